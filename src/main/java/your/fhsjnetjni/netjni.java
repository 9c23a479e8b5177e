/*
 * Loads the netjni native library and exposes its login, voice-stream request and stream-stop
 * calls. The output methods receive video, voice, alarm and call data. Only video frames are
 * forwarded, to the VideoCallBack set through setVideoCallBack; the rest are only logged.
 */
package your.fhsjnetjni;

public class netjni {

    static {
        // Runs once when the class initializes, so the native methods are linked before any
        // instance uses them.
        System.loadLibrary("netjni");
    }

    public native int Client_Startup(netjni n);
    public native int Client_ViewTalk_Login(byte[] server, byte[] user, byte[] pin);
    //分屏语音
    public native  int  Client_ViewTalk_Request_VoiceStream(byte[] VtType,byte[] Priserver,byte Pritype,byte Prinumber,byte [] UserName,byte [] ToDevName);
    //关闭流接口
    public native int Client_ViewTalk_VideoStop(int StreamID);


    /**
     * Stays 0 until the first frame arrives with no callback set, so that warning is logged once.
     */
    private int count = 0;

    //接收分屏视频语音数据
    public void output(long lHandle,long StreamType,long TimeStamp,byte[] Frame,long width,long height) {
        // Exceptions thrown by the callback are logged and not rethrown.
        try {
            if (videoCallBack != null) {
                videoCallBack.output(lHandle, StreamType, TimeStamp, Frame, width, height);
            }else {
                if(count==0) {
                    count++;
                    com.midelia.lib.base.utils.LogUtils.d("video_output", "视频回调为空");
                }
            }
        }catch (Exception e){
            com.midelia.lib.base.utils.LogUtils.e(e);
        }
    }
    //语音分屏语音数据输入
    public void output_vt(long l1,long l2, byte[] b,long l3) {
        // A null b would throw here when building the log text.
        com.midelia.lib.base.utils.LogUtils.d("video_output_vt", "l1:" + l1 +"\n l2:"+l2+ "\n b:" + new String(b)+ "\n l3:" + l3);
    }
    //报警信息
    public void output_alarm(long l1,long l2, long l3, long l4) {
        com.midelia.lib.base.utils.LogUtils.d("output_alarm", "l1:" + l1 +"\n l2:"+l2+ "\n l4:" + l4+"\n l3:" + l3);
    }
    //呼叫信息
    public void output_call_in(long l1,byte [] i, long l2) {
        com.midelia.lib.base.utils.LogUtils.d("output_call_in", "l1:" + l1 +"\n l2:" );
    }
    /**
     *   分屏视频数据接口*/

    public interface VideoCallBack{
        void output(long lHandle,long StreamType,long TimeStamp,byte[] Frame,long width,long height);
    }

    private VideoCallBack videoCallBack;

    /**
     * Replaces any earlier callback; passing null sends frames back to the log-once path.
     */
    public void setVideoCallBack(VideoCallBack videoCallBack) {
        this.videoCallBack = videoCallBack;
    }

}
