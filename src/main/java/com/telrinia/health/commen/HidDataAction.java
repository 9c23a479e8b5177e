/*
 * Callback contract for a measurement source. Each method receives either one reading, as a float
 * or an int (weight, fat rate, water, muscle, blood sugar, blood pressure parts), or one device
 * event such as a handshake, USB plug-in, mode switch, low power, stop or shutdown. Status events
 * carry an untyped Object payload, and needUserInfo receives a String id. An implementer must
 * supply every method.
 */
package com.telrinia.health.commen;

public interface HidDataAction {

	public abstract void neizhangdengji(float currentWeight);

	public abstract void gaoya(int heigthbp);

	public abstract void zhifanglu(float currentfat);

	public abstract void tizhong(float currentWeight);

	public abstract void needUserInfo(String custerId);

	public abstract void erwen(float currentWeight);

	public abstract void shuifenlu(float currentfat);

	public abstract void jirou(float currentfat);

	public abstract void xuetang(float currentfat);

	public abstract void maibo(int currentbp);

	public abstract void diya(int currentbp);

	public abstract void usbin();

	public abstract void usbout();
	
	public abstract void changBox();
	
	public abstract void changPhone();
	
	public abstract void shankhand(Object object);

	public abstract void erorr_tip(Object object);

	public abstract void testing(Object object);

	public abstract void lowpower(Object object);

	public abstract void STOP_TEST(Object object);

	public abstract void SHUT_DOWN(Object object);

	public abstract void READY_GO(Object object);

	public abstract void onetesting();
}
