/*
 * Defines named codes: byte values that identify message or measurement kinds, and int values from
 * 0x1112 to 0x1116 that lie outside the byte range. No two byte constants share a value: they run
 * 0x01–0x09, 0x10–0x26, 0x44–0x49 and 0xCC.
 */
package com.selrorel.singleusb.usbhostdemo;

public class DateType {
    public static final byte SHANK_HAND = 0x01;// 握手
    public static final byte ERORR_TIP = 0x02;// 错误提示
    public static final byte MSG_BACK = 0x03;// 提示
    public static final byte TESTING = 0x04;// 在匹配 在测试
    public static final byte READY_GO = 0x05;// 链接中
    public static final byte SHUT_DOWN = 0x06;// 关机
    public static final byte MACTH_SUCCESS_NOUSE = 0x07;// 配对成功未使用
    public static final byte LOW_POWER = 0x08;// 低电量
    public static final byte STOP_TEST = 0x09;// 停止测量
    /**
     * 0xCC is above 127, so the cast is required to fit a signed byte, and the stored value is
     * -52; comparisons against an unsigned 0xCC read from a buffer need the same cast or a mask.
     */
    public static final byte UUID = (byte) 0XCC;
    /**
     * Written in decimal: 70 equals 0x46, which fills the gap between WEN_DU 0x44 and
     * XING_LU_REAL_TIME 0x47.
     */
    public static final byte STEP_GOAL = (byte) 70;
    public static final byte DATA = 0x10;// 总运动步数
    public static final byte HOUR_MINUS = 0x11;// 小时
    public static final byte WEIGHT_REAL_TIME = 0x12;// 实时体重
    public static final byte USER_INFO = 0x13;// 用户信息
    public static final byte ZHI_FANG_LU = 0x14;// 脂肪率
    public static final byte SHUI_FEN = 0x15;// 水份
    public static final byte JI_ROU = 0x16;// 肌肉
    public static final byte GU_GE = 0x17;// 骨骼
    public static final byte BMI = 0x18;// BMI
    public static final byte KCAI = 0x19;// 卡路里
    public static final byte KCAI1 = 0x1a;// 卡路里
    public static final byte NEI_ZHANG_ZHI_FANG_DE_JI = 0x1b;// 内脏脂肪
    public static final byte User_WEIGHT = 0x1c;// 用户体重
    public static final byte XUE_YA_GAO_YA = 0x1d;// 血压高压
    public static final byte XUE_YA_DI_YA = 0x1e;// 血压低压
    public static final byte XUE_YA_MAI_BO = 0x1f;// 血压脉搏
    public static final byte WEIGHT_OR_STEP = 0x20;
    public static final byte CLEAR_DATA = 0x21;// 清零
    public static final byte NO_SURE = 0x22;// 定格确认
    public static final byte XUE_TANG_ZHI = 0x23;// 血糖值
    public static final byte XUE_YANG_BAO_HE_DU = 0x24;// 血氧饱和度
    public static final byte XUE_YANG_MAI_LU = 0x25;// 血氧脉率
    public static final byte JI_BU_QI = 0x26;// 计步器（蓝牙体重秤）
    public static final byte WEN_DU = 0x44;// 温度
    public static final byte XING_LU = 0x45;// 心率
    public static final byte YING_RANG_CHENG = 0x48;
    public static final byte XING_DIAN_XING_HAO = 0x49;// 心电信号
    public static final byte XING_LU_REAL_TIME = 0x47;
    /**
     * These five are int rather than byte, because 0x1112 and up do not fit in eight bits, so they
     * cannot collide with any byte code above when both are compared as ints.
     */
    public final static int ONE_TESTING = 0x1112;//模块没插入有两块电池，提示正在使用
    public final static int CHANG_BOX = 0x1113;
    public final static int CHANG_PHONE = 0x1114;
    public final static int USB_IN = 0x1115;
    public final static int USB_OUT = 0x1116;
}
