/*
 * Lets a user sign in on a TV box, either by picking a cached family member from a drop-down or by
 * scanning a QR code. onCreate checks the app version, loads the cached members and builds the
 * drop-down; onResume then asks the server for a QR code and polls for a scan. Pressing login with
 * a picked member runs logined, which loads that user's profile, writes it to AppCacheSettings
 * and, through gotoMain, posts LOGIN_SUCCESS and finishes with RESULT_OK. A QR scan only fills the
 * phone field from the returned user. The instance fields selected, count and i carry state
 * between these callbacks.
 */
package com.selrorel.login;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.AutoCompleteTextView;
import android.widget.Button;
import android.widget.ImageView;

import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.ScreenUtils;
import com.selrorel.R;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.SelrorelRetrofit;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.tvbox.CustomerVo;
import com.selrorel.lib.restapi.vo.tvbox.TvBoxUserVo;
import com.selrorel.lib.restapi.vo.tvbox.UserVo;
import com.selrorel.login.adapter.MySimpleAdapter;
import com.midelia.base.utils.QrCodeUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Observer;
import rx.android.schedulers.AndroidSchedulers;

public class LoginActivity extends Activity {
    protected static final String TAG = "LoginOnActivity";
    private AutoCompleteTextView etPhone;
    private Button loginonButton;
    Bitmap qrCodeBitmap;
    private ImageView codeImageView;
    MySimpleAdapter adapter;
    /**
     * Rows for the drop-down, one map per family member, built in the same order as userSet.
     */
    ArrayList<Map<String, String>> list2 = new ArrayList<Map<String, String>>();
    /**
     * Paired by position with to: the "phone" value goes into R.id.phonenum and "trueName" into
     * R.id.truenames.
     */
    String[] from = new String[]{"phone", "trueName"};
    int[] to = new int[]{R.id.phonenum, R.id.truenames};

    /**
     * Counts QR-code requests for this activity instance; onResume does not reset it, so the cap
     * in generateCode covers every resume together.
     */
    int i;
    private Button close;
    String[][] user = {{"13800000001", "000001"},
            {"13800000002", "000002"}, {"13800000003", "000003"}};
    private List<FamilyMemberModel> userSet = new ArrayList<FamilyMemberModel>();
    /**
     * The member last picked in the drop-down; set only by the item click listener.
     */
    private FamilyMemberModel selected;
    /**
     * Static, so it is shared by every instance of this activity; onCreate sets it back to false
     * each time.
     */
    public static boolean showAllUser;
    /**
     * Counts successful profile loads; logined raises it just before gotoMain, which resets it to
     * 0 on finishing.
     */
    private int count;
    private int changURLClickCount;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // If the version check fails, the activity shows a toast and finishes before any layout is
        // set, so findview never runs and the view fields stay null.
        if (!checkCompatibility()) {
            ToastUtil.show("等待主程序更新。。。");
            finish();
            return;
        }
        showAllUser = false;
        setContentView(R.layout.acti_login);
        getWindow().getDecorView().setBackgroundColor(0);
        // Must be loaded before findview, which builds the drop-down rows from this list.
        userSet = AppCacheSettings.getFamilyMembers();
        findview();
    }

    /**
     * Passes only when this package's versionCode is above 136: 137 passes, 136 fails. A
     * NameNotFoundException also counts as a failure.
     */
    private boolean checkCompatibility() {
        PackageManager pm = getPackageManager();
        PackageInfo packageInfo = null;
        try {
            packageInfo = pm.getPackageInfo(getPackageName(), 0);
            if (packageInfo.versionCode > 136) {
                return true;
            } else {
                return false;
            }
        } catch (PackageManager.NameNotFoundException e) {
            LogUtils.e(e);
            return false;
        }

    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so each return to the screen asks for a new code until the limit
        // in generateCode is reached.
        generateCode();
    }

    @Override
    public void onPause() {
        super.onPause();
    }


    /**
     * Marked as an EventBus subscriber for this exact tag and also called directly by the QR poll
     * in generateCode; it puts the returned user's mobile number into the phone field.
     */
    @Subscriber(tag = "LOGIN_BY_PHONE ")
    public void loginByQRCode(DataValue<TvBoxUserVo> tvBoxUserVoDataValue) {
        etPhone.setText(tvBoxUserVoDataValue.getData().getMoblie());

    }

    private void findview() {
        // Clearing first means a second call rebuilds the rows instead of adding a second copy of
        // each member.
        list2.clear();
        String user_name;
        Map<String, String> map;
        for (FamilyMemberModel tvBoxUserVo : userSet) {
            map = new HashMap<String, String>();
            user_name = tvBoxUserVo.getName();
            // The first column shows a fixed label instead of a phone number; the member's name
            // goes in the second.
            map.put("phone", "家庭成员");
            map.put("trueName", user_name);
            map.put("cid", tvBoxUserVo.getCustGlobalId());
            list2.add(map);
        }
        codeImageView = (ImageView) findViewById(R.id.loginon_codeimg);
        etPhone = (AutoCompleteTextView) findViewById(R.id.loginon_phone);
        // The drop-down row layout is measured before the adapter is made, and the second value of
        // the result is handed to the adapter.
        int[] w_h = ScreenUtils.calculView(this, R.layout.item_dropdown_user);
        adapter = new MySimpleAdapter(this, list2, R.layout.item_dropdown_user, from, to, etPhone, w_h[1]);
        loginonButton = (Button) findViewById(R.id.loginon_login);
        close = (Button) findViewById(R.id.loginon_shutup);
        etPhone.setAdapter(adapter);
        etPhone.setNextFocusRightId(R.id.loginon_shutup);
        // Raises the close button above its siblings in the drawing order; the invalidate after
        // the listeners asks the parent to redraw so the new order shows.
        close.bringToFront();
        // A click opens the full list, which is the only way to choose a member since keyboard
        // input is turned off below.
        etPhone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                etPhone.showDropDown();
            }
        });

        // TYPE_NULL allows no keyboard entry. The field is filled only from the
        // drop-down or the QR login.
        etPhone.setInputType(InputType.TYPE_NULL);
        loginonButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View arg0) {
                // selected holds the member last picked in the drop-down and stays null until a
                // pick is made; until then the user is asked to pick one.
                if (selected == null) {
                    ToastUtil.show(R.string.windows_login_phone_hint);
                    return;
                }
                // Login needs the picked member only; the text in the phone field is not read
                // here.
                logined(selected);
                Observer<DataValue<TvBoxUserVo>> loginObserver = new Observer<DataValue<TvBoxUserVo>>() {
                    @Override
                    public void onCompleted() {

                    }

                    @Override
                    public void onError(Throwable e) {
                        LogUtils.e("", "");
                    }

                    @Override
                    public void onNext(DataValue<TvBoxUserVo> dataValue) {
                        if (!"200".equals(dataValue.getCode())) {
                            ToastUtil.show("" + dataValue.getDesc());
                            return;
                        }

                    }
                };
            }
        });
        ((ViewGroup) close.getParent()).invalidate();
        // The remaining listeners are attached only after the fields above have been found, since
        // they use etPhone and close.
        addLis();
    }

    /**
     * Starts two requests at once and never waits for either: one loads the full user by global id
     * and leads to gotoMain, the other only stores an openId. Both write the IHOME openId, so
     * whichever reply arrives last decides the cached value.
     */
    private void logined(final FamilyMemberModel familyMemberVo) {

        Observer<DataValue<UserVo>> info = new Observer<DataValue<UserVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DataValue<UserVo> dataValue) {

                // Any code other than "200" shows the server's description and stops, so nothing
                // is cached and the activity stays open.
                if (!"200".equals(dataValue.getCode())) {
                    ToastUtil.show(dataValue.getDesc());
                    return;
                }
                // The cached user is built from the picked member through JsonUtils.fromJson, then
                // given the body details from the server's customer record.
                MyTvBoxUserVo currUser = JsonUtils.fromJson(familyMemberVo, MyTvBoxUserVo.class);
                CustomerVo customerVo = dataValue.getData().getCustomer();
                currUser.setHeight(customerVo.getHeight());
                currUser.setSex(customerVo.getSex());
                currUser.setStep(customerVo.getStep());
                currUser.setWeight(customerVo.getWeight());
                // Concatenating with "" turns the birthday into text; a null birthday becomes the
                // string "null".
                currUser.setBirthday(customerVo.getBirthday() + "");
                currUser.setAge(customerVo.getAge());

                changStroe(currUser);
                // The openId, the user and the ihome user are written in this order before
                // gotoMain, so listeners of LOGIN_SUCCESS can read them from AppCacheSettings.
                AppCacheSettings.setOpenID(currUser.getOpenId(), AppCacheSettings.Modules.IHOME, true);
                AppCacheSettings.setUser(currUser);

                UserModel userModel = JsonUtils.fromJson(dataValue.getData(), UserModel.class);
                AppCacheSettings.setIhomeUser(userModel);
                // Raising count before gotoMain is what lets gotoMain go on to finish: it goes
                // from 0 to 1 and gotoMain resets it to 0.
                count++;
                gotoMain();
            }
        };
        SelrorelFactory.getTvBoxSinleton().loadByUserGlobalId(familyMemberVo.getUserGlobalId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(info);


        Observer<DataValue<com.selrorel.lib.restapi.vo.oldpeople.UserVo>> oldpeopleUser = new Observer<DataValue<com.selrorel.lib.restapi.vo.oldpeople.UserVo>>() {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onNext(DataValue<com.selrorel.lib.restapi.vo.oldpeople.UserVo> oldPeopleVoDataValue) {

                // Stores only the openId from this reply; the code is not checked here as it is in
                // the first request.
                AppCacheSettings.setOpenID(oldPeopleVoDataValue.getData().getOpenId(), AppCacheSettings.Modules.IHOME, true);

            }
        };
        SelrorelFactory.getOldPeopleSinleton().getUserByCustGlobalIdFromUserTvbox(familyMemberVo.getCustGlobalId())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(oldpeopleUser);
    }

    private void addLis() {
        etPhone.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position,
                                    long id) {
                MyTvBoxUserVo icUser = new MyTvBoxUserVo();

                // Name and password are read from the clicked row's map; only the name is then
                // shown in the field.
                icUser.setName(((Map<String, String>) parent.getItemAtPosition(position)).get("trueName"));
                icUser.setPassword(((Map<String, String>) parent.getItemAtPosition(position)).get("pw"));
                etPhone.setText(icUser.getName());
                // The click position is used as an index into userSet, which works because list2
                // was built in the same order as userSet.
                selected = userSet.get(position);
            }

        });
        // 获得焦点时把光标移到文字末尾
        etPhone.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                etPhone.setSelection(etPhone.getText().length());
            }
        });
        // Closing ends the activity without setting a result.
        close.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }


    private void changStroe(MyTvBoxUserVo tvBoxUserVo) {
    }

    /**
     * Posts LOGIN_SUCCESS with an empty payload before the count check, so the event goes out even
     * on a call that then returns early.
     */
    private void gotoMain() {
        EventBus.getDefault().post("", "LOGIN_SUCCESS");
        if (count == 0) {
            // 子程序会返回两条信息，为了不重复执行代码。
            return;
        }
        try {
            Intent intent = new Intent();
            // Hands RESULT_OK with an empty Intent to the caller, then resets count so a later
            // login starts again from 0.
            setResult(Activity.RESULT_OK, intent);
            count = 0;
            finish();
        } catch (Exception e) {
            LogUtils.e(e);
        }
    }

    /**
     * Requests a QR code for a fresh random uuid, shows it, then asks the server whether that uuid
     * has been scanned. A failed or empty check calls this method again with a new uuid; trace: i
     * goes 0 to 1, and after failed checks it goes 1 to 2, 2 to 3 and 3 to 4, and the next call
     * with i at 4 finishes the activity.
     */
    private void generateCode() {
        if (i < 4) {
            i++;
            final String uuid = UUID.randomUUID().toString();
            SelrorelFactory.getTvBoxSinleton().getQrCode(uuid)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<DataValue<String>>() {
                        @Override
                        public void onCompleted() {

                        }

                        @Override
                        public void onError(Throwable e) {

                        }

                        @Override
                        public void onNext(DataValue<String> dataValue) {
                            if (TextUtils.isEmpty(dataValue.getData())) {
                                ToastUtil.show("生成二维码失败！");
                            }
                            String qrcode = dataValue.getData();
                            LogUtils.i("", "okhttp  " + qrcode + "&custGlobalId=C0000000000000000000000000");
                            // The server's string is drawn as a QR bitmap and kept in qrCodeBitmap
                            // while it is shown.
                            qrCodeBitmap = QrCodeUtils.generateQRCode(qrcode);
                            codeImageView.setImageBitmap(qrCodeBitmap);

                            SelrorelRetrofit selrorelRetrofit = new SelrorelRetrofit(30);
                            // The check goes through a new SelrorelRetrofit instance instead of
                            // the factory singleton and passes the same uuid that getQrCode was
                            // given, tying it to the code on screen.
                            selrorelRetrofit.getTvBox().loginBoxByQrCode(uuid)
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(new Observer<DataValue<TvBoxUserVo>>() {
                                        @Override
                                        public void onCompleted() {

                                        }

                                        @Override
                                        public void onError(Throwable e) {
                                            // An error in the check counts as one attempt and asks
                                            // for a new code.
                                            generateCode();
                                        }

                                        @Override
                                        public void onNext(DataValue<TvBoxUserVo> tvBoxUserVoDataValue) {
                                            // A reply with a user fills the phone field and stops
                                            // polling; a reply with no user asks for a new code.
                                            if (tvBoxUserVoDataValue.getData() != null) {
                                                loginByQRCode(tvBoxUserVoDataValue);

                                            } else {
                                                generateCode();
                                            }
                                        }
                                    });
                        }
                    });
        } else {
            // Reached on the fifth call for this instance; the activity closes without setting a
            // result.
            finish();
        }
    }

}
