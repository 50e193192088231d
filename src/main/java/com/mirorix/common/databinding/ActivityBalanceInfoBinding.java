/*
 * Declares the typed view fields and vm accessor for activity_balance_info;
 * ActivityBalanceInfoBindingImpl fills them. Callers get an instance through inflate or bind,
 * which pass the layout id and the default binding component to ViewDataBinding and cast what the
 * mapper builds for that id. setVm stays abstract so the subclass can record the change in its
 * dirty flags and request a rebind.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioGroup;

import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.common.R;
import com.mirorix.common.vm.BalanceInfoVM;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Base type for activity_balance_info: the type filter and the paged bill list. */
public abstract class ActivityBalanceInfoBinding extends ViewDataBinding {
  public final RadioGroup appealRg;
  public final RecyclerView rv;
  public final SmartRefreshLayout smartRefresh;
  @Bindable
  protected BalanceInfoVM mVm;

  protected ActivityBalanceInfoBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioGroup appealRg, RecyclerView rv, SmartRefreshLayout smartRefresh) {
    super(_bindingComponent, _root, _localFieldCount);
    this.appealRg = appealRg;
    this.rv = rv;
    this.smartRefresh = smartRefresh;
  }

  public abstract void setVm(BalanceInfoVM vm);

  public BalanceInfoVM getVm() {
    return mVm;
  }

  public static ActivityBalanceInfoBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityBalanceInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_balance_info, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Null parent and attachToRoot false: the root is returned unattached.
   */
  public static ActivityBalanceInfoBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityBalanceInfoBinding bind(View view) {
    return (ActivityBalanceInfoBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_balance_info);
  }
}
