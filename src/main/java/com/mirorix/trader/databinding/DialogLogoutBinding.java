/*
 * Declares the typed binding for dialog_logout. It exposes an icon and two text views as final
 * fields and declares no variables. Its static inflate and bind methods go through the default
 * DataBindingComponent and cast to this type.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for dialog_logout. */
public abstract class DialogLogoutBinding extends ViewDataBinding {
  /**
   * Set once in the constructor from the views the subclass resolves by id.
   */
  public final ImageView cancelIv;
  public final TextView tvCancel;
  public final TextView tvSure;

  /**
   * The order of the view arguments matches the slot order in the subclass.
   */
  protected DialogLogoutBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelIv, TextView tvCancel, TextView tvSure) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
    this.tvCancel = tvCancel;
    this.tvSure = tvSure;
  }

  /**
   * Inflates dialog_logout and attaches it to root only when attachToRoot is true.
   */
  public static DialogLogoutBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogLogoutBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_logout, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is detached.
   */
  public static DialogLogoutBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Binds a view already inflated from dialog_logout.
   */
  public static DialogLogoutBinding bind(View view) {
    return (DialogLogoutBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_logout);
  }
}
