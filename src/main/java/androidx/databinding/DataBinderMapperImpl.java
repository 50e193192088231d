package androidx.databinding;

/** The merged mapper that DataBindingUtil instantiates: the app's mapper and, through it, its libraries'. */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
  DataBinderMapperImpl() {
    addMapper(new com.mirorix.trader.DataBinderMapperImpl());
  }
}
