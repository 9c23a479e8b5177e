/*
 * Connects the health-monitoring layout to a HealthManagementModel. The constructor finds the root
 * LinearLayout, a title TextView and three ImageViews. The model supplies the background drawable,
 * the title and a list of item drawables for those views. setModel or setVariable marks a dirty
 * bit and asks for a rebind. executeBindings later reads and clears mDirtyFlags under the object
 * lock and pushes the model's values into the views. mDirtyFlags is the state the setters and the
 * binding pass share, so each access to it is synchronized. Instances are created through the
 * static inflate and bind methods.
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

public class ActivityHealthMonitoringBinding extends ViewDataBinding {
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
    // variables
    @Nullable
    private HealthManagementModel mModel;

    // long field to indicate when bindings are dirty
    private long mDirtyFlags = -1;

    /**
     * Takes the root of a layout that is already inflated. The 0 passed to super means no
     * observable fields are tracked, which is why onFieldChange has nothing to handle.
     */
    public ActivityHealthMonitoringBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // mapBindings fills an array of 5 views indexed by their binding slot: 0 is the root, 1
        // the title and 2 to 4 the images. Clearing each tag afterwards removes the binding
        // markers from the views.
        final Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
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
        setRootTag(root);
        // Storing this binding on the root lets it be found from the view later. invalidateAll
        // then schedules the first full pass, so the views are set even before setModel is called.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Replaces the flags rather than ORing into them. 0x2 is the invalidate-everything
            // bit, and because executeBindings tests 0x3, this bit alone reruns every view
            // assignment.
            mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Starts true because mDirtyFlags begins at -1, with all bits set, and stays true
            // until executeBindings zeroes it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 153 is the only variable id this layout accepts. Any other id leaves the binding
        // untouched and returns false, so callers can tell the variable was not applied. A value
        // of the wrong type makes the cast throw ClassCastException.
        if (153 == variableId) {
            setModel((HealthManagementModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setModel(@Nullable HealthManagementModel Model) {
        // Only the dirty bit is guarded by the lock; the field write is not. Example: after
        // invalidateAll sets 0x2, setModel makes it 0x3, and one executeBindings pass clears both.
        this.mModel = Model;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // The property change is announced under the same id 153 before the rebind is requested.
        notifyPropertyChanged(153);
        super.requestRebind();
    }
    @Nullable
    public HealthManagementModel getModel() {
        return mModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so a change inside the model does not trigger a rebind; only
        // setModel or invalidateAll does.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking the snapshot and resetting it in one locked step means a setter that runs
            // during the pass sets a fresh bit and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.graphics.drawable.Drawable bgResGetValue = null;
        java.lang.String titleGetValue = null;
        android.graphics.drawable.Drawable javaUtilListItem0 = null;
        java.util.List<android.graphics.drawable.Drawable> itemReslistGetValue = null;
        android.graphics.drawable.Drawable javaUtilListItem2 = null;
        android.graphics.drawable.Drawable javaUtilListItem1 = null;
        com.telrinia.health.model.HealthManagementModel model = mModel;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null model every local stays null, and the views below are cleared: no
                // images, no background and empty text.
                if (model != null) {
                    // read model.bgRes
                    bgResGetValue = model.getBgRes();
                    // read model.title
                    titleGetValue = model.getTitle();
                    // read model.itemReslist
                    itemReslistGetValue = model.getItemReslist();
                }


                // The list needs at least three entries, or get throws IndexOutOfBoundsException.
                // A null list leaves all three images null, and entries past the third are never
                // shown.
                if (itemReslistGetValue != null) {
                    // read model.itemReslist.get(0)
                    javaUtilListItem0 = itemReslistGetValue.get(0);
                    // read model.itemReslist.get(2)
                    javaUtilListItem2 = itemReslistGetValue.get(2);
                    // read model.itemReslist.get(1)
                    javaUtilListItem1 = itemReslistGetValue.get(1);
                }
        }
        // Uses the same mask as above: the views are written only when the model changed (0x1) or
        // a full invalidate was requested (0x2).
        if ((dirtyFlags & 0x3L) != 0) {

            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem0, javaUtilListItem0);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem1, javaUtilListItem1);
            android.databinding.adapters.ImageViewBindingAdapter.setImageDrawable(this.ivItem2, javaUtilListItem2);
            android.databinding.adapters.ViewBindingAdapter.setBackground(this.mboundView0, bgResGetValue);
            android.databinding.adapters.TextViewBindingAdapter.setText(this.mboundView1, titleGetValue);
        }
    }
    @NonNull
    public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and lets DataBindingUtil inflate into the optional
        // parent.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<ActivityHealthMonitoringBinding>inflate(inflater, R.layout.activity_health_monitoring, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthMonitoringBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates without a parent, so no container's layout params apply, then validates and
        // wraps the view through bind.
        return bind(inflater.inflate(R.layout.activity_health_monitoring, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityHealthMonitoringBinding bind(@NonNull View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityHealthMonitoringBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry the tag for this layout. Any other view, including one with no tag,
        // is rejected with a RuntimeException that quotes the tag found.
        if (!"layout/activity_health_monitoring_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityHealthMonitoringBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): model
        flag 1 (0x2L): null
    flag mapping end*/
}
