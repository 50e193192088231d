// Stand-in for the data-binding mapper of the library in com.wynsbin.vciv, which no registry serves: an empty mapper.
package com.wynsbin.vciv;

public class DataBinderMapperImpl extends com.chad.library.DataBinderMapperImpl {
}
