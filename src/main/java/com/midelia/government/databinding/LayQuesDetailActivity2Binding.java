/*
 * Keeps a questionnaire detail screen's views in step with one ActivityDetailVM: a Next/Commit
 * button, a ViewPager of subject pages and a network status view. The view model and its
 * observable fields register change listeners. Each change ORs a bit into mDirtyFlags and asks for
 * a rebind. executeBindings then takes and clears those bits under a lock, reads the view model,
 * and updates only the views whose bits are set. The static inflate and bind methods create
 * instances, and the view model must be supplied through setQuesDetailVM or setVariable.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.midelia.government.R;
import com.midelia.government.questionnaire.vm.ActivityDetailVM;
import com.midelia.government.questionnaire.vm.ActivitySubjectVM;

import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LayQuesDetailActivity2Binding extends android.databinding.ViewDataBinding  {

    @Nullable
    private static final android.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    /**
     * Maps the ids of views that carry no binding expression to their slots in the bindings array
     * (4, 5 and 6), after the slots 0 to 3 used by bound views.
     */
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_title, 4);
        sViewsWithIds.put(R.id.linear1, 5);
        sViewsWithIds.put(R.id.pre_button, 6);
    }
    // views
    @NonNull
    public final android.widget.LinearLayout linear1;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    /**
     * Holds the network status view, which setNetworkViewListener receives and whose visibility is
     * the opposite of the pager's.
     */
    @NonNull
    private final android.widget.RelativeLayout mboundView3;
    @NonNull
    public final android.widget.Button nextButton;
    @NonNull
    public final android.widget.Button preButton;
    @NonNull
    public final android.widget.TextView questionnaireTitle;
    @NonNull
    public final android.support.v4.view.ViewPager viewpager;
    // variables
    @Nullable
    private ActivityDetailVM mQuesDetailVM;

    public LayQuesDetailActivity2Binding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The 4 reserves listener slots 0 to 3, one for each observable that onFieldChange
        // switches on.
        super(bindingComponent, root, 4);
        // Collects the 7 views of the layout into one array, so each index below matches a slot
        // number in sViewsWithIds or a bound view.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linear1 = (android.widget.LinearLayout) bindings[5];
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the bound views' layout tags once they have been found.
        this.mboundView0.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[3];
        this.mboundView3.setTag(null);
        this.nextButton = (android.widget.Button) bindings[1];
        this.nextButton.setTag(null);
        this.preButton = (android.widget.Button) bindings[6];
        this.questionnaireTitle = (android.widget.TextView) bindings[4];
        this.viewpager = (android.support.v4.view.ViewPager) bindings[2];
        this.viewpager.setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value of mDirtyFlags with the single 0x20 bit, which every
        // mask in executeBindings includes, so the first pass sets every view.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one set by a change that arrives before the next pass, counts
            // as pending work.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 203 is accepted; any other id returns false so the caller knows this
        // layout has no such variable.
        if (203 == variableId) {
            setQuesDetailVM((ActivityDetailVM) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setQuesDetailVM(@Nullable ActivityDetailVM QuesDetailVM) {
        // Listens to the view model itself in slot 2, so property notifications from it reach
        // onChangeQuesDetailVM.
        updateRegistration(2, QuesDetailVM);
        this.mQuesDetailVM = QuesDetailVM;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        // Sends the same id 203 that setVariable accepts, so observers of this binding learn the
        // variable was replaced.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public ActivityDetailVM getQuesDetailVM() {
        return mQuesDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The slot number chooses the handler; an unknown slot returns false and nothing is marked
        // dirty.
        switch (localFieldId) {
            case 0 :
                return onChangeQuesDetailVMIsOnlyOne((android.databinding.ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeQuesDetailVMSubjectList((android.databinding.ObservableList<ActivitySubjectVM>) object, fieldId);
            case 2 :
                return onChangeQuesDetailVM((ActivityDetailVM) object, fieldId);
            case 3 :
                return onChangeQuesDetailVMIsInternetWrok((android.databinding.ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuesDetailVMIsOnlyOne(android.databinding.ObservableField<Boolean> QuesDetailVMIsOnlyOne, int fieldId) {
        // Only a field id of 0 marks the value dirty; any other id is ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVMSubjectList(android.databinding.ObservableList<ActivitySubjectVM> QuesDetailVMSubjectList, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVM(ActivityDetailVM QuesDetailVM, int fieldId) {
        // Each recognised id marks one part of the screen: 0 redoes everything tied to the view
        // model, and 17, 121, 33 and 160 set the bits for IsOnlyOne, the network flag, the subject
        // list and the listener. Other ids are ignored.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVMIsInternetWrok(android.databinding.ObservableField<Boolean> QuesDetailVMIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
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
        // Takes and clears the bits in one locked step, so a change made during this pass sets
        // fresh bits and causes another rebind instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.CharSequence nextButtonTextJavaLangObjectNullNextButtonGetResourcesGetStringR = null;
        java.lang.Boolean quesDetailVMIsInternetWrokGet = null;
        android.databinding.ObservableField<java.lang.Boolean> QuesDetailVMIsOnlyOne = null;
        OnItemBind<ActivitySubjectVM> quesDetailVMItemView = null;
        android.databinding.ObservableList<ActivitySubjectVM> quesDetailVMSubjectList = null;
        int quesDetailVMIsInternetWrokViewVISIBLEViewGONE = 0;
        java.lang.Boolean QuesDetailVMIsOnlyOneGet = null;
        int quesDetailVMIsInternetWrokViewGONEViewVISIBLE = 0;
        ActivityDetailVM quesDetailVM = mQuesDetailVM;
        android.databinding.ObservableField<java.lang.Boolean> QuesDetailVMIsInternetWrok = null;
        android.view.View.OnClickListener quesDetailVMNetworkviewLisGet = null;

        // The bits mean IsOnlyOne 0x1, subject list 0x2, the whole view model 0x4, network flag
        // 0x8, listener 0x10 and invalidate-all 0x20. For example, a change to IsOnlyOne alone
        // gives 0x1, which passes only the 0x25 checks, so only the button text is updated.
        if ((dirtyFlags & 0x3fL) != 0) {

            // When the view model is null, the field stays null, safeUnbox turns the null into
            // false, and the button shows the "next" text.
            if ((dirtyFlags & 0x25L) != 0) {
                if (quesDetailVM != null) {
                    QuesDetailVMIsOnlyOne = quesDetailVM.IsOnlyOne;
                }
                // Registers the current IsOnlyOne field in slot 0, so a view model that now holds
                // a different field object is watched through the new one.
                updateRegistration(0, QuesDetailVMIsOnlyOne);
                if (QuesDetailVMIsOnlyOne != null) {
                    QuesDetailVMIsOnlyOneGet = QuesDetailVMIsOnlyOne.get();
                }
                boolean isOnlyOne = safeUnbox(QuesDetailVMIsOnlyOneGet);
                if ((dirtyFlags & 0x25L) != 0) {
                    dirtyFlags = isOnlyOne ? dirtyFlags | 0x80L : dirtyFlags | 0x40L;
                }
                // a single question shows "commit" instead of "next"
                nextButtonTextJavaLangObjectNullNextButtonGetResourcesGetStringR = ((isOnlyOne) ? (nextButton.getResources().getString(R.string.commit)) : (nextButton.getResources().getString(R.string.next)));
            }
            // The item layout and the list are read together because the pager adapter below needs
            // both.
            if ((dirtyFlags & 0x26L) != 0) {
                if (quesDetailVM != null) {
                    quesDetailVMItemView = quesDetailVM.itemView;
                    quesDetailVMSubjectList = quesDetailVM.SubjectList;
                }
                // Watching the list in slot 1 means edits to the list contents also reach
                // onChangeQuesDetailVMSubjectList.
                updateRegistration(1, quesDetailVMSubjectList);
            }
            // With a null view model or a null flag, isInternetWork is false, so the pager is GONE
            // and the network view is VISIBLE.
            if ((dirtyFlags & 0x2cL) != 0) {
                if (quesDetailVM != null) {
                    QuesDetailVMIsInternetWrok = quesDetailVM.isInternetWrok;
                }
                updateRegistration(3, QuesDetailVMIsInternetWrok);
                if (QuesDetailVMIsInternetWrok != null) {
                    quesDetailVMIsInternetWrokGet = QuesDetailVMIsInternetWrok.get();
                }
                boolean isInternetWork = safeUnbox(quesDetailVMIsInternetWrokGet);
                if ((dirtyFlags & 0x2cL) != 0) {
                    if (isInternetWork) {
                        dirtyFlags = dirtyFlags | 0x200L | 0x800L;
                    } else {
                        dirtyFlags = dirtyFlags | 0x100L | 0x400L;
                    }
                }
                // the pager is shown while the network works, the network view otherwise
                quesDetailVMIsInternetWrokViewVISIBLEViewGONE = ((isInternetWork) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                quesDetailVMIsInternetWrokViewGONEViewVISIBLE = ((isInternetWork) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
            }
            // The listener is not observed on its own, so a new listener is only picked up when
            // the view model signals id 160 or 0, or when everything is invalidated.
            if ((dirtyFlags & 0x34L) != 0) {
                if (quesDetailVM != null) {
                    quesDetailVMNetworkviewLisGet = quesDetailVM.networkviewLis;
                }
            }
        }
        // Both visibilities come from the same flag, so exactly one of the pager and the network
        // view is VISIBLE.
        if ((dirtyFlags & 0x2cL) != 0) {

            this.mboundView3.setVisibility(quesDetailVMIsInternetWrokViewGONEViewVISIBLE);
            this.viewpager.setVisibility(quesDetailVMIsInternetWrokViewVISIBLEViewGONE);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // Passes the view model's click listener, which may be null, to the project's adapter
            // for the network view.
            com.selrorel.shop.viewbindingadapter.viewbindingAdapter.setNetworkViewListener(this.mboundView3, quesDetailVMNetworkviewLisGet);
        }
        if ((dirtyFlags & 0x25L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.nextButton, nextButtonTextJavaLangObjectNullNextButtonGetResourcesGetStringR);
        }
        if ((dirtyFlags & 0x26L) != 0) {

            // Builds the pager adapter from the item binding and the list; the two nulls leave the
            // library to supply its default adapter and no page titles.
            me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.setAdapter(this.viewpager, me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters.toItemBinding(quesDetailVMItemView), quesDetailVMSubjectList, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter<ActivitySubjectVM>)null, (me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter.PageTitles<ActivitySubjectVM>)null);
        }
    }

    @NonNull
    public static LayQuesDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app's default binding component when none is given.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (LayQuesDetailActivity2Binding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.lay_ques_detail_activity2, root, attachToRoot, bindingComponent);
    }

    @NonNull
    public static LayQuesDetailActivity2Binding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesDetailActivity2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and then checks the root tag through bind, unlike the
        // four-argument inflate, which hands the whole job to DataBindingUtil.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_ques_detail_activity2, null, false), bindingComponent);
    }

    @NonNull
    public static LayQuesDetailActivity2Binding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static LayQuesDetailActivity2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root tag marks which layout the view was inflated from; any other view is rejected
        // before any field casts are attempted.
        if (!"layout/lay_ques_detail_activity2_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayQuesDetailActivity2Binding(bindingComponent, view);
    }

    // dirty flag
    private long mDirtyFlags = 0xffffffffffffffffL;
}
