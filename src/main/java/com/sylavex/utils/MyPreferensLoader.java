/*
 * Gives the app named, typed access to one persistent key-value store held by the parent class.
 * Strings, ints and booleans go straight to the store under fixed keys, sometimes with an id,
 * module name or flag appended. Models, lists and maps go through setObject/getObject, which store
 * them as Base64 text of their Java serialization. The user, box detail and family info entries
 * are also put in the in-memory cache, and their getters try that cache before the store. The
 * community and tel fields live only in memory, and every method here assumes
 * PreferencesLoader.init has already run.
 */
package com.sylavex.utils;

import android.text.TextUtils;
import android.util.Log;

import com.sylavex.cache.DeviceInfraredCacheVo;
import com.sylavex.cache.FamilyDeviceCacheVo;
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
import com.sylavex.mybean.LinkageSet;
import com.sylavex.mybean.MySet;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.mybean.SceneAndSceneItemList;
import com.sylavex.mybean.TimelineActionVoDataListValue;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import net.grandcentrix.tray.core.ItemNotFoundException;

/**
 * 保存简单的数据
 */
public class MyPreferensLoader extends PreferencesLoader {

    /**
     * 区分不同的入口.
     */
    public enum MOUDLES{
        /**
         * Each constant's name() is the prefix of its openid key, so renaming a constant leaves
         * values saved under the old name unreachable.
         */
        OLDPEOPLE,O2O,PROPERTY,IHOME
    }

    /**
     * 默认openid
     * @param OPEN_ID
     */
    public void setOPEN_ID(String OPEN_ID) {
        // Writes the single key "OPEN_ID1", which never clashes with the per-module keys because
        // those always start with a module name.
        getAppPreferences().put("OPEN_ID1",OPEN_ID);
    }

    public String getOpenID(){
        String string = getAppPreferences().getString("OPEN_ID1", "default");
        // An absent entry gives "default" from the store, and a stored null or empty string is
        // mapped to "default" too, so callers never get null or "".
        return TextUtils.isEmpty(string)?"default":string;
    }

    /**
     * 根据不同的应用设置openid
     * @param openID 一串共用的字符串
     * @param moudles 不同的入口，
     */
    public static void setOpenID(String openID,MOUDLES moudles,boolean islogin) {
        // The key is module name + "_OPEN_ID1" + login flag; for example, O2O with islogin true
        // gives "O2O_OPEN_ID1true", so each module keeps separate logged-in and logged-out values.
        getAppPreferences().put(moudles.name()+"_OPEN_ID1"+islogin, openID);
    }

    public static String getOpenID(MOUDLES moudles,boolean islogin){
        String string = getAppPreferences().getString(moudles.name()+"_OPEN_ID1"+islogin, "default");
        return TextUtils.isEmpty(string)?"default":string;
    }

    public static void setUser(MyTvBoxUserVo vo){
        // The cache holds the same instance that was passed in, while the store holds a serialized
        // copy. Later changes to vo show up in getUser within this process but reach the store
        // only on another setUser.
        saveCache("user2",vo);
        setObject("user2", vo);
    }

    public static MyTvBoxUserVo getUser(){
        MyTvBoxUserVo cache = getCache("user2", MyTvBoxUserVo.class);
        if (cache!=null){
            Log.d("preferences","getUser: 获取缓存。");
            return  cache;
        }

        // On a cache miss, such as after a process restart, the stored copy is deserialized. It is
        // not put back into the cache, so every such call deserializes again and returns a new
        // object.
        return getObject("user2", MyTvBoxUserVo.class);
    }

    /**
     * 仅供测试使用。
     * @param mac
     */
    public static void setTestMac(String mac){
        getAppPreferences().put("getTestMac1",mac);
    }
    public static String getTestMac(){
        // Returns "" when no value has been set.
        return getAppPreferences().getString("getTestMac1","");
    }

    public static void setBoxDetail(BoxDevicesModel vo){
        saveCache("BOX_DETAIL1",vo);
        setObject("BOX_DETAIL1",vo);
    }
    public static BoxDevicesModel getBoxDetail(){
        BoxDevicesModel cache = getCache("BOX_DETAIL1", BoxDevicesModel.class);
        if (cache!=null){
            return cache;
        }
        Object object = getObject("BOX_DETAIL1", BoxDevicesModel.class);
        // Never returns null: absent or unreadable data yields a new empty BoxDevicesModel, and
        // that object is not saved.
        return object==null?new BoxDevicesModel():(BoxDevicesModel)object;
    }

    public static void sethistoryuser(Set<MyTvBoxUserVo> vos){
        setObject("historyuser2",vos);
    }
    public static MySet getHistoryuser(){
        // Returns null when nothing is stored or the data cannot be read back.
        return getObject("historyuser2", MySet.class);
    }
    public static void setFamilyInfo(FamilyModel familyInfo){
        saveCache("setFamilyInfo1",familyInfo);
        setObject("setFamilyInfo1",familyInfo);
    }
    public static FamilyModel getFamilyInfo(){
        FamilyModel familyVo = getCache("setFamilyInfo1", FamilyModel.class);
        if (familyVo!=null){
            return familyVo;
        }
        // Uses the same cache-then-store order as getUser, and may return null.
        return getObject("setFamilyInfo1", FamilyModel.class);
    }

    /**
     * 设置温湿度.
     * @param setWenShiduModel
     */
    public static void setWenShiDu(WenShiduModel setWenShiduModel){
        setObject("setWenShiduModel", setWenShiduModel);
    }

    public static WenShiduModel getWenShiDu(){
        // Returns null until setWenShiDu has stored a value.
        return getObject("setWenShiduModel", WenShiduModel.class);
    }

    /**
     * 天气数据
     * @param weatherDataModel
     */
    public static void setWeatherModel(WeatherModel weatherDataModel){
        setObject("setWeatherModel", weatherDataModel);
    }

    public static WeatherModel getWeatherModel(){
        // Returns null until setWeatherModel has stored a value.
        return getObject("setWeatherModel", WeatherModel.class);
    }


    public static void setDevices(List<FamilyDeviceModel> familyDeviceModels){
        setObject("setDevices1",familyDeviceModels);
    }
    public static List<FamilyDeviceModel> getDevices(){
        // The element type is not checked, and null is returned when the key is absent.
        return getObject("setDevices1",List.class);
    }

    public static void setDeviceList(DeviceInfraredCacheVo familyDeviceModels){
        setObject("deviceList",familyDeviceModels);
    }
    public static DeviceInfraredCacheVo getDeviceList(){
        // deviceList and alldeviceList are separate keys of the same type, so writing one leaves
        // the other unchanged; each getter returns null for an absent key.
        return getObject("deviceList",DeviceInfraredCacheVo.class);
    }
    public static void setAllDeviceList(DeviceInfraredCacheVo familyDeviceModels){
        setObject("alldeviceList",familyDeviceModels);
    }
    public static DeviceInfraredCacheVo getAllDeviceList(){
        return getObject("alldeviceList",DeviceInfraredCacheVo.class);
    }
    public static void setCameraList(FamilyDeviceCacheVo familyDeviceModels){
        setObject("cameraList",familyDeviceModels);
    }
    public static FamilyDeviceCacheVo getCameraList(){
        // Returns null when no camera list has been stored.
        return getObject("cameraList",FamilyDeviceCacheVo.class);
    }

    /**
     * These two fields are kept only in static memory and never written to the store, so both are
     * null again after the process restarts. Their getters turn null or empty into "".
     */
    private static String community;
    private static String tel;
    public static String getCommunity(){
        return  TextUtils.isEmpty(community)?"":community;
    }
    public static String getTel() {
        return TextUtils.isEmpty(tel)?"":tel;
    }

    public static void setCommunity(String obj){
        community = obj;
    }
    public static void setTel(String obj) {
        tel = obj;
    }

    public static void setShouldRPT(String deviceGlobalId,boolean actualStatus){
        // The key is "device_id1" + id; for example, id "A7" gives "device_id1A7".
        getAppPreferences().put("device_id1"+deviceGlobalId,actualStatus);
    }

    /**
     * 判断是不是要去请求设备状态
     */
    public static boolean getShouldRPT(String deviceGlobalId){
        // For an id that was never set, Tray throws ItemNotFoundException. The exception is
        // caught, so unknown devices default to true.
        try {
            return getAppPreferences().getBoolean("device_id1" + deviceGlobalId);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return true;
    }

    public static void setSunfeiJson(String string){
        getAppPreferences().put("sunfeijson2", string);
    }

    public static String getSunfeiJson(){
        try {
            // Returns "" when nothing has been stored.
            return getAppPreferences().getString("sunfeijson2");
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    /**
     * 存放不同设备的按键数据. key:43020tt1   value:红外的code
     */
    public static void setForwardMap(Map<String,String> map){
        // The map and its contents must be Serializable. If writing fails, setObject throws
        // IllegalArgumentException and the previous value stays.
        setObject("FORWARDMAP1", map);
    }

    /**
     * 平板配置的场景,支持修改名称和删除操作. key: roomId+title
     */
    public static void setForwardMap2(Map<String,String> map){
        setObject("FORWARDMAP2", map);
    }

    /**
     * 标准红外 key: cmd   value: title
     */
    public static void setCustomTitle(Map<String, String> customTitleMap) {
        // The title and cmd maps are written under independent keys, and nothing here keeps the
        // cmd→title and title→cmd maps consistent, so callers update both.
        setObject("CUSTOMTITLE", customTitleMap);
    }

    /**
     * 标准红外 key: title   value: cmd
     */
    public static void setCustomCmd(Map<String, String> customCmdMap) {
        setObject("CUSTOMCMD", customCmdMap);
    }

    /**
     * Each call deserializes a fresh map, so edits to it persist only after it is passed back to
     * the matching setter. Absent data gives a new empty map, never null.
     */
    public static Map<String,String> getForwardMap(){
        HashMap<String, String> map = getObject("FORWARDMAP1", HashMap.class);
        return map==null?new HashMap<String,String>():map;
    }

    public static Map<String,String> getForwardMap2() {
        HashMap<String, String> map = getObject("FORWARDMAP2", HashMap.class);
        return map==null?new HashMap<String,String>():map;
    }

    /**
     * 标准红外
     */
    public static Map<String,String> getCustomTitle(){
        HashMap<String, String> map = getObject("CUSTOMTITLE", HashMap.class);
        return map==null?new HashMap<String,String>():map;
    }
    /**
     * 标准红外
     */
    public static Map<String,String> getCustomCmd() {
        HashMap<String, String> map = getObject("CUSTOMCMD", HashMap.class);
        return map==null?new HashMap<String,String>():map;
    }

    /**
     * 存放不同设备的按键数据. key:3312200000201   value:43020tt1
     */
    public static void setForwardRevertMap(Map<String,String> map){
        setObject("FORWARDREVERTMAP1", map);
    }

    /**
     * 同样的按键需求，不同的cmd，只能灌一个进去. key:3312200000201   value:43020tt1
     */
    public static void setForwardRevertMap2(Map<String,String> maps){
        // This key is separate from FORWARDREVERTMAP1, so the two reverse maps are read and
        // written independently.
        setObject("FORWARDREVERTMAPNEW", maps);
    }
    public static Map<String,String> getForwardRevertMap2(){
        HashMap<String, String> map = getObject("FORWARDREVERTMAPNEW", HashMap.class);
        return map==null?new HashMap<String, String>():map;
    }

    public static Map<String,String> getForwardRevertMap(){
        HashMap<String, String> map = getObject("FORWARDREVERTMAP1", HashMap.class);
        return map==null?new HashMap<String, String>():map;
    }

    public static int getTemperetrue(){
        // Returns 20 when unset; volume and channel below default to 10 and 1.
        return getAppPreferences().getInt("temp1",20);
    }
    public static void setTemperetrue(int tempature){
        getAppPreferences().put("temp1",tempature);
    }
    public static int getVolumeValue(){
        return getAppPreferences().getInt("volumeValue",10);
    }
    public static void setVolumeValue(int value){
        getAppPreferences().put("volumeValue",value);
    }
    public static int getChannelValue(){
        return getAppPreferences().getInt("channelValue",1);
    }
    public static void setChannelValue(int value){
        getAppPreferences().put("channelValue",value);
    }
    /**
     * 开机的分钟.24小时
     * @param times 时间
     */
    public static void setBootTime(String times){
        getAppPreferences().put("time1",times);
    }
    public static String getBootTime(){
        try {
            // When unset, this returns the four-character text "null" rather than a null
            // reference, so callers must compare against that string.
            return getAppPreferences().getString("time1");
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return "null";
    }

    public static void setPlan(List<TimelineActionModel> timelineActionVoDataListValue){
        setObject("timelineActionVoDataListValue1",timelineActionVoDataListValue);
    }

    public static List<TimelineActionModel> getPlan(){
        // Returns a new empty list when nothing is stored or the data cannot be deserialized.
        List<TimelineActionModel> plans = getObject("timelineActionVoDataListValue1", TimelineActionVoDataListValue.class);
        return plans==null?new ArrayList<TimelineActionModel>():plans;
    }

    /**
     * 场景的单独设置.
     * @param setvos
     */
    public static void setOldSceneModel(List<SceneModel> setvos){
        // Uses a different key from setSceneAndSceneItem, so the two scene lists are stored apart.
        setObject("OldSceneModel",setvos);
    }
    public static List<SceneModel> getOldSceneModel(){
        List<SceneModel> setVos = getObject("OldSceneModel", SceneAndSceneItemList.class);
        return setVos==null?new ArrayList<SceneModel>():setVos;
    }

    public static void setSceneAndSceneItem(List<SceneModel> sceneAndSceneItemVODataListValue){
        setObject("sceneAndSceneItemVODataListValue1",sceneAndSceneItemVODataListValue);
    }
    public static List<SceneModel> getSceneAndSceneItem(){
        List<SceneModel> scene = getObject("sceneAndSceneItemVODataListValue1", SceneAndSceneItemList.class);
        // Returns an empty list instead of null when the key is absent.
        return scene==null? new ArrayList<SceneModel>() :scene;
    }

    /**
     * 获取联动操作的场景下的定时操作
     */
    public static List<TimelineActionModel> getScenePlans(Long sceneID){
        // The key is "newPlans1" + sceneID by string concatenation; for example, 42L gives
        // "newPlans142" and a null id gives "newPlans1null", so each scene's plans are kept under
        // their own key.
        List<TimelineActionModel> vos = getObject("newPlans1" + sceneID, TimelineActionVoDataListValue.class);
        return vos==null? new ArrayList<TimelineActionModel>() :vos;
    }
    public static void setScenePlans(List<TimelineActionModel> vos, Long  sceneID){
        setObject("newPlans1" + sceneID, vos);
    }

    public static void setCurrentEnviroment(String enviroment){
        getAppPreferences().put("currentEnviroment1",enviroment);
    }
    public static String getCurrentEnviroment(){
        // Returns "develop" when no environment has been set.
        return getAppPreferences().getString("currentEnviroment1", "develop");
    }

    public static List<TimelineActionModel> getTodoPlans(){
        List<TimelineActionModel> plans = getObject("getTodoPlans1", TimelineActionVoDataListValue.class);
        // Returns a new empty list when nothing is stored.
        return plans==null?new ArrayList<TimelineActionModel>():plans;
    }
    public static void setTodoPlans(List<TimelineActionModel> plans){
        setObject("getTodoPlans1",plans);
    }
    /**
     * 语音识别的数据.
     * @param map
     */
    public static void setSpeechMap(Map map){
        setObject("SpeechMap2",map);
    }

    public static Map getSpeechMap(){
        // Returns a new empty map when nothing is stored or the data cannot be read.
        return getObject("SpeechMap2", HashMap.class)==null?new HashMap<String,String>():getObject("SpeechMap2", HashMap.class);
    }

    /**
     * 获取app版本信息.
     */
    public static Map getAppVersionCache(){
        HashMap hashMap = getObject("AppVersionCache1", HashMap.class);
        // Falls back to an empty map, so callers can look up keys without a null check.
        return hashMap==null?new HashMap<String,String>():hashMap;
    }

    public static void setAppVersionCache(Map map){
        setObject("AppVersionCache1",map);
    }

    /**
     * 家庭成员.
     * @param list
     */
    public static void setFamilyMembers(List<FamilyMemberModel> list){
        setObject("FamilyMembers1",list);
    }
    public static List<FamilyMemberModel> getFamilyMembers(){
        List familyMembers = getObject("FamilyMembers1", List.class);
        // Returns the deserialized list as stored, or a new empty list when absent.
        return familyMembers==null?new ArrayList<FamilyMemberModel>():familyMembers;
    }

    public static void setProprietorSingleHouseVo(List<ProprietorSingleHouseModel> pshs){
        setObject("ProprietorSingleHouseVo1",pshs);
    }
    public static List<ProprietorSingleHouseModel> getProprietorSingleHouseVo(){
        List list = getObject("ProprietorSingleHouseVo1", List.class);
        // Returns a new empty list when nothing is stored.
        return list==null?new ArrayList<ProprietorSingleHouseModel>():list;
    }

    /**
     * 更新缓存中的设备状态.
     */
    public static void setStatunInServer(String id, String value){
        // The key is "status1" + id, so each device's status is a separate entry.
        getAppPreferences().put("status1"+id,value);
    }

    public static String getStatunInServer(String id){
        try {
            // A missing id throws ItemNotFoundException, which is caught so that "" is returned.
            return getAppPreferences().getString("status1" + id);
        } catch (ItemNotFoundException e) {
            e.printStackTrace();
        }
        return "";
    }

    public  static void setCacheStr(String key,String value){
        // Writes any key the caller chooses into the same store, so a key such as "temp1" or
        // "OPEN_ID1" would overwrite a value managed by the typed methods.
        getAppPreferences().put(key,value);
    }
    public static String getCacheStr(String key,String defaultvalue){
        return getAppPreferences().getString(key, defaultvalue);
    }

    /**
     * 保存ihome用户
     * @param userVo
     */
    public static void setIhomeUser(UserModel userVo){
        setObject("ihomeuser2",userVo);
    }
    public static UserModel getIhomeUser(){
        UserModel user = getObject("ihomeuser2",UserModel.class);
        // Never returns null: a missing user yields a new UserModel, which is not saved.
        return user==null?new UserModel():user;
    }
    public static LinkageSet getLinkageSet(){
        // Returns null when no linkage set has been stored.
        return getObject("linkageset",LinkageSet.class);
    }
    public static void setLinkageSet(LinkageSet linkageSet){
        setObject("linkageset",linkageSet);
    }

    /**
     * 存储app主线的场景和联动
     * @param appPageInfoJson
     */
    public static void setAppMainPage(String appPageInfoJson) {
        getAppPreferences().put("appPage",appPageInfoJson);
    }
    public static String getAppMainPage(){
        // Returns "" when no page info has been stored.
        return getAppPreferences().getString("appPage", "");
    }

}
