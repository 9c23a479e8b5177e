/*
 * Binds the views of the item_tv layout to typed fields for a list row that holds a device name,
 * an image, a toggle, and volume and channel buttons. A static table assigns each view id a slot.
 * The constructor lets the data-binding runtime walk the inflated tree into a ten-slot array and
 * then casts each slot to its field. The static inflate and bind methods are the entry points, and
 * bind rejects a view whose tag is not the expected layout tag. The layout declares no variables,
 * so the dirty-flag cycle only clears a flag and writes nothing to the views.
 */
package com.telrinia.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.View;

public class ItemTvBinding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
    static {
        // The slot numbers here match the indexes read in the constructor; slot 0 is kept for the
        // root view, which has no entry in this table.
        sViewsWithIds.put(com.telrinia.R.id.lin_device, 1);
        sViewsWithIds.put(com.telrinia.R.id.iv_air, 2);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.tv_device_name, 3);
        sViewsWithIds.put(com.telrinia.R.id.dividing_line, 4);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.toggle, 5);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_volume_add, 6);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_volume_reduce, 7);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_channel_add, 8);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.btn_channel_reduce, 9);
    }
    /**
     * Starts at -1 so every bit is set and hasPendingBindings reports true before the first
     * executeBindings; every read and write shown is guarded by synchronized(this).
     */
    private long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.Button btnChannelAdd;
    @NonNull
    public final android.widget.Button btnChannelReduce;
    @NonNull
    public final android.widget.Button btnVolumeAdd;
    @NonNull
    public final android.widget.Button btnVolumeReduce;
    @NonNull
    public final android.view.View dividingLine;
    @NonNull
    public final android.widget.ImageView ivAir;
    @NonNull
    public final android.widget.LinearLayout linDevice;
    @NonNull
    private final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final com.telrinia.smart_control.view.MyToggleButton toggle;
    @NonNull
    public final android.widget.TextView tvDeviceName;

    public ItemTvBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 0);
        // Ten slots: the root in slot 0 plus the nine views listed in sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds);
        this.btnChannelAdd = (android.widget.Button) bindings[8];
        this.btnChannelReduce = (android.widget.Button) bindings[9];
        this.btnVolumeAdd = (android.widget.Button) bindings[6];
        this.btnVolumeReduce = (android.widget.Button) bindings[7];
        this.dividingLine = (android.view.View) bindings[4];
        this.ivAir = (android.widget.ImageView) bindings[2];
        this.linDevice = (android.widget.LinearLayout) bindings[1];
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's layout tag once it has been mapped; setRootTag then links the root to
        // this binding.
        this.mboundView0.setTag(null);
        this.toggle = (com.telrinia.smart_control.view.MyToggleButton) bindings[5];
        this.tvDeviceName = (android.widget.TextView) bindings[3];
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so the first pass runs without a caller
        // asking for it.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single flag bit is enough because there are no variables or observed fields;
                // any nonzero value counts as pending.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts every variable id without storing anything, since the layout defines none.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Takes the flags and resets them under the lock, so an invalidateAll that arrives
            // during the pass is kept for the next one; the snapshot is not otherwise used because
            // nothing is bound.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @NonNull
    public static com.telrinia.databinding.ItemTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ItemTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return (com.telrinia.databinding.ItemTvBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.item_tv, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static com.telrinia.databinding.ItemTvBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ItemTvBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and does not attach, so the caller must add the returned root to
        // a hierarchy itself.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.item_tv, null, false), bindingComponent);
    }
    @NonNull
    public static com.telrinia.databinding.ItemTvBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static com.telrinia.databinding.ItemTvBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The expected tag sits on the layout's root, so a view from another layout, or a non-root
        // view, fails here with its actual tag in the message.
        if (!"layout/item_tv_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new com.telrinia.databinding.ItemTvBinding(bindingComponent, view);
    }




}
