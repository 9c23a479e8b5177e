/*
 * Names one key and four mode values as interface constants, which are implicitly public, static
 * and final.
 */
package com.selrorel.model;

public interface IntroModel {
    String KEY_MODE = "key_mode";
    String VALUE_MODE_INTRO_PROPERTY = "value_mode_intro_property";
    String VALUE_MODE_INTRO_NEIGHBORHOOD = "value_mode_intro_neighborhood";
    String VALUE_MODE_INTRO_AD = "value_mode_intro_ad";
    String VALUE_MODE_INTRO_OLD_PEOPLE = "value_mode_intro_old_people";
}
