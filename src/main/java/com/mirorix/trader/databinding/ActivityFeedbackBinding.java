/*
 * Offers a typed binding for activity_feedback, which declares no views or variables. The
 * three-argument inflate either attaches the new tree to the given parent or uses the parent only
 * for layout params. bind wraps a view that was already inflated from this layout.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_feedback. */
public abstract class ActivityFeedbackBinding extends ViewDataBinding {

  protected ActivityFeedbackBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityFeedbackBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_feedback, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityFeedbackBinding inflate(LayoutInflater inflater) {
    // With no parent, the returned root is detached.
    return inflate(inflater, null, false);
  }

  public static ActivityFeedbackBinding bind(View view) {
    return (ActivityFeedbackBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_feedback);
  }
}
