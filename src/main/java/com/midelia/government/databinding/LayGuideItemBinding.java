/*
 * Binds a guide entry's image URL and title, and its detail action, onto a card whose root is a
 * FrameLayout. Calling setGuideItem, or a change from the item's imgUrl or title ObservableField,
 * ORs a bit into mDirtyFlags and requests a rebind. executeBindings takes and clears the bits and
 * updates only the affected views. The bits are 0x1 for image URL, 0x2 for title, 0x4 for the item
 * and 0x8 for full invalidation. The image is loaded through
 * ImageViewBindingAdapter.loadImgFromUrl and the text is set through TextViewBindingAdapter.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.guide.GuideItemVM;
import com.midelia.government.viewbindingadapter.ImageViewBindingAdapter;

public class LayGuideItemBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * No views are looked up by id alone; all three binding slots hold bound views.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    public final FrameLayout communityItem;
    @NonNull
    public final ImageView imgCommunity;
    @NonNull
    public final TextView tvCommunityDesc;
    private long mDirtyFlags = -1;
    private OnClickListenerImpl mGuideItemPropertyDetailAndroidViewViewOnClickListener;
    @Nullable
    private GuideItemVM mGuideItem;

    public LayGuideItemBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observable slots: 0 for the image URL field and 1 for the title field.
        super(bindingComponent, root, 2);
        final Object[] bindings = mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds);
        this.communityItem = (FrameLayout) bindings[0];
        this.communityItem.setTag(null);
        this.imgCommunity = (ImageView) bindings[1];
        this.imgCommunity.setTag(null);
        this.tvCommunityDesc = (TextView) bindings[2];
        this.tvCommunityDesc.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the full-invalidation bit, which lies in each of the masks 0xc, 0xd and
            // 0xe, so the next executeBindings writes every view and the listener.
            mDirtyFlags = 0x8L;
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
        // Only id 98 is handled, by casting the value to GuideItemVM; any other id returns false.
        if (98 == variableId) {
            setGuideItem((GuideItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setGuideItem(@Nullable GuideItemVM guideItem) {
        this.mGuideItem = guideItem;
        synchronized (this) {
            // Marks bit 0x4; the field registrations move to the new item's fields during the next
            // executeBindings, not here.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(98);
        super.requestRebind();
    }

    @Nullable
    public GuideItemVM getGuideItem() {
        return mGuideItem;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeGuideItemImgUrl((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeGuideItemTitle((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    /**
     * 图片地址变化
     */
    private boolean onChangeGuideItemImgUrl(ObservableField<String> GuideItemImgUrl, int fieldId) {
        // Field id 0 is what ObservableField uses for a value change; other ids leave the flags
        // alone.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    /**
     * 标题变化
     */
    private boolean onChangeGuideItemTitle(ObservableField<String> GuideItemTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 填充数据
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Reads and zeroes the flags together under the lock, so a change during the view writes
        // queues a new rebind.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String guideItemImgUrlGet = null;
        OnClickListenerImpl guideItemPropertyDetailAndroidViewViewOnClickListener = null;
        ObservableField<String> guideItemImgUrl = null;
        ObservableField<String> guideItemTitle = null;
        GuideItemVM guideItem = mGuideItem;
        String guideItemTitleGet = null;
        if ((dirtyFlags & 0xfL) != 0) {
            // For example, after setGuideItem dirtyFlags is 0x4, which hits 0xc, 0xd and 0xe, so
            // the listener, image and title are all refreshed. An imgUrl change alone gives 0x1,
            // and only the image reloads.
            if ((dirtyFlags & 0xcL) != 0) {
                if (guideItem != null) {
                    if (mGuideItemPropertyDetailAndroidViewViewOnClickListener == null) {
                        mGuideItemPropertyDetailAndroidViewViewOnClickListener = new OnClickListenerImpl();
                    }
                    guideItemPropertyDetailAndroidViewViewOnClickListener = mGuideItemPropertyDetailAndroidViewViewOnClickListener.setValue(guideItem);
                }
            }
            if ((dirtyFlags & 0xdL) != 0) {
                if (guideItem != null) {
                    guideItemImgUrl = guideItem.imgUrl;
                }
                // Rebinds slot 0 to the current item's imgUrl field; a null item unregisters it,
                // and the image loader then receives a null URL.
                updateRegistration(0, guideItemImgUrl);
                if (guideItemImgUrl != null) {
                    guideItemImgUrlGet = guideItemImgUrl.get();
                }
            }
            if ((dirtyFlags & 0xeL) != 0) {
                if (guideItem != null) {
                    guideItemTitle = guideItem.title;
                }
                updateRegistration(1, guideItemTitle);
                if (guideItemTitle != null) {
                    guideItemTitleGet = guideItemTitle.get();
                }
            }
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // A null item leaves the listener null here, which removes any click handler from the
            // card.
            this.communityItem.setOnClickListener(guideItemPropertyDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            ImageViewBindingAdapter.loadImgFromUrl(this.imgCommunity, guideItemImgUrlGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {
            TextViewBindingAdapter.setText(this.tvCommunityDesc, guideItemTitleGet);
        }
    }

    @NonNull
    public static LayGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayGuideItemBinding>inflate(inflater, R.layout.lay_guide_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayGuideItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        return bind(inflater.inflate(R.layout.lay_guide_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayGuideItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayGuideItemBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects a view whose tag is not this layout's root tag, naming the tag it found in the
        // exception.
        if (!"layout/lay_guide_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayGuideItemBinding(bindingComponent, view);
    }

    public static class OnClickListenerImpl implements View.OnClickListener {
        private GuideItemVM value;

        public OnClickListenerImpl setValue(GuideItemVM value) {
            this.value = value;
            // Returning null for a null item means no listener that would dereference null is put
            // on the view.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            this.value.propertyDetail(arg0);
        }
    }
}
