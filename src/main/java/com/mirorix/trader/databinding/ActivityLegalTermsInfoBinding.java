/*
 * Provides the typed inflate and bind entry points for the legal terms layout. It declares no view
 * fields and no variable, so callers reach only the root view, through the inherited getRoot.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_legal_terms_info. */
public abstract class ActivityLegalTermsInfoBinding extends ViewDataBinding {

  protected ActivityLegalTermsInfoBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityLegalTermsInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityLegalTermsInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_legal_terms_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityLegalTermsInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout, passing the layout id so that the matching
   * binding type is created.
   */
  public static ActivityLegalTermsInfoBinding bind(View view) {
    return (ActivityLegalTermsInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_legal_terms_info);
  }
}
