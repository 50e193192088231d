/*
 * Declares the typed binding for fragment_guide. It exposes an image and four text views as final
 * fields and declares no variables. Its static inflate and bind methods return this type through
 * the default DataBindingComponent, and the subclass fills the fields from views it finds by id.
 */
package com.mirorix.trader.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import android.widget.ImageView;
import android.widget.TextView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.mirorix.trader.R;

/** Base type for fragment_guide. */
public abstract class FragmentGuideBinding extends ViewDataBinding {
  /**
   * Each of these five fields is final and assigned once in the constructor; callers set images,
   * text and click handling through them.
   */
  public final ImageView bannerIv;
  public final TextView contentTv;
  public final TextView jumpOverTv;
  public final TextView startTv;
  public final TextView titleTv;

  /**
   * The subclass must pass the views in this order: bannerIv, contentTv, jumpOverTv, startTv,
   * titleTv.
   */
  protected FragmentGuideBinding(Object _bindingComponent, View _root, int _localFieldCount, ImageView bannerIv, TextView contentTv, TextView jumpOverTv, TextView startTv, TextView titleTv) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bannerIv = bannerIv;
    this.contentTv = contentTv;
    this.jumpOverTv = jumpOverTv;
    this.startTv = startTv;
    this.titleTv = titleTv;
  }

  /**
   * Inflates fragment_guide and attaches it to root only when attachToRoot is true.
   */
  public static FragmentGuideBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
    return (FragmentGuideBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_guide, root, attachToRoot,
        DataBindingUtil.getDefaultComponent());
  }

  /**
   * Passes no parent, so the root is returned detached.
   */
  public static FragmentGuideBinding inflate(LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Wraps a view already inflated from fragment_guide instead of inflating a new one.
   */
  public static FragmentGuideBinding bind(View view) {
    return (FragmentGuideBinding) bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_guide);
  }
}
