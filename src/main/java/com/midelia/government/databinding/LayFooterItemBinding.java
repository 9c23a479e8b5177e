/*
 * Binds a footer row layout to a NocticeFooter and shows its statusTxt observable string in the
 * row's single TextView. Setting the footer, a footer property change or a change of the statusTxt
 * field sets a dirty bit. executeBindings then snapshots and clears the bits, rereads statusTxt
 * and writes it to the text view.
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
import com.midelia.government.vm.NocticeFooter;

/**
 * Bits of mDirtyFlags are 0x1 for footer set or all properties changed, 0x2 for statusTxt changed
 * and 0x4 for full invalidation.
 */
public class LayFooterItemBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * -1 sets every bit until invalidateAll in the constructor narrows it to 0x4.
     */
    private long mDirtyFlags = -1;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private NocticeFooter mFooter;

    public LayFooterItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the footer and 1 for its statusTxt field; the two tagged
        // views are the root and the text view.
        super(bindingComponent, root, 2);
        Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 4 is the full-invalidation bit, covered by the 0x7 mask in executeBindings.
            mDirtyFlags = 4;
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

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 91 is accepted; other ids return false.
        if (91 == variableId) {
            setFooter((NocticeFooter) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFooter(@Nullable NocticeFooter Footer) {
        // Slot 0 observes the footer so its property notifications reach onChangeFooter; the
        // previous footer's listener is dropped.
        updateRegistration(0, Footer);
        this.mFooter = Footer;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(91);
        super.requestRebind();
    }

    @Nullable
    public NocticeFooter getFooter() {
        return mFooter;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeFooter((NocticeFooter) object, fieldId);
            case 1:
                return onChangeFooterStatusTxt((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    // fieldId 237 is the generated BR id of the footer's statusTxt property
    private boolean onChangeFooter(NocticeFooter Footer, int fieldId) {
        // fieldId 0 signals that all properties changed (0x1), while 237 dirties only statusTxt
        // (0x2). Both lead to the same work, since executeBindings tests the union 0x7.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 237) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFooterStatusTxt(ObservableField<String> FooterStatusTxt, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock so a change arriving mid-pass triggers another
        // rebind.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String footerStatusTxtGet = null;
        com.midelia.government.vm.NocticeFooter footer = mFooter;
        android.databinding.ObservableField<java.lang.String> footerStatusTxt = null;

        // Every dirty bit lies inside 0x7, so any change rereads statusTxt and rewrites the text.
        if ((dirtyFlags & 0x7L) != 0) {


            if ((dirtyFlags & 0x7L) != 0) {

                if (footer != null) {
                    // read Footer.statusTxt
                    footerStatusTxt = footer.statusTxt;
                }
                // Passing null when the footer or its field is missing stops observing the
                // previous statusTxt field.
                updateRegistration(1, footerStatusTxt);


                if (footerStatusTxt != null) {
                    // read Footer.statusTxt.get()
                    footerStatusTxtGet = footerStatusTxt.get();
                }
            }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The text may be null when there is no footer or no value.
            TextViewBindingAdapter.setText(this.mboundView1, footerStatusTxtGet);
        }
    }

    @NonNull
    public static LayFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayFooterItemBinding) DataBindingUtil.inflate(inflater, R.layout.lay_footer_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayFooterItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFooterItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.lay_footer_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayFooterItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFooterItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry the layout marker tag; any other tag, including null, throws
        // RuntimeException.
        if (!"layout/lay_footer_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayFooterItemBinding(bindingComponent, view);
    }
}
