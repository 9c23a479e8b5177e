/*
 * Runs a TV-box video-call screen with two ways to pick a callee: a numeric keypad that fills a
 * phone field, and a RecyclerView that shows either cached family contacts or the call history
 * fetched from the server. The `videoListType` field records which list is showing, and
 * `whichRedLineShow` keeps the two tab highlights in step with it. A call first picks a camera
 * from `CameraService.DeviceList`, which is copied into `cameraDevices`. It then sends a mobile or
 * TV video request through the REST singleton. A successful reply writes static fields on
 * `RemoteVideoActivity` and posts EventBus tags such as `START_VEDIO`, `SHOW_LOADING` and
 * `CANCEL_LOADING` for other subscribers to act on.
 */
package com.selrorel.camera.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.velderel.constant.VideoContant;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.camera.R;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.adapter.ContactAdapter;
import com.selrorel.camera.fragment.adapter.FamilySelectAdapter;
import com.selrorel.camera.fragment.adapter.VideoHistoryAdapter;
import com.selrorel.camera.fragment.weight.CustomDialog;
import com.selrorel.camera.fragment.weight.VideoDialog;
import com.selrorel.common.RxBus;
import com.selrorel.event.LoginEvent;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataListValue;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.FamilyMemberVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVideoVo;
import com.selrorel.lib.restapi.vo.tvbox.FamilyVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoInfoVo;
import com.selrorel.lib.restapi.vo.tvbox.RemoteVideoResponseVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoRecordListVo;
import com.selrorel.lib.restapi.vo.tvbox.VideoStatusVo;
import com.midelia.base.permission.chain.IProtocolChainProxy;
import com.midelia.base.permission.strategy.PermissionFactory;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class NewRemoteFamilyFragment extends AbstractBaseFragment implements View.OnClickListener,
        View.OnFocusChangeListener {
    private static final String TAG = "RemoteMemberFragment";
    /**
     * Holds the number last read from the edit field in `onClick`. The mobile-call lambda reads
     * this field when a camera is picked, not when the lambda was created.
     */
    private String phone = "";
    /**
     * Subscription to `LoginEvent`s made in `initListener`. `onDestroy` ends it if it is still
     * active.
     */
    private Subscription mSubscribe;
    private static final String VIDEO_HISTORY = "VIDEO_HISTORY";
    private static final String CONTACT_LIST = "CONTACT_LIST";
    /**
     * Either `CONTACT_LIST`, `VIDEO_HISTORY` or empty. It starts empty, so neither list's
     * early-return guard fires on the first load.
     */
    private String videoListType = "";

    /**
     * Pending history request. `getFamilyMember` cancels it so that a late reply cannot toggle
     * `emptyView` and focusability while the contact list is showing.
     */
    private Subscription mQueryVideoOperationList;
    private Button mContactListBtn;
    private Button mVideoRecordListBtn;

    private Button mVideoToTV;
    private Button mVideoToMobile;
    private EditText mEditPhone;
    private ImageView mContactLine;
    private ImageView mVideoRecordLine;

    private RecyclerView mVideoListRecyclerView;


    /**
     * Camera picker built by `showSelectCameraDialog`. The pick listeners dismiss it and set it to
     * null. It stays null when only one camera exists, because no dialog is shown in that case.
     */
    private VideoDialog videoDialog;
    /**
     * Rebuilt by `getCameraInfo` each time a camera is chosen. A picker row's position is used
     * directly as an index into this list.
     */
    private ArrayList<DeviceInfo> cameraDevices;

    /**
     * Read from the activity intent in `lazyLoad`. It is forwarded as the `type` extra when the
     * family-care screen is opened.
     */
    private String mMemberType;

    private Button mFamilyCareBtn;

    private VideoHistoryAdapter mVideoHistoryAdapter;
    private ContactAdapter mContactAdapter;
    private LinearLayout emptyView;
    /**
     * True from `onPause` until the end of `onResume`. While it is true, the guards in the two
     * list loaders let a reload through even if that list type is already current.
     */
    private boolean mIsInBackground;

    public static final String DOCTOR = "doctor";
    public static final String FAMILY = "family";


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The layout returned here must hold every id that `initView` looks up.
        return inflater.inflate(R.layout.layout_video_family_care,container,false);
    }

    @Override
    public void lazyLoad() {
        // `getFamilyMember` needs the views bound in `onViewCreated`, because it writes to the
        // RecyclerView and `emptyView`.
        mMemberType = getActivity().getIntent().getStringExtra("member_type");
        getFamilyMember();
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Views must be bound before `initListener` attaches click and focus listeners to them.
        initView();
        initListener(view);
    }


    @Override
    public void onResume() {
        super.onResume();
        // `requestFocus` runs while `mIsInBackground` still carries its `onPause` value. If focus
        // moves to the contact button, `onFocusChange` calls `getFamilyMember`, and the background
        // flag lets the list rebuild after a return to this screen.
        mContactListBtn.requestFocus();
        // Registering here and unregistering in `onPause` means `checkNetWork` only receives
        // `check_network` posts while the fragment is resumed.
        EventBus.getDefault().register(this);
        // Marks this fragment as the current video view in a global. `onPause` clears it again.
        VideoContant.VIDEO_VIEW_TAG = VideoContant.Type.FAMILY_FRAGMENT;
        mIsInBackground = false;
    }

    @Override
    public void onPause() {
        super.onPause();
        cancelLoading();
        mIsInBackground = true;
        EventBus.getDefault().unregister(this);
        VideoContant.VIDEO_VIEW_TAG = "";
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // `bindToLifecycle` is also composed on this subscription; this check avoids unsubscribing
        // one that has already ended.
        if (mSubscribe != null && !mSubscribe.isUnsubscribed()) {
            mSubscribe.unsubscribe();
        }
    }

    /**
     * Shows the contact list in a four-column grid. It builds a fresh `ContactAdapter` from the
     * family members cached in `AppCacheSettings` and does not make a network call.
     */
    private void getFamilyMember() {
        // The cancel runs before the guard, so even a call that returns early stops a pending
        // history request.
        if (mQueryVideoOperationList != null && !mQueryVideoOperationList.isUnsubscribed()) {
            mQueryVideoOperationList.unsubscribe();
        }
        // Skips rebuilding when contacts are already showing and the fragment is in the
        // foreground, since focus and click events both call this method.
        if (CONTACT_LIST.equals(videoListType) && !mIsInBackground) {
            return;
        }

        mContactAdapter = new ContactAdapter();
        // The adapter position is passed on, and `showSelectWhoToVideo` uses it to index
        // `memberList`.
        mContactAdapter.setOnClickListener((view, position) -> {
            showSelectWhoToVideo(position);
        });
        GridLayoutManager contactGridManager = new GridLayoutManager(getActivity(), 4);
        mVideoListRecyclerView.setLayoutManager(contactGridManager);
        mVideoListRecyclerView.setAdapter(mContactAdapter);

        List<FamilyMemberModel> familyMembers = AppCacheSettings.getFamilyMembers();
        if (!familyMembers.isEmpty()) {
            for (int i = 0; i < familyMembers.size(); i++) {
                FamilyMemberModel familyMemberModel = familyMembers.get(i);
                // Each cached model is converted into the `FamilyMemberVo` type that the adapter
                // holds by going through `JsonUtils`.
                FamilyMemberVo bean = JsonUtils.fromJson(familyMemberModel, FamilyMemberVo.class);
                mContactAdapter.memberList.add(bean);
            }
        }
        // An empty list shows `emptyView` and makes the RecyclerView unfocusable, so D-pad focus
        // cannot land on an empty grid.
        if (mContactAdapter.memberList.isEmpty()) {
            emptyView.setVisibility(View.VISIBLE);
            mVideoListRecyclerView.setFocusable(false);
        } else {
            emptyView.setVisibility(View.GONE);
            mVideoListRecyclerView.setFocusable(true);
        }
        mContactAdapter.notifyDataSetChanged();
        videoListType = CONTACT_LIST;
        whichRedLineShow(videoListType);
        // Pressing up from the grid returns focus to the contact tab button.
        mVideoListRecyclerView.setNextFocusUpId(R.id.contact);
    }

    @Deprecated
    private void getLastMemberList() {
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail == null) {
            ToastUtil.show("未绑定家庭，请绑定");
            return;
        }
        // `subscribeOn` acts on the source wherever it sits in the chain, so the request runs on
        // the io scheduler and its result is delivered on the main thread.
        SelrorelFactory.getTvBoxSinleton().getLastSendVideoRecord(boxDetail.getFamilyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .compose(bindToLifecycle())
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
                            if (familyVideoVoDataListValue.getDataList() == null || familyVideoVoDataListValue.getDataList().isEmpty()) {
                            }
                            getMoblieLastMemberList("");
                        } else {
                            ToastUtil.show("数据有误");
                            LogUtils.d(TAG, "" + familyVideoVoDataListValue.getDesc());
                        }
                    }
                });
    }

    /**
     * Shows the call history in a two-column grid, filled from `queryVideoOperationList` for the
     * cached user's `custGlobalId`. The id is empty when no user is cached.
     */
    private void getMoblieLastMemberList(String remoteType) {
        // Same guard as in `getFamilyMember`: a repeated focus or click on the history tab in the
        // foreground does nothing.
        if (VIDEO_HISTORY.equals(videoListType) && !mIsInBackground) {
            return;
        }

        mVideoHistoryAdapter = new VideoHistoryAdapter();
        historyAdapterSetListener();
        GridLayoutManager historyGridManager = new GridLayoutManager(getActivity(), 2);
        mVideoListRecyclerView.setLayoutManager(historyGridManager);
        mVideoListRecyclerView.setAdapter(mVideoHistoryAdapter);

        // The type and highlight switch before the request replies, so the tab changes at once.
        // The grid stays empty until `onNext` fills it.
        videoListType = VIDEO_HISTORY;
        whichRedLineShow(videoListType);

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        String custGlobalId = "";
        if (ihomeUser != null) {
            custGlobalId = ihomeUser.getCustGlobalId();
        }
        mVideoListRecyclerView.setNextFocusUpId(R.id.video_record);

        mQueryVideoOperationList = SelrorelFactory.getTvBoxSinleton().queryVideoOperationList(custGlobalId, 1, 10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .subscribe(videoRecordListVoDataListValue -> {
                    // A reply without success leaves the adapter empty and `emptyView` in whatever
                    // state it was in before.
                    if (videoRecordListVoDataListValue.isSuccess()){
                        List<VideoRecordListVo> dataList = videoRecordListVoDataListValue.getDataList();
                        if (dataList.isEmpty()) {
                            emptyView.setVisibility(View.VISIBLE);
                            mVideoListRecyclerView.setFocusable(false);
                        } else {
                            emptyView.setVisibility(View.GONE);
                            mVideoListRecyclerView.setFocusable(true);
                        }

                        // The adapter takes the reply's list as is; the list is not copied.
                        mVideoHistoryAdapter.lastMemberDatas = dataList;
                        mVideoHistoryAdapter.notifyDataSetChanged();
                    }
                }, throwable -> {
                    LogUtils.d(TAG, "getMoblieLastMemberList: " + throwable.getMessage());
                    mVideoHistoryAdapter.notifyDataSetChanged();
                    emptyView.setVisibility(View.VISIBLE);
                    mVideoListRecyclerView.setFocusable(false);
                });

    }


    private void historyAdapterSetListener() {
        // `position` here is the history record's index. The camera picker's own `position` below
        // shadows it and is the camera index that `connectMobilephone` uses.
        mVideoHistoryAdapter.setOnClickListener((view, position, recordListVo) -> {

            showSelectCameraDialog(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    if (videoDialog != null) {
                        videoDialog.dismiss();
                        videoDialog = null;
                    }
                    // The box is read at pick time, and only the TV branch uses it, for the family
                    // comparison.
                    final BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
                    final String mobile = recordListVo.getMobile();
                    String videoType = recordListVo.getVideoType();
                    // A record whose type is `TV_TV` is called box to box. Any other value,
                    // including `MOBILE_TV`, takes the mobile path with the chosen camera.
                    if (TV_TV.equals(videoType)) {
                        // These statics are set before the request so that the video screen can
                        // read who is being called.
                        RemoteVideoActivity.currentName = recordListVo.getName();
                        RemoteVideoActivity.currentFamilyId = recordListVo.getFamilyId();
                        // VIDEO_TO_MYSELF is posted only when the record's family equals this
                        // box's family.
                        if (boxDetail != null && !TextUtils.isEmpty(boxDetail.getFamilyId()) && boxDetail.getFamilyId().equals(recordListVo.getFamilyId())) {
                            EventBus.getDefault().post("", "VIDEO_TO_MYSELF");
                        }
                        newConnectTvVideo(recordListVo.getMobile(), recordListVo.getFamilyId());
                    } else {
                        connectMobilephone(mobile, position, cameraDevices);
                    }
                }
            });
        });
    }

    /**
     * Values compared against a history record's `videoType`.
     */
    private String MOBILE_TV = "1";
    private String TV_TV = "2";

    private void initListener(View rootView) {
        // The digit buttons and `back` go through `onClick` to `handlerKeyCode`, which reads each
        // digit from the view's tag.
        rootView.findViewById(R.id.number1).setOnClickListener(this);
        rootView.findViewById(R.id.number2).setOnClickListener(this);
        rootView.findViewById(R.id.number3).setOnClickListener(this);
        rootView.findViewById(R.id.number4).setOnClickListener(this);
        rootView.findViewById(R.id.number5).setOnClickListener(this);
        rootView.findViewById(R.id.number6).setOnClickListener(this);
        rootView.findViewById(R.id.number7).setOnClickListener(this);
        rootView.findViewById(R.id.number8).setOnClickListener(this);
        rootView.findViewById(R.id.number9).setOnClickListener(this);
        rootView.findViewById(R.id.number0).setOnClickListener(this);
        rootView.findViewById(R.id.back).setOnClickListener(this);

        // After a login event the history loader runs with the same guard as a tab switch. A
        // failed login is only logged.
        mSubscribe = RxBus.getDefault().toObserverable(LoginEvent.class)
                .compose(bindToLifecycle())
                .subscribe(loginEvent -> {
                    if (loginEvent.isLogin()) {
                        getMoblieLastMemberList("");
                    } else {
                        LogUtils.e("", "getUsers cancel or fail");
                    }
                });

        mVideoToTV.setOnClickListener(this);
        mVideoToMobile.setOnClickListener(this);
        mContactListBtn.setOnClickListener(this);
        // Focus listeners on the tab buttons make D-pad movement alone switch lists, without a
        // click.
        mContactListBtn.setOnFocusChangeListener(this);
        mVideoRecordListBtn.setOnClickListener(this);
        mVideoRecordListBtn.setOnFocusChangeListener(this);
        // When the grid itself gains focus, `onFocusChange` passes that focus to the first child.
        mVideoListRecyclerView.setOnFocusChangeListener(this);

        mFamilyCareBtn.setOnClickListener(this);
    }

    /**
     * Matches 11 characters: a `1`, one character from the bracketed class, then nine digits. For
     * example, `13812345678` passes, while `12812345678` and the 10-digit `1381234567` fail.
     */
    private boolean checkPhoneNumber(String phone) {
        String regex = "^1[3,4|5|7|8][0-9]{9}$";
        Pattern pattern2 = Pattern.compile(regex);
        Matcher matcher2 = pattern2.matcher(phone);
        return matcher2.matches();
    }

    /**
     * Opens a two-button dialog for the contact at this position, offering a mobile video call or
     * a TV call.
     */
    private void showSelectWhoToVideo(int position) {
        CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog);
        dialog.setLayoutId(R.layout.layout_dialog);
        dialog.show();
        Button moblieVideo = (Button) dialog.findView(R.id.mobile_video);
        Button tvVideo = (Button) dialog.findView(R.id.tv_video);
        dialog.findView(R.id.dialog_bg).setBackgroundResource(R.drawable.layout_family_bg);
        // The member is captured when the dialog opens, so both button handlers act on this
        // contact.
        FamilyMemberVo familyMemberVo = mContactAdapter.memberList.get(position);
        moblieVideo.setOnClickListener(v -> {
            dialog.dismiss();
            // `position1` is the camera index chosen in the picker, or 0 when there is a single
            // camera.
            showSelectCameraDialog((parent, view, position1, id) -> {
                if (videoDialog != null) {
                    videoDialog.dismiss();
                    videoDialog = null;
                }
                final String[] arrayPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                        Manifest.permission.CAMERA,
                        Manifest.permission.RECORD_AUDIO};
                // `connectMobilephone` runs only inside the permission chain's `handle` for
                // storage, camera and audio. `handleCancel` is empty, so a refusal ends the flow.
                PermissionFactory.getChain(getActivity(), "permission", new IProtocolChainProxy() {
                    @Override
                    public void handle() {
                        connectMobilephone(familyMemberVo.getMobile(), position1, cameraDevices);
                    }

                    @Override
                    public void handleCancel() {

                    }
                }, arrayPermissions);
            });
        });
        tvVideo.setOnClickListener(v -> {
            dialog.dismiss();
            final String[] arrayPermissions = {Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    Manifest.permission.CAMERA,
                    Manifest.permission.RECORD_AUDIO};
            PermissionFactory.getChain(getActivity(), "permission", new IProtocolChainProxy() {
                @Override
                public void handle() {
                    // `getFamilyByPhone` is asynchronous, so `VIDEO_TO_MYSELF` is posted before
                    // the family lookup replies.
                    getFamilyByPhone(familyMemberVo.getMobile());
                    EventBus.getDefault().post("", "VIDEO_TO_MYSELF");
                }

                @Override
                public void handleCancel() {

                }
            }, arrayPermissions);
        });
    }

    /**
     * Asks the server for a mobile video session from this box to `phone`, using the camera's
     * `serviceId` at `itemPosition`. When the phone user is online, it starts playback of the
     * returned URL.
     */
    private void connectMobilephone(String phone, int itemPosition, ArrayList<DeviceInfo> cameraDevices) {
        // When this fragment is registered, EventBus delivers `check_network` to `checkNetWork`.
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
        // The index is read before the box check, so `itemPosition` must be a valid index into the
        // `cameraDevices` list built by the last `getCameraInfo` call.
        String cameraUid = cameraDevices.get(itemPosition).serviceId;
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail == null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            // The loading posted above must be cancelled on this early return, as it is on both
            // reply paths below.
            EventBus.getDefault().post("", "CANCEL_LOADING");
            return;
        }
        // As in getMoblieLastMemberList, a missing ihome user sends empty values.
        String mobile = ihomeUser != null ? ihomeUser.getMobile() : "";
        SelrorelFactory.getTvBoxSinleton().sendRemoteVideo("2", TextUtils.isEmpty(mobile) ? "" : mobile
                , phone, boxDetail.getFamilyId(), "-1", cameraUid, boxDetail.getGlobalId(), ihomeUser != null ? ihomeUser.getCustGlobalId() : "")
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(bindToLifecycle())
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
                        // The loading is cancelled before the status is checked, so it ends on
                        // every reply, successful or not.
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (remoteVideoInfoVoDataValue.isSuccess()) {
                            //手机用户在线．直接播放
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
     * Looks views up through the activity rather than this fragment's root, so these ids must be
     * unique within the activity's hierarchy.
     */
    private void initView() {
        mEditPhone = (EditText) getActivity().findViewById(R.id.edit_phone);
        mVideoToTV = (Button) getActivity().findViewById(R.id.video_to_tv);
        mVideoToMobile = (Button) getActivity().findViewById(R.id.video_to_mobile);
        mContactListBtn = (Button) getActivity().findViewById(R.id.contact);
        // Gives the contact tab initial focus. `onResume` requests it again each time the fragment
        // returns.
        mContactListBtn.requestFocus();
        mVideoRecordListBtn = (Button) getActivity().findViewById(R.id.video_record);
        mContactLine = (ImageView) getActivity().findViewById(R.id.contact_line);
        mVideoRecordLine = (ImageView) getActivity().findViewById(R.id.video_record_line);
        mVideoListRecyclerView = (RecyclerView) getActivity().findViewById(R.id.recycler_view);
        emptyView = (LinearLayout) getActivity().findViewById(R.id.empty_view);
        mFamilyCareBtn = (Button) getActivity().findViewById(R.id.family_care);
    }


    /**
     * 新盒子播放视频
     *
     * @param recipientsMobile   被播放呼叫的手机号码
     * @param recipientsFamilyId 被播放呼叫人的家庭id
     */
    private void newConnectTvVideo(String recipientsMobile, String recipientsFamilyId) {
        // The sender is the cached box user and the bound box's family. A missing box shows a
        // toast, and so does a user with no mobile number; both checks happen before any request
        // is made.
        LogUtils.d(TAG, "newConnectTvVideo: recipientsMobile:" + recipientsMobile
                + " recipientsFamilyId:" + recipientsFamilyId);
        // Returns silently when there is no cached user.
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (user == null) {
            return;
        }
        String custGlobalId = user.getCustGlobalId();
        String sendMobile = user.getMobile();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail == null) {
            ToastUtil.show("未绑定家庭，请绑定");
            return;
        }
        String sendFamilyId = boxDetail.getFamilyId();
        if (TextUtils.isEmpty(sendMobile)) {
            ToastUtil.showLong("当前盒子用户没有登记手机号码，请进行登记！");
            return;
        }
        // No loading events are posted on this path. A request error shows the exception message
        // as a toast.
        SelrorelFactory.getTvBoxSinleton().sendTvRemoteVideo(sendMobile, sendFamilyId, recipientsMobile, recipientsFamilyId, custGlobalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).compose(bindToLifecycle())
                .subscribe(new Observer<DataValue<RemoteVideoResponseVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show("" + e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoResponseVo> remoteDataValue) {
                        if (remoteDataValue.isSuccess()) {
                            String status = remoteDataValue.getData().getStatus();
                            // A status of `2` means the call cannot be connected. Any other status
                            // starts playback from the reply's `address`.
                            if ("2".equals(status)) {
                                ToastUtil.show("暂时无法接通");
                                return;
                            }
                            // The record id and address go into `RemoteVideoActivity` statics
                            // before `START_VEDIO`, so the video screen finds them when it opens.
                            RemoteVideoActivity.videoRecordID = remoteDataValue.getData().getVideoRecordId();
                            RemoteVideoActivity.playUrl = remoteDataValue.getData().getAddress();
                            EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");

                        } else {
                            ToastUtil.show("" + remoteDataValue.getDesc());
                        }
                    }
                });
    }

    @Deprecated
    private void connectTvVideo(String familyId, int itemPosition, ArrayList<DeviceInfo> cameraDevices) {
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
        String cameraUid = cameraDevices.get(itemPosition).UID;
        String deviceGlogalId = cameraDevices.get(itemPosition).serviceId;
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail == null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            return;
        }
        String name = "";
        if (ihomeUser != null) {
            name = ihomeUser.getNickName();
        }
        SelrorelFactory.getTvBoxSinleton().requestFamilyId(name, ihomeUser.getCustGlobalId(), boxDetail.getFamilyId(), boxDetail.getGlobalId(), "", familyId, cameraUid, deviceGlogalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).subscribe(new Observer<DataValue<VideoStatusVo>>() {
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
                // Loading is cancelled on every reply, and also in `onError`.
                EventBus.getDefault().post("", "CANCEL_LOADING");
                if (videoStatusVoDataValue.isSuccess()) {
                    if (videoStatusVoDataValue.getData() != null && "EXIST_VIDEO".equals(videoStatusVoDataValue.getData().getStatus())) {
                        ToastUtil.show("对方正在视频中");
                        return;
                    }
                    EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                } else {
                    ToastUtil.show(videoStatusVoDataValue.getDesc());
                }
            }
        });
    }

    /**
     * Rebuilds the camera list, then chooses by count. With zero cameras it shows a toast and
     * stops. With one camera it calls the listener at once with null views and position 0. With
     * more it shows a picker whose rows follow the order of `DeviceList`. For example, with three
     * cameras, picking the third row passes position 2, which means `cameraDevices.get(2)`.
     */
    private void showSelectCameraDialog(AdapterView.OnItemClickListener
                                                onItemClickListener) {
        ArrayList<HashMap<String, String>> list = getCameraInfo();
        if (list.isEmpty()) {
            ToastUtil.showLong("还没有添加摄像头哦，请进行添加！");
            return;
        } else if (cameraDevices.size() == 1) {
            onItemClickListener.onItemClick(null, null, 0, 0);
            return;
        }
        videoDialog = new VideoDialog(getActivity());
        videoDialog.setBackgroundResId(R.drawable.layout_family_bg);
        videoDialog.show();
        SimpleAdapter simpleAdapter = new SimpleAdapter(
                getActivity(), list, R.layout.video_dialog_item,
                new String[]{"ItemText"}, new int[]{
                R.id.text});
        videoDialog.setAdapter(simpleAdapter);
        videoDialog.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Copies `CameraService.DeviceList` into a new `cameraDevices` list and a parallel list of row
     * maps. Positions in the two lists refer to the same camera.
     */
    private ArrayList<HashMap<String, String>> getCameraInfo() {
        cameraDevices = new ArrayList<DeviceInfo>();
        ArrayList<HashMap<String, String>> list = new ArrayList<HashMap<String, String>>();
        for (DeviceInfo deviceInfo : CameraService.DeviceList) {
            HashMap<String, String> map = new HashMap<String, String>();
            map.put("ItemText", deviceInfo.NickName);
            list.add(map);
            cameraDevices.add(deviceInfo);
        }
        return list;
    }

    /**
     * Looks up the families registered to a phone number. Zero families shows a toast. Exactly one
     * calls that family directly. Two or more open a picker. A request error is only logged.
     */
    public void getFamilyByPhone(String phone) {
        EventBus.getDefault().post("", "check_network");
        SelrorelFactory.getTvBoxSinleton().listFamilyByMobile(phone, "")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io()).
                subscribe(new Observer<DataListValue<FamilyVo>>() {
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
                                return;
                            }
                            if (familyVoDataListValue.getDataList().size() > 1) {
                                showSelectFamilyDialog(phone, familyVoDataListValue.getDataList());
                            } else if (familyVoDataListValue.getDataList().size() > 0) {
                                FamilyVo familyVo = familyVoDataListValue.getDataList().get(0);
                                // The callee's name and family id are stored before
                                // `newConnectTvVideo` so the video screen can show them.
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

    private void showSelectFamilyDialog(String phone, List<FamilyVo> dataList) {
        // This local variable shadows the `videoDialog` field. The field is left untouched, and
        // the picker dismisses itself on selection.
        VideoDialog videoDialog = new VideoDialog(getActivity());
        FamilySelectAdapter familySelectAdapter = new FamilySelectAdapter();
        familySelectAdapter.dataList = dataList;
        videoDialog.show();
        videoDialog.setAdapter(familySelectAdapter);
        videoDialog.setTitle("请选择家庭");
        videoDialog.setOnItemClickListener((parent, view, position, id) -> {
            videoDialog.dismiss();
            // The position indexes the same list the adapter shows. For example, with two
            // families, picking the second row gives `dataList.get(1)`.
            FamilyVo familyVo = familySelectAdapter.dataList.get(position);
            RemoteVideoActivity.currentName = familyVo.getName();
            RemoteVideoActivity.currentFamilyId = familyVo.getId();
            newConnectTvVideo(phone, familyVo.getId());
        });
    }

    /**
     * EventBus calls this only while the fragment is registered between `onResume` and `onPause`.
     * It shows a toast when `NetworkUtil` reports that no network is open.
     */
    @Subscriber(tag = "check_network")
    private void checkNetWork(String t) {
        if (!NetworkUtil.isOpenNetwork()) {
            ToastUtil.show("网络不可用");
            return;
        }
    }

    /**
     * 处理点击的数字或者删除
     */
    private void handlerKeyCode(View view) {
        // Back deletes the character just before the cursor. For example, with `138` and the
        // cursor at 3, `delete(2,3)` leaves `13`. With the cursor at 0, nothing happens.
        if (view.getId() == R.id.back) {
            int selectionStart = mEditPhone.getSelectionStart();
            if (selectionStart > 0) {
                mEditPhone.getText().delete(selectionStart - 1, selectionStart);
            }
        } else {
            String number = (String) view.getTag();
            int selectionStart1 = mEditPhone.getSelectionStart();
            // Insertion is refused once the text already holds 11 characters, wherever the
            // cursor is.
            if (mEditPhone.getText().length() > 10) {
                ToastUtil.show("号码不能超过11位！");
                return;
            }
            // The digit is inserted at the cursor, not appended. With text of length 10 the insert
            // is allowed and reaches 11 characters, the most the check above permits.
            mEditPhone.getText().insert(selectionStart1, number);
        }

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        // Both call buttons trim the field, then reject an empty number and any number that fails
        // `checkPhoneNumber` before any request is made.
        if (id == R.id.video_to_tv) {
            phone = mEditPhone.getText().toString().trim();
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
        } else if (id == R.id.video_to_mobile) {
            phone = mEditPhone.getText().toString().trim();
            if (TextUtils.isEmpty(phone)) {
                ToastUtil.show("号码不能为空");
                return;
            }

            boolean pass2 = checkPhoneNumber(phone);
            if (!pass2) {
                ToastUtil.show("请输入正确的手机号码");
                return;
            }

            // `connectMobilephone` receives the `phone` field and the picked camera index. For a
            // single camera the index is 0, and no dialog is created.
            showSelectCameraDialog(
                    (parent, view12, position, id12) -> {
                        LogUtils.d(TAG, "onItemClick: phone" + phone + " position:" + position);
                        if (videoDialog != null) {
                            videoDialog.dismiss();
                            videoDialog = null;
                        }
                        connectMobilephone(phone, position, cameraDevices);
                    });
        } else if (id == R.id.family_care) {
            Intent intent = new Intent();
            // Opens the family-care screen by class name with `setClassName`, passing the member
            // type read in `lazyLoad`.
            intent.setClassName(getActivity(), "com.midelia.government.FamilyCareActivity");
            intent.putExtra("type", mMemberType);
            startActivity(intent);
        } else if (id == R.id.number1 || id == R.id.number2 || id == R.id.number3 || id == R.id.number4
                || id == R.id.number5 || id == R.id.number6 || id == R.id.number7 || id == R.id.number8
                || id == R.id.number9 || id == R.id.number0 || id == R.id.back) {
            handlerKeyCode(view);
        }

        // This chain is separate from the one above. Clicking a tab reloads only when that tab's
        // underline is not selected, that is, when it is not already the current list.
        if (id == R.id.contact) {
            LogUtils.e("mContactLine.isSelected()==" + mContactLine.isSelected());
            if (!mContactLine.isSelected()) {
                getFamilyMember();
            }
        } else if (id == R.id.video_record) {
            LogUtils.e("mVideoRecordLine.isSelected()==" + mVideoRecordLine.isSelected());
            if (!mVideoRecordLine.isSelected()) {
                getMoblieLastMemberList("");
            }
        }
    }

    @Override
    public void onFocusChange(View v, boolean hasFocus) {
        int vId = v.getId();
        // Returns without doing anything when the RecyclerView has not been bound.
        if (mVideoListRecyclerView == null) {
            LogUtils.d(TAG, "onFocusChange: mVideoListRecyclerView is null");
            return;
        }
        if (vId == R.id.contact) {//显示家庭成员
            LogUtils.e("onFocusChange: contact," + hasFocus);
            // Losing focus clears only the underline; the button's selected state stays. That is
            // why a later click still sees the underline as unselected and may reload.
            if (!hasFocus) {
                mContactLine.setSelected(false);
                return;
            }
            getFamilyMember();
        } else if (vId == R.id.video_record) {//显示呼叫录像
            LogUtils.e("onFocusChange: videoRecord," + hasFocus);
            if (!hasFocus) {
                mVideoRecordLine.setSelected(false);
                return;
            }
            getMoblieLastMemberList("");
        } else if (vId == R.id.recycler_view && hasFocus) {
            if (mVideoListRecyclerView.getChildCount() > 0) {
                mVideoListRecyclerView.getChildAt(0).requestFocus();
            }
            whichRedLineShow(videoListType);
        }
    }

    /**
     * Selects the line and the button for exactly one list type and deselects the other pair. An
     * empty or unknown type deselects all four views.
     */
    public void whichRedLineShow(String listType) {
        LogUtils.e("whichRedLineShow==" + listType);
        if (CONTACT_LIST.equals(listType)) {
            mContactLine.setSelected(true);
            mContactListBtn.setSelected(true);
            mVideoRecordLine.setSelected(false);
            mVideoRecordListBtn.setSelected(false);
        } else if (VIDEO_HISTORY.equals(listType)) {
            mContactLine.setSelected(false);
            mContactListBtn.setSelected(false);
            mVideoRecordLine.setSelected(true);
            mVideoRecordListBtn.setSelected(true);
        } else {
            mContactLine.setSelected(false);
            mContactListBtn.setSelected(false);
            mVideoRecordLine.setSelected(false);
            mVideoRecordListBtn.setSelected(false);
        }
    }

}
