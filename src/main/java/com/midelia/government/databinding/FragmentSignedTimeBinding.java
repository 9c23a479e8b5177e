/*
 * Binds a screen layout to a ComsignedTimeVM: content, name and position strings fill three
 * TextViews, an Integer image id sets the ImageView through a project adapter, and an items list
 * with its itemView ItemBinding drives a RecyclerView shown as a two-column grid. Each observed
 * field has its own observer slot, and a change there, a change the view model reports, or a new
 * view model ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears
 * the bits and updates only the matching views. Bits: 0x1 content, 0x2 name, 0x4 position, 0x8
 * items, 0x10 image id, 0x20 view model, 0x40 full refresh. The title TextView is located by id
 * and never written.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.communitydoctor.vm.ComSignedItemVM;
import com.midelia.government.communitydoctor.vm.ComsignedTimeVM;

public class FragmentSignedTimeBinding extends ViewDataBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // The title view has an id but no binding expression, so it is mapped by id to array index
        // 6 while the other six views are found by binding tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title_tv, 6);
    }
    // views
    @NonNull
    public final android.widget.TextView contentTv;
    /**
     * Its image comes from the view model's imgId, unboxed to an int.
     */
    @NonNull
    public final android.widget.ImageView docImg;
    @NonNull
    public final android.widget.TextView docNameTv;
    @NonNull
    public final android.widget.TextView docPositionTv;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final android.support.v7.widget.RecyclerView signedTimeRv;
    /**
     * Held for callers only; executeBindings never writes to it.
     */
    @NonNull
    public final android.widget.TextView titleTv;
    // variables
    @Nullable
    private ComsignedTimeVM mSignedTimeVM;
    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;

    public FragmentSignedTimeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Six observer slots, matching onFieldChange: 0 content, 1 name, 2 position, 3 items, 4
        // imgId, 5 view model; mapBindings gets 7, the number of views in the array, indices 0 to
        // 6.
        super(bindingComponent, root, 6);
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.contentTv = (android.widget.TextView) bindings[4];
        this.contentTv.setTag(null);
        this.docImg = (android.widget.ImageView) bindings[1];
        this.docImg.setTag(null);
        this.docNameTv = (android.widget.TextView) bindings[2];
        this.docNameTv.setTag(null);
        this.docPositionTv = (android.widget.TextView) bindings[3];
        this.docPositionTv.setTag(null);
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.signedTimeRv = (android.support.v7.widget.RecyclerView) bindings[5];
        this.signedTimeRv.setTag(null);
        // Unlike the other views, its tag is not cleared, since it was found by id rather than by
        // a binding tag.
        this.titleTv = (android.widget.TextView) bindings[6];
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns 0x40, which is part of every mask and is also the only bit that installs
                // the layout manager.
                mDirtyFlags = 0x40L;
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
        // Only variable id 235 is accepted; any other returns false.
        if (235 == variableId) {
            setSignedTimeVM((ComsignedTimeVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setSignedTimeVM(@Nullable ComsignedTimeVM SignedTimeVM) {
        // Moves observer slot 5 to the new view model so its notifications reach
        // onChangeSignedTimeVM.
        updateRegistration(5, SignedTimeVM);
        this.mSignedTimeVM = SignedTimeVM;
        synchronized(this) {
            // Bit 0x20 is inside the five field masks 0x61, 0x62, 0x64, 0x68 and 0x70, so a new
            // view model redraws every bound view but does not reset the layout manager.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(235);
        super.requestRebind();
    }
    @Nullable
    public ComsignedTimeVM getSignedTimeVM() {
        return mSignedTimeVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes each notification by slot to a handler that sets one dirty bit.
        switch (localFieldId) {
            case 0 :
                return onChangeSignedTimeVMContent((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeSignedTimeVMName((ObservableField<String>) object, fieldId);
            case 2 :
                return onChangeSignedTimeVMPosition((ObservableField<String>) object, fieldId);
            case 3 :
                return onChangeSignedTimeVMItems((ObservableList<ComSignedItemVM>) object, fieldId);
            case 4 :
                return onChangeSignedTimeVMImgId((ObservableField<Integer>) object, fieldId);
            case 5 :
                return onChangeSignedTimeVM((ComsignedTimeVM) object, fieldId);
        }
        return false;
    }
    private boolean onChangeSignedTimeVMContent(ObservableField<String> SignedTimeVMContent, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedTimeVMName(ObservableField<String> SignedTimeVMName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedTimeVMPosition(ObservableField<String> SignedTimeVMPosition, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedTimeVMItems(ObservableList<ComSignedItemVM> SignedTimeVMItems, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedTimeVMImgId(ObservableField<Integer> SignedTimeVMImgId, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeSignedTimeVM(ComsignedTimeVM SignedTimeVM, int fieldId) {
        // fieldId 0 marks the view model itself; ids 108, 159, 199, 74 and 141 set the image id,
        // name, position, content and items bits, the same bits those fields' own listeners set;
        // any other id returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 108) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 159) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 199) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 74) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 141) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Snapshot and reset happen under the lock, so changes arriving mid-pass set bits for
            // a later pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Stays 0 whenever the 0x70 block is skipped; that block is also the only place docImg is
        // written.
        int signedTimeVMImgIdAndroidDatabindingViewDataBindingSafeUnboxSignedTimeVMImgIdGet = 0;
        java.lang.String signedTimeVMPositionGet = null;
        com.midelia.government.communitydoctor.vm.ComsignedTimeVM signedTimeVM = mSignedTimeVM;
        java.lang.String signedTimeVMNameGet = null;
        java.lang.Integer signedTimeVMImgIdGet = null;
        java.lang.String signedTimeVMContentGet = null;
        android.databinding.ObservableField<java.lang.String> signedTimeVMContent = null;
        me.tatarka.bindingcollectionadapter2.ItemBinding<com.midelia.government.communitydoctor.vm.ComSignedItemVM> signedTimeVMItemView = null;
        android.databinding.ObservableField<java.lang.String> signedTimeVMName = null;
        android.databinding.ObservableList<com.midelia.government.communitydoctor.vm.ComSignedItemVM> signedTimeVMItems = null;
        android.databinding.ObservableField<java.lang.Integer> signedTimeVMImgId = null;
        android.databinding.ObservableField<java.lang.String> signedTimeVMPosition = null;

        // 0x7f covers every bit, so any pending change enters this block.
        if ((dirtyFlags & 0x7fL) != 0) {

            // Trace: a name change alone leaves 0x2; 0x2 & 0x62 is 2 so only the name is read, the
            // masks 0x61, 0x68, 0x64 and 0x70 give 0, and only docNameTv is written below.
            if ((dirtyFlags & 0x61L) != 0) {

                if (signedTimeVM != null) {
                    // read signedTimeVM.content
                    signedTimeVMContent = signedTimeVM.content;
                }
                // Re-points slot 0 at the current content field, or at null without a view model,
                // so an old field stops triggering rebinds.
                updateRegistration(0, signedTimeVMContent);

                if (signedTimeVMContent != null) {
                    // read signedTimeVM.content.get()
                    signedTimeVMContentGet = signedTimeVMContent.get();
                }
            }
            if ((dirtyFlags & 0x62L) != 0) {

                if (signedTimeVM != null) {
                    // read signedTimeVM.name
                    signedTimeVMName = signedTimeVM.name;
                }
                updateRegistration(1, signedTimeVMName);

                if (signedTimeVMName != null) {
                    // read signedTimeVM.name.get()
                    signedTimeVMNameGet = signedTimeVMName.get();
                }
            }
            if ((dirtyFlags & 0x68L) != 0) {

                // itemView is read together with items under 0x68 but gets no observer slot, so it
                // is reread only when one of those bits is set.
                if (signedTimeVM != null) {
                    // read signedTimeVM.itemView
                    signedTimeVMItemView = signedTimeVM.itemView;
                    // read signedTimeVM.items
                    signedTimeVMItems = signedTimeVM.items;
                }
                // Only the list is observed, in slot 3, so item additions or removals mark bit
                // 0x8.
                updateRegistration(3, signedTimeVMItems);
            }
            if ((dirtyFlags & 0x64L) != 0) {

                if (signedTimeVM != null) {
                    // read signedTimeVM.position
                    signedTimeVMPosition = signedTimeVM.position;
                }
                // Slot 2 follows the current position field.
                updateRegistration(2, signedTimeVMPosition);

                if (signedTimeVMPosition != null) {
                    // read signedTimeVM.position.get()
                    signedTimeVMPositionGet = signedTimeVMPosition.get();
                }
            }
            if ((dirtyFlags & 0x70L) != 0) {

                if (signedTimeVM != null) {
                    // read signedTimeVM.imgId
                    signedTimeVMImgId = signedTimeVM.imgId;
                }
                // Slot 4 follows the current image id field.
                updateRegistration(4, signedTimeVMImgId);

                if (signedTimeVMImgId != null) {
                    // read signedTimeVM.imgId.get()
                    signedTimeVMImgIdGet = signedTimeVMImgId.get();
                }

                // read ViewDataBinding.safeUnbox(signedTimeVM.imgId.get())
                signedTimeVMImgIdAndroidDatabindingViewDataBindingSafeUnboxSignedTimeVMImgIdGet = ViewDataBinding.safeUnbox(signedTimeVMImgIdGet);
            }
        }
        if ((dirtyFlags & 0x61L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.contentTv, signedTimeVMContentGet);
        }
        if ((dirtyFlags & 0x70L) != 0) {

            // Receives the unboxed int on every pass whose flags touch 0x70.
            com.midelia.government.viewbindingadapter.ImageViewBindingAdapter.setImageDrawalbe(this.docImg, signedTimeVMImgIdAndroidDatabindingViewDataBindingSafeUnboxSignedTimeVMImgIdGet);
        }
        if ((dirtyFlags & 0x62L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.docNameTv, signedTimeVMNameGet);
        }
        if ((dirtyFlags & 0x64L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.docPositionTv, signedTimeVMPositionGet);
        }
        if ((dirtyFlags & 0x40L) != 0) {

            // Runs only when 0x40 is set, meaning the first bind and each invalidateAll, and
            // installs a two-span grid layout manager.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setLayoutManager(this.signedTimeRv, me.tatarka.bindingcollectionadapter2.LayoutManagers.grid(2));
        }
        if ((dirtyFlags & 0x68L) != 0) {

            // Null is passed for a custom adapter, item ids and the view holder factory, leaving
            // those to the library; the items and item binding are reapplied whenever bit 0x8 or
            // 0x20 is set.
            me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapters.setAdapter(this.signedTimeRv, signedTimeVMItemView, signedTimeVMItems, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ItemIds) null, (me.tatarka.bindingcollectionadapter2.BindingRecyclerViewAdapter.ViewHolderFactory) null);
        }
    }
    @NonNull
    public static FragmentSignedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable DataBindingComponent bindingComponent) {
        // Inflates through DataBindingUtil and casts the result to this binding.
        return (FragmentSignedTimeBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.fragment_signed_time, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static FragmentSignedTimeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedTimeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then runs the tag check in bind.
        return bind(inflater.inflate(com.telrinia.R.layout.fragment_signed_time, null, false), bindingComponent);
    }
    @NonNull
    public static FragmentSignedTimeBinding bind(@NonNull android.view.View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static FragmentSignedTimeBinding bind(@NonNull android.view.View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any root whose tag is not this layout's binding tag, including an untagged one.
        if (!"layout/fragment_signed_time_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new FragmentSignedTimeBinding(bindingComponent, view);
    }

}
