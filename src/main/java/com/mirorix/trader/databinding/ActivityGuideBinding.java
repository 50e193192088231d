/*
 * Exposes pointOneV, pointTwoV and the ViewPager vp of activity_guide as final fields that the
 * constructor fills once. Callers inflate or bind the layout and reach those views through the
 * fields, since the layout carries no variables.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.view.View;
import androidx.viewpager.widget.ViewPager;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for activity_guide. */
public abstract class ActivityGuideBinding extends ViewDataBinding {
  public final View pointOneV;
  public final View pointTwoV;
  public final ViewPager vp;

  /**
   * Receives views the subclass has already found, in the order pointOneV, pointTwoV, vp; none are
   * looked up here.
   */
  protected ActivityGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, View pointOneV, View pointTwoV, ViewPager vp) {
    super(_bindingComponent, _root, _localFieldCount);
    this.pointOneV = pointOneV;
    this.pointTwoV = pointTwoV;
    this.vp = vp;
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_guide, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityGuideBinding bind(View view) {
    return (ActivityGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_guide);
  }
}
