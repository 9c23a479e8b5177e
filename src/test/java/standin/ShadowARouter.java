package standin;

import android.app.Application;

import com.alibaba.android.arouter.launcher.ARouter;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.util.ReflectionHelpers.ClassParameter;

/**
 * On a device ARouter is initialised once per process. Robolectric builds a new application for
 * every test in the same class loader, where ARouter keeps its route tables and would keep
 * starting activities from the first test's application: a later init hands ARouter the current
 * application instead. Registered for every test in robolectric.properties.
 */
@Implements(ARouter.class)
public class ShadowARouter {

    @Implementation
    protected static void init(Application application) {
        if (ReflectionHelpers.getStaticField(ARouter.class, "hasInit")) {
            ReflectionHelpers.setStaticField(ReflectionHelpers.loadClass(ARouter.class.getClassLoader(),
                    "com.alibaba.android.arouter.launcher._ARouter"), "mContext", application);
            return;
        }
        Shadow.directlyOn(ARouter.class, "init", ClassParameter.from(Application.class, application));
    }
}
