/*
 * Binds the my-shop layout to its views, which carries no variables. The public constructor has
 * mapBindings collect the root and one child view, and the private one casts them, tags the root
 * and calls invalidateAll to queue a first rebind. Pending work is tracked in mDirtyFlags under
 * the instance lock, and executeBindings only clears it.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public class ActivityMyShopBindingImpl extends ActivityMyShopBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   private final FrameLayout mboundView0;
   /**
    * Starts nonzero so hasPendingBindings reports work before the first executeBindings pass.
    */
   private long mDirtyFlags = -1L;

   public ActivityMyShopBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 2 is the bindings array size: slot 0 gets the root and slot 1 gets the view whose id
      // sViewsWithIds maps to 1, which the private constructor casts to RecyclerView.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds));
   }

   private ActivityMyShopBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0, (RecyclerView)bindings[1]);
      this.mboundView0 = (FrameLayout)bindings[0];
      this.mboundView0.setTag((Object)null);
      this.setRootTag(root);
      this.invalidateAll();
   }

   public void invalidateAll() {
      synchronized(this) {
         this.mDirtyFlags = 1L;
      }

      this.requestRebind();
   }

   public boolean hasPendingBindings() {
      synchronized(this) {
         return this.mDirtyFlags != 0L;
      }
   }

   public boolean setVariable(int variableId, Object variable) {
      // No variables exist here, so any id is answered with true and nothing is stored.
      return true;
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
