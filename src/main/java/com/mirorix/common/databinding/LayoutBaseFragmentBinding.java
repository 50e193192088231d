/*
 * The binding exposes only realContent. inflate builds a new tree from the layout, and bind wraps
 * a tree that already exists. Both use the default DataBindingComponent.
 */
package com.mirorix.common.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.FrameLayout;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.common.R;

/** Base type for layout_base_fragment. */
public abstract class LayoutBaseFragmentBinding extends ViewDataBinding {
  public final FrameLayout realContent;

  /**
   * realContent is the layout's root view itself, because LayoutBaseFragmentBindingImpl passes
   * slot 0 here.
   */
  protected LayoutBaseFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount, FrameLayout realContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.realContent = realContent;
  }

  public static LayoutBaseFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (LayoutBaseFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.layout_base_fragment, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  public static LayoutBaseFragmentBinding inflate(LayoutInflater inflater) {
    // Inflated with no parent and left unattached, so the caller adds the root to a container.
    return inflate(inflater, null, false);
  }

  public static LayoutBaseFragmentBinding bind(View view) {
    return (LayoutBaseFragmentBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.layout_base_fragment);
  }
}
