/*
 * Shows the title of a NocticeItemVM in the row's TextView. setNotify registers the object itself
 * in slot 1 and sets bit 0x2. A change on the object, or on its title field (slot 0, bit 0x1),
 * also raises a bit. executeBindings clears the flags and rewrites the text whenever any of the
 * three bits is set, including full invalidation at 0x4.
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
import com.midelia.government.vm.NocticeItemVM;

public class LayItemGovMsgBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private NocticeItemVM mNotify;

    public LayItemGovMsgBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the title field and 1 for the NocticeItemVM itself.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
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
        // Only variable id 166 is handled, by casting the value to NocticeItemVM; any other id
        // reports false.
        if (166 == variableId) {
            setNotify((NocticeItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNotify(@Nullable NocticeItemVM notify) {
        // Registers the new object before storing it, so change notifications it sends reach
        // onChangeNotify; passing null drops the old registration.
        updateRegistration(1, notify);
        this.mNotify = notify;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(166);
        super.requestRebind();
    }

    @Nullable
    public NocticeItemVM getNotify() {
        return mNotify;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeNotifyTitle((ObservableField<String>) object, fieldId);
            case 1:
                // Slot 1 delivers notifications from the NocticeItemVM object itself.
                return onChangeNotify((NocticeItemVM) object, fieldId);
        }
        return false;
    }

    /**
     * 标题变化
     */
    private boolean onChangeNotifyTitle(ObservableField<String> NocticeItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNotify(NocticeItemVM Notify, int fieldId) {
        // Only field id 0 marks the item dirty; notifications carrying any other property id are
        // ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
        long dirtyFlags = 0;
        synchronized (this) {
            // Takes and clears the flags under the lock, so a change during the update sets new
            // bits for the next rebind.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ObservableField<String> notifyTitle = null;
        String notifyTitleGet = null;
        NocticeItemVM notify = mNotify;
        // Mask 0x7 covers every bit, so any change re-reads the title. For example, a title change
        // gives 0x1 and setNotify gives 0x2, and both lead here.
        if ((dirtyFlags & 0x7L) != 0) {
            if (notify != null) {
                notifyTitle = notify.title;
            }
            // Moves slot 0 to the current item's title field; with a null item the slot is cleared
            // and the text becomes null.
            updateRegistration(0, notifyTitle);
            if (notifyTitle != null) {
                notifyTitleGet = notifyTitle.get();
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Uses the same mask as the read above, so the text is written exactly when it was
            // re-read.
            TextViewBindingAdapter.setText(this.mboundView1, notifyTitleGet);
        }
    }

    @NonNull
    public static LayItemGovMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayItemGovMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayItemGovMsgBinding>inflate(inflater, R.layout.lay_item_gov_msg, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayItemGovMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayItemGovMsgBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lay_item_gov_msg, null, false), bindingComponent);
    }

    @NonNull
    public static LayItemGovMsgBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayItemGovMsgBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged as this layout's root passes; any other tag throws a RuntimeException
        // that names it.
        if (!"layout/lay_item_gov_msg_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayItemGovMsgBinding(bindingComponent, view);
    }



}
