/*
 * Holds the one-byte codes of the apartment lock protocol: Command lists report and
 * remote-operation codes, and CommandType lists the two operation-type codes.
 */
package com.selrorel.singleusb.constant;

/**
 * DESC : 公寓协议常量
 */
public class HotelCommandConstant {
    //协议
    public static class Command {
        public static byte PASSWORD_ERROR = 0x04;//密码错误
        public static byte KEY_ERROR = 0x05;//钥匙错误
        public static byte TAMPER_ERROR = 0x06;//撬锁报警
        public static byte LOW_VOLTAGE_ERROR = 0x07;//电量不足
        public static byte OPEN_DOOR_REPORT = 0x08;//开门后上报
        public static byte URGENT_ERROR = 0x09;//紧急开门上报
        public static byte RESET_REPORT = 0x0c;//恢复出厂设置上报
        public static byte OPEN_OR_CLOSE_ERROR = 0x0d;//开关门失败上报
        public static byte OPEN_TIMEOUT_REPORT = 0x0e;//门被打开超时
        public static byte REMOTE_ADD_USER = 0x10;//远程添加用户
        public static byte REMOTE_REMOVE_USER = 0x11;//远程删除用户
        public static byte REMOTE_SET_LOCK = 0x13;//远程设置锁参数
        public static byte REMOTE_OPEN_ALWAY = 0x14;//远程长开门
        public static byte RESET = 0x19;//恢复出厂设置
        public static byte REMOTE_OPEN_OR_CLOSE = 0x20;//远程门开或关
        public static byte REMOTE_PASSWORD_VERIFICATION = 0x30;//远程密码校验
        /**
         * These codes are listed out of numeric order (0x30 comes before 0x21, and 0x26 before
         * 0x25), so check a new code against every existing value, not just its neighbours.
         */
        public static byte CHECK_LOCK_STATUS = 0x21;//上报锁状态
        public static byte CHECK_LOCK_POWER = 0x22;//上报电量
        public static byte SET_SYSTEM_TIME = 0x26;//设置系统时间
        public static byte CHECK_SYSTEM_TIME = 0x25;//读取系统时间

    }

    /**
     * 操作类型
     */
    public static class CommandType {
        /**
         * The operation-type codes 0x0A and 0x0B share no value with any Command code.
         */
        public static byte REMOTE = 0x0A;//键盘操作
        public static byte LOCAL = 0x0B;//白卡操作
    }
}
