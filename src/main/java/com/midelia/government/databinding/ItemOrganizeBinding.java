/*
 * Binds one list row to an organize item view model: title, author, time, like count and scan
 * count text, plus click handlers on the like button and on the whole row. The view model and each
 * of its five observable string fields are watched under their own local ids. A change sets a bit
 * in mDirtyFlags and requests a rebind. executeBindings later takes and clears those bits under
 * the lock, and refreshes only the views whose mask overlaps them. A new view model must come
 * through setItemOrganizeVm or setVariable, which re-registers it and marks every dependent view
 * dirty.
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.partybuild.vm.OrganizeItemVm;

public class ItemOrganizeBinding extends ViewDataBinding {
    /**
     * There are no included layouts. sViewsWithIds gives binding indices 7 and 8 to the two
     * layouts found by id, after the tagged views at indices 0 to 6.
     */
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    public final Button btnLike;
    @NonNull
    public final LinearLayout linLike;
    @NonNull
    public final LinearLayout llViews;
    @Nullable
    private OrganizeItemVm mItemOrganizeVm;
    @NonNull
    public final RelativeLayout rlContainer;
    @NonNull
    public final TextView tvAuthor;
    @NonNull
    public final TextView tvLike;
    @NonNull
    public final TextView tvScan;
    @NonNull
    public final TextView tvTime;
    @NonNull
    public final TextView tvTitle;

    /**
     * Bit set of pending refreshes: 1 time, 2 like, 4 view model, 8 author, 16 scan, 32 title, 64
     * full invalidate. It starts as all ones and is replaced by 64 in the constructor. Every read
     * and write happens under this object's lock.
     */
    private long mDirtyFlags = -1L;
    /**
     * Each listener object is created once, on the first bind with a view model, and then reused.
     * A rebind only swaps the view model it forwards to.
     */
    private ItemOrganizeBinding.OnClickListenerImpl mClickLikeListener;
    private ItemOrganizeBinding.OnClickListenerImpl1 mReadDetailListener;

    public ItemOrganizeBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 6 is the number of observed local ids, 0 to 5, which onFieldChange dispatches.
        super(bindingComponent, root, 6);
        // Collects 9 views from the root. The index used in each cast below must match the index
        // that the layout's tags or sViewsWithIds assign.
        Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnLike = (Button)bindings[4];
        // Clears the tag used for lookup, leaving the view's tag free for other use. linLike and
        // llViews are found by id, so their tags are left as they are.
        this.btnLike.setTag(null);
        this.linLike = (LinearLayout)bindings[7];
        this.llViews = (LinearLayout)bindings[8];
        this.rlContainer = (RelativeLayout)bindings[0];
        this.rlContainer.setTag(null);
        this.tvAuthor = (TextView)bindings[2];
        this.tvAuthor.setTag(null);
        this.tvLike = (TextView)bindings[5];
        this.tvLike.setTag(null);
        this.tvScan = (TextView)bindings[6];
        this.tvScan.setTag(null);
        this.tvTime = (TextView)bindings[3];
        this.tvTime.setTag(null);
        this.tvTitle = (TextView)bindings[1];
        this.tvTitle.setTag(null);
        this.setRootTag(root);
        // Marks everything dirty so the first pass runs even before a view model is set. Until
        // then the views get null text and no click listeners.
        this.invalidateAll();
    }

    public void invalidateAll() {
        synchronized(this) {
            // Uses assignment rather than OR, because 64 alone reaches every mask in
            // executeBindings (each mask includes it), so other bits would add nothing.
            this.mDirtyFlags = 64L;
        }

        this.requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized(this) {
            // Returns true from construction until the first executeBindings, and again after any
            // change sets a bit.
            return this.mDirtyFlags != 0L;
        }
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // 138 is the only variable id this binding accepts. Any other id is left alone and
        // reported as not set.
        if (138 == variableId) {
            this.setItemOrganizeVm((OrganizeItemVm)variable);
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    public void setItemOrganizeVm(@Nullable OrganizeItemVm ItemOrganizeVm) {
        // Local id 2 watches the view model itself. Registering a new one drops the listener on
        // the previous object, and null unregisters.
        this.updateRegistration(2, ItemOrganizeVm);
        this.mItemOrganizeVm = ItemOrganizeVm;
        synchronized(this) {
            // Bit 4 is part of every field mask, so a new view model re-reads all five strings and
            // rebuilds both click listeners.
            this.mDirtyFlags |= 4L;
        }

        // The binding is itself observable, so observers of property 138 on it learn of the new
        // view model.
        this.notifyPropertyChanged(138);
        super.requestRebind();
    }

    @Nullable
    public OrganizeItemVm getItemOrganizeVm() {
        return this.mItemOrganizeVm;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the id that was given to updateRegistration, and each case maps one
        // watched object to its dirty bits. Returning true tells the base class that a rebind is
        // needed.
        switch(localFieldId) {
            case 0:
                return this.onChangeItemOrganizeVmTime((ObservableField)object, fieldId);
            case 1:
                return this.onChangeItemOrganizeVmLike((ObservableField)object, fieldId);
            case 2:
                return this.onChangeItemOrganizeVm((OrganizeItemVm)object, fieldId);
            case 3:
                return this.onChangeItemOrganizeVmAuthor((ObservableField)object, fieldId);
            case 4:
                return this.onChangeItemOrganizeVmScan((ObservableField)object, fieldId);
            case 5:
                return this.onChangeItemOrganizeVmTitle((ObservableField)object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeItemOrganizeVmTime(ObservableField<String> ItemOrganizeVmTime, int fieldId) {
        // Only fieldId 0, a change of the whole field, marks the time bit. Any other id is
        // ignored.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemOrganizeVmLike(ObservableField<String> ItemOrganizeVmLike, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemOrganizeVm(OrganizeItemVm ItemOrganizeVm, int fieldId) {
        // A whole-object change (0) sets bit 4. Five property ids each map to the bit of one text
        // view. For example, notifying 248 sets bit 32 and refreshes only the title, the same as a
        // change inside the title field.
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 4L;
                return true;
            }
        } else if (fieldId == 248) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else if (fieldId == 49) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else if (fieldId == 246) {
            synchronized(this) {
                this.mDirtyFlags |= 1L;
                return true;
            }
        } else if (fieldId == 146) {
            synchronized(this) {
                this.mDirtyFlags |= 2L;
                return true;
            }
        } else if (fieldId == 220) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemOrganizeVmAuthor(ObservableField<String> ItemOrganizeVmAuthor, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 8L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemOrganizeVmScan(ObservableField<String> ItemOrganizeVmScan, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 16L;
                return true;
            }
        } else {
            return false;
        }
    }

    private boolean onChangeItemOrganizeVmTitle(ObservableField<String> ItemOrganizeVmTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.mDirtyFlags |= 32L;
                return true;
            }
        } else {
            return false;
        }
    }

    /**
     * Reads the view model once. For each group whose mask overlaps the captured bits, it
     * re-fetches the field object, moves its registration to the current field and reads the
     * field's string.
     */
    protected void executeBindings() {
        long dirtyFlags;
        synchronized(this) {
            // Swapping the flags to 0 inside the lock means a change arriving during the rest of
            // this method sets fresh bits and triggers another pass instead of being lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }

        ObservableField<String> ItemOrganizeVmTime = null;
        String ItemOrganizeVmTimeGet = null;
        ObservableField<String> ItemOrganizeVmLike = null;
        String ItemOrganizeVmLikeGet = null;
        OrganizeItemVm ItemOrganizeVm = this.mItemOrganizeVm;
        String ItemOrganizeVmTitleGet = null;
        ObservableField<String> ItemOrganizeVmAuthor = null;
        String ItemOrganizeVmAuthorGet = null;
        View.OnClickListener clickLikeListener = null;
        View.OnClickListener readDetailListener = null;
        String ItemOrganizeVmScanGet = null;
        ObservableField<String> ItemOrganizeVmScan = null;
        ObservableField<String> ItemOrganizeVmTitle = null;
        // 127 is the union of all seven bits, so nothing is fetched when no bit is set.
        if ((dirtyFlags & 127L) != 0L) {
            // 69 = 64 | 4 | 1, so time is refreshed on a full invalidate, a new view model or a
            // time change. A like change alone (bit 2) gives 2 & 69 = 0, so this block is skipped.
            if ((dirtyFlags & 69L) != 0L) {
                if (ItemOrganizeVm != null) {
                    ItemOrganizeVmTime = ItemOrganizeVm.time;
                }

                // Runs even when the field is null, so a field watched from an old view model
                // stops triggering rebinds.
                this.updateRegistration(0, ItemOrganizeVmTime);
                if (ItemOrganizeVmTime != null) {
                    ItemOrganizeVmTimeGet = ItemOrganizeVmTime.get();
                }
            }

            if ((dirtyFlags & 70L) != 0L) {
                if (ItemOrganizeVm != null) {
                    ItemOrganizeVmLike = ItemOrganizeVm.like;
                }

                this.updateRegistration(1, ItemOrganizeVmLike);
                if (ItemOrganizeVmLike != null) {
                    ItemOrganizeVmLikeGet = ItemOrganizeVmLike.get();
                }
            }

            if ((dirtyFlags & 76L) != 0L) {
                if (ItemOrganizeVm != null) {
                    ItemOrganizeVmAuthor = ItemOrganizeVm.author;
                }

                this.updateRegistration(3, ItemOrganizeVmAuthor);
                if (ItemOrganizeVmAuthor != null) {
                    ItemOrganizeVmAuthorGet = ItemOrganizeVmAuthor.get();
                }
            }

            // 68 = 64 | 4, so the listeners depend only on the view model object. With a null view
            // model both listener variables stay null, and the calls below remove the click
            // handlers.
            if ((dirtyFlags & 68L) != 0L && ItemOrganizeVm != null) {
                if (this.mClickLikeListener == null) {
                    this.mClickLikeListener = new ItemOrganizeBinding.OnClickListenerImpl();
                }

                // setValue returns the reused listener, now pointing at this view model.
                clickLikeListener = this.mClickLikeListener.setValue(ItemOrganizeVm);
                if (this.mReadDetailListener == null) {
                    this.mReadDetailListener = new ItemOrganizeBinding.OnClickListenerImpl1();
                }

                readDetailListener = this.mReadDetailListener.setValue(ItemOrganizeVm);
            }

            if ((dirtyFlags & 84L) != 0L) {
                if (ItemOrganizeVm != null) {
                    ItemOrganizeVmScan = ItemOrganizeVm.scan;
                }

                this.updateRegistration(4, ItemOrganizeVmScan);
                if (ItemOrganizeVmScan != null) {
                    ItemOrganizeVmScanGet = ItemOrganizeVmScan.get();
                }
            }

            if ((dirtyFlags & 100L) != 0L) {
                if (ItemOrganizeVm != null) {
                    ItemOrganizeVmTitle = ItemOrganizeVm.title;
                }

                this.updateRegistration(5, ItemOrganizeVmTitle);
                if (ItemOrganizeVmTitle != null) {
                    ItemOrganizeVmTitleGet = ItemOrganizeVmTitle.get();
                }
            }
        }

        // Views are written in a second pass, after every value has been read. Each mask here
        // matches the one that computed its value above, so a view is touched only when its value
        // was recomputed.
        if ((dirtyFlags & 68L) != 0L) {
            // The like button calls clickLike, and a tap on the row's root layout calls readDetail
            // on the bound view model.
            this.btnLike.setOnClickListener(clickLikeListener);
            this.rlContainer.setOnClickListener(readDetailListener);
        }

        if ((dirtyFlags & 76L) != 0L) {
            // If the view model or the field is missing, the string stays null and that null is
            // passed to setText.
            TextViewBindingAdapter.setText(this.tvAuthor, ItemOrganizeVmAuthorGet);
        }

        if ((dirtyFlags & 70L) != 0L) {
            TextViewBindingAdapter.setText(this.tvLike, ItemOrganizeVmLikeGet);
        }

        if ((dirtyFlags & 84L) != 0L) {
            TextViewBindingAdapter.setText(this.tvScan, ItemOrganizeVmScanGet);
        }

        if ((dirtyFlags & 69L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTime, ItemOrganizeVmTimeGet);
        }

        if ((dirtyFlags & 100L) != 0L) {
            TextViewBindingAdapter.setText(this.tvTitle, ItemOrganizeVmTitleGet);
        }

    }

    @NonNull
    public static ItemOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil builds the binding for the item_organize layout, optionally attaching it
        // to root.
        return (ItemOrganizeBinding)DataBindingUtil.inflate(inflater, com.telrinia.R.layout.item_organize, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static ItemOrganizeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizeBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent, then checks the root tag in bind.
        return bind(inflater.inflate(com.telrinia.R.layout.item_organize, null, false), bindingComponent);
    }

    @NonNull
    public static ItemOrganizeBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ItemOrganizeBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag identifies this layout. Any other view, including one with no tag, fails
        // with a RuntimeException that quotes the tag found.
        if (!"layout/item_organize_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        } else {
            return new ItemOrganizeBinding(bindingComponent, view);
        }
    }

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Indices 7 and 8 match the casts for linLike and llViews in the constructor.
        sViewsWithIds.put(R.id.lin_like, 7);
        sViewsWithIds.put(R.id.ll_views, 8);
    }

    /**
     * Forwards clicks to the view model's clickLike. setValue returns null for a null view model,
     * so the caller then installs no listener.
     */
    public static class OnClickListenerImpl implements View.OnClickListener {
        private OrganizeItemVm value;

        public ItemOrganizeBinding.OnClickListenerImpl setValue(OrganizeItemVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.clickLike(arg0);
        }
    }

    /**
     * Same pattern as OnClickListenerImpl, but forwards taps on the row to readDetail.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener {
        private OrganizeItemVm value;

        public ItemOrganizeBinding.OnClickListenerImpl1 setValue(OrganizeItemVm value) {
            this.value = value;
            return value == null ? null : this;
        }

        public void onClick(View arg0) {
            this.value.readDetail(arg0);
        }
    }
}
