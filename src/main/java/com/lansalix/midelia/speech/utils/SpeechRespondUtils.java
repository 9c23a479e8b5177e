/*
 * Builds spoken and displayed reply phrases: each getter picks one entry from a fixed array
 * through getRandom. The success and failure getters choose the array by the parsed result's op
 * type and, for devices, by its action. The auto-show presenter uses the wake-up and
 * recognition-failure replies.
 */
package com.lansalix.midelia.speech.utils;

import android.support.annotation.IntRange;

import com.midelia.lib.base.utils.LogUtils;
import com.midelia.speech.recognizer.domain.SpeechParseResultVo;

public class SpeechRespondUtils {

    public static String getWakeUpRespond(String name) {

        // The second of the four greetings embeds name by concatenation, so a null name appears as
        // the text "null".
        String[] str = new String[]{"来啦来啦，找我什么事呀？"
                , "您的" + name + "突然出现，有什么吩咐呢？"
                , "我在，有什么可以帮到您？"
                ,"您好。"};

        return str[getRandom(str.length)];
    }

    /**
     * 获取随机下标
     * @param size 数组长度
     * @return 0 到 size - 1 之间的随机数
     */
    private static int getRandom(@IntRange(from = 0x00000001, to = 0x7fffffff) int size) {
        // Math.random() lies in [0, 1), so the product truncates to 0 through Integer.MAX_VALUE -
        // 1 and the remainder to 0 through size - 1; for example 1234567 % 4 gives 3. A size of 0
        // would throw ArithmeticException, a value the range annotation marks as out of range.
        int random = (int) (Math.random() * Integer.MAX_VALUE);
        LogUtils.e("SpeechRespondUtils","random=="+random);
        random%=size;
        LogUtils.e("SpeechRespondUtils","random=="+random);
        return random;
    }

    public static String getSuccesRespone(SpeechParseResultVo speechParseResultVo) {
        String respond = "控制成功";
        // A null op type throws NullPointerException from the string switch; telephone, video and
        // activity keep the generic success text, which unknown types also get through
        // getSuccesDefaultRespone.
        switch (speechParseResultVo.getOpType()) {
            case "scene":
                respond = getSceneSuccessRespond();
                break;
            case "shopping":
                respond = "下单成功";
                break;
            case "guard":
                respond = getGuardSuccessRespond();
                break;
            case "devices":
                respond = getDevicesSuccessRespond(speechParseResultVo.getOpAction());
                break;
            case "telephone":
            case "video":
            case "activity":
                break;
            default:
                respond = getSuccesDefaultRespone();
                break;
        }
        return respond;
    }

    public static String getSuccesDefaultRespone() {
        return "控制成功";
    }

    public static String getFailsRespone(SpeechParseResultVo speechParseResultVo) {
        String respond = "控制失败";
        // A null op type throws NullPointerException here too; guard, telephone, activity and
        // video keep the generic failure text, devices, scene and shopping replace it, and unknown
        // types set the same generic text again.
        switch (speechParseResultVo.getOpType()) {
            case "devices":
                //设备
                respond = getDevicesFailsRespond(speechParseResultVo.getOpAction());
                break;
            case "guard":
                //安防指令
                break;
            case "scene":
                //场景指令
                respond = getSceneFailsRespond();
                break;
            case "telephone":
                //电话指令
                break;
            case "shopping":
                //电商指令
                respond = "下单失败";
                break;
            case "activity":
                //跳转活动指令
                break;
            case "video":
                //视频指令
                break;
            default:
                //其他解析错误
                respond = "控制失败";
                break;
        }
        return respond;
    }

    /**
     * 设备控制成功
     */
    public static String getDevicesSuccessRespond(String action) {
        String[] str;
        // The literal is the receiver, so a null action reaches the generic branch instead of
        // throwing; open and close each have two phrasings.
        if ("open".equals(action)) {
            str = new String[]{"已经打开啦~还有什么可以帮到您呢？"
                    , "已开启。"
            };
        } else if ("close".equals(action)) {
            str = new String[]{"已经关闭啦~还有什么可以帮到您呢？"
                    , "已关闭。"
            };
        } else {
            str = new String[]{"控制成功"
            };
        }

        return str[getRandom(str.length)];
    }

    /**
     * 设备控制异常
     */
    public static String getDevicesFailsRespond(String action) {
        String[] str;
        // Same action split as the success case, with four phrasings each for open and close and
        // one generic text otherwise.
        if ("open".equals(action)) {
            str = new String[]{"咦咦咦，好像出了点小问题打不开诶……"
                    , "emmmm网络有点卡，您等下再开开？"
                    , "设备无法开启，请重试。"
                    , "开启失败。"};
        } else if ("close".equals(action)) {
            str = new String[]{"咦咦咦，好像出了点小问题关不掉诶……"
                    , "emmmm网络有点卡，您等下再关？"
                    , "设备无法关闭，请重试。"
                    , "关闭失败。"};
        } else {
            str = new String[]{"控制失败"
            };
        }
        return str[getRandom(str.length)];
    }


    /**
     * 场景执行成功
     */
    public static String getSceneSuccessRespond() {
        // One of three phrasings of scene success, from playful to terse.
        String[]   str = new String[]
                {"啦啦啦~场景已执行成功啦~"
                        , "场景执行成功。"
                        , "执行成功。"
                };
        return str[getRandom(str.length)];
    }

    public static String getSceneFailsRespond() {
        String[] str = new String[]
                {"有点小问题场景没执行成功呢，抱歉抱歉。"
                        , "场景执行失败，请重试。"
                        , "执行失败。"
                };
        return str[getRandom(str.length)];
    }

    /**
     * The auto-show presenter uses this for the asr_finish_error and control_other prompts.
     */
    public static String getRecognizerFailsRespond() {
        String[] str = new String[]
                {"抱歉没听清楚，您可以再说一遍吗？"
                , "诶，您在说啥呀，可以再说一遍吗？"
                , "失败，请重新输入。"};
        return str[getRandom(str.length)];
    }

    /**
     * 门禁开门成功
     */
    private static String getGuardSuccessRespond() {
        // Private, reached only through the guard case of getSuccesRespone.
        String[] str = new String[]
                {"芝麻开门~叮！开好啦！请进~"
                        , "门已开，请进。"
                };
        return str[getRandom(str.length)];
    }

    public static String getWakeUpMuteRespond() {
        String[] str = new String[]{"hello hello，有~人~在~吗~","您好？"};
        return str[getRandom(str.length)];
    }
}
