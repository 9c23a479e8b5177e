/*
 * Binds the activity_membership_service layout by mapping its views into final fields. It holds no
 * variables and observes nothing, so each binding pass only clears the dirty state. A caller gets
 * an instance from one of the inflate overloads or from bind on an existing root. It then works
 * with the four LinearLayout rows and the two TextViews directly through the public fields.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.zennevo.R;

public class ActivityMembershipServiceBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    @NonNull
    public final LinearLayout linMember1;
    @NonNull
    public final LinearLayout linMember2;
    @NonNull
    public final LinearLayout linMember3;
    @NonNull
    public final LinearLayout linMember4;
    @NonNull
    private final RelativeLayout mboundView0;
    @NonNull
    public final TextView tvMemberService;
    @NonNull
    public final TextView tvTitle;
    /**
     * Any nonzero value means a rebind is pending. The constructor starts it at -1, and
     * invalidateAll then sets it to 1.
     */
    private long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.tv_title, 1);
        sViewsWithIds.put(com.midelia.government.R.id.lin_member1, 2);
        sViewsWithIds.put(com.midelia.government.R.id.lin_member2, 3);
        sViewsWithIds.put(com.midelia.government.R.id.lin_member3, 4);
        sViewsWithIds.put(com.midelia.government.R.id.lin_member4, 5);
        sViewsWithIds.put(com.midelia.government.R.id.tv_member_service, 6);
    }

    public ActivityMembershipServiceBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Zero observable local fields, which is why onFieldChange has no cases and always returns
        // false.
        super(bindingComponent, root, 0);
        this.mDirtyFlags = -1;
        Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linMember1 = (LinearLayout) bindings[2];
        this.linMember2 = (LinearLayout) bindings[3];
        this.linMember3 = (LinearLayout) bindings[4];
        this.linMember4 = (LinearLayout) bindings[5];
        this.mboundView0 = (RelativeLayout) bindings[0];
        // The root's tag is cleared once mapping has found it, and setRootTag below attaches this
        // binding to the root.
        this.mboundView0.setTag(null);
        this.tvMemberService = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[1];
        setRootTag(root);
        // Schedules the first binding pass. For this class that pass only resets the flags.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id is reported as set, and the value is not stored anywhere.
        return true;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    protected void executeBindings() {
        synchronized (this) {
            // The flags are read and cleared under the lock, and nothing follows, so no view is
            // touched in a pass.
            long dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
    }

    @NonNull
    public static ActivityMembershipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMembershipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityMembershipServiceBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_membership_service, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ActivityMembershipServiceBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMembershipServiceBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then passes the root through bind so the
        // layout tag is still checked.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_membership_service, null, false), bindingComponent);
    }

    @NonNull
    public static ActivityMembershipServiceBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMembershipServiceBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root tagged with this layout key is accepted. Any other view, including one with
        // a null tag, ends in a RuntimeException that shows the tag.
        if ("layout/activity_membership_service_0".equals(view.getTag())) {
            return new ActivityMembershipServiceBinding(bindingComponent, view);
        }
        throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
}
