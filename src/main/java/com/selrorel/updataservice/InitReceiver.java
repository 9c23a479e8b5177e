/*
 * After the base receiver handles the broadcast, registers DownLoadService under the
 * UPDATA_SERVICE key and starts the class looked up under that same key, passing a data extra.
 */
package com.selrorel.updataservice;

import android.content.Context;
import android.content.Intent;

import com.sylavex.helper.TVActivityHelper2;
import com.sylavex.tv.AbstractInitReceiver;
import com.sylavex.utils.CommonUtils;
import com.selrorel.updataservice.service.DownLoadService;
import com.midelia.base.utils.LogUtils;

public class InitReceiver extends AbstractInitReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        super.onReceive(context, intent);

        // Placed before the Intent below, which resolves the service class through getClazz with
        // the same key.
        TVActivityHelper2.CLASS_DICT.put(TVActivityHelper2.UPDATA_SERVICE, DownLoadService.class);
        LogUtils.e("InitReceiver", "更新广播");



        /**
         * 自动更新
         */
        Intent service = new Intent(context, TVActivityHelper2.getClazz(TVActivityHelper2.UPDATA_SERVICE));
        // The extra is the package path and FLAVOR joined by a dot.
        service.putExtra("extra_key_data", CommonUtils.getAppPackagePath(context) + "." + TVActivityHelper2.FLAVOR);
        context.startService(service);
    }
}
