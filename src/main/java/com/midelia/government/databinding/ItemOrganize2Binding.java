/*
 * Connects an item layout's views to an OrganizeItemVm so that texts, an image level and a click
 * handler follow the view model's observable fields. A binding is built by inflating the layout or
 * binding an existing view, and setting the view model registers it for change callbacks. Each
 * setter or callback only records a bit in a shared dirty mask, then asks for a rebind.
 * executeBindings reads and clears that mask under the same lock and refreshes only the views
 * whose bits are set. The bits are 0x1 for the view model itself, 0x2 status, 0x4 address, 0x8
 * quota, 0x10 isBixiu, 0x20 title, 0x40 time2 and 0x80 for a full refresh.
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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.midelia.government.R;
import com.midelia.government.partybuild.vm.OrganizeItemVm;

  public class ItemOrganize2Binding extends ViewDataBinding {

  /**
   * There are no included layouts, so mapBindings receives null here.
   */
  private static final ViewDataBinding.IncludedLayouts sIncludes = null;

  /**
   * Views that have ids but no bound expression, mapped to slots 7 to 12 of the bindings array;
   * slots 0 to 6 hold the views that receive values.
   */
  private static final SparseIntArray sViewsWithIds = new SparseIntArray();
  static {
    sViewsWithIds.put(R.id.ll_address, 7);
    sViewsWithIds.put(R.id.iv_address, 8);
    sViewsWithIds.put(R.id.ll_time, 9);
    sViewsWithIds.put(R.id.iv_time, 10);
    sViewsWithIds.put(R.id.ll_quota, 11);
    sViewsWithIds.put(R.id.iv_quota, 12);
  }


  /**
   * Dirty mask shared by the setter, the change callbacks and executeBindings, and always read or
   * written under the lock on this object. It starts with every bit set, and the constructor's
   * invalidateAll then narrows it to 0x80.
   */
  private long mDirtyFlags = -1L;

  public final ImageView ivAddress;

  public final ImageView ivQuota;

  public final ImageView ivTime;

  public final LinearLayout llAddress;

  public final LinearLayout llQuota;

  public final LinearLayout llTime;
  /**
   * Current view model, possibly null; with null every bound text becomes null, the image level
   * becomes 0 and the container loses its click listener.
   */
  private OrganizeItemVm mItemOrganizeVm;
  /**
   * A single listener, created on first need and repointed at each new view model, so swapping
   * models does not allocate another listener.
   */
  private OnClickListenerImpl mItemOrganizeVmReadDetailAndroidViewViewOnClickListener;

  private final ImageView mboundView1;

  public final RelativeLayout rlContainer;

  public final TextView tvAddress;

  public final TextView tvQuota;

  public final TextView tvStatus;

  public final TextView tvTime;

  public final TextView tvTitle;

  /**
   * Maps the 13 views under root into an array indexed by binding slot and keeps typed references.
   * The 7 passed to the superclass is the number of observed local fields, ids 0 to 6, which
   * updateRegistration and onFieldChange use. Clearing the tags of bound views drops the layout
   * markers used during mapping, and the final invalidateAll schedules the first full bind.
   */
  public ItemOrganize2Binding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 7);
    final Object[] bindings = ViewDataBinding.mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds);
    this.ivAddress = (ImageView) bindings[8];
    this.ivQuota = (ImageView) bindings[12];
    this.ivTime = (ImageView) bindings[10];
    this.llAddress = (LinearLayout) bindings[7];
    this.llQuota = (LinearLayout) bindings[11];
    this.llTime = (LinearLayout) bindings[9];
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.rlContainer = (RelativeLayout) bindings[0];
    this.rlContainer.setTag(null);
    this.tvAddress = (TextView) bindings[4];
    this.tvAddress.setTag(null);
    this.tvQuota = (TextView) bindings[6];
    this.tvQuota.setTag(null);
    this.tvStatus = (TextView) bindings[2];
    this.tvStatus.setTag(null);
    this.tvTime = (TextView) bindings[5];
    this.tvTime.setTag(null);
    this.tvTitle = (TextView) bindings[3];
    this.tvTitle.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // Overwrites the mask rather than ORing into it, because 0x80 is part of every mask tested
        // in executeBindings, so this bit alone refreshes all views.
        mDirtyFlags = 0x80L;
    }
    // Requests the rebind instead of running it here, so several invalidations before the next
    // pass end in one executeBindings call.
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
        // Any set bit, including one just recorded by a change callback, means a rebind is still
        // owed.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
      // 138 is the only variable id this layout accepts; any other id returns false and leaves
      // state untouched, while a value of another type under 138 would fail the cast.
      if (138 == variableId) {
          setItemOrganizeVm((OrganizeItemVm) variable);
      }
      else {
          variableSet = false;
      }
    return variableSet;
  }

  public void setItemOrganizeVm(@Nullable OrganizeItemVm ItemOrganizeVm) {
      // Moves observation in local slot 0 from the previous view model to the new one, or drops it
      // for null, so property changes of an old model stop marking this binding dirty.
      updateRegistration(0, ItemOrganizeVm);
      this.mItemOrganizeVm = ItemOrganizeVm;
      synchronized(this) {
          // Bit 0x1 appears in every mask in executeBindings, so a new model rereads all seven
          // outputs and re-registers each of its fields.
          mDirtyFlags |= 0x1L;
      }
      notifyPropertyChanged(138);
      super.requestRebind();
  }
  @Nullable
  public OrganizeItemVm getItemOrganizeVm() {
      return mItemOrganizeVm;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // Routes a change callback by the local slot it was registered under in setItemOrganizeVm or
    // executeBindings; each handler only sets a dirty bit and reports whether the change matters,
    // and unknown slots return false.
    switch (localFieldId) {
      case 0 :
        return onChangeItemOrganizeVm((OrganizeItemVm) object, fieldId);
      case 1 :
        return onChangeItemOrganizeVmStatus((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeItemOrganizeVmAddress((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeItemOrganizeVmQuota((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeItemOrganizeVmIsBixiu((ObservableField<Integer>) object, fieldId);
      case 5 :
        return onChangeItemOrganizeVmTitle((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeItemOrganizeVmTime2((ObservableField<String>) object, fieldId);
    }
    return false;
  }
  /**
   * Handles property notifications raised by the view model itself. Field id 0 marks the whole
   * model with 0x1 and so redraws every output; each other listed id sets the same bit as one
   * observable field's own change, for example 116 sets 0x10 like an isBixiu change and only
   * redraws the image, while 236 sets 0x2 like a status change. Unlisted ids are ignored.
   */
  private boolean onChangeItemOrganizeVm(OrganizeItemVm ItemOrganizeVm, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        return true;
    }
    else if (fieldId == 116) {
      synchronized(this) {
          mDirtyFlags |= 0x10L;
        }
        return true;
    }
    else if (fieldId == 236) {
      synchronized(this) {
          mDirtyFlags |= 0x2L;
        }
        return true;
    }
    else if (fieldId == 248) {
      synchronized(this) {
          mDirtyFlags |= 0x20L;
        }
        return true;
    }
    else if (fieldId == 42) {
      synchronized(this) {
          mDirtyFlags |= 0x4L;
        }
        return true;
    }
    else if (fieldId == 247) {
      synchronized(this) {
          mDirtyFlags |= 0x40L;
        }
        return true;
    }
    else if (fieldId == 204) {
      synchronized(this) {
          mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  /**
   * Only field id 0, meaning the held value itself changed, marks status bit 0x2; the single-field
   * handlers below follow the same pattern with their own bits.
   */
  private boolean onChangeItemOrganizeVmStatus(ObservableField<String> ItemOrganizeVmStatus, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeItemOrganizeVmAddress(ObservableField<String> ItemOrganizeVmAddress, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeItemOrganizeVmQuota(ObservableField<String> ItemOrganizeVmQuota, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeItemOrganizeVmIsBixiu(ObservableField<Integer> ItemOrganizeVmIsBixiu, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeItemOrganizeVmTitle(ObservableField<String> ItemOrganizeVmTitle, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        return true;
    }
    return false;
  }
  private boolean onChangeItemOrganizeVmTime2(ObservableField<String> ItemOrganizeVmTime2, int fieldId) {
    if (fieldId == 0) {
        synchronized(this) {
            mDirtyFlags |= 0x40L;
        }
        return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags = 0;
    // Copies and clears the mask in one locked step, so a change arriving while views are being
    // updated sets a fresh bit and triggers another pass instead of being lost.
    synchronized(this) {
        dirtyFlags = mDirtyFlags;
        mDirtyFlags = 0;
    }
        java.lang.String itemOrganizeVmTime2Get = null;
        java.lang.String itemOrganizeVmQuotaGet = null;
        com.midelia.government.partybuild.vm.OrganizeItemVm itemOrganizeVm = mItemOrganizeVm;
        java.lang.String itemOrganizeVmTitleGet = null;
        android.databinding.ObservableField<java.lang.String> itemOrganizeVmStatus = null;
        android.databinding.ObservableField<java.lang.String> itemOrganizeVmAddress = null;
        android.databinding.ObservableField<java.lang.String> itemOrganizeVmQuota = null;
        android.view.View.OnClickListener itemOrganizeVmReadDetailAndroidViewViewOnClickListener = null;
        java.lang.String itemOrganizeVmStatusGet = null;
        java.lang.Integer itemOrganizeVmIsBixiuGet = null;
        int androidDatabindingViewDataBindingSafeUnboxItemOrganizeVmIsBixiuGet = 0;
        java.lang.String itemOrganizeVmAddressGet = null;
        android.databinding.ObservableField<java.lang.Integer> itemOrganizeVmIsBixiu = null;
        android.databinding.ObservableField<java.lang.String> itemOrganizeVmTitle = null;
        android.databinding.ObservableField<java.lang.String> itemOrganizeVmTime2 = null;

        // Each mask combines the full-refresh bit 0x80, the model bit 0x1 and one field's bit; for
        // example 0x83 rereads status after invalidateAll, a new model or a status change, while a
        // quota-only change (0x8) skips this block.
        if ((dirtyFlags & 0x83L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.status
                    itemOrganizeVmStatus = itemOrganizeVm.status;
                }
                // Re-registers slot 1 on the model's current status field, which may be a
                // different object after a model swap; a null field unregisters the slot and the
                // status text stays null.
                updateRegistration(1, itemOrganizeVmStatus);


                if (itemOrganizeVmStatus != null) {
                    // read itemOrganizeVm.status.get()
                    itemOrganizeVmStatusGet = itemOrganizeVmStatus.get();
                }
        }
        if ((dirtyFlags & 0x85L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.address
                    itemOrganizeVmAddress = itemOrganizeVm.address;
                }
                updateRegistration(2, itemOrganizeVmAddress);


                if (itemOrganizeVmAddress != null) {
                    // read itemOrganizeVm.address.get()
                    itemOrganizeVmAddressGet = itemOrganizeVmAddress.get();
                }
        }
        if ((dirtyFlags & 0x89L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.quota
                    itemOrganizeVmQuota = itemOrganizeVm.quota;
                }
                updateRegistration(3, itemOrganizeVmQuota);


                if (itemOrganizeVmQuota != null) {
                    // read itemOrganizeVm.quota.get()
                    itemOrganizeVmQuotaGet = itemOrganizeVmQuota.get();
                }
        }
        // The click listener depends only on the model and on no observable field, so 0x81 carries
        // no field bit.
        if ((dirtyFlags & 0x81L) != 0) {



                // This branch runs only with a non-null model, so setValue returns the listener
                // itself; with a null model the local stays null and the container's click
                // listener is cleared below.
                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm::readDetail
                    itemOrganizeVmReadDetailAndroidViewViewOnClickListener = (((mItemOrganizeVmReadDetailAndroidViewViewOnClickListener == null) ? (mItemOrganizeVmReadDetailAndroidViewViewOnClickListener = new OnClickListenerImpl()) : mItemOrganizeVmReadDetailAndroidViewViewOnClickListener).setValue(itemOrganizeVm));
                }
        }
        if ((dirtyFlags & 0x91L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.isBixiu
                    itemOrganizeVmIsBixiu = itemOrganizeVm.isBixiu;
                }
                updateRegistration(4, itemOrganizeVmIsBixiu);


                // A missing field and a null stored Integer both end as 0 through safeUnbox, so
                // the image falls back to level 0 instead of throwing on unboxing.
                if (itemOrganizeVmIsBixiu != null) {
                    // read itemOrganizeVm.isBixiu.get()
                    itemOrganizeVmIsBixiuGet = itemOrganizeVmIsBixiu.get();
                }


                // read ViewDataBinding.safeUnbox(itemOrganizeVm.isBixiu.get())
                androidDatabindingViewDataBindingSafeUnboxItemOrganizeVmIsBixiuGet = android.databinding.ViewDataBinding.safeUnbox(itemOrganizeVmIsBixiuGet);
        }
        if ((dirtyFlags & 0xa1L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.title
                    itemOrganizeVmTitle = itemOrganizeVm.title;
                }
                updateRegistration(5, itemOrganizeVmTitle);


                if (itemOrganizeVmTitle != null) {
                    // read itemOrganizeVm.title.get()
                    itemOrganizeVmTitleGet = itemOrganizeVmTitle.get();
                }
        }
        if ((dirtyFlags & 0xc1L) != 0) {


                if (itemOrganizeVm != null) {
                    // read itemOrganizeVm.time2
                    itemOrganizeVmTime2 = itemOrganizeVm.time2;
                }
                updateRegistration(6, itemOrganizeVmTime2);


                if (itemOrganizeVmTime2 != null) {
                    // read itemOrganizeVm.time2.get()
                    itemOrganizeVmTime2Get = itemOrganizeVmTime2.get();
                }
        }
        // batch finished
        if ((dirtyFlags & 0x91L) != 0) {

            // Writes happen only after all reads for this pass, and each write reuses the mask of
            // its read block, so a view is touched only when its value was just reread; here
            // isBixiu becomes the image level of the unnamed image view through the app's
            // ImageViewBindingAdapter.
            com.midelia.government.viewbindingadapter.ImageViewBindingAdapter.setImageLevel(this.mboundView1, androidDatabindingViewDataBindingSafeUnboxItemOrganizeVmIsBixiuGet);
        }
        if ((dirtyFlags & 0x81L) != 0) {

            this.rlContainer.setOnClickListener(itemOrganizeVmReadDetailAndroidViewViewOnClickListener);
        }
        if ((dirtyFlags & 0x85L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvAddress, itemOrganizeVmAddressGet);
        }
        if ((dirtyFlags & 0x89L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvQuota, itemOrganizeVmQuotaGet);
        }
        if ((dirtyFlags & 0x83L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvStatus, itemOrganizeVmStatusGet);
        }
        if ((dirtyFlags & 0xc1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTime, itemOrganizeVmTime2Get);
        }
        if ((dirtyFlags & 0xa1L) != 0) {

            android.databinding.adapters.TextViewBindingAdapter.setText(this.tvTitle, itemOrganizeVmTitleGet);
        }
  }
  @NonNull
  public static ItemOrganize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
      // Uses the default binding component; with attachToRoot false, LayoutInflater uses root only
      // for layout parameters.
      return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOrganize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
      return DataBindingUtil.<ItemOrganize2Binding>inflate(inflater, com.telrinia.R.layout.item_organize_2, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ItemOrganize2Binding inflate(@NonNull LayoutInflater inflater) {
      return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOrganize2Binding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
      // Inflates with no parent, so the view gets no parent-derived layout parameters, then goes
      // through the same tag check as bind.
      return bind(inflater.inflate(com.telrinia.R.layout.item_organize_2, null, false), bindingComponent);
  }
  @NonNull
  public static ItemOrganize2Binding bind(@NonNull View view) {
      return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ItemOrganize2Binding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root tag marks the layout this class maps; a view whose tag differs, such as one from
    // another layout, fails here with a RuntimeException instead of being cast into wrong slots.
    if (!"layout/item_organize_2_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    return new ItemOrganize2Binding(bindingComponent, view);
  }
  /**
   * Click adapter that forwards the clicked view to the held model's readDetail. setValue hands
   * out this instance only for a non-null model, so a null model yields no listener at all rather
   * than one that would fail on click.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private OrganizeItemVm value;
    public OnClickListenerImpl setValue(OrganizeItemVm value) {
      this.value = value;
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // value is non-null whenever this listener is attached, because executeBindings installs
      // only the reference returned by setValue for a non-null model.
      this.value.readDetail(arg0); 
    }
  }
}
