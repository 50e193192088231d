/*
 * Finds the seven views of the goods information dialog by id and passes them to the base type.
 * The layout binds no variable, so the only state is the pending-bind flag. invalidateAll sets it
 * and asks for a rebind, and executeBindings clears it.
 */
package com.mirorix.common.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.SeekBar;
import android.widget.TextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;
import com.mirorix.common.R;

/** Binds dialog_goods_info; the layout binds no variable. */
public class DialogGoodsInfoBindingImpl extends DialogGoodsInfoBinding {
  /**
   * Seven ids fill slots 1 to 7 in the base constructor's order. With the root at slot 0,
   * mapBindings is given a size of 8.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.cancelTv, 1);
    sViewsWithIds.put(R.id.confirmTv, 2);
    sViewsWithIds.put(R.id.goodsTypeRv, 3);
    sViewsWithIds.put(R.id.priceRv, 4);
    sViewsWithIds.put(R.id.sbWeight, 5);
    sViewsWithIds.put(R.id.tvCurr, 6);
    sViewsWithIds.put(R.id.tvPrice, 7);
  }
  /**
   * It starts with every bit set, so a bind reads as pending until the first executeBindings.
   */
  private long mDirtyFlags = -1L;

  public DialogGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
  }

  private DialogGoodsInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // Zero local fields, because nothing in this layout is observed.
    super(bindingComponent, root, 0, (TextView) bindings[1], (TextView) bindings[2], (RecyclerView) bindings[3], (RecyclerView) bindings[4], (SeekBar) bindings[5], (TextView) bindings[6], (TextView) bindings[7]);
    ((View) bindings[0]).setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      mDirtyFlags = 1L;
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
    // Every variable id is refused.
    return false;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Nothing is observed, so no field change is ever accepted.
    return false;
  }

  @Override
  protected void executeBindings() {
    synchronized (this) {
      // There are no views to update; resetting the flag makes hasPendingBindings false.
      mDirtyFlags = 0;
    }
  }
}
