/*
 * String keys for Intent extras: questionnaire and message types, a data payload, a category id, a
 * title, a third-party app's package and class name, and emptyImg. The class is marked
 * @Deprecated, so any use of it draws a compiler warning.
 */
package com.sylavex.base;

@Deprecated
public class ActivityConstant {
    public static final String INTENT_KEY_QUESTIONNAIRE_TYPE = "questionnaireType";
    public static final String INTENT_KEY_MESSAGE_TYPE = "messageType";
    public static final String INTENT_KEY_MESSAGE_SUB_TYPE = "messageSubType";
    public static final String INTENT_KEY_DATA = "intent_key_data";
    public static final String INTENT_KEY_CATID = "catId";
    public static final String INTENT_KEY_TITLE = "title";

    public static final String INTENT_KEY_THIRD_PARTY_APP_PACKAGE_NAME = "thirdPartyAppPackageName";
    public static final String INTENT_KEY_THIRD_PARTY_APP_CLASS_NAME = "thirdPartyAppPackageNameClassName";
    public static final String INTENT_KEY_EMPTY_IMG = "emptyImg";
}
