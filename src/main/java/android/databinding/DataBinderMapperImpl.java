/*
 * Turns a layout id and an inflated root view into the matching generated ViewDataBinding, and
 * answers two reverse lookups: a tag string to a layout id, and a numeric BR id to a property
 * name. getDataBinder switches on the layout id, reads the view's tag, and builds the binding
 * class only when the tag equals that layout's expected "layout/<name>_0" string. getLayoutId
 * resolves the same tag strings through a static HashMap whose 139 entries mirror the 139 switch
 * cases in the same order. A tag looked up there and passed back into getDataBinder therefore
 * lands on the case that accepts it. convertBrIdToString indexes a static string array by id, and
 * all three lookups share only static tables, with no per-instance state.
 */
package android.databinding;

import android.view.View;

import com.telrinia.R;
import com.telrinia.databinding.AcitivtyHealthMedicalLayoutBinding;
import com.telrinia.databinding.ActivityHealthManagementBinding;
import com.telrinia.databinding.ActivityHealthManagementSupportFamilyBinding;
import com.telrinia.databinding.ActivityHealthMonitoringBinding;
import com.telrinia.databinding.ActivityReportQueryBinding;
import com.telrinia.databinding.ActivitySettingBinding;
import com.telrinia.databinding.ItemAirCondition2Binding;
import com.telrinia.databinding.ItemTvBinding;
import com.lorrevik.databinding.ActivitySecondLayoutBinding;
import com.lorrevik.databinding.AdHomeimgItemBinding;
import com.lorrevik.databinding.LayAutoBinding;
import com.lorrevik.databinding.LayElderCareBinding;
import com.lorrevik.databinding.LayGsSmartHomeBinding;
import com.lorrevik.databinding.LayMyCourtBinding;
import com.lorrevik.databinding.LaySmartHomeBinding;
import com.lorrevik.databinding.LayWisdomCommunityBinding;
import com.lorrevik.databinding.MainActivityBinding;
import com.lorrevik.databinding.ViewAdBinding;
import com.selrorel.camera.databinding.LayoutPollingVideoBinding;
import com.selrorel.shop.databinding.ActivityGoodsDetailsBinding;
import com.selrorel.shop.databinding.ActivityGoodsPayBinding;
import com.selrorel.shop.databinding.ActivityHetShopBinding;
import com.selrorel.shop.databinding.ActivityOrderEvaluateBinding;
import com.selrorel.shop.databinding.ActivityOrderMealBinding;
import com.selrorel.shop.databinding.ActivityPensionMallBinding;
import com.selrorel.shop.databinding.ActivitySupplierDetailBinding;
import com.selrorel.shop.databinding.ActivitySupplierInfoBinding;
import com.selrorel.shop.databinding.AddressItemBinding;
import com.selrorel.shop.databinding.AddressLayoutBinding;
import com.selrorel.shop.databinding.FragmentAddToCartBinding;
import com.selrorel.shop.databinding.FragmentCollectionBinding;
import com.selrorel.shop.databinding.FragmentOrderBinding;
import com.selrorel.shop.databinding.FragmentShopNowBinding;
import com.selrorel.shop.databinding.FragmentShoppingCartBinding;
import com.selrorel.shop.databinding.FramentGoodcart2Binding;
import com.selrorel.shop.databinding.GoodcartItem2Binding;
import com.selrorel.shop.databinding.GoodcartItemBinding;
import com.selrorel.shop.databinding.GoodcartSecondItemBinding;
import com.selrorel.shop.databinding.ItemOrderEvaluateBinding;
import com.selrorel.shop.databinding.ItemShoppingCartBinding;
import com.selrorel.shop.databinding.LayCollectionItemBinding;
import com.selrorel.shop.databinding.LayCollectionPagerBinding;
import com.selrorel.shop.databinding.LayMainPageNewBinding;
import com.selrorel.shop.databinding.LayOrderDetailBinding;
import com.selrorel.shop.databinding.LayOrderItemBinding;
import com.selrorel.shop.databinding.LayOrderPageBinding;
import com.selrorel.shop.databinding.OrderdetailItemBinding;
import com.selrorel.shop.databinding.QrcodeLayoutBinding;
import com.midelia.government.databinding.ActivityClifeMainBinding;
import com.midelia.government.databinding.ActivityCommunityBinding;
import com.midelia.government.databinding.ActivityCommunitylibraryBinding;
import com.midelia.government.databinding.ActivityDailyPartyBinding;
import com.midelia.government.databinding.ActivityDongyiquanRealTimeBinding;
import com.midelia.government.databinding.ActivityDynamicDataLayoutBinding;
import com.midelia.government.databinding.ActivityEarlyWarningRecordBinding;
import com.midelia.government.databinding.ActivityFeeQueryBinding;
import com.midelia.government.databinding.ActivityGuideBinding;
import com.midelia.government.databinding.ActivityHealthKnowledgeBinding;
import com.midelia.government.databinding.ActivityMediaBinding;
import com.midelia.government.databinding.ActivityMembershipServiceBinding;
import com.midelia.government.databinding.ActivityNineteenCongressBinding;
import com.midelia.government.databinding.ActivityOrganizeLifeBinding;
import com.midelia.government.databinding.ActivityPointPurchaseBinding;
import com.midelia.government.databinding.ActivityRecordBinding;
import com.midelia.government.databinding.ActivityServerSubscribeBinding;
import com.midelia.government.databinding.ActivityTemperaLayoutBinding;
import com.midelia.government.databinding.ActivityTravelInfoBinding;
import com.midelia.government.databinding.ActivityTutelageBinding;
import com.midelia.government.databinding.DialogDatePickerBinding;
import com.midelia.government.databinding.DialogDateTimeSelectBinding;
import com.midelia.government.databinding.FragBookBinding;
import com.midelia.government.databinding.FragmentCommunityAddressBinding;
import com.midelia.government.databinding.FragmentCurrnumBinding;
import com.midelia.government.databinding.FragmentFeeQueryBinding;
import com.midelia.government.databinding.FragmentHealthKnowledgeBinding;
import com.midelia.government.databinding.FragmentHistoryInfoBinding;
import com.midelia.government.databinding.FragmentPositionBinding;
import com.midelia.government.databinding.FragmentPositionItemBinding;
import com.midelia.government.databinding.FragmentRealTimeInfoBinding;
import com.midelia.government.databinding.FragmentRecordCarBinding;
import com.midelia.government.databinding.FragmentRecordDoorBinding;
import com.midelia.government.databinding.FragmentRecordIntelligentLockBinding;
import com.midelia.government.databinding.FragmentSelectDocItemBinding;
import com.midelia.government.databinding.FragmentSelectDoctorBinding;
import com.midelia.government.databinding.FragmentSignedItemBinding;
import com.midelia.government.databinding.FragmentSignedTimeBinding;
import com.midelia.government.databinding.FragmentTemplateEarlyWarningBinding;
import com.midelia.government.databinding.ItemCalendarBinding;
import com.midelia.government.databinding.ItemCenterBinding;
import com.midelia.government.databinding.ItemCommuDoctorBinding;
import com.midelia.government.databinding.ItemDailyPartyBinding;
import com.midelia.government.databinding.ItemHealthItemBinding;
import com.midelia.government.databinding.ItemNineteenBinding;
import com.midelia.government.databinding.ItemOrganize2Binding;
import com.midelia.government.databinding.ItemOrganizeBinding;
import com.midelia.government.databinding.ItemOrganizePageBinding;
import com.midelia.government.databinding.ItemRecyclerviewBinding;
import com.midelia.government.databinding.ItemSignInIntegralBinding;
import com.midelia.government.databinding.LayActivityItemType1Binding;
import com.midelia.government.databinding.LayActivityItemType2Binding;
import com.midelia.government.databinding.LayActivityItemType3Binding;
import com.midelia.government.databinding.LayActivitySubItem2Binding;
import com.midelia.government.databinding.LayActivitySubItemBinding;
import com.midelia.government.databinding.LayBusinessBinding;
import com.midelia.government.databinding.LayCommunityItemBinding;
import com.midelia.government.databinding.LayCultureBinding;
import com.midelia.government.databinding.LayCurrnumItemBinding;
import com.midelia.government.databinding.LayFamilyCareItemBinding;
import com.midelia.government.databinding.LayFooterItemBinding;
import com.midelia.government.databinding.LayGuideItem2Binding;
import com.midelia.government.databinding.LayGuideItemBinding;
import com.midelia.government.databinding.LayItemGovMsgBinding;
import com.midelia.government.databinding.LayItemMonthfeeitemBinding;
import com.midelia.government.databinding.LayLiteratureBinding;
import com.midelia.government.databinding.LayMineBinding;
import com.midelia.government.databinding.LayNavItemBinding;
import com.midelia.government.databinding.LayNewBookRecommendationBinding;
import com.midelia.government.databinding.LayQuesDetailActivity2Binding;
import com.midelia.government.databinding.LayQuesDetailActivityBinding;
import com.midelia.government.databinding.LayQuesItemType1Binding;
import com.midelia.government.databinding.LayQuesItemType2Binding;
import com.midelia.government.databinding.LayQuesItemType3Binding;
import com.midelia.government.databinding.LayQuesSubItem2Binding;
import com.midelia.government.databinding.LayQuesSubItemBinding;
import com.midelia.government.databinding.LayRecordCarItemBinding;
import com.midelia.government.databinding.LayRecordDoorItemBinding;
import com.midelia.government.databinding.LayRecordIntelligentLockItemBinding;
import com.midelia.government.databinding.LayTemplateEarlyWarningItemBinding;
import com.midelia.government.databinding.LayoutConvenientPhoneBinding;
import com.midelia.government.databinding.LayoutFamilyCareBinding;
import com.midelia.government.databinding.LayoutGovItemBinding;
import com.midelia.government.databinding.LayoutGovernmentBinding;
import com.midelia.government.databinding.LayoutHealthKnowledgeBinding;
import com.midelia.government.databinding.LayoutPhoneItemBinding;
import com.midelia.government.databinding.PartyPageBinding;
import com.midelia.government.databinding.SubLayMonthfeesumBinding;
import com.midelia.government.databinding.ViewDateSelectBinding;
import com.midelia.merchants.databinding.AroudshoppingPageBinding;
import com.midelia.merchants.databinding.MainPage3Binding;

import java.util.HashMap;

/**
 * Package-private, so only code in this package can name it. Every method overrides
 * DataBinderMapper and reads only static tables, so separate instances behave identically.
 */
class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Holds no fields, so construction does nothing and any number of instances can share the nested
   * static lookups.
   */
  public DataBinderMapperImpl() {
  }

  /**
   * Returns a new binding for a single-root layout, or null when layoutId matches none of the
   * cases. Each case needs the view's tag to be non-null and equal to the exact string for that
   * layout. A null tag throws RuntimeException; any other value throws IllegalArgumentException
   * naming the layout and the tag received. Example: the lay_mine id with a view tagged
   * "layout/lay_mine_0" returns a new LayMineBinding; the same id with "layout/lay_mine_1" throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // Case labels must be compile-time constants and must all differ. So the layout constants
    // below, whichever R they come from, are constant ints with no two alike, and a clash would
    // stop compilation. Every case ends in return or throw, so no case falls through to the next.
    switch(layoutId) {
      // Each case body is wrapped in braces so that its own final local named tag is scoped to
      // that case, letting every other case reuse the name.
      case R.layout.activity_clife_main: {
        // The tag is read once into a final local, so the null check, the comparison and the error
        // message all use the same value.
        final Object tag = view.getTag();
        // A missing tag is reported with a plain RuntimeException, distinct from the
        // IllegalArgumentException thrown for a tag that is present but wrong, so the two failures
        // can be told apart by type.
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // The literal is the receiver of equals, so the comparison works for any tag object. A tag
        // that is not a String, such as an Integer, is never equal and goes on to the throw. The
        // match is exact and case-sensitive: the same text starting with a capital L fails.
        if ("layout/activity_clife_main_0".equals(tag)) {
          // Each successful match builds a fresh binding object and nothing here caches it, so two
          // calls with the same view produce two instances.
          return new ActivityClifeMainBinding(bindingComponent, view);
        }
        // The message concatenates the tag, which calls its toString, so the received value
        // appears in the exception text.
        throw new IllegalArgumentException("The tag for activity_clife_main is invalid. Received: " + tag);
      }
      // Only the exact string "layout/activity_community_0" passes. The longer
      // "layout/activity_communitylibrary_0" belongs to the next case, because equals compares
      // whole strings, not prefixes.
      case R.layout.activity_community: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_community_0".equals(tag)) {
          return new ActivityCommunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_community is invalid. Received: " + tag);
      }
      // The reverse of the previous case: a view tagged "layout/activity_community_0" but passed
      // with this layout id does not match here. It throws IllegalArgumentException even though
      // that tag is valid in another case.
      case R.layout.activity_communitylibrary: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_communitylibrary_0".equals(tag)) {
          return new ActivityCommunitylibraryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_communitylibrary is invalid. Received: " + tag);
      }
      // Like every case, the id selects the branch and the tag only confirms it. A correct tag
      // under the wrong id is rejected, never redirected to the case the tag names.
      case R.layout.activity_daily_party: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_daily_party_0".equals(tag)) {
          return new ActivityDailyPartyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_daily_party is invalid. Received: " + tag);
      }
      // No trimming is done, so a tag with a trailing space after "_0" is non-null, fails equals
      // and is reported as invalid.
      case R.layout.activity_dongyiquan_real_time: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_dongyiquan_real_time_0".equals(tag)) {
          return new ActivityDongyiquanRealTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dongyiquan_real_time is invalid. Received: " + tag);
      }
      // bindingComponent goes to the binding constructor unchanged; this mapper neither checks nor
      // replaces it.
      case R.layout.activity_dynamic_data_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_dynamic_data_layout_0".equals(tag)) {
          return new ActivityDynamicDataLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_dynamic_data_layout is invalid. Received: " + tag);
      }
      // Each call that reaches this return builds a new instance. A caller that needs the same
      // binding again must keep the one returned rather than call again with the same view.
      case R.layout.activity_early_warning_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_early_warning_record_0".equals(tag)) {
          return new ActivityEarlyWarningRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_early_warning_record is invalid. Received: " + tag);
      }
      // This activity layout and the fragment_fee_query case further down are separate ids with
      // separate tags. The word activity or fragment in the tag must match the layout the id
      // names.
      case R.layout.activity_fee_query: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_fee_query_0".equals(tag)) {
          return new ActivityFeeQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_fee_query is invalid. Received: " + tag);
      }
      // The constant here comes from a fully qualified R rather than the imported one. The map
      // entry for "layout/activity_goods_details_0" uses the same qualified constant, which keeps
      // getLayoutId and this case in step.
      case com.midelia.zhidiantv.R.layout.activity_goods_details: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_goods_details_0".equals(tag)) {
          return new ActivityGoodsDetailsBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_details is invalid. Received: " + tag);
      }
      // Worked round trip: getLayoutId("layout/activity_goods_pay_0") returns this qualified
      // constant. Passing that value here with a view carrying the same tag returns
      // ActivityGoodsPayBinding.
      case com.midelia.zhidiantv.R.layout.activity_goods_pay: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_goods_pay_0".equals(tag)) {
          return new ActivityGoodsPayBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_goods_pay is invalid. Received: " + tag);
      }
      // One of three health knowledge layouts, with activity, fragment and layout prefixes. The
      // tags differ in that prefix, so only "layout/activity_health_knowledge_0" is accepted here.
      case R.layout.activity_health_knowledge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_health_knowledge_0".equals(tag)) {
          return new ActivityHealthKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_knowledge is invalid. Received: " + tag);
      }
      // "layout/activity_health_management_0" must match in full. The support_family variant in
      // the next case starts with the same text but is a different tag and a different id.
      case com.midelia.zhidiantv.R.layout.activity_health_management: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_health_management_0".equals(tag)) {
          return new ActivityHealthManagementBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_management is invalid. Received: " + tag);
      }
      // The longer tag of the health management pair. A view tagged with the shorter
      // "layout/activity_health_management_0" but passed with this id fails equals and throws.
      case com.midelia.zhidiantv.R.layout.activity_health_management_support_family: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_health_management_support_family_0".equals(tag)) {
          return new ActivityHealthManagementSupportFamilyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_management_support_family is invalid. Received: " + tag);
      }
      // The tag literal here and its map key must change together. Editing only this literal
      // leaves getLayoutId returning 0 for the tag this case now accepts.
      case com.midelia.zhidiantv.R.layout.activity_health_monitoring: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_health_monitoring_0".equals(tag)) {
          return new ActivityHealthMonitoringBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_health_monitoring is invalid. Received: " + tag);
      }
      // The exception message is built only on the failure path. A matching tag costs one getTag
      // call and one equals before construction.
      case com.midelia.zhidiantv.R.layout.activity_het_shop: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_het_shop_0".equals(tag)) {
          return new ActivityHetShopBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_het_shop is invalid. Received: " + tag);
      }
      // activity_order_evaluate and item_order_evaluate, further down, both use the qualified
      // constant source. Their tags differ in the first word, so each view fits only one of the
      // two.
      case com.midelia.zhidiantv.R.layout.activity_order_evaluate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_evaluate_0".equals(tag)) {
          return new ActivityOrderEvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_evaluate is invalid. Received: " + tag);
      }
      // Because the branch returns inside the if, the throw after it runs only for a non-null tag
      // that differs from "layout/activity_order_meal_0".
      case com.midelia.zhidiantv.R.layout.activity_order_meal: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_order_meal_0".equals(tag)) {
          return new ActivityOrderMealBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_order_meal is invalid. Received: " + tag);
      }
      // Back on the imported R. The R chosen for each case is fixed in this source and must agree
      // with the R used in the matching map entry.
      case R.layout.activity_organize_life: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_organize_life_0".equals(tag)) {
          return new ActivityOrganizeLifeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_organize_life is invalid. Received: " + tag);
      }
      // Tag comparison is case-sensitive: "layout/Activity_pension_mall_0" is non-null but
      // unequal, so it is reported as invalid.
      case com.midelia.zhidiantv.R.layout.activity_pension_mall: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_pension_mall_0".equals(tag)) {
          return new ActivityPensionMallBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_pension_mall is invalid. Received: " + tag);
      }
      // Failure here never falls back to another case or to the null return at the end. An unknown
      // tag under a known id always ends in an exception.
      case R.layout.activity_point_purchase: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_point_purchase_0".equals(tag)) {
          return new ActivityPointPurchaseBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_point_purchase is invalid. Received: " + tag);
      }
      // "layout/activity_record_0" is matched as a whole string. The fragment_record_car,
      // fragment_record_door and fragment_record_intelligent_lock tags are separate and cannot
      // satisfy this case.
      case R.layout.activity_record: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_record_0".equals(tag)) {
          return new ActivityRecordBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_record is invalid. Received: " + tag);
      }
      // On failure the message names this layout and the tag received, for example "The tag for
      // activity_report_query is invalid. Received: layout/activity_record_0" when the wrong view
      // is passed.
      case com.midelia.zhidiantv.R.layout.activity_report_query: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_report_query_0".equals(tag)) {
          return new ActivityReportQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_report_query is invalid. Received: " + tag);
      }
      // The binding type here is imported from a different package than the R that supplies the
      // id. The switch needs only the constant and the constructor, so the two packages need not
      // match.
      case com.midelia.zhidiantv.R.layout.activity_second_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_second_layout_0".equals(tag)) {
          return new ActivitySecondLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_second_layout is invalid. Received: " + tag);
      }
      // A RuntimeException saying "view must have a tag" means getTag returned null. That message
      // is the same in every case, so it does not name the layout that was requested.
      case R.layout.activity_server_subscribe: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_server_subscribe_0".equals(tag)) {
          return new ActivityServerSubscribeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_server_subscribe is invalid. Received: " + tag);
      }
      // supplier_detail and supplier_info, next, are distinct cases. A tag from one under the
      // other's id throws, so the id passed must fit the view.
      case com.midelia.zhidiantv.R.layout.activity_supplier_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_supplier_detail_0".equals(tag)) {
          return new ActivitySupplierDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_detail is invalid. Received: " + tag);
      }
      // Returns ActivitySupplierInfoBinding built on the exact view passed in, the same object
      // whose tag was just checked.
      case com.midelia.zhidiantv.R.layout.activity_supplier_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_supplier_info_0".equals(tag)) {
          return new ActivitySupplierInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_supplier_info is invalid. Received: " + tag);
      }
      // The tag must end in "_0". "layout/activity_tempera_layout_1" is rejected here and has no
      // key in the map either, so getLayoutId returns 0 for it.
      case R.layout.activity_tempera_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tempera_layout_0".equals(tag)) {
          return new ActivityTemperaLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tempera_layout is invalid. Received: " + tag);
      }
      // The local tag is Object-typed because getTag returns Object, and only equals, not a cast,
      // decides the match.
      case R.layout.activity_travel_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_travel_info_0".equals(tag)) {
          return new ActivityTravelInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_travel_info is invalid. Received: " + tag);
      }
      // Nothing is done with the view before the tag check passes, so a rejected call leaves the
      // view untouched and no binding is partly built.
      case R.layout.activity_tutelage: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_tutelage_0".equals(tag)) {
          return new ActivityTutelageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_tutelage is invalid. Received: " + tag);
      }
      // Item layouts such as ad_homeimg_item follow the same single-view rule as screens: one
      // tagged root view in, one new binding out.
      case com.midelia.zhidiantv.R.layout.ad_homeimg_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/ad_homeimg_item_0".equals(tag)) {
          return new AdHomeimgItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for ad_homeimg_item is invalid. Received: " + tag);
      }
      // address_item and address_layout, next, both start with "layout/address_". Full-string
      // equals keeps them apart.
      case com.midelia.zhidiantv.R.layout.address_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/address_item_0".equals(tag)) {
          return new AddressItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_item is invalid. Received: " + tag);
      }
      // Round trip: getLayoutId("layout/address_layout_0") yields the qualified constant in this
      // case label, and that value routes a correctly tagged view back to AddressLayoutBinding.
      case com.midelia.zhidiantv.R.layout.address_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/address_layout_0".equals(tag)) {
          return new AddressLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for address_layout is invalid. Received: " + tag);
      }
      // Dialog layouts are routed the same way as activities. The "dialog_" part is just text in
      // the tag and gets no special handling.
      case R.layout.dialog_date_picker: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_date_picker_0".equals(tag)) {
          return new DialogDatePickerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_picker is invalid. Received: " + tag);
      }
      // "layout/dialog_date_time_select_0" and "layout/dialog_date_picker_0" both begin
      // "layout/dialog_date_". Only the complete tag decides which binding can be built.
      case R.layout.dialog_date_time_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/dialog_date_time_select_0".equals(tag)) {
          return new DialogDateTimeSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_date_time_select is invalid. Received: " + tag);
      }
      // Ids from the qualified R and the imported R sit in the same switch, so they must never
      // coincide. A duplicate value would make the switch fail to compile.
      case com.midelia.zhidiantv.R.layout.fragment_add_to_cart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_add_to_cart_0".equals(tag)) {
          return new FragmentAddToCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_add_to_cart is invalid. Received: " + tag);
      }
      // fragment_collection uses the qualified constant, while lay_collection_item and
      // lay_collection_pager further down use yet another R. All three are separate cases with
      // separate tags.
      case com.midelia.zhidiantv.R.layout.fragment_collection: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_collection_0".equals(tag)) {
          return new FragmentCollectionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_collection is invalid. Received: " + tag);
      }
      // The tag holds the full layout name after "layout/". "layout/fragment_community_0" lacks
      // "_address" and fails here.
      case R.layout.fragment_community_address: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_community_address_0".equals(tag)) {
          return new FragmentCommunityAddressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_community_address is invalid. Received: " + tag);
      }
      // The result is typed as ViewDataBinding. A caller that wants FragmentCurrnumBinding must
      // cast, and that cast holds only when this id was passed.
      case R.layout.fragment_currnum: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_currnum_0".equals(tag)) {
          return new FragmentCurrnumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_currnum is invalid. Received: " + tag);
      }
      // fragment_position and fragment_position_item, next, differ only by "_item" before "_0". A
      // view from one passed with the other's id throws.
      case R.layout.fragment_position: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_position_0".equals(tag)) {
          return new FragmentPositionBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position is invalid. Received: " + tag);
      }
      // Accepts exactly "layout/fragment_position_item_0". The "_0" follows the full name, so the
      // tag ends "item_0", not "position_0".
      case R.layout.fragment_position_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_position_item_0".equals(tag)) {
          return new FragmentPositionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_position_item is invalid. Received: " + tag);
      }
      // Only the id selects this branch. The view's class, size and children are never inspected,
      // only its tag.
      case R.layout.fragment_real_time_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_real_time_info_0".equals(tag)) {
          return new FragmentRealTimeInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_real_time_info is invalid. Received: " + tag);
      }
      // fragment_record_car is the screen-level tag. lay_record_car_item later is a separate item
      // layout with its own id and binding, and the two tags never overlap.
      case R.layout.fragment_record_car: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_record_car_0".equals(tag)) {
          return new FragmentRecordCarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_car is invalid. Received: " + tag);
      }
      // Door records follow the car case above: a fragment tag here and an item tag in
      // lay_record_door_item, each matched by its own case.
      case R.layout.fragment_record_door: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_record_door_0".equals(tag)) {
          return new FragmentRecordDoorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_door is invalid. Received: " + tag);
      }
      // The longest of the three record fragment tags. equals compares length as well as content,
      // so no shorter tag matches it by accident.
      case R.layout.fragment_record_intelligent_lock: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_record_intelligent_lock_0".equals(tag)) {
          return new FragmentRecordIntelligentLockBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_record_intelligent_lock is invalid. Received: " + tag);
      }
      // fragment_select_doc_item and fragment_select_doctor, next, share
      // "layout/fragment_select_doc". The next character, '_' versus 't', is already enough for
      // equals to tell them apart.
      case R.layout.fragment_select_doc_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_select_doc_item_0".equals(tag)) {
          return new FragmentSelectDocItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_doc_item is invalid. Received: " + tag);
      }
      // A fragment_select_doc_item view passed with this id fails with a message naming
      // fragment_select_doctor. That points at the id, not the view, as the thing to check.
      case R.layout.fragment_select_doctor: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_select_doctor_0".equals(tag)) {
          return new FragmentSelectDoctorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_select_doctor is invalid. Received: " + tag);
      }
      // Qualified-constant case. Its map entry uses the same constant, so
      // getLayoutId("layout/fragment_shop_now_0") returns exactly this label's value.
      case com.midelia.zhidiantv.R.layout.fragment_shop_now: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_shop_now_0".equals(tag)) {
          return new FragmentShopNowBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shop_now is invalid. Received: " + tag);
      }
      // fragment_shopping_cart and item_shopping_cart, later, differ in the leading word. A list
      // item view passed with this screen id is rejected.
      case com.midelia.zhidiantv.R.layout.fragment_shopping_cart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_shopping_cart_0".equals(tag)) {
          return new FragmentShoppingCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_shopping_cart is invalid. Received: " + tag);
      }
      // fragment_signed_item and fragment_signed_time, next, end in different words before "_0".
      // Either tag under the other's id throws.
      case R.layout.fragment_signed_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_signed_item_0".equals(tag)) {
          return new FragmentSignedItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signed_item is invalid. Received: " + tag);
      }
      // On success the binding constructor is the only code run. Any further setup the binding
      // needs happens in that constructor, not here.
      case R.layout.fragment_signed_time: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_signed_time_0".equals(tag)) {
          return new FragmentSignedTimeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_signed_time is invalid. Received: " + tag);
      }
      // goodcart_item, goodcart_item2 and goodcart_second_item are three separate cases.
      // "layout/goodcart_item_0" matches only this one.
      case com.midelia.zhidiantv.R.layout.goodcart_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/goodcart_item_0".equals(tag)) {
          return new GoodcartItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goodcart_item is invalid. Received: " + tag);
      }
      // The digit is part of the layout name, so the tag reads "layout/goodcart_item2_0" with "_0"
      // after the 2. "layout/goodcart_item_2" would be rejected.
      case com.midelia.zhidiantv.R.layout.goodcart_item2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/goodcart_item2_0".equals(tag)) {
          return new GoodcartItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goodcart_item2 is invalid. Received: " + tag);
      }
      // Third of the goodcart group. Its tag has "second" in the middle, so neither of the two
      // shorter goodcart tags can satisfy it.
      case com.midelia.zhidiantv.R.layout.goodcart_second_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/goodcart_second_item_0".equals(tag)) {
          return new GoodcartSecondItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for goodcart_second_item is invalid. Received: " + tag);
      }
      // Whether the view was inflated for a list or not makes no difference to item_calendar,
      // since only the tag is checked.
      case R.layout.item_calendar: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_calendar_0".equals(tag)) {
          return new ItemCalendarBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_calendar is invalid. Received: " + tag);
      }
      // Worked failure: a view tagged "layout/item_calendar_0" passed with this id produces "The
      // tag for item_center is invalid. Received: layout/item_calendar_0".
      case R.layout.item_center: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_center_0".equals(tag)) {
          return new ItemCenterBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_center is invalid. Received: " + tag);
      }
      // This evaluate item layout sits alongside activity_order_evaluate. Both take their
      // constants from the qualified R and differ in tag prefix.
      case com.midelia.zhidiantv.R.layout.item_order_evaluate: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_order_evaluate_0".equals(tag)) {
          return new ItemOrderEvaluateBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_order_evaluate is invalid. Received: " + tag);
      }
      // item_organize, item_organize_2 and item_organize_page are three cases, and only
      // "layout/item_organize_0" matches here.
      case R.layout.item_organize: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_organize_0".equals(tag)) {
          return new ItemOrganizeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organize is invalid. Received: " + tag);
      }
      // The "_2" is part of the name, so the accepted tag is "layout/item_organize_2_0". Compare
      // lay_activity_sub_item2, whose 2 has no underscore before it.
      case R.layout.item_organize_2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_organize_2_0".equals(tag)) {
          return new ItemOrganize2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organize_2 is invalid. Received: " + tag);
      }
      // item_organize_page ends in "page_0" and does not share a binding with the two
      // item_organize cases above.
      case R.layout.item_organize_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_organize_page_0".equals(tag)) {
          return new ItemOrganizePageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_organize_page is invalid. Received: " + tag);
      }
      // Item-level shopping cart layout on the qualified constant. It is paired with
      // fragment_shopping_cart only by name, not by any shared code here.
      case com.midelia.zhidiantv.R.layout.item_shopping_cart: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_shopping_cart_0".equals(tag)) {
          return new ItemShoppingCartBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_shopping_cart is invalid. Received: " + tag);
      }
      // A caller that already has the tag can get this id from
      // getLayoutId("layout/item_sign_in_integral_0") instead of naming the constant.
      case R.layout.item_sign_in_integral: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_sign_in_integral_0".equals(tag)) {
          return new ItemSignInIntegralBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_sign_in_integral is invalid. Received: " + tag);
      }
      // lay_activity_item_type1 to type3 are three neighbouring cases. The trailing digit before
      // "_0" is the only difference in their tags.
      case R.layout.lay_activity_item_type1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_activity_item_type1_0".equals(tag)) {
          return new LayActivityItemType1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_activity_item_type1 is invalid. Received: " + tag);
      }
      // Type 2 accepts "layout/lay_activity_item_type2_0". A type1 or type3 view passed with this
      // id fails equals on that one digit.
      case R.layout.lay_activity_item_type2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_activity_item_type2_0".equals(tag)) {
          return new LayActivityItemType2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_activity_item_type2 is invalid. Received: " + tag);
      }
      // Type 3 closes the group. A further type would need a new import, a new case here and a new
      // map entry, all with the same tag text.
      case R.layout.lay_activity_item_type3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_activity_item_type3_0".equals(tag)) {
          return new LayActivityItemType3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_activity_item_type3 is invalid. Received: " + tag);
      }
      // lay_activity_sub_item and lay_activity_sub_item2 share everything up to "item". The tag
      // for this case is "layout/lay_activity_sub_item_0".
      case R.layout.lay_activity_sub_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_activity_sub_item_0".equals(tag)) {
          return new LayActivitySubItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_activity_sub_item is invalid. Received: " + tag);
      }
      // Here the 2 follows "item" directly, giving "layout/lay_activity_sub_item2_0".
      // "layout/lay_activity_sub_item_2_0" would not match.
      case R.layout.lay_activity_sub_item2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_activity_sub_item2_0".equals(tag)) {
          return new LayActivitySubItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_activity_sub_item2 is invalid. Received: " + tag);
      }
      // Qualified-constant case for lay_auto. The short tag "layout/lay_auto_0" still has to match
      // in full.
      case com.midelia.zhidiantv.R.layout.lay_auto: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_auto_0".equals(tag)) {
          return new LayAutoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_auto is invalid. Received: " + tag);
      }
      // Returns LayBusinessBinding for "layout/lay_business_0". Nothing else about the view is
      // checked before construction.
      case R.layout.lay_business: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_business_0".equals(tag)) {
          return new LayBusinessBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_business is invalid. Received: " + tag);
      }
      // One of only two cases whose constant comes from a third R, distinct from both the imported
      // one and the qualified one used elsewhere. The map entry uses that same third R.
      case com.selrorel.shop.R.layout.lay_collection_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_collection_item_0".equals(tag)) {
          return new LayCollectionItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_collection_item is invalid. Received: " + tag);
      }
      // The second case on that third R. Its constant still has to differ from every other label
      // in the switch, including lay_collection_item just above.
      case com.selrorel.shop.R.layout.lay_collection_pager: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_collection_pager_0".equals(tag)) {
          return new LayCollectionPagerBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_collection_pager is invalid. Received: " + tag);
      }
      // lay_community_item is a separate tag from activity_community and
      // activity_communitylibrary. The shared word does not make them interchangeable.
      case R.layout.lay_community_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_community_item_0".equals(tag)) {
          return new LayCommunityItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_community_item is invalid. Received: " + tag);
      }
      // The view's tag must be "layout/lay_culture_0". Views inflated from a different layout
      // carry a different tag and are rejected here.
      case R.layout.lay_culture: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_culture_0".equals(tag)) {
          return new LayCultureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_culture is invalid. Received: " + tag);
      }
      // lay_currnum_item is the item counterpart of fragment_currnum, and each is its own case
      // with its own binding class.
      case R.layout.lay_currnum_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_currnum_item_0".equals(tag)) {
          return new LayCurrnumItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_currnum_item is invalid. Received: " + tag);
      }
      // Qualified-constant case. The two lookups stay in sync only while "layout/lay_elder_care_0"
      // is written identically here and in the map key.
      case com.midelia.zhidiantv.R.layout.lay_elder_care: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_elder_care_0".equals(tag)) {
          return new LayElderCareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_elder_care is invalid. Received: " + tag);
      }
      // lay_family_care_item and layout_family_care, later, differ in prefix and suffix, so
      // neither tag satisfies the other case.
      case R.layout.lay_family_care_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_family_care_item_0".equals(tag)) {
          return new LayFamilyCareItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_family_care_item is invalid. Received: " + tag);
      }
      // lay_footer_item keeps the same contract: a non-null tag, an exact match, then a new
      // LayFooterItemBinding.
      case R.layout.lay_footer_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_footer_item_0".equals(tag)) {
          return new LayFooterItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_footer_item is invalid. Received: " + tag);
      }
      // The only case whose constant comes from a fourth R. It too must differ from every other
      // label and match the constant in its map entry.
      case com.lorrevik.R.layout.lay_gs_smart_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_gs_smart_home_0".equals(tag)) {
          return new LayGsSmartHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_gs_smart_home is invalid. Received: " + tag);
      }
      // lay_guide_item and lay_guide_item_2, next, share "layout/lay_guide_item". This case needs
      // "_0" right after "item".
      case R.layout.lay_guide_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_guide_item_0".equals(tag)) {
          return new LayGuideItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_guide_item is invalid. Received: " + tag);
      }
      // The "_2" belongs to the name, so the accepted tag is "layout/lay_guide_item_2_0". A view
      // tagged "layout/lay_guide_item_0" fails here.
      case R.layout.lay_guide_item_2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_guide_item_2_0".equals(tag)) {
          return new LayGuideItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_guide_item_2 is invalid. Received: " + tag);
      }
      // Returns LayItemGovMsgBinding only for "layout/lay_item_gov_msg_0". layout_gov_item and
      // layout_government further down have different tags.
      case R.layout.lay_item_gov_msg: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_item_gov_msg_0".equals(tag)) {
          return new LayItemGovMsgBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_gov_msg is invalid. Received: " + tag);
      }
      // lay_item_monthfeeitem is separate from sub_lay_monthfeesum near the end of the switch. The
      // two tags share only "monthfee" in the middle.
      case R.layout.lay_item_monthfeeitem: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_item_monthfeeitem_0".equals(tag)) {
          return new LayItemMonthfeeitemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_item_monthfeeitem is invalid. Received: " + tag);
      }
      // If this branch throws, the message carries lay_literature and the actual tag, which is
      // enough to tell a wrong view from a wrong id.
      case R.layout.lay_literature: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_literature_0".equals(tag)) {
          return new LayLiteratureBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_literature is invalid. Received: " + tag);
      }
      // Qualified-constant case for lay_main_page_new. main_activity and main_page3 near the end
      // are separate tags on the same qualified R.
      case com.midelia.zhidiantv.R.layout.lay_main_page_new: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_main_page_new_0".equals(tag)) {
          return new LayMainPageNewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_main_page_new is invalid. Received: " + tag);
      }
      // Worked example for the whole method: a layoutId equal to this label and a view tagged
      // "layout/lay_mine_0" return new LayMineBinding(bindingComponent, view).
      case R.layout.lay_mine: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_mine_0".equals(tag)) {
          return new LayMineBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_mine is invalid. Received: " + tag);
      }
      // lay_my_court uses the qualified R. Its binding is imported from a different package than
      // the bindings of the lay_order cases below, though the switch treats them alike.
      case com.midelia.zhidiantv.R.layout.lay_my_court: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_my_court_0".equals(tag)) {
          return new LayMyCourtBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_my_court is invalid. Received: " + tag);
      }
      // lay_nav_item: a single tagged root view, matched exactly, producing LayNavItemBinding on
      // success.
      case R.layout.lay_nav_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_nav_item_0".equals(tag)) {
          return new LayNavItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_nav_item is invalid. Received: " + tag);
      }
      // The longest lay_ tag in this run. equals still compares every character, so a truncated
      // tag fails.
      case R.layout.lay_new_book_recommendation: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_new_book_recommendation_0".equals(tag)) {
          return new LayNewBookRecommendationBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_new_book_recommendation is invalid. Received: " + tag);
      }
      // lay_order_detail, lay_order_item and lay_order_page are three neighbouring
      // qualified-constant cases, told apart only by the word before "_0".
      case com.midelia.zhidiantv.R.layout.lay_order_detail: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_order_detail_0".equals(tag)) {
          return new LayOrderDetailBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_detail is invalid. Received: " + tag);
      }
      // Accepts only "layout/lay_order_item_0". orderdetail_item near the end of the switch is a
      // different layout despite the similar words.
      case com.midelia.zhidiantv.R.layout.lay_order_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_order_item_0".equals(tag)) {
          return new LayOrderItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_item is invalid. Received: " + tag);
      }
      // Last of the lay_order group. A lay_order_detail or lay_order_item view passed with this id
      // is rejected, with this layout's name in the message.
      case com.midelia.zhidiantv.R.layout.lay_order_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_order_page_0".equals(tag)) {
          return new LayOrderPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_order_page is invalid. Received: " + tag);
      }
      // lay_ques_detail_activity and lay_ques_detail_activity2 differ by a trailing 2, which sits
      // directly before "_0" in the second tag.
      case R.layout.lay_ques_detail_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_detail_activity_0".equals(tag)) {
          return new LayQuesDetailActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_detail_activity is invalid. Received: " + tag);
      }
      // The accepted tag is "layout/lay_ques_detail_activity2_0". A view tagged for the first ques
      // detail layout fails here by that one character.
      case R.layout.lay_ques_detail_activity2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_detail_activity2_0".equals(tag)) {
          return new LayQuesDetailActivity2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_detail_activity2 is invalid. Received: " + tag);
      }
      // lay_ques_item_type1 to type3 mirror the lay_activity_item types above, and each digit
      // selects its own binding class.
      case R.layout.lay_ques_item_type1: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_item_type1_0".equals(tag)) {
          return new LayQuesItemType1Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_item_type1 is invalid. Received: " + tag);
      }
      // Type 2 of the ques items: only "layout/lay_ques_item_type2_0" passes.
      case R.layout.lay_ques_item_type2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_item_type2_0".equals(tag)) {
          return new LayQuesItemType2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_item_type2 is invalid. Received: " + tag);
      }
      // Type 3 ends the group and returns its own binding class. A caller casting the result must
      // use the type that matches the id it passed.
      case R.layout.lay_ques_item_type3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_item_type3_0".equals(tag)) {
          return new LayQuesItemType3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_item_type3 is invalid. Received: " + tag);
      }
      // lay_ques_sub_item versus lay_ques_sub_item2, next, is the same one-digit distinction as
      // the activity sub items above.
      case R.layout.lay_ques_sub_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_sub_item_0".equals(tag)) {
          return new LayQuesSubItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_sub_item is invalid. Received: " + tag);
      }
      // The tag "layout/lay_ques_sub_item2_0" yields LayQuesSubItem2Binding. Anything else,
      // including the sub_item tag, throws.
      case R.layout.lay_ques_sub_item2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_ques_sub_item2_0".equals(tag)) {
          return new LayQuesSubItem2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_ques_sub_item2 is invalid. Received: " + tag);
      }
      // The car record item view carries "_item" in its tag, so the fragment_record_car case never
      // accepts it, and this case never accepts the fragment's tag.
      case R.layout.lay_record_car_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_record_car_item_0".equals(tag)) {
          return new LayRecordCarItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_record_car_item is invalid. Received: " + tag);
      }
      // The door record item, paired by name with fragment_record_door. Each of the two cases
      // builds only its own binding.
      case R.layout.lay_record_door_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_record_door_item_0".equals(tag)) {
          return new LayRecordDoorItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_record_door_item is invalid. Received: " + tag);
      }
      // The intelligent lock record item. The tag "layout/lay_record_intelligent_lock_item_0" must
      // match in full.
      case R.layout.lay_record_intelligent_lock_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_record_intelligent_lock_item_0".equals(tag)) {
          return new LayRecordIntelligentLockItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_record_intelligent_lock_item is invalid. Received: " + tag);
      }
      // lay_smart_home on the qualified R is separate from lay_gs_smart_home on the fourth R. The
      // extra "gs_" makes the tags distinct.
      case com.midelia.zhidiantv.R.layout.lay_smart_home: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_smart_home_0".equals(tag)) {
          return new LaySmartHomeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_smart_home is invalid. Received: " + tag);
      }
      // layout_family_care is the layout_ form. lay_family_care_item above is another case with a
      // different binding.
      case R.layout.layout_family_care: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_family_care_0".equals(tag)) {
          return new LayoutFamilyCareBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_family_care is invalid. Received: " + tag);
      }
      // layout_gov_item and layout_government, next, share "layout/layout_gov". Full equality
      // separates them.
      case R.layout.layout_gov_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_gov_item_0".equals(tag)) {
          return new LayoutGovItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_gov_item is invalid. Received: " + tag);
      }
      // Last case of the first alphabetical run. A view must carry "layout/layout_government_0" to
      // pass.
      case R.layout.layout_government: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_government_0".equals(tag)) {
          return new LayoutGovernmentBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_government is invalid. Received: " + tag);
      }
      // A second alphabetical run of cases begins here. A switch picks its case by value, not
      // position, so a new layout can go anywhere as long as the map gets the same entry. The tag
      // must be spelled exactly as this literal.
      case com.midelia.zhidiantv.R.layout.acitivty_health_medical_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/acitivty_health_medical_layout_0".equals(tag)) {
          return new AcitivtyHealthMedicalLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for acitivty_health_medical_layout is invalid. Received: " + tag);
      }
      // activity_guide is separate from lay_guide_item and lay_guide_item_2, and each of the three
      // returns a different binding type.
      case R.layout.activity_guide: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_guide_0".equals(tag)) {
          return new ActivityGuideBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_guide is invalid. Received: " + tag);
      }
      // activity_media: the tag must be non-null and equal to "layout/activity_media_0", then a
      // new ActivityMediaBinding is built.
      case R.layout.activity_media: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_media_0".equals(tag)) {
          return new ActivityMediaBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_media is invalid. Received: " + tag);
      }
      // Both exceptions thrown in these cases are unchecked, so callers are not forced to catch
      // them and a bad tag propagates up the call chain.
      case R.layout.activity_membership_service: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_membership_service_0".equals(tag)) {
          return new ActivityMembershipServiceBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_membership_service is invalid. Received: " + tag);
      }
      // activity_nineteen_congress is one of two nineteen layouts. item_nineteen further down is
      // its own case with its own tag.
      case R.layout.activity_nineteen_congress: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_nineteen_congress_0".equals(tag)) {
          return new ActivityNineteenCongressBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_nineteen_congress is invalid. Received: " + tag);
      }
      // Qualified-constant case. A view tagged "layout/activity_setting_0" passed with any other
      // id fails in that id's case, not here.
      case com.midelia.zhidiantv.R.layout.activity_setting: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/activity_setting_0".equals(tag)) {
          return new ActivitySettingBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for activity_setting is invalid. Received: " + tag);
      }
      // Qualified-constant case. The map entry and this literal must stay identical for
      // getLayoutId to route back here.
      case com.midelia.zhidiantv.R.layout.aroudshopping_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/aroudshopping_page_0".equals(tag)) {
          return new AroudshoppingPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for aroudshopping_page is invalid. Received: " + tag);
      }
      // frag_book uses the shorter "frag_" prefix, so "layout/fragment_book_0" would not match.
      case R.layout.frag_book: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/frag_book_0".equals(tag)) {
          return new FragBookBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frag_book is invalid. Received: " + tag);
      }
      // The fragment form of fee query. The activity_fee_query case above accepts a different tag
      // for a different id.
      case R.layout.fragment_fee_query: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_fee_query_0".equals(tag)) {
          return new FragmentFeeQueryBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_fee_query is invalid. Received: " + tag);
      }
      // Second of the three health knowledge layouts. Only "layout/fragment_health_knowledge_0"
      // passes.
      case R.layout.fragment_health_knowledge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_health_knowledge_0".equals(tag)) {
          return new FragmentHealthKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_health_knowledge is invalid. Received: " + tag);
      }
      // fragment_history_info pairs by name with fragment_real_time_info above, and both are plain
      // exact-match cases.
      case R.layout.fragment_history_info: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_history_info_0".equals(tag)) {
          return new FragmentHistoryInfoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_history_info is invalid. Received: " + tag);
      }
      // fragment_order on the qualified R. "layout/fragment_order_0" is a strict string, not a
      // prefix of the lay_order tags.
      case com.midelia.zhidiantv.R.layout.fragment_order: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_order_0".equals(tag)) {
          return new FragmentOrderBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_order is invalid. Received: " + tag);
      }
      // fragment_template_early_warning and lay_template_early_warning_item, later, are screen and
      // item tags for separate bindings. activity_early_warning_record is a third.
      case R.layout.fragment_template_early_warning: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/fragment_template_early_warning_0".equals(tag)) {
          return new FragmentTemplateEarlyWarningBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_template_early_warning is invalid. Received: " + tag);
      }
      // The accepted tag is exactly "layout/frament_goodcart2_0" as written in this literal. It is
      // unrelated to the three goodcart_ item tags above.
      case com.midelia.zhidiantv.R.layout.frament_goodcart2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/frament_goodcart2_0".equals(tag)) {
          return new FramentGoodcart2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for frament_goodcart2 is invalid. Received: " + tag);
      }
      // item_air_condition2 has its digit directly before "_0", so the tag must be
      // "layout/item_air_condition2_0".
      case com.midelia.zhidiantv.R.layout.item_air_condition2: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_air_condition2_0".equals(tag)) {
          return new ItemAirCondition2Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_air_condition2 is invalid. Received: " + tag);
      }
      // item_commu_doctor is distinct from fragment_select_doctor above. Both mention a doctor but
      // have different tags and bindings.
      case R.layout.item_commu_doctor: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_commu_doctor_0".equals(tag)) {
          return new ItemCommuDoctorBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_commu_doctor is invalid. Received: " + tag);
      }
      // item_daily_party is the item form of activity_daily_party, and each case accepts only its
      // own tag.
      case R.layout.item_daily_party: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_daily_party_0".equals(tag)) {
          return new ItemDailyPartyBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_daily_party is invalid. Received: " + tag);
      }
      // In "layout/item_health_item_0" the word item appears twice, and both must be present.
      case R.layout.item_health_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_health_item_0".equals(tag)) {
          return new ItemHealthItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_health_item is invalid. Received: " + tag);
      }
      // item_nineteen goes with activity_nineteen_congress only by name. Here only its own tag is
      // accepted.
      case R.layout.item_nineteen: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_nineteen_0".equals(tag)) {
          return new ItemNineteenBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_nineteen is invalid. Received: " + tag);
      }
      // item_recyclerview: an exact tag match, then ItemRecyclerviewBinding built on the same
      // view.
      case R.layout.item_recyclerview: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_recyclerview_0".equals(tag)) {
          return new ItemRecyclerviewBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_recyclerview is invalid. Received: " + tag);
      }
      // Qualified-constant case. "layout/item_tv_0" is short but is still compared in full.
      case com.midelia.zhidiantv.R.layout.item_tv: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/item_tv_0".equals(tag)) {
          return new ItemTvBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for item_tv is invalid. Received: " + tag);
      }
      // The item form of the template early warning pair, with tag
      // "layout/lay_template_early_warning_item_0".
      case R.layout.lay_template_early_warning_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_template_early_warning_item_0".equals(tag)) {
          return new LayTemplateEarlyWarningItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_template_early_warning_item is invalid. Received: " + tag);
      }
      // lay_wisdom_community on the qualified R. It is unrelated to the community cases on the
      // imported R except by word.
      case com.midelia.zhidiantv.R.layout.lay_wisdom_community: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/lay_wisdom_community_0".equals(tag)) {
          return new LayWisdomCommunityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for lay_wisdom_community is invalid. Received: " + tag);
      }
      // layout_convenient_phone and layout_phone_item, later, both concern phones but carry
      // different tags and bindings.
      case R.layout.layout_convenient_phone: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_convenient_phone_0".equals(tag)) {
          return new LayoutConvenientPhoneBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_convenient_phone is invalid. Received: " + tag);
      }
      // The third health knowledge layout, with the layout_ prefix. The three tags differ only in
      // that first word.
      case R.layout.layout_health_knowledge: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_health_knowledge_0".equals(tag)) {
          return new LayoutHealthKnowledgeBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_health_knowledge is invalid. Received: " + tag);
      }
      // layout_phone_item is the item counterpart of layout_convenient_phone above, and each case
      // accepts only its own tag.
      case R.layout.layout_phone_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_phone_item_0".equals(tag)) {
          return new LayoutPhoneItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_phone_item is invalid. Received: " + tag);
      }
      // Qualified-constant case whose binding is imported from yet another package. A binding's
      // package has no effect on routing, which uses only the id and the tag.
      case com.midelia.zhidiantv.R.layout.layout_polling_video: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/layout_polling_video_0".equals(tag)) {
          return new LayoutPollingVideoBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for layout_polling_video is invalid. Received: " + tag);
      }
      // main_activity on the qualified R: "layout/main_activity_0" is the only accepted tag.
      case com.midelia.zhidiantv.R.layout.main_activity: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_activity_0".equals(tag)) {
          return new MainActivityBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_activity is invalid. Received: " + tag);
      }
      // main_page3 keeps its digit before "_0". "layout/main_page_0", or "layout/main_page3"
      // without "_0", fails.
      case com.midelia.zhidiantv.R.layout.main_page3: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/main_page3_0".equals(tag)) {
          return new MainPage3Binding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for main_page3 is invalid. Received: " + tag);
      }
      // orderdetail_item has "orderdetail" as one word before "_item", so
      // "layout/order_detail_item_0" fails. lay_order_detail is a different case.
      case com.midelia.zhidiantv.R.layout.orderdetail_item: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/orderdetail_item_0".equals(tag)) {
          return new OrderdetailItemBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for orderdetail_item is invalid. Received: " + tag);
      }
      // party_page on the imported R returns PartyPageBinding for "layout/party_page_0".
      case R.layout.party_page: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/party_page_0".equals(tag)) {
          return new PartyPageBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for party_page is invalid. Received: " + tag);
      }
      // qrcode_layout on the qualified R. On failure the message names qrcode_layout and the
      // received tag.
      case com.midelia.zhidiantv.R.layout.qrcode_layout: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/qrcode_layout_0".equals(tag)) {
          return new QrcodeLayoutBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for qrcode_layout is invalid. Received: " + tag);
      }
      // sub_lay_monthfeesum is the sum counterpart of lay_item_monthfeeitem, and its tag begins
      // "layout/sub_lay_".
      case R.layout.sub_lay_monthfeesum: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/sub_lay_monthfeesum_0".equals(tag)) {
          return new SubLayMonthfeesumBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for sub_lay_monthfeesum is invalid. Received: " + tag);
      }
      // view_ad on the qualified R: a single-root view tagged "layout/view_ad_0" produces
      // ViewAdBinding.
      case com.midelia.zhidiantv.R.layout.view_ad: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_ad_0".equals(tag)) {
          return new ViewAdBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_ad is invalid. Received: " + tag);
      }
      // Last case. An id matched by no case leaves the switch and reaches the null return below
      // without the view's tag ever being read.
      case R.layout.view_date_select: {
        final Object tag = view.getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        if ("layout/view_date_select_0".equals(tag)) {
          return new ViewDateSelectBinding(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for view_date_select is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches none of the 139 cases. An unknown id yields null rather
    // than an exception, so callers must check the result.
    return null;
  }

  /**
   * The multi-view form returns null for whatever layoutId and views it is given, so no binding is
   * ever produced through an array of root views here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Maps a tag string such as "layout/lay_mine_0" to the layout id used as a case label above, or
   * returns 0 when the tag is null or not a key. Worked: "layout/lay_mine_0" returns the lay_mine
   * constant, and "layout/lay_mine_1" returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag gets 0 before the map is touched, the same value returned for unknown tags.
    if (tag == null) {
      return 0;
    }
    // The nested holder class loads, and its static block fills the map, the first time this line
    // runs. Later calls read the already-filled map.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // get returns null for a missing key, so the null test must come before unboxing. Unboxing a
    // null Integer would throw NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored at index id in InnerBrLookup.sKeys, or null when id is negative or
   * past the end. With the 272 entries there, 0 gives "_all", 1 gives "AddressListVM", 271 gives
   * "yearofmonth", and both 272 and -1 give null.
   */
  @Override
  public String convertBrIdToString(int id) {
    // The bounds check keeps the array access from throwing ArrayIndexOutOfBoundsException. Both
    // ends are tested because an int id can be negative.
    if (id < 0 || id >= InnerBrLookup.sKeys.length) {
        return null;
    }
    // Names are returned as stored, case included, so "IsChecked" and "isChecked" sit at different
    // indices and come back as different strings.
    return InnerBrLookup.sKeys[id];
  }

  /**
   * Static holder for the id-to-name array. As a nested class it is initialised only when
   * convertBrIdToString first reads sKeys.
   */
  private static class InnerBrLookup {
    /**
     * An entry's position is its id: entry n is the name for id n, so inserting or removing an
     * entry shifts every id after it. The 272 names include pairs that differ only in case, such
     * as "List" and "list" or "Title" and "title", which are separate entries.
     */
    static String[] sKeys = new String[]{
      "_all"
      ,"AddressListVM"
      ,"AddressVM"
      ,"CartGoodVM"
      ,"CartvoViewModel"
      ,"CurrnumFragmentViewModel"
      ,"EarlyWraningRecord"
      ,"ElectricMeter"
      ,"FamilyCareList"
      ,"FeeQueryFragmentVM"
      ,"FeeviewModule"
      ,"GasMeter"
      ,"GoodCartViewModel"
      ,"IsChecked"
      ,"IsEmpty"
      ,"IsFirst"
      ,"IsItemsCanFocus"
      ,"IsOnlyOne"
      ,"IsShowRadio"
      ,"IsThisMonth"
      ,"List"
      ,"Month"
      ,"NavList"
      ,"NavVM"
      ,"OrderDetailVoViewModel"
      ,"PhoneVM"
      ,"PropertyAddress"
      ,"QeusSubItemList"
      ,"RealTimeInfoVM"
      ,"RecordCarFragViewModule"
      ,"RecordCartemlist"
      ,"RecordDoorFragViewModule"
      ,"RecordViewModule"
      ,"SubjectList"
      ,"SupplierVM"
      ,"Time"
      ,"Title"
      ,"WaterMeter"
      ,"Year"
      ,"YearofMonth"
      ,"adViewVm"
      ,"adapterClass"
      ,"address"
      ,"allOrderList"
      ,"amountNo"
      ,"amountTotal"
      ,"apphomeImageVo"
      ,"arrears"
      ,"arriveTime"
      ,"author"
      ,"autoModel"
      ,"avatarUrl"
      ,"balance"
      ,"bridge"
      ,"buttonKeyListner"
      ,"buttonListener"
      ,"canCancelOrder"
      ,"canShowDown"
      ,"canShowUp"
      ,"centerItems"
      ,"centerVM"
      ,"checkAll"
      ,"choseText"
      ,"clickListener"
      ,"collection"
      ,"collectionList"
      ,"collectionNum"
      ,"collectionVisible"
      ,"collectionVm"
      ,"commuDoctorVm"
      ,"communityItem"
      ,"communityVM"
      ,"completedOrderList"
      ,"confirmTime"
      ,"content"
      ,"court_HomeImgList"
      ,"createTime"
      ,"currentTemperature"
      ,"currnumItemList"
      ,"currnumitemVM"
      ,"dailyPartyVm"
      ,"deleteListener"
      ,"department"
      ,"descListener"
      ,"doctorItems"
      ,"doctorVM"
      ,"editLis"
      ,"emptyInfo"
      ,"familCareItemViewModule"
      ,"familcareViewModule"
      ,"feeType"
      ,"footer"
      ,"fragmentModel"
      ,"goodsCartNum"
      ,"goodsCartVisible"
      ,"goodsId"
      ,"goodsItemList"
      ,"govVM"
      ,"guideItem"
      ,"guideVM"
      ,"hasMore"
      ,"healthFragmentVM"
      ,"healthKnowledgeVm"
      ,"healthRecycleVM"
      ,"hetShopVM"
      ,"homeImgItemModel"
      ,"home_HomeImgList"
      ,"img"
      ,"imgId"
      ,"imgUrl"
      ,"img_url"
      ,"increListener"
      ,"index"
      ,"intoTime"
      ,"isAutoStart_court"
      ,"isAutoStart_home"
      ,"isBixiu"
      ,"isChecked"
      ,"isEmpty"
      ,"isError"
      ,"isGoods"
      ,"isInternetWrok"
      ,"isNotPay"
      ,"isPaid"
      ,"isSettlement"
      ,"isShops"
      ,"isShow"
      ,"isShowCurture"
      ,"isShowFamily"
      ,"isShowGov"
      ,"isShowNotice"
      ,"isShowPeriphery"
      ,"isShowQues"
      ,"isShowRightWindow"
      ,"ischeckAll"
      ,"itemDailyVm"
      ,"itemName"
      ,"itemNineteen"
      ,"itemOrganizeVm"
      ,"itemVMS"
      ,"itemViewModel"
      ,"items"
      ,"layoutResId"
      ,"leftButton"
      ,"leftButtonEnabled"
      ,"license"
      ,"like"
      ,"liquidateDamages"
      ,"list"
      ,"listener"
      ,"mainModel"
      ,"medicalvm"
      ,"mobile"
      ,"model"
      ,"monthFeeItemVM"
      ,"monthFeeItemlist"
      ,"monthFeeSumVM"
      ,"monthFeeSumlist"
      ,"msgNum"
      ,"name"
      ,"networkviewLis"
      ,"nineteenVm"
      ,"notPayMoney"
      ,"notataTip"
      ,"noticeList"
      ,"noticeListVm"
      ,"notify"
      ,"numColumns"
      ,"onAllCheckClickListener"
      ,"onAllCheckedListener"
      ,"onBuyNowClick"
      ,"onCancelClickListener"
      ,"onContactClickListener"
      ,"onDecreClick"
      ,"onIncreClick"
      ,"onItemFocusChangeListener"
      ,"onPayClickListener"
      ,"onRatingBarChangeListener"
      ,"onTopClickListener"
      ,"onViewClickListener"
      ,"onlineStatus"
      ,"orderAmount"
      ,"orderDetailVM"
      ,"orderId"
      ,"orderList"
      ,"orderNum"
      ,"orderSn"
      ,"orderVisible"
      ,"orderitem"
      ,"organizePageVm"
      ,"organizeVm"
      ,"outTime"
      ,"pageModel"
      ,"pageVm"
      ,"pagerList"
      ,"pagerSize"
      ,"pensionVM"
      ,"phone"
      ,"phoneItemVM"
      ,"position"
      ,"positionVM"
      ,"price"
      ,"qeusSubItemVM"
      ,"quesDetailVM"
      ,"quota"
      ,"radioAdapter"
      ,"rate"
      ,"ratingBarLis"
      ,"receiver"
      ,"recordCarFragItemVM"
      ,"recordDoorFragItemVM"
      ,"recordDoortemlist"
      ,"recordIntelligentLockItemVM"
      ,"recordIntelligentLockVM"
      ,"rectDrawable"
      ,"rectPadding"
      ,"result"
      ,"rightButton"
      ,"rightButtonEnabled"
      ,"rvHealthItemVM"
      ,"scan"
      ,"score"
      ,"scrollListener"
      ,"selectDocItemVM"
      ,"selectDocVM"
      ,"sender"
      ,"serverTitle"
      ,"setSrc"
      ,"shippedOrderList"
      ,"shippingTime"
      ,"shopNow"
      ,"shoppingCartVm"
      ,"showCheckBox"
      ,"signed"
      ,"signedItemVm"
      ,"signedTimeVM"
      ,"status"
      ,"statusTxt"
      ,"subItemList"
      ,"subjectDesc"
      ,"subjectVM"
      ,"supplierId"
      ,"tabSelectListener"
      ,"temVm"
      ,"templateEarlyWarningItemVM"
      ,"templateEarlyWarningVM"
      ,"time"
      ,"time2"
      ,"title"
      ,"titleList"
      ,"titles"
      ,"tobeShippedOrderList"
      ,"topButtonEnabled"
      ,"topButtonText"
      ,"total"
      ,"totalFee"
      ,"tranDurAnimTime"
      ,"unpaidOrderList"
      ,"unreadCurture"
      ,"unreadFamily"
      ,"unreadGov"
      ,"unreadNotice"
      ,"unreadPeriphery"
      ,"unreadQues"
      ,"userName"
      ,"videoVM"
      ,"viewModule"
      ,"viewPagerModel"
      ,"viewPagerTwoModel"
      ,"visible"
      ,"vm"
      ,"yearofmonth"
    };
  }

  /**
   * Static holder for the tag-to-id map used by getLayoutId. It is initialised on the first read
   * of sKeys, and the JVM runs its static block once as part of class initialisation.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are the full tag strings, each ending in "_0", and values are boxed layout ids. HashMap
     * lookup takes constant time on average, however many layouts are listed.
     */
    static HashMap<String, Integer> sKeys = new HashMap<String, Integer>();

    static {
      // The 139 puts follow the order of the switch cases and use the same R for each layout, so
      // each key is the exact literal its case accepts. Each key appears once; a repeated key
      // would silently replace the earlier id.
      sKeys.put("layout/activity_clife_main_0", R.layout.activity_clife_main);
      sKeys.put("layout/activity_community_0", R.layout.activity_community);
      sKeys.put("layout/activity_communitylibrary_0", R.layout.activity_communitylibrary);
      sKeys.put("layout/activity_daily_party_0", R.layout.activity_daily_party);
      sKeys.put("layout/activity_dongyiquan_real_time_0", R.layout.activity_dongyiquan_real_time);
      sKeys.put("layout/activity_dynamic_data_layout_0", R.layout.activity_dynamic_data_layout);
      sKeys.put("layout/activity_early_warning_record_0", R.layout.activity_early_warning_record);
      sKeys.put("layout/activity_fee_query_0", R.layout.activity_fee_query);
      // The first entry on the qualified R. As in the switch, this must be the same R the case
      // label uses, or the round trip lands on a different id.
      sKeys.put("layout/activity_goods_details_0", com.midelia.zhidiantv.R.layout.activity_goods_details);
      sKeys.put("layout/activity_goods_pay_0", com.midelia.zhidiantv.R.layout.activity_goods_pay);
      sKeys.put("layout/activity_health_knowledge_0", R.layout.activity_health_knowledge);
      sKeys.put("layout/activity_health_management_0", com.midelia.zhidiantv.R.layout.activity_health_management);
      sKeys.put("layout/activity_health_management_support_family_0", com.midelia.zhidiantv.R.layout.activity_health_management_support_family);
      sKeys.put("layout/activity_health_monitoring_0", com.midelia.zhidiantv.R.layout.activity_health_monitoring);
      sKeys.put("layout/activity_het_shop_0", com.midelia.zhidiantv.R.layout.activity_het_shop);
      sKeys.put("layout/activity_order_evaluate_0", com.midelia.zhidiantv.R.layout.activity_order_evaluate);
      sKeys.put("layout/activity_order_meal_0", com.midelia.zhidiantv.R.layout.activity_order_meal);
      sKeys.put("layout/activity_organize_life_0", R.layout.activity_organize_life);
      sKeys.put("layout/activity_pension_mall_0", com.midelia.zhidiantv.R.layout.activity_pension_mall);
      sKeys.put("layout/activity_point_purchase_0", R.layout.activity_point_purchase);
      sKeys.put("layout/activity_record_0", R.layout.activity_record);
      sKeys.put("layout/activity_report_query_0", com.midelia.zhidiantv.R.layout.activity_report_query);
      sKeys.put("layout/activity_second_layout_0", com.midelia.zhidiantv.R.layout.activity_second_layout);
      sKeys.put("layout/activity_server_subscribe_0", R.layout.activity_server_subscribe);
      sKeys.put("layout/activity_supplier_detail_0", com.midelia.zhidiantv.R.layout.activity_supplier_detail);
      sKeys.put("layout/activity_supplier_info_0", com.midelia.zhidiantv.R.layout.activity_supplier_info);
      sKeys.put("layout/activity_tempera_layout_0", R.layout.activity_tempera_layout);
      sKeys.put("layout/activity_travel_info_0", R.layout.activity_travel_info);
      sKeys.put("layout/activity_tutelage_0", R.layout.activity_tutelage);
      sKeys.put("layout/ad_homeimg_item_0", com.midelia.zhidiantv.R.layout.ad_homeimg_item);
      sKeys.put("layout/address_item_0", com.midelia.zhidiantv.R.layout.address_item);
      sKeys.put("layout/address_layout_0", com.midelia.zhidiantv.R.layout.address_layout);
      sKeys.put("layout/dialog_date_picker_0", R.layout.dialog_date_picker);
      sKeys.put("layout/dialog_date_time_select_0", R.layout.dialog_date_time_select);
      sKeys.put("layout/fragment_add_to_cart_0", com.midelia.zhidiantv.R.layout.fragment_add_to_cart);
      sKeys.put("layout/fragment_collection_0", com.midelia.zhidiantv.R.layout.fragment_collection);
      sKeys.put("layout/fragment_community_address_0", R.layout.fragment_community_address);
      sKeys.put("layout/fragment_currnum_0", R.layout.fragment_currnum);
      sKeys.put("layout/fragment_position_0", R.layout.fragment_position);
      sKeys.put("layout/fragment_position_item_0", R.layout.fragment_position_item);
      sKeys.put("layout/fragment_real_time_info_0", R.layout.fragment_real_time_info);
      sKeys.put("layout/fragment_record_car_0", R.layout.fragment_record_car);
      sKeys.put("layout/fragment_record_door_0", R.layout.fragment_record_door);
      sKeys.put("layout/fragment_record_intelligent_lock_0", R.layout.fragment_record_intelligent_lock);
      sKeys.put("layout/fragment_select_doc_item_0", R.layout.fragment_select_doc_item);
      sKeys.put("layout/fragment_select_doctor_0", R.layout.fragment_select_doctor);
      sKeys.put("layout/fragment_shop_now_0", com.midelia.zhidiantv.R.layout.fragment_shop_now);
      sKeys.put("layout/fragment_shopping_cart_0", com.midelia.zhidiantv.R.layout.fragment_shopping_cart);
      sKeys.put("layout/fragment_signed_item_0", R.layout.fragment_signed_item);
      sKeys.put("layout/fragment_signed_time_0", R.layout.fragment_signed_time);
      sKeys.put("layout/goodcart_item_0", com.midelia.zhidiantv.R.layout.goodcart_item);
      sKeys.put("layout/goodcart_item2_0", com.midelia.zhidiantv.R.layout.goodcart_item2);
      sKeys.put("layout/goodcart_second_item_0", com.midelia.zhidiantv.R.layout.goodcart_second_item);
      sKeys.put("layout/item_calendar_0", R.layout.item_calendar);
      sKeys.put("layout/item_center_0", R.layout.item_center);
      sKeys.put("layout/item_order_evaluate_0", com.midelia.zhidiantv.R.layout.item_order_evaluate);
      sKeys.put("layout/item_organize_0", R.layout.item_organize);
      sKeys.put("layout/item_organize_2_0", R.layout.item_organize_2);
      sKeys.put("layout/item_organize_page_0", R.layout.item_organize_page);
      sKeys.put("layout/item_shopping_cart_0", com.midelia.zhidiantv.R.layout.item_shopping_cart);
      sKeys.put("layout/item_sign_in_integral_0", R.layout.item_sign_in_integral);
      sKeys.put("layout/lay_activity_item_type1_0", R.layout.lay_activity_item_type1);
      sKeys.put("layout/lay_activity_item_type2_0", R.layout.lay_activity_item_type2);
      sKeys.put("layout/lay_activity_item_type3_0", R.layout.lay_activity_item_type3);
      sKeys.put("layout/lay_activity_sub_item_0", R.layout.lay_activity_sub_item);
      sKeys.put("layout/lay_activity_sub_item2_0", R.layout.lay_activity_sub_item2);
      sKeys.put("layout/lay_auto_0", com.midelia.zhidiantv.R.layout.lay_auto);
      sKeys.put("layout/lay_business_0", R.layout.lay_business);
      // These two entries use the third R, mirroring the two collection cases in the switch.
      sKeys.put("layout/lay_collection_item_0", com.selrorel.shop.R.layout.lay_collection_item);
      sKeys.put("layout/lay_collection_pager_0", com.selrorel.shop.R.layout.lay_collection_pager);
      sKeys.put("layout/lay_community_item_0", R.layout.lay_community_item);
      sKeys.put("layout/lay_culture_0", R.layout.lay_culture);
      sKeys.put("layout/lay_currnum_item_0", R.layout.lay_currnum_item);
      sKeys.put("layout/lay_elder_care_0", com.midelia.zhidiantv.R.layout.lay_elder_care);
      sKeys.put("layout/lay_family_care_item_0", R.layout.lay_family_care_item);
      sKeys.put("layout/lay_footer_item_0", R.layout.lay_footer_item);
      // The single fourth-R entry, mirroring the lay_gs_smart_home case label.
      sKeys.put("layout/lay_gs_smart_home_0", com.lorrevik.R.layout.lay_gs_smart_home);
      sKeys.put("layout/lay_guide_item_0", R.layout.lay_guide_item);
      sKeys.put("layout/lay_guide_item_2_0", R.layout.lay_guide_item_2);
      sKeys.put("layout/lay_item_gov_msg_0", R.layout.lay_item_gov_msg);
      sKeys.put("layout/lay_item_monthfeeitem_0", R.layout.lay_item_monthfeeitem);
      sKeys.put("layout/lay_literature_0", R.layout.lay_literature);
      sKeys.put("layout/lay_main_page_new_0", com.midelia.zhidiantv.R.layout.lay_main_page_new);
      sKeys.put("layout/lay_mine_0", R.layout.lay_mine);
      sKeys.put("layout/lay_my_court_0", com.midelia.zhidiantv.R.layout.lay_my_court);
      sKeys.put("layout/lay_nav_item_0", R.layout.lay_nav_item);
      sKeys.put("layout/lay_new_book_recommendation_0", R.layout.lay_new_book_recommendation);
      sKeys.put("layout/lay_order_detail_0", com.midelia.zhidiantv.R.layout.lay_order_detail);
      sKeys.put("layout/lay_order_item_0", com.midelia.zhidiantv.R.layout.lay_order_item);
      sKeys.put("layout/lay_order_page_0", com.midelia.zhidiantv.R.layout.lay_order_page);
      sKeys.put("layout/lay_ques_detail_activity_0", R.layout.lay_ques_detail_activity);
      sKeys.put("layout/lay_ques_detail_activity2_0", R.layout.lay_ques_detail_activity2);
      sKeys.put("layout/lay_ques_item_type1_0", R.layout.lay_ques_item_type1);
      sKeys.put("layout/lay_ques_item_type2_0", R.layout.lay_ques_item_type2);
      sKeys.put("layout/lay_ques_item_type3_0", R.layout.lay_ques_item_type3);
      sKeys.put("layout/lay_ques_sub_item_0", R.layout.lay_ques_sub_item);
      sKeys.put("layout/lay_ques_sub_item2_0", R.layout.lay_ques_sub_item2);
      sKeys.put("layout/lay_record_car_item_0", R.layout.lay_record_car_item);
      sKeys.put("layout/lay_record_door_item_0", R.layout.lay_record_door_item);
      sKeys.put("layout/lay_record_intelligent_lock_item_0", R.layout.lay_record_intelligent_lock_item);
      sKeys.put("layout/lay_smart_home_0", com.midelia.zhidiantv.R.layout.lay_smart_home);
      sKeys.put("layout/layout_family_care_0", R.layout.layout_family_care);
      sKeys.put("layout/layout_gov_item_0", R.layout.layout_gov_item);
      sKeys.put("layout/layout_government_0", R.layout.layout_government);
      // The second alphabetical run starts here, as in the switch. The order of puts has no effect
      // on lookups.
      sKeys.put("layout/acitivty_health_medical_layout_0", com.midelia.zhidiantv.R.layout.acitivty_health_medical_layout);
      sKeys.put("layout/activity_guide_0", R.layout.activity_guide);
      sKeys.put("layout/activity_media_0", R.layout.activity_media);
      sKeys.put("layout/activity_membership_service_0", R.layout.activity_membership_service);
      sKeys.put("layout/activity_nineteen_congress_0", R.layout.activity_nineteen_congress);
      sKeys.put("layout/activity_setting_0", com.midelia.zhidiantv.R.layout.activity_setting);
      sKeys.put("layout/aroudshopping_page_0", com.midelia.zhidiantv.R.layout.aroudshopping_page);
      sKeys.put("layout/frag_book_0", R.layout.frag_book);
      sKeys.put("layout/fragment_fee_query_0", R.layout.fragment_fee_query);
      sKeys.put("layout/fragment_health_knowledge_0", R.layout.fragment_health_knowledge);
      sKeys.put("layout/fragment_history_info_0", R.layout.fragment_history_info);
      sKeys.put("layout/fragment_order_0", com.midelia.zhidiantv.R.layout.fragment_order);
      sKeys.put("layout/fragment_template_early_warning_0", R.layout.fragment_template_early_warning);
      sKeys.put("layout/frament_goodcart2_0", com.midelia.zhidiantv.R.layout.frament_goodcart2);
      sKeys.put("layout/item_air_condition2_0", com.midelia.zhidiantv.R.layout.item_air_condition2);
      sKeys.put("layout/item_commu_doctor_0", R.layout.item_commu_doctor);
      sKeys.put("layout/item_daily_party_0", R.layout.item_daily_party);
      sKeys.put("layout/item_health_item_0", R.layout.item_health_item);
      sKeys.put("layout/item_nineteen_0", R.layout.item_nineteen);
      sKeys.put("layout/item_recyclerview_0", R.layout.item_recyclerview);
      sKeys.put("layout/item_tv_0", com.midelia.zhidiantv.R.layout.item_tv);
      sKeys.put("layout/lay_template_early_warning_item_0", R.layout.lay_template_early_warning_item);
      sKeys.put("layout/lay_wisdom_community_0", com.midelia.zhidiantv.R.layout.lay_wisdom_community);
      sKeys.put("layout/layout_convenient_phone_0", R.layout.layout_convenient_phone);
      sKeys.put("layout/layout_health_knowledge_0", R.layout.layout_health_knowledge);
      sKeys.put("layout/layout_phone_item_0", R.layout.layout_phone_item);
      sKeys.put("layout/layout_polling_video_0", com.midelia.zhidiantv.R.layout.layout_polling_video);
      sKeys.put("layout/main_activity_0", com.midelia.zhidiantv.R.layout.main_activity);
      sKeys.put("layout/main_page3_0", com.midelia.zhidiantv.R.layout.main_page3);
      sKeys.put("layout/orderdetail_item_0", com.midelia.zhidiantv.R.layout.orderdetail_item);
      sKeys.put("layout/party_page_0", R.layout.party_page);
      sKeys.put("layout/qrcode_layout_0", com.midelia.zhidiantv.R.layout.qrcode_layout);
      sKeys.put("layout/sub_lay_monthfeesum_0", R.layout.sub_lay_monthfeesum);
      sKeys.put("layout/view_ad_0", com.midelia.zhidiantv.R.layout.view_ad);
      // Last entry. A layout added to the switch also needs a put here with the identical tag, or
      // getLayoutId returns 0 for it.
      sKeys.put("layout/view_date_select_0", R.layout.view_date_select);
    }
  }
}
