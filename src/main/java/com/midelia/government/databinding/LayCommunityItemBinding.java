/*
 * Binds one item layout (a frame, an image and a text view) to a CommunityItemVM. The item's desc
 * text goes to the text view, its imgUrl is loaded into the image view, and a tap on the frame
 * calls the item's propertyDetail. Setters and observable-field callbacks only set bits in
 * mDirtyFlags and request a rebind; executeBindings later takes and clears those bits under the
 * lock and refreshes just the views whose bits are set. The two observable fields sit in watch
 * slots 0 and 1, which onFieldChange maps back to flag bits, and the static inflate and bind
 * methods check the root's tag before building the binding.
 */
package com.midelia.government.databinding;

import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelia.government.community.vm.CommunityItemVM;

public class LayCommunityItemBinding extends ViewDataBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    // views
    @NonNull
    public final FrameLayout communityItem;
    @NonNull
    public final ImageView imgCommunity;
    @NonNull
    public final TextView tvCommunityDesc;
    // variables
    @Nullable
    private CommunityItemVM mCommunityItem;
    /**
     * Cached click listener, created the first time executeBindings needs one and then reused by
     * retargeting it with setValue when the item changes.
     */
    private OnClickListenerImpl mCommunityItemPropertyDetailAndroidViewViewOnClickListener;

    /**
     * Bit set of pending changes, as in the flag mapping at the end of the class; it starts with
     * every bit set until the constructor's invalidateAll narrows it to 0x8.
     */
    private long mDirtyFlags = -1L;

    public LayCommunityItemBinding(@android.support.annotation.NonNull android.databinding.DataBindingComponent bindingComponent, @android.support.annotation.NonNull View root) {
        // The 2 reserves two watch slots for observable fields: slot 0 for desc and slot 1 for
        // imgUrl.
        super(bindingComponent, root, 2);
        // Finds the 3 tagged views of the layout; indices 0 to 2 hold the frame, image and text
        // views cast below.
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.communityItem = (android.widget.FrameLayout) bindings[0];
        this.communityItem.setTag(null);
        this.imgCommunity = (android.widget.ImageView) bindings[1];
        this.imgCommunity.setTag(null);
        this.tvCommunityDesc = (android.widget.TextView) bindings[2];
        this.tvCommunityDesc.setTag(null);
        setRootTag(root);
        // Forces a full first pass so every view is filled even before any variable is set.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs: 0x8 alone already selects every block in
                // executeBindings, since each of the masks 0xd, 0xc and 0xe includes it.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including the initial -1, counts as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            // Only variable id 70 belongs to this layout; a value of the wrong type there throws
            // ClassCastException, while any other id returns false so the caller can tell the
            // variable was not used.
            if (70 == variableId) {
                setCommunityItem((CommunityItemVM) variable);
            }
            else {
                variableSet = false;
            }
        return variableSet;
    }

    public void setCommunityItem(@Nullable CommunityItemVM CommunityItem) {
        // The item itself is not watched, only its desc and imgUrl fields, which executeBindings
        // registers; so a replaced item is seen only through this setter.
        this.mCommunityItem = CommunityItem;
        synchronized(this) {
            // Bit 0x4 selects all three blocks of executeBindings, since a new item may change
            // text, image and listener.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(70);
        super.requestRebind();
    }
    @Nullable
    public CommunityItemVM getCommunityItem() {
        return mCommunityItem;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration: 0 for desc, 1 for imgUrl; any
        // other slot is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeCommunityItemDesc((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeCommunityItemImgUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeCommunityItemDesc(ObservableField<String> CommunityItemDesc, int fieldId) {
        // fieldId 0 marks a change to the field's whole value, as ObservableField.set reports;
        // other ids leave the flags alone and return false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeCommunityItemImgUrl(ObservableField<String> CommunityItemImgUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and clearing the bits under the lock means a change that arrives while views
            // are being updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String communityItemDescGet = null;
        android.view.View.OnClickListener communityItemPropertyDetailAndroidViewViewOnClickListener = null;
        android.databinding.ObservableField<java.lang.String> communityItemDesc = null;
        com.midelia.government.community.vm.CommunityItemVM communityItem = mCommunityItem;
        java.lang.String communityItemImgUrlGet = null;
        android.databinding.ObservableField<java.lang.String> communityItemImgUrl = null;

        // 0xd is desc (0x1), item (0x4) or full refresh (0x8); for example after desc.set alone
        // the flags are 0x1, so only this block and the setText below run, because 0x1 & 0xc and
        // 0x1 & 0xe are both zero.
        if ((dirtyFlags & 0xdL) != 0) {



                if (communityItem != null) {
                    // read communityItem.desc
                    communityItemDesc = communityItem.desc;
                }
                // Called even when the item is null so slot 0 tracks the current item's desc
                // field, or none.
                updateRegistration(0, communityItemDesc);


                if (communityItemDesc != null) {
                    // read communityItem.desc.get()
                    communityItemDescGet = communityItemDesc.get();
                }
        }
        // The listener depends only on the item, so desc or imgUrl changes skip it.
        if ((dirtyFlags & 0xcL) != 0) {



                // A null item leaves the local null, so setOnClickListener below removes any
                // earlier click handling.
                if (communityItem != null) {
                    // read communityItem::propertyDetail
                    communityItemPropertyDetailAndroidViewViewOnClickListener = (((mCommunityItemPropertyDetailAndroidViewViewOnClickListener == null) ? (mCommunityItemPropertyDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mCommunityItemPropertyDetailAndroidViewViewOnClickListener).setValue(communityItem));
                }
        }
        if ((dirtyFlags & 0xeL) != 0) {



                if (communityItem != null) {
                    // read communityItem.imgUrl
                    communityItemImgUrl = communityItem.imgUrl;
                }
                // Same as slot 0, for imgUrl in slot 1.
                updateRegistration(1, communityItemImgUrl);


                if (communityItemImgUrl != null) {
                    // read communityItem.imgUrl.get()
                    communityItemImgUrlGet = communityItemImgUrl.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0xcL) != 0) {

            this.communityItem.setOnClickListener(communityItemPropertyDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            // Receives a null URL when the item or its imgUrl is null.
            com.midelia.government.viewbindingadapter.ImageViewBindingAdapter.loadImgFromUrl(this.imgCommunity, communityItemImgUrlGet);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            // A null item or desc passes null text to the view.
            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvCommunityDesc, communityItemDescGet);
        }
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * Item whose propertyDetail receives the click; replaced on each item change instead of
         * creating a new listener.
         */
        private com.midelia.government.community.vm.CommunityItemVM value;
        public OnClickListenerImpl setValue(com.midelia.government.community.vm.CommunityItemVM value) {
            this.value = value;
            // Returning null for a null item lets the caller clear the view's listener in the same
            // expression.
            return value == null ? null : this;
        }
        @Override
        public void onClick(android.view.View arg0) {
            // value is non-null here, since executeBindings only calls setValue with a non-null
            // item before attaching this listener.
            this.value.propertyDetail(arg0); 
        }
    }
    @NonNull
    public static LayCommunityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot) {
        // Uses the default binding component.
        return inflate(inflater, root, attachToRoot, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCommunityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.view.ViewGroup root, boolean attachToRoot, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding from the layout and attaches it to root only when
        // attachToRoot is true.
        return (LayCommunityItemBinding)android.databinding.DataBindingUtil.<ViewDataBinding>inflate(inflater, com.telrinia.R.layout.lay_community_item, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayCommunityItemBinding inflate(@NonNull android.view.LayoutInflater inflater) {
        return inflate(inflater, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCommunityItemBinding inflate(@NonNull android.view.LayoutInflater inflater, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // Inflates with no parent, so the root's XML layout params are not applied, then binds.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_community_item, null, false), bindingComponent);
    }
    @NonNull
    public static LayCommunityItemBinding bind(@NonNull android.view.View view) {
        return bind(view, android.databinding.DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayCommunityItemBinding bind(@android.support.annotation.NonNull android.view.View view, @Nullable android.databinding.DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout fails here with its
        // tag in the message.
        if (!"layout/lay_community_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayCommunityItemBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): communityItem.desc
        flag 1 (0x2L): communityItem.imgUrl
        flag 2 (0x4L): communityItem
        flag 3 (0x8L): null
    flag mapping end*/
}
