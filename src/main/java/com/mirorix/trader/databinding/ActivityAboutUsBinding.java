/*
 * activity_about_us names no views and declares no variables, so the binding carries only the
 * root. inflate builds a new tree, and bind wraps an existing one.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_about_us. */
public abstract class ActivityAboutUsBinding extends ViewDataBinding {

  /**
   * Takes no view parameters because the layout has no views with ids.
   */
  protected ActivityAboutUsBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityAboutUsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_about_us, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityAboutUsBinding inflate(LayoutInflater inflater) {
    // Returns an unattached root that the caller places, for example with setContentView.
    return inflate(inflater, null, false);
  }

  public static ActivityAboutUsBinding bind(View view) {
    return (ActivityAboutUsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_about_us);
  }
}
