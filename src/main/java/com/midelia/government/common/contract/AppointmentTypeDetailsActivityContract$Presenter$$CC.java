/*
 * Static form of the Presenter's onSubmitClick2 default that takes the presenter as an argument;
 * like that default, it does nothing.
 */
package com.midelia.government.common.contract;

public abstract class AppointmentTypeDetailsActivityContract$Presenter$$CC {
    public static void onSubmitClick2(AppointmentTypeDetailsActivityContract.Presenter presenter) {
    }
}
