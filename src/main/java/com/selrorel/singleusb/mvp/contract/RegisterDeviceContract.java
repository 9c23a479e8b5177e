/*
 * Declares an empty class with no fields or methods.
 */
package com.selrorel.singleusb.mvp.contract;

public class RegisterDeviceContract {
}
