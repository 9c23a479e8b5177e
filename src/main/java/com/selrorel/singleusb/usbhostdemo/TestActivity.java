/*
 * Drives a 433 module through CP2110Manager by hand: one button opens the device and starts
 * receiving, and another sends a fixed command. Received chunks arrive as messages on the static
 * mHandler and are collected in sb until eight characters form a frame. analysisDatas answers
 * handshake, time and date requests by rewriting that frame in place. writeToUsb then sets the
 * type bit and an even-parity bit in byte 2 before sending.
 */
package com.selrorel.singleusb.usbhostdemo;

import android.app.Activity;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.format.Time;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.selrorel.singleusb.R;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;

@Deprecated
public class TestActivity extends Activity
{
    CP2110Manager manager;
    Button btn_send;
    public static Handler mHandler;
    Button btn_connect;
    TextView tv;

    protected boolean erwen_no_back;
    protected boolean oneTesting;
    private boolean dataSendedOnce;

    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_usb_test);

        manager = CP2110Manager.getInstant(getApplication());

        tv = findViewById(R.id.info);

        btn_connect = findViewById(R.id.button_connect);
        btn_send = findViewById(R.id.button_send);

        btn_connect.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                manager.openDevice();
                manager.startRecvDatas();
            }
        });

        btn_send.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
              manager.send433Datas( "=999999999,R1#");
            }
        });
        manager.findDevices();

        mHandler = new Handler(){
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if(msg.obj == null)
                {
                    return;
                }

                // msg.obj carries the raw buffer and msg.what its size; byte 0 is the payload
                // length and the payload follows it.
                byte[] buffer = (byte[]) msg.obj;

                int size = msg.what;
                if (size < 0) {
                    return;
                }
                if (size > 0) {
                    StringBuffer sb = new StringBuffer();
                    int len = buffer[0];

                    //    接收到433串口数据字符处理
                    if (len >= 64) {
                        return;
                    }
                    // A length byte of 3 copies buffer[1] to buffer[3] into data.
                    byte[] data = new byte[len];//拷贝终止符之前的数据
                    for (int i = 0; i < len; i++) {
                        data[i] = buffer[i + 1];
                    }
                    recvDatas( data);

                }
            }
        };
    }

    /**
     * Chunks accumulate across messages, each byte cast to a char. For example, 5 bytes then 3
     * make a frame that is analysed, while 5 then 4 overflow to 9 and the whole partial frame is
     * discarded.
     */
    protected void recvDatas(byte[] buffer) {
        if(sb == null)
            sb = new StringBuffer();
        for (int i = 0; i < buffer.length; i++) {
              sb.append((char) buffer[i]);
        }
        if(sb.length() > 8){
            //拼接错误的，丢掉
            sb = null;
            return;
        }
        // sb is cleared after analysis, so the next call starts a new frame.
        if(sb.length() == 8){
            analysisDatas(sb.toString().getBytes());
            sb = null;
        }
    }

    /**
     * The top two bits of byte 2 are cleared so writeToUsb can set the type and parity bits
     * afresh, and byte 7 names the request. The reply reuses the received array, so only the bytes
     * each case overwrites change.
     */
    private void analysisDatas(byte[] receivedByte) {
        //清除第3个字节的高两位
        receivedByte[2] &= Integer.valueOf("00111111", 2);

        byte[] UsbToDevice = receivedByte;
        switch (receivedByte[7]) {
            case 0x01:
                showToast("接受到设备开机握手请求");
                // While oneTesting is set, a handshake request is only announced, not answered.
                if(oneTesting){
                    return;
                }
                /**
                 * 握手请求
                 */
                dataSendedOnce = false;
                // Bytes 3 to 6 become A5 5A A5 5A as the handshake reply.
                UsbToDevice[3] = (byte) 0xA5;//开机握手
                UsbToDevice[5] = (byte) 0xA5;
                UsbToDevice[4] = (byte) 0x5A;
                UsbToDevice[6] = (byte) 0x5A;

                writeToUsb(UsbToDevice);
                break;

            case 0x11://设备返回的是时分数据
                showToast("收到设备发出的时分数据");
                {
                    Time time = new Time();
                    time.setToNow();
                    // Hour and minute go in bytes 3 and 4; bytes 5 and 6 keep what the device
                    // sent.
                    UsbToDevice[3] = (byte) time.hour;
                    UsbToDevice[4] = (byte) time.minute;
                    writeToUsb(UsbToDevice);
                    showToast("反馈设备发时分数据");
                }
                break;

            case 0x10://返回的是年月日数据
                showToast("收到设备发出的年月数据，握手成功！！！");
                {
                    Time time = new Time();
                    time.setToNow();
                    UsbToDevice[6] = (byte) time.monthDay;
                    // Time.month counts from 0, hence the +1.
                    UsbToDevice[5] = (byte) (time.month+1);
                    UsbToDevice[4] = (byte) (time.year%256);
                    // The year is split high byte first: 1800 gives 7 in byte 3 and 8 in byte 4.
                    UsbToDevice[3] = (byte) (time.year/256);
                    writeToUsb(UsbToDevice);
                    showToast("反馈设备发年月数据");
                }
                break;
            default:
                StringBuffer sb = new StringBuffer();
                // Bytes 1 to 7 are printed as signed decimals with no separator.
                for (int i = 1; i < receivedByte.length; i++) {

                    sb.append(String.valueOf(receivedByte[i]));

                }
                showToast("未知数据:" + sb.toString());

                break;
        }
    }

    @Override
    protected void onResume()
    {
        super.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        manager.closeDevice();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
        // Cleared because the handler is static and would otherwise outlive the activity.
        mHandler = null;
    }

    void showToast(String msg) {
        ToastUtil.show(msg);
    }

    ArrayList<Byte> tmpBuf;
    StringBuffer sb;

    public void writeToUsb(byte[] usbToDevice) {
        // Bit 6 (0x40) of byte 2 marks the frame type.
        usbToDevice[2] |= Integer.valueOf("01000000", 2);//设置类别标志位
        int sumbitcount = 0;

        // Counts set bits over the first eight bytes, so the array must hold at least eight.
        for (int i = 0; i < 8; i++) {
            sumbitcount += getBitNumbers(usbToDevice[i]);
        }
        //校验位
        if (sumbitcount % 2 != 0) {
            // Setting bit 7 makes the total count even, so 5 set bits become 6.
            usbToDevice[2] |= Integer.valueOf("10000000", 2);
        }
        manager.send433Datas(String.valueOf(usbToDevice));
    }

    private static int getBitNumbers(byte value) {
        if (value < -128 || value > 127) {
            throw new RuntimeException("字节：" + value + " 溢出.");
        }
        if (value < 0) {
            // Negative bytes have the sign bit set, which is counted as the extra 1: (byte) 0xA5
            // is -91, whose low seven bits 0x25 hold 3 ones, giving 4.
            return Integer.bitCount(value & 0x7f) + 1;
        } else {
            return Integer.bitCount(value);
        }
    }
}
