/*
 * Keeps a launcher page in step with an AutoViewModel, each value going through a BindingAdapter
 * method. The model's adapter goes to the tile container autoView, and its bridge, padding and
 * drawable go to the focus frame mainUpView1. Only the model itself is observed, in slot 0. A
 * property notification for bridge, rectPadding or rectDrawable raises that property's own bit,
 * while a whole-object notification or a new model raises 0x1 and refreshes all four values.
 * executeBindings takes and clears the mask under the lock and calls only the adapters whose mask
 * matches, reading each value from the model at that moment.
 */
package com.lorrevik.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.lorrevik.main.vm.AutoViewModel;

/**
 * Binds the lay_auto page (one launcher tab) to an AutoViewModel: the focus frame mainUpView1 and
 * the tile container autoView. Dirty bits: 0x1 for autoModel, 0x2 bridge, 0x4 rectPadding, 0x8
 * rectDrawable and 0x10 for a full invalidate.
 */
public class LayAutoBinding extends ViewDataBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = null;
    }
    // views
    @NonNull
    public final com.lorrevik.auto.autolayout.AutoLayoutView autoView;
    @NonNull
    public final com.open.androidtvwidget.view.MainUpView mainUpView1;
    @NonNull
    private final android.widget.FrameLayout mboundView0;
    // variables
    @Nullable
    private AutoViewModel mAutoModel;

    public LayAutoBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull android.view.View root) {
        // There is one listener slot, for the model. The plain fields it exposes are re-read at
        // bind time, not observed.
        super(bindingComponent, root, 1);
        // Maps three views, indexed by binding tag: the root, the focus frame and the tile
        // container.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mainUpView1 = (com.open.androidtvwidget.view.MainUpView) bindings[1];
        // This view's tag is replaced with "upView" instead of being cleared: the launcher finds
        // the page's focus frame by it.
        this.mainUpView1.setTag("upView");
        this.autoView = (com.lorrevik.auto.autolayout.AutoLayoutView) bindings[2];
        this.autoView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is in every mask of executeBindings, so this rebinds all four values.
                mDirtyFlags = 0x10L;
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
        boolean variableSet = true;
        // Any other id returns false, which tells the caller that this layout does not use it.
        if (com.lorrevik.BR.autoModel == variableId) {
            setAutoModel((AutoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setAutoModel(@Nullable AutoViewModel AutoModel) {
        // Listening on the model lets its notifyPropertyChanged calls reach onChangeAutoModel. The
        // listener on the previous model is dropped.
        updateRegistration(0, AutoModel);
        this.mAutoModel = AutoModel;
        synchronized(this) {
            // 0x1 is part of every mask, so a new model pushes all four values.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(com.lorrevik.BR.autoModel);
        super.requestRebind();
    }
    @Nullable
    public AutoViewModel getAutoModel() {
        return mAutoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeAutoModel((AutoViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeAutoModel(AutoViewModel AutoModel, int fieldId) {
        // Each property id maps to one bit. For example, notifyPropertyChanged(BR.rectPadding)
        // sets 0x4; of the masks only 0x15 matches it, so only setUpRectPadding runs.
        if (fieldId == com.lorrevik.BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == com.lorrevik.BR.bridge) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == com.lorrevik.BR.rectPadding) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == com.lorrevik.BR.rectDrawable) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        // Other property ids return false, so no rebind is scheduled for them.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AutoViewModel autoModel = mAutoModel;
        com.open.androidtvwidget.bridge.EffectNoDrawBridge autoModelBridge = null;
        android.graphics.Rect autoModelRectPadding = null;
        // With a null model the drawable stays 0 and the other values stay null. These defaults
        // are still passed to the adapters.
        int autoModelRectDrawable = 0;
        com.lorrevik.auto.adapter.AutoAdapter autoModelAutoAdapter = null;

        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x13 covers a new model, a bridge notification or a full invalidate.
            if ((dirtyFlags & 0x13L) != 0) {
                    if (autoModel != null) {
                        // read autoModel.bridge
                        autoModelBridge = autoModel.bridge;
                    }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                    if (autoModel != null) {
                        // read autoModel.rectPadding
                        autoModelRectPadding = autoModel.rectPadding;
                    }
            }
            if ((dirtyFlags & 0x19L) != 0) {
                    if (autoModel != null) {
                        // read autoModel.rectDrawable
                        autoModelRectDrawable = autoModel.rectDrawable;
                    }
            }
            // autoAdapter has no bit of its own. It is re-read only for a new model, a
            // whole-object change or a full invalidate.
            if ((dirtyFlags & 0x11L) != 0) {
                    if (autoModel != null) {
                        // read autoModel.autoAdapter
                        autoModelAutoAdapter = autoModel.autoAdapter;
                    }
            }
        }
        // batch finished
        if ((dirtyFlags & 0x11L) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.setAutoAdapter(this.autoView, autoModelAutoAdapter);
        }
        if ((dirtyFlags & 0x13L) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.setEffectBridge(this.mainUpView1, autoModelBridge);
        }
        if ((dirtyFlags & 0x15L) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.setUpRectPadding(this.mainUpView1, autoModelRectPadding);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // api target 1
            com.lorrevik.BindingAdapter.setUpRectDrawable(this.mainUpView1, autoModelRectDrawable);
        }
    }
    // Listener Stub Implementations
    // callback impls
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;

    @NonNull
    public static LayAutoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayAutoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return android.databinding.DataBindingUtil.<LayAutoBinding>inflate(inflater, com.lorrevik.R.layout.lay_auto, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayAutoBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayAutoBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(com.lorrevik.R.layout.lay_auto, null, false), bindingComponent);
    }
    @NonNull
    public static LayAutoBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayAutoBinding bind(@NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // A view from another layout, or one whose tag has changed, fails this check with a
        // RuntimeException.
        if (!"layout/lay_auto_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayAutoBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): autoModel
        flag 1 (0x2L): autoModel.bridge
        flag 2 (0x4L): autoModel.rectPadding
        flag 3 (0x8L): autoModel.rectDrawable
        flag 4 (0x10L): null
    flag mapping end*/
    //end
}
