/*
 * Declares string constants for two value sets: ten door-opening codes held as the one-character
 * strings "0" to "9", and eight alarm kinds held as uppercase names. Each set is preceded by an
 * empty annotation with source retention, which has no members and is dropped at compile time, so
 * nothing at runtime checks that a value belongs to either set.
 */
package com.selrorel.singleusb;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

public interface FingerprintLockClassifier {
    @Retention(RetentionPolicy.SOURCE)
    @interface FingerprintLockOpenTheDoorType {
    }

    String TYPE_FINGERPRINT_LOCK_REMOTE_TO_OPEN_THE_DOOR = "0";
    String TYPE_FINGERPRINT_LOCK_FINGERPRINT_TO_OPEN_THE_DOOR = "1";
    String TYPE_FINGERPRINT_LOCK_PASSWORD_TO_OPEN_THE_DOOR = "2";
    String TYPE_FINGERPRINT_LOCK_NFC_TO_OPEN_THE_DOOR = "3";
    String TYPE_FINGERPRINT_LOCK_REMOTE_CONTROL_TO_OPEN_THE_DOOR = "4";
    String TYPE_FINGERPRINT_LOCK_KEY_TO_OPEN_THE_DOOR = "5";
    String TYPE_FINGERPRINT_LOCK_STRESS_THE_PASSWORD_TO_OPEN_THE_DOOR = "6";
    String TYPE_FINGERPRINT_LOCK_COMBINATION_TO_OPEN_THE_DOOR = "7";
    String TYPE_FINGERPRINT_LOCK_REMOTE_DOORBELL_TO_OPEN_THE_DOOR = "8";
    String TYPE_FINGERPRINT_LOCK_REMOTE_TO_OPEN_THE_DOOR_AND_REMOTE_DOORBELL_TO_OPEN_THE_DOOR = "9";

    @Retention(RetentionPolicy.SOURCE)
    @interface AlarmType {
    }

    /**
     * Unlike the door codes, alarm values are text names, and a value need not repeat its
     * constant's name: ALARM_TYPE_KEY_UNLOCK holds "UNLOCK".
     */
    String ALARM_TYPE_KEY_OPERATION = "KEY_OPERATION";
    String ALARM_TYPE_VANDALISM = "VANDALISM";
    String ALARM_TYPE_PSW_ERROR = "PSW_ERROR";
    String ALARM_TYPE_COERCION_ALARM = "COERCION_ALARM";
    String ALARM_TYPE_KEY_UNLOCK = "UNLOCK";
    String ALARM_TYPE_LOCK_TILT = "LOCK_TILT";
    String ALARM_TYPE_KEY_DOORBELL = "DOORBELL";
    String ALARM_TYPE_LOW_BATTERY = "LOW_BATTERY";
}
