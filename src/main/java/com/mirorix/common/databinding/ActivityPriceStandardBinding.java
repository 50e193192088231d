/*
 * Typed binding for activity_price_standard with no public views and no vm. Its inflate and bind
 * factories go through ViewDataBinding with this layout id and DataBindingUtil's default
 * component, then downcast the resulting binding. The cast only works while the mapper registers a
 * subclass of this class for the layout.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.common.R;

/** Base type for activity_price_standard; the activity reaches its views by id. */
public abstract class ActivityPriceStandardBinding extends ViewDataBinding {

  protected ActivityPriceStandardBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivityPriceStandardBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityPriceStandardBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_price_standard, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Returns an unattached root: null parent, attachToRoot false.
   */
  public static ActivityPriceStandardBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityPriceStandardBinding bind(View view) {
    return (ActivityPriceStandardBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_price_standard);
  }
}
