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
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.questionnaire.vm.ActivitySubjectVM;
import com.midelia.government.questionnaire.vm.MyListViewAdapter;
import com.midelia.government.viewbindingadapter.ActivityBindingAdapter;

/**
 * Binds one ActivitySubjectVM (single or multiple choice) to the index text, the description text and the list view. mDirtyFlags
 * bits: 1 = the VM reference, 2 = subjectDesc, 4 = index, 8 = IsItemsCanFocus, 16 = radioAdapter,
 * 32 = full refresh.
 */
public class LayActivityItemType1Binding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    public final ListView listview;
    @NonNull
    private final LinearLayout container;
    @NonNull
    private final TextView indexText;
    @NonNull
    private final TextView subjectDescText;
    public final RadioGroup radioGroup;
    @Nullable
    private ActivitySubjectVM mSubjectVM;
    private long mDirtyFlags;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // radioGroup is located by its ID and not by a binding tag. It takes slot 4, so the
        // bindings array needs 5 slots: 0-3 come from tags and 4 comes from the ID.
        sViewsWithIds.put(R.id.radioGroup, 4);
    }

    public LayActivityItemType1Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        super(bindingComponent, root, 4);
        // -1 sets every bit so nothing counts as clean before the first pass. invalidateAll then
        // replaces it with 32.
        this.mDirtyFlags = -1L;
        Object[] bindings = mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds);
        this.listview = (ListView) bindings[3];
        this.listview.setTag(null);
        this.container = (LinearLayout) bindings[0];
        this.container.setTag(null);
        this.indexText = (TextView) bindings[1];
        this.indexText.setTag(null);
        this.subjectDescText = (TextView) bindings[2];
        this.subjectDescText.setTag(null);
        // radioGroup keeps its tag because it was found by ID, and no tag was put on it to clear.
        this.radioGroup = (RadioGroup) bindings[4];
        setRootTag(root);
        invalidateAll();
    }

    public void invalidateAll() {
        synchronized (this) {
            // 32 is part of every mask tested in executeBindings, so this alone refreshes every
            // view. Overwriting the field instead of OR-ing loses no work.
            this.mDirtyFlags = 32L;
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
        boolean variableSet = true;
        // Only variable id 240 is accepted. Any other id returns false and leaves the binding
        // unchanged.
        if (240 == variableId) {
            setSubjectVM((ActivitySubjectVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setSubjectVM(@Nullable ActivitySubjectVM SubjectVM) {
        // Slot 0 tracks the VM itself, so property changes on it reach onFieldChange as
        // localFieldId 0.
        updateRegistration(0, SubjectVM);
        this.mSubjectVM = SubjectVM;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(240);
        super.requestRebind();
    }

    @Nullable
    public ActivitySubjectVM getSubjectVM() {
        return this.mSubjectVM;
    }

    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId matches the slot passed to updateRegistration: 0 is the VM, 1 is
        // subjectDesc, 2 is index and 3 is IsItemsCanFocus.
        switch (localFieldId) {
            case 0:
                return onChangeSubjectVM((ActivitySubjectVM) object, fieldId);
            case 1:
                return onChangeSubjectVMSubjectDesc((ObservableField) object, fieldId);
            case 2:
                return onChangeSubjectVMIndex((ObservableField) object, fieldId);
            case 3:
                return onChangeSubjectVMIsItemsCanFocus((ObservableField) object, fieldId);
            default:
                return false;
        }
    }

    private boolean onChangeSubjectVM(ActivitySubjectVM SubjectVM, int fieldId) {
        // fieldId 0 (whole object) sets bit 1. 112 sets 4, 239 sets 2, 16 sets 8 and 205 sets 16.
        // Any other id is ignored and returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
            return true;
        } else if (fieldId == 112) {
            synchronized (this) {
                this.mDirtyFlags |= 4;
            }
            return true;
        } else if (fieldId == 239) {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
            return true;
        } else if (fieldId == 16) {
            synchronized (this) {
                this.mDirtyFlags |= 8;
            }
            return true;
        } else if (fieldId != 205) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 16;
            }
            return true;
        }
    }

    private boolean onChangeSubjectVMSubjectDesc(ObservableField<String> SubjectVMSubjectDesc, int fieldId) {
        // Only fieldId 0 counts here, meaning the field's value was replaced.
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 2;
        }
        return true;
    }

    private boolean onChangeSubjectVMIndex(ObservableField<Integer> SubjectVMIndex, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 4;
        }
        return true;
    }

    private boolean onChangeSubjectVMIsItemsCanFocus(ObservableField<Boolean> SubjectVMIsItemsCanFocus, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.mDirtyFlags |= 8;
        }
        return true;
    }

    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A change arriving mid-pass sets
            // fresh bits for the next pass instead of being wiped.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        String subjectDescTextValue = null;
        String javaLangObjectJavaLangStringSubjectDescJavaLangStringGet = null;
        ActivitySubjectVM SubjectVM = this.mSubjectVM;
        Integer javaLangObjectJavaLangStringIntIndexGet = null;
        String indexTextValue = null;
        ObservableField<String> SubjectVMSubjectDesc = null;
        ObservableField<Integer> SubjectVMIndex = null;
        ObservableField<Boolean> SubjectVMIsItemsCanFocus = null;
        Boolean javaLangObjectJavaLangBooleanIsItemsCanFocusGet = null;
        boolean subjectVMSubjectDescJavaLangObjectJavaLangStringNull = false;
        MyListViewAdapter SubjectVMRadioAdapter = null;
        // 63 covers bits 1-32. Per view: 35 = 32|2|1 for the description, 37 = 32|4|1 for the
        // index, 41 = 32|8|1 for focus and 49 = 32|16|1 for the adapter.
        if ((dirtyFlags & 63) != 0) {
            if ((dirtyFlags & 35) != 0) {
                if (SubjectVM != null) {
                    SubjectVMSubjectDesc = SubjectVM.subjectDesc;
                }
                // This starts true and is cleared only when a non-null string is read. A null VM,
                // a null field or a null value all select the null_string resource.
                subjectVMSubjectDescJavaLangObjectJavaLangStringNull = true;
                // Registering again on each pass moves the listener to whatever field the VM holds
                // now.
                updateRegistration(1, SubjectVMSubjectDesc);
                if (SubjectVMSubjectDesc != null) {
                    javaLangObjectJavaLangStringSubjectDescJavaLangStringGet = (String) SubjectVMSubjectDesc.get();
                }
                if (javaLangObjectJavaLangStringSubjectDescJavaLangStringGet != null) {
                    subjectVMSubjectDescJavaLangObjectJavaLangStringNull = false;
                }
                if ((dirtyFlags & 35) != 0) {
                    if (subjectVMSubjectDescJavaLangObjectJavaLangStringNull) {
                        // Bits 64 and 128 live only in this local copy and never reach
                        // mDirtyFlags.
                        dirtyFlags |= 128;
                    } else {
                        dirtyFlags |= 64;
                    }
                }
            }
            if ((dirtyFlags & 37) != 0) {
                if (SubjectVM != null) {
                    SubjectVMIndex = SubjectVM.index;
                }
                updateRegistration(2, SubjectVMIndex);
                if (SubjectVMIndex != null) {
                    javaLangObjectJavaLangStringIntIndexGet = (Integer) SubjectVMIndex.get();
                }
                // Example: index 3 gives "3" followed by null_string. A null VM, field or value
                // gives "null" followed by it.
                indexTextValue = new StringBuilder(String.valueOf(javaLangObjectJavaLangStringIntIndexGet)).append(this.indexText.getResources().getString(R.string.null_string)).toString();
            }
            if ((dirtyFlags & 41) != 0) {
                if (SubjectVM != null) {
                    SubjectVMIsItemsCanFocus = SubjectVM.IsItemsCanFocus;
                }
                updateRegistration(3, SubjectVMIsItemsCanFocus);
                if (SubjectVMIsItemsCanFocus != null) {
                    javaLangObjectJavaLangBooleanIsItemsCanFocusGet = (Boolean) SubjectVMIsItemsCanFocus.get();
                }
            }
            // With a null VM the adapter stays null, and that null is still passed to
            // setListAdapter.
            if ((dirtyFlags & 49) != 0 && SubjectVM != null) {
                SubjectVMRadioAdapter = SubjectVM.radioAdapter;
            }
        }
        if ((dirtyFlags & 35) != 0) {
            if (subjectVMSubjectDescJavaLangObjectJavaLangStringNull) {
                subjectDescTextValue = this.subjectDescText.getResources().getString(R.string.null_string);
            } else {
                subjectDescTextValue = javaLangObjectJavaLangStringSubjectDescJavaLangStringGet;
            }
        }
        if ((dirtyFlags & 41) != 0) {
            // This can receive a null Boolean when the VM or its field is null.
            ActivityBindingAdapter.setItemsCanFocus(this.listview, javaLangObjectJavaLangBooleanIsItemsCanFocusGet);
        }
        if ((49 & dirtyFlags) != 0) {
            ActivityBindingAdapter.setListAdapter(this.listview, SubjectVMRadioAdapter);
        }
        if ((dirtyFlags & 37) != 0) {
            TextViewBindingAdapter.setText(this.indexText, indexTextValue);
        }
        if ((dirtyFlags & 35) != 0) {
            TextViewBindingAdapter.setText(this.subjectDescText, subjectDescTextValue);
        }
    }

    @NonNull
    public static LayActivityItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivityItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayActivityItemType1Binding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_activity_item_type1, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayActivityItemType1Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivityItemType1Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // This inflates with no parent and no attach, then checks the root tag through bind.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_activity_item_type1, null, false), bindingComponent);
    }

    @NonNull
    public static LayActivityItemType1Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayActivityItemType1Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Only a root carrying this layout's binding tag is accepted. Any other view throws, and
        // the message includes the tag that was found.
        if ("layout/lay_activity_item_type1_0".equals(view.getTag())) {
            return new LayActivityItemType1Binding(bindingComponent, view);
        }
        throw new RuntimeException(new StringBuilder("view tag isn't correct on view:").append(view.getTag()).toString());
    }
}
