/*
 * Binds one inflated polling-video layout to a PollingVideoHelper. The constructor finds nine
 * views, and setVideoVM (or setVariable) stores the helper and schedules a rebind. executeBindings
 * then copies the helper's canShowUp and canShowDown flags into the visibility of the up and next
 * buttons and sends their clicks to upVideo and nextVideo. Pending work is kept as bits in
 * mDirtyFlags, guarded by synchronized(this): onFieldChange sets bits when an observed value
 * changes, and executeBindings takes and clears them. The static inflate and bind methods create
 * instances.
 */
package com.selrorel.camera.databinding;

import android.databinding.DataBindingComponent;
import android.databinding.DataBindingUtil;
import android.databinding.ObservableField;
import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.util.SparseIntArray;
import android.view.LayoutInflater;
import android.view.SurfaceView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.camera.R;
import com.selrorel.camera.fragment.helper.PollingVideoHelper;
import com.tutk.IOTC.Monitor;

public class LayoutPollingVideoBinding extends ViewDataBinding {
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps the ids of views without binding expressions to their slot in the array that
     * mapBindings returns. Slots 0 to 2 are absent here because those views are found by tag
     * instead.
     */
    @Nullable
    private static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.btn_container, 3);
        sViewsWithIds.put(R.id.stop_polling_btn, 4);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.video_container, 5);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.monitor, 6);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.surface_view, 7);
        sViewsWithIds.put(com.midelia.zhidiantv.R.id.video_text, 8);
    }
    // views
    @NonNull
    public final LinearLayout btnContainer;
    @NonNull
    private final LinearLayout rootLayout;
    @NonNull
    public final Monitor monitor;
    @NonNull
    public final Button nextBtn;
    @NonNull
    public final Button stopPollingBtn;
    @NonNull
    public final SurfaceView surfaceView;
    @NonNull
    public final Button upBtn;
    @NonNull
    public final FrameLayout videoContainer;
    @NonNull
    public final TextView videoText;
    // variables
    @Nullable
    private PollingVideoHelper mVideoVM;
    // listeners
    private OnClickListenerImpl nextListener;
    private OnClickListenerImpl1 upListener;

    public LayoutPollingVideoBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // The 3 is the number of observation slots used by updateRegistration: 0 for canShowUp, 1
        // for canShowDown and 2 for the helper itself.
        super(bindingComponent, root, 3);
        // Fills a 9-entry array indexed by slot. The root is slot 0, the expression-bound buttons
        // are slots 1 and 2, and the ids from sViewsWithIds fill slots 3 to 8.
        final Object[] bindings = mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds);
        this.btnContainer = (LinearLayout) bindings[3];
        this.rootLayout = (LinearLayout) bindings[0];
        // Clears the tags that located slots 0 to 2 once those views are found.
        this.rootLayout.setTag(null);
        this.monitor = (Monitor) bindings[6];
        this.nextBtn = (Button) bindings[2];
        this.nextBtn.setTag(null);
        this.stopPollingBtn = (Button) bindings[4];
        this.surfaceView = (SurfaceView) bindings[7];
        this.upBtn = (Button) bindings[1];
        this.upBtn.setTag(null);
        this.videoContainer = (FrameLayout) bindings[5];
        this.videoText = (TextView) bindings[8];
        setRootTag(root);
        // Marks everything dirty, so the first executeBindings sets visibility and listeners even
        // before a helper is assigned. With no helper, both buttons end up INVISIBLE with no click
        // listener.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the full-refresh bit. Every mask tested in executeBindings includes it,
                // so all outputs are recomputed.
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only variable id 265 is accepted. Any other id leaves the binding unchanged and returns
        // false, so the caller knows it was not handled.
        if (265 == variableId) {
            setVideoVM((PollingVideoHelper) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setVideoVM(@Nullable PollingVideoHelper VideoVM) {
        // Observing the helper in slot 2 routes its change notices to onChangeVideoVM. Passing a
        // different helper moves the observation to the new one.
        updateRegistration(2, VideoVM);
        this.mVideoVM = VideoVM;
        synchronized(this) {
            // 0x4 marks the helper itself as replaced, which makes executeBindings refresh both
            // visibilities and both listeners.
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(265);
        super.requestRebind();
    }
    @Nullable
    public PollingVideoHelper getVideoVM() {
        return mVideoVM;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration. The return value reports whether
        // the change dirtied this binding.
        switch (localFieldId) {
            case 0 :
                return onChangeVideoVMCanShowUp((ObservableField<Boolean>) object, fieldId);
            case 1 :
                return onChangeVideoVMCanShowDown((ObservableField<Boolean>) object, fieldId);
            case 2 :
                return onChangeVideoVM((PollingVideoHelper) object, fieldId);
        }
        return false;
    }
    private boolean onChangeVideoVMCanShowUp(ObservableField<Boolean> VideoVMCanShowUp, int fieldId) {
        // Any field id other than 0 from the canShowUp field is ignored and returns false.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVMCanShowDown(ObservableField<Boolean> VideoVMCanShowDown, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeVideoVM(PollingVideoHelper VideoVM, int fieldId) {
        // Id 0 dirties the whole helper (0x4). Id 58 dirties only the up-button bit 0x1 and id 57
        // only the next-button bit 0x2, so one flag change avoids reassigning listeners.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 58) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 57) {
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
        // Takes and clears the pending bits in one locked step. A change that arrives while
        // binding runs sets fresh bits for a later pass instead of being lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        android.databinding.ObservableField<java.lang.Boolean> videoVMCanShowUp = null;
        java.lang.Boolean videoVMCanShowUpGet = null;
        android.databinding.ObservableField<java.lang.Boolean> videoVMCanShowDown = null;
        java.lang.Boolean videoVMCanShowDownGet = null;
        com.selrorel.camera.fragment.helper.PollingVideoHelper videoVM = mVideoVM;
        int videoVMCanShowDownViewVISIBLEViewINVISIBLE = 0;
        android.view.View.OnClickListener videoVMNextVideoAndroidViewViewOnClickListener = null;
        android.view.View.OnClickListener videoVMUpVideoAndroidViewViewOnClickListener = null;
        int videoVMCanShowUpViewVISIBLEViewINVISIBLE = 0;

        // Bits are 0x1 canShowUp changed, 0x2 canShowDown changed, 0x4 helper replaced and 0x8
        // full refresh. Masks 0xd, 0xc and 0xe pick the inputs each output depends on. For
        // example, with only 0x1 set, 0x1 & 0xd is nonzero while 0x1 & 0xe and 0x1 & 0xc are zero,
        // so only upBtn visibility is rewritten.
        if ((dirtyFlags & 0xfL) != 0) {


            if ((dirtyFlags & 0xdL) != 0) {

                        if (videoVM != null) {
                            // read videoVM.canShowUp
                            videoVMCanShowUp = videoVM.canShowUp;
                        }
                        // Re-registering slot 0 follows the current helper's canShowUp field, or
                        // stops observing when the helper or field is null.
                        updateRegistration(0, videoVMCanShowUp);


                        // A null helper, a null field and a null value all unbox to false, which
                        // yields INVISIBLE.
                        if (videoVMCanShowUp != null) {
                            // read videoVM.canShowUp.get()
                            videoVMCanShowUpGet = videoVMCanShowUp.get();
                        }

                        // read safeUnbox(videoVM.canShowUp.get())
                        boolean safeUnboxVideoVMCanShowUpGet = android.databinding.ViewDataBinding.safeUnbox(videoVMCanShowUpGet);
                if((dirtyFlags & 0xdL) != 0) {
                    if(safeUnboxVideoVMCanShowUpGet) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                        // read safeUnbox(videoVM.canShowUp.get()) ? View.VISIBLE : View.INVISIBLE
                        videoVMCanShowUpViewVISIBLEViewINVISIBLE = ((safeUnboxVideoVMCanShowUpGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
            if ((dirtyFlags & 0xcL) != 0) {



                // With no helper, both listeners stay null and the buttons lose their click
                // handlers. Otherwise the same two listener objects are reused and simply pointed
                // at the new helper.
                if (videoVM != null) {
                    // read (videoVM::nextVideo)
                    videoVMNextVideoAndroidViewViewOnClickListener = (((nextListener == null) ? (nextListener = new OnClickListenerImpl()) : nextListener).setValue(videoVM));
                    // read (videoVM::upVideo)
                    videoVMUpVideoAndroidViewViewOnClickListener = (((upListener == null) ? (upListener = new OnClickListenerImpl1()) : upListener).setValue(videoVM));
                }
            }

            if ((dirtyFlags & 0xeL) != 0) {


                        if (videoVM != null) {
                            // read videoVM.canShowDown
                            videoVMCanShowDown = videoVM.canShowDown;
                        }
                        // Same slot handling as canShowUp, using slot 1 to follow canShowDown.
                        updateRegistration(1, videoVMCanShowDown);


                        if (videoVMCanShowDown != null) {
                            // read videoVM.canShowDown.get()
                            videoVMCanShowDownGet = videoVMCanShowDown.get();
                        }

                        // read safeUnbox(videoVM.canShowDown.get())
                        boolean safeUnboxVideoVMCanShowDownGet = android.databinding.ViewDataBinding.safeUnbox(videoVMCanShowDownGet);
                if((dirtyFlags & 0xeL) != 0) {
                    if(safeUnboxVideoVMCanShowDownGet) {
                            dirtyFlags |= 0x80L;
                    }
                    else {
                            dirtyFlags |= 0x40L;
                    }
                }

                        // read safeUnbox(videoVM.canShowDown.get()) ? View.VISIBLE : View.INVISIBLE
                        videoVMCanShowDownViewVISIBLEViewINVISIBLE = ((safeUnboxVideoVMCanShowDownGet) ? (android.view.View.VISIBLE) : (android.view.View.INVISIBLE));
            }
        }
        // nextBtn shows and hides with canShowDown, while upBtn below follows canShowUp.
        if ((dirtyFlags & 0xeL) != 0) {

            this.nextBtn.setVisibility(videoVMCanShowDownViewVISIBLEViewINVISIBLE);
        }
        if ((dirtyFlags & 0xcL) != 0) {

            this.nextBtn.setOnClickListener(videoVMNextVideoAndroidViewViewOnClickListener);
            this.upBtn.setOnClickListener(videoVMUpVideoAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0xdL) != 0) {

            this.upBtn.setVisibility(videoVMCanShowUpViewVISIBLEViewINVISIBLE);
        }
    }

    @NonNull
    public static LayoutPollingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default DataBindingComponent set through DataBindingUtil.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPollingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
        return DataBindingUtil.<LayoutPollingVideoBinding>inflate(inflater, com.midelia.zhidiantv.R.layout.layout_polling_video, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static LayoutPollingVideoBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPollingVideoBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
        // Inflates with a null parent, so the root view gets no layout parameters from a
        // container, then binds the result.
        return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.layout_polling_video, null, false), bindingComponent);
    }
    @NonNull
    public static LayoutPollingVideoBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static LayoutPollingVideoBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
        // Rejects any view whose tag is not this layout's marker, so this binding is never built
        // over another layout. The exception message shows the tag that was found.
        if (!"layout/layout_polling_video_0".equals(view.getTag())) {
            throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
        }
        return new LayoutPollingVideoBinding(bindingComponent, view);
    }
    // Listener Stub Implementations
    public static class OnClickListenerImpl1 implements android.view.View.OnClickListener{
        /**
         * The helper that receives clicks, replaced through setValue on each rebind that touches
         * listeners.
         */
        private com.selrorel.camera.fragment.helper.PollingVideoHelper value;
        /**
         * Returns null for a null helper, so the caller installs no listener, and returns this
         * instance otherwise.
         */
        public OnClickListenerImpl1 setValue(com.selrorel.camera.fragment.helper.PollingVideoHelper value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to upVideo. The listener is installed only when value is
            // non-null.
            this.value.upVideo(arg0); 
        }
    }
    public static class OnClickListenerImpl implements android.view.View.OnClickListener{
        /**
         * The helper that receives clicks, swapped by setValue without creating a new listener.
         */
        private com.selrorel.camera.fragment.helper.PollingVideoHelper value;
        public OnClickListenerImpl setValue(com.selrorel.camera.fragment.helper.PollingVideoHelper value) {
            this.value = value;
            return value == null ? null : this;}
        @Override
        public void onClick(android.view.View arg0) {
            // Forwards the clicked view to nextVideo, under the same non-null installation rule as
            // the up listener.
            this.value.nextVideo(arg0); 
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
