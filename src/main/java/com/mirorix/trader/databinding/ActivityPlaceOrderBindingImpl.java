/*
 * Binds the place-order screen's views to a PlaceOrderVM. It captures the views from the inflated
 * layout, attaches seventeen click listeners that forward to view-model methods, and switches two
 * views' visibility from the view model's isGetTab LiveData. The shared state is mDirtyFlags, a
 * bit set guarded by synchronized(this). setVm, invalidateAll and onFieldChange set bits and ask
 * for a rebind, and executeBindings later takes and clears the bits and applies only the work they
 * mark. Each OnClickListener carries a numeric id and calls back into _internalCallbackOnClick,
 * where that id picks the view-model method; mVm is read only at click time, so replacing the view
 * model needs no re-attachment.
 */
package com.mirorix.trader.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.mirorix.trader.R;

/**
 * Implements the callback Listener interface, so every OnClickListener built in the constructor
 * routes its click back into this one binding together with its own id.
 */
public class ActivityPlaceOrderBindingImpl extends ActivityPlaceOrderBinding implements com.mirorix.trader.generated.callback.OnClickListener.Listener {

    /**
     * Null because this layout includes no other layouts, so mapBindings has no included bindings
     * to create.
     */
    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Fixes slots 19 to 29 of the bindings array for views that are found by id; none of them
        // gets a listener or a visibility update in this class. Slots 0 to 18 are left for views
        // that mapBindings places by their binding tags.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.containerLl, 19);
        sViewsWithIds.put(R.id.deliverFl, 20);
        sViewsWithIds.put(R.id.deliverTv, 21);
        sViewsWithIds.put(R.id.pickFl, 22);
        sViewsWithIds.put(R.id.pickTv, 23);
        sViewsWithIds.put(R.id.purchaseIv, 24);
        sViewsWithIds.put(R.id.line, 25);
        sViewsWithIds.put(R.id.receiveIv, 26);
        sViewsWithIds.put(R.id.priceLl, 27);
        sViewsWithIds.put(R.id.priceHintTv, 28);
        sViewsWithIds.put(R.id.priceTv, 29);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLl;
    @NonNull
    private final android.widget.ImageView backIv;
    @NonNull
    private final android.widget.RelativeLayout goodsInsuredRl;
    @NonNull
    private final android.widget.RelativeLayout couponRl;
    @NonNull
    private final android.widget.RelativeLayout tipRl;
    @NonNull
    private final android.widget.TextView feeInfoTv;
    @NonNull
    private final android.widget.TextView orderTv;
    @NonNull
    private final android.widget.LinearLayout getTabLl;
    @NonNull
    private final android.widget.TextView payOrderTv;
    @NonNull
    private final android.widget.TextView clientPayOrderTv;
    @NonNull
    private final android.widget.TextView usageNotesTv;
    @NonNull
    private final android.widget.TextView shopTv;
    @NonNull
    private final android.widget.TextView commonAddressTv;
    @NonNull
    private final android.widget.RelativeLayout chooseTimeRl;
    @NonNull
    private final android.widget.LinearLayout goodsInfoLl;
    @NonNull
    private final android.widget.LinearLayout orderRemarkLl;
    // listeners
    @Nullable
    private final android.view.View.OnClickListener mCallback15;
    @Nullable
    private final android.view.View.OnClickListener mCallback9;
    @Nullable
    private final android.view.View.OnClickListener mCallback3;
    @Nullable
    private final android.view.View.OnClickListener mCallback16;
    @Nullable
    private final android.view.View.OnClickListener mCallback10;
    @Nullable
    private final android.view.View.OnClickListener mCallback11;
    @Nullable
    private final android.view.View.OnClickListener mCallback4;
    @Nullable
    private final android.view.View.OnClickListener mCallback17;
    @Nullable
    private final android.view.View.OnClickListener mCallback1;
    @Nullable
    private final android.view.View.OnClickListener mCallback12;
    @Nullable
    private final android.view.View.OnClickListener mCallback5;
    @Nullable
    private final android.view.View.OnClickListener mCallback6;
    @Nullable
    private final android.view.View.OnClickListener mCallback13;
    @Nullable
    private final android.view.View.OnClickListener mCallback7;
    @Nullable
    private final android.view.View.OnClickListener mCallback8;
    @Nullable
    private final android.view.View.OnClickListener mCallback2;
    @Nullable
    private final android.view.View.OnClickListener mCallback14;

    public ActivityPlaceOrderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 30-slot array covers the 19 tag-placed views (slots 0 to 18) plus the 11 id-mapped
        // views (slots 19 to 29).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 30, sIncludes, sViewsWithIds));
    }
    private ActivityPlaceOrderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the number of observed fields: slot 0 is later used by
        // updateLiveDataRegistration for isGetTab. The 14 views follow in the superclass
        // constructor's parameter order, so reordering the indexes would hand a view to the wrong
        // field or fail the cast.
        super(bindingComponent, root, 1
            , (android.widget.LinearLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.view.View) bindings[25]
            , (android.widget.FrameLayout) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[28]
            , (android.widget.LinearLayout) bindings[27]
            , (android.widget.TextView) bindings[29]
            , (android.widget.ImageView) bindings[24]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[26]
            , (android.widget.TextView) bindings[3]
            );
        // Each captured view has its tag set to null, clearing the binding tag that mapBindings
        // read to place it in its slot.
        this.rootLl = (android.widget.LinearLayout) bindings[0];
        this.rootLl.setTag(null);
        this.backIv = (android.widget.ImageView) bindings[1];
        this.backIv.setTag(null);
        this.goodsInsuredRl = (android.widget.RelativeLayout) bindings[10];
        this.goodsInsuredRl.setTag(null);
        this.couponRl = (android.widget.RelativeLayout) bindings[11];
        this.couponRl.setTag(null);
        this.tipRl = (android.widget.RelativeLayout) bindings[12];
        this.tipRl.setTag(null);
        this.feeInfoTv = (android.widget.TextView) bindings[14];
        this.feeInfoTv.setTag(null);
        this.orderTv = (android.widget.TextView) bindings[15];
        this.orderTv.setTag(null);
        this.getTabLl = (android.widget.LinearLayout) bindings[16];
        this.getTabLl.setTag(null);
        this.clientPayOrderTv = (android.widget.TextView) bindings[17];
        this.clientPayOrderTv.setTag(null);
        this.payOrderTv = (android.widget.TextView) bindings[18];
        this.payOrderTv.setTag(null);
        this.usageNotesTv = (android.widget.TextView) bindings[2];
        this.usageNotesTv.setTag(null);
        this.shopTv = (android.widget.TextView) bindings[4];
        this.shopTv.setTag(null);
        this.commonAddressTv = (android.widget.TextView) bindings[6];
        this.commonAddressTv.setTag(null);
        this.chooseTimeRl = (android.widget.RelativeLayout) bindings[7];
        this.chooseTimeRl.setTag(null);
        this.goodsInfoLl = (android.widget.LinearLayout) bindings[8];
        this.goodsInfoLl.setTag(null);
        this.orderRemarkLl = (android.widget.LinearLayout) bindings[9];
        this.orderRemarkLl.setTag(null);
        // These three views are held in superclass fields, but their tags are cleared here in the
        // same way as the views above.
        this.receiptCodeTv.setTag(null);
        this.receiveAddressTv.setTag(null);
        this.shipAddressTv.setTag(null);
        // Marks the root view with this binding, so a later lookup from the root finds this
        // instance instead of binding the layout a second time.
        setRootTag(root);
        // listeners
        mCallback15 = new com.mirorix.trader.generated.callback.OnClickListener(this, 15);
        // The second argument is the id that _internalCallbackOnClick switches on; for example
        // mCallback17 carries 17, which maps to toPayOrder.
        mCallback9 = new com.mirorix.trader.generated.callback.OnClickListener(this, 9);
        mCallback3 = new com.mirorix.trader.generated.callback.OnClickListener(this, 3);
        mCallback16 = new com.mirorix.trader.generated.callback.OnClickListener(this, 16);
        mCallback10 = new com.mirorix.trader.generated.callback.OnClickListener(this, 10);
        mCallback11 = new com.mirorix.trader.generated.callback.OnClickListener(this, 11);
        mCallback4 = new com.mirorix.trader.generated.callback.OnClickListener(this, 4);
        mCallback17 = new com.mirorix.trader.generated.callback.OnClickListener(this, 17);
        mCallback1 = new com.mirorix.trader.generated.callback.OnClickListener(this, 1);
        mCallback12 = new com.mirorix.trader.generated.callback.OnClickListener(this, 12);
        mCallback5 = new com.mirorix.trader.generated.callback.OnClickListener(this, 5);
        mCallback6 = new com.mirorix.trader.generated.callback.OnClickListener(this, 6);
        mCallback13 = new com.mirorix.trader.generated.callback.OnClickListener(this, 13);
        mCallback7 = new com.mirorix.trader.generated.callback.OnClickListener(this, 7);
        mCallback8 = new com.mirorix.trader.generated.callback.OnClickListener(this, 8);
        mCallback2 = new com.mirorix.trader.generated.callback.OnClickListener(this, 2);
        mCallback14 = new com.mirorix.trader.generated.callback.OnClickListener(this, 14);
        // Runs last, after every view field and listener is set, so the first binding pass never
        // attaches a null listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces the flags rather than OR-ing them. Bit 0x4 alone passes both the 0x4
                // test and the 0x7 test in executeBindings, so a full invalidate re-attaches all
                // listeners and recomputes both visibilities.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit means that a binding pass is still outstanding.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns false for any other variable id, so the caller can tell the variable is not used
        // by this layout. A value that is not a PlaceOrderVM makes the cast throw, while null
        // clears the view model.
        boolean variableSet = true;
        // 1 is the id of the vm variable
        if (com.mirorix.trader.BR.vm == variableId) {
            setVm((com.mirorix.trader.ui.order.PlaceOrderVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVm(@Nullable com.mirorix.trader.ui.order.PlaceOrderVM Vm) {
        // Bit 0x2 falls inside the 0x7 mask but not the 0x4 mask. The next pass therefore re-reads
        // isGetTab from the new view model and leaves the listeners as they are.
        this.mVm = Vm;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(com.mirorix.trader.BR.vm);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the isGetTab LiveData registered in executeBindings. Any other id
        // returns false, and no rebind follows.
        switch (localFieldId) {
            case 0 :
                return onChangeVmIsGetTab((androidx.lifecycle.MutableLiveData<java.lang.Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVmIsGetTab(androidx.lifecycle.MutableLiveData<java.lang.Boolean> VmIsGetTab, int fieldId) {
        // 0 means the whole value changed
        if (fieldId == 0) {
            // Returning true after setting 0x1 tells the caller that a rebind is needed, so the
            // two visibilities follow each new LiveData value.
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
                return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copies and clears the flags in one locked step. A change that arrives while the
            // views are being updated then sets fresh bits and causes another pass, instead of
            // being wiped out by a later clear.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean vmIsGetTabGetValue = false;
        int vmIsGetTabViewVISIBLEViewGONE = 0;
        androidx.lifecycle.MutableLiveData<java.lang.Boolean> vmIsGetTab = null;
        int vmIsGetTabViewVISIBLEViewGONE1 = 0;
        com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;

        // 0x7 is 0x1 | 0x2 | 0x4: the LiveData value changed, the view model was replaced, or
        // everything was invalidated.
        if ((dirtyFlags & 0x7L) != 0) {

                if (vm != null) {
                    // read vm.isGetTab
                    vmIsGetTab = vm.isGetTab();
                }
                // Called even when vmIsGetTab is null, so the observer in slot 0 moves to the
                // current LiveData, or is dropped when there is no view model or no LiveData.
                updateLiveDataRegistration(0, vmIsGetTab);

                // safeUnbox turns a null Boolean into false, so a missing view model, a missing
                // LiveData and an unset value all take the false branch below.
                if (vmIsGetTab != null) {
                    // read vm.isGetTab.getValue()
                    vmIsGetTabGetValue = safeUnbox(vmIsGetTab.getValue());
                }
            // Records in the local copy of the flags which branch of the isGetTab condition was
            // taken; the two visibility values below are computed directly from
            // vmIsGetTabGetValue.
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsGetTabGetValue) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }
            if((dirtyFlags & 0x7L) != 0) {
                if(vmIsGetTabGetValue) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
                // read vm.isGetTab() ? View.GONE : View.VISIBLE
                vmIsGetTabViewVISIBLEViewGONE = ((vmIsGetTabGetValue) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read vm.isGetTab() ? View.VISIBLE : View.GONE
                vmIsGetTabViewVISIBLEViewGONE1 = ((vmIsGetTabGetValue) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
        }
        // Listeners are attached only on a full invalidate. A new view model does not need them
        // attached again, because each listener reads mVm when it fires.
        if ((dirtyFlags & 0x4L) != 0) {

            this.backIv.setOnClickListener(mCallback1);
            this.goodsInsuredRl.setOnClickListener(mCallback10);
            this.couponRl.setOnClickListener(mCallback11);
            this.tipRl.setOnClickListener(mCallback12);
            this.feeInfoTv.setOnClickListener(mCallback14);
            this.orderTv.setOnClickListener(mCallback15);
            this.clientPayOrderTv.setOnClickListener(mCallback16);
            this.payOrderTv.setOnClickListener(mCallback17);
            this.usageNotesTv.setOnClickListener(mCallback2);
            this.shopTv.setOnClickListener(mCallback4);
            this.commonAddressTv.setOnClickListener(mCallback6);
            this.chooseTimeRl.setOnClickListener(mCallback7);
            this.goodsInfoLl.setOnClickListener(mCallback8);
            this.orderRemarkLl.setOnClickListener(mCallback9);
            this.receiptCodeTv.setOnClickListener(mCallback13);
            this.receiveAddressTv.setOnClickListener(mCallback5);
            this.shipAddressTv.setOnClickListener(mCallback3);
        }
        // Example: when isGetTab holds true, orderTv becomes VISIBLE and getTabLl becomes GONE.
        // When it holds false, or when there is no view model, orderTv becomes GONE and getTabLl
        // becomes VISIBLE.
        if ((dirtyFlags & 0x7L) != 0) {

            this.orderTv.setVisibility(vmIsGetTabViewVISIBLEViewGONE1);
            this.getTabLl.setVisibility(vmIsGetTabViewVISIBLEViewGONE);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnClick(int sourceId, android.view.View callbackArg_0) {
        // sourceId is the id given to each OnClickListener in the constructor. For example, a tap
        // on payOrderTv goes through mCallback17 to case 17 and calls toPayOrder with the tapped
        // view.
        switch(sourceId) {
            case 1: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                // Because the check and the call both use the one local copy, a setVm on another
                // thread in between cannot cause a null dereference; with no view model set, the
                // tap is simply ignored.
                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toFinish(callbackArg_0);
                }
                break;
            }
            case 2: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toUsageNotes(callbackArg_0);
                }
                break;
            }
            case 3: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toPerfectAddress(callbackArg_0);
                }
                break;
            }
            case 4: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toShop(callbackArg_0);
                }
                break;
            }
            case 5: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toPickupAddress(callbackArg_0);
                }
                break;
            }
            case 6: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toCommonAddress(callbackArg_0);
                }
                break;
            }
            case 7: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showChooseTime(callbackArg_0);
                }
                break;
            }
            case 8: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showGoodsInfo(callbackArg_0);
                }
                break;
            }
            case 9: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showOrderRemark(callbackArg_0);
                }
                break;
            }
            case 10: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showGoodsInsured(callbackArg_0);
                }
                break;
            }
            case 11: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toCouponList(callbackArg_0);
                }
                break;
            }
            case 12: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showTipDialog(callbackArg_0);
                }
                break;
            }
            case 13: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toGoodsCodeExplain(callbackArg_0);
                }
                break;
            }
            case 14: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.showFeeInfo(callbackArg_0);
                }
                break;
            }
            case 15: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toOrder(callbackArg_0);
                }
                break;
            }
            case 16: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toClientPayOrder(callbackArg_0);
                }
                break;
            }
            case 17: {
                // localize variables for thread safety
                // vm
                com.mirorix.trader.ui.order.PlaceOrderVM vm = mVm;
                // vm != null
                boolean vmJavaLangObjectNull = false;

                vmJavaLangObjectNull = (vm) != (null);
                if (vmJavaLangObjectNull) {
                    vm.toPayOrder(callbackArg_0);
                }
                break;
            }
            // Ids outside 1 to 17 match no listener created here and are ignored.
            default:
                break;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): vm.isGetTab
        flag 1 (0x2L): vm
        flag 2 (0x4L): null
        flag 3 (0x8L): vm.isGetTab() ? View.GONE : View.VISIBLE
        flag 4 (0x10L): vm.isGetTab() ? View.GONE : View.VISIBLE
        flag 5 (0x20L): vm.isGetTab() ? View.VISIBLE : View.GONE
        flag 6 (0x40L): vm.isGetTab() ? View.VISIBLE : View.GONE
    flag mapping end*/
}
