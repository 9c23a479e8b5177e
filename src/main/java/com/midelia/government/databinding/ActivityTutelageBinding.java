/*
 * Fills a tutelage screen from a TutelageModel. It sets a background drawable on the root
 * LinearLayout, a title and a footer in two TextViews, and the first three drawables of the
 * model's item list in three ImageViews. setModel stores the model, sets a dirty bit and requests
 * a rebind; executeBindings then reads the getters and writes all six views together. The model is
 * never registered as an observable, so changes inside it show only after setModel or
 * invalidateAll is called again.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.databinding.adapters.ViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.others.model.TutelageModel;

public class ActivityTutelageBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // No views are found by id; every entry in the bindings array comes from a layout tag.
        sViewsWithIds = null;
    }

    @NonNull
    public final ImageView ivItem0;
    @NonNull
    public final ImageView ivItem1;
    @NonNull
    public final ImageView ivItem2;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    private final android.widget.TextView mboundView1;
    @NonNull
    private final android.widget.TextView mboundView5;
    @Nullable
    private TutelageModel mModel;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTutelageBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observed fields, because the model is read through getters and not watched.
        super(bindingComponent, root, 0);
        // Six slots: the root at 0, the title at 1, the images at 2 to 4 and the footer at 5; each
        // is cast and has its tag cleared below.
        final Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.ivItem0 = (ImageView) bindings[2];
        this.ivItem0.setTag(null);
        this.ivItem1 = (ImageView) bindings[3];
        this.ivItem1.setTag(null);
        this.ivItem2 = (ImageView) bindings[4];
        this.ivItem2.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x2 is the invalidation bit; together with the model bit 0x1 it forms the 0x3
                // mask that gates all reads and writes.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 153 is accepted; other ids return false and change nothing.
        if (153 == variableId) {
            setModel((TutelageModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable TutelageModel Model) {
        // Stored without updateRegistration, so no listener is attached to the model.
        this.mModel = Model;
        synchronized(this) {
            // Bit 0x1 lies inside the 0x3 mask, so every setModel call, even with the same model
            // or null, rewrites all six views.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public TutelageModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observer slots exist, so field callbacks never mark the binding dirty.
        switch (localFieldId) {
        }
        return false;
    }


    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Read and reset under the lock, so a setModel during this pass sets new bits for the
            // next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable modelItemReslistGetInt0 = null;
        android.graphics.drawable.Drawable modelBgRes = null;
        java.lang.String modelTitle = null;
        com.midelia.government.others.model.TutelageModel model = mModel;
        android.graphics.drawable.Drawable modelItemReslistGetInt1 = null;
        java.lang.String modelFooterText = null;
        android.graphics.drawable.Drawable modelItemReslistGetInt2 = null;
        java.util.List<android.graphics.drawable.Drawable> modelItemReslist = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // With a null model every value stays null, so the images, background and both
                // texts are cleared.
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


                // The list needs at least three entries, because List.get on a shorter list throws
                // IndexOutOfBoundsException; extra entries are ignored. For example, a list of
                // four drawables fills ivItem0 to ivItem2 from indices 0, 1 and 2 and leaves index
                // 3 unused.
                if (modelItemReslist != null) {
                    // read model.itemReslist[0]
                    modelItemReslistGetInt0 = modelItemReslist.get(0);
                    // read model.itemReslist[2]
                    modelItemReslistGetInt2 = modelItemReslist.get(2);
                    // read model.itemReslist[1]
                    modelItemReslistGetInt1 = modelItemReslist.get(1);
                }
        }
        // Uses the same mask as the reads above, so the views are written in every pass that read
        // the model.
        if ((dirtyFlags & 0x3L) != 0) {

            ImageViewBindingAdapter.setImageDrawable(this.ivItem0, modelItemReslistGetInt0);
            ImageViewBindingAdapter.setImageDrawable(this.ivItem1, modelItemReslistGetInt1);
            ImageViewBindingAdapter.setImageDrawable(this.ivItem2, modelItemReslistGetInt2);
            ViewBindingAdapter.setBackground(this.mboundView0, modelBgRes);
            TextViewBindingAdapter.setText(this.mboundView1, modelTitle);
            TextViewBindingAdapter.setText(this.mboundView5, modelFooterText);
        }
    }

    @NonNull
    public static ActivityTutelageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutelageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, which is cast to
        // this type here.
        return (ActivityTutelageBinding) DataBindingUtil.inflate(inflater, R.layout.activity_tutelage, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTutelageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutelageBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflated with no parent and not attached; bind then checks the root's tag.
        return bind(inflater.inflate(R.layout.activity_tutelage, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTutelageBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTutelageBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view not tagged as this layout's root, including one whose tag a previous
        // constructor call already cleared.
        if (!"layout/activity_tutelage_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTutelageBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
