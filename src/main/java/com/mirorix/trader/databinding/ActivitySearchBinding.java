/*
 * Abstract binding for a screen that holds a RecyclerView, exposing it as the public final rv and
 * keeping the bindable SearchVM in mVm. The subclass supplies setVm; getVm only returns the stored
 * reference, which is null until a view model is set. The inflate and bind overloads resolve
 * R.layout.activity_search through ViewDataBinding. The overloads without a component pass
 * DataBindingUtil's default component to the deprecated ones that take it.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.main.SearchVM;

public abstract class ActivitySearchBinding extends ViewDataBinding {
  /**
   * Protected so the subclass's setVm can assign it; getVm reads the same field.
   */
  @Bindable
  protected SearchVM mVm;

  @NonNull
  public final RecyclerView rv;

  protected ActivitySearchBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
  }

  public abstract void setVm(@Nullable SearchVM vm);

  @Nullable
  public SearchVM getVm() {
    return mVm;
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, root, attachToRoot, component);
  }

  @NonNull
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivitySearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // With a null parent and attachToRoot false, the returned tree has no parent view yet.
    return ViewDataBinding.<ActivitySearchBinding>inflateInternal(inflater, R.layout.activity_search, null, false, component);
  }

  public static ActivitySearchBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivitySearchBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from this layout, so the binding created for it is of this
    // type.
    return (ActivitySearchBinding)bind(component, view, R.layout.activity_search);
  }
}
