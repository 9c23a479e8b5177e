/*
 * Backs one fixed launcher page, chosen by its layout resource. The constructor sizes the focus
 * padding, loads ad images for the court and smart-home layouts only, and resets the unread
 * badges. Images arrive asynchronously from IgetHomeImgImpl; afterLoadImages filters them and
 * appends them to one of two observable lists. Each list item is rendered through itemView into
 * ad_homeimg_item. The goto methods are click targets that open screens through
 * ActivityJumpManager by route name and title, or start the remote video activity directly.
 */
package com.lorrevik.main.vm;

import android.content.Context;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.databinding.ObservableField;
import android.databinding.ObservableList;
import android.graphics.Rect;
import android.view.View;

import com.sylavex.model.FamilyModel;
import com.sylavex.utils.AppCacheSettings;
import com.lorrevik.ActivityJumpManager;
import com.lorrevik.BR;
import com.lorrevik.R;
import com.lorrevik.ad.provider.IgetHomeImgImpl;
import com.lorrevik.ad.vm.HomeImgItemVM;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.propertytvbox.AppHomeImageVo;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

import me.tatarka.bindingcollectionadapter2.ItemBinding;

/**
 * One of the four fixed launcher pages (lay_my_court, lay_smart_home, lay_elder_care,
 * lay_wisdom_community) shown when the server gives no page. Each tile's click opens its screen
 * through ActivityJumpManager; the two ad slots show the project's home images.
 */
public class FragmentViewModel extends BaseViewModel {
    private static final String TAG = "FragmentViewModel";

    @Bindable
    public int rectDrawable = R.drawable.module_launcher_icon_up_view;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    @Bindable
    public Rect rectPadding;

    /**
     * Sets each HomeImgItemVM on the homeImgItemModel variable of an ad_homeimg_item binding,
     * which is the variable AdHomeimgItemBinding.setVariable accepts.
     */
    public final ItemBinding<HomeImgItemVM> itemView = ItemBinding.of(BR.homeImgItemModel, R.layout.ad_homeimg_item);
    /**
     * Home images of the ad slot on "我的小区" (image position 1) and on "智慧家庭" (position 2).
     */
    public ObservableList<HomeImgItemVM> court_HomeImgList = new ObservableArrayList<>();
    /**
     * Because the list is observable, items added later appear in bound views without further
     * calls.
     */
    public ObservableList<HomeImgItemVM> home_HomeImgList = new ObservableArrayList<>();

    public ObservableField<Boolean> isShowNotice = new ObservableField<>(false);
    public ObservableField<Boolean> isShowQues = new ObservableField<>(false);
    public ObservableField<String> unreadNotice = new ObservableField<>("");
    public ObservableField<String> unreadQues = new ObservableField<>("");

    private final String mTitle;
    private final int mLayoutRes;
    private final Context mContext;

    public FragmentViewModel(String title, int layoutRes, Context context) {
        mTitle = title;
        mLayoutRes = layoutRes;
        mContext = context;
        // Uses the same inset on all four sides. For example, a resource value of 10 gives
        // Rect(10, 10, 10, 10).
        int padding = context.getResources().getInteger(R.integer.up_view_padding);
        rectPadding = new Rect(padding, padding, padding, padding);
        // The other two layouts have no ad slot, so no request is made for them.
        if (layoutRes == R.layout.lay_my_court || layoutRes == R.layout.lay_smart_home) {
            loadHomeImages();
        }
        initUnRead();
    }

    private void loadHomeImages() {
        FamilyModel familyModel = AppCacheSettings.getFamilyInfo();
        // Without cached family info there is no project to query, so both lists stay empty.
        if (familyModel == null) {
            LogUtils.i(TAG, "no family, no home images");
            return;
        }
        // The project code and id select the images. A failed request is only logged and leaves
        // the lists as they were.
        new IgetHomeImgImpl().getHomeImages(familyModel.getProjectCode(), familyModel.getProjectId())
                .subscribe(this::afterLoadImages, e -> LogUtils.e(TAG, "getHomeImages: " + e));
    }

    /**
     * Keeps the TV images (terminal type "1") that are valid now.
     */
    private void afterLoadImages(DataListValue<AppHomeImageVo> dataListValue) {
        // An unsuccessful response or a null list adds nothing, and its code is logged.
        if (!dataListValue.isSuccess() || dataListValue.getDataList() == null) {
            LogUtils.e(TAG, "getHomeImages: " + dataListValue.getCode());
            return;
        }
        // Start and end are parsed as epoch milliseconds, and both ends are inclusive. With now at
        // 1500, start 1000 and end 1500, the image is kept; with end 1499 it is skipped. A
        // non-numeric date throws NumberFormatException, and the images after it are not added.
        long now = System.currentTimeMillis();
        for (AppHomeImageVo vo : dataListValue.getDataList()) {
            if (!"1".equals(vo.getTerminalType())
                    || now < Long.parseLong(vo.getStartDate()) || now > Long.parseLong(vo.getEndDate())) {
                continue;
            }
            // Image positions other than "1" and "2" are dropped.
            if ("1".equals(vo.getImagePosition())) {
                court_HomeImgList.add(new HomeImgItemVM(vo));
            } else if ("2".equals(vo.getImagePosition())) {
                home_HomeImgList.add(new HomeImgItemVM(vo));
            }
        }
    }

    /**
     * No source of unread counts is reached from these pages: the badges stay hidden.
     */
    public void initUnRead() {
        isShowNotice.set(false);
        isShowQues.set(false);
        unreadNotice.set("");
        unreadQues.set("");
    }

    private void jump(String route, String title) {
        ActivityJumpManager.getJumpManager().funcTypeJump(mContext, route, null, title, false);
    }

    private void gotoRemoteVideo(String memberType) {
        Intent intent = new Intent();
        // Targets the activity by the package name from application_id plus the class name.
        // startActivity throws ActivityNotFoundException if no such activity exists there.
        intent.setClassName(mContext.getString(R.string.application_id), "com.selrorel.camera.RemoteVideoActivity");
        intent.putExtra("member_type", memberType);
        mContext.startActivity(intent);
    }

    /**
     * Ad clicks only log the page title and the image count; no screen is opened.
     */
    public void gotoADMyCourt(View view) {
        LogUtils.i(TAG, "ad of " + mTitle + ": " + court_HomeImgList.size() + " images");
    }

    public void gotoADSmartHome(View view) {
        LogUtils.i(TAG, "ad of " + mTitle + ": " + home_HomeImgList.size() + " images");
    }

    public void gotoCamera(View view) {
        jump("CAMERA_MONITORING", "摄像头");
    }

    public void gotoColorfulLife(View view) {
        jump("COLORFUL_LIFE", "多彩生活");
    }

    public void gotoCommunityDoctor(View view) {
        jump("COMMUNITY_DOCTOR", "社区医生");
    }

    public void gotoConvenientPhone(View view) {
        jump("CONVENIENT_PHONE", "便民电话");
    }

    public void gotoCourtIntro(View view) {
        jump("COURT_INTRO", "小区介绍");
    }

    public void gotoCourtShooting(View view) {
        jump("COURT_SHOOTING", "小区实景");
    }

    public void gotoGovernmentAffairs(View view) {
        jump("GOVERNMENT_AFFAIRS", "政务信息");
    }

    public void gotoHealth(View view) {
        jump("HEALTH_CHECK", "健康检测");
    }

    public void gotoHealthKnowlegde(View view) {
        jump("HEALTH_KNOWLEGDE", "健康知识");
    }

    public void gotoLatestNews(View view) {
        jump("LATEST_NEWS", "最新动态");
    }

    public void gotoLivelihoodInformation(View view) {
        jump("LIVELIHOOD", "民生信息");
    }

    public void gotoMedicalFile(View view) {
        jump("MEDICAL_FILE", "医疗档案");
    }

    public void gotoMerchants(View view) {
        jump("MERCHANTS", "周边商家");
    }

    public void gotoNeighborhoodIntroduction(View view) {
        jump("NEIGHBORHOOD_INTRO", "居委介绍");
    }

    public void gotoNotice(View view) {
        jump("NOTICE", "通知公告");
    }

    public void gotoPartyBuild(View view) {
        jump("PARTY_BUILD", "党建");
    }

    public void gotoPensionMall(View view) {
        jump("PENSIONMALL", "养老商城");
    }

    public void gotoPlatformIntroduction(View view) {
        jump("PLATFORM_INTRO", "平台介绍");
    }

    public void gotoPropertyMinds(View view) {
        jump("PROPERTY_NOTES", "物业须知");
    }

    public void gotoPublicInformation(View view) {
        jump("PUBLIC_INFORMATION", "公开信息");
    }

    public void gotoQueryFee(View view) {
        jump("QUERY_FEE", "费用查询");
    }

    public void gotoQuestionnaire(View view) {
        jump("QUESTIONNAIRE_TYPE_DYNAMIC_SETTINGS", "问卷调查");
    }

    /**
     * Uses the same title as gotoQuestionnaire but a different route.
     */
    public void gotoQuestionnaire2(View view) {
        jump("MESSAGE_QUESTIONNAIRE_TYPE", "问卷调查");
    }

    public void gotoRecord(View view) {
        jump("ACCESS_RECORD", "出入记录");
    }

    public void gotoRegistration(View view) {
        jump("REGISTRATION", "预约挂号");
    }

    public void gotoRemoteVideo(View view) {
        // The member_type extra is "doctor" here and "family" in gotoRemoteVideoFromFamily.
        gotoRemoteVideo("doctor");
    }

    public void gotoRemoteVideoFromFamily(View view) {
        gotoRemoteVideo("family");
    }

    public void gotoShopingOnLine(View view) {
        jump("SHOPPING", "网购");
    }

    public void gotoSmartHome(View view) {
        jump("HOME_CONTROL", "智能家居");
    }

    public void gotoStreetIntroduction(View view) {
        jump("STREET_INTRO", "街道介绍");
    }
}
