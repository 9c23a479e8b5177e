/*
 * Binds a temperature screen layout to a TemperaVm. It writes the view model's onlineStatus and
 * currentTemperature strings into two text views and exposes the other identified views (title,
 * two buttons, a label and a LineChart) as public fields. The static inflate and bind methods
 * create the instance, and the constructor resolves the views into fields. setTemVm and the
 * observable callbacks set bits in mDirtyFlags and request a rebind. executeBindings later takes
 * and clears those bits and refreshes only the text views whose inputs changed: 0x1 for
 * onlineStatus, 0x2 for the view model, 0x4 for currentTemperature and 0x8 for a full
 * invalidation.
 */
package com.midelia.government.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.databinding.adapters.TextViewBindingAdapter;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.github.mikephil.charting.charts.LineChart;
import com.midelia.government.temperaturealarm.vm.TemperaVm;
import com.zennevo.R;

public class ActivityTemperaLayoutBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;

    static {
        // Gives each view that has no binding expression its slot in the bindings array; slots 0
        // to 2 are instead filled from views tagged in the layout.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.tv_title, 3);
        sViewsWithIds.put(com.midelia.government.R.id.btn_histroy_data, 4);
        sViewsWithIds.put(com.midelia.government.R.id.btn_real_data, 5);
        sViewsWithIds.put(com.midelia.government.R.id.tv_real_text, 6);
        sViewsWithIds.put(com.midelia.government.R.id.line_chart, 7);
    }

    @NonNull
    public final Button btnHistroyData;
    @NonNull
    public final Button btnRealData;
    @NonNull
    public final LineChart lineChart;
    @NonNull
    private final android.widget.LinearLayout mboundView0;
    @NonNull
    public final TextView tvOnline;
    @NonNull
    public final TextView tvRealData;
    @NonNull
    public final TextView tvRealText;
    @NonNull
    public final TextView tvTitle;
    @Nullable
    private TemperaVm mTemVm;
    // dirty flag
    private long mDirtyFlags = -1L;

    public ActivityTemperaLayoutBinding(@NonNull android.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // The count 3 matches the observer slots used below: 0 for onlineStatus, 1 for the view
        // model and 2 for currentTemperature.
        super(bindingComponent, root, 3);
        // Walks the view tree into an array of 8 entries; a cast below fails if the layout puts a
        // different view type at that slot.
        final Object[] bindings = mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds);
        this.btnHistroyData = (Button) bindings[4];
        this.btnRealData = (Button) bindings[5];
        this.lineChart = (LineChart) bindings[7];
        this.mboundView0 = (LinearLayout) bindings[0];
        // Only the tagged views in slots 0 to 2 need their tag cleared once captured; the
        // id-mapped views carry none.
        this.mboundView0.setTag(null);
        this.tvOnline = (TextView) bindings[1];
        this.tvOnline.setTag(null);
        this.tvRealData = (TextView) bindings[2];
        this.tvRealData.setTag(null);
        this.tvRealText = (TextView) bindings[6];
        this.tvTitle = (TextView) bindings[3];
        setRootTag(root);
        // Schedules the first full bind, replacing the initial -1 flags with 0x8 so both text
        // views are written once.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // Sets only the invalidation bit, which lies inside both the 0xb and 0xe masks in
                // executeBindings, so both text views refresh.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit counts as pending work, including the -1 held before the constructor
            // calls invalidateAll.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 243 is accepted; any other id leaves the binding unchanged and returns false.
        if (243 == variableId) {
            setTemVm((TemperaVm) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setTemVm(@Nullable TemperaVm TemVm) {
        // Moves the slot 1 listener from the previous view model to the new one before storing it,
        // so the old object's changes stop reaching this binding; null just drops the listener.
        updateRegistration(1, TemVm);
        this.mTemVm = TemVm;
        synchronized(this) {
            // Bit 0x2 lies in both masks, so installing a view model, or null, refreshes both text
            // views.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(243);
        super.requestRebind();
    }
    @Nullable
    public TemperaVm getTemVm() {
        return mTemVm;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Routes a change from observer slot localFieldId to that slot's handler; a true result
        // marks the binding dirty and leads to a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeTemVmOnlineStatus((ObservableField<String>) object, fieldId);
            case 1 :
                return onChangeTemVm((TemperaVm) object, fieldId);
            case 2 :
                return onChangeTemVmCurrentTemperature((ObservableField<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTemVmOnlineStatus(ObservableField<String> TemVmOnlineStatus, int fieldId) {
        // fieldId 0 is the whole-field notification an ObservableField sends when its value is
        // set.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemVm(TemperaVm TemVm, int fieldId) {
        // A whole-object change dirties everything tied to the view model; ids 180 and 77 set only
        // the onlineStatus or currentTemperature bit, so only the matching text view refreshes.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 77) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeTemVmCurrentTemperature(ObservableField<String> TemVmCurrentTemperature, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and clearing the flags under the lock means a change that arrives during the
            // rest of this pass sets fresh bits and causes another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String temVmOnlineStatusGet = null;
        com.midelia.government.temperaturealarm.vm.TemperaVm temVm = mTemVm;
        java.lang.String temVmCurrentTemperatureGet = null;
        android.databinding.ObservableField<java.lang.String> temVmOnlineStatus = null;
        android.databinding.ObservableField<java.lang.String> temVmCurrentTemperature = null;

        // 0xf covers all four bits, so a pass with no pending bits reads and writes nothing.
        if ((dirtyFlags & 0xfL) != 0) {


                // 0xb is onlineStatus, view model and invalidation. For example, a new
                // onlineStatus value sets 0x1; 0x1 & 0xb is nonzero but 0x1 & 0xe is zero, so only
                // tvOnline is rewritten.
                if ((dirtyFlags & 0xbL) != 0) {
                        if (temVm != null) {
                            // read temVm.onlineStatus
                            temVmOnlineStatus = temVm.onlineStatus;
                        }
                        // Re-registers slot 0 on whichever field the current view model holds, so
                        // a replaced field object gets the listener; with a null view model the
                        // listener is dropped and the text becomes null.
                        updateRegistration(0, temVmOnlineStatus);

                        if (temVmOnlineStatus != null) {
                            // read temVm.onlineStatus.get()
                            temVmOnlineStatusGet = temVmOnlineStatus.get();
                        }
                }
                // 0xe is currentTemperature, view model and invalidation; a setTemVm call (0x2)
                // passes both this test and the 0xb one.
                if ((dirtyFlags & 0xeL) != 0) {
                        if (temVm != null) {
                            // read temVm.currentTemperature
                            temVmCurrentTemperature = temVm.currentTemperature;
                        }
                        updateRegistration(2, temVmCurrentTemperature);

                        if (temVmCurrentTemperature != null) {
                            // read temVm.currentTemperature.get()
                            temVmCurrentTemperatureGet = temVmCurrentTemperature.get();
                        }
                }
        }
        if ((dirtyFlags & 0xbL) != 0) {

            // A null from a missing view model or field is passed to setText as is.
            TextViewBindingAdapter.setText(this.tvOnline, temVmOnlineStatusGet);
        }
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.tvRealData, temVmCurrentTemperatureGet);
        }
    }

    @NonNull
    public static ActivityTemperaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // DataBindingUtil.inflate returns the binding for the inflated layout, which is cast to
        // this type here.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemperaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return (ActivityTemperaLayoutBinding) DataBindingUtil.inflate(inflater, com.telrinia.R.layout.activity_tempera_layout, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ActivityTemperaLayoutBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemperaLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with no parent and without attaching, then relies on bind to check the root's
        // tag.
        return bind(inflater.inflate(com.telrinia.R.layout.activity_tempera_layout, null, false), bindingComponent);
    }
    @NonNull
    public static ActivityTemperaLayoutBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ActivityTemperaLayoutBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // The root must carry this layout's tag; a view from another layout, or a root whose tag
        // an earlier constructor call already cleared, fails here.
        if (!"layout/activity_tempera_layout_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new ActivityTemperaLayoutBinding(bindingComponent, view);
    }
    /* flag mapping
        flag 0 (0x1L): temVm.onlineStatus
        flag 1 (0x2L): temVm
        flag 2 (0x4L): temVm.currentTemperature
        flag 3 (0x8L): null
    flag mapping end*/
}
