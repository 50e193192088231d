/*
 * Binds the order-evaluation layout, where mapBindings collects only the root LinearLayout. The
 * constructor tags that root and queues a rebind through invalidateAll. No variables exist, so
 * setVariable stores nothing and executeBindings just resets mDirtyFlags to 0.
 */
package com.mirorix.trader.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ActivityOrderEvaluationBindingImpl extends ActivityOrderEvaluationBinding {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   private static final SparseIntArray sViewsWithIds;
   private final LinearLayout mboundView0;
   private long mDirtyFlags = -1L;

   public ActivityOrderEvaluationBindingImpl(DataBindingComponent bindingComponent, View root) {
      // Array size 1 with a null id table means only the root is collected, into slot 0.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 1, sIncludes, sViewsWithIds));
   }

   private ActivityOrderEvaluationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      super(bindingComponent, root, 0);
      this.mboundView0 = (LinearLayout)bindings[0];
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
      // Any variable id is answered with true; nothing is stored because the layout declares none.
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
      // No child view is looked up by id, which is why the constructor reads only bindings[0].
      sViewsWithIds = null;
   }
}
