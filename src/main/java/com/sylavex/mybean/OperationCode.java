/*
 * Operation code strings; OPEN and CLOSE are the same letters DeviceInfraredBean appends to
 * deviceGlobalId for its forward-map lookups.
 */
package com.sylavex.mybean;

public interface OperationCode {

    String OPEN = "N";
    String CLOSE = "F";

    String VOLUME_ADD = "V2";
    String VOLUME_REDUCE = "V1";

    String CHANNELS_ADD = "C2";
    String CHANNELS_REDUCE = "C1";

    String RN = "RN";
    String RF = "RF";

    //空调
    String TEMPERATURE = "T";
    String WARM = "WARM";
    String LOW = "L";
    String HIGH = "H";
    String COLD = "COLD";
    String MIDDLE = "M";
}
