/*
 * Gathers shared values for the cloud link: developer credentials, server host and port tables,
 * login status codes, audio encoding and stream type ids, message type codes and frame flags.
 * Apart from the two credential strings, all are public static but not final, so any code can
 * reassign them for every reader.
 */
package com.velderel.youzaiyun;

    //常量
public class Constant {
    //开发者账号
    public static final String mYzyAccount = "YOUR_YZY_ACCOUNT";
    //开发者密码
    public static final String mYzyPass = "YOUR_YZY_PASSWORD";

    /**
     * Ten host names, valid indexes 0 to 9.
     */
    public static String[] array = {"box1.xcloudlink.com", "box2.xcloudlink.com", "box3.xcloudlink.com", "box4.xcloudlink.com",
            "box5.xcloudlink.com", "box6.xcloudlink.com", "box7.xcloudlink.com", "box8.xcloudlink.com",
            "box9.xcloudlink.com", "box10.xcloudlink.com"};
    /**
     * Eight entries alternating 8080 and 81; valid indexes are 0 to 7.
     */
    public static int[] port = {8080, 81, 8080, 81, 8080, 81, 8080, 81};
    public static int[] poto = {11, 12};

    //0 连接失败
    public static int LOGINSTATUS_CONERR = 0;
    //1 未知错误
    public static int LOGINSTATUS_UNKNOWERR = 1;
    //2 数据库异常
    public static int LOGINSTATUS_DBERR = 2;
    //3 用户名密码错误
    public static int LOGINSTATUS_PSSWDERR = 3;
    //读操作
    public static int _XLOUDRES_OPT_READ = 0;
    //写操作
    public static int _XLOUDRES_OPT_WRITE = 1;

    //语音解码的类型
    public static int alaw = 0;  //ITU-T G.711
    /**
     * AudioRecordPlay selects alaw when encoding microphone chunks.
     */
    public static int ulaw = 1; //ITU-T G.711

    //码流类型
    public static int HIDEOVIDEO = 20;  //高清
    public static int MIDDLEVIDEO = 21;  //标清
    /**
     * AudioRecordPlay uses AUDIO both when sending chunks and when closing its session.
     */
    public static int AUDIO = 12;  //音频

    public static int _XCLOUDRES_FILE_VODVIDEO = 59;

    //XLOUDMSG消息类型定义
    public static int XCLOUDMSG_LOGINFAIL = 111;
    /**
     * Message codes run from 110 to 131; no constant here takes 129 or 130.
     */
    public static int XCLOUDMSG_LOGINSUCCESS = 112;
    public static int XCLOUDMSG_MANOFFLINE = 113;
    public static int XCLOUDMSG_MANONLINE = 114;
    public static int XCLOUDMSG_SESSIONFAIL = 115;
    public static int XCLOUDMSG_SESSIONSUCCESS = 116;
    public static int XCLOUDMSG_OPENSESSION = 117;
    public static int XCLOUDMSG_CLOSESESSION = 118;
    //透传数据
    public static int XCLOUDMSG_TRANSALT = 119;
    public static int XCLOUDMSG_ALARM = 120;
    public static int XCLOUDMSG_ALLDEVICE = 110;
    public static int XCLOUDMSG_CONTROL = 121;
    public static int XCLOUDMSG_SESSION_WRITE_START = 122;
    public static int XCLOUDMSG_SESSION_WRITE_STOP = 123;
    public static int XCLOUDMSG_SESSION_READ_START = 124;
    public static int XCLOUDMSG_SESSION_READ_STOP = 125;
    public static int XCLOUDMSG_SUBSCRIBEFAIL = 126;
    public static int XCLOUDMSG_SUBSCRIBESUCCESS = 127;
    public static int XCLOUDMSG_TRANSALT_BIN = 128;
    public static int XCLOUDMSG_TRANSALT_COMB = 131;

    //编码类型
    public static int XCLOUDEFRM_IMP = 0x000000;     // 数据特例帧
    public static int XCLOUDEFRM_FRAMEI = 0x000001;  // I 帧
    public static int XCLOUDEFRM_FRAMEP = 0x000002;  // P帧或者音频帧
    /**
     * AudioRecordPlay tags every audio chunk it sends with this flag rather than FRAMEP.
     */
    public static int XCLOUDEFRM_YLOST = 0x000003;   // 丢帧标志用以提醒前端，去请求I帧。

}
