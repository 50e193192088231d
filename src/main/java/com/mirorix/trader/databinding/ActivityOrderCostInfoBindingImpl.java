/*
 * Binds the order-cost layout to its views through mapBindings, which collects the root
 * LinearLayout and one RecyclerView into a two-slot array. The private constructor hands slot 1 to
 * the base class as rv, tags the root and calls invalidateAll to queue the first rebind. The vm
 * variable arrives either through setVm or through setVariable with BR.vm, and in both cases it is
 * only stored. executeBindings clears mDirtyFlags without touching any view.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.mirorix.trader.ui.order.OrderCostInfoVM;

public class ActivityOrderCostInfoBindingImpl extends ActivityOrderCostInfoBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final LinearLayout mboundView0;
   private long mDirtyFlags = -1L;

   public ActivityOrderCostInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ActivityOrderCostInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.mboundView0 = (LinearLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         // Any nonzero value counts as pending for hasPendingBindings; requestRebind schedules
         // executeBindings, which sets the flags back to 0.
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
      // Only BR.vm is accepted; any other id returns false so callers can tell the variable does
      // not belong to this layout, and a non-OrderCostInfoVM value for BR.vm throws
      // ClassCastException at the cast.
      if (com.mirorix.trader.BR.vm == variableId) {
         this.setVm((OrderCostInfoVM)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setVm(OrderCostInfoVM Vm) {
      // Stores the reference only; no dirty flag is set and no rebind is requested here.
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
      sViewsWithIds.put(2131231536, 1);
   }
}
