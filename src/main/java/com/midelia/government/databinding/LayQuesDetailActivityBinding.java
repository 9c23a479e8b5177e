/*
 * Binds the questionnaire detail layout to a QuesDetailVM and keeps its views in step with that
 * model. Each observable the model exposes, and the model itself, sets a bit in mDirtyFlags when
 * it reports a change, and requestRebind schedules executeBindings. That pass reads the model and
 * updates only the views whose masks overlap the changed bits: the next button's text, the pager
 * or network error layout visibility, the network layout's listener and the pager's adapter. The
 * static inflate and bind methods create the binding from a layout or from a view whose tag
 * matches that layout.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.view.ViewPager;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.selrorel.shop.viewbindingadapter.viewbindingAdapter;
import com.midelia.government.R;
import com.midelia.government.questionnaire.vm.QuesDetailVM;
import com.midelia.government.questionnaire.vm.QuesSubjectVM;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingViewPagerAdapter;
import me.tatarka.bindingcollectionadapter2.OnItemBind;

public class LayQuesDetailActivityBinding extends ViewDataBinding {
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the three views that are found by id rather than by binding tag to their slots in the
     * bindings array; slots 0 to 3 hold the tagged views.
     */
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.questionnaire_title, 4);
        sViewsWithIds.put(R.id.linear1, 5);
        sViewsWithIds.put(R.id.pre_button, 6);
    }

    @NonNull
    public final LinearLayout linear1;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Button nextButton;
    @Nullable
    private QuesDetailVM mQuesDetailVM;
    @NonNull
    private final RelativeLayout networkLayout;
    @NonNull
    public final Button preButton;
    @NonNull
    public final TextView questionnaireTitle;
    @NonNull
    public final ViewPager viewpager;
    /**
     * Bits: 0x1 IsOnlyOne, 0x2 SubjectList, 0x4 the model itself, 0x8 isInternetWrok, 0x10
     * property id 160 (read as networkviewLis), 0x20 full refresh. Starting at -1 means every bit
     * is set until the first pass clears them.
     */
    private long mDirtyFlags = -1L;

    public LayQuesDetailActivityBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The count of 4 reserves local observable ids 0 to 3, which onFieldChange and the
        // updateRegistration calls use.
        super(bindingComponent, root, 4);
        // Seven views in total: four found by binding tag and three by id via sViewsWithIds.
        final Object[] bindings = mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds);
        this.linear1 = (LinearLayout) bindings[5];
        this.rootLayout = (LinearLayout) bindings[0];
        // Binding tags are cleared once the views are found, so they are not mistaken for binding
        // markers later.
        this.rootLayout.setTag(null);
        this.networkLayout = (RelativeLayout) bindings[3];
        this.networkLayout.setTag(null);
        this.nextButton = (Button) bindings[1];
        this.nextButton.setTag(null);
        this.preButton = (Button) bindings[6];
        this.questionnaireTitle = (TextView) bindings[4];
        this.viewpager = (ViewPager) bindings[2];
        this.viewpager.setTag(null);
        setRootTag(root);
        // Forces the first pass to bind every view, even before a model is set.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only the 0x20 bit is set, but each mask in executeBindings includes 0x20, so every
            // view group is rebound.
            mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // The flags are read under the same lock that writers use, so a change racing with
            // this check is not missed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Only variable id 203 is accepted. Any other id returns false, telling the caller this
        // layout has no such variable.
        if (203 == variableId) {
            setQuesDetailVM((QuesDetailVM) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setQuesDetailVM(@Nullable QuesDetailVM QuesDetailVM) {
        // Moves the model listener at slot 2 to the new model, or removes it when null, before the
        // field is replaced.
        updateRegistration(2, QuesDetailVM);
        this.mQuesDetailVM = QuesDetailVM;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        // Notifies listeners of this binding, which is itself observable, that its model variable
        // changed.
        notifyPropertyChanged(203);
        super.requestRebind();
    }
    @Nullable
    public QuesDetailVM getQuesDetailVM() {
        return mQuesDetailVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Called when a registered observable reports a change; localFieldId is the slot used in
        // updateRegistration. A true result means a rebind is needed.
        switch (localFieldId) {
            case 0 :
                return onChangeQuesDetailVMIsOnlyOne((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeQuesDetailVMSubjectList((ObservableList<QuesSubjectVM>) object, fieldId);
            case 2 :
                return onChangeQuesDetailVM((QuesDetailVM) object, fieldId);
            case 3 :
                return onChangeQuesDetailVMIsInternetWrok((ObservableField<Boolean>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeQuesDetailVMIsOnlyOne(ObservableField<Boolean> QuesDetailVMIsOnlyOne, int fieldId) {
        // Field id 0 is the data binding id for "all properties", the only change an
        // ObservableField reports.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVMSubjectList(ObservableList<QuesSubjectVM> QuesDetailVMSubjectList, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVM(QuesDetailVM QuesDetailVM, int fieldId) {
        // Property changes on the model map to bits that share masks with the observables: 17
        // rebinds the button text like IsOnlyOne, 33 the pager like SubjectList, 121 the
        // visibility like isInternetWrok, and 160 the network listener.
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 17) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 121) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized (this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 160) {
            synchronized (this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeQuesDetailVMIsInternetWrok(ObservableField<Boolean> QuesDetailVMIsInternetWrok, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes and clears the pending bits in one locked step. A change arriving during this pass
        // sets fresh bits and schedules another pass, so none is lost.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean androidDatabindingUtilSafeUnboxQuesDetailVMIsInternetWrokGet = false;
        java.lang.String nextButtonAndroidStringCommitNextButtonAndroidStringNext = null;
        ObservableList<QuesSubjectVM> QuesDetailVMSubjectList = null;
        ObservableField<Boolean> QuesDetailVMIsOnlyOne = null;
        boolean androidDatabindingUtilSafeUnboxQuesDetailVMIsOnlyOneGet = false;
        int networkLayoutAndroidViewVisibleNetworkLayoutAndroidViewGone = 0;
        int viewpagerAndroidViewVisibleViewpagerAndroidViewGone = 0;
        OnItemBind<QuesSubjectVM> QuesDetailVMItemView = null;
        View.OnClickListener QuesDetailVMNetworkviewLis = null;
        ObservableField<Boolean> QuesDetailVMIsInternetWrok = null;
        QuesDetailVM quesDetailVM = mQuesDetailVM;
        Boolean quesDetailVMIsOnlyOneGet = null;
        Boolean quesDetailVMIsInternetWrokGet = null;

        // 0x3f covers all six bits; if none is set, every view is left as it is.
        if ((dirtyFlags & 0x3fL) != 0) {
            if ((dirtyFlags & 0x25L) != 0) {
                if (quesDetailVM != null) {
                    // read quesDetailVM.IsOnlyOne
                    QuesDetailVMIsOnlyOne = quesDetailVM.IsOnlyOne;
                }
                // Re-registers slot 0 on the model's current IsOnlyOne, so a replaced field object
                // is observed instead of the old one. A null field removes the listener.
                updateRegistration(0, QuesDetailVMIsOnlyOne);

                if (QuesDetailVMIsOnlyOne != null) {
                    // read quesDetailVM.IsOnlyOne.get()
                    quesDetailVMIsOnlyOneGet = QuesDetailVMIsOnlyOne.get();
                }

                // safeUnbox turns a null Boolean into false, so a missing model or field yields
                // "next" rather than a crash.
                androidDatabindingUtilSafeUnboxQuesDetailVMIsOnlyOneGet = ViewDataBinding.safeUnbox(quesDetailVMIsOnlyOneGet);
                if((dirtyFlags & 0x25L) != 0) {
                    if(androidDatabindingUtilSafeUnboxQuesDetailVMIsOnlyOneGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                // a single question is committed directly, otherwise the button moves to the next one
                if(androidDatabindingUtilSafeUnboxQuesDetailVMIsOnlyOneGet) {
                    nextButtonAndroidStringCommitNextButtonAndroidStringNext = nextButton.getResources().getString(R.string.commit);
                }
                else {
                    nextButtonAndroidStringCommitNextButtonAndroidStringNext = nextButton.getResources().getString(R.string.next);
                }
            }
            if ((dirtyFlags & 0x26L) != 0) {
                if (quesDetailVM != null) {
                    // read quesDetailVM.itemView
                    QuesDetailVMItemView = quesDetailVM.itemView;
                    // read quesDetailVM.SubjectList
                    QuesDetailVMSubjectList = quesDetailVM.SubjectList;
                }
                // Slot 1 now watches the current subject list, and any change in it sets 0x2 and
                // rebuilds the pager adapter.
                updateRegistration(1, QuesDetailVMSubjectList);
            }
            if ((dirtyFlags & 0x2cL) != 0) {
                if (quesDetailVM != null) {
                    // read quesDetailVM.isInternetWrok
                    QuesDetailVMIsInternetWrok = quesDetailVM.isInternetWrok;
                }
                // Same re-registration for slot 3. For example, if only isInternetWrok changes,
                // bit 0x8 is set, the 0x2c branches run, and the button text and pager are
                // skipped.
                updateRegistration(3, QuesDetailVMIsInternetWrok);

                if (QuesDetailVMIsInternetWrok != null) {
                    // read quesDetailVM.isInternetWrok.get()
                    quesDetailVMIsInternetWrokGet = QuesDetailVMIsInternetWrok.get();
                }

                androidDatabindingUtilSafeUnboxQuesDetailVMIsInternetWrokGet = ViewDataBinding.safeUnbox(quesDetailVMIsInternetWrokGet);
                if((dirtyFlags & 0x2cL) != 0) {
                    if(androidDatabindingUtilSafeUnboxQuesDetailVMIsInternetWrokGet) {
                            dirtyFlags |= 0x200L | 0x800L;
                    }
                    else {
                            dirtyFlags |= 0x100L | 0x400L;
                    }
                }

                // the pager is shown while the network works, the error layout otherwise
                if(androidDatabindingUtilSafeUnboxQuesDetailVMIsInternetWrokGet) {
                    viewpagerAndroidViewVisibleViewpagerAndroidViewGone = View.VISIBLE;
                }
                else {
                    viewpagerAndroidViewVisibleViewpagerAndroidViewGone = View.GONE;
                }
                // The two visibilities are always opposite: with a null model the value unboxes to
                // false, so the pager is GONE and the network layout VISIBLE.
                networkLayoutAndroidViewVisibleNetworkLayoutAndroidViewGone = androidDatabindingUtilSafeUnboxQuesDetailVMIsInternetWrokGet ? View.GONE : View.VISIBLE;
            }
            // The listener is read only when the model is present; otherwise it stays null and is
            // passed as null below.
            if ((dirtyFlags & 0x34L) != 0 && quesDetailVM != null) {
                // read quesDetailVM.networkviewLis
                QuesDetailVMNetworkviewLis = quesDetailVM.networkviewLis;
            }
        }

        // Views are written only after all values are computed, and only for groups whose bits
        // were set.
        if ((dirtyFlags & 0x2cL) != 0) {
            this.networkLayout.setVisibility(networkLayoutAndroidViewVisibleNetworkLayoutAndroidViewGone);
            this.viewpager.setVisibility(viewpagerAndroidViewVisibleViewpagerAndroidViewGone);
        }
        if ((dirtyFlags & 0x34L) != 0) {
            viewbindingAdapter.setNetworkViewListener(this.networkLayout, QuesDetailVMNetworkviewLis);
        }
        if ((dirtyFlags & 0x25L) != 0) {
            TextViewBindingAdapter.setText(this.nextButton, nextButtonAndroidStringCommitNextButtonAndroidStringNext);
        }
        if ((dirtyFlags & 0x26L) != 0) {
            // Passes null for the pager adapter and page titles, leaving the choice of adapter and
            // titles to BindingCollectionAdapters. A null model passes a null item binding and a
            // null list.
            BindingCollectionAdapters.setAdapter(this.viewpager, BindingCollectionAdapters.toItemBinding(QuesDetailVMItemView), QuesDetailVMSubjectList, (BindingViewPagerAdapter) null, (BindingViewPagerAdapter.PageTitles) null);
        }
    }
    @NonNull
    public static LayQuesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent; the four-argument overload lets a caller
        // supply its own.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayQuesDetailActivityBinding>inflate(inflater, com.telrinia.R.layout.lay_ques_detail_activity, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayQuesDetailActivityBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesDetailActivityBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent or attachment, then binds the new root through the tag check
        // in bind.
        return bind(inflater.inflate(com.telrinia.R.layout.lay_ques_detail_activity, null, false), bindingComponent);
    }
    @NonNull
    public static LayQuesDetailActivityBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayQuesDetailActivityBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root view's tag must name this layout; a view inflated from another layout, or with
        // its tag removed, fails here with a RuntimeException.
        if (!"layout/lay_ques_detail_activity_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayQuesDetailActivityBinding(bindingComponent, view);
    }
}
