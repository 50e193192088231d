/*
 * Binding type for activity_news_list that exposes the pull-to-refresh container and the list. The
 * subclass supplies both views in its constructor, and there is no variable. inflate and bind pass
 * the layout id and the default component to ViewDataBinding and cast the binding it builds.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for activity_news_list. */
public abstract class ActivityNewsListBinding extends ViewDataBinding {
  /**
   * Filled from slot 0 in the subclass, so it is the layout's root view.
   */
  public final SmartRefreshLayout srMsg;
  public final RecyclerView rv;

  protected ActivityNewsListBinding(Object _bindingComponent, View _root, int _localFieldCount, SmartRefreshLayout srMsg, RecyclerView rv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.srMsg = srMsg;
    this.rv = rv;
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (ActivityNewsListBinding) ViewDataBinding.inflateInternal(inflater, R.layout.activity_news_list, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static ActivityNewsListBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  public static ActivityNewsListBinding bind(View view) {
    return (ActivityNewsListBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.activity_news_list);
  }
}
