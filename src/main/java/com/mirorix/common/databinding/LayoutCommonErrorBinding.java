/*
 * The binding exposes the layout's LinearLayout root as layoutError and the retry text as tvRetry.
 * It creates a new tree or wraps an existing one through the default DataBindingComponent.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for layout_common_error. */
public abstract class LayoutCommonErrorBinding extends ViewDataBinding {
  public final LinearLayout layoutError;
  public final TextView tvRetry;

  /**
   * LayoutCommonErrorBindingImpl fills these from mapped slots 0 and 1.
   */
  protected LayoutCommonErrorBinding(Object _bindingComponent, View _root, int _localFieldCount, LinearLayout layoutError, TextView tvRetry) {
    super(_bindingComponent, _root, _localFieldCount);
    this.layoutError = layoutError;
    this.tvRetry = tvRetry;
  }

  public static LayoutCommonErrorBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (LayoutCommonErrorBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_common_error, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutCommonErrorBinding inflate(LayoutInflater inflater) {
    // The returned root is not attached, so the caller must add it.
    return inflate(inflater, null, false);
  }

  public static LayoutCommonErrorBinding bind(View view) {
    // Wraps a view that is already inflated from layout_common_error.
    return (LayoutCommonErrorBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_common_error);
  }
}
