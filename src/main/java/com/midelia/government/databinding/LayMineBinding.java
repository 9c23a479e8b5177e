/*
 * Binds the lay_mine layout, a LinearLayout holding a VerticalTabHost and a FrameLayout, to one
 * ViewPagerItemViewTwoModel. Setting the model, or a change reported by the model or by its titles
 * list, sets bits in mDirtyFlags and asks for a rebind. executeBindings later takes and clears
 * those bits, then pushes the model's titles and tab-select listener into the tab host through
 * BindingAdapterUtils. Observer slot 0 follows the model, and slot 1 follows whichever titles list
 * the model held at the last pass. Instances come from the static inflate and bind methods.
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
import com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel;

public class LayMineBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // tabcontent is found by id rather than by a binding tag, and this entry stores it at
        // index 2 of the bindings array read in the constructor.
        sViewsWithIds.put(R.id.tabcontent, 2);
    }

    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.widget.FrameLayout tabcontent;
    @NonNull
    public final com.midelia.government.communitylibrary.widget.VerticalTabHost verticalTabHost;
    @Nullable
    private ViewPagerItemViewTwoModel mViewPagerTwoModel;

    public LayMineBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 2 is the number of observer slots this binding uses: slot 0 for the model and slot 1
        // for its titles list.
        super(bindingComponent, root, 2);
        // Locates the layout's 3 views: index 0 is the root, index 1 is the tab host, and index 2
        // is tabcontent, found through sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.tabcontent = (android.widget.FrameLayout) bindings[2];
        this.verticalTabHost = (com.midelia.government.communitylibrary.widget.VerticalTabHost) bindings[1];
        this.verticalTabHost.setTag(null);
        // Attaches this binding to the root view so it can be looked up from that view later.
        setRootTag(root);
        // Marks everything dirty, so the first pass applies both titles and listener even before
        // any model is set.
        invalidateAll();
    }


    public void invalidateAll() {
        synchronized (this) {
            // 0x8 is the full-refresh bit; it is in both masks tested in executeBindings (0xb and
            // 0xd), so titles and listener are both re-applied.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero flag means a binding pass is still owed; this layout has no included
            // bindings to check as well.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 268 belongs to this layout. Any other id returns false and the value is
        // dropped, which tells the caller the variable is not used here.
        if (268 == variableId) {
            setViewPagerTwoModel((com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setViewPagerTwoModel(@Nullable com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel ViewPagerTwoModel) {
        // Moves observer slot 0 from the old model to the new one; passing null just stops
        // observing.
        updateRegistration(0, ViewPagerTwoModel);
        this.mViewPagerTwoModel = ViewPagerTwoModel;
        synchronized (this) {
            // Bit 0x1 is in both masks, so a new model makes the next pass re-read both titles and
            // tabSelectListener.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(268);
        super.requestRebind();
    }

    @Nullable
    public com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel getViewPagerTwoModel() {
        return mViewPagerTwoModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number picks the handler: slot 0 is the model and slot 1 is the titles list
        // registered in executeBindings. A true result marks the change as one that needs a
        // rebind.
        switch (localFieldId) {
            case 0:
                return onChangeViewPagerTwoModel((com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel) object, fieldId);
            case 1:
                return onChangeViewPagerTwoModelTitles((android.databinding.ObservableList<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewPagerTwoModel(com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel ViewPagerTwoModel, int fieldId) {
        // Field id 0 reports a change to the whole model and dirties both paths through 0x1. Ids
        // 242 and 250 dirty only the listener (0x4) or only the titles (0x2), and other ids return
        // false. Example: id 242 leaves flags at 0x4, which matches 0xd but not 0xb, so only the
        // listener is re-applied.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 242) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 250) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewPagerTwoModelTitles(android.databinding.ObservableList<String> ViewPagerTwoModelTitles, int fieldId) {
        // Any list change, reported as id 0, dirties only the titles path.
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
        // Flags are copied and cleared under the lock, so a change arriving mid-pass sets fresh
        // bits and triggers another pass instead of being lost.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        com.midelia.government.communitylibrary.vm.ViewPagerItemViewTwoModel viewPagerTwoModel = mViewPagerTwoModel;
        android.databinding.ObservableList<String> viewPagerTwoModelTitles = null;
        com.midelia.government.communitylibrary.widget.VerticalTabHost.OnVerticalTabSelectLisenter viewPagerTwoModelTabSelectListener = null;

        if ((dirtyFlags & 0xfL) != 0) {


            // 0xb is model 0x1 plus titles 0x2 plus full refresh 0x8.
            if ((dirtyFlags & 0xbL) != 0) {

                if (viewPagerTwoModel != null) {
                    // read viewPagerTwoModel.titles
                    viewPagerTwoModelTitles = viewPagerTwoModel.titles;
                }
                // Re-registers slot 1 on the list the model holds now, so the observer follows a
                // replaced model or list. With a null model the slot is cleared and null titles
                // are passed on.
                updateRegistration(1, viewPagerTwoModelTitles);
            }
            // 0xd is model 0x1 plus listener 0x4 plus full refresh 0x8.
            if ((dirtyFlags & 0xdL) != 0) {

                if (viewPagerTwoModel != null) {
                    // read viewPagerTwoModel.tabSelectListener
                    viewPagerTwoModelTabSelectListener = viewPagerTwoModel.tabSelectListener;
                }
            }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // Runs even when the listener read was null, so a null model passes null to the
            // adapter.
            com.midelia.government.communitylibrary.utils.BindingAdapterUtils.setVTHTabSelectLisenter(this.verticalTabHost, viewPagerTwoModelTabSelectListener);
        }
        if ((dirtyFlags & 0xbL) != 0) {

            com.midelia.government.communitylibrary.utils.BindingAdapterUtils.setVTHTitle(this.verticalTabHost, viewPagerTwoModelTitles);
        }
    }

    @NonNull
    public static LayMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Starts at -1 with every bit set, but field initializers run before the constructor body, so
     * the constructor's invalidateAll replaces it with 0x8.
     */
    private long mDirtyFlags = -1;

    @NonNull
    public static LayMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
                                         @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates lay_mine under root, optionally attaching it, and returns the
        // binding it builds for that layout.
        return (LayMineBinding) DataBindingUtil.<ViewDataBinding>inflate(inflater, R.layout.lay_mine,
                root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayMineBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayMineBinding inflate(@NonNull LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent and no attaching, then validates and wraps the result through
        // bind.
        return bind(inflater.inflate(R.layout.lay_mine, null, false), bindingComponent);
    }

    @NonNull
    public static LayMineBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayMineBinding bind(@NonNull View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Only the root of lay_mine carries this tag. Any other view, including one with a null
        // tag, makes bind throw a RuntimeException instead of wrapping the wrong views.
        if (!"layout/lay_mine_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayMineBinding(bindingComponent, view);
    }
}
