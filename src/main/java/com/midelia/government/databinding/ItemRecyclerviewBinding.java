/*
 * Shows one book in the community library list: the image view inside the root FrameLayout gets an
 * image resource id read from the book held in the item model's observableField, and a click
 * listener that forwards to the model. setItemViewModel registers the model and marks bit 2.
 * Changes to the model or to its field arrive through onFieldChange and set bits 2 or 1.
 * executeBindings takes the flags, registers slot 0 on whatever field the model holds at that
 * moment, reads the book's image and applies only the views whose masks match. One listener object
 * is kept and reused across passes.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.midelia.government.R;
import com.midelia.government.communitylibrary.data.BookEntity;
import com.midelia.government.communitylibrary.utils.BindingAdapterUtils;
import com.midelia.government.communitylibrary.vm.RecyclerViewItemModel;
import com.midelia.government.communitylibrary.widget.TVImageView;

/**
 * Binds one book of the community library: its cover image, and a click that goes to the item
 * model's itemClick. Dirty bits: 1 the book field, 2 the item model replaced, 4 full rebind.
 */
public class ItemRecyclerviewBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds = null;
    @NonNull
    private final FrameLayout mboundView0;
    @NonNull
    private final TVImageView mboundView1;
    /**
     * May be null. In that case the pass sets image 0 and clears the view's click listener.
     */
    @Nullable
    private RecyclerViewItemModel mItemViewModel;
    /**
     * Created lazily and then reused. setValue points it at the current model instead of building
     * a new listener on each pass.
     */
    private OnClickListenerImpl mItemViewModelItemClickAndroidViewViewOnClickListener;
    /**
     * Every bit starts set; the constructor's invalidateAll then replaces the value with 4.
     */
    private long mDirtyFlags = -1L;

    public ItemRecyclerviewBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Two observed slots: 0 the book field, 1 the item model.
        super(bindingComponent, root, 2);
        // Two slots are found by binding tag: 0 is the root FrameLayout and 1 is the image view.
        final Object[] bindings = mapBindings(bindingComponent, root, 2, sIncludes, sViewsWithIds);
        this.mboundView0 = (FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TVImageView) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is in both masks tested by executeBindings (7 and 6), so one full pass sets both
            // the listener and the image.
            mDirtyFlags = 0x4L;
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
        // Only id 140 (itemViewModel) is handled; any other id returns false.
        if (140 == variableId) {
            setItemViewModel((RecyclerViewItemModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setItemViewModel(@Nullable RecyclerViewItemModel ItemViewModel) {
        // Moves slot 1's listener from the old model to the new one. Passing null drops the
        // listener.
        updateRegistration(1, ItemViewModel);
        this.mItemViewModel = ItemViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells anyone observing this binding that variable 140 changed. The rebind request then
        // schedules the pass.
        notifyPropertyChanged(140);
        super.requestRebind();
    }

    @Nullable
    public RecyclerViewItemModel getItemViewModel() {
        return mItemViewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // Slot 0 is not registered here but in executeBindings, on the model's
                // observableField.
                return onChangeItemViewModelObservableField((ObservableField<BookEntity>) object, fieldId);
            case 1:
                return onChangeItemViewModel((RecyclerViewItemModel) object, fieldId);
        }
        return false;
    }

    private boolean onChangeItemViewModelObservableField(ObservableField<BookEntity> ItemViewModelObservableField, int fieldId) {
        // fieldId 0 means the field's value was replaced. Any other id returns false, so no rebind
        // is requested.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeItemViewModel(RecyclerViewItemModel ItemViewModel, int fieldId) {
        // Only fieldId 0, a whole-object change, marks bit 2. Changes to any specific property of
        // the model are ignored.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    /**
     * 7 = 1|2|4 for the image; 6 = 2|4 for the click listener.
     */
    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecyclerViewItemModel itemViewModel = mItemViewModel;
        ObservableField<BookEntity> itemViewModelObservableField = null;
        BookEntity itemViewModelObservableFieldGet = null;
        int itemViewModelObservableFieldImage = 0;
        OnClickListenerImpl itemViewModelItemClickAndroidViewViewOnClickListener = null;

        if ((dirtyFlags & 0x7L) != 0) {
            // The listener is rebuilt only for bits 2 or 4. If only bit 1 is set, the local stays
            // null, but the setOnClickListener step below is skipped, so the listener already on
            // the view stays.
            if ((dirtyFlags & 0x6L) != 0 && itemViewModel != null) {
                if (mItemViewModelItemClickAndroidViewViewOnClickListener == null) {
                    mItemViewModelItemClickAndroidViewViewOnClickListener = new OnClickListenerImpl();
                }
                itemViewModelItemClickAndroidViewViewOnClickListener = mItemViewModelItemClickAndroidViewViewOnClickListener.setValue(itemViewModel);
            }
            if (itemViewModel != null) {
                itemViewModelObservableField = itemViewModel.observableField;
            }
            // Registering null when the model or its field is null removes the listener from the
            // previous field.
            updateRegistration(0, itemViewModelObservableField);
            if (itemViewModelObservableField != null) {
                itemViewModelObservableFieldGet = itemViewModelObservableField.get();
            }
            // Example: a null model leaves the image at 0, and 0 is passed to setRItemImage.
            if (itemViewModelObservableFieldGet != null) {
                itemViewModelObservableFieldImage = itemViewModelObservableFieldGet.getImage();
            }
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // With a null model this passes null and removes any click handler from the view.
            this.mboundView1.setOnClickListener(itemViewModelItemClickAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // Example: a book change alone gives flags 1; 1&7 is nonzero but 1&6 is 0, so only the
            // image is reset.
            BindingAdapterUtils.setRItemImage(this.mboundView1, itemViewModelObservableFieldImage);
        }
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ItemRecyclerviewBinding) DataBindingUtil.<ItemRecyclerviewBinding>inflate(inflater, R.layout.item_recyclerview, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerviewBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then goes through bind so the root's tag
        // is checked.
        return bind(inflater.inflate(R.layout.item_recyclerview, null, false), bindingComponent);
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemRecyclerviewBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Accepts only a root tagged exactly layout/item_recyclerview_0. The constructor clears
        // that tag, so binding the same view a second time throws.
        if (!"layout/item_recyclerview_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ItemRecyclerviewBinding(bindingComponent, view);
    }

    /**
     * Forwards clicks to the item model's itemClick. It is attached only when setValue was given a
     * non-null value.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private RecyclerViewItemModel value;

        public OnClickListenerImpl setValue(RecyclerViewItemModel value) {
            this.value = value;
            // Returning null for a null model means the caller passes null to setOnClickListener
            // and the view has no click handler.
            return value == null ? null : this;
        }

        @Override
        public void onClick(View arg0) {
            // value is non-null here whenever this object is attached, because executeBindings
            // only calls setValue with a non-null model.
            this.value.itemClick(arg0);
        }
    }
}
