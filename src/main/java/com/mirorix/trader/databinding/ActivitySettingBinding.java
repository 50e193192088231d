/*
 * Declares the typed holder for the settings layout, with no view fields and no bindable variable.
 * It holds a constructor that only forwards to the base, plus the inflate and bind factories that
 * use the default binding component for activity_setting.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;

/** Base type for activity_setting, the settings body; SettingActivity finds its views by id. */
public abstract class ActivitySettingBinding extends ViewDataBinding {

  /**
   * The implementation passes 0 observed local fields, since nothing is observed.
   */
  protected ActivitySettingBinding(Object _bindingComponent, View _root, int _localFieldCount) {
    super(_bindingComponent, _root, _localFieldCount);
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // Inflates activity_setting and casts the result; attachToRoot decides whether root adopts the
    // inflated view.
    return (ActivitySettingBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_setting, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivitySettingBinding inflate(LayoutInflater inflater) {
    // No parent and no attach, so the caller places the root.
    return inflate(inflater, null, false);
  }

  public static ActivitySettingBinding bind(View view) {
    // Binds a view that already holds this layout.
    return (ActivitySettingBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_setting);
  }
}
