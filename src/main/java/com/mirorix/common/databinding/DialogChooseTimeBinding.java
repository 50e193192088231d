/*
 * Holds the three wheels and two text buttons of the time-choosing dialog as public final fields.
 * It offers three ways to get a binding: inflate into an optional parent, inflate with no parent,
 * or bind a view already inflated from dialog_choose_time. Each factory goes through the default
 * component and casts the library's result to this type.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.contrarywind.view.WheelView;
import com.mirorix.common.R;

/** Base type for dialog_choose_time: the day, hour and minute wheels and two buttons. */
public abstract class DialogChooseTimeBinding extends ViewDataBinding {
  public final TextView cancelTv;
  public final TextView confirmTv;
  public final WheelView dayWV;
  public final WheelView hourWV;
  public final WheelView minWV;

  /**
   * A concrete subclass calls this with the views it found. The count is the number of observable
   * fields that subclass tracks.
   */
  protected DialogChooseTimeBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView cancelTv, TextView confirmTv, WheelView dayWV, WheelView hourWV, WheelView minWV) {
    super(_bindingComponent, _root, _localFieldCount);
    this.cancelTv = cancelTv;
    this.confirmTv = confirmTv;
    this.dayWV = dayWV;
    this.hourWV = hourWV;
    this.minWV = minWV;
  }

  public static DialogChooseTimeBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (DialogChooseTimeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.dialog_choose_time, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static DialogChooseTimeBinding inflate(LayoutInflater inflater) {
    // With a null parent and no attachment, the caller must place the returned root view itself.
    return inflate(inflater, null, false);
  }

  public static DialogChooseTimeBinding bind(View view) {
    // Uses the same default component as inflate, so both paths yield the same binding type.
    return (DialogChooseTimeBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.dialog_choose_time);
  }
}
