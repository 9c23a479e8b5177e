/*
 * Binds the report-query layout to a HealthManagementModel, showing its background, title, footer
 * text and three item drawables. These go to a root LinearLayout, two TextViews and three
 * ImageViews. setModel records the new model, sets dirty bit 0x1 and requests a rebind, while
 * invalidateAll sets bit 0x2 instead. executeBindings takes and clears those bits under the lock.
 * When either bit is set, it reads each model getter once and writes all six view properties
 * together. Instances come from the static inflate and bind methods, which check the layout tag
 * before constructing.
 */
package com.telrinia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.telrinia.health.model.HealthManagementModel;
import com.midelia.zhidiantv.R;

public class ActivityReportQueryBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final android.widget.ImageView ivItem0;
    @NonNull
    public final android.widget.ImageView ivItem1;
    @NonNull
    public final android.widget.ImageView ivItem2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    // variables
    @Nullable
    private HealthManagementModel mModel;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1;

    /**
     * The localFieldCount of 0 handed to super means nothing in the model is observed, so updates
     * arrive only through setModel or invalidateAll.
     */
    public ActivityReportQueryBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // There are six slots: 0 is the root, 1 the title, 2 to 4 the images and 5 the footer
        // text. Tags are nulled after lookup so the binding markers do not stay on the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivItem0 = (android.widget.ImageView) bindings[2];
        this.ivItem0.setTag(null);
        this.ivItem1 = (android.widget.ImageView) bindings[3];
        this.ivItem1.setTag(null);
        this.ivItem2 = (android.widget.ImageView) bindings[4];
        this.ivItem2.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (android.widget.TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // The first full pass is scheduled here, so the views get their values, null ones if no
        // model is set, without any setter being called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting 0x2 outright discards any pending 0x1. The 0x3 mask in executeBindings
            // treats both bits alike, so a full pass still follows.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The -1 start value makes a new binding report pending work until its first
            // executeBindings pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only id 153 is recognised; it is routed to setModel through a cast that throws for a
        // wrong type. Every other id returns false with no side effects.
        if (153 == variableId) {
            setModel((HealthManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HealthManagementModel Model) {
        // There is no equality check, so setting the same model again still marks it dirty and
        // triggers a full rebind.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Listeners on this binding are told that property 153 changed, and only then is a rebind
        // scheduled.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public HealthManagementModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Empty because no fields are observed; returning false reports that no rebind is needed.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing in one synchronized block means a setModel that lands mid-pass
            // sets a new bit and gets its own later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgResGetValue = null;
        java.lang.String titleGetValue = null;
        android.graphics.drawable.Drawable javaUtilListItem0 = null;
        java.util.List<android.graphics.drawable.Drawable> itemReslistGetValue = null;
        android.graphics.drawable.Drawable javaUtilListItem2 = null;
        android.graphics.drawable.Drawable javaUtilListItem1 = null;
        java.lang.String footerTextGetValue = null;
        com.telrinia.health.model.HealthManagementModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null model leaves every local null, so the pass clears the images and the
                // background and empties both texts.
                if (model != null) {
                    // read model.bgRes
                    bgResGetValue = model.getBgRes();
                    // read model.title
                    titleGetValue = model.getTitle();
                    // read model.itemReslist
                    itemReslistGetValue = model.getItemReslist();
                    // read model.footerText
                    footerTextGetValue = model.getFooterText();
                }


                // get(0), get(2) and get(1) require at least three entries, or
                // IndexOutOfBoundsException is thrown. Items past the third are never shown, and a
                // null list leaves all three images empty.
                if (itemReslistGetValue != null) {
                    // read model.itemReslist.get(0)
                    javaUtilListItem0 = itemReslistGetValue.get(0);
                    // read model.itemReslist.get(2)
                    javaUtilListItem2 = itemReslistGetValue.get(2);
                    // read model.itemReslist.get(1)
                    javaUtilListItem1 = itemReslistGetValue.get(1);
                }
        }
        // Example: after setModel, dirtyFlags 0x1 & 0x3 gives 0x1, so all six setters run; a value
        // of 0 would skip them all.
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem0, javaUtilListItem0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem1, javaUtilListItem1);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem2, javaUtilListItem2);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgResGetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGetValue);
            // The footer text at slot 5 is set in the same pass as the title, so both stay
            // consistent with one model snapshot.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView5, footerTextGetValue);
        }
    }
    @NonNull
    public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates by layout id and attaches to root only when attachToRoot is
        // true.
        return android.databinding.DataBindingUtil.<ActivityReportQueryBinding>inflate(inflater, R.layout.activity_report_query, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportQueryBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A null parent and a false attach flag create the view stand-alone, and bind's tag check
        // then wraps it.
        return bind(inflater.inflate(R.layout.activity_report_query, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityReportQueryBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityReportQueryBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Views that lack this exact layout tag, including ones with a null tag, are refused with
        // a RuntimeException naming the tag they had.
        if (!"layout/activity_report_query_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityReportQueryBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
