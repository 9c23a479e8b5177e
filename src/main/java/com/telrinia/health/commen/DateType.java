package com.telrinia.health.commen;

/**
 * 简单的模拟数据交互协议
 *
 */
public class DateType {
	/**
	 * Status codes of this simple simulated protocol. Each byte code here must differ from every
	 * other one, or two messages could not be told apart.
	 */
	public static final byte SHANK_HAND = 1;// 握手
	public static final byte ERORR_TIP = 2;// 连接错误提示
	public static final byte MSG_BACK = 3;  //返回数据
	public static final byte TESTING = 4;//正在测试
	public static final byte READY_GO =5;  //准备测试
	public static final byte SHUT_DOWN=6;  //测量结束，关机
	public static final byte MACTH_SUCCESS_NOUSE = 7;// 计费匹配成功没有次数
	public static final byte LOW_POWER=8;//低电量
	public static final byte STOP_TEST=9;//停止测量
	/**
	 * These codes are larger than a byte can hold (0x1111 is 4369). They are int and form a number
	 * space separate from the byte codes.
	 */
	public static final int NO_USER_DATA = 0x1111;//没有测量数据
	public static final int ONE_TESTING = 0x1112;//单独测脂肪测试中
	public static final int CHANG_BOX = 0x1113;//切换称重模式
	public static final int CHANG_PHONE = 0x1114;//切换移动模式
	public static final int USB_IN = 0x1115;//USB插入
	public static final int USB_OUT = 0x1116;//USB拔出
	public static final byte USER_INFO = 0x13;  //用户信息

	public static final byte DATA = 0x10; //数据
	public static final byte HOUR_MINUS = 0x11;
	//安卓测量体重时体重脂肪实时数据
	public static final byte WEIGHT_REAL_TIME = 0x12; //Android实时体重测试数据
	public static final byte ZHI_FANG_LU = 0x14; // 脂肪率，最近一次的脂肪率对内存数据清空时为空
	public static final byte SHUI_FEN = 0x15; // 水分
	public static final byte JI_ROU = 0x16; // 肌肉量
	public static final byte GU_GE = 0x17; // 骨骼
	public static final byte XING_LU_REAL_TIME = 0x47;// 实时脉率
    public static final byte BMI = 0x18;// 计算BMI
	public static final byte KCAI = 0x19;
	public static final byte KCAI1 = 0x1a;
	public static final byte NEI_ZHANG_ZHI_FANG_DE_JI = 0x1b;// 内脏脂肪等级
	public static final byte YING_RANG_CHENG = 0x48;
	public static final byte User_WEIGHT= 0x1c;  //User weight
	
	
	
    /*血压*/
	public static final byte XUE_YA_GAO_YA = 0x1D;// 血压高压
	public static final byte XUE_YA_DI_YA = 0x1E;// 血压低压
	public static final byte XUE_YA_MAI_BO = 0x1f;// 血压脉搏
	public static final byte XUE_TANG_ZHI = 0x23;// 血糖值
	public static final byte XUE_YANG_BAO_HE_DU = 0x24;// 血氧饱和度
	public static final byte XUE_YANG_MAI_LU = 0x25;// 血氧脉率
	
    /**体重，计步**/
	public static final byte WEIGHT_OR_STEP = 0x20; // 体重
	public static final byte CLEAR_DATA = 0x21; // 请求清空历史数据
	public static final byte JI_BU_QI = 0x26; // 计步器
	public static final byte NO_SURE = 0x22; // 不确定
	public static final byte WEN_DU = 0x44; // 温度
	public static final byte STEP_GOAL = 0x46; // 步数目标
	public static final byte XING_LU = 0x45; // 心率

    /**蓝牙4.0命令传输**/
	public static final byte XING_DIAN_XING_HAO = 0x49; //心电信号
	/**
	 * The cast is needed because 0xcc (204) is above Byte.MAX_VALUE. The stored value is -52, so
	 * compare a received byte with this constant, not with the literal 0xcc.
	 */
	public static final byte UUID = (byte)0xcc; //uuid

	
}
