/*
 * The subclass constructor fills the fields once, and they are never reassigned. inflate builds a
 * new view tree from the layout, and bind wraps a tree that is already inflated. Both go through
 * the default DataBindingComponent and return the subclass made for this layout.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/**
 * Base type for layout_base_activity: the status bar spacer, the toolbar and the frame that holds
 * each page's own layout.
 */
public abstract class LayoutBaseActivityBinding extends ViewDataBinding {
  public final ImageView backIv;
  public final FrameLayout realContent;
  public final View titleDivider;
  public final RelativeLayout toolBar;
  public final TextView tvTitle;
  public final TextView tvTitleRightText;
  public final View viewBar;

  /**
   * The subclass passes in each view it found by id. _localFieldCount is the number of observed
   * fields, and LayoutBaseActivityBindingImpl passes zero.
   */
  protected LayoutBaseActivityBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView backIv,
      FrameLayout realContent, View titleDivider, RelativeLayout toolBar, TextView tvTitle, TextView tvTitleRightText,
      View viewBar) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backIv = backIv;
    this.realContent = realContent;
    this.titleDivider = titleDivider;
    this.toolBar = toolBar;
    this.tvTitle = tvTitle;
    this.tvTitleRightText = tvTitleRightText;
    this.viewBar = viewBar;
  }

  public static LayoutBaseActivityBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal returns the binding made for this layout id.
    return (LayoutBaseActivityBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_activity, root,
        attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseActivityBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's XML layout params are not resolved against a container, and the
    // view is not attached. The caller must add it.
    return inflate(inflater, null, false);
  }

  public static LayoutBaseActivityBinding bind(View view) {
    // Use this for a view that is already inflated from layout_base_activity, for example by
    // setContentView.
    return (LayoutBaseActivityBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_base_activity);
  }
}
