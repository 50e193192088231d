/*
 * Declares the typed binding for activity_usage_notes. It keeps the radio group as a final field
 * and holds a UsageNotesVM through an abstract setter. Its static inflate and bind methods return
 * the binding for this layout.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.UsageNotesVM;

/** Base type for activity_usage_notes: the notes and the radio group above them. */
public abstract class ActivityUsageNotesBinding extends ViewDataBinding {
  /**
   * Assigned once from the view the subclass finds by id, and callers read it directly.
   */
  public final RadioGroup rg;
  /**
   * Null until a vm is set through setVm.
   */
  @Bindable
  protected UsageNotesVM mVm;

  protected ActivityUsageNotesBinding(Object _bindingComponent, View _root, int _localFieldCount, RadioGroup rg) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rg = rg;
  }

  /**
   * Implementations decide whether a new vm triggers a rebind.
   */
  public abstract void setVm(UsageNotesVM vm);

  public UsageNotesVM getVm() {
    return mVm;
  }

  /**
   * Inflates activity_usage_notes with the default DataBindingComponent and attaches it to root
   * only when attachToRoot is true.
   */
  public static ActivityUsageNotesBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityUsageNotesBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_usage_notes, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the returned root is not attached anywhere.
   */
  public static ActivityUsageNotesBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from this layout instead of creating a new one.
   */
  public static ActivityUsageNotesBinding bind(View view) {
    return (ActivityUsageNotesBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_usage_notes);
  }
}
