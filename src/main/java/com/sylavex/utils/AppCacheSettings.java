/*
 * Persists app state such as the signed-in user, the selected box, family data, device, scene and
 * plan lists, command maps and a few numeric settings as key/value entries through
 * SharedPreferencesUtils. Most methods come in static setter/getter pairs that share one key
 * string, so a getter sees only what its matching setter, or any other writer of that key, last
 * stored. Plain objects are read back with getObject and a class. Generic collections and wrappers
 * are read with getList and an anonymous Gson TypeToken, which keeps the full element type at
 * runtime. The class holds no state of its own beyond key constants.
 */
package com.sylavex.utils;

import android.text.TextUtils;

import com.sylavex.cache.BaseCacheVo;
import com.sylavex.model.BoxDevicesModel;
import com.sylavex.model.FamilyDeviceModel;
import com.sylavex.model.FamilyMemberModel;
import com.sylavex.model.FamilyModel;
import com.sylavex.model.ProprietorSingleHouseModel;
import com.sylavex.model.SceneModel;
import com.sylavex.model.TimelineActionModel;
import com.sylavex.model.UserModel;
import com.sylavex.model.WeatherModel;
import com.sylavex.model.WenShiduModel;
import com.sylavex.mybean.DeviceInfraredBean;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.google.gson.reflect.TypeToken;
import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

public class AppCacheSettings {
    /**
     * Each constant's name() becomes part of the open-ID key, so renaming a constant makes
     * previously stored IDs unreachable.
     */
    public enum Modules {
        OLDPEOPLE, O2O, PROPERTY, IHOME
    }

    /**
     * FORWARD_MAP and FORWARD_MAP2 name separate entries; writing one never changes the other, and
     * the same holds for the two revert-map keys below.
     */
    private static final String FORWARD_MAP = "forward_map";
    private static final String FORWARD_MAP2 = "forward_map_new";
    private static final String CUSTOM_TITLE = "custom_title";
    private static final String CUSTOM_CMD = "custom_cmd";
    private static final String FORWARD_REVERT_MAP = "forward_revert_map";
    private static final String FORWARD_REVERT_MAP2 = "forward_revert_map_new";

    /**
     * Prefix joined with a caller-supplied name, giving one status entry per name.
     */
    private static final String STATUS = "status";

    public static void setOpenID(String openID, Modules module, boolean isLogin) {
        LogUtils.e("modules:" + module.name() + " openId:" + openID + " isLogin:" + isLogin);
        // The key combines module, suffix and flag, e.g. IHOME with isLogin true gives
        // "IHOME_open_idtrue", so logged-in and logged-out IDs are stored apart.
        SharedPreferencesUtils.save(module.name() + "_open_id" + isLogin, openID);
    }

    public static String getOpenID(Modules module, boolean isLogin) {
        LogUtils.e("modules:" + module.name() + " isLogin:" + isLogin);
        // Returns the literal "default" when nothing was saved under that module/flag key.
        return SharedPreferencesUtils.getString(module.name() + "_open_id" + isLogin, "default");
    }

    public static void setUser(MyTvBoxUserVo user){
        // The same "user" entry is what getUser and isLogin read back.
        SharedPreferencesUtils.save("user", user);
    }

    public static boolean isLogin() {
        // Logged in means the stored user has a custGlobalId that is neither null nor empty, as
        // TextUtils.isEmpty checks both.
        return !TextUtils.isEmpty(getUser().getCustGlobalId());
    }

    public static MyTvBoxUserVo getUser() {
        return SharedPreferencesUtils.getObject("user", MyTvBoxUserVo.class);
    }

    public static void setBoxDetail(BoxDevicesModel box) {
        SharedPreferencesUtils.save("box_detail", box);
    }

    public static BoxDevicesModel getBoxDetail() {
        return SharedPreferencesUtils.getObject("box_detail", BoxDevicesModel.class);
    }

    public static void setHistoryUser(Set<MyTvBoxUserVo> users) {
        // The set is stored whole; setting it again replaces the previous history rather than
        // merging.
        SharedPreferencesUtils.save("history_user", users);
    }

    public static HashSet<MyTvBoxUserVo> getHistoryUser() {
        // Read back as a HashSet, so duplicates collapse according to MyTvBoxUserVo's equals and
        // hashCode.
        return SharedPreferencesUtils.getList("history_user", new TypeToken<HashSet<MyTvBoxUserVo>>() {
        });
    }


    public static void setFamilyInfo(FamilyModel userModel) {
        SharedPreferencesUtils.save("family_info", userModel);
    }

    public static FamilyModel getFamilyInfo() {
        return SharedPreferencesUtils.getObject("family_info", FamilyModel.class);
    }

    public static void setWenShiDu(WenShiduModel model) {
        SharedPreferencesUtils.save("wen_shi_du_model", model);
    }

    public static WenShiduModel getWenShiDu() {
        return SharedPreferencesUtils.getObject("wen_shi_du_model", WenShiduModel.class);
    }

    public static void setWeatherModel(WeatherModel weatherModel) {
        SharedPreferencesUtils.save("weather_model", weatherModel);
    }

    public static WeatherModel getWeatherModel() {
        return SharedPreferencesUtils.getObject("weather_model", WeatherModel.class);
    }

    public static void setDevices(List<FamilyDeviceModel> devices) {
        // Replaces the whole stored list under "devices"; callers that add one device must read,
        // modify and write back.
        SharedPreferencesUtils.save("devices", devices);
    }

    public static List<FamilyDeviceModel> getDevices() {
        return SharedPreferencesUtils.getList("devices", new TypeToken<List<FamilyDeviceModel>>() {
        });
    }

    /**
     * "device_list" and "all_device_list" hold the same wrapper shape under different keys and are
     * updated independently.
     */
    public static void setDeviceList(BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> devices) {
        SharedPreferencesUtils.save("device_list", devices);
    }

    public static BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> getDeviceList() {
        // getList takes any TypeToken here, not only lists; the token carries the nested
        // BaseCacheVo and set types the reader needs.
        return SharedPreferencesUtils.getList("device_list", new TypeToken<BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>>>() {
        });
    }

    public static void setAllDeviceList(BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> devices) {
        SharedPreferencesUtils.save("all_device_list", devices);
    }

    public static BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>> getAllDeviceList() {
        return SharedPreferencesUtils.getList("all_device_list", new TypeToken<BaseCacheVo<CopyOnWriteArraySet<DeviceInfraredBean>>>() {
        });
    }


    public static void setCameraList(BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>> devices) {
        // Same wrapper as the device lists but holding FamilyDeviceModel, under its own
        // "camera_list" key.
        SharedPreferencesUtils.save("camera_list", devices);
    }

    public static BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>> getCameraList() {
        return SharedPreferencesUtils.getList("camera_list", new TypeToken<BaseCacheVo<CopyOnWriteArraySet<FamilyDeviceModel>>>() {
        });
    }

    public static String getCommunity() {
        // No default is passed, so the result for an unset key is whatever
        // SharedPreferencesUtils.getString returns.
        return SharedPreferencesUtils.getString("community");
    }

    public static String getTel() {
        return SharedPreferencesUtils.getString("tel");
    }

    public static void setCommunity(String community) {
        SharedPreferencesUtils.save("community", community);
    }

    public static void setTel(String tel) {
        SharedPreferencesUtils.save("tel", tel);
    }


    public static void setShouldRPT(String deviceID, boolean shouldRPT) {
        // One flag per device, keyed by prefix plus ID, e.g. deviceID "A1" gives "device_id1A1".
        SharedPreferencesUtils.save("device_id1" + deviceID, shouldRPT);
    }

    //是否应该触发事件
    public static boolean getShouldRPT(String deviceID) {
        return SharedPreferencesUtils.getBoolean("device_id1" + deviceID);
    }

    /**
     * 讯飞
     */
    public static void setSunfeiJson(String json) {
        // Stores the raw JSON text as given; no parsing happens here.
        SharedPreferencesUtils.save("sun_fei_json", json);
    }

    public static String getSunfeiJson() {
        return SharedPreferencesUtils.getString("sun_fei_json");
    }

    public static void setForwardMap(Map<String, String> forwardMap) {
        SharedPreferencesUtils.save(FORWARD_MAP, forwardMap);
    }

    public static void setForwardMap2(Map<String, String> forwardMap) {
        SharedPreferencesUtils.save(FORWARD_MAP2, forwardMap);
    }

    public static void setCustomTitle(Map<String, String> customTitle) {
        SharedPreferencesUtils.save(CUSTOM_TITLE, customTitle);
    }

    public static void setCustomCmd(Map<String, String> customCmd) {
        SharedPreferencesUtils.save(CUSTOM_CMD, customCmd);
    }

    public static Map<String, String> getForwardMap() {
        // Read back as a HashMap, so iteration order need not match the map that was saved.
        return SharedPreferencesUtils.getList(FORWARD_MAP, new TypeToken<HashMap<String, String>>() {
        });
    }

    public static Map<String, String> getForwardMap2() {
        return SharedPreferencesUtils.getList(FORWARD_MAP2, new TypeToken<HashMap<String, String>>() {
        });
    }

    public static Map<String, String> getCustomTitle() {
        return SharedPreferencesUtils.getList(CUSTOM_TITLE, new TypeToken<HashMap<String, String>>() {
        });
    }

    public static Map<String, String> getCustomCmd() {
        return SharedPreferencesUtils.getList(CUSTOM_CMD, new TypeToken<HashMap<String, String>>() {
        });
    }

    public static void setForwardRevertMap(Map<String, String> forwardRevertMap) {
        // Saved and read separately from the forward maps; nothing here keeps a forward map and
        // its revert map in step.
        SharedPreferencesUtils.save(FORWARD_REVERT_MAP, forwardRevertMap);
    }

    public static void setForwardRevertMap2(Map<String, String> forwardRevertMap) {
        SharedPreferencesUtils.save(FORWARD_REVERT_MAP2, forwardRevertMap);
    }

    public static Map<String, String> getForwardRevertMap2() {
        return SharedPreferencesUtils.getList(FORWARD_REVERT_MAP2, new TypeToken<HashMap<String, String>>() {
        });
    }

    public static Map<String, String> getForwardRevertMap() {
        return SharedPreferencesUtils.getList(FORWARD_REVERT_MAP, new TypeToken<HashMap<String, String>>() {
        });
    }


    public static int getTemperetrue() {
        // Returns 20 until setTemperetrue has stored a value.
        return SharedPreferencesUtils.getInteger("temp", 20);
    }

    public static void setTemperetrue(int tem) {
        SharedPreferencesUtils.save("temp", tem);
    }

    public static int getVolumeValue() {
        // Returns 10 until a volume is saved.
        return SharedPreferencesUtils.getInteger("volume_value", 10);
    }

    public static void setVolumeValue(int volumeValue) {
        SharedPreferencesUtils.save("volume_value", volumeValue);
    }

    public static int getChannelValue() {
        // Returns 1 until a channel is saved.
        return SharedPreferencesUtils.getInteger("channel_value", 1);
    }

    public static void setChannelValue(int channelValue) {
        SharedPreferencesUtils.save("channel_value", channelValue);
    }

    public static void setBootTime(String strtime){
        // Stored under the generic key "time"; any other writer of that key would overwrite the
        // boot time.
        SharedPreferencesUtils.save("time",strtime);
    }
    public static String getBootTime(){
        return SharedPreferencesUtils.getString("time");
    }

    public static void setPlan(List<TimelineActionModel> list) {
        // getPlan reads this key as an ArrayList, so saved order is kept.
        SharedPreferencesUtils.save("timelineActionVoDataListValue1", list);
    }

    public static List<TimelineActionModel> getPlan() {
        return SharedPreferencesUtils.getList("timelineActionVoDataListValue1", new TypeToken<ArrayList<TimelineActionModel>>() {
        });
    }

    public static void setOldSceneModel(List<SceneModel> list) {
        // "old_scene" and the scene-and-item list are distinct entries with the same element type.
        SharedPreferencesUtils.save("old_scene", list);
    }

    public static List<SceneModel> getOldSceneModel() {
        return SharedPreferencesUtils.getList("old_scene", new TypeToken<ArrayList<SceneModel>>() {
        });
    }

    public static void setSceneAndSceneItem(List<SceneModel> list) {
        SharedPreferencesUtils.save("scene_and_scene_item_vo_data_list_value", list);
    }

    public static List<SceneModel> getSceneAndSceneItem() {
        return SharedPreferencesUtils.getList("scene_and_scene_item_vo_data_list_value", new TypeToken<ArrayList<SceneModel>>() {
        });
    }


    public static List<TimelineActionModel> getScenePlans(Long id) {
        // Each scene's plans live under "new_plans" plus the ID; a null id concatenates as
        // "new_plansnull".
        return SharedPreferencesUtils.getList("new_plans" + id, new TypeToken<ArrayList<TimelineActionModel>>() {
        });
    }

    public static void setScenePlans(List<TimelineActionModel> scenePlans, Long id) {
        SharedPreferencesUtils.save("new_plans" + id, scenePlans);
    }


    public static String getTestMac() {
        // Empty string when no MAC has been stored.
        return SharedPreferencesUtils.getString("test_mac", "");
    }

    public static void setTestMac(String testMac) {
        SharedPreferencesUtils.save("test_mac", testMac);
    }

    public static void setCurrentEnviroment(String enviroment) {
        SharedPreferencesUtils.save("currentEnviroment1", enviroment);
    }

    public static String getCurrentEnviroment() {
        // Returns "develop" when no environment has been chosen.
        return SharedPreferencesUtils.getString("currentEnviroment1", "develop");
    }

    public static List<TimelineActionModel> getTodoPlans(){
        // The key text "getTodoPlans1" must match setTodoPlans exactly.
        return SharedPreferencesUtils.getList("getTodoPlans1", new TypeToken<ArrayList<TimelineActionModel>>() {});
    }

    public static void setTodoPlans(List<TimelineActionModel> list){
        SharedPreferencesUtils.save("getTodoPlans1", list);
    }

    public static void setSpeechMap(Map<String, String> cmdMap) {
        // The whole command map is replaced on each save.
        SharedPreferencesUtils.save("speech_map", cmdMap);
    }

    public static Map<String, String> getSpeechMap() {
        return SharedPreferencesUtils.getList("speech_map", new TypeToken<HashMap<String, String>>() {
        });
    }


    public static Map<String, String> getAppVersionCache() {
        // Read as a HashMap of string pairs; an unset key yields whatever getList returns.
        return SharedPreferencesUtils.getList("app_version_cache", new TypeToken<HashMap<String, String>>() {
        });
    }

    public static void setAppVersionCache(Map<String, String> appVersionCache) {
        SharedPreferencesUtils.save("app_version_cache", appVersionCache);
    }

    public static void setFamilyMembers(List<FamilyMemberModel> list) {
        // Stored as a List and read back with a List TypeToken.
        SharedPreferencesUtils.save("family_members", list);
    }

    public static List<FamilyMemberModel> getFamilyMembers() {
        return SharedPreferencesUtils.getList("family_members", new TypeToken<List<FamilyMemberModel>>() {
        });
    }


    public static void setProprietorSingleHouseVo(List<ProprietorSingleHouseModel> list) {
        // Key "ProprietorSingleHouseVo1" is shared only with the matching getter.
        SharedPreferencesUtils.save("ProprietorSingleHouseVo1", list);
    }

    public static List<ProprietorSingleHouseModel> getProprietorSingleHouseVo() {
        return SharedPreferencesUtils.getList("ProprietorSingleHouseVo1", new TypeToken<List<ProprietorSingleHouseModel>>() {
        });
    }


    public static void setStatunInServer(String name, String status) {
        // Key is prefix plus name, e.g. name "light" gives "statuslight".
        SharedPreferencesUtils.save(STATUS + name, status);
    }

    public static String getStatunInServer(String name) {
        return SharedPreferencesUtils.getString(STATUS + name);
    }

    public static void setIhomeUser(UserModel userModel) {
        // Kept under "home_user", separate from the "user" entry that isLogin reads.
        SharedPreferencesUtils.save("home_user", userModel);
    }

    public static UserModel getIhomeUser() {
        return SharedPreferencesUtils.getObject("home_user", UserModel.class);
    }



    public static CopyOnWriteArraySet<String> getLinkageSet() {
        // Read back as a CopyOnWriteArraySet, so duplicate strings collapse.
        return SharedPreferencesUtils.getList("linkage", new TypeToken<CopyOnWriteArraySet<String>>() {
        });

    }

    public static void setLinkageSet(CopyOnWriteArraySet<String> copyOnWriteArraySet) {
        SharedPreferencesUtils.save("linkage", copyOnWriteArraySet);
    }


}
