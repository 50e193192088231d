/*
 * Binds the order-detail layout to its views by having mapBindings fill a five-slot array using
 * the id table in the static block. The private constructor casts each slot to its view type and
 * passes the slots to the base class in field order. It then tags the root and calls invalidateAll
 * to queue the first rebind. The vm variable is only stored through setVm or setVariable, and
 * executeBindings resets mDirtyFlags without touching any view.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.amap.api.maps.MapView;
import com.mirorix.trader.R;
import com.mirorix.trader.ui.order.OrderDetailVM;

public class ActivityOrderDetailBindingImpl extends ActivityOrderDetailBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final CoordinatorLayout mboundView0;
   private long mDirtyFlags = -1L;

   public ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 5 slots: slot 0 is the root and slots 1 to 4 are the views registered in sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
   }

   private ActivityOrderDetailBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // Slots are passed in base-constructor order rather than slot order: slot 2 becomes
      // bottomSheet, 4 contentOrderTv, 1 map and 3 orderContentLL, so changing an index in the
      // static block means changing the matching cast here.
      super(bindingComponent, root, 0, (LinearLayout)bindings[2], (TextView)bindings[4], (MapView)bindings[1], (LinearLayout)bindings[3]);
      this.mboundView0 = (CoordinatorLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value marks bindings pending until executeBindings clears it.
         this.mDirtyFlags = 2L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // Accepts only BR.vm and returns false for any other id; a value of the wrong type throws
      // ClassCastException at the cast.
      if (com.mirorix.trader.BR.vm == variableId) {
         this.setVm((OrderDetailVM)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setVm(OrderDetailVM Vm) {
      this.mVm = Vm;
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      return false;
   }

   protected void executeBindings() {
      synchronized(this) {
         this.mDirtyFlags = 0L;
      }
   }

   static {
      // Numbering starts at 1 because mapBindings puts the root in slot 0; each registered id puts
      // its view into the given slot.
      sViewsWithIds = new SparseIntArray();
      sViewsWithIds.put(2131231299, 1);
      sViewsWithIds.put(R.id.bottomSheet, 2);
      sViewsWithIds.put(R.id.orderContentLL, 3);
      sViewsWithIds.put(R.id.contentOrderTv, 4);
   }
}
