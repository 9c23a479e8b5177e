/*
 * Runs a remote-control health video screen. Focusing the contact tab or the history tab loads a
 * horizontal doctor list or a vertical call-history list into one shared RecyclerView, and
 * videoListType records which list is loaded so repeat focus does not reload it. A phone number
 * typed in the edit field is checked first. It then starts a TV call (family lookup, then
 * sendTvRemoteVideo) or a mobile call (camera pick, then sendRemoteVideo). A successful call
 * stores its url and record id in static fields of RemoteVideoActivity and posts "START_VEDIO" on
 * EventBus. initView must run before initListener, and EventBus delivery only happens between
 * onResume and onPause.
 */
package com.selrorel.camera.fragment;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.constant.VideoContant;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.camera.R;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.adapter.FamilySelectAdapter;
import com.selrorel.camera.fragment.adapter.HealthContactAdapter;
import com.selrorel.camera.fragment.adapter.HealthLastListAdapter;
import com.selrorel.camera.fragment.adapter.LastMemberAdapter;
import com.selrorel.camera.fragment.helper.healthvideo.HealthVideoHelper;
import com.selrorel.camera.fragment.weight.CustomDialog;
import com.selrorel.camera.fragment.weight.VideoDialog;
import com.selrorel.common.RxBus;
import com.selrorel.event.LoginEvent;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorUserVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVideoVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoResponseVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoStatusVo;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * The fragment is its own focus listener for the two tab views, its own click listener for the TV
 * container, the mobile container and the doctor-suggest entry, and its own text watcher for the
 * phone field; each callback branches on the view id.
 */
public class NewRemoteHealthFragment extends AbstractBaseFragment implements View.OnFocusChangeListener, View.OnClickListener, TextWatcher {
    private static final String TAG = "RemoteMemberFragment";
    /**
     * Compared with member_type in the login-event listener; only a FAMILY screen reloads history
     * after a login.
     */
    public static final String FAMILY = "family";
    /**
     * Sent as the "type" extra when the doctor-suggest entry opens its activity.
     */
    public static final String DOCTOR = "doctor";
    /**
     * VIDEO_HISTORY and CONTACT_LIST are the two non-empty values of videoListType; each names the
     * adapter currently set on mHealthRecyclerView.
     */
    private static final String VIDEO_HISTORY = "VIDEO_HISTORY";
    private static final String CONTACT_LIST = "CONTACT_LIST";
    /**
     * Equals the length checkPhoneNumber accepts, so afterTextChanged can move focus to the TV
     * button as soon as a full number is typed.
     */
    public final int MAX_EDIT_LENGTH = 11;

    private Button startTvVideo;
    private RecyclerView memberRecycler;
    private RecyclerView memberRecyclerLast;
    private EditText editPhone;
    private Button mHistoryCallBtn;
    private Button mFamilyCareBtn;
    private LinearLayout contentContainer;
    /**
     * Holds the camera picker only while it is shown for two or more cameras; the item-click
     * listeners dismiss it and set it back to null.
     */
    private VideoDialog videoDialog;

    private LastMemberAdapter lma;
    private LinearLayout emptyView;
    private LinearLayout emptyViewLast;
    /**
     * Last trimmed number that passed validation in videoToMobile or videoToTv; the camera-pick
     * lambda reads this field when a row is clicked.
     */
    private String phone = "";
    private String MOBILE_TV = "1";
    private String TV_TV = "2";
    private TextView title;
    private WindowManager.LayoutParams windowParam;
    /**
     * Rebuilt by getCameraInfo each time the camera picker opens, in the same order as the picker
     * rows, so a clicked position indexes the matching device.
     */
    private ArrayList<DeviceInfo> cameraDevices;
    /**
     * Read in onCreateView from the host activity's intent; it may be null, which simply fails the
     * FAMILY check.
     */
    private String member_type;//  Intent 携带类型
    private String mMemberType;
    private MyLinearlayout rootView;
    private TextView screachPhone;
    /**
     * Login-event subscription made in initListener and released in onDestroy.
     */
    private Subscription mSubscribe;
    private LinearLayout mHealthDoctorSuggest;
    private RelativeLayout mHealthEntryRoot;
    private LinearLayout mMobileVideoContainer, mTvVideoContainer;
    private TextView mTvTextAnd, mTvTextVideo, mMobileTextAnd, mMobileTextVideo;
    private ImageView mTvVideoPic, mMobileVideoPic;
    private RecyclerView mHealthRecyclerView;
    private HealthLastListAdapter mHealthLastListAdapter;
    private HealthContactAdapter mHealthContactAdapter;
    private HealthVideoHelper healthVideoHelper;
    /**
     * Empty means no list is loaded yet; getDoctorMember and getMoblieLastMemberList return early
     * when it already names their own list.
     */
    private String videoListType = "";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        member_type = getActivity().getIntent().getStringExtra("member_type");
        // The layout is inflated here, but initView and initListener find views through
        // getActivity().findViewById, so these ids must be unique in the whole activity hierarchy.
        return inflater.inflate(R.layout.layout_health_care, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mMemberType = getActivity().getIntent().getStringExtra("member_type");
        healthVideoHelper = new HealthVideoHelper();
        // A new view (back from a call) gets its list loaded again.
        videoListType = "";
        // initView fills the view fields that initListener dereferences, so this order is
        // required.
        initView();
        initListener();
    }


    /**
     * Nothing loads lazily; lists load when a tab gains focus.
     */
    @Override
    public void lazyLoad() {

    }


    @Override
    public void onResume() {
        super.onResume();
        // Registration here and removal in onPause limit checkNetWork to "check_network" posts
        // made while the fragment is resumed.
        EventBus.getDefault().register(this);
        VideoContant.VIDEO_VIEW_TAG = VideoContant.Type.HEALTH_FRAGMENT;
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelLoading();
        EventBus.getDefault().unregister(this);
        VideoContant.VIDEO_VIEW_TAG = VideoContant.Type.HEALTH_FRAGMENT;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Guarded so an already-ended subscription is not unsubscribed twice.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * Swaps in a fresh contact adapter with a horizontal layout before the request, then fetches
     * doctors for the cached user's custGlobalId. videoListType is set only once a response is
     * applied, so after an error or a still-pending request the next focus on the tab rebuilds the
     * adapter and fetches again.
     */
    private void getDoctorMember() {
        if (CONTACT_LIST.equals(videoListType)) {
            return;
        }
        mHealthContactAdapter = new HealthContactAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
        mHealthRecyclerView.setLayoutManager(linearLayoutManager);
        mHealthRecyclerView.setAdapter(mHealthContactAdapter);
        // Each contact click opens the call dialog for that position in memberList.
        mHealthContactAdapter.setOnClickListener((view, position) -> {
            showSelectWhoToVideo(position);
        });
        // No schedulers are applied here, so the threads used are whatever the helper's observable
        // already specifies.
        healthVideoHelper.getDoctorMember(AppCacheSettings.getUser().getCustGlobalId()).subscribe(new Observer<DataListValue<DoctorUserVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {
                // An error shows the empty view and makes the list unfocusable so remote
                // navigation skips it.
                emptyView.setVisibility(View.VISIBLE);
                mHealthRecyclerView.setFocusable(false);
            }

            @Override
            public void onNext(DataListValue<DoctorUserVo> doctorUserVoDataListValue) {
                // A response that arrives after another list took over the view is dropped.
                if (mHealthRecyclerView.getAdapter() != mHealthContactAdapter) {
                    return;
                }
                // A null or empty result leaves the new adapter's initial memberList in place;
                // that list's size then decides the empty view.
                if (doctorUserVoDataListValue.getDataList() != null && !doctorUserVoDataListValue.getDataList().isEmpty()) {
                    mHealthContactAdapter.memberList = doctorUserVoDataListValue.getDataList();
                }
                // An empty list is made unfocusable so D-pad focus cannot land on a list with no
                // items.
                if (mHealthContactAdapter.memberList.size() == 0) {
                    emptyView.setVisibility(View.VISIBLE);
                    mHealthRecyclerView.setFocusable(false);
                } else {
                    emptyView.setVisibility(View.GONE);
                    mHealthRecyclerView.setFocusable(true);
                }
                mHealthContactAdapter.notifyDataSetChanged();
                // The contact list counts as loaded only after a response has been applied to the
                // current adapter.
                videoListType = CONTACT_LIST;
            }
        });
    }

    /**
     * Fetches the last video records for the bound box's family. Any successful response, whatever
     * its list holds, goes on to getMoblieLastMemberList. A failed response shows a toast and logs
     * its desc, and an error only logs.
     */
    @Deprecated
    private void getLastMemberList() {
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // With no bound box it shows a toast and stops before any request.
        if (boxDetail == null) {
            ToastUtil.show("未绑定家庭，请绑定");
            return;
        }
        // subscribeOn applies wherever it sits in the chain in RxJava 1, so the request runs on
        // the io scheduler and results arrive on the main thread.
        SelrorelFactory.getTvBoxSinleton().getLastSendVideoRecord(boxDetail.getFamilyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<FamilyVideoVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.d(TAG, "error:" + throwable.getMessage());
                    }

                    @Override
                    public void onNext(DataListValue<FamilyVideoVo> familyVideoVoDataListValue) {
                        if (familyVideoVoDataListValue == null) {
                            return;
                        }
                        if (familyVideoVoDataListValue.isSuccess()) {
                            List<FamilyVideoVo> dataList = null;
                            if (familyVideoVoDataListValue.getDataList() != null) {
                                dataList = familyVideoVoDataListValue.getDataList();
                                if (dataList.isEmpty()) {

                                }
                            }
                            getMoblieLastMemberList("");
                        } else {
                            ToastUtil.show("数据有误");
                            LogUtils.d(TAG, familyVideoVoDataListValue.getDesc() + "");
                        }
                    }
                });
    }


    /**
     * Swaps in a vertical history adapter and marks VIDEO_HISTORY before the request is sent,
     * unlike the contact list. A failed or unsuccessful history request is therefore not retried
     * on the next tab focus until the contact list has taken over the view.
     */
    private void getMoblieLastMemberList(String myCustID) {
        if (VIDEO_HISTORY.equals(videoListType)) {
            return;
        }
        mHealthLastListAdapter = new HealthLastListAdapter();
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false);
        mHealthRecyclerView.setLayoutManager(linearLayoutManager);
        mHealthRecyclerView.setAdapter(mHealthLastListAdapter);
        videoListType = VIDEO_HISTORY;
        // With no cached ihome user, an empty custGlobalId is sent.
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        String custGlobalId = "";
        if (ihomeUser != null) {
            custGlobalId = ihomeUser.getCustGlobalId();
        }
        SelrorelFactory.getTvBoxSinleton().queryVideoOperationList(custGlobalId, 1, 10)
                .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io()).subscribe(videoRecordListVoDataListValue -> {
            if (videoRecordListVoDataListValue.isSuccess()) {
                List<VideoRecordListVo> dataList = videoRecordListVoDataListValue.getDataList();
                // A null list becomes an empty one, so the adapter always gets a non-null list and
                // the empty view shows.
                if (dataList == null) {
                    dataList = new ArrayList<>();
                }
                if (dataList.isEmpty()) {
                    emptyView.setVisibility(View.VISIBLE);
                } else {
                    emptyView.setVisibility(View.GONE);
                }
                mHealthLastListAdapter.lastMemberDatas = dataList;
                mHealthLastListAdapter.notifyDataSetChanged();
            }
        }, throwable -> {
            // An error only logs and redraws the adapter with the data it already holds. A
            // response that is not a success changes nothing at all.
            LogUtils.d(TAG, "getMoblieLastMemberList: " + throwable.getMessage());
            mHealthLastListAdapter.notifyDataSetChanged();
        });


    }


    private void initListener() {
        // After a login on a FAMILY screen it asks for history, but that call returns at once if
        // the history list is already loaded.
        mSubscribe = RxBus.getDefault().toObserverable(LoginEvent.class).subscribe(loginEvent -> {
            if (loginEvent.isLogin()) {
                if (FAMILY.equals(member_type)) {
                    getMoblieLastMemberList("");
                }
            } else {
                LogUtils.e("", "getUsers cancel or fail");
            }
        });

        // Tracks whether focus is inside the call entry: the phone field, the TV container or the
        // mobile container. The focused container gets white labels and its focus icon, while the
        // other and the field state get the dim colour and default icons. The root's selected flag
        // marks being inside, so leaving resets the styling only once.
        mHealthEntryRoot.getViewTreeObserver().addOnGlobalFocusChangeListener(new ViewTreeObserver.OnGlobalFocusChangeListener() {
            @Override
            public void onGlobalFocusChanged(View oldFocus, View newFocus) {
                // newFocus is null when focus is cleared; nothing changes then.
                if (newFocus == null) {
                    return;
                }
                int mNewViewID = newFocus.getId();
                if (mNewViewID == R.id.health_edit || mNewViewID == R.id.tv_video_container || mNewViewID == R.id.mobile_video_container) {
                    LogUtils.d(TAG, "onGlobalFocusChanged: 进去");
                    if (!mHealthEntryRoot.isSelected()) {
                        mHealthEntryRoot.setSelected(true);
                    }
                    if (mNewViewID == R.id.tv_video_container) {
                        soildTextColor(getResources().getColor(android.R.color.white), Color.parseColor("#66000000"));
                        selectVideoPic(R.drawable.tv_video_focus, R.drawable.mobile_video_default);
                    } else if (mNewViewID == R.id.mobile_video_container) {
                        soildTextColor(Color.parseColor("#66000000"), getResources().getColor(android.R.color.white));
                        selectVideoPic(R.drawable.tv_video_default, R.drawable.mobile_video_focus);
                    } else if (mNewViewID == R.id.health_edit) {
                        soildTextColor(Color.parseColor("#66000000"), Color.parseColor("#66000000"));
                        selectVideoPic(R.drawable.tv_video_default, R.drawable.mobile_video_default);
                    }
                } else {
                    LogUtils.d(TAG, "onGlobalFocusChanged: 离开");
                    if (mHealthEntryRoot.isSelected()) {
                        mHealthEntryRoot.setSelected(false);
                        soildTextColor(Color.parseColor("#66000000"), Color.parseColor("#66000000"));
                        selectVideoPic(R.drawable.tv_video_default, R.drawable.mobile_video_default);
                    }
                }
            }
        });
        // The focus listener must be attached before requestFocus, because gaining focus is what
        // makes the contact tab load the doctor list on start.
        getActivity().findViewById(R.id.health_contact).setOnFocusChangeListener(this);
        getActivity().findViewById(R.id.health_contact).requestFocus();
        getActivity().findViewById(R.id.health_video_record).setOnFocusChangeListener(this);
        mTvVideoContainer.setOnClickListener(this);
        mMobileVideoContainer.setOnClickListener(this);
        // When the RecyclerView itself takes focus, it passes focus to its first laid-out child so
        // the D-pad lands on an item; with no children, focus stays on the list.
        mHealthRecyclerView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    if (mHealthRecyclerView.getChildCount() > 0) {
                        mHealthRecyclerView.getChildAt(0).requestFocus();
                    }
                }
            }
        });
        editPhone.addTextChangedListener(this);
        mHealthDoctorSuggest.setOnClickListener(this);
    }

    /**
     * The first resource is the TV icon background, the second the mobile icon background.
     */
    private void selectVideoPic(int res, int res1) {
        mTvVideoPic.setBackgroundResource(res);
        mMobileVideoPic.setBackgroundResource(res1);
    }

    /**
     * tv colours both TV labels, and mb colours both mobile labels.
     */
    private void soildTextColor(int tv, int mb) {
        mTvTextAnd.setTextColor(tv);
        mTvTextVideo.setTextColor(tv);
        mMobileTextAnd.setTextColor(mb);
        mMobileTextVideo.setTextColor(mb);

    }

    /**
     * Compiles the pattern on each call and matches the whole string: '1', one character from the
     * bracket class, then nine digits, 11 characters in all. "13912345678" gives 1, 3 and nine
     * digits, so true; "1391234567" has ten characters, so false.
     */
    private boolean checkPhoneNumber(String phoneNumber) {
        String regex = "^1[3,4|5|7|8][0-9]{9}$";
        Pattern pattern = Pattern.compile(regex);
        return pattern.matcher(phoneNumber).matches();
    }


    /**
     * Shows a dialog with only the mobile-call button, since the TV button is hidden. Pressing it
     * closes the dialog, picks a camera, asks for storage, camera and audio permissions through
     * the permission chain, and then calls the doctor's mobile with the chosen camera.
     * handleCancel does nothing, so a refusal just ends the flow.
     */
    private void showSelectWhoToVideo(int position) {

        CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog);
        dialog.setLayoutId(R.layout.layout_dialog);
        dialog.show();
        final Button moblieVideo = (Button) dialog.findView(R.id.mobile_video);
        Button tvVideo = (Button) dialog.findView(R.id.tv_video);
        tvVideo.setVisibility(View.GONE);
        dialog.findView(R.id.dialog_bg).setBackgroundResource(R.drawable.health_bg);

        // The doctor is taken when the dialog opens, so a later change to memberList does not
        // change who is called.
        final DoctorUserVo familyMemberVo = mHealthContactAdapter.memberList.get(position);

        moblieVideo.setOnClickListener(v -> {
            dialog.dismiss();
            // With one camera the listener runs directly with position 0 and null views.
            // videoDialog is then null, so the dismiss block is skipped.
            showSelectCameraDialog((parent, view, position1, id) -> {
                if (videoDialog != null) {
                    videoDialog.dismiss();
                    videoDialog = null;
                }
                String[] arrayPermissions = {"android.permission.WRITE_EXTERNAL_STORAGE", "android.permission.CAMERA", "android.permission.RECORD_AUDIO"};
                PermissionFactory.getChain(getActivity(), "permission", new IProtocolChainProxy() {
                    @Override
                    public void handle() {
                        // Reads the cameraDevices field that getCameraInfo rebuilt when the picker
                        // opened, so position1 indexes the same order as the rows.
                        connectMobilephone(familyMemberVo.getMobile(), position1, cameraDevices);
                    }

                    @Override
                    public void handleCancel() {

                    }
                }, arrayPermissions);
            });
        });
    }

    /**
     * Posts "check_network", which only shows a toast when offline and does not stop this call,
     * and then "SHOW_LOADING". Each later exit posts "CANCEL_LOADING": a missing box, onError and
     * onNext. The device's serviceId is sent as the camera id, and itemPosition must be a valid
     * index into cameras.
     */
    private void connectMobilephone(String phone, int itemPosition, ArrayList<DeviceInfo> cameras) {
//        获取网络状态
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
//        获取摄像头相关信息
        String cameraUid = cameras.get(itemPosition).serviceId;
//        获取用户信息以及产品标识
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // A missing box or an empty box id hides the loading indicator again and stops before the
        // request.
        if (boxDetail == null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            EventBus.getDefault().post("", "CANCEL_LOADING");
            return;
        }
        // As in getMoblieLastMemberList, a missing ihome user sends empty values.
        String mobile = ihomeUser != null ? ihomeUser.getMobile() : "";

        // Missing ihome user values are sent as empty strings rather than null.
        SelrorelFactory.getTvBoxSinleton().
                sendRemoteVideo(
                        "2",
                        TextUtils.isEmpty(mobile) ? "" : mobile,
                        phone,
                        boxDetail.getFamilyId(),
                        "-1",
                        cameraUid,
                        boxDetail.getGlobalId(),
                        ihomeUser != null ? ihomeUser.getCustGlobalId() : "").subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataValue<RemoteVideoInfoVo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: " + e.getMessage());
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoInfoVo> remoteVideoInfoVoDataValue) {
                        // The loading indicator is hidden first, so it goes away for every
                        // response, whether it succeeds or not.
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (remoteVideoInfoVoDataValue.isSuccess()) {

                            // Only status "1" starts playback. The url, a fixed camera type tag
                            // and the record id go into static fields, and then a new
                            // RemoteVideoFragment is posted under "START_VEDIO". Any other status
                            // shows a toast, and a response that is not a success does nothing
                            // more.
                            if ("1".equals(remoteVideoInfoVoDataValue.getData().getStatus())) {
                                String url = remoteVideoInfoVoDataValue.getData().getUrl();
                                RemoteVideoActivity.playUrl = url;
                                RemoteVideoFragment.cameraType = "ALI_PLAY";
                                RemoteVideoActivity.videoRecordID = remoteVideoInfoVoDataValue.getData().getVideoRecordId();
                                EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                            } else {
                                ToastUtil.show("手机用户未登录,请稍后尝试！");
                            }
                        }
                    }
                });
    }

    /**
     * All lookups go through the activity's view hierarchy. An id absent there leaves its field
     * null, and initListener would then fail when it dereferences that field.
     */
    private void initView() {
        mHealthEntryRoot = (RelativeLayout) getActivity().findViewById(R.id.health_entry_root);
        mMobileVideoContainer = (LinearLayout) getActivity().findViewById(R.id.mobile_video_container);
        mTvVideoContainer = (LinearLayout) getActivity().findViewById(R.id.tv_video_container);
        mTvTextAnd = (TextView) getActivity().findViewById(R.id.tv_text_and);
        mTvTextVideo = (TextView) getActivity().findViewById(R.id.tv_text_video);
        mMobileTextAnd = (TextView) getActivity().findViewById(R.id.mobile_text_and);
        mMobileTextVideo = (TextView) getActivity().findViewById(R.id.mobile_text_video);
        mTvVideoPic = (ImageView) getActivity().findViewById(R.id.tv_video_pic);
        mMobileVideoPic = (ImageView) getActivity().findViewById(R.id.mobile_video_pic);
        editPhone = (EditText) getActivity().findViewById(R.id.health_edit);
        mHealthRecyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_view);
        emptyView = (LinearLayout) getActivity().findViewById(R.id.empty_view);
        mHealthDoctorSuggest = (LinearLayout) getActivity().findViewById(R.id.health_doctor_suggest);
    }

    /**
     * Calls a TV using the cached box user, not the ihome user. With no user it returns silently,
     * and with no sender mobile it shows a long toast. A success with status "2" shows a toast and
     * stops. Any other successful status stores the record id and address, then posts
     * "START_VEDIO". No loading events are posted on this path.
     */
    private void newConnectTvVideo(String recipientsMobile, String recipientsFamilyId) {
        LogUtils.d(TAG, "newConnectTvVideo: recipientsMobile:" + recipientsMobile + " recipientsFamilyId:" + recipientsFamilyId);
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (user == null) {
            return;
        }
        String custGlobalId = user.getCustGlobalId();
        String sendMobile = user.getMobile();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        String sendFamilyId = boxDetail.getFamilyId();
        if (TextUtils.isEmpty(sendMobile)) {
            ToastUtil.showLong("当前盒子用户没有登记手机号码，请进行登记！");
            return;
        }
        SelrorelFactory.getTvBoxSinleton().sendTvRemoteVideo(
                sendMobile, sendFamilyId, recipientsMobile, recipientsFamilyId, custGlobalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<RemoteVideoResponseVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        // The error message is shown to the user directly.
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoResponseVo> remoteDataValue) {
                        if (remoteDataValue.isSuccess()) {
                            String status = remoteDataValue.getData().getStatus();
                            if ("2".equals(status)) {
                                ToastUtil.show("暂时无法接通");
                                return;
                            }
                            RemoteVideoActivity.videoRecordID = remoteDataValue.getData().getVideoRecordId();
                            RemoteVideoActivity.playUrl = remoteDataValue.getData().getAddress();
                            EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                        } else {
                            ToastUtil.show(remoteDataValue.getDesc());
                        }
                    }
                });
    }

    /**
     * Older TV call path. The device UID is sent as the camera id and serviceId as the device
     * global id, whereas connectMobilephone sends serviceId as the camera id. A response status of
     * "EXIST_VIDEO" shows a toast; any other successful response posts "START_VEDIO".
     */
    @Deprecated
    private void connectTvVideo(String recipientsFamilyId, int itemPosition, ArrayList<DeviceInfo> cameraDevices) {
       /*
       获取网络状态
        */
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
//        获取摄像头相关信息
        String cameraUid = cameraDevices.get(itemPosition).UID;
        String deviceGlogalId = cameraDevices.get(itemPosition).serviceId;
//        获取用户信息以及产品标识

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail == null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            return;
        }
        SelrorelFactory.getTvBoxSinleton().requestFamilyId(
                ihomeUser == null ? "" : ihomeUser.getNickName(),
                ihomeUser.getCustGlobalId(),
                boxDetail.getFamilyId(),
                boxDetail.getGlobalId(),
                "",
                recipientsFamilyId,
                cameraUid,
                deviceGlogalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<VideoStatusVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        ToastUtil.show("呼叫失败，请重新呼叫");
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                    }

                    @Override
                    public void onNext(DataValue<VideoStatusVo> videoStatusVoDataValue) {
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (videoStatusVoDataValue.isSuccess()) {
                            if (videoStatusVoDataValue.getData() != null && "EXIST_VIDEO".equals(videoStatusVoDataValue.getData().getStatus())) {
                                ToastUtil.show("对方正在视频中");
                            } else {
                                EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                            }
                        } else {
                            ToastUtil.show(videoStatusVoDataValue.getDesc());
                        }
                    }
                });
    }


    /**
     * Reads the camera list. With none it shows a long toast. With exactly one it calls the
     * listener directly at position 0 and shows no dialog. With more it shows a VideoDialog that
     * maps each "ItemText" entry to R.id.text, stored in the field so the listener can dismiss it.
     */
    private void showSelectCameraDialog(AdapterView.OnItemClickListener listener) {
        ArrayList<HashMap<String, String>> mylist = getCameraInfo();
        if (mylist.isEmpty()) {
            ToastUtil.showLong("还没有添加摄像头哦，请进行添加！");
            return;
        }
        // cameraDevices has the same size as mylist because getCameraInfo fills both in one loop.
        if (cameraDevices.size() == 1) {
            listener.onItemClick(null, null, 0, 0);
            return;
        }
        videoDialog = new VideoDialog(getActivity());
        videoDialog.setBackgroundResId(R.drawable.health_bg);
        videoDialog.show();
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                getActivity(), mylist, R.layout.video_dialog_item, new String[]{"ItemText"}, new int[]{R.id.text});
        videoDialog.setAdapter(simpleAdapter);
        videoDialog.setOnItemClickListener(listener);
    }

    /**
     * Replaces cameraDevices with a copy of CameraService.DeviceList in order and builds a
     * parallel list of maps keyed "ItemText" with each nickname. With devices A and B, mylist is
     * [{ItemText:A},{ItemText:B}] and cameraDevices is [A,B], so clicking row 1 picks B.
     */
    private ArrayList<HashMap<String, String>> getCameraInfo() {
        cameraDevices = new ArrayList<>();
        ArrayList<HashMap<String, String>> mylist = new ArrayList<>();
        for (DeviceInfo deviceInfo : CameraService.DeviceList) {
            HashMap<String, String> data = new HashMap<>();
            data.put("ItemText", deviceInfo.NickName);
            mylist.add(data);
            cameraDevices.add(deviceInfo);
        }
        return mylist;
    }

    /**
     * Looks up the families registered to the number. None, or a response that is not a success,
     * shows a toast, and an error only logs. More than one family opens a picker. Exactly one
     * family, which is the only case left for the size > 0 branch, stores its name and id in
     * RemoteVideoActivity and starts the TV call.
     */
    public void getFamilyByPhone(String phone) {
        EventBus.getDefault().post("", "check_network");
        SelrorelFactory.getTvBoxSinleton().listFamilyByMobile(phone, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<FamilyVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.d(TAG, "error :" + throwable.getMessage());
                    }

                    @Override
                    public void onNext(DataListValue<FamilyVo> familyVoDataListValue) {
                        if (familyVoDataListValue.isSuccess()) {
                            if (familyVoDataListValue.getDataList() == null || familyVoDataListValue.getDataList().isEmpty()) {
                                ToastUtil.showLong("该用户不存在");
                            } else if (familyVoDataListValue.getDataList().size() > 1) {
                                showSelectFamilyDialog(phone, familyVoDataListValue.getDataList());
                            } else if (familyVoDataListValue.getDataList().size() > 0) {
                                FamilyVo familyVo = familyVoDataListValue.getDataList().get(0);
                                RemoteVideoActivity.currentName = familyVo.getName();
                                RemoteVideoActivity.currentFamilyId = familyVo.getId();
                                newConnectTvVideo(phone, familyVo.getId());
                            }
                        } else {
                            ToastUtil.show("该用户不存在");
                        }
                    }
                });
    }

    /**
     * Uses a local dialog, not the videoDialog field, so the camera-picker cleanup never touches
     * it. A pick dismisses the dialog and takes the same steps as the single-family case.
     */
    private void showSelectFamilyDialog(String phone, List<FamilyVo> data) {
        VideoDialog videoDialog = new VideoDialog(getActivity());
        final FamilySelectAdapter familySelectAdapter = new FamilySelectAdapter();
        familySelectAdapter.dataList = data;
        videoDialog.show();
        videoDialog.setAdapter(familySelectAdapter);
        videoDialog.setTitle("请选择家庭");
        videoDialog.setOnItemClickListener((parent, view, position, id) -> {
            videoDialog.dismiss();
            FamilyVo familyVo = familySelectAdapter.dataList.get(position);
            RemoteVideoActivity.currentName = familyVo.getName();
            RemoteVideoActivity.currentFamilyId = familyVo.getId();
            newConnectTvVideo(phone, familyVo.getId());
        });
    }

    /**
     * Handles EventBus posts tagged "check_network" while the fragment is registered; the payload
     * is ignored and the caller is never stopped.
     */
    @Subscriber(tag = "check_network")
    private void checkNetWork(String s) {
        if (!NetworkUtil.isOpenNetwork()) {
            ToastUtil.show("网络不可用");
        }
    }

    /**
     * The two tabs load their list only on gaining focus, and losing focus is ignored. For the
     * entry root, the selected state follows focus.
     */
    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int vId = v.getId();
        if (vId == R.id.health_contact) {
            if (!hasFocus) {
                return;
            }
            getDoctorMember();
        } else if (vId == R.id.health_video_record) {
            if (!hasFocus) {
                return;
            }
            getMoblieLastMemberList("");
        } else if (vId == R.id.health_entry_root) {
            if (hasFocus) {
                mHealthEntryRoot.setSelected(true);
            } else {
                mHealthEntryRoot.setSelected(false);
            }
        }
    }


    @Override
    public void onClick(View v) {
        int vId = v.getId();
        if (vId == R.id.mobile_video_container) {
            videoToMobile();
        } else if (vId == R.id.tv_video_container) {
            videoToTv();
        } else if (vId == R.id.health_doctor_suggest) {
            Intent intent = new Intent();
            // setClassName with a Context resolves the class inside this app's own package.
            intent.setClassName(getActivity(), "com.midelia.government.FamilyCareActivity");
            intent.putExtra("type", DOCTOR);
            startActivity(intent);
        }
    }

    /**
     * Trims and stores the number, then rejects an empty value before the pattern check so each
     * case gets its own toast.
     */
    private void videoToMobile() {
        phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("号码不能为空");
            return;
        }
        boolean pass = checkPhoneNumber(phone);
        if (!pass) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        // The lambda dismisses the multi-camera picker if one is open, then calls the number saved
        // in the field.
        showSelectCameraDialog((parent, view, position, id) -> {
            LogUtils.d(TAG, "onItemClick: phone" + phone + " position:" + position);
            if (videoDialog != null) {
                videoDialog.dismiss();
                videoDialog = null;
            }
            connectMobilephone(phone, position, cameraDevices);
        });
    }

    /**
     * Uses the same validation as videoToMobile, then hands the number to the family lookup that
     * leads to the TV call.
     */
    private void videoToTv() {
        phone = editPhone.getText().toString().trim();
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.show("号码不能为空");
            return;
        }
        boolean pass = checkPhoneNumber(phone);
        if (!pass) {
            ToastUtil.show("请输入正确的手机号码");
            return;
        }
        getFamilyByPhone(phone);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }

    /**
     * Any edit that leaves exactly 11 characters, a deletion down to 11 included, moves focus to
     * the TV button. That also sets off the global focus listener, which highlights the TV button.
     */
    @Override
    public void afterTextChanged(Editable s) {
        if (s.length() == MAX_EDIT_LENGTH) {
            mTvVideoContainer.requestFocus();
        }
    }
}
