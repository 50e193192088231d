/*
 * Declares the typed binding for activity_balance_statistics. It exposes the list rv and the month
 * label tvMonth, and it holds a BalanceStatisticsVM set through setVm. inflate and bind obtain the
 * concrete binding for that layout through the default binding component.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.R;
import com.mirorix.trader.ui.me.BalanceStatisticsVM;

/** Base type for activity_balance_statistics: the month filter and the bill list. */
public abstract class ActivityBalanceStatisticsBinding extends ViewDataBinding {
  /**
   * Set once by the subclass constructor from the view mapped for R.id.rv.
   */
  public final RecyclerView rv;
  /**
   * Set once from the view mapped for R.id.tvMonth, so callers can update it directly.
   */
  public final TextView tvMonth;
  /**
   * Bindable, so setVm can report the change with notifyPropertyChanged.
   */
  @Bindable
  protected BalanceStatisticsVM mVm;

  protected ActivityBalanceStatisticsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView rv, TextView tvMonth) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rv = rv;
    this.tvMonth = tvMonth;
  }

  /**
   * Abstract so that the implementation decides how a new vm is flagged and rebound.
   */
  public abstract void setVm(BalanceStatisticsVM vm);

  public BalanceStatisticsVM getVm() {
    return mVm;
  }

  /**
   * When attachToRoot is false, root only supplies layout parameters.
   */
  public static ActivityBalanceStatisticsBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityBalanceStatisticsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_statistics, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityBalanceStatisticsBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceStatisticsBinding bind(View view) {
    return (ActivityBalanceStatisticsBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance_statistics);
  }
}
