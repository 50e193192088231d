/*
 * Exposes the registration protocol dialog's single close icon and provides static factories.
 * These either inflate dialog_register_protocol with an optional parent or bind a view already
 * inflated from it, casting the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for dialog_register_protocol. */
public abstract class DialogRegisterProtocolBinding extends ViewDataBinding {
  public final ImageView cancelIv;

  /**
   * Receives the one view the concrete binding found and passes the field count to the base.
   */
  protected DialogRegisterProtocolBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView cancelIv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelIv = cancelIv;
  }

  public static DialogRegisterProtocolBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogRegisterProtocolBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_register_protocol, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogRegisterProtocolBinding inflate(LayoutInflater inflater) {
    // Inflates unattached, so the caller must add the root view.
    return inflate(inflater, null, false);
  }

  public static DialogRegisterProtocolBinding bind(View view) {
    // Binds through the same default component as inflate.
    return (DialogRegisterProtocolBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_register_protocol);
  }
}
