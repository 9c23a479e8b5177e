/*
 * Binds one monthly fee summary row to a MonthFeeSumVM, copying its observable values into text,
 * colors, a pay-status image, visibility, a checkbox, two click listeners and a nested list
 * adapter. Changes are tracked as bits in one shared dirty-flag word. setMonthFeeSumVM,
 * invalidateAll and the onChange handlers only set bits and request a rebind. executeBindings
 * later reads and clears that word and updates only the views whose bits are set. Each observable
 * is registered under a fixed local id from 0 to 11, which onFieldChange dispatches on, and the
 * static inflate and bind methods build instances from the layout or from an already inflated root
 * with the matching tag.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.CompoundButtonBindingAdapter;
import android.databinding.adapters.ImageViewBindingAdapter;
import android.databinding.adapters.TextViewBindingAdapter;
import android.graphics.drawable.Drawable;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.feequery.vm.MonthFeeItemVM;
import com.midelia.government.feequery.vm.MonthFeeSumVM;
import com.midelia.government.view.NoScrollListview;

import me.tatarka.bindingcollectionadapter2.BindingCollectionAdapters;
import me.tatarka.bindingcollectionadapter2.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * Dirty bits: 0x1 year, 0x2 the view model itself, 0x4 isPaid, 0x8 amountTotal, 0x10 isChecked,
 * 0x20 amountNo, 0x40 showCheckBox, 0x80 choseText, 0x100 expandText, 0x200 isShow, 0x400 the item
 * list, 0x800 month, and 0x1000 for a full rebind. Every guard in executeBindings that reads the
 * view model also includes 0x1000 and 0x2.
 */
public class SubLayMonthfeesumBinding extends ViewDataBinding {
    @Nullable
    private static final IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Only imageView is located by resource id, and mapBindings places it at index 12, after
        // the twelve views indexed 0 to 11.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.imageView, 12);
    }

    // views
    @NonNull
    public final Button btnChoose;
    @NonNull
    public final Button btnExpand;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final ImageView imgPayTag;
    @NonNull
    public final CheckBox imgSelect;
    @NonNull
    public final NoScrollListview listviewFeesum;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    private final TextView monthText;
    @NonNull
    private final TextView yearText;
    @NonNull
    private final TextView feeStatusText;
    @NonNull
    private final TextView amountTotalText;
    @NonNull
    private final TextView feeTypeText;
    @NonNull
    private final TextView amountNoText;
    // variables
    @Nullable
    private MonthFeeSumVM viewModel;
    // listeners
    private OnClickListenerImpl1 choseItemListener;
    private OnClickListenerImpl expandItemListener;
    /**
     * Starts with every bit set until the constructor's invalidateAll replaces it with 0x1000.
     * Every read and write of this word happens inside synchronized(this).
     */
    private long mDirtyFlags = -1L;

    public SubLayMonthfeesumBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 is the number of observable slots, matching local ids 0 to 11 used by
        // updateRegistration and onFieldChange.
        super(bindingComponent, root, 12);
        // Collects 13 views into one array, with indices 0 to 11 found through the layout's
        // binding tags and index 12 through sViewsWithIds. Each cast below relies on the layout
        // putting that view type at that index.
        final Object[] bindings = mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
        this.btnChoose = (Button) bindings[10];
        // Each view found by tag has its tag cleared after lookup. imageView, found by id, is left
        // untouched.
        this.btnChoose.setTag(null);
        this.btnExpand = (Button) bindings[9];
        this.btnExpand.setTag(null);
        this.imageView = (ImageView) bindings[12];
        this.imgPayTag = (ImageView) bindings[1];
        this.imgPayTag.setTag(null);
        this.imgSelect = (CheckBox) bindings[2];
        this.imgSelect.setTag(null);
        this.listviewFeesum = (NoScrollListview) bindings[11];
        this.listviewFeesum.setTag(null);
        this.rootLayout = (LinearLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.monthText = (TextView) bindings[3];
        this.monthText.setTag(null);
        this.yearText = (TextView) bindings[4];
        this.yearText.setTag(null);
        this.feeStatusText = (TextView) bindings[5];
        this.feeStatusText.setTag(null);
        this.amountTotalText = (TextView) bindings[6];
        this.amountTotalText.setTag(null);
        this.feeTypeText = (TextView) bindings[7];
        this.feeTypeText.setTag(null);
        this.amountNoText = (TextView) bindings[8];
        this.amountNoText.setTag(null);
        // Stores this binding on the root view so DataBindingUtil can find it from the view later.
        setRootTag(root);
        // Schedules the first full bind, which runs on the next rebind pass rather than inside the
        // constructor.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4096 is 0x1000, which is part of every guard mask, so the next executeBindings
                // refreshes every view. Assigning instead of OR-ing is enough because the full bit
                // already covers every partial bit.
                mDirtyFlags = 4096L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Stays true from any setter call or field change until executeBindings copies and
            // zeroes the word.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // 156 is the only variable id this binding accepts. Any other id returns false so the
        // caller can tell the value was not applied.
        if (156 == variableId) {
            setMonthFeeSumVM((MonthFeeSumVM) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    public void setMonthFeeSumVM(@Nullable MonthFeeSumVM monthFeeSumVM) {
        // Observes the new view model under local id 1, so its property notices reach
        // onChangeMonthFeeSumVM, and replaces any registration held for the previous one.
        updateRegistration(1, monthFeeSumVM);
        this.viewModel = monthFeeSumVM;
        synchronized(this) {
            // Bit 0x2 is in every guard that reads from the view model, so all its fields are
            // re-read and re-registered against the new instance.
            mDirtyFlags |= 0x2L;
        }
        // Notifies observers of this binding that variable 156 changed.
        notifyPropertyChanged(156);
        super.requestRebind();
    }
    @Nullable
    public MonthFeeSumVM getMonthFeeSumVM() {
        return viewModel;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateRegistration: 0 year, 1 the view model, 2
        // isPaid, 3 amountTotal, 4 isChecked, 5 amountNo, 6 showCheckBox, 7 choseText, 8
        // expandText, 9 isShow, 10 the item list, 11 month. A true result asks for a rebind, and
        // unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeMonthFeeSumVMYear((ObservableField<Integer>) object, fieldId);
            case 1 :
                return onChangeMonthFeeSumVM((MonthFeeSumVM) object, fieldId);
            case 2 :
                return onChangeMonthFeeSumVMIsPaid((ObservableField<Boolean>) object, fieldId);
            case 3 :
                return onChangeMonthFeeSumVMAmountTotal((ObservableField<Double>) object, fieldId);
            case 4 :
                return onChangeMonthFeeSumVMIsChecked((ObservableField<Boolean>) object, fieldId);
            case 5 :
                return onChangeMonthFeeSumVMAmountNo((ObservableField<Double>) object, fieldId);
            case 6 :
                return onChangeMonthFeeSumVMShowCheckBox((ObservableField<Integer>) object, fieldId);
            case 7 :
                return onChangeMonthFeeSumVMChoseText((ObservableField<String>) object, fieldId);
            case 8 :
                return onChangeMonthFeeSumVMExpandText((ObservableField<String>) object, fieldId);
            case 9 :
                return onChangeMonthFeeSumVMIsShow((ObservableField<Boolean>) object, fieldId);
            case 10 :
                return onChangeMonthFeeSumVMMonthFeeItemlist((ObservableList<MonthFeeItemVM>) object, fieldId);
            case 11 :
                return onChangeMonthFeeSumVMMonth((ObservableField<Integer>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMYear(ObservableField<Integer> MonthFeeSumVMYear, int fieldId) {
        // An ObservableField reports set() with fieldId 0, so only that id marks year's bit 0x1.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    /**
     * Handles property notices from the view model itself. fieldId 0 re-reads everything through
     * 0x2. Each other listed id sets the same single bit as the matching field's own handler, so
     * only that field's views refresh; for example, 45 sets 0x8 like amountTotal's handler and 38
     * sets 0x1 like year's. Unlisted ids return false.
     */
    private boolean onChangeMonthFeeSumVM(MonthFeeSumVM MonthFeeSumVM, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 123) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 117) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        else if (fieldId == 232) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        else if (fieldId == 21) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        else if (fieldId == 38) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 45) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 44) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        else if (fieldId == 62) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        else if (fieldId == 126) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        else if (fieldId == 155) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * isPaid's bit 0x4 drives the pay image and four text colors together.
     */
    private boolean onChangeMonthFeeSumVMIsPaid(ObservableField<Boolean> MonthFeeSumVMIsPaid, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMAmountTotal(ObservableField<Double> MonthFeeSumVMAmountTotal, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMIsChecked(ObservableField<Boolean> MonthFeeSumVMIsChecked, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    /**
     * amountNo's bit 0x20 re-reads the amount and re-picks between the empty text and the
     * formatted value.
     */
    private boolean onChangeMonthFeeSumVMAmountNo(ObservableField<Double> MonthFeeSumVMAmountNo, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }
    /**
     * Bit 0x40 updates the visibility of both the choose button and the checkbox.
     */
    private boolean onChangeMonthFeeSumVMShowCheckBox(ObservableField<Integer> MonthFeeSumVMShowCheckBox, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x40L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMChoseText(ObservableField<String> MonthFeeSumVMChoseText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x80L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMExpandText(ObservableField<String> MonthFeeSumVMExpandText, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x100L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeMonthFeeSumVMIsShow(ObservableField<Boolean> MonthFeeSumVMIsShow, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x200L;
            }
            return true;
        }
        return false;
    }
    /**
     * A change to the item list sets 0x400, the bit that re-runs setAdapter in executeBindings.
     */
    private boolean onChangeMonthFeeSumVMMonthFeeItemlist(ObservableList<MonthFeeItemVM> MonthFeeSumVMMonthFeeItemlist, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x400L;
            }
            return true;
        }
        return false;
    }
    /**
     * Month's bit is 0x800, the same bit the view model's property id 21 sets.
     */
    private boolean onChangeMonthFeeSumVMMonth(ObservableField<Integer> MonthFeeSumVMMonth, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x800L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        // Takes a snapshot and zeroes the shared word under the lock. Changes that arrive during
        // the pass then set fresh bits and schedule another pass instead of being lost.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Reads the field once. With a null view model every local below keeps its default, so
        // texts show "0" or empty and listeners are cleared.
        MonthFeeSumVM monthFeeSumVM = viewModel;
        ItemBinding<MonthFeeItemVM> itemView = null;
        ObservableList<MonthFeeItemVM> monthFeeItemlist = null;
        ObservableField<Integer> year = null;
        Integer yearGet = null;
        String yearString = null;
        ObservableField<Boolean> isPaid = null;
        Boolean isPaidGet = null;
        int feeStatusTextColor = 0;
        int amountTotalTextColor = 0;
        int feeTypeTextColor = 0;
        int amountNoTextColor = 0;
        Drawable payTagDrawable = null;
        ObservableField<Double> amountTotal = null;
        Double amountTotalGet = null;
        boolean amountTotalNull = false;
        String amountTotalRmb = null;
        String amountTotalString = null;
        View.OnClickListener expandClick = null;
        View.OnClickListener choseClick = null;
        ObservableField<Boolean> isChecked = null;
        Boolean isCheckedGet = null;
        boolean checked = false;
        ObservableField<Double> amountNo = null;
        Double amountNoGet = null;
        boolean amountNoNull = false;
        String amountNoRmb = null;
        String amountNoString = null;
        ObservableField<Integer> showCheckBox = null;
        Integer showCheckBoxGet = null;
        int showCheckBoxVisibility = 0;
        ObservableField<String> choseText = null;
        String choseTextGet = null;
        ObservableField<String> expandText = null;
        String expandTextGet = null;
        ObservableField<Boolean> isShow = null;
        Boolean isShowGet = null;
        int listVisibility = 0;
        ObservableField<Integer> month = null;
        Integer monthGet = null;
        String monthString = null;

        // 0x1fff covers bits 0x1 through 0x1000. The higher bits are only ever added to the local
        // copy below.
        if ((dirtyFlags & 0x1fffL) != 0) {
            // 0x1402 is the list bit plus the view model and full-rebind bits.
            if ((dirtyFlags & 0x1402L) != 0) {
                    if (monthFeeSumVM != null) {
                        itemView = monthFeeSumVM.itemView;
                        monthFeeItemlist = monthFeeSumVM.monthFeeItemlist;
                    }
                    // Re-pointing slot 10 at the current list, even when it is null, replaces the
                    // earlier registration, so only the live list triggers rebinds.
                    updateRegistration(10, monthFeeItemlist);
            }
            if ((dirtyFlags & 0x1003L) != 0) {
                    if (monthFeeSumVM != null) {
                        year = monthFeeSumVM.Year;
                    }
                    // Same re-registration for slot 0, so a replaced Year field stops being
                    // observed under this slot.
                    updateRegistration(0, year);
                    if (year != null) {
                        yearGet = year.get();
                    }
                    // safeUnbox turns a null Integer into 0, so a missing year shows as "0".
                    yearString = Integer.toString(ViewDataBinding.safeUnbox(yearGet));
            }
            if ((dirtyFlags & 0x1006L) != 0) {
                    if (monthFeeSumVM != null) {
                        isPaid = monthFeeSumVM.isPaid;
                    }
                    updateRegistration(2, isPaid);
                    if (isPaid != null) {
                        isPaidGet = isPaid.get();
                    }
                    // A null isPaid unboxes to false and the row is drawn as unpaid.
                    boolean paid = ViewDataBinding.safeUnbox(isPaidGet);
                if((dirtyFlags & 0x1006L) != 0) {
                    if(paid) {
                            dirtyFlags |= 0x10000L;
                            dirtyFlags |= 0x40000L;
                            dirtyFlags |= 0x400000L;
                            dirtyFlags |= 0x1000000L;
                            dirtyFlags |= 0x10000000L;
                    } else {
                            dirtyFlags |= 0x8000L;
                            dirtyFlags |= 0x20000L;
                            dirtyFlags |= 0x200000L;
                            dirtyFlags |= 0x800000L;
                            dirtyFlags |= 0x8000000L;
                    }
                }

                    // Paid rows use grey for all four texts. Unpaid rows use black for status and
                    // type and purple for both amounts, and the drawable switches between paid and
                    // unpaid.
                    feeStatusTextColor = paid ? getColorFromResource(feeStatusText, R.color.Fee_grey_text2) : getColorFromResource(feeStatusText, R.color.Fee_black_text);
                    amountNoTextColor = paid ? getColorFromResource(amountNoText, R.color.Fee_grey_text2) : getColorFromResource(amountNoText, R.color.purple_2);
                    payTagDrawable = paid ? getDrawableFromResource(imgPayTag, R.drawable.paid) : getDrawableFromResource(imgPayTag, R.drawable.unpaid);
                    amountTotalTextColor = paid ? getColorFromResource(amountTotalText, R.color.Fee_grey_text2) : getColorFromResource(amountTotalText, R.color.purple_2);
                    feeTypeTextColor = paid ? getColorFromResource(feeTypeText, R.color.Fee_grey_text2) : getColorFromResource(feeTypeText, R.color.Fee_black_text);
            }
            if ((dirtyFlags & 0x100aL) != 0) {
                    if (monthFeeSumVM != null) {
                        amountTotal = monthFeeSumVM.amountTotal;
                    }
                    updateRegistration(3, amountTotal);
                    if (amountTotal != null) {
                        amountTotalGet = amountTotal.get();
                    }
                    // A null amount later shows the empty string resource. Otherwise bit 0x80000
                    // is added so the formatted value is built.
                    amountTotalNull = amountTotalGet == null;
                if((dirtyFlags & 0x100aL) != 0) {
                    if(amountTotalNull) {
                            dirtyFlags |= 0x100000L;
                    } else {
                            dirtyFlags |= 0x80000L;
                    }
                }
            }
            // Listeners are created once and reused across passes. With a null view model this
            // block is skipped, both stay null, and the buttons' listeners are cleared below.
            if ((dirtyFlags & 0x1002L) != 0 && monthFeeSumVM != null) {
                    if (expandItemListener == null) {
                        expandItemListener = new OnClickListenerImpl();
                    }
                    // setValue stores the view model and returns the same instance, so each button
                    // keeps one object that forwards to the latest view model.
                    expandClick = expandItemListener.setValue(monthFeeSumVM);
                    if (choseItemListener == null) {
                        choseItemListener = new OnClickListenerImpl1();
                    }
                    choseClick = choseItemListener.setValue(monthFeeSumVM);
            }
            if ((dirtyFlags & 0x1012L) != 0) {
                    if (monthFeeSumVM != null) {
                        isChecked = monthFeeSumVM.isChecked;
                    }
                    updateRegistration(4, isChecked);
                    if (isChecked != null) {
                        isCheckedGet = isChecked.get();
                    }
                    // A null isChecked unboxes to false, leaving the checkbox unchecked.
                    checked = ViewDataBinding.safeUnbox(isCheckedGet);
            }
            if ((dirtyFlags & 0x1022L) != 0) {
                    if (monthFeeSumVM != null) {
                        amountNo = monthFeeSumVM.amountNo;
                    }
                    updateRegistration(5, amountNo);
                    if (amountNo != null) {
                        amountNoGet = amountNo.get();
                    }
                    // Same null split as amountTotal, with bit 0x2000000 chosen when a value is
                    // present.
                    amountNoNull = amountNoGet == null;
                if((dirtyFlags & 0x1022L) != 0) {
                    if(amountNoNull) {
                            dirtyFlags |= 0x4000000L;
                    } else {
                            dirtyFlags |= 0x2000000L;
                    }
                }
            }
            if ((dirtyFlags & 0x1042L) != 0) {
                    if (monthFeeSumVM != null) {
                        showCheckBox = monthFeeSumVM.showCheckBox;
                    }
                    updateRegistration(6, showCheckBox);
                    if (showCheckBox != null) {
                        showCheckBoxGet = showCheckBox.get();
                    }
                    // The Integer goes straight to setVisibility, so it must hold a View
                    // visibility constant. null becomes 0, which is View.VISIBLE.
                    showCheckBoxVisibility = ViewDataBinding.safeUnbox(showCheckBoxGet);
            }
            if ((dirtyFlags & 0x1082L) != 0) {
                    if (monthFeeSumVM != null) {
                        choseText = monthFeeSumVM.choseText;
                    }
                    updateRegistration(7, choseText);
                    if (choseText != null) {
                        // A null choseText field leaves the button text null.
                        choseTextGet = choseText.get();
                    }
            }
            if ((dirtyFlags & 0x1102L) != 0) {
                    if (monthFeeSumVM != null) {
                        expandText = monthFeeSumVM.expandText;
                    }
                    updateRegistration(8, expandText);
                    if (expandText != null) {
                        expandTextGet = expandText.get();
                    }
            }
            if ((dirtyFlags & 0x1202L) != 0) {
                    if (monthFeeSumVM != null) {
                        isShow = monthFeeSumVM.isShow;
                    }
                    updateRegistration(9, isShow);
                    if (isShow != null) {
                        isShowGet = isShow.get();
                    }
                    // A null isShow counts as false and hides the list with GONE.
                    boolean shown = ViewDataBinding.safeUnbox(isShowGet);
                if((dirtyFlags & 0x1202L) != 0) {
                    if(shown) {
                            dirtyFlags |= 0x4000L;
                    } else {
                            dirtyFlags |= 0x2000L;
                    }
                }

                    // 0 = View.VISIBLE, 8 = View.GONE
                    listVisibility = shown ? 0 : 8;
            }
            if ((dirtyFlags & 0x1802L) != 0) {
                    if (monthFeeSumVM != null) {
                        month = monthFeeSumVM.Month;
                    }
                    updateRegistration(11, month);
                    if (month != null) {
                        monthGet = month.get();
                    }
                    // As with year, a null month shows "0". For example, a month value of 7 shows
                    // "7".
                    monthString = Integer.toString(ViewDataBinding.safeUnbox(monthGet));
            }
        }
        // batch finished
        if ((dirtyFlags & 0x80000L) != 0) {
                // Built only when amountTotal is non-null: the rmb string resource followed by
                // Double.toString. For example, 12.5 gives that prefix plus "12.5", and 100 gives
                // the prefix plus "100.0".
                amountTotalRmb = amountTotalText.getResources().getString(R.string.rmb) + Double.toString(ViewDataBinding.safeUnbox(amountTotalGet));
        }
        if ((dirtyFlags & 0x2000000L) != 0) {
                // Same formatting for amountNo, reached only through the non-null bit 0x2000000.
                amountNoRmb = amountNoText.getResources().getString(R.string.rmb) + Double.toString(ViewDataBinding.safeUnbox(amountNoGet));
        }
        if ((dirtyFlags & 0x100aL) != 0) {
                // Chooses between the empty string resource for a null amount and the formatted
                // text built above.
                amountTotalString = amountTotalNull ? amountTotalText.getResources().getString(R.string.empty) : amountTotalRmb;
        }
        if ((dirtyFlags & 0x1022L) != 0) {
                amountNoString = amountNoNull ? amountNoText.getResources().getString(R.string.empty) : amountNoRmb;
        }
        if ((dirtyFlags & 0x1002L) != 0) {
                // Both buttons get their listener, or null, together under the view model bit.
                this.btnChoose.setOnClickListener(choseClick);
                this.btnExpand.setOnClickListener(expandClick);
        }
        if ((dirtyFlags & 0x1082L) != 0) {
                TextViewBindingAdapter.setText(this.btnChoose, choseTextGet);
        }
        if ((dirtyFlags & 0x1042L) != 0) {
                // The choose button and the checkbox always share one visibility value.
                this.btnChoose.setVisibility(showCheckBoxVisibility);
                this.imgSelect.setVisibility(showCheckBoxVisibility);
        }
        if ((dirtyFlags & 0x1102L) != 0) {
                TextViewBindingAdapter.setText(this.btnExpand, expandTextGet);
        }
        if ((dirtyFlags & 0x1006L) != 0) {
                // All five paid-dependent values are applied together, since they were computed
                // together under bit 0x4.
                ImageViewBindingAdapter.setImageDrawable(this.imgPayTag, payTagDrawable);
                this.feeStatusText.setTextColor(feeStatusTextColor);
                this.amountTotalText.setTextColor(amountTotalTextColor);
                this.feeTypeText.setTextColor(feeTypeTextColor);
                this.amountNoText.setTextColor(amountNoTextColor);
        }
        if ((dirtyFlags & 0x1012L) != 0) {
                // Sets the checked state from the view model. The binding itself registers no
                // listener that writes user clicks back into isChecked.
                CompoundButtonBindingAdapter.setChecked(this.imgSelect, checked);
        }
        if ((dirtyFlags & 0x1202L) != 0) {
                // listVisibility is 0 (VISIBLE) or 8 (GONE), derived from isShow.
                this.listviewFeesum.setVisibility(listVisibility);
        }
        if ((dirtyFlags & 0x1402L) != 0) {
                // Rebinds the nested list with the view model's item binding and list. Every other
                // argument is null or 0, leaving those choices to the library defaults.
                BindingCollectionAdapters.setAdapter(this.listviewFeesum, itemView, (Integer) null, monthFeeItemlist, (BindingListViewAdapter) null, 0, (BindingListViewAdapter.ItemIds) null, (BindingListViewAdapter.ItemIsEnabled) null);
        }
        if ((dirtyFlags & 0x1802L) != 0) {
                // monthText and yearText each refresh only on their own bit, the view model bit or
                // a full rebind.
                TextViewBindingAdapter.setText(this.monthText, monthString);
        }
        if ((dirtyFlags & 0x1003L) != 0) {
                TextViewBindingAdapter.setText(this.yearText, yearString);
        }
        if ((dirtyFlags & 0x100aL) != 0) {
                // amountTotalText's text and its color are updated under separate masks, 0x100a
                // for the text and 0x1006 for the color.
                TextViewBindingAdapter.setText(this.amountTotalText, amountTotalString);
        }
        if ((dirtyFlags & 0x1022L) != 0) {
                TextViewBindingAdapter.setText(this.amountNoText, amountNoString);
        }
    }

    @NonNull
    public static SubLayMonthfeesumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the app-wide default DataBindingComponent.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubLayMonthfeesumBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        // DataBindingUtil inflates the layout, optionally attaching it to root, and returns the
        // binding created for it.
        return (SubLayMonthfeesumBinding)DataBindingUtil.<SubLayMonthfeesumBinding>inflate(inflater, com.telrinia.R.layout.sub_lay_monthfeesum, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static SubLayMonthfeesumBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubLayMonthfeesumBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates without a parent and without attaching, then binds the resulting root through
        // the tag check below.
        return bind(inflater.inflate(com.telrinia.R.layout.sub_lay_monthfeesum, null, false), bindingComponent);
    }
    @NonNull
    public static SubLayMonthfeesumBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static SubLayMonthfeesumBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag. A view from another layout fails fast with
        // RuntimeException instead of a cast error in the constructor.
        if (!"layout/sub_lay_monthfeesum_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new SubLayMonthfeesumBinding(bindingComponent, view);
    }
    /**
     * Forwards clicks to choseItem on the stored view model. setValue returns null for a null
     * model, so no listener is installed that would call through a null value.
     */
    public static class OnClickListenerImpl1 implements View.OnClickListener{
        private MonthFeeSumVM value;
        public OnClickListenerImpl1 setValue(MonthFeeSumVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.choseItem(arg0);
        }
    }
    /**
     * Same pattern for the expand button, forwarding clicks to expandItem.
     */
    public static class OnClickListenerImpl implements View.OnClickListener{
        private MonthFeeSumVM value;
        public OnClickListenerImpl setValue(MonthFeeSumVM value) {
            this.value = value;
            return value == null ? null : this;
        }
        @Override
        public void onClick(View arg0) {
            this.value.expandItem(arg0);
        }
    }
}
