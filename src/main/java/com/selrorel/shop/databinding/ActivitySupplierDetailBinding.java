/*
 * Binds a SupplierActivityVM to the supplier detail screen. Thirteen ObservableField<String>
 * properties of the view model feed one image and eleven text views, with startTime and endTime
 * sharing one of them, and the view model's addShopCollection handles clicks on btnCollectShop.
 * All state lives in one long of dirty bits, guarded by synchronized(this). setSupplierVM,
 * invalidateAll and the field-change callbacks only set bits and ask for a rebind; executeBindings
 * then takes and clears the bits, reads only the properties whose bits are set, and writes them to
 * their views. Field listeners are attached inside executeBindings through updateRegistration, so
 * a view model's field changes are seen only after it has been bound once.
 */
package com.selrorel.shop.databinding;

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
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.shop.R;
import com.selrorel.shop.supplierdetail.vm.SupplierActivityVM;
import com.selrorel.shop.viewbindingadapter.ImageViewBindingAdapter;

public class ActivitySupplierDetailBinding extends ViewDataBinding {

  /**
   * Null because the layout has no included layouts to hand to mapBindings.
   */
  @Nullable
  private static final IncludedLayouts sIncludes;
  @Nullable
  private static final SparseIntArray sViewsWithIds;
  static {
    sIncludes = null;
    // Only ActivityTitle is found by its resource id. It goes to slot 14 of the bindings array,
    // the one slot no binding writes to.
    sViewsWithIds = new SparseIntArray();
    sViewsWithIds.put(R.id.ActivityTitle, 14);
  }
  /**
   * The public views come from bindings slots 12, 14, 13 and 2, in field order. The private
   * mboundViewN fields are named after their slot N, with slot 0 as the root LinearLayout.
   */
  @NonNull
  public final TextView ActivityContent;
  @NonNull
  public final TextView ActivityTitle;
  @NonNull
  public final TextView NoticeContent;
  @NonNull
  public final Button btnCollectShop;
  @NonNull
  private final LinearLayout mboundView0;
  @NonNull
  private final ImageView mboundView1;
  @NonNull
  private final TextView mboundView10;
  @NonNull
  private final TextView mboundView11;
  @NonNull
  private final TextView mboundView3;
  @NonNull
  private final TextView mboundView4;
  @NonNull
  private final TextView mboundView5;
  @NonNull
  private final TextView mboundView6;
  @NonNull
  private final TextView mboundView7;
  @NonNull
  private final TextView mboundView8;
  @NonNull
  private final TextView mboundView9;

  /**
   * Created the first time executeBindings sees a non-null view model, then reused and repointed
   * on every later rebind.
   */
  private OnClickListenerImpl mAddShopCollectionListener;
  /**
   * May be null. executeBindings then reads no properties, so every bound text is set to null and
   * the button loses its click listener.
   */
  @Nullable
  private SupplierActivityVM mSupplierVM;

  /**
   * The 13 passed to super is the number of observable slots, matching localFieldId 0 to 12 in
   * onFieldChange and updateRegistration. The 15 passed to mapBindings is the size of the view
   * array, slots 0 to 14.
   */
  public ActivitySupplierDetailBinding(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
    super(bindingComponent, root, 13);
    final Object[] bindings = mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds);
    this.ActivityContent = (TextView) bindings[12];
    // Each view found through the bindings array has its tag cleared after lookup. ActivityTitle
    // is looked up by id instead, so its tag is left untouched.
    this.ActivityContent.setTag(null);
    this.ActivityTitle = (TextView) bindings[14];
    this.NoticeContent = (TextView) bindings[13];
    this.NoticeContent.setTag(null);
    this.btnCollectShop = (Button) bindings[2];
    this.btnCollectShop.setTag(null);
    this.mboundView0 = (LinearLayout) bindings[0];
    this.mboundView0.setTag(null);
    this.mboundView1 = (ImageView) bindings[1];
    this.mboundView1.setTag(null);
    this.mboundView10 = (TextView) bindings[10];
    this.mboundView10.setTag(null);
    this.mboundView11 = (TextView) bindings[11];
    this.mboundView11.setTag(null);
    this.mboundView3 = (TextView) bindings[3];
    this.mboundView3.setTag(null);
    this.mboundView4 = (TextView) bindings[4];
    this.mboundView4.setTag(null);
    this.mboundView5 = (TextView) bindings[5];
    this.mboundView5.setTag(null);
    this.mboundView6 = (TextView) bindings[6];
    this.mboundView6.setTag(null);
    this.mboundView7 = (TextView) bindings[7];
    this.mboundView7.setTag(null);
    this.mboundView8 = (TextView) bindings[8];
    this.mboundView8.setTag(null);
    this.mboundView9 = (TextView) bindings[9];
    this.mboundView9.setTag(null);
    this.setRootTag(root);
    // Marks everything dirty so the first executeBindings fills every view, even before any view
    // model is set.
    invalidateAll();
  }

  @Override
  public void invalidateAll() {
    synchronized(this) {
        // 0x4000 is flag 14, which every mask in executeBindings includes, so it forces every
        // block to run. It also replaces the all-ones starting value of mDirtyFlags.
        mDirtyFlags = 0x4000L;
    }
    requestRebind();
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized(this) {
      // Any set bit counts, including a lone view-model or invalidate bit.
      if (mDirtyFlags != 0) {
        return true;
      }
    }
    return false;
  }

  @Override
  public boolean setVariable(int variableId, @Nullable Object variable)  {
    boolean variableSet = true;
    // 34 is the only variable id this binding accepts; it routes to setSupplierVM. The cast throws
    // ClassCastException if that id arrives with any other type. Other ids return false and leave
    // the binding unchanged.
    if (34 == variableId) {
      setSupplierVM((SupplierActivityVM) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  public void setSupplierVM(@Nullable SupplierActivityVM SupplierVM) {
    // Sets flag 13 (0x2000). Every read and write mask includes this flag, so a new view model
    // rereads all thirteen fields, re-registers their listeners and replaces the click listener.
    this.mSupplierVM = SupplierVM;
    synchronized(this) {
      mDirtyFlags |= 0x2000L;
    }
    // Observers of this binding hear about the change under the same id 34 that setVariable
    // accepts.
    notifyPropertyChanged(34);
    super.requestRebind();
  }
  @Nullable
  public SupplierActivityVM getSupplierVM() {
    return mSupplierVM;
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    // localFieldId is the index passed to updateRegistration for that field in executeBindings. It
    // equals the field's bit position in the flag mapping, so case n sets bit 1L << n.
    switch (localFieldId) {
      case 0 :
        return onChangeSupplierVMPicture((ObservableField<String>) object, fieldId);
      case 1 :
        return onChangeSupplierVMPhone((ObservableField<String>) object, fieldId);
      case 2 :
        return onChangeSupplierVMDeliverCondition((ObservableField<String>) object, fieldId);
      case 3 :
        return onChangeSupplierVMDeliverTime((ObservableField<String>) object, fieldId);
      case 4 :
        return onChangeSupplierVMDeliverArea((ObservableField<String>) object, fieldId);
      case 5 :
        return onChangeSupplierVMAddress((ObservableField<String>) object, fieldId);
      case 6 :
        return onChangeSupplierVMDeliverPrice((ObservableField<String>) object, fieldId);
      case 7 :
        return onChangeSupplierVMName((ObservableField<String>) object, fieldId);
      case 8 :
        return onChangeSupplierVMEndTime((ObservableField<String>) object, fieldId);
      case 9 :
        return onChangeSupplierVMNotice((ObservableField<String>) object, fieldId);
      case 10 :
        return onChangeSupplierVMDeliverPeriod((ObservableField<String>) object, fieldId);
      case 11 :
        return onChangeSupplierVMStartTime((ObservableField<String>) object, fieldId);
      case 12 :
        return onChangeSupplierVMActivity((ObservableField<String>) object, fieldId);
    }
    // Ids outside 0 to 12 are ignored and report that no rebind is needed.
    return false;
  }
  /**
   * Each handler marks its bit only when fieldId is 0 and returns true so a rebind follows. For
   * example, a picture change sets 0x1, and of the write blocks only the 0x6001 image load then
   * runs.
   */
  private boolean onChangeSupplierVMPicture(ObservableField<String> SupplierVMPicture, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMPhone(ObservableField<String> SupplierVMPhone, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x2L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMDeliverCondition(ObservableField<String> SupplierVMDeliverCondition, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x4L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMDeliverTime(ObservableField<String> SupplierVMDeliverTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x8L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMDeliverArea(ObservableField<String> SupplierVMDeliverArea, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x10L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMAddress(ObservableField<String> SupplierVMAddress, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x20L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMDeliverPrice(ObservableField<String> SupplierVMDeliverPrice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x40L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMName(ObservableField<String> SupplierVMName, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x80L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMEndTime(ObservableField<String> SupplierVMEndTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x100L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMNotice(ObservableField<String> SupplierVMNotice, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x200L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMDeliverPeriod(ObservableField<String> SupplierVMDeliverPeriod, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x400L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMStartTime(ObservableField<String> SupplierVMStartTime, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x800L;
      }
      return true;
    }
    return false;
  }
  private boolean onChangeSupplierVMActivity(ObservableField<String> SupplierVMActivity, int fieldId) {
    if (fieldId == 0) {
      synchronized(this) {
        mDirtyFlags |= 0x1000L;
      }
      return true;
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    // The bits are copied and cleared together under the lock. A change that lands while views are
    // being written sets a fresh bit for the next pass instead of being lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    java.lang.String supplierVMDeliverPeriodGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMDeliverPeriod = null;
    java.lang.String supplierVMEndTimeGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMEndTime = null;
    java.lang.String supplierVMNameGet = null;
    java.lang.String supplierVMStartTimeGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMActivity = null;
    java.lang.String supplierVMAddressGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMPhone = null;
    java.lang.String supplierVMDeliverPriceGet = null;
    java.lang.String supplierVMDeliverAreaGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMName = null;
    java.lang.String supplierVMPhoneGet = null;
    // A local copy, so one pass works with a single view model even if setSupplierVM runs
    // meanwhile.
    com.selrorel.shop.supplierdetail.vm.SupplierActivityVM supplierVM = mSupplierVM;
    android.databinding.ObservableField<java.lang.String> supplierVMAddress = null;
    android.databinding.ObservableField<java.lang.String> supplierVMDeliverTime = null;
    java.lang.String supplierVMDeliverTimeGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMStartTime = null;
    java.lang.String supplierVMNoticeGet = null;
    java.lang.String timeStringSupplierVMStartTimeEndTime = null;
    java.lang.String supplierVMPictureGet = null;
    android.databinding.ObservableField<java.lang.String> supplierVMPicture = null;
    android.databinding.ObservableField<java.lang.String> supplierVMDeliverArea = null;
    android.databinding.ObservableField<java.lang.String> supplierVMDeliverPrice = null;
    android.databinding.ObservableField<java.lang.String> supplierVMNotice = null;
    android.databinding.ObservableField<java.lang.String> supplierVMDeliverCondition = null;
    java.lang.String supplierVMActivityGet = null;
    java.lang.String supplierVMDeliverConditionGet = null;
    com.selrorel.shop.databinding.ActivitySupplierDetailBinding.OnClickListenerImpl shopCollectionListener = null;

    // 0x7fff covers flags 0 to 14. Every mask below lies inside it, so when this test fails, no
    // read or write block would run anyway.
    if ((dirtyFlags & 0x7fffL) != 0) {

        // Each mask is 0x4000 (invalidate all) plus 0x2000 (view model replaced) plus the field's
        // own bit, here 0x1 for picture. So a field is reread after its own change, a full
        // invalidation or a new view model.
        if ((dirtyFlags & 0x6001L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.picture
                    supplierVMPicture = supplierVM.picture;
                }
                // Called even when the field is null. A null drops the slot's old listener, and a
                // new field object moves the listener to it, so later changes arrive as
                // onFieldChange case 0.
                updateRegistration(0, supplierVMPicture);

                if (supplierVMPicture != null) {
                    // read supplierVM.picture.get()
                    supplierVMPictureGet = supplierVMPicture.get();
                }
        }
        // Same pattern for phone, bit 0x2, slot 1, written to mboundView8.
        if ((dirtyFlags & 0x6002L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.phone
                    supplierVMPhone = supplierVM.phone;
                }
                updateRegistration(1, supplierVMPhone);

                if (supplierVMPhone != null) {
                    // read supplierVM.phone.get()
                    supplierVMPhoneGet = supplierVMPhone.get();
                }
        }
        // deliverCondition, bit 0x4, slot 2, written to mboundView10.
        if ((dirtyFlags & 0x6004L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.deliverCondition
                    supplierVMDeliverCondition = supplierVM.deliverCondition;
                }
                updateRegistration(2, supplierVMDeliverCondition);

                if (supplierVMDeliverCondition != null) {
                    // read supplierVM.deliverCondition.get()
                    supplierVMDeliverConditionGet = supplierVMDeliverCondition.get();
                }
        }
        // deliverTime, bit 0x8, slot 3, written to mboundView9.
        if ((dirtyFlags & 0x6008L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.deliverTime
                    supplierVMDeliverTime = supplierVM.deliverTime;
                }
                updateRegistration(3, supplierVMDeliverTime);

                if (supplierVMDeliverTime != null) {
                    // read supplierVM.deliverTime.get()
                    supplierVMDeliverTimeGet = supplierVMDeliverTime.get();
                }
        }
        // deliverArea, bit 0x10, slot 4, written to mboundView7.
        if ((dirtyFlags & 0x6010L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.deliverArea
                    supplierVMDeliverArea = supplierVM.deliverArea;
                }
                updateRegistration(4, supplierVMDeliverArea);

                if (supplierVMDeliverArea != null) {
                    // read supplierVM.deliverArea.get()
                    supplierVMDeliverAreaGet = supplierVMDeliverArea.get();
                }
        }
        // address, bit 0x20, slot 5, written to mboundView4.
        if ((dirtyFlags & 0x6020L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.address
                    supplierVMAddress = supplierVM.address;
                }
                updateRegistration(5, supplierVMAddress);

                if (supplierVMAddress != null) {
                    // read supplierVM.address.get()
                    supplierVMAddressGet = supplierVMAddress.get();
                }
        }
        // deliverPrice, bit 0x40, slot 6, written to mboundView11.
        if ((dirtyFlags & 0x6040L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.deliverPrice
                    supplierVMDeliverPrice = supplierVM.deliverPrice;
                }
                updateRegistration(6, supplierVMDeliverPrice);

                if (supplierVMDeliverPrice != null) {
                    // read supplierVM.deliverPrice.get()
                    supplierVMDeliverPriceGet = supplierVMDeliverPrice.get();
                }
        }
        // name, bit 0x80, slot 7, written to mboundView3.
        if ((dirtyFlags & 0x6080L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.name
                    supplierVMName = supplierVM.name;
                }
                updateRegistration(7, supplierVMName);

                if (supplierVMName != null) {
                    // read supplierVM.name.get()
                    supplierVMNameGet = supplierVMName.get();
                }
        }
        // 0x6900 joins 0x800 (startTime) and 0x100 (endTime), so a change to either one rereads
        // both and rebuilds the combined text.
        if ((dirtyFlags & 0x6900L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.endTime
                    supplierVMEndTime = supplierVM.endTime;
                    // read supplierVM.startTime
                    supplierVMStartTime = supplierVM.startTime;
                }
                // The registration slots 8 and 11 match the flag bits, so a later change of either
                // field sets a bit that this mask catches.
                updateRegistration(8, supplierVMEndTime);
                updateRegistration(11, supplierVMStartTime);

                if (supplierVMEndTime != null) {
                    // read supplierVM.endTime.get()
                    supplierVMEndTimeGet = supplierVMEndTime.get();
                }
                // A worked case: "09:00" and "21:00" give "09:00--21:00". A missing field or null
                // value prints as the word null in Java concatenation, as in "null--21:00", and
                // even with no view model the text is "null--null".
                if (supplierVMStartTime != null) {
                    // read supplierVM.startTime.get()
                    supplierVMStartTimeGet = supplierVMStartTime.get();
                }


                // read (supplierVM.startTime.get()) + ("--")
                timeStringSupplierVMStartTimeEndTime = (supplierVMStartTimeGet) + ("--");
                // read ((supplierVM.startTime.get()) + ("--")) + (supplierVM.endTime.get())
                timeStringSupplierVMStartTimeEndTime = timeStringSupplierVMStartTimeEndTime + supplierVMEndTimeGet;
        }
        // notice, bit 0x200, slot 9, written to NoticeContent.
        if ((dirtyFlags & 0x6200L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.notice
                    supplierVMNotice = supplierVM.notice;
                }
                updateRegistration(9, supplierVMNotice);

                if (supplierVMNotice != null) {
                    // read supplierVM.notice.get()
                    supplierVMNoticeGet = supplierVMNotice.get();
                }
        }
        // deliverPeriod, bit 0x400, slot 10, written to mboundView6.
        if ((dirtyFlags & 0x6400L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.deliverPeriod
                    supplierVMDeliverPeriod = supplierVM.deliverPeriod;
                }
                updateRegistration(10, supplierVMDeliverPeriod);

                if (supplierVMDeliverPeriod != null) {
                    // read supplierVM.deliverPeriod.get()
                    supplierVMDeliverPeriodGet = supplierVMDeliverPeriod.get();
                }
        }
        // 0x7000 is activity's bit 0x1000 plus the two shared bits. It feeds ActivityContent.
        if ((dirtyFlags & 0x7000L) != 0) {

                if (supplierVM != null) {
                    // read supplierVM.activity
                    supplierVMActivity = supplierVM.activity;
                }
                updateRegistration(12, supplierVMActivity);

                if (supplierVMActivity != null) {
                    // read supplierVM.activity.get()
                    supplierVMActivityGet = supplierVMActivity.get();
                }
        }
        // When the view model is null this block is skipped, so shopCollectionListener stays null.
        if ((dirtyFlags & 0x6000L) != 0 && supplierVM != null) {
                // the click listener is created once and reused with the current view model
                if (mAddShopCollectionListener == null) {
                    mAddShopCollectionListener = new OnClickListenerImpl();
                }
                // setValue returns the same listener, now pointing at the current view model.
                shopCollectionListener = mAddShopCollectionListener.setValue(supplierVM);
        }
    }
    // The write phase reuses the read masks, so a view is touched only when its value was just
    // recomputed. Every local starts as null, so a missing view model or field writes null text.
    if ((dirtyFlags & 0x7000L) != 0) {

        TextViewBindingAdapter.setText(this.ActivityContent, supplierVMActivityGet);
    }
    if ((dirtyFlags & 0x6200L) != 0) {

        TextViewBindingAdapter.setText(this.NoticeContent, supplierVMNoticeGet);
    }
    // The listener depends only on the view model, hence the bare 0x6000 mask. A null listener
    // removes click handling from the button.
    if ((dirtyFlags & 0x6000L) != 0) {

        this.btnCollectShop.setOnClickListener(shopCollectionListener);
    }
    if ((dirtyFlags & 0x6001L) != 0) {

        // The picture string, possibly null, goes to ImageViewBindingAdapter.loadImgFromUrl for
        // the header image.
        ImageViewBindingAdapter.loadImgFromUrl(this.mboundView1, supplierVMPictureGet);
    }
    if ((dirtyFlags & 0x6004L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView10, supplierVMDeliverConditionGet);
    }
    if ((dirtyFlags & 0x6040L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView11, supplierVMDeliverPriceGet);
    }
    if ((dirtyFlags & 0x6080L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView3, supplierVMNameGet);
    }
    if ((dirtyFlags & 0x6020L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView4, supplierVMAddressGet);
    }
    // mboundView5 shows the combined start and end string, not either field alone.
    if ((dirtyFlags & 0x6900L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView5, timeStringSupplierVMStartTimeEndTime);
    }
    if ((dirtyFlags & 0x6400L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView6, supplierVMDeliverPeriodGet);
    }
    if ((dirtyFlags & 0x6010L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView7, supplierVMDeliverAreaGet);
    }
    if ((dirtyFlags & 0x6002L) != 0) {

        TextViewBindingAdapter.setText(this.mboundView8, supplierVMPhoneGet);
    }
    if ((dirtyFlags & 0x6008L) != 0) {

        // Write blocks run in this fixed order, but each touches a different view, so the order
        // has no effect on the result.
        TextViewBindingAdapter.setText(this.mboundView9, supplierVMDeliverTimeGet);
    }
  }

  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Uses the default DataBindingComponent; the four-argument form does the work.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable DataBindingComponent bindingComponent) {
    // The layout resource comes from the com.midelia.zhidiantv R class, not from
    // com.selrorel.shop.R.
    return (ActivitySupplierDetailBinding) DataBindingUtil.inflate(inflater, com.midelia.zhidiantv.R.layout.activity_supplier_detail, root, attachToRoot, bindingComponent);
  }
  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with the default component.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySupplierDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable DataBindingComponent bindingComponent) {
    // Inflates with no parent and no attachment, then goes through bind, so the layout tag check
    // below still applies.
    return bind(inflater.inflate(com.midelia.zhidiantv.R.layout.activity_supplier_detail, null, false), bindingComponent);
  }
  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View view) {
    // Binds an already inflated view using the default component.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }
  @NonNull
  public static ActivitySupplierDetailBinding bind(@NonNull View view, @Nullable DataBindingComponent bindingComponent) {
    // The root must carry exactly this layout tag. A null or different tag fails equals and
    // throws, and the message prints the tag, e.g. "view tag isn't correct on view:null".
    if (!"layout/activity_supplier_detail_0".equals(view.getTag())) {
      throw new RuntimeException("view tag isn't correct on view:" + view.getTag());
    }
    // Each call builds a new binding, which finds the child views and schedules a full first pass.
    return new ActivitySupplierDetailBinding(bindingComponent, view);
  }

  /**
   * A single reusable click listener that forwards clicks to whichever view model setValue stored
   * last.
   */
  public static class OnClickListenerImpl implements android.view.View.OnClickListener{
    private SupplierActivityVM value;
    public OnClickListenerImpl setValue(SupplierActivityVM value) {
      this.value = value;
      // Returns null for a null view model, so callers set no listener at all rather than one
      // pointing at nothing.
      return value == null ? null : this;
    }
    @Override
    public void onClick(android.view.View arg0) {
      // Passes the clicked view straight to the view model's addShopCollection.
      this.value.addShopCollection(arg0); 
    }
  }
  // dirty flag
  private  long mDirtyFlags = 0xffffffffffffffffL;
  /* flag mapping
    flag 0 (0x1L): supplierVM.picture
    flag 1 (0x2L): supplierVM.phone
    flag 2 (0x4L): supplierVM.deliverCondition
    flag 3 (0x8L): supplierVM.deliverTime
    flag 4 (0x10L): supplierVM.deliverArea
    flag 5 (0x20L): supplierVM.address
    flag 6 (0x40L): supplierVM.deliverPrice
    flag 7 (0x80L): supplierVM.name
    flag 8 (0x100L): supplierVM.endTime
    flag 9 (0x200L): supplierVM.notice
    flag 10 (0x400L): supplierVM.deliverPeriod
    flag 11 (0x800L): supplierVM.startTime
    flag 12 (0x1000L): supplierVM.activity
    flag 13 (0x2000L): supplierVM
    flag 14 (0x4000L): null
  flag mapping end*/
}
