/*
 * Decides whether a device type name matches a short code that is held as ASCII digit bytes, and
 * does so through one shared instance. Callers get the instance from getInstance, which creates it
 * on first use and runs initMap. They then call checkRegisterType with a type string and the code
 * bytes. That method branches on the character at index 1 and, for most families, on the
 * characters at indexes 2 and 3. It returns true only when the string is one of the names tied to
 * that code. The public constants supply most of those names, and a few accepted names appear as
 * literals inside the method.
 */
package com.selrorel.singleusb.usbhostdemo;

import java.util.HashMap;
import java.util.Map;

public class DeviceTypeAnalysis {

    /**
     * Maps four family names to the digit characters that checkRegisterType uses for them at index
     * 1, for example SOCKET to '8' and DOORLOCK to '4'.
     */
    private final Map<String, Character> devices = new HashMap<String, Character>();

    /**
     * Starts as null and is set by the first getInstance call; every later call returns this same
     * object.
     */
    private static DeviceTypeAnalysis deviceTypeAnalysis;

    /**
     * Private, so getInstance is the only way to build an instance, and the map is filled exactly
     * once per instance.
     */
    private DeviceTypeAnalysis() {
        initMap();
    }

    /**
     * 确认设备操作类型
     */
    public static final String DOORLOCK = "DOORLOCK";                          //门锁;
    public static final String SWITCH = "SWITCH";//开关;
    public static final String SWITCH01 = "SWITCH01";//开关;
    public static final String SWITCH02 = "SWITCH02";//开关;
    public static final String SWITCH03 = "SWITCH03";//开关;
    public static final String SCENE_PANEL_SEVEN = "SCENE_PANEL_SEVEN";                 //七键场景面板;
    public static final String SCENE_PANEL_EIGHT = "SCENE_PANEL_EIGHT";                //八键场景面板;
    public static final String SOCKET = "SOCKET";                          //插座;
    public static final String SOCKET01 = "SOCKET01";                          //插座;
    public static final String SOCKET02 = "SOCKET02";                          //插座;
    public static final String SOCKET03 = "SOCKET03";                          //插座;
    public static final String CENTRAL_AIR_CONTROLLER = "CENTRAL_AIR_CONTROLLER";                 //中央空调（红外转发器）;
    public static final String AIR_CONDITIONER = "AIR_CONDITIONER";        //空调;
    public static final String TV = "TV";                                  //电视;
    public static final String REMOTE_CONTROL = "REMOTE_CONTROL";          //机顶盒（红外转发器）;
    public static final String RANGE_HOOD = "RANGE_HOOD";                  //抽油烟机（无线传感器）;
    public static final String FIXED_SOCKET = "FIXED_SOCKET";              //固定插座;
    public static final String LIGHT_STRIP_SOCKET = "LIGHT_STRIP_SOCKET";  //灯带插座;
    public static final String INFRARED = "INFRARED";                      //人体红外感应器;
    public static final String CURTAIN = "CURTAIN";
    public static final String CURTAIN_MOTOR = "CURTAIN_MOTOR";                //窗帘电机;
    public static final String INF_FORWARD = "INF_FORWARD";                      //红外转发
    public static final String INF_MOISTMETER = "INF_MOISTMETER";                      //湿度计
    public static final String INF_THERMOMETER = "INF_THERMOMETER";                      //温度计
    public static final String LEAVES_SHADE = "LEAVES_SHADE";                      //叶片遮阳;
    public static final String WINDOW_PUSHING_DEIVCE = "WINDOW_PUSHING_DEIVCE";                      //推窗器;
    public static final String LITRE_FALL = "LITRE_FALL";
    public static final String ADJUST_LIGHT_LEVEL = "ADJUST_LIGHT_LEVEL";
    public static final String ADJUST_COLOR = "ADJUST_COLOR";
    public static final String ADJUST_COLOR_LEVEL = "ADJUST_COLOR_LEVEL";
    public static final String ADJUST_LIGHT_COLOR = "ADJUST_LIGHT_COLOR";
    public static final String DIMMING_LAMP_TYPE = "DIMMING_LAMP_TYPE";
    public static final String LAMP = "LAMP";
    /**
     * Only four families get entries here; the other constants have no map entry.
     */
    private void initMap() {
        this.devices.put(SWITCH, '7');
        this.devices.put(CURTAIN_MOTOR, '5');
        this.devices.put(SOCKET, '8');
        this.devices.put(DOORLOCK, '4');
    }

    /**
     * Creates the instance lazily: the first call constructs it and runs initMap, and each later
     * call skips the null check's body and returns the stored object.
     */
    public static DeviceTypeAnalysis getInstance() {
        if (deviceTypeAnalysis == null) {
            deviceTypeAnalysis = new DeviceTypeAnalysis();
        }
        return deviceTypeAnalysis;
    }

    /**
     * 判断用户体验命令注册需要注册的设备
     */
    public boolean checkRegisterType(String type,byte[] dataByte) {
        // Starts false, so any family digit whose inner branches find no matching sub-code returns
        // false. For example, index 1 '1' with index 2 '3' leaves this unchanged.
        boolean isType = false;
        // Index 1 picks the device family. Indexes 0 through 1 must exist, and some paths also
        // read indexes 2 and 3, so a short array throws ArrayIndexOutOfBoundsException. Families
        // '0' and '5' read only index 1.
        switch (dataByte[1]) {
            case '0':
                // The constant is the receiver of equals, so a null type simply gives false here
                // rather than throwing.
                if(RANGE_HOOD.equals(type)){
                    isType = true;
                }
                break;
            case '1':
                if (dataByte[2] == '2') {
                    if (INF_FORWARD.equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                } else if (dataByte[2] == '1') {
                    // Two names are accepted for sub-code '1': the constant and the literal
                    // "AIR_CONDITION".
                    if (CENTRAL_AIR_CONTROLLER.equals(type) || "AIR_CONDITION".equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }
                break;
            case '2':
                // Short-circuit order matters: when index 2 is '4', index 3 is never read, so a
                // three-byte array suffices for that door lock path. Example: bytes ?,'2','1','4'
                // with type "DOORLOCK" fails the first test, passes the second and returns true.
                if ((dataByte[2] == '4') || (dataByte[2] == '1' && dataByte[3] == '4')) {
                    if (DOORLOCK.equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                } else if (dataByte[2] == '1' && dataByte[3] == '5') {
                    if (INFRARED.equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }else if (dataByte[2] == '2' && dataByte[3] == '2') {
                    if ("SMOKE_ALARMS".equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }else if (dataByte[2] == '1' && dataByte[3] == '9') {
                    if ("EMERGENCY_BUTTOM".equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }
                break;
            case '3':
                if (dataByte[2] == '7') {
                    if (SCENE_PANEL_SEVEN.equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }else if (dataByte[2] == '8') {
                    if (SCENE_PANEL_EIGHT.equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }else if (dataByte[2] == '3') {
                    // The three-key panel name has no public constant and is matched as a literal.
                    if ("SCENE_PANEL_THREE".equals(type)) {
                        isType = true;
                    } else {
                        isType = false;
                    }
                }
                break;
            case '5':
                // The window pusher name is compared ignoring case, while the other two names in
                // this family must match exactly.
                if(LEAVES_SHADE.equals(type) || LITRE_FALL.equals(type)|| WINDOW_PUSHING_DEIVCE.equalsIgnoreCase(type)){
                    isType = true;
                }
                break;
            case '6':
                // Sub-codes '1' to '4' each accept exactly one light adjustment name; any other
                // digit at index 2 leaves the result false.
                if(dataByte[2]=='1'){
                    if(ADJUST_LIGHT_LEVEL.equals(type))
                    {
                        isType = true;
                    }
                }else if(dataByte[2]== '2'){
                    if(ADJUST_COLOR.equals(type)){
                        isType = true;
                    }
                }else if(dataByte[2]== '3'){
                    if(ADJUST_COLOR_LEVEL.equals(type)){
                        isType = true;
                    }
                }else if(dataByte[2]== '4'){
                    if(ADJUST_LIGHT_COLOR.equals(type)){
                        isType = true;
                    }else {
                        isType = false;
                    }
                }
                break;

            case '7':
                // Digits '1' to '3' require the exact numbered switch name.
                if(dataByte[2] == '1'){
                    if (SWITCH01.equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '2'){
                    if (SWITCH02.equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '3'){
                    if (SWITCH03.equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '0'){
                    // Digit '0' accepts any type containing "SWITCH", so "SWITCH", "SWITCH02" and
                    // longer names all match. Unlike the equals checks, this one throws
                    // NullPointerException when type is null.
                    if (type.contains(SWITCH)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }
                break;
            case '8':
                if(dataByte[2] == '1'){

                    // Sub-code '1' accepts three socket names, and the constants FIXED_SOCKET and
                    // LIGHT_STRIP_SOCKET both contain "SOCKET", so they also pass the '0' test
                    // below.
                    if (SOCKET01.equals(type) || FIXED_SOCKET.equals(type) || LIGHT_STRIP_SOCKET.equals(type)
                            ) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '2'){
                    if (SOCKET02.equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '3'){
                    if (SOCKET03.equals(type)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }else if(dataByte[2] == '0'){
                    // Like the switch case, '0' is a substring match; it throws
                    // NullPointerException on a null type.
                    if (type.contains(SOCKET)) {
                        isType = true;
                    }else {
                        isType=false;
                    }
                }
                break;
            // Family digits without a case, such as '4' and '9', as well as any non-digit byte,
            // return false at once without reading further indexes.
            default:
                return false;
        }
        // The result holds the outcome of the last branch taken; with no matching sub-code it is
        // still false.
        return isType;
    }
}
