/*
 * Tests whether a whole string is only digits, only ASCII letters, or a decimal, using precompiled
 * patterns and matches(), which requires the entire input to fit.
 */
package com.sylavex.utils;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class PatternUtils {

    static Pattern mPattern = Pattern.compile("[0-9]+");
    static Pattern mLetterPattern = Pattern.compile("[a-zA-Z]+");

    /**
     * The fraction is mandatory: "3.14" matches, while "3" and "3." do not.
     */
    static Pattern mDecimalPattern = Pattern.compile("[0-9]+(\\.[0-9]+)");


    public static boolean patternNum(String str) {

        Matcher matcher = mPattern.matcher(str);

        return matcher.matches();
    }

    public static boolean patternLetter(String str) {
        Matcher matcher = mLetterPattern.matcher(str);

        return matcher.matches();
    }

    public static boolean patterDecimal(String str) {
        Matcher matcher = mDecimalPattern.matcher(str);

        return matcher.matches();
    }
}
