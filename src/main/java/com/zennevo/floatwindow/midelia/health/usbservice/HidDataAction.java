/*
 * Declares the events a device data handler receives. Lifecycle events include ready, testing, low
 * power, shutdown, stop, errors, handshake and USB plug in or out. There is one method per
 * reading: body composition, sugar and ear temperature values arrive as floats, and pulse and both
 * blood pressures as ints.
 */
package com.zennevo.floatwindow.midelia.health.usbservice;

public interface HidDataAction {
    public void READY_GO(Object obj); // 准备检测
    public void testing(Object obj);
    public void zhifanglu(float value); // 脂肪率
    public void shuifenlu(float value); // 水分率
    public void neizhangdengji(float value); // 内脏等级
    public void jirou(float value); // 肌肉
    public void tizhong(float value); // 体重
    public void xuetang(float value); // 血糖
    public void erwen(float value); // 耳温
    public void maibo(int value); // 脉搏
    public void gaoya(int value); // 高压
    public void diya(int value); // 低压
    public void onetesting();
    public void lowpower (Object obj); // 电量低
    public void SHUT_DOWN(Object obj); // 关机
    public void STOP_TEST(Object obj); // 停止测试
    public void erorr_tip(Object obj);  //异常类
    public void shankhand(Object obj); //握手协议
    public void changBox(); // 改机箱
    public void changPhone();//改手机
    public void usbin();
    public void usbout();
    public void needUserInfo(String type);
}
