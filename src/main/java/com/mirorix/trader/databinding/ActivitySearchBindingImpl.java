/*
 * Connects the search screen's back button to SearchVM.toFinish. The constructor fills three slots
 * (the root and back button by tag, and the RecyclerView by id at slot 2), builds one
 * OnClickListener with id 1, then calls invalidateAll. Only dirty bit 0x2, set by a full
 * invalidate, attaches that listener. Bit 0x1 from setVm makes executeBindings run but changes no
 * view, because the listener looks up mVm only when it is clicked. The click handler therefore
 * always reaches whatever view model is current at tap time, or does nothing if none is set.
 */
package com.mirorix.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirorix.trader.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding implements com.mirorix.trader.generated.callback.OnClickListener.Listener {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.rv, 2);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.ImageView backIv;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback6;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: 0 for the root, 1 for the back button and 2 for the RecyclerView.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.backIv = (android.widget.ImageView) bindings[1];
        this.backIv.setTag(null);
        setRootTag(root);
        // listeners
        mCallback6 = new com.mirorix.trader.generated.callback.OnClickListener(this, 1);
        // Runs after the listener exists, so the first pass attaches a non-null listener to
        // backIv.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags with 0x2, the only bit that makes executeBindings attach the
                // listener.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (com.mirorix.trader.BR.vm == variableId) {
            // Any other variable id returns false. A value that is not a SearchVM makes the cast
            // throw, while null clears the view model.
            setVm((com.mirorix.trader.ui.main.SearchVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirorix.trader.ui.main.SearchVM Vm) {
        this.mVm = Vm;
        synchronized(this) {
            // Bit 0x1 triggers a pass but matches no test in executeBindings: the listener stays
            // as it is and reads the new view model at click time.
            mDirtyFlags |= 0x1L;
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
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.mirorix.trader.ui.main.SearchVM vm = mVm;

        // Example: after setVm alone dirtyFlags is 0x1, so 0x1 & 0x2 is 0 and no view is touched.
        // After invalidateAll it is 0x2, and the listener is attached.
        if ((dirtyFlags & 0x2L) != 0) {

            this.backIv.setOnClickListener(mCallback6);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // localize variables for thread safety
        // vm != null
        boolean vmJavaLangObjectNull = false;
        // vm
        com.mirorix.trader.ui.main.SearchVM vm = mVm;

        // There is no switch on sourceId because only one listener with id 1 exists, so every
        // callback comes from the back button. With no view model set, the tap is ignored.
        vmJavaLangObjectNull = (vm) != (null);
        if (vmJavaLangObjectNull) {

            vm.toFinish(callbackArg_0);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm
        flag 1 (0x2L): null
    flag mapping end*/
}
