/*
 * Fills a LinearLayout screen from a HealthManagementModel: a background drawable, a title, four
 * item images taken from the model's item list, and a footer text. setModel and invalidateAll set
 * bits in mDirtyFlags and request a rebind. executeBindings snapshots and clears the bits, reads
 * every value from the model and writes all seven views together. The model is not observed, so
 * after its contents change only a new setModel or invalidateAll refreshes the views.
 */
package com.telrinia.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.health.model.HealthManagementModel;
import com.midelia.zhidiantv.R;

import java.util.List;

public class ActivityHealthManagementBinding extends ViewDataBinding {
    private static final IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final ImageView ivItem0;
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    public final ImageView ivItem3;
    @NonNull
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView1;
    @NonNull
    private final TextView mboundView6;

    @Nullable
    private HealthManagementModel mModel;

    /**
     * 0x1 means setModel was called and 0x2 a full invalidation. The constructor's invalidateAll
     * replaces the -1 start value with 0x2.
     */
    private long mDirtyFlags = -1L;

    static {
        // No id-mapped views: every bound view is located through its binding tag.
        sViewsWithIds = null;
    }

    public ActivityHealthManagementBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, matching onFieldChange, which handles nothing.
        super(bindingComponent, root, 0);
        // Seven slots: 0 is the root, 1 the title, 2 to 5 the item images and 6 the footer.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.ivItem0 = (ImageView) bindings[2];
        this.ivItem0.setTag(null);
        this.ivItem1 = (ImageView) bindings[3];
        this.ivItem1.setTag(null);
        this.ivItem2 = (ImageView) bindings[4];
        this.ivItem2.setTag(null);
        this.ivItem3 = (ImageView) bindings[5];
        this.ivItem3.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView6 = (TextView) bindings[6];
        this.mboundView6.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x2L;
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
        // Only variable id 153 is accepted. Any other id returns false, and a
        // non-HealthManagementModel value for 153 fails at the cast.
        if (153 == variableId) {
            setModel((HealthManagementModel) variable);
        } else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HealthManagementModel Model) {
        // No updateRegistration call, so property changes inside the model never reach this
        // binding.
        this.mModel = Model;
        synchronized (this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public HealthManagementModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Snapshot and clear under the lock, so a setModel during this pass sets fresh bits and
        // schedules another pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String modelTitle = null;
        List<Drawable> modelItemReslist = null;
        Drawable modelItemReslistGetInt0 = null;
        Drawable modelItemReslistGetInt2 = null;
        Drawable modelItemReslistGetInt1 = null;
        String modelFooterText = null;
        Drawable modelItemReslistGetInt3 = null;
        Drawable modelBgRes = null;
        HealthManagementModel model = mModel;

        // Both bits share one mask, so any pending change rewrites every view.
        if ((dirtyFlags & 0x3L) != 0) {


            // With a null model all values stay null, so the pass sets null images, a null
            // background and null texts.
            if (model != null) {
                // read model.bgRes
                modelBgRes = model.getBgRes();
                // read model.title
                modelTitle = model.getTitle();
                // read model.itemReslist
                modelItemReslist = model.getItemReslist();
                // read model.footerText
                modelFooterText = model.getFooterText();
            }


            // A non-null item list must hold at least four drawables, because indexes 0 to 3 are
            // always read from it. Entry N goes to ivItemN, and a null list leaves all four images
            // null.
            if (modelItemReslist != null) {
                // read model.itemReslist[0]
                modelItemReslistGetInt0 = modelItemReslist.get(0);
                // read model.itemReslist[2]
                modelItemReslistGetInt2 = modelItemReslist.get(2);
                // read model.itemReslist[1]
                modelItemReslistGetInt1 = modelItemReslist.get(1);
                // read model.itemReslist[3]
                modelItemReslistGetInt3 = modelItemReslist.get(3);
            }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivItem0, modelItemReslistGetInt0);
            ImageViewBindingAdapter.setImageDrawable(this.ivItem1, modelItemReslistGetInt1);
            ImageViewBindingAdapter.setImageDrawable(this.ivItem2, modelItemReslistGetInt2);
            ImageViewBindingAdapter.setImageDrawable(this.ivItem3, modelItemReslistGetInt3);
            ViewBindingAdapter.setBackground(this.mboundView0, modelBgRes);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView6, modelFooterText);
        }
    }

    @NonNull
    public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<ActivityHealthManagementBinding>inflate(inflater, R.layout.activity_health_management, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.activity_health_management, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHealthManagementBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthManagementBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged for this layout is accepted; any other tag throws before the slot
        // casts run.
        if (!"layout/activity_health_management_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHealthManagementBinding(bindingComponent, view);
    }
}
