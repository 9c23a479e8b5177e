/*
 * Login host activity. After a version check, it either shows LoginDialogFragment inside its own
 * layout or hands off to the OAuth manager's QR code screen, depending on checkIsBindFamily. It
 * subscribes to EventBus and finishes when a QR_CODE_LOGIN or CHECK_BIND_FAMILY_INFO event
 * arrives, such as those LoginDialogViewModel and FamilyMenberAdapter post after a login attempt.
 * While resumed, it sets TVActivityHelper2.IS_HEALTH_MAIN.
 */
package com.selrorel.login;

import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.Window;

import com.sylavex.base.moduleinteface.ModuleFactory;
import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.R;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

public class LoginBackgroundActivity extends FragmentActivity {

    LoginDialogFragment loginDialogFragment;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An incompatible install posts a message on the TOAST tag and finishes before it
        // registers with EventBus or inflates any layout.
        if (!checkCompatibility()) {
            EventBus.getDefault().post("等待主程序更新。。。", "TOAST");
            finish();
            return;
        }else{
            EventBus.getDefault().register(this);
        }
        // requestWindowFeature must run before setContentView, which is why it comes before the
        // layout branch.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        if(ModuleFactory.getInstance().getLoginOAuthManager().checkIsBindFamily()){
            setContentView(R.layout.activity_login_background);
            FragmentManager fragmentManager = getSupportFragmentManager();
            FragmentTransaction ft = fragmentManager.beginTransaction();
            loginDialogFragment = new LoginDialogFragment();
            // replace puts the fragment into the R.id.LoginFragment container, and commit
            // schedules the transaction to run asynchronously.
            ft.replace(R.id.LoginFragment, loginDialogFragment).commit();
        }else{
            ModuleFactory.getInstance().getLoginOAuthManager().showQrcode(this);
        }
    }

    @Subscriber(tag = "QR_CODE_LOGIN")
    public void onLogin(String code){
        finish();
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber(tag = "CHECK_BIND_FAMILY_INFO")
    public void checkBindFamilyInfo(boolean status){
        finish();
    }
    @Override
    protected void onResume() {
        super.onResume();
        // The flag is true only between onResume and onPause, which marks this screen as in the
        // foreground.
        TVActivityHelper2.IS_HEALTH_MAIN = true;

    }

    @Override
    protected void onPause() {
        super.onPause();
        TVActivityHelper2.IS_HEALTH_MAIN = false;
    }

    /**
     * Returns true only when this package's versionCode exceeds 136, so 137 passes and 136 fails.
     * A NameNotFoundException is logged and also yields false.
     */
    private boolean checkCompatibility() {
        try {
            PackageManager packageManager = getPackageManager();
            PackageInfo packageInfo = packageManager.getPackageInfo(getPackageName(), 0);

            int versionCode = packageInfo.versionCode;
            if (versionCode > 136) {
                return true;
            }
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return false;
    }


}
