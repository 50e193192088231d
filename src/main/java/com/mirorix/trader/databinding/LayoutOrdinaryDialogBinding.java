/*
 * Base binding for layout_ordinary_dialog, exposing its title, content, cancel and confirm text
 * views as public final fields, with inflate and bind factories that resolve through the default
 * DataBindingComponent. It declares no variable, so text and click handling go through these
 * fields directly.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for layout_ordinary_dialog. */
public abstract class LayoutOrdinaryDialogBinding extends ViewDataBinding {
  public final TextView tvTitle;
  public final TextView tvContent;
  public final TextView tvCancel;
  public final TextView tvSure;

  /**
   * The four views arrive in title, content, cancel, confirm order. All share one type, so
   * swapping two arguments gives mismatched fields with no error.
   */
  protected LayoutOrdinaryDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView tvTitle, TextView tvContent, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.tvTitle = tvTitle;
    this.tvContent = tvContent;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  public static LayoutOrdinaryDialogBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (LayoutOrdinaryDialogBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_ordinary_dialog, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutOrdinaryDialogBinding inflate(LayoutInflater inflater) {
    // Inflates with no parent and leaves the root unattached, so the caller places it.
    return inflate(inflater, null, false);
  }

  public static LayoutOrdinaryDialogBinding bind(View view) {
    return (LayoutOrdinaryDialogBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_ordinary_dialog);
  }
}
