package com.selrorel.camera;

import android.Manifest;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import com.midelia.lib.base.utils.JsonUtils;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.UserModel;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.utils.AppCacheSettings;
import com.velderel.commen.CameraService;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ServiceController;
import org.robolectric.shadows.ShadowDialog;

import java.util.ArrayList;
import java.util.List;

import standin.server.StandInServer;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * 亲情关怀 (tile FAMILY_CARE): the family's contacts; choosing one asks how to call (phone or TV).
 */
@RunWith(RobolectricTestRunner.class)
public class FamilyCareTest {
    private ServiceController<CameraService> service;

    @Before
    public void setUp() {
        StandInServer server = CameraTestSupport.start();
        server.store.insert("device", CameraTestSupport.device("d1", "CAMERA", "JK-CAMERA", "UID-LIVING", "客厅"));
        BoxDevicesModel box = JsonUtils.fromJson("{\"id\":\"b1\",\"globalId\":\"g1\",\"familyId\":\"f1\"}", BoxDevicesModel.class);
        AppCacheSettings.setBoxDetail(box);
        List<FamilyMemberModel> members = new ArrayList<>();
        members.add(JsonUtils.fromJson("{\"name\":\"李奶奶\",\"mobile\":\"13800000003\"}", FamilyMemberModel.class));
        AppCacheSettings.setFamilyMembers(members);
        AppCacheSettings.setIhomeUser(JsonUtils.fromJson("{\"mobile\":\"13800000001\"}", UserModel.class));
        AppCacheSettings.setUser(JsonUtils.fromJson("{\"custGlobalId\":\"c1\",\"mobile\":\"13800000001\"}", MyTvBoxUserVo.class));
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        service = CameraTestSupport.startCameraService();
    }

    @After
    public void tearDown() {
        service.destroy();
    }

    @Test
    public void contactsAreListedAndOneAsksHowToCall() {
        Intent intent = new Intent().setClassName("com.midelia.tv.launcher", "com.selrorel.camera.RemoteVideoActivity");
        intent.putExtra("member_type", "family");
        RemoteVideoActivity activity = Robolectric.buildActivity(RemoteVideoActivity.class, intent).setup().get();
        CameraTestSupport.settle();

        RecyclerView contacts = (RecyclerView) activity.findViewById(R.id.recycler_view);
        View first = contacts.getLayoutManager().findViewByPosition(0);
        assertEquals("李奶奶", ((TextView) first.findViewById(R.id.member_name)).getText().toString());
        first.performClick();
        assertTrue(ShadowDialog.getLatestDialog().isShowing());
        assertEquals("手机视频", ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.mobile_video)).getText().toString());
    }
}
