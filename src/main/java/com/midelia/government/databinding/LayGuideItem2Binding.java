/*
 * Binds one guide entry's title, address and phone observables, and its detail action, onto a row
 * layout. Calling setGuideItem, or a change reported by one of the item's three ObservableField
 * members through onFieldChange, ORs a bit into mDirtyFlags and requests a rebind. executeBindings
 * then takes and clears those bits under the instance lock and updates only the views whose bits
 * are set. The bits are 0x1 for title, 0x2 for address, 0x4 for phone, 0x8 for the item itself and
 * 0x10 for full invalidation.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.guide.GuideItemVM;

public class LayGuideItem2Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Registers phone_tv at binding index 4 so mapBindings finds it by id; it has no bound
        // value, so the constructor leaves its tag in place and no dirty bit refers to it.
        sViewsWithIds.put(R.id.phone_tv, 4);
    }

    @NonNull
    public final TextView addressTv;
    /**
     * Starts with every bit set, but the constructor's invalidateAll narrows it to 0x10 before any
     * binding runs.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    public final TextView phoneNumTv;
    @NonNull
    public final TextView phoneTv;
    @NonNull
    public final TextView tvName;
    private OnClickListenerImpl mGuideItemPropertyDetailAndroidViewViewOnClickListener;
    @Nullable
    private GuideItemVM mGuideItem;

    public LayGuideItem2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The last argument gives three observable slots, numbered 0 to 2, which match the
        // localFieldId cases in onFieldChange and the indices passed to updateRegistration.
        super(bindingComponent, root, 3);
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.addressTv = (TextView) bindings[3];
        this.addressTv.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.phoneNumTv = (TextView) bindings[2];
        this.phoneNumTv.setTag(null);
        this.phoneTv = (TextView) bindings[4];
        this.tvName = (TextView) bindings[1];
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        if (98 == variableId) {
            setGuideItem((GuideItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * Stores the item and marks bit 0x8. The item itself is not registered for changes; its three
     * fields are registered in executeBindings on the next rebind.
     */
    public void setGuideItem(@Nullable GuideItemVM guideItem) {
        this.mGuideItem = guideItem;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public GuideItemVM getGuideItem() {
        return mGuideItem;
    }

    /**
     * Called when a registered observable fires: slot 0 is the title, 1 the address and 2 the
     * phone, as set by updateRegistration in executeBindings. Returning true asks for a rebind.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuideItemTitle((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeGuideItemAddress((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeGuideItemPhone((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * 标题变化
     */
    private boolean onChangeGuideItemTitle(ObservableField<String> GuideItemTitle, int fieldId) {
        // ObservableField reports a value change with field id 0; any other id is ignored and no
        // rebind follows.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 地址变化
     */
    private boolean onChangeGuideItemAddress(ObservableField<String> GuideItemAddress, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 电话变化
     */
    private boolean onChangeGuideItemPhone(ObservableField<String> GuideItemPhone, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    /**
     * 填充数据
     */
    @Override
    protected void executeBindings() {
        // Copies and clears the flags in one locked step, so a change arriving during the view
        // updates sets fresh bits and gets its own rebind instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guideItemTitleGet = null;
        String guideItemAddressGet = null;
        ObservableField<String> guideItemTitle = null;
        OnClickListenerImpl guideItemPropertyDetailAndroidViewViewOnClickListener = null;
        ObservableField<String> guideItemAddress = null;
        GuideItemVM guideItem = mGuideItem;

        String guideItemPhoneGet = null;
        ObservableField<String> guideItemPhone = null;
        if ((dirtyFlags & 0x1fL) != 0) {
            // Mask 0x18 means the item was replaced or everything is invalid. For example, a title
            // change alone leaves dirtyFlags at 0x1, so this branch and the address and phone
            // branches are skipped and only tvName is rewritten.
            if ((dirtyFlags & 0x18L) != 0) {
                if (guideItem != null) {
                    if (mGuideItemPropertyDetailAndroidViewViewOnClickListener == null) {
                        mGuideItemPropertyDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    // With a null item this stays null, and the root's click listener is cleared
                    // below.
                    guideItemPropertyDetailAndroidViewViewOnClickListener = mGuideItemPropertyDetailAndroidViewViewOnClickListener.setValue(guideItem);
                }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                if (guideItem != null) {
                    guideItemTitle = guideItem.title;
                }
                // Moves slot 0's listener to the current item's title field and drops the old one;
                // with a null item or field the slot is unregistered and the text is set to null.
                updateRegistration(0, guideItemTitle);
                if (guideItemTitle != null) {
                    guideItemTitleGet = guideItemTitle.get();
                }
            }
            if ((dirtyFlags & 0x1aL) != 0) {
                if (guideItem != null) {
                    guideItemAddress = guideItem.address;
                }
                updateRegistration(1, guideItemAddress);
                if (guideItemAddress != null) {
                    guideItemAddressGet = guideItemAddress.get();
                }
            }
            if ((dirtyFlags & 0x1cL) != 0) {
                if (guideItem != null) {
                    guideItemPhone = guideItem.phone;
                }
                updateRegistration(2, guideItemPhone);
                if (guideItemPhone != null) {
                    guideItemPhoneGet = guideItemPhone.get();
                }
            }
        }

        if ((dirtyFlags & 0x1aL) != 0) {
            TextViewBindingAdapter.setText(this.addressTv, guideItemAddressGet);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            this.mboundView0.setOnClickListener(guideItemPropertyDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            TextViewBindingAdapter.setText(this.phoneNumTv, guideItemPhoneGet);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            TextViewBindingAdapter.setText(this.tvName, guideItemTitleGet);
        }
    }

    /**
     * Forwards a click on the row root to the bound item's propertyDetail, passing the clicked
     * view.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuideItemVM value;

        /**
         * Returns null for a null item, so the caller installs no listener rather than one that
         * would fail on click.
         */
        public OnClickListenerImpl setValue(GuideItemVM value) {
            this.value = value;
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.propertyDetail(arg0);
        }
    }

    @NonNull
    public static LayGuideItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayGuideItem2Binding>inflate(inflater, com.telrinia.R.layout.lay_guide_item_2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayGuideItem2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItem2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.telrinia.R.layout.lay_guide_item_2, null, false), bindingComponent);
    }

    @NonNull
    public static LayGuideItem2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItem2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // A view inflated from another layout carries a different tag and is rejected with a
        // RuntimeException naming that tag.
        if (!"layout/lay_guide_item_2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayGuideItem2Binding(bindingComponent, view);
    }
}
