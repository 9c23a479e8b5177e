/*
 * Shows one floating overlay window with readings from health measuring devices, lets the user
 * pick a family member or log in, and uploads the reading for that user. The single instance keeps
 * one inflated root view. Each screen swaps the layout inside contentView and rebinds the two
 * bottom buttons, so the method that ran last owns their click handlers. Device readings are first
 * reported through reportData, whose response stores a business id in mBusiId. The user path then
 * runs showSelectUser, listener, validePWAndSave, saveToSelectUserData and accessApi, and the
 * upload result either shows the success screen or closes the window. The ByPhone and third-party
 * methods only display values.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

import android.content.Context;
import android.graphics.PixelFormat;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.SimpleAdapter;
import android.widget.TextView;

import com.sylavex.cache.DeviceCacheImpl;
import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.NetworkUtil;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;
import com.selrorel.lib.restapi.vo.tvbox.UserVo;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;
import com.zennevo.R;

import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.simple.eventbus.EventBus;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class PopWindowHelper {
    /**
     * Matches exactly 11 digits: 13 followed by any digit, 15 followed by any digit except 4, or
     * 18 followed by any digit, then eight more digits. For example "15012345678" matches, while
     * "15412345678" and the 10-digit "1381234567" do not.
     */
    static Pattern mobilePattern = Pattern.compile("^((13[0-9])|(15[^4,\\D])|(18[0-9]))\\d{8}$"); // 验证手机号
    /**
     * Created lazily by getInstance and then reused, so it keeps the service that was passed on
     * the first call.
     */
    private static PopWindowHelper uniqueInstance = null;
    /**
     * Business id returned by the last report call in mObservable.onNext and sent by accessApi. It
     * is cleared in reportData before each new report and again in dismissWindow, so an upload
     * only carries the id of the report that came just before it.
     */
    private static String mBusiId;
    /**
     * Item-count codes are zero-based, one less than the number of panels shown.
     * showMultiplyHealthWindow loops from 0 to itemCount inclusive, so TWO_ITEM (1) fills two
     * panels and FOUR_ITEM (3) fills four.
     */
    public final int ONE_ITEM = 0;
    public final int TWO_ITEM = 1;
    public final int THREE_ITEM = 2;
    public final int FOUR_ITEM = 3;
    /**
     * True while a user choice is in progress. showZhiFangTips uses it to avoid restarting the
     * screen, and for the fat device listener and saveToSelectUserData use it to tell "selection
     * finished" apart from "upload the measurement". dismissWindow clears it.
     */
    public boolean isSelectingUser;
    /**
     * Owning service, used as the Context for inflating layouts and for getting the WindowManager.
     */
    PopWindowService context;
    WindowManager windowManager;
    WindowManager.LayoutParams windowLP;
    /**
     * 登录界面预填的手机号
     */
    String phoneTemp;
    /**
     * Device whose reading is on screen; null until start, showZhiFangTips or a first show*
     * reading sets it. It chooses the report endpoint, the upload branch and whether
     * updataPopPanelView shows the button row. dismissWindow leaves it unchanged.
     */
    DeviceEnum device = null;
    //判断血糖在餐前还是餐后
    boolean isAfter;
    /**
     * Inflated once in initPopWindow. Every lookup of title, buttons and data panels goes through
     * this root, including views inside the current content layout.
     */
    static LinearLayout popwindowRoot;
    /**
     * Holds exactly one child, the current screen layout, which updataPopPanelView and
     * updataPopPanelViewByPhone replace.
     */
    private LinearLayout contentView;
    private int deviceID;
    private String deviceid;
    /**
     * Customer global id of the chosen member; empty means nothing is chosen, and listener refuses
     * to continue while it is empty. In the phone-login screen the typed phone number is written
     * here instead.
     */
    protected String selectedUserCid;
    /**
     * Full user record loaded from the server for the chosen member. validePWAndSave requires it,
     * and saveToSelectUserData reads its ids for the upload.
     */
    private UserVo selectUser;
    /**
     * Its indexes must line up with grid positions, which is why showSelectUser inserts the own
     * account at index 0 of both lists together.
     */
    private List<FamilyMemberModel> familyMemberVos = new ArrayList<>();
    /**
     * Maps third-party type codes "1" to "8" onto panel titles; filled in initResID.
     */
    private HashMap<String, String> thirdPartTitleMap;

    /**
     * Instance field initializers, including thirdPartTitleArrary and both observers, run before
     * this body, so initResID can read the title array even though it is declared near the end of
     * the class.
     */
    private PopWindowHelper(PopWindowService context) {
        this.context = context;
        initPopWindow();
        initResID();
    }

    private void initResID() {
        /** 4 組不同布局组件的参数设置*/
        panelList = new ArrayList<>();
        // List order is the panel order: index j here is panel j+1, which showMultiplyHealthWindow
        // relies on.
        panelList.add(new PanelBean(R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1));
        panelList.add(new PanelBean(R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2));
        panelList.add(new PanelBean(R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3));
        panelList.add(new PanelBean(R.id.pop_muldata_title4, R.id.pop_muldata_data4, R.id.pop_muldata_unit4));

        /** 第三方设备的检测标题*/
        thirdPartTitleMap = new HashMap<>();
        // Keys are one-based strings: index 0 becomes key "1" and index 7 becomes key "8".
        for (int i = 0; i < thirdPartTitleArrary.length; i++) {
            thirdPartTitleMap.put(String.valueOf(i + 1), thirdPartTitleArrary[i]);
        }
    }

    /**
     * Not synchronized. After the first call the argument is ignored and the existing instance is
     * returned.
     */
    public static PopWindowHelper getInstance(PopWindowService context) {
        if (uniqueInstance == null) {
            uniqueInstance = new PopWindowHelper(context);
        }
        return uniqueInstance;
    }

    /**
     * True only when the whole string fits mobilePattern; partial matches such as a valid number
     * with trailing text are rejected.
     */
    public static boolean verifyAcount(String acount) {
        Matcher m = mobilePattern.matcher(acount);
        return m.matches();
    }

    /**
     * Sends params[0] (the user id at every call site in this class), custGlobalId and the
     * business id from the preceding report. The request runs on the io scheduler and the result
     * is delivered on the main thread. A successful reportData has to precede this call, or
     * mBusiId is still empty.
     */
    public static void accessApi(String health002, Observer<? super ReturnValue> obserable, String custGlobalId, String... params) {
        SelrorelFactory.getTvBoxSinleton().receiveHealthDetectMsg(custGlobalId, params[0], mBusiId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(obserable);

    }

    /**
     * Does nothing when TVActivityHelper2 says the outside window must not show. The parent check
     * keeps repeated calls from adding the same view twice.
     */
    private void showWindow() {
        if (!TVActivityHelper2.shouldShowOutsideWindow()) {
            return;
        }
        if (popwindowRoot.getParent() == null) {
            windowManager.addView(popwindowRoot, windowLP);
        }
    }

    /**
     * Acts only while the root is attached. It resets the selection state and posts an empty
     * MyTvBoxUserVo under "SET_USER" so subscribers drop the chosen user.
     */
    public void dismissWindow() {
        if (popwindowRoot.getParent() != null) {
            isSelectingUser = false;
            windowManager.removeView(popwindowRoot);
            //发送通知，更新当前用户
            EventBus.getDefault().post(new MyTvBoxUserVo(), "SET_USER");
            selectUser = null;
            selectedUserCid = "";
            mBusiId = "";
        }
    }

    /**
     * pre labels the left button (pop_save) and next labels the right button (pop_cancel).
     */
    private void setTwoButtonText(String pre, String next) {
        ((TextView) popwindowRoot.findViewById(R.id.pop_save)).setText(pre);
        ((TextView) popwindowRoot.findViewById(R.id.pop_cancel)).setText(next);
    }

    /**
     * Builds the layout params and the root view once. The window wraps its content, is anchored
     * at the bottom-left with zero offset, and uses the TYPE_PHONE overlay type, which needs the
     * platform's draw-over-other-apps permission.
     */
    void initPopWindow() {
        if (windowManager == null) {
            windowManager = (WindowManager) context.getSystemService(Context.WINDOW_SERVICE);
        }

        /** 添加全局窗口 */
        windowLP = new WindowManager.LayoutParams();
        windowLP.width = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLP.height = WindowManager.LayoutParams.WRAP_CONTENT;
        windowLP.gravity = Gravity.LEFT | Gravity.BOTTOM;
        windowLP.format = PixelFormat.RGBA_8888;
        windowLP.type = WindowManager.LayoutParams.TYPE_PHONE;
        windowLP.flags = WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN;
        windowLP.x = 0;// X轴偏移量
        windowLP.y = 0;// Y轴偏移量
        popwindowRoot = (LinearLayout) View.inflate(context, R.layout.pop_window_root, null);
        // Sets the background alpha to 220 out of 255, so the panel is slightly see-through.
        popwindowRoot.findViewById(R.id.pop_root).getBackground().setAlpha(220);
        /** 中间内容*/
        contentView = (LinearLayout) popwindowRoot.findViewById(R.id.pop_root_content);

        // The close button is the only control that is always bound; it dismisses the window.
        popwindowRoot.findViewById(R.id.pop_close_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismissWindow();
            }
        });
    }

    /**
     * After hiding the row, focus moves to the close button so that keyboard or D-pad navigation
     * still has a visible target.
     */
    private void dismissTwoButton() {
        popwindowRoot.findViewById(R.id.pop_save_cancel_ll).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_close_ib).requestFocus();
    }

    /**
     * Also restores the single buttons and the divider that dismissLeftButton and
     * dismissRightButton hide.
     */
    private void showTwoButton() {
        popwindowRoot.findViewById(R.id.pop_save_cancel_ll).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_save).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_cancel).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_between_button).setVisibility(View.VISIBLE);
    }

    private void dismissRightButton() {
        popwindowRoot.findViewById(R.id.pop_cancel).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_between_button).setVisibility(View.GONE);
    }

    private void dismissLeftButton() {
        popwindowRoot.findViewById(R.id.pop_save).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_between_button).setVisibility(View.GONE);
    }

    /**
     * Sets the device only when none is set yet, so a device chosen earlier by start or
     * showZhiFangTips wins over the reading's own type.
     */
    private void havingDataButNotShankHand(DeviceEnum deviceEnum) {
        if (device == null) {
            device = deviceEnum;
        }
    }

    /**
     * 当连上之后显示，需要按确定选择用户
     */
    public void showZhiFangTips() {
        // Returns early while a selection is already running, so a repeated connect does not reset
        // the screen.
        PopWindowService.showSucess = true;
        if (isSelectingUser) {
            return;
        }
        setTitleText(0);
        device = DeviceEnum.FAT;
        showWindow();
        isSelectingUser = true;
        updataPopPanelView(R.layout.pop_current_user);
        showTwoButton();
        dismissRightButton();
        // Set after updataPopPanelView, because its initEvent call would otherwise overwrite this
        // label and the click handler bound below.
        setTwoButtonText("选择用户", "");
        popwindowRoot.findViewById(R.id.pop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectUser();
            }
        });
        popwindowRoot.findViewById(R.id.pop_save).requestFocus();
    }

    /**
     * 当点击确定按钮之后之后
     */
    private void showFatSelectUserSuccess() {
        // Reached from saveToSelectUserData once the fat-device user is confirmed. It swaps in a
        // prompt to use the instrument and hides the buttons until the reading arrives.
        showWindow();
        setTitleText(0);
        updataPopPanelView(R.layout.pop_current_user);
        ((TextView) contentView.findViewById(R.id.pop_current_user_tv)).setText("请使用仪器");
        dismissTwoButton();
    }

    /**
     * Runs on every updataPopPanelView, so each screen starts with "保存"/"取消" labels and these
     * default handlers. Screens that need other labels or actions must set them after
     * updataPopPanelView returns. Save: the fat device goes to listener; the glucose meter marks
     * the reading as before-meal, reports it, then opens user selection; other devices open
     * selection directly.
     */
    private void initEvent() {
        /** 保存 和 取消的点击事件   */
        showWindow();
        showTwoButton();
        setTwoButtonText("保存", "取消");
        popwindowRoot.findViewById(R.id.pop_save).requestFocus();
        popwindowRoot.findViewById(R.id.pop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (device == DeviceEnum.FAT) {
                    listener.onClick(null);
                } else {
                    if (device == DeviceEnum.BLOODGLUCOSEMETER) {
                        isAfter = false;
                        reportData();
                    }
                    showSelectUser();
                }
            }
        });

        popwindowRoot.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // For the glucose meter the right button means after-meal: it reports with isAfter
                // true and then opens selection. For other devices it closes the window.
                if (device == DeviceEnum.BLOODGLUCOSEMETER) {
                    isAfter = true;
                    reportData();
                    showSelectUser();
                } else if (popwindowRoot.getParent() != null) {
                    dismissWindow();
                }
            }
        });
    }

    /**
     * For the fat device the window stays open, because its flow continues after the reading.
     */
    private void stop() {
        if (device == DeviceEnum.FAT)
            return;
        dismissWindow();
    }

    /**
     * Reuses the success layout, replaces its tip text and hides the success icon.
     */
    public void error() {
        showSuccess();
        ((TextView) contentView.findViewById(R.id.tv_tips)).setText("请重新尝试");
        contentView.findViewById(R.id.iv_success).setVisibility(View.GONE);
    }

    /**
     * Maps the numeric id onto a DeviceEnum; an unknown id leaves device as it was. It then shows
     * the progress layout.
     */
    public void start(int deviceID) {
        setTitleText(R.drawable.pop_result_title);
        popwindowRoot.findViewById(R.id.title_name).setVisibility(View.GONE);
        if (deviceID == DeviceEnum.BLOODGLUCOSEMETER.getDeviceID()) {
            device = DeviceEnum.BLOODGLUCOSEMETER;
        } else if (deviceID == DeviceEnum.SPHYGMOMANOMETER.getDeviceID()) {
            device = DeviceEnum.SPHYGMOMANOMETER;
        } else if (deviceID == DeviceEnum.TEMPERTURE.getDeviceID()) {
            device = DeviceEnum.TEMPERTURE;
        } else if (deviceID == DeviceEnum.WEIGHTSCALE.getDeviceID()) {
            device = DeviceEnum.WEIGHTSCALE;
        } else if (deviceID == DeviceEnum.FAT.getDeviceID()) {
            device = DeviceEnum.FAT;
        }
        // showProcessBar goes through updataPopPanelView, which shows the buttons once a device is
        // set, so they are hidden again here while waiting.
        showProcessBar();
        dismissTwoButton();
    }

    /**
     * 显示进度条
     */
    private void showProcessBar() {
        showWindow();
        dismissTwoButton();
        updataPopPanelView(R.layout.pop_circel_bar);
    }

    protected void showSelectUser() {
        // Reloads the members from cache on every call, replacing the list that grid positions
        // index into.
        familyMemberVos = AppCacheSettings.getFamilyMembers();
        popwindowRoot.findViewById(R.id.pop_login_ib).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showInputPW(false, true);
            }
        });
        showWindow();
        isSelectingUser = true;
        setTitleText(R.drawable.pop_title_select_user);

        // Cleared so that listener refuses to proceed until a grid click has loaded a user.
        selectedUserCid = "";

        showTwoButton();
        updataPopPanelView(R.layout.pop_select_user_gridview);
        GridView gv = (GridView) popwindowRoot.findViewById(R.id.pop_user_gridview);

        ArrayList<HashMap<String, String>> lstImageItem = new ArrayList<>();
        boolean isFamilyMember = false;


        String iHomeUserGlobalId = "";
        if (null != AppCacheSettings.getIhomeUser()) {
            iHomeUserGlobalId = AppCacheSettings.getIhomeUser().getCustGlobalId();
        }

        // Each non-null member gets one grid cell labelled with its name. The loop also records
        // whether the logged-in account already appears among the members.
        for (int i = 0; i < familyMemberVos.size(); i++) {
            if (familyMemberVos.get(i) != null) {
                HashMap<String, String> map = new HashMap<>();
                map.put("ItemText", familyMemberVos.get(i).getName());
                lstImageItem.add(map);
                String custGlobalId = familyMemberVos.get(i).getCustGlobalId();
                if (!TextUtils.isEmpty(custGlobalId) && custGlobalId.equals(iHomeUserGlobalId)) {
                    LogUtils.d("showSelectUser", "is familyMember");
                    isFamilyMember = true;
                }
            }
        }

        // When the account is not a member and the list is not empty, it is prepended to both
        // lists at index 0 so grid position 0 still maps to list index 0. Its label falls back
        // from nick name to mobile number to "空".
        if (!isFamilyMember && familyMemberVos.size() != 0) {//当前用户查看自己信息时，如果没有添加到家人，需要把自己加到列表
            LogUtils.d("showSelectUser", "is not familyMember");
            familyMemberVos.add(0, JsonUtils.fromJson(AppCacheSettings.getIhomeUser(), FamilyMemberModel.class));
            HashMap<String, String> map = new HashMap<>();
            if (!TextUtils.isEmpty(AppCacheSettings.getIhomeUser().getNickName())) {
                LogUtils.d("showSelectUser", "user nickname:" + AppCacheSettings.getIhomeUser().getNickName());
                map.put("ItemText", AppCacheSettings.getIhomeUser().getNickName());
            } else if (!TextUtils.isEmpty(AppCacheSettings.getIhomeUser().getMobile())) {
                map.put("ItemText", AppCacheSettings.getIhomeUser().getMobile());
                LogUtils.d("showSelectUser", "user name:" + AppCacheSettings.getIhomeUser().getMobile());
            } else {
                map.put("ItemText", "空");
            }

            lstImageItem.add(0, map);
        }
        // Binds each map's "ItemText" value to the pop_user_name view of the pop_user_item cell.
        SimpleAdapter saImageItems = new SimpleAdapter(context, lstImageItem, R.layout.pop_user_item,
                new String[]{"ItemText"},
                new int[]{R.id.pop_user_name});
        gv.setAdapter(saImageItems);
        gv.setOnItemClickListener(new AdapterView.OnItemClickListener() {  //对Item设置监听事件
            @Override
            //parent 即GridView控件，view即此次选中的View控件，position即此次选择控件的下标，id即适配器的视图Id
            public void onItemClick(AdapterView<?> parent, View view, final int position, long id) {
                // Without a network only a toast is shown. Otherwise the tapped member is loaded
                // by customer id, and on success its id and record become the selection.
                if (!NetworkUtil.isOpenNetwork()) {
                    ToastUtil.show("网络已断开");
                    return;
                }
                SelrorelFactory
                        .getTvBoxSinleton()
                        .loadByCustGlobalId(familyMemberVos.get(position).getCustGlobalId())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribeOn(Schedulers.io())
                        .subscribe(new Observer<DataValue<UserVo>>() {
                            @Override
                            public void onCompleted() {
                            }

                            @Override
                            public void onError(Throwable e) {
                                LogUtils.d("networkError", "error:" + e.getMessage());
                                // Only an unknown-host failure is shown to the user; other errors
                                // are just logged.
                                if (e instanceof UnknownHostException) {
                                    ToastUtil.showLong("无网络连接，请检查网络！");
                                }
                            }

                            @Override
                            public void onNext(DataValue<UserVo> userVoDataValue) {
                                LogUtils.d("showselectUser", "userVoData:" + userVoDataValue.getData().getCustomer().getBirthday() + " sex:" + userVoDataValue.getData().getCustomer().getSex() + " height:" + userVoDataValue.getData().getCustomer().getHeight() + " globalId:" + userVoDataValue.getData().getUserGlobalId());
                                selectedUserCid = familyMemberVos.get(position).getCustGlobalId();
                                selectUser = userVoDataValue.getData();
                                // A fat-device selection without a birthday first asks for an age
                                // range, since listener would otherwise continue without one.
                                // Every other selection goes straight to listener. When
                                // isSelectingUser is false the record is stored but the flow does
                                // not move on.
                                if (isSelectingUser && device == DeviceEnum.FAT) {
                                    if (TextUtils.isEmpty(selectUser.getCustomer().getBirthday())) {
                                        showFatSelectAge();
                                    } else {
                                        LogUtils.d("poptest", "uesrBirthday:" + selectUser.getCustomer().getBirthday());
                                        listener.onClick(null);
                                    }
                                } else if (isSelectingUser) {
                                    LogUtils.d("poptest", "other device:" + (device == null ? "null" : device.getDeviceName()));
                                    listener.onClick(null);
                                }
                            }
                        });
            }

        });
        gv.setSelector(R.drawable.pop_gridview_item_sel);
        // The fat device has no "previous" step, so only the right "下一步" button is kept.
        if (device == DeviceEnum.FAT) {
            dismissLeftButton();
            setTwoButtonText("", "下一步");
        } else {
            showTwoButton();
            setTwoButtonText("上一步", "下一步");
        }
        // Rebinds save, replacing the initEvent default; here it only hides the login button.
        popwindowRoot.findViewById(R.id.pop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.e("gg", "onClick");
                popwindowRoot.findViewById(R.id.pop_login_ib).setVisibility(View.INVISIBLE);
            }
        });
        popwindowRoot.findViewById(R.id.pop_cancel).setOnClickListener(listener);
        // The row is hidden again after binding, so on this screen a choice is made by clicking a
        // grid item.
        dismissTwoButton();
    }

    /**
     * 确认选择的用户，选择脂肪仪器跟其他仪器需要做区分处理
     */
    final View.OnClickListener listener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            // Needs a selected customer id first. When logged in, it posts the chosen customer as
            // the current user under "SET_USER" before saving.
            if (TextUtils.isEmpty(selectedUserCid)) {
                ToastUtil.showLong("请选择用户");
                return;
            }
            if (AppCacheSettings.isLogin()) {
                MyTvBoxUserVo bean = JsonUtils.fromJson(selectUser.getCustomer(), MyTvBoxUserVo.class);
                LogUtils.d("showselectUser", "userVoData:" + bean.getBirthday() + " sex:" + bean.getSex() + " height:" + bean.getHeight());
                EventBus.getDefault().post(bean, "SET_USER");
            }
            //如果选择用户是已登录用户，用户已经登录不需要再登录
            //点击确定，并不想要登陆的并且点击的用户id和当前用户id相等 时，直接返回，不需要二次验证。
            if (AppCacheSettings.isLogin() && selectedUserCid.equals(AppCacheSettings.getIhomeUser().getCustGlobalId())) {
                saveToSelectUserData();
                return;
            } else if (device == DeviceEnum.FAT) {
                if (isSelectingUser) {
                    validePWAndSave(null, false);
                } else {
                    saveToSelectUserData();
                }
                return;
            }
            //校验用户并保存数据
            validePWAndSave(null, false);
        }
    };

    /**
     * Picks the upload by device, always sending the selected user's customer id and id plus the
     * latest readings kept in PopWindowService's static fields. The fat device has two phases:
     * during selection it only shows the prompt and clears isSelectingUser, and a later call
     * uploads the four fat values.
     */
    private void saveToSelectUserData() {
        if (device == DeviceEnum.FAT) {
            if (isSelectingUser) {
                LogUtils.d("onclick", "showfatSelectUserSuccess");
                showFatSelectUserSuccess();
                isSelectingUser = false;
            } else {
                accessApi("HEALTH002", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.zhifanglu + "", PopWindowService.shuifenlu + "", PopWindowService.jirou + "", PopWindowService.neizhangdengji + "");
            }
        } else if (device == DeviceEnum.TEMPERTURE) {
            accessApi("HEALTH007", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.erwen + "");
        } else if (device == DeviceEnum.SPHYGMOMANOMETER) {
            accessApi("HEALTH003", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.diya + "", PopWindowService.gaoya + "", PopWindowService.maibo + "");

        } else if (device == DeviceEnum.WEIGHTSCALE) {
            LogUtils.e("", "tizhong" + PopWindowService.tizhong);
            accessApi("HEALTH001", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.tizhong + "");
        } else if (device == DeviceEnum.BLOODGLUCOSEMETER) {
            // "1" means after-meal and "0" means before-meal, the same flag reportData used for
            // this reading.
            if (isAfter) {
                accessApi("HEALTH005", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.xuetang + "", "1");//after
            } else {
                accessApi("HEALTH005", obserable, selectUser.getCustGlobalId(), selectUser.getId(), PopWindowService.xuetang + "", "0");//before
            }
        }
    }

    /**
     * Shows the phone field and focuses it for phone-and-password login.
     */
    void showLoginPhone() {
        popwindowRoot.findViewById(R.id.pop_input_phone_et).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_input_phone_tv).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_input_phone_et).requestFocus();
    }

    /**
     * INVISIBLE rather than GONE keeps the layout spacing; focus moves to the password field.
     */
    void dismissLoginPhone() {
        popwindowRoot.findViewById(R.id.pop_input_phone_et).setVisibility(View.INVISIBLE);
        popwindowRoot.findViewById(R.id.pop_input_pw_et).requestFocus();
        popwindowRoot.findViewById(R.id.pop_input_phone_tv).setVisibility(View.INVISIBLE);

    }

    /**
     * Each of the three age buttons writes a fixed birthday string into the selected customer and
     * then continues through listener. The young option receives focus first.
     */
    void showFatSelectAge() {
        updataPopPanelView(R.layout.pop_fat_select_age);
        contentView.findViewById(R.id.pop_fat_age_young).requestFocus();
        contentView.findViewById(R.id.pop_fat_age_young).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * "birthday" : "630720000000", "1989-12-27" 这里是毫秒数
                 */
                if (selectUser != null) {
                    selectUser.getCustomer().setBirthday("630720000000");
                }
                listener.onClick(null);
            }
        });
        contentView.findViewById(R.id.pop_fat_age_middle).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * "birthday" : "1261440000000", "2009-12-22" 这里是毫秒数
                 */
                if (selectUser != null) {
                    selectUser.getCustomer().setBirthday("1261440000000");
                }
                listener.onClick(null);
            }
        });
        contentView.findViewById(R.id.pop_fat_age_old).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                /**
                 * "birthday" : "1892160000000"，"2029-12-17"
                 */
                if (selectUser != null) {
                    selectUser.getCustomer().setBirthday("1892160000000");
                }
                listener.onClick(null);
            }
        });
        dismissTwoButton();
    }

    /**
     * isNoSelect true means phone-and-password login, where the phone is checked with verifyAcount
     * and stored as selectedUserCid. false means a password prompt only. showError reveals the
     * error label, and the right button returns to user selection.
     */
    protected void showInputPW(boolean showError, final boolean isNoSelect) {
        popwindowRoot.findViewById(R.id.pop_login_ib).setVisibility(View.INVISIBLE);
        showTwoButton();
        setTwoButtonText("确定", "上一步");
        updataPopPanelView(R.layout.pop_input_pw);
        if (isNoSelect) {
            setTitleText(R.drawable.pop_title_login);
            showLoginPhone();

            if (phoneTemp != null) {
                ((EditText) popwindowRoot.findViewById(R.id.pop_input_phone_et)).setText(phoneTemp);
            }
        } else {
            setTitleText(R.drawable.pop_titile_pw);
            dismissLoginPhone();
        }
        if (showError) {
            popwindowRoot.findViewById(R.id.pop_pw_error).setVisibility(View.VISIBLE);
        }
        // Bound after updataPopPanelView, so these handlers replace the initEvent defaults.
        popwindowRoot.findViewById(R.id.pop_save).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isNoSelect) {
                    EditText userPhone = (EditText) popwindowRoot.findViewById(R.id.pop_input_phone_et);
                    String phone = userPhone.getText().toString();
                    if (!verifyAcount(phone)) {
                        ToastUtil.showLong("号码格式错误");
                        return;
                    } else {
                        selectedUserCid = phone;
                    }
                }
                EditText userPsw = (EditText) popwindowRoot.findViewById(R.id.pop_input_pw_et);
                String pw = userPsw.getText().toString();

                // An empty password only raises a toast; otherwise the password and mode go to
                // validePWAndSave.
                if (pw.equals("") || pw == null) {
                    ToastUtil.showLong("请输入密码");
                } else {
                    validePWAndSave(pw, isNoSelect);
                }
            }
        });
        popwindowRoot.findViewById(R.id.pop_cancel).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showSelectUser();
            }
        });
        // Pressing down from the password field moves focus to the confirm button.
        popwindowRoot.findViewById(R.id.pop_input_pw_et).setNextFocusDownId(R.id.pop_save);
    }

    /**
     * Result screen: hides the login button, shows the save-result title and no buttons.
     */
    void showSuccess() {
        showWindow();
        updataPopPanelView(R.layout.pop_save_success);
        /** 隐藏登录按钮   */
        popwindowRoot.findViewById(R.id.pop_login_ib).setVisibility(View.INVISIBLE);
        setTitleText(R.drawable.pop_title_save_result);
        dismissTwoButton();
    }

    /**
     * Order matters: initEvent first attaches the window and binds the default buttons, then the
     * content is swapped. The button row is shown only once a device is known. Callers set any
     * custom labels or handlers after this returns.
     */
    void updataPopPanelView(int viewId) {
        initEvent();
        contentView.removeAllViews();
        contentView.addView(View.inflate(context, viewId, null));
        popwindowRoot.findViewById(R.id.title_name).setVisibility(View.GONE);
        if (device == null) {
            dismissTwoButton();
        } else {
            showTwoButton();
        }
    }

    /**
     * Display-only variant: it attaches the window and swaps the content without initEvent, and
     * always hides the buttons, so nothing is reported or uploaded from these screens.
     */
    void updataPopPanelViewByPhone(int viewId) {
        showWindow();
        contentView.removeAllViews();
        contentView.addView(View.inflate(context, viewId, null));
        dismissTwoButton();
    }

    /**
     * Makes the name label visible; updataPopPanelView hides it again on the next screen change.
     */
    void setTitleName(String name) {
        TextView titleName = (TextView) popwindowRoot.findViewById(R.id.title_name);
        titleName.setVisibility(View.VISIBLE);
        titleName.setText(name);
    }

    /**
     * 显示体重
     */
    protected void showWeight(String... testDateMap) {
        // Takes the first value only. The reading is displayed and reported at once, which leaves
        // a business id ready before the user confirms.
        havingDataButNotShankHand(DeviceEnum.WEIGHTSCALE);
        updataPopPanelView(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitTiZhong, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, testDateMap[0]);
        reportData();
    }

    private void reportData() {
        // Nothing is reported until some path has set a device.
        if (device == null) {
            return;
        }

        // Uses the box id from cache and the global id of the matching cached device. The response
        // goes to mObservable, which keeps the returned business id.
        String boxId = AppCacheSettings.getBoxDetail().getId();
        // Cleared before the asynchronous request, so accessApi sends an empty id until this
        // report's response arrives.
        mBusiId = "";
        String deviceid;
        if (device == DeviceEnum.FAT) {
            deviceid = getDeviceTypeId("HEALTH002");
            SelrorelFactory.getTvBoxSinleton()
                    .rptFat(boxId, PopWindowService.zhifanglu + "", PopWindowService.shuifenlu + "", PopWindowService.jirou + "", PopWindowService.neizhangdengji + "", deviceid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mObservable);

        } else if (device == DeviceEnum.WEIGHTSCALE) {
            deviceid = getDeviceTypeId("HEALTH001");
            SelrorelFactory.getTvBoxSinleton()
                    .rptWeight(boxId, PopWindowService.tizhong + "", deviceid)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mObservable);
        } else if (device == DeviceEnum.BLOODGLUCOSEMETER) {
            deviceid = getDeviceTypeId("HEALTH005");
            // isAfter is set by the initEvent buttons just before this call.
            if (isAfter) {/** 0代表餐前 1餐后*/
                SelrorelFactory.getTvBoxSinleton().rptBloodSugar(boxId, PopWindowService.xuetang + "", "1", deviceid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObservable);

            } else {
                SelrorelFactory.getTvBoxSinleton().rptBloodSugar(boxId, PopWindowService.xuetang + "", "0", deviceid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObservable);
            }

        } else if (device == DeviceEnum.SPHYGMOMANOMETER) {
            deviceid = getDeviceTypeId("HEALTH003");
            SelrorelFactory.getTvBoxSinleton().rptBloodPressure(boxId, PopWindowService.diya + "", PopWindowService.gaoya + "", PopWindowService.maibo + "", deviceid).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(mObservable);
        } else if (device == DeviceEnum.TEMPERTURE) {
            deviceid = getDeviceTypeId("HEALTH007");
            SelrorelFactory.getTvBoxSinleton()
                    .rptBodyTemp(boxId, PopWindowService.erwen + "", deviceid).subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(mObservable);
        }
    }

    /**
     * Returns the global id of the first cached device whose type equals the code, or "" when none
     * matches. For example, a cached device of type "HEALTH001" yields its own global id for a
     * weight report.
     */
    private String getDeviceTypeId(String type) {
        String deviceTypeID = "";
        CopyOnWriteArraySet<DeviceInfraredBean> allDeviceListCache = DeviceCacheImpl.getInstance().getAllDeviceListCache();
        for (DeviceInfraredBean devic : allDeviceListCache) {
            if (type.equals(devic.getType())) {
                deviceTypeID = devic.getDeviceGlobalId();
                break;
            }
        }
        return deviceTypeID;
    }

    /**
     * Display only, with the same layout and labels as showWeight.
     */
    protected void showWeightByPhone(String... data) {
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitTiZhong, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, data[0]);
    }

    protected void showTemperture(String... testDateMap) {
        // Same flow as showWeight: sets the device if absent, shows the first value and reports at
        // once.
        havingDataButNotShankHand(DeviceEnum.TEMPERTURE);
        updataPopPanelView(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitTiWen, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, testDateMap[0]);
        reportData();
    }

    /**
     * Display only.
     */
    protected void showTempertureByPhone(String... data) {
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitTiWen, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, data[0]);
    }

    /**
     * 显示血糖
     */
    protected void showBlood(String testDateMap) {
        // No report here: it waits for the before-meal or after-meal choice, which the initEvent
        // handlers turn into isAfter and a reportData call.
        havingDataButNotShankHand(DeviceEnum.BLOODGLUCOSEMETER);
        updataPopPanelView(R.layout.pop_tizhong_tiwen_xuetang_content);
        // Relabelled after updataPopPanelView, whose initEvent would otherwise reset the labels to
        // save and cancel.
        setTwoButtonText("餐前", "餐后");
        setTextViews(UnitEnum.UnitXueTang, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, testDateMap);
    }

    void showBloodByPhone(String testDateMap) {
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitXueTang, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, testDateMap);
    }

    /**
     * Only data[0] is used. Raising PopWindowService.showSucess marks that a value has been
     * displayed.
     */
    private void setTextViews(UnitEnum key, int titleViewID, int keyViewID, int unitViewID, String... data) {

        PopWindowService.showSucess = true;
        ((TextView) popwindowRoot.findViewById(titleViewID)).setText(key.getName());
        ((TextView) popwindowRoot.findViewById(keyViewID)).setText(data[0]);
        ((TextView) popwindowRoot.findViewById(unitViewID)).setText(key.getUnit());
    }

    /**
     * 0 hides the title but keeps its space; any other value is used as the title's background
     * drawable.
     */
    void setTitleText(int viewId) {
        if (viewId != 0) {
            popwindowRoot.findViewById(R.id.pop_title).setVisibility(View.VISIBLE);
            popwindowRoot.findViewById(R.id.pop_title).setBackgroundResource(viewId);
        } else {
            popwindowRoot.findViewById(R.id.pop_title).setVisibility(View.INVISIBLE);
        }
    }

    protected void showPressure(String... testDateMap) {

        // The three values fill panels 1 to 3 under the XUnitShouSuoYa, XUnitShuZhangYa and
        // XUnitMaiBo labels, and panel 4 is hidden.
        havingDataButNotShankHand(DeviceEnum.SPHYGMOMANOMETER);
        updataPopPanelView(R.layout.pop_zhifang_xueya_content);

        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("血压");
        setTextViews(UnitEnum.XUnitShouSuoYa, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0]);
        setTextViews(UnitEnum.XUnitShuZhangYa, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1]);
        setTextViews(UnitEnum.XUnitMaiBo, R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3, testDateMap[2]);
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);

        //当血压第一次连上显示保存
        if (!TextUtils.isEmpty(testDateMap[0]) && !TextUtils.isEmpty(testDateMap[1]) && !TextUtils.isEmpty(testDateMap[2]) && device == null) {
            showTwoButton();
        }
        // Reported immediately, like weight and temperature.
        reportData();

    }

    void showPressureByphone(String... testDateMap) {

        // Unlike showPressure, value 0 goes into panel 2 and value 1 into panel 1. The pulse panel
        // is hidden when the third value is empty.
        updataPopPanelViewByPhone(R.layout.pop_zhifang_xueya_content);

        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("血压");
        setTextViews(UnitEnum.XUnitShuZhangYa, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[0]);
        setTextViews(UnitEnum.XUnitShouSuoYa, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[1]);
        setTextViews(UnitEnum.XUnitMaiBo, R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3, testDateMap[2]);
        if (TextUtils.isEmpty(testDateMap[2])) {
            popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.GONE);
        }
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);

    }

    public void showHeartRate(String... testDateMap) {
        // No device is set and nothing is reported. The buttons follow whatever device an earlier
        // reading left.
        updataPopPanelView(R.layout.pop_zhifang_xueya_content);
        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("心率");
        setTextViews(UnitEnum.SUnitZuiDa, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0]);
        setTextViews(UnitEnum.SUnitPinJun, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1]);
        popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
    }

    void showHeartRateByPhone(String... testDateMap) {
        // When the third value equals the first or the second, a single panel with the first value
        // is shown; otherwise three panels. For example ("72","72","72") gives one panel, and
        // ("90","75","80") gives three. Three non-null values are required.
        if (testDateMap[2].equals(testDateMap[0]) || testDateMap[2].equals(testDateMap[1])) {
            updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
            setTextViews(UnitEnum.UnitXinLu, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, testDateMap[0]);
        } else {
            updataPopPanelViewByPhone(R.layout.pop_zhifang_xueya_content);
            ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("心率");

            setTextViews(UnitEnum.SUnitZuiDa, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0]);
            setTextViews(UnitEnum.SUnitPinJun, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1]);
            setTextViews(UnitEnum.SUnitShiShi, R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3, testDateMap[2]);
            popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
        }

    }

    public void showBloodo2(String... testDateMap) {
        // Two panels only; no device is set and nothing is reported.
        updataPopPanelView(R.layout.pop_zhifang_xueya_content);
        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("血氧");
        setTextViews(UnitEnum.XUnitMaiLv, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0]);
        setTextViews(UnitEnum.XUnitBaoHeDu, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1]);
        popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
    }

    public void showBloodo2ByPhone(String... testDateMap) {
        // Swaps the order used by showBloodo2: value 0 goes under XUnitBaoHeDu and value 1 under
        // XUnitMaiLv.
        updataPopPanelViewByPhone(R.layout.pop_zhifang_xueya_content);
        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText("血氧");
        setTextViews(UnitEnum.XUnitBaoHeDu, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0]);
        setTextViews(UnitEnum.XUnitMaiLv, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1]);
        popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.GONE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
    }

    protected void showFat(float... testDateMap) {
        // Value 3 goes into panel 3 and value 2 into panel 4. The float values are turned into
        // text by string concatenation.
        havingDataButNotShankHand(DeviceEnum.FAT);
        LogUtils.e("showfart", "showfat" + testDateMap.toString());
        updataPopPanelView(R.layout.pop_zhifang_xueya_content);
        setTextViews(UnitEnum.ZUnitZhiFangLu, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0] + "");
        setTextViews(UnitEnum.ZUnitShuiFenLu, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1] + "");
        setTextViews(UnitEnum.ZUnitJiRouLiang, R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3, testDateMap[3] + "");
        setTextViews(UnitEnum.ZUnitNeiZhangZhiFangDengJi, R.id.pop_muldata_title4, R.id.pop_muldata_data4, R.id.pop_muldata_unit4, testDateMap[2] + "");
        reportData();
    }

    void showFatByPhone(String... testDateMap) {
        // Same index-to-panel mapping as showFat, without a report.
        updataPopPanelViewByPhone(R.layout.pop_zhifang_xueya_content);
        setTextViews(UnitEnum.ZUnitZhiFangLu, R.id.pop_muldata_title1, R.id.pop_muldata_data1, R.id.pop_muldata_unit1, testDateMap[0] + "");
        setTextViews(UnitEnum.ZUnitShuiFenLu, R.id.pop_muldata_title2, R.id.pop_muldata_data2, R.id.pop_muldata_unit2, testDateMap[1] + "");
        setTextViews(UnitEnum.ZUnitJiRouLiang, R.id.pop_muldata_title3, R.id.pop_muldata_data3, R.id.pop_muldata_unit3, testDateMap[3] + "");
        setTextViews(UnitEnum.ZUnitNeiZhangZhiFangDengJi, R.id.pop_muldata_title4, R.id.pop_muldata_data4, R.id.pop_muldata_unit4, testDateMap[2] + "");
    }

    void showTotalCholesterol(String data) {
        // Display only, single panel.
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitTotalCholesterol, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, data);
    }

    void showUricAcid(String data) {
        // Display only, single panel.
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(UnitEnum.UnitUricacid, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, data);
    }


    /**
     * 显示第三方设备传送过来的数据
     *
     * @param itemCount 根据itemCount区分显示单个条目还是多个条目
     * @param type      多个条目当中的检测类型
     * @param unitEnum  单位枚举
     * @param data      数据
     */
    public void showHealthWindow(int itemCount, String type, UnitEnum[] unitEnum, String... data) {
        // ONE_ITEM (0) gives the single layout. Any other code gives the multi-panel layout, which
        // reads itemCount + 1 entries from both unitEnum and data.
        if (itemCount == ONE_ITEM) {
            showSingleItem(unitEnum[ONE_ITEM], data);
        } else {
            showMultiplyHealthWindow(itemCount, unitEnum, data, type);
        }
    }

    /**
     * 实现同时显示多个条目详情
     *
     * @param itemCount 多个条目数量
     * @param unitEnum  不同检测类型单位称枚举
     * @param data      数据
     * @param type      数据类型
     */
    private void showMultiplyHealthWindow(int itemCount, UnitEnum[] unitEnum, String[] data, String type) {
        // The panels are made visible again and then trimmed to the count. For example THREE_ITEM
        // (2) hides panel 4 and the loop fills panels 1 to 3 for j = 0, 1, 2. FOUR_ITEM keeps all
        // four. The top title comes from thirdPartTitleMap by type code.
        updataPopPanelViewByPhone(R.layout.pop_zhifang_xueya_content);
        initViewVisibility();
        switch (itemCount) {
            case TWO_ITEM:
                popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.GONE);
                popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
                break;
            case THREE_ITEM:
                popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.GONE);
                break;
        }
        ((TextView) popwindowRoot.findViewById(R.id.pop_muldata_top_title)).setText(thirdPartTitleMap.get(type));
        for (int j = 0; j <= itemCount; j++) {
            PanelBean panelBean = panelList.get(j);
            setTextViews(unitEnum[j], panelBean.getTitleResId(), panelBean.getKeyResId(), panelBean.getUnitResId(), data[j]);
        }
    }


    /**
     * 显示单个条目
     *
     * @param unitEnum 单位设置
     * @param data     数据
     */
    private void showSingleItem(UnitEnum unitEnum, String... data) {
        // Shows data[0] with the given unit in the single-value layout.
        updataPopPanelViewByPhone(R.layout.pop_tizhong_tiwen_xuetang_content);
        setTextViews(unitEnum, R.id.pop_single_data_title, R.id.pop_single_data_tv, R.id.pop_single_data_unit_tv, data[0]);
    }

    /**
     * Resets all four panels to visible so the switch above starts from a known state.
     */
    private void initViewVisibility() {
        popwindowRoot.findViewById(R.id.pop_muldata_panel1).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel2).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel3).setVisibility(View.VISIBLE);
        popwindowRoot.findViewById(R.id.pop_muldata_panel4).setVisibility(View.VISIBLE);
    }


    protected void validePWAndSave(final String pw, boolean isNoSelect) {
        // Stops with a toast while no user has been loaded.
        if (selectUser == null) {
            ToastUtil.showLong("请选择用户");
            return;
        }
        // Reloads the selected user, then confirms the selection.
        SelrorelFactory
                .getTvBoxSinleton()
                .loadByCustGlobalId(selectUser.getCustGlobalId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Observer<DataValue<UserVo>>() {
                    @Override
                    public void onCompleted() {
                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.d("networkError", "error:" + e.getMessage());
                        if (e instanceof UnknownHostException) {
                            ToastUtil.show(R.string.no_network);
                        } else {
                            ToastUtil.show("保存失败，请重试");
                        }
                    }

                    @Override
                    public void onNext(final DataValue<UserVo> info) {
                        // Any code other than "200" shows the server's description and stops.
                        if (!"200".equals(info.getCode())) {
                            ToastUtil.show(info.getDesc());
                            return;
                        }
                        // Copies the user into MyTvBoxUserVo and attaches pw, which is null on the
                        // grid flow, together with the customer's body fields. The open id is
                        // stored for the IHOME module and the object is posted as the current
                        // user. The fresh record then replaces selectUser before the upload
                        // decision in saveToSelectUserData.
                        MyTvBoxUserVo myTvBoxUserVo = JsonUtils.fromJson(info.getData(), MyTvBoxUserVo.class);
                        myTvBoxUserVo.setPassword(pw);
                        CustomerVo customer = info.getData().getCustomer();
                        myTvBoxUserVo.setHeight(customer.getHeight());
                        myTvBoxUserVo.setSex(customer.getSex());
                        myTvBoxUserVo.setStep(customer.getStep());
                        myTvBoxUserVo.setWeight(customer.getWeight());
                        myTvBoxUserVo.setBirthday(customer.getBirthday());
                        AppCacheSettings.setOpenID(myTvBoxUserVo.getOpenId(), AppCacheSettings.Modules.IHOME, true);
                        LogUtils.i("","okhttp:openIdsetOPEN_ID"+myTvBoxUserVo.getOpenId());
                        EventBus.getDefault().post(myTvBoxUserVo, "SET_USER");
                        PopWindowHelper.this.selectUser = info.getData();
                        saveToSelectUserData();
                    }
                });
    }

    /**
     * Tells the user the profile is incomplete and closes the window.
     */
    protected void gotoMain() {
        ToastUtil.show("信息不完整，请到主应用完善！");
        dismissWindow();
    }

    /**
     * Upload result: code "200" shows the success screen; any other code shows its description and
     * closes the window. Errors other than unknown-host are not shown.
     */
    private Observer<? super ReturnValue> obserable = new Observer<ReturnValue>() {
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            if (e instanceof UnknownHostException) {
                ToastUtil.show(R.string.no_network);
            }
        }

        @Override
        public void onNext(ReturnValue returnValue) {
            if ("200".equals(returnValue.getCode())) {
                showSuccess();
            } else {
                ToastUtil.show(returnValue.getDesc());
                dismissWindow();
            }
        }
    };
    /**
     * 第三方设备数据数据标题
     */
    private String[] thirdPartTitleArrary = {"血糖", "血压", "体温", "血氧", "血脂", "体重", "尿酸", "尿酸分析仪"};
    /**
     * Four entries built in initResID; index j is panel j+1.
     */
    private List<PanelBean> panelList;

    //上报数据的回调
    private Observer<DataValue<String>> mObservable = new Observer<DataValue<String>>() {
        // Report result: on success it keeps the returned business id for the next accessApi call.
        // On failure it shows the description and mBusiId stays empty, because reportData cleared
        // it.
        @Override
        public void onCompleted() {

        }

        @Override
        public void onError(Throwable e) {
            LogUtils.d("error", "onError: " + e.getMessage());
            if (e instanceof UnknownHostException) {
                ToastUtil.show(R.string.no_network);
            }
        }

        @Override
        public void onNext(DataValue<String> stringDataValue) {
            if (stringDataValue.isSuccess()) {
                mBusiId = stringDataValue.getData();
            } else {
                ToastUtil.show(stringDataValue.getDesc());
                LogUtils.d("success", "onNext: " + stringDataValue.getDesc());
            }
        }
    };

}
