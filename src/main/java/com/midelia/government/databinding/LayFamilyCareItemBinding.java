/*
 * Binds one family-care list item layout to a FamilyCareItemVM. It pulls five views from the
 * inflated layout and pushes the view model's content, sender, createTime and avatarUrl observable
 * strings, plus its buttonListener, into them. Each change source sets a bit in mDirtyFlags: the
 * setter, a field observer reached through onFieldChange, or invalidateAll. The data-binding
 * runtime later calls executeBindings, which snapshots and clears those bits and rereads and
 * rewrites only the views whose bits are set. Flag access synchronizes on the binding because
 * change callbacks and the rebind pass share that one word.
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
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.government.viewbindingadapter.FamilyCareItemViewAdapter;
import com.midelia.government.viewbindingadapter.ImageViewBindingAdapter;
import com.midelia.government.vm.FamilyCareItemVM;

/**
 * Bits of mDirtyFlags are 0x1 content, 0x2 sender, 0x4 createTime, 0x8 the view model as a whole,
 * 0x10 avatarUrl, 0x20 buttonListener and 0x40 full invalidation. The bits 0x80/0x100 and
 * 0x200/0x400 record whether sender and createTime read as non-null or null, and they are set only
 * on the local copy inside executeBindings.
 */
public class LayFamilyCareItemBinding extends ViewDataBinding {

    /**
     * Both tables are null, so mapBindings maps no included layouts and no id-only views, only the
     * tagged ones.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = null;
    }

    /**
     * Starts with every bit set; the constructor then narrows it to the full-invalidation bit
     * through invalidateAll, so the first executeBindings writes every view.
     */
    private long mDirtyFlags = -1;
    @NonNull
    public final TextView familycareContent;
    @NonNull
    public final ImageButton familycareHead;
    @NonNull
    public final Button familycareReplyButton;
    @NonNull
    public final TextView familycareSendTime;
    @NonNull
    public final TextView familycareSenderName;

    @NonNull
    private final LinearLayout mboundView0;
    /**
     * May be null, in which case executeBindings leaves every read value null: sender and send
     * time show "", while content, image URL and listener are passed as null.
     */
    @Nullable
    private FamilyCareItemVM mFamilCareItemViewModule;

    public LayFamilyCareItemBinding(@NonNull DataBindingComponent bindingComponent
            , @NonNull View root) {
        // The 5 is the number of observable slots, matching localFieldId 0 to 4 in onFieldChange.
        // The 6 given to mapBindings is the count of tagged views, indices 0 to 5.
        super(bindingComponent, root, 5);
        Object[] bindings = mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds);
        this.familycareContent = (TextView) bindings[4];
        // Each view's binding tag is cleared once it has been mapped; setRootTag afterwards marks
        // the root as belonging to this binding.
        this.familycareContent.setTag(null);
        this.familycareHead = (ImageButton) bindings[1];
        this.familycareHead.setTag(null);
        this.familycareReplyButton = (Button) bindings[5];
        this.familycareReplyButton.setTag(null);
        this.familycareSendTime = (TextView) bindings[3];
        this.familycareSendTime.setTag(null);
        this.familycareSenderName = (TextView) bindings[2];
        this.familycareSenderName.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Schedules the first full bind.
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 64 is 0x40, the full-invalidation bit, which every mask in executeBindings includes,
            // so all five views are rewritten.
            mDirtyFlags = 64;
        }
        requestRebind();
    }

    public boolean hasPendingBindings() {
        synchronized (this) {
            // True while any dirty bit, including a full invalidation, still waits for
            // executeBindings to clear it.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 88 is accepted; any other id returns false so the caller learns this
        // layout has no such variable.
        if (88 == variableId) {
            setFamilCareItemViewModule((FamilyCareItemVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setFamilCareItemViewModule(@Nullable FamilyCareItemVM FamilCareItemViewModule) {
        // Slot 3 observes the view model itself so its property notifications reach
        // onChangeFamilCareItemViewModule; registering a new instance drops the listener on the
        // previous one.
        updateRegistration(3, FamilCareItemViewModule);
        this.mFamilCareItemViewModule = FamilCareItemViewModule;
        synchronized (this) {
            // 0x8 appears in every field mask, so swapping the view model rereads all five values.
            mDirtyFlags |= 8;
        }
        notifyPropertyChanged(88);
        super.requestRebind();
    }

    @Nullable
    public FamilyCareItemVM getFamilCareItemViewModule() {
        return mFamilCareItemViewModule;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot number given to updateRegistration: 0 content, 1 sender, 2
        // createTime, 3 the view model, 4 avatarUrl. The return value says whether the change
        // dirtied this binding, and unknown slots return false.
        switch (localFieldId) {
            case 0:
                return onChangeFamilCareItemViewModuleContent((ObservableField<String>) object, fieldId);
            case 1:
                return onChangeFamilCareItemViewModuleSender((ObservableField<String>) object, fieldId);
            case 2:
                return onChangeFamilCareItemViewModuleCreateTime((ObservableField<String>) object, fieldId);
            case 3:
                return onChangeFamilCareItemViewModule((FamilyCareItemVM) object, fieldId);
            case 4:
                return onChangeFamilCareItemViewModuleAvatarUrl((ObservableField<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeFamilCareItemViewModuleContent(ObservableField<String> FamilCareItemViewModuleContent, int fieldId) {
        // An ObservableField reports a change of its value with fieldId 0; only that marks content
        // (0x1) dirty. The sender, createTime and avatarUrl handlers follow the same pattern with
        // their own bits.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFamilCareItemViewModuleSender(ObservableField<String> FamilCareItemViewModuleSender, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFamilCareItemViewModuleCreateTime(ObservableField<String> FamilCareItemViewModuleCreateTime, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        }
        return false;
    }

    // fieldId values are the generated BR ids of the view model's bindable properties
    private boolean onChangeFamilCareItemViewModule(FamilyCareItemVM FamilCareItemViewModule, int fieldId) {
        // fieldId 0 means all properties changed and maps to 0x8, which every mask covers. Each
        // other id dirties only the bit of one property; for example, 225 sets 0x2 and so rereads
        // only sender.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x8;
            }
            return true;
        } else if (fieldId == 51) {
            synchronized (this) {
                mDirtyFlags |= 0x10;
            }
            return true;
        } else if (fieldId == 225) {
            synchronized (this) {
                mDirtyFlags |= 0x2;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 0x4;
            }
            return true;
        } else if (fieldId == 74) {
            synchronized (this) {
                mDirtyFlags |= 0x1;
            }
            return true;
        } else if (fieldId == 55) {
            synchronized (this) {
                mDirtyFlags |= 0x20;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeFamilCareItemViewModuleAvatarUrl(ObservableField<String> FamilCareItemViewModuleAvatarUrl, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                // Shares bit 0x10 with view-model property 51, so both paths refresh the avatar
                // image.
                mDirtyFlags |= 0x10;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Snapshots and clears under the lock, so a change arriving while views are written sets
        // fresh bits for another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String familCareItemViewModuleSenderJavaLangObjectNullJavaLangStringFamilCareItemViewModuleSender = null;
        java.lang.String familCareItemViewModuleContentGet = null;
        android.databinding.ObservableField<java.lang.String> familCareItemViewModuleContent = null;
        android.databinding.ObservableField<java.lang.String> familCareItemViewModuleSender = null;
        boolean familCareItemViewModuleSenderJavaLangObjectNull = false;
        java.lang.String familCareItemViewModuleSenderGet = null;
        boolean familCareItemViewModuleCreateTimeJavaLangObjectNull = false;
        android.databinding.ObservableField<java.lang.String> familCareItemViewModuleCreateTime = null;
        java.lang.String familCareItemViewModuleCreateTimeJavaLangObjectNullJavaLangStringFamilCareItemViewModuleCreateTime = null;
        com.midelia.government.vm.FamilyCareItemVM familCareItemViewModule = mFamilCareItemViewModule;
        java.lang.String familCareItemViewModuleCreateTimeGet = null;
        android.databinding.ObservableField<java.lang.String> familCareItemViewModuleAvatarUrl = null;
        java.lang.String familCareItemViewModuleAvatarUrlGet = null;
        android.view.View.OnClickListener familCareItemViewModuleButtonListener = null;

        // 0x7f is the union of the seven source bits; when none is set, every read is skipped.
        if ((dirtyFlags & 0x7fL) != 0) {


            // 0x49 covers full invalidation, view model or content. Example: a sender change sets
            // only 0x2, and 0x2 & 0x49 is 0, so content is neither reread nor rewritten.
            if ((dirtyFlags & 0x49L) != 0) {

                if (familCareItemViewModule != null) {
                    // read familCareItemViewModule.content
                    familCareItemViewModuleContent = familCareItemViewModule.content;
                }
                // Runs even when the view model is null, passing null so slot 0 stops observing
                // the old content field; a replaced field object is picked up here.
                updateRegistration(0, familCareItemViewModuleContent);


                if (familCareItemViewModuleContent != null) {
                    // read familCareItemViewModule.content.get()
                    familCareItemViewModuleContentGet = familCareItemViewModuleContent.get();
                }
            }
            // 0x4a covers full invalidation, view model or sender.
            if ((dirtyFlags & 0x4aL) != 0) {

                if (familCareItemViewModule != null) {
                    // read familCareItemViewModule.sender
                    familCareItemViewModuleSender = familCareItemViewModule.sender;
                }
                updateRegistration(1, familCareItemViewModuleSender);


                if (familCareItemViewModuleSender != null) {
                    // read familCareItemViewModule.sender.get()
                    familCareItemViewModuleSenderGet = familCareItemViewModuleSender.get();
                }


                // read familCareItemViewModule.sender.get() == null
                familCareItemViewModuleSenderJavaLangObjectNull = (familCareItemViewModuleSenderGet) == (null);
                // Records the null test as a branch bit on the local snapshot only: 0x100 for
                // null, 0x80 for non-null.
                if ((dirtyFlags & 0x4aL) != 0) {
                    if (familCareItemViewModuleSenderJavaLangObjectNull) {
                        dirtyFlags |= 0x100L;
                    } else {
                        dirtyFlags |= 0x80L;
                    }
                }
            }
            // 0x4c covers full invalidation, view model or createTime, following the same pattern
            // as sender with branch bits 0x400 and 0x200.
            if ((dirtyFlags & 0x4cL) != 0) {

                if (familCareItemViewModule != null) {
                    // read familCareItemViewModule.createTime
                    familCareItemViewModuleCreateTime = familCareItemViewModule.createTime;
                }
                updateRegistration(2, familCareItemViewModuleCreateTime);


                if (familCareItemViewModuleCreateTime != null) {
                    // read familCareItemViewModule.createTime.get()
                    familCareItemViewModuleCreateTimeGet = familCareItemViewModuleCreateTime.get();
                }


                // read familCareItemViewModule.createTime.get() == null
                familCareItemViewModuleCreateTimeJavaLangObjectNull = (familCareItemViewModuleCreateTimeGet) == (null);
                if ((dirtyFlags & 0x4cL) != 0) {
                    if (familCareItemViewModuleCreateTimeJavaLangObjectNull) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
            }
            // 0x58 covers full invalidation, view model or avatarUrl (0x10).
            if ((dirtyFlags & 0x58L) != 0) {

                if (familCareItemViewModule != null) {
                    // read familCareItemViewModule.avatarUrl
                    familCareItemViewModuleAvatarUrl = familCareItemViewModule.avatarUrl;
                }
                updateRegistration(4, familCareItemViewModuleAvatarUrl);


                if (familCareItemViewModuleAvatarUrl != null) {
                    // read familCareItemViewModule.avatarUrl.get()
                    familCareItemViewModuleAvatarUrlGet = familCareItemViewModuleAvatarUrl.get();
                }
            }
            // 0x68 covers full invalidation, view model or buttonListener (0x20). The listener is
            // a plain field with no observable slot, so it is reread only when these bits are set.
            if ((dirtyFlags & 0x68L) != 0) {

                if (familCareItemViewModule != null) {
                    // read familCareItemViewModule.buttonListener
                    familCareItemViewModuleButtonListener = familCareItemViewModule.buttonListener;
                }
            }
        }
        // Sender and createTime display "" when their value is null; content and the avatar URL
        // pass through unchanged, possibly null.
        if ((dirtyFlags & 0x4aL) != 0) {
            // read familCareItemViewModule.sender.get() == null ? "" : familCareItemViewModule.sender.get()
            familCareItemViewModuleSenderJavaLangObjectNullJavaLangStringFamilCareItemViewModuleSender = ((familCareItemViewModuleSenderJavaLangObjectNull) ? ("") : (familCareItemViewModuleSenderGet));
        }
        if ((dirtyFlags & 0x4cL) != 0) {
            // read familCareItemViewModule.createTime.get() == null ? "" : familCareItemViewModule.createTime.get()
            familCareItemViewModuleCreateTimeJavaLangObjectNullJavaLangStringFamilCareItemViewModuleCreateTime = ((familCareItemViewModuleCreateTimeJavaLangObjectNull) ? ("") : (familCareItemViewModuleCreateTimeGet));
        }
        // View writes use the same masks as the reads, so a value is written only in a pass where
        // it was just read.
        if ((dirtyFlags & 0x49L) != 0) {

            TextViewBindingAdapter.setText(this.familycareContent, familCareItemViewModuleContentGet);
        }
        if ((dirtyFlags & 0x58L) != 0) {

            ImageViewBindingAdapter.setImgUrl(this.familycareHead, familCareItemViewModuleAvatarUrlGet);
        }
        if ((dirtyFlags & 0x68L) != 0) {

            FamilyCareItemViewAdapter.setOnButtonClickListener(this.familycareReplyButton, familCareItemViewModuleButtonListener);
        }
        if ((dirtyFlags & 0x4cL) != 0) {

            TextViewBindingAdapter.setText(this.familycareSendTime, familCareItemViewModuleCreateTimeJavaLangObjectNullJavaLangStringFamilCareItemViewModuleCreateTime);
        }
        if ((dirtyFlags & 0x4aL) != 0) {

            TextViewBindingAdapter.setText(this.familycareSenderName, familCareItemViewModuleSenderJavaLangObjectNullJavaLangStringFamilCareItemViewModuleSender);
        }
    }

    @NonNull
    public static LayFamilyCareItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent and delegates to the four-argument overload.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFamilyCareItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable ViewGroup root, boolean attachToRoot
            , @Nullable DataBindingComponent bindingComponent) {
        return (LayFamilyCareItemBinding) DataBindingUtil.inflate(inflater, R.layout.lay_family_care_item, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayFamilyCareItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFamilyCareItemBinding inflate(@NonNull LayoutInflater inflater
            , @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and binds the resulting root directly.
        return bind(inflater.inflate(R.layout.lay_family_care_item, null, false), bindingComponent);
    }

    @NonNull
    public static LayFamilyCareItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayFamilyCareItemBinding bind(@NonNull View view
            , @Nullable DataBindingComponent bindingComponent) {
        // The root's tag must be the layout marker string; any other tag, including null, throws
        // RuntimeException, so a view from another layout is never bound.
        if (!"layout/lay_family_care_item_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayFamilyCareItemBinding(bindingComponent, view);
    }
}
