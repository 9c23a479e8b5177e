/*
 * Binds the lay_nav_item layout, a LinearLayout with one TextView, to a NavigationItemVM and shows
 * the model's Title text in that TextView. Setting the model, a change reported by the model, or a
 * change of its Title field sets bits in mDirtyFlags and requests a rebind. executeBindings then
 * reads navVM.Title.get() and applies the text with TextViewBindingAdapter. Observer slot 0
 * follows the model, and slot 1 follows the Title field it held at the last pass. Instances come
 * from the static inflate and bind methods.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.R;

public class LayNavItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;

    public LayNavItemBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observer slots: slot 0 for the model and slot 1 for its Title field.
        super(bindingComponent, root, 2);
        // Locates 2 views: index 0 is the root LinearLayout and index 1 is the TextView.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        // Marks everything dirty, so the first pass sets the text, which is null until a model is
        // set.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // 0x4 is the full-refresh bit; the 0x7 mask in executeBindings includes it, so the
            // text is re-read and re-applied.
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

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
        // Only variable id 23 belongs to this layout; any other id returns false and the value is
        // ignored.
        if (23 == variableId) {
            setNavVM((com.midelia.government.feequery.vm.NavigationItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setNavVM(@Nullable com.midelia.government.feequery.vm.NavigationItemVM NavVM) {
        // Moves observer slot 0 to the new model; with null nothing is observed.
        updateRegistration(0, NavVM);
        this.mNavVM = NavVM;
        synchronized (this) {
            // Bit 0x1 falls inside mask 0x7, so a new model always re-reads the title.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(23);
        super.requestRebind();
    }

    @Nullable
    public com.midelia.government.feequery.vm.NavigationItemVM getNavVM() {
        return mNavVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Slot 0 is the model and slot 1 is the Title field registered in executeBindings; a true
        // result means the change needs a rebind.
        switch (localFieldId) {
            case 0:
                return onChangeNavVM((com.midelia.government.feequery.vm.NavigationItemVM) object, fieldId);
            case 1:
                return onChangeNavVMTitle((android.databinding.ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeNavVM(com.midelia.government.feequery.vm.NavigationItemVM NavVM, int fieldId) {
        // Id 0, a whole-model change, dirties 0x1, and id 36 dirties only the title path 0x2. Any
        // other id returns false and causes no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeNavVMTitle(android.databinding.ObservableField<String> NavVMTitle, int fieldId) {
        // Example: Title.set on the field reports id 0 here, giving flags 0x2. That passes mask
        // 0x7, so the next pass re-reads Title.get() and sets the text.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so changes arriving during the pass set new
        // bits and are handled by a later pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<String> navVMTitle = null;
        java.lang.String navVMTitleGet = null;
        com.midelia.government.feequery.vm.NavigationItemVM navVM = mNavVM;

        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (navVM != null) {
                    // read navVM.Title
                    navVMTitle = navVM.Title;
                }
                // Re-registers slot 1 on the Title field the model holds now, so replacing the
                // field moves the observer; null clears the slot.
                updateRegistration(1, navVMTitle);


                // With a null model or a null Title field, navVMTitleGet stays null and the
                // TextView text is set to null.
                if (navVMTitle != null) {
                    // read navVM.Title.get()
                    navVMTitleGet = navVMTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, navVMTitleGet);
        }
    }

    @Nullable
    private com.midelia.government.feequery.vm.NavigationItemVM mNavVM;

    @NonNull
    public static LayNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Starts at -1, but the constructor's invalidateAll overwrites it with 0x4 before any binding
     * pass.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static LayNavItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_nav_item under root, optionally attaching it, and returns
        // the binding for that layout.
        return (LayNavItemBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lay_nav_item,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayNavItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayNavItemBinding inflate(@NonNull LayoutInflater inflater,
                                            @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then checks and wraps the view through bind.
        return bind(inflater.inflate(R.layout.lay_nav_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayNavItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayNavItemBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of lay_nav_item carries this tag. Any other view, or one with a null tag,
        // makes bind throw a RuntimeException.
        if (!"layout/lay_nav_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayNavItemBinding(bindingComponent, view);
    }
}
