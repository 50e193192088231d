/*
 * Routes the main screen's clicks to MainVM through one listener per tagged view. mapBindings
 * fills seventeen slots: the root drawer at 0, thirteen tagged views at 1 to 13, and the three
 * id-mapped views at 14 to 16. The first binding pass gives views 1 to 13 a listener carrying its
 * slot number, and the callback picks the handler by that number.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.databinding.DataBindingComponent;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.mirorix.trader.R;
import com.mirorix.trader.generated.callback.OnClickListener;
import com.mirorix.trader.ui.main.MainVM;

/**
 * Binds activity_main. The drawer's entries are the views tagged binding_1 to binding_13; a tap on
 * each calls the matching MainVM handler with the tapped view.
 */
public class ActivityMainBindingImpl extends ActivityMainBinding implements OnClickListener.Listener {
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    // Indices 14 to 16 continue after the thirteen tagged slots so that no two views share a slot;
    // the constructor casts them at these same indices.
    sViewsWithIds.put(R.id.personalCenterIv, 14);
    sViewsWithIds.put(R.id.tabLayout, 15);
    sViewsWithIds.put(R.id.viewPager, 16);
  }
  /**
   * Holds slots 0 to 13; slot 0 is the same drawer that the base stores as dl.
   */
  private final View[] mBound = new View[14];
  private long mDirtyFlags = -1L;

  public ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
  }

  private ActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    super(bindingComponent, root, 0, (DrawerLayout) bindings[0], (ImageView) bindings[14], (TabLayout) bindings[15],
        (ViewPager) bindings[16]);
    for (int i = 0; i < 14; i++) {
      mBound[i] = (View) bindings[i];
      mBound[i].setTag(null);
    }
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      // Bit 2 is the full rebind that installs the listeners; setVm adds only bit 1.
      mDirtyFlags = 2L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      return mDirtyFlags != 0;
    }
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    if (com.mirorix.trader.BR.vm == variableId) {
      setVm((MainVM) variable);
      return true;
    }
    return false;
  }

  @Override
  public void setVm(MainVM vm) {
    mVm = vm;
    synchronized (this) {
      mDirtyFlags |= 1L;
    }
    notifyPropertyChanged(com.mirorix.trader.BR.vm);
    super.requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    synchronized (this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    if ((dirtyFlags & 2L) != 0) {
      // Starts at 1 so the root drawer gets no click listener. Each listener carries i as its
      // sourceId, so a view's tag number and its switch case must match.
      for (int i = 1; i < 14; i++) {
        mBound[i].setOnClickListener(new OnClickListener(this, i));
      }
    }
  }

  @Override
  public final void _internalCallbackOnClick(int sourceId, View view) {
    // Read once per click; with no vm set, every tap is ignored.
    MainVM vm = mVm;
    if (vm == null) {
      return;
    }
    // For example, a tap on the view tagged binding_7 arrives with sourceId 7 and calls
    // toSendOrder; an id outside 1 to 13 falls through with no call.
    switch (sourceId) {
      case 1: vm.uploadImage(view); break;
      case 2: vm.toSearch(view); break;
      case 3: vm.toNewsList(view); break;
      case 4: vm.toService(view); break;
      case 5: vm.toWallet(view); break;
      case 6: vm.toCouponList(view); break;
      case 7: vm.toSendOrder(view); break;
      case 8: vm.toHelpPick(view); break;
      case 9: vm.toOrderList(view); break;
      case 10: vm.toBalanceInfo(view); break;
      case 11: vm.toShop(view); break;
      case 12: vm.toInvoice(view); break;
      case 13: vm.toSetting(view); break;
    }
  }
}
