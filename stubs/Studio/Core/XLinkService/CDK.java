/*
 * Stand-in for the Xlink cloud client library (Studio.Core.XLinkService.CDK, a JNI library). No
 * cloud is reached: a login, a subscribe and an opened session are answered as successful through
 * the signalling callback; no media arrives, so a camera shows a blank picture. Codecs, MP4 and
 * broadcast calls do nothing and report 0 bytes.
 */
package Studio.Core.XLinkService;

import com.velderel.youzaiyun.XlinkCallBack;
import com.velderel.youzaiyun.XlinkMediaCallBack;

public class CDK {
    private static final int MSG_LOGINSUCCESS = 112;
    private static final int MSG_SESSIONSUCCESS = 116;
    private static final int MSG_SUBSCRIBESUCCESS = 127;

    private XlinkMediaCallBack mediaCallBack;
    private XlinkCallBack orderBack;
    private boolean initialized;
    private boolean loggedIn;
    private int nextSession = 1;

    public void setCallback(XlinkMediaCallBack callback) {
        mediaCallBack = callback;
    }

    public void setOrderBack(XlinkCallBack callBack) {
        orderBack = callBack;
    }

    private void notifyMsg(int msg, int hParam, int lParam, String s) {
        if (orderBack != null) {
            orderBack.xcloudMsgCallBack(msg, hParam, lParam, s, s == null ? 0 : s.length());
        }
    }

    public int InitXCloudLink(int mode) {
        initialized = true;
        return 0;
    }

    public int UNInitXCloudLink() {
        initialized = false;
        loggedIn = false;
        return 0;
    }

    public int AddXCloudHost(String host, int port, int proto) {
        return 0;
    }

    public int LogIn(String user, String password) {
        if (!initialized) {
            return -1;
        }
        loggedIn = true;
        notifyMsg(MSG_LOGINSUCCESS, 0, 0, user);
        return 0;
    }

    public int LogOut() {
        loggedIn = false;
        return 0;
    }

    public int Subscribe(String deviceId, String password, int mode) {
        if (!loggedIn) {
            return -1;
        }
        notifyMsg(MSG_SUBSCRIBESUCCESS, 0, 0, deviceId);
        return 0;
    }

    public int HelloXMan(String deviceId) {
        return loggedIn ? 0 : -1;
    }

    public int PostXMessage(String deviceId, int type, String content) {
        return loggedIn ? 0 : -1;
    }

    public int PostBMessage(String deviceId, int message, byte[] buffer, int length) {
        return loggedIn ? 0 : -1;
    }

    public int OpenSession(String deviceId, int type, int action) {
        if (!loggedIn) {
            return -1;
        }
        int session = nextSession++;
        notifyMsg(MSG_SESSIONSUCCESS, session, type, deviceId);
        return session;
    }

    public int CloseSession(int session, int type) {
        return 0;
    }

    public int OpenXCloudFile(String deviceId, String fileName, int type, int action) {
        return OpenSession(deviceId, type, action);
    }

    public int CloseXCloudFile(int session, int type) {
        return 0;
    }

    public int SendMediaData(int session, int resType, int frameType, int lparam, byte[] buffer, int length) {
        return loggedIn ? length : -1;
    }

    public int XBroadcastOpen(int receivePort, int sendPort) {
        return 0;
    }

    public int XBroadcast(String address, String content, int length) {
        return 0;
    }

    public int XBroadcastClose() {
        return 0;
    }

    public int CreateVideoDecoder(int codec, int width, int height) {
        return 1;
    }

    public int DestoryVideoDecoder(int handle) {
        return 0;
    }

    public int VideoDecode(int handle, byte[] in, int inLen, byte[] out) {
        return 0;
    }

    public int GetVideoWidth(int handle) {
        return 0;
    }

    public int GetVideoHeight(int handle) {
        return 0;
    }

    public int G711XDecode(byte[] in, int inLen, byte[] out, int law) {
        return 0;
    }

    public int G711XEncode(byte[] in, int inLen, byte[] out, int law) {
        return 0;
    }

    public int XMP4Open(String fileName, int mode) {
        return 0;
    }

    public int XMP4RECClose() {
        return 0;
    }

    public int XMP4RECSetVideoParam(int width, int height, int frameRate) {
        return 0;
    }

    public int XMP4RECWriteData(int type, byte[] buffer, int size) {
        return 0;
    }

    public int AACEncoderInit(int codec, int channels, int sampleRate, int bits) {
        return 0;
    }

    public int AACEncoderDestroy() {
        return 0;
    }

    public int AACEncoderEncode(byte[] in, int inLen, byte[] out) {
        return 0;
    }
}
