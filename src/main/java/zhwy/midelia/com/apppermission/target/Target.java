package zhwy.midelia.com.apppermission.target;

import android.content.Context;
import android.content.Intent;

/**
 * Where a settings screen is started from, so that its result comes back there.
 */
public interface Target {

    Context getContext();

    void startActivityForResult(Intent intent, int requestCode);
}
