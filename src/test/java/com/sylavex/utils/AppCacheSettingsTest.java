package com.sylavex.utils;

import android.app.Application;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.mybean.MyTvBoxUserVo;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * The box, family, members and user that the login chain caches, read back as the screens read
 * them, also after the preferences are opened again (next start).
 */
@RunWith(RobolectricTestRunner.class)
public class AppCacheSettingsTest {

    private Application mApp;

    @Before
    public void setUp() {
        mApp = RuntimeEnvironment.getApplication();
        ApplicationUtils.init(mApp, false);
        SharedPreferencesUtils.init(mApp);
    }

    @Test
    public void boxFamilyMembersAndUserSurviveARestart() {
        BoxDevicesModel box = JsonUtils.fromJson("{\"globalId\":\"box-1\",\"familyId\":\"fam-9\",\"openId\":\"o-1\"}", BoxDevicesModel.class);
        AppCacheSettings.setBoxDetail(box);
        FamilyModel family = JsonUtils.fromJson("{\"id\":\"fam-9\",\"projectCode\":\"P01\",\"houseNum\":\"3-201\"}", FamilyModel.class);
        AppCacheSettings.setFamilyInfo(family);
        List<FamilyMemberModel> members = Arrays.asList(
                JsonUtils.fromJson("{\"custGlobalId\":\"c-1\",\"name\":\"张三\",\"role\":\"0\"}", FamilyMemberModel.class),
                JsonUtils.fromJson("{\"custGlobalId\":\"c-2\",\"name\":\"李四\",\"role\":\"1\"}", FamilyMemberModel.class));
        AppCacheSettings.setFamilyMembers(members);
        AppCacheSettings.setUser(JsonUtils.fromJson(members.get(0), MyTvBoxUserVo.class));

        SharedPreferencesUtils.init(mApp);

        assertEquals("box-1", AppCacheSettings.getBoxDetail().getGlobalId());
        assertEquals("fam-9", AppCacheSettings.getBoxDetail().getFamilyId());
        assertEquals("P01", AppCacheSettings.getFamilyInfo().getProjectCode());
        assertEquals("3-201", AppCacheSettings.getFamilyInfo().getHouseNum());
        assertEquals(2, AppCacheSettings.getFamilyMembers().size());
        assertEquals("李四", AppCacheSettings.getFamilyMembers().get(1).getName());
        assertEquals("c-1", AppCacheSettings.getUser().getCustGlobalId());
        assertTrue(AppCacheSettings.isLogin());
    }

    @Test
    public void clearedUserIsLoggedOutAndOpenIdsAreKeptPerModuleAndLoginState() {
        AppCacheSettings.setUser(JsonUtils.fromJson("{\"custGlobalId\":\"c-1\"}", MyTvBoxUserVo.class));
        // the box login clears the user so that a member is picked again
        AppCacheSettings.setUser(null);
        assertNull(AppCacheSettings.getUser());
        assertFalse(AppCacheSettings.isLogin());

        AppCacheSettings.setOpenID("box-open", AppCacheSettings.Modules.IHOME, false);
        AppCacheSettings.setOpenID("user-open", AppCacheSettings.Modules.IHOME, true);
        assertEquals("box-open", AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, false));
        assertEquals("user-open", AppCacheSettings.getOpenID(AppCacheSettings.Modules.IHOME, true));
        assertEquals("default", AppCacheSettings.getOpenID(AppCacheSettings.Modules.PROPERTY, false));
    }
}
