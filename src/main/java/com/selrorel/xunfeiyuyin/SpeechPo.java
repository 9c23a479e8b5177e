/*
 * Groups a hash key, keyword array and parameter string together.
 */
package com.selrorel.xunfeiyuyin;

class SpeechPo{
    String hashCode;
    String[] keyWords;
    String params;
}
