/*
 * Fragment screen for starting remote video calls, in either the family-care or the
 * health-consultation mode chosen by the host activity's "member_type" extra. It fills a grid of
 * cached family members and a list of recent calls fetched from the TV-box REST service, and lets
 * the user dial a typed phone number. Mobile-phone calls go through a camera picker built from
 * CameraService.DeviceList, where the picked row index selects the matching DeviceInfo in
 * cameraDevices; TV calls first resolve the callee's family. Requests run on the io scheduler and
 * deliver results on the main thread. A successful call from connectMobilephone or
 * newConnectTvVideo stores the play URL and record id in static fields of RemoteVideoActivity,
 * then posts a new RemoteVideoFragment on the EventBus tag "START_VEDIO"; loading and network
 * checks are likewise requested by posting string tags.
 */
package com.selrorel.camera.fragment;

import android.Manifest;
import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.OrientationHelper;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.camera.R;
import com.selrorel.camera.RemoteVideoActivity;
import com.selrorel.camera.fragment.adapter.FamilySelectAdapter;
import com.selrorel.camera.fragment.adapter.LastMemberAdapter;
import com.selrorel.camera.fragment.adapter.MemberAdapter;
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
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 *  远程视频成员界面
 */
public class RemoteMemberFragment extends AbstractBaseFragment {
    private static final String TAG = "RemoteMemberFragment";

    /**
     * Last number typed into editPhone; the camera-picker callback reads it after the click
     * handler has stored it.
     */
    private String phone="";
    private EditText editPhone;
    private TextView screachPhone;
    private Button startTvVideo;

    private RecyclerView memberRecycler;
    // 最近拨打列表
    private RecyclerView memberRecyclerLast;

    private MemberAdapter memberAdapter;

    /**
     * Camera picker dialog that is currently open; reset to null once dismissed, and left unset
     * when a single camera skips the dialog.
     */
    private VideoDialog videoDialog;
    /**
     * Rebuilt by getCameraInfo each time the picker opens, in the same order as the dialog rows,
     * so a clicked row position indexes straight into this list.
     */
    private ArrayList<DeviceInfo> cameraDevices;

    private LinearLayout emptyView;
    private LinearLayout emptyViewLast;

    private WindowManager.LayoutParams windowParam;
    private TextView title;
    public static final String FAMILY="family";
    public static final String DOCTOR="doctor";
    private LinearLayout contentContainer;
    private  Subscription mSubscribe;
    private Button mFamilyCareBtn;
    private Button mHistoryCallBtn;
    /**
     * Mode resolved in lazyLoad, either FAMILY or DOCTOR; it is sent as the "type" extra when the
     * care activity opens.
     */
    private String mMemberType;
    private MyLinearlayout rootView;

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.new_remote_members_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        initView();

        initListener();
    }

    @Override
    public void lazyLoad() {
        // The mode comes from the host activity's intent rather than fragment arguments. Any value
        // other than "family", including null, falls into the doctor branch.
        member_type = getActivity().getIntent().getStringExtra("member_type");
        if(FAMILY.equals(member_type)){
            // Only family mode loads the recent-calls list. In doctor mode that list keeps the
            // empty data from initView.
            getMoblieLastMemberList("");
            title.setText("亲情关怀");
            mMemberType=FAMILY;
        }else {
            title.setText("健康咨询");
            mMemberType=DOCTOR;
            mFamilyCareBtn.setText("医生建议");
        }
        // Must run after member_type is assigned above, because the cached members are loaded only
        // when the mode is FAMILY.
        getFamilyMember();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The EventBus subscribers in this class ("REFRESH_LAST_MEMBER" and "check_network")
        // receive posts only while the fragment is resumed.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Ends the spinner started by the family-care button when the new activity covers this
        // one.
        cancelLoading();
        EventBus.getDefault().unregister(this);
    }

    private String MOBILE_TV="1";
    /**
     * Video type of a recent-call record that was a TV-to-TV call; any other type is redialled as
     * a mobile call.
     */
    private String TV_TV="2";

    @Override
    public void onDestroy() {
        // Releases the login-event subscription created in initListener so the RxBus stops calling
        // back into a destroyed fragment.
        if(mSubscribe!=null&&!mSubscribe.isUnsubscribed()){
            mSubscribe.unsubscribe();
        }
        super.onDestroy();

    }

    private String member_type;

    /**
     * 显示成员列表
     */
    private void getFamilyMember() {
        // In family mode, each cached FamilyMemberModel is converted to FamilyMemberVo through a
        // JSON round-trip and appended to the adapter's list. In doctor mode nothing is added, so
        // the empty view shows unless the list was already filled.
        if(FAMILY.equals(member_type)){
            List<FamilyMemberModel> familyMembers = AppCacheSettings.getFamilyMembers();
            if(!familyMembers.isEmpty()){
                for (int i = 0; i < familyMembers.size(); i++) {
                    FamilyMemberModel familyMemberModel = familyMembers.get(i);
                    FamilyMemberVo bean = JsonUtils.fromJson(familyMemberModel, FamilyMemberVo.class);
                    memberAdapter.memberList.add(bean);
                }
            }
        }
        // Here emptyViewLast tracks the member grid, while emptyView tracks the recent-calls list
        // in getMoblieLastMemberList.
        if(memberAdapter.memberList.size()==0){
            emptyViewLast.setVisibility(View.VISIBLE);
        }else{
            emptyViewLast.setVisibility(View.GONE);
        }
        memberAdapter.notifyDataSetChanged();
    }

    /**
     * 已停用
     */
    @Deprecated
    private void getLastMemberList() {
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // Without a bound box there is no family id to query, so the user is told to bind a family
        // and no request is made.
        if(boxDetail==null){
            ToastUtil.show("未绑定家庭，请绑定");
            return;
        }
        SelrorelFactory.getTvBoxSinleton()
                .getLastSendVideoRecord(boxDetail.getFamilyId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<FamilyVideoVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "error:"+e.getMessage());
                    }

                    @Override
                    public void onNext(DataListValue<FamilyVideoVo> familyVideoVoDataListValue) {
                        if (familyVideoVoDataListValue==null){
                            return;
                        }
                        if (familyVideoVoDataListValue.isSuccess()) {
                            if (familyVideoVoDataListValue.getDataList() != null) {
                                familyVideoVoDataListValue.getDataList().isEmpty();
                            }

                            // On any successful response the recent list is reloaded from the
                            // per-user query, whatever this family-level response contained.
                            getMoblieLastMemberList("");

                        }else {
                            ToastUtil.show("数据有误");
                            LogUtils.d(TAG, ""+familyVideoVoDataListValue.getDesc());
                        }
                    }
                });
    }

    private LastMemberAdapter lma;

    /**
     * 手机用户的通话列表
     */
    @Subscriber(tag = "REFRESH_LAST_MEMBER")
    private void getMoblieLastMemberList(String data) {

        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        // When no user is cached, the query is still sent, with an empty customer id.
        String custGlobalId="";
        if(ihomeUser !=null){
            custGlobalId=ihomeUser.getCustGlobalId();
        }
        SelrorelFactory.getTvBoxSinleton()
                .queryVideoOperationList(custGlobalId,1,10)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(videoRecordListVoDataListValue -> {
                    if (videoRecordListVoDataListValue.isSuccess()){
                        List<VideoRecordListVo> dataList = videoRecordListVoDataListValue.getDataList();
                        if(dataList.isEmpty()){
                            emptyView.setVisibility(View.VISIBLE);
                        }else{
                            emptyView.setVisibility(View.GONE);
                        }
                        // Replaces the adapter data wholesale rather than merging, so each refresh
                        // shows exactly the server's latest result.
                        lma.lastMemberDatas = dataList;
                        lma.notifyDataSetChanged();
                    }
                },throwable -> {
                    LogUtils.d(TAG, "getMoblieLastMemberList: "+throwable.getMessage());
                    // On a network error the existing rows are kept and only redrawn.
                    lma.notifyDataSetChanged();
                });
    }

    private void initListener() {
        //查找手机
        screachPhone.setOnClickListener(view -> {
            phone=editPhone.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                ToastUtil.show("号码不能为空");
                return;
            }
            boolean pass = checkPhoneNumber(phone);
            if (!pass){
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            getFamilyByPhone(phone);
        });


        // 直接电视通话
        startTvVideo.setOnClickListener(v -> {
            phone=editPhone.getText().toString().trim();
            if(TextUtils.isEmpty(phone)){
                ToastUtil.show("号码不能为空");
                return;
            }
            boolean pass = checkPhoneNumber(phone);
            if (!pass){
                ToastUtil.show("请输入正确的手机号码");
                return;
            }
            showSelectCameraDialog((parent, view, position, id) -> {
                LogUtils.d(TAG, "onItemClick: phone" + phone+" position:"+position);
                if (videoDialog != null) {
                    videoDialog.dismiss();
                    videoDialog=null;
                }
                // Reads the field phone, which holds the number validated just above.
                connectMobilephone(phone, position, cameraDevices);
            });

        });

        //家庭成员recyclerview获得焦点的回掉
        memberRecycler.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (memberRecycler.getChildCount() > 0) {
                    memberRecycler.getChildAt(0).requestFocus();
                }
            }
        });
        // 家庭成员列表点击事件
        memberAdapter.setOnClickListener((View itemView, final int memberListPostion)-> {
            showSelectWhoToVideo(memberListPostion);
        });

        // 最近联系人列表回调
        memberRecyclerLast.setOnFocusChangeListener((view, hasFocus) -> {
            if (hasFocus) {
                if (memberRecyclerLast.getChildCount() > 0) {
                    memberRecyclerLast.getChildAt(0).requestFocus();
                }
            }
        });

        // A recent-call row always opens the camera picker first. For TV_TV records the chosen
        // camera index is ignored and the TV call goes to the record's family. Other records are
        // dialled as a mobile call from the chosen camera.
        lma.setOnClickListener((view, postion,recordListVo) -> {
            showSelectCameraDialog(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int itemPosition, long id) {
                    if (videoDialog != null) {
                        videoDialog.dismiss();
                        videoDialog=null;
                    }
                    BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
                    String mobile = recordListVo.getMobile();
                    String videoType = recordListVo.getVideoType();
                    if (TV_TV.equals(videoType)) {
                        // Static fields shared with RemoteVideoActivity that name the callee for
                        // the call screen that opens next.
                        RemoteVideoActivity.currentName=recordListVo.getName();
                        RemoteVideoActivity.currentFamilyId=recordListVo.getFamilyId();
                        // When the recorded family is the box's own family, "VIDEO_TO_MYSELF" is
                        // posted before dialling. An empty or missing own family id never matches.
                        if(boxDetail!=null && !TextUtils.isEmpty(boxDetail.getFamilyId()) && boxDetail.getFamilyId().equals(recordListVo.getFamilyId())){
                            EventBus.getDefault().post("", "VIDEO_TO_MYSELF");
                        }
                        newConnectTvVideo(recordListVo.getMobile(), recordListVo.getFamilyId());
                    } else {
                        connectMobilephone(mobile,itemPosition,cameraDevices);
                    }
                }
            });
        });

        mFamilyCareBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //进入 亲情关怀
                showLoading();
                Intent intent=new Intent();
                // The target activity is resolved by class name at runtime, so the launch fails if
                // no activity with that name exists.
                intent.setClassName(getActivity(),"com.midelia.government.FamilyCareActivity");
                intent.putExtra("type",mMemberType);
                startActivity(intent);
            }
        });

        // After a successful login the recent-calls list is reloaded in family mode, because the
        // query depends on the cached user's customer id.
        mSubscribe = RxBus.getDefault().toObserverable(LoginEvent.class)
                .subscribe(loginEvent -> {
                    if (loginEvent.isLogin()) {
                        if(FAMILY.equals(member_type)){
                            getMoblieLastMemberList("");
                        }
                    } else{
                        LogUtils.e("", "getUsers cancel or fail");
                    }
                });

    }


    /**
     *
     * @param str  要判断的字符串
     * @return 符合返回 true
     */
    private boolean checkPhoneNumber(String str){

        // Accepts exactly 11 characters: a leading '1', a second character from the bracket class,
        // then nine digits. For example "13812345678" passes, while "12812345678" fails on its
        // second digit.
        String regex = "^1[3,4|5|7|8][0-9]{9}$";

        Pattern m = Pattern.compile(regex);

        return m.matcher(str).matches();
    }

    /**
     * 选择视频对象（选定成员）
     * @param memberListPostion
     */
    private void showSelectWhoToVideo(int memberListPostion) {
        CustomDialog dialog = new CustomDialog(getActivity(), R.style.dialog);

        dialog.setLayoutId(R.layout.layout_dialog);
        dialog.show();
        Button moblieVideo = (Button) dialog.findView(R.id.mobile_video);
        Button tvVideo = (Button) dialog.findView(R.id.tv_video);
        // 手机通话
        FamilyMemberVo familyMemberVo = memberAdapter.memberList.get(memberListPostion);
        // Mobile path: pick a camera, then request storage, camera and microphone permissions. The
        // call starts only in handle(); handleCancel does nothing, so a denied request just ends
        // the flow.
        moblieVideo.setOnClickListener(v -> {
            dialog.dismiss();
            showSelectCameraDialog((parent, view, itemPosition, id) -> {
                if (videoDialog != null) {
                    videoDialog.dismiss();
                    videoDialog=null;
                }
                String[] arrayPermissions=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};
                IProtocolChainProxy proxy=new IProtocolChainProxy() {
                    @Override
                    public void handle() {
                        connectMobilephone(familyMemberVo.getMobile(), itemPosition, cameraDevices);
                    }

                    @Override
                    public void handleCancel() {

                    }
                };
                // The permission chain runs the proxy's handle() once the listed permissions are
                // granted.
                PermissionFactory.getChain(getActivity(),"permission",proxy,arrayPermissions);
            });
        });
        // tv通话
        tvVideo.setOnClickListener(v -> {
            dialog.dismiss();
            String[] arrayPermissions=new String[]{Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.CAMERA,Manifest.permission.RECORD_AUDIO};
            IProtocolChainProxy proxy=new IProtocolChainProxy() {
                @Override
                public void handle() {
                    getFamilyByPhone(familyMemberVo.getMobile());
                    EventBus.getDefault().post("", "VIDEO_TO_MYSELF");
                }

                @Override
                public void handleCancel() {

                }
            };
            PermissionFactory.getChain(getActivity(),"permission",proxy,arrayPermissions);
        });
    }

    /**
     * 手机接
     * connectMobilephone
     * 通过所选摄像头发起与手机的视频通话。
     */
    private void connectMobilephone(String phone, int itemPosition, ArrayList<DeviceInfo> cameraDevices) {
        // Posts only notify listeners. Execution continues here whether or not the network check
        // or loading display succeeds.
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
        // itemPosition must be a valid index into cameraDevices. The single-camera shortcut in
        // showSelectCameraDialog passes 0.
        String cameraUid = cameraDevices.get(itemPosition).serviceId;
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        // Checked after SHOW_LOADING is posted, so this early return must post CANCEL_LOADING
        // itself.
        if (boxDetail==null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            EventBus.getDefault().post("", "CANCEL_LOADING");
            return;
        }
        // The caller's own mobile falls back to an empty string when no user is cached or the
        // stored mobile is empty.
        String mobile = ihomeUser != null ? ihomeUser.getMobile() : "";
        if (TextUtils.isEmpty(mobile)) {
            mobile = "";
        }
        SelrorelFactory.getTvBoxSinleton()
                .sendRemoteVideo("2",
                        mobile,
                        phone,
                        boxDetail.getFamilyId(),
                        "-1",
                        cameraUid,
                        boxDetail.getGlobalId(),
                        ihomeUser != null ? ihomeUser.getCustGlobalId() : "")
                .subscribeOn(Schedulers.io())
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
                        // The spinner is cleared on every response before the result is checked.
                        // onError clears it too, so loading never stays up after the request ends.
                        EventBus.getDefault().post("", "CANCEL_LOADING");
                        if (remoteVideoInfoVoDataValue.isSuccess()) {
                            // Status "1" means the call can start. Any other status is reported to
                            // the user as the phone user not being logged in.
                            if ("1".equals(remoteVideoInfoVoDataValue.getData().getStatus())){
                                String url = remoteVideoInfoVoDataValue.getData().getUrl();
                                RemoteVideoActivity.playUrl=url;
                                // Marks the next RemoteVideoFragment to play the returned URL in
                                // the "ALI_PLAY" mode.
                                RemoteVideoFragment.cameraType= "ALI_PLAY";
                                RemoteVideoActivity.videoRecordID=remoteVideoInfoVoDataValue.getData().getVideoRecordId();
                                // The new fragment instance is the event payload. Whichever
                                // subscriber handles "START_VEDIO" receives it; the static fields
                                // above must be set before this post.
                                EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                            }else{
                                ToastUtil.show("手机用户未登录,请稍后尝试！");
                            }
                        }
                    }
                });
    }

    private void initView() {
        // Views are looked up through the hosting activity's view hierarchy, not through the view
        // passed to onViewCreated.
        title = (TextView) getActivity().findViewById(R.id.title);
        memberRecycler = (RecyclerView) getActivity().findViewById(R.id.member_recycler);
        memberRecyclerLast = (RecyclerView) getActivity().findViewById(R.id.menbers_recycler_lastest);

        editPhone = (EditText) getActivity().findViewById(R.id.edit_phone);
        screachPhone= (TextView) getActivity().findViewById(R.id.screach_phone);
        startTvVideo= (Button) getActivity().findViewById(R.id.start_tv_video);

        emptyView = (LinearLayout) getActivity().findViewById(R.id.empty_view);
        emptyViewLast= (LinearLayout) getActivity().findViewById(R.id.empty_view_last);
        mFamilyCareBtn = (Button) getActivity().findViewById(R.id.family_care_bth);
        // Initial focus goes to the search control.
        screachPhone.requestFocus();

        GridLayoutManager glm = new GridLayoutManager(getContext(), 2);
        memberRecycler.setLayoutManager(glm);
        // member_type is passed here as the adapter is built. In onViewCreated this happens before
        // lazyLoad reads the extra.
        memberAdapter = new MemberAdapter(member_type);
        memberRecycler.setAdapter(memberAdapter);
        LinearLayoutManager lm = new LinearLayoutManager(getActivity());
        lm.setOrientation(OrientationHelper.VERTICAL);
        memberRecyclerLast.setLayoutManager(lm);
        lma = new LastMemberAdapter();

        AppCacheSettings.getFamilyMembers();
        // Both lists start empty, so the RecyclerViews are made unfocusable and D-pad navigation
        // does not stop on an empty list. A successful family search makes memberRecycler
        // focusable again.
        if(memberAdapter.memberList.isEmpty()){
            memberRecycler.setFocusable(false);
        }
        if(lma.lastMemberDatas.isEmpty()){
            memberRecyclerLast.setFocusable(false);
        }
        memberRecyclerLast.setAdapter(lma);

    }

    private void newConnectTvVideo(String recipientsMobile, String recipientsFamilyId) {
        LogUtils.d(TAG, "newConnectTvVideo: recipientsMobile:"+recipientsMobile+" recipientsFamilyId:"+recipientsFamilyId);
        // Requires the cached box user: without it the method returns silently, with no toast and
        // no request.
        MyTvBoxUserVo user = AppCacheSettings.getUser();
        if (user==null){
            return;
        }
        String custGlobalId = user.getCustGlobalId();
        String sendMobile=user.getMobile();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail==null) {
            ToastUtil.show("盒子有问题，请联系厂家");
            return;
        }
        String sendFamilyId=boxDetail.getFamilyId();

        // The caller is identified by the user's mobile, so a user with no registered number is
        // asked to register one, and no call is placed.
        if(TextUtils.isEmpty(sendMobile)){
            ToastUtil.showLong("当前盒子用户没有登记手机号码，请进行登记！");
            return;
        }
        SelrorelFactory.getTvBoxSinleton()
                .sendTvRemoteVideo(sendMobile,sendFamilyId,recipientsMobile,recipientsFamilyId,custGlobalId)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataValue<RemoteVideoResponseVo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        ToastUtil.show(e.getMessage());
                    }

                    @Override
                    public void onNext(DataValue<RemoteVideoResponseVo> remoteDataValue) {
                        if (remoteDataValue.isSuccess()) {
                            String status=remoteDataValue.getData().getStatus();
                            // Status "2" means the callee cannot be reached right now. Any other
                            // status is treated as connected, and the returned address becomes the
                            // play URL.
                            if ("2".equals(status)){
                                ToastUtil.show("暂时无法接通");
                                return;
                            }
                            RemoteVideoActivity.videoRecordID=remoteDataValue.getData().getVideoRecordId();
                            RemoteVideoActivity.playUrl=remoteDataValue.getData().getAddress();
                            EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                        } else {
                            // A failed response shows the server's description text directly.
                            ToastUtil.show(remoteDataValue.getDesc());
                        }
                    }
                });
    }

    /**
     * 同屏
     */
    @Deprecated
    private void connectTvVideo(String familyId, int itemPosition, ArrayList<DeviceInfo> cameraDevices) {
        EventBus.getDefault().post("", "check_network");
        EventBus.getDefault().post("", "SHOW_LOADING");
        // Unlike connectMobilephone, this passes both the device UID and its serviceId to the
        // request.
        String cameraUid = cameraDevices.get(itemPosition).UID;
        String deviceGlogalId = cameraDevices.get(itemPosition).serviceId;
        UserModel ihomeUser = AppCacheSettings.getIhomeUser();
        BoxDevicesModel boxDetail = AppCacheSettings.getBoxDetail();
        if (boxDetail==null || TextUtils.isEmpty(boxDetail.getId())) {
            ToastUtil.show("盒子有问题，请联系厂家");
            return;
        }
        String name = "";
        if (ihomeUser !=null) {
            name = ihomeUser.getNickName();
        }
        SelrorelFactory.getTvBoxSinleton()
                .requestFamilyId(name,ihomeUser.getCustGlobalId(),boxDetail.getFamilyId(),boxDetail.getGlobalId(),"",familyId,cameraUid,deviceGlogalId)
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
                        if (videoStatusVoDataValue.isSuccess()){
                            // "EXIST_VIDEO" means the callee is already in a video call. Any other
                            // status, including null data, starts the video screen.
                            if (videoStatusVoDataValue.getData()!=null && "EXIST_VIDEO".equals(videoStatusVoDataValue.getData().getStatus())){
                                ToastUtil.show("对方正在视频中");
                            }else{
                                EventBus.getDefault().post(new RemoteVideoFragment(), "START_VEDIO");
                            }

                        }else{
                            ToastUtil.show(videoStatusVoDataValue.getDesc());
                        }
                    }
                });
    }

    /**
     * 显示选择摄像头dialog
     *
     * @param listener
     */
    private void showSelectCameraDialog(AdapterView.OnItemClickListener listener) {
        // Also refreshes cameraDevices, so the listener below can index it with the clicked row.
        ArrayList<HashMap<String, String>> list = getCameraInfo();
        if (list.isEmpty()) {
            ToastUtil.showLong("还没有添加摄像头哦，请进行添加！");
            return;
        }
        // With exactly one camera the dialog is skipped and the listener runs at once with
        // position 0 and null parent and view, so listeners must not use those arguments.
        if (cameraDevices.size() == 1) {
            listener.onItemClick(null, null, 0, 0);
            return;
        }
        videoDialog = new VideoDialog(getActivity());
        videoDialog.show();
        SimpleAdapter simpleAdapter = new SimpleAdapter(getActivity(), list, R.layout.video_dialog_item,
                new String[]{"ItemText"}, new int[]{R.id.text});
        videoDialog.setAdapter(simpleAdapter);
        // Row positions in this dialog match indexes in cameraDevices because both come from the
        // same loop in getCameraInfo.
        videoDialog.setOnItemClickListener(listener);
    }

    /**
     * 获取摄像头信息
     * @return
     */
    private ArrayList<HashMap<String, String>> getCameraInfo() {
        cameraDevices = new ArrayList<>();
        ArrayList<HashMap<String, String>> list = new ArrayList<>();
        // Each device yields one row map, keyed "ItemText" with its nickname for the
        // SimpleAdapter, and one cameraDevices entry at the same index.
        for (DeviceInfo deviceInfo : CameraService.DeviceList) {
            HashMap<String, String> map = new HashMap<>();
            map.put("ItemText", deviceInfo.NickName);
            list.add(map);
            cameraDevices.add(deviceInfo);
        }
        return list;
    }

    /**
     * Resolves a mobile number to the callee's family. With one family it calls that family's TV
     * at once; with several it asks the user to choose; with none it only shows a toast.
     */
    public void getFamilyByPhone(String phone) {
        //判断网络可用不
        EventBus.getDefault().post("", "check_network");
        SelrorelFactory.getTvBoxSinleton()
                .listFamilyByMobile(phone,"")
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<FamilyVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable throwable) {
                        LogUtils.d(TAG, "error :"+throwable.getMessage());
                    }

                    @Override
                    public void onNext(DataListValue<FamilyVo> familyVoDataListValue) {
                        if (familyVoDataListValue.isSuccess()) {
                            // An empty or null result reports that the user does not exist. The
                            // member grid is made focusable either way, and a null list then stops
                            // here.
                            if (familyVoDataListValue.getDataList()==null || familyVoDataListValue.getDataList().isEmpty()){
                                ToastUtil.showLong("该用户不存在");
                            }
                            memberRecycler.setFocusable(true);
                            if (familyVoDataListValue.getDataList() == null) {
                                return;
                            }
                            if (familyVoDataListValue.getDataList().size() > 1) {
                                showSelectFamilyDialog(phone, familyVoDataListValue.getDataList());
                            } else if (familyVoDataListValue.getDataList().size() > 0) {
                                FamilyVo familyVo = familyVoDataListValue.getDataList().get(0);
                                // The name and family id of the callee are stored before dialling
                                // so the call screen can show them.
                                RemoteVideoActivity.currentName=familyVo.getName();
                                RemoteVideoActivity.currentFamilyId=familyVo.getId();
                                newConnectTvVideo(phone, familyVo.getId());
                            }
                        }else{
                            ToastUtil.show("该用户不存在");
                        }
                    }
                });
    }

    private void showSelectFamilyDialog(String phone, List<FamilyVo> dataList) {
        // This local dialog shadows the field videoDialog, so the camera-picker field is neither
        // changed nor dismissed here.
        VideoDialog videoDialog=new VideoDialog(getActivity());
        FamilySelectAdapter familySelectAdapter = new FamilySelectAdapter();
        familySelectAdapter.dataList=dataList;
        videoDialog.show();
        videoDialog.setAdapter(familySelectAdapter);
        videoDialog.setTitle("请选择家庭");
        videoDialog.setOnItemClickListener((AdapterView<?> parent, View view, int position, long id) -> {
            videoDialog.dismiss();
            // The clicked position indexes the same list the adapter shows, so the chosen family
            // is the one on that row.
            FamilyVo familyVo = familySelectAdapter.dataList.get(position);
            RemoteVideoActivity.currentName=familyVo.getName();
            RemoteVideoActivity.currentFamilyId=familyVo.getId();
            newConnectTvVideo(phone,familyVo.getId());
        });
    }

    // 查询家庭成员列表
    private void getFamilyMember(String id) {
        SelrorelFactory.getTvBoxSinleton().
                listFamilyMembers(id)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeOn(Schedulers.io())
                .subscribe(new Observer<DataListValue<FamilyMemberVo>>() {
                    @Override
                    public void onCompleted() {
                        LogUtils.d(TAG, "onCompleted: ");
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d(TAG, "onError: 出错" + e.getMessage());
                    }

                    @Override
                    public void onNext(DataListValue<FamilyMemberVo> familyMemberVoDataListValue) {
                        if (familyMemberVoDataListValue.isSuccess()) {
                            // An empty list shows a toast and keeps the current members. Any other
                            // successful result replaces the adapter list.
                            if (familyMemberVoDataListValue.getDataList() != null && familyMemberVoDataListValue.getDataList().isEmpty()) {
                                ToastUtil.show("该家庭没有家庭成员");
                            } else {
                                memberAdapter.memberList = familyMemberVoDataListValue.getDataList();
                                memberAdapter.notifyDataSetChanged();
                            }
                        } else {
                            LogUtils.d(TAG, "onNext: " + familyMemberVoDataListValue.getDesc());
                        }
                    }
                });
    }

    /**
     * Receives the "check_network" posts this class makes before each request, while the fragment
     * is resumed. It only warns with a toast and does not stop the request that posted it.
     */
    @Subscriber(tag = "check_network")
    private void checkNetWork(String data) {
        if (!NetworkUtil.isOpenNetwork()) {
            ToastUtil.show("网络不可用");
        }
    }


}
