/*
 * Holds the string names used as broadcast actions for recognition, wake-up and offline-resource
 * events, plus KEY_DATA as the key for data carried with a broadcast. The Action annotation lets
 * lint check that a String parameter holds one of the listed action values. Values mix lower and
 * upper case (WAKEUP_SUCCESS and OFFLINE_UNLOADED are upper case), and string comparison is exact,
 * so senders and receivers must use these constants rather than retyped text.
 */
package com.midelia.speech.recognizer.interfaces;

import android.support.annotation.StringDef;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * 语音识别相关广播Action
 *
 */

public interface SpeechBroadcastAction {

    /**
     * 检测到用户开始说话
     */
    String ASR_BEGIN = "asr_begin";

    /**
     * 音频数据回调
     */
    String ASR_AUDIO = "asr_audio";

    /**
     * 检测到用户说话结束
     */
    String ASR_END = "asr_end";

    /**
     * 识别引擎准备完毕，之后用户可以开始说话
     */
    String ASR_READY = "asr_ready";

    /**
     * 临时识别结果
     */
    String ASR_PARTIAL_RESULT = "asr_partial_result";

    /**
     * 本次识别最终返回结果
     */
    String ASR_FINAL_RESULT = "asr_final_result";

    /**
     * 本次识别最终返回在线语义理解结果
     */
    String ASR_ONLINE_NLU_RESULT = "asr_online_nlu_result";


    /**
     * 本次识别结束
     */
    String ASR_FINISH = "asr_finish";

    /**
     * 本次识别结束-失败
     */
    String ASR_FINISH_ERROR = "asr_finish_error";

    /**
     * 长语音识别结束
     */
    String ASR_LONG_FINISH = "asr_long_finish";

    /**
     * 音量大小
     */
    String ASR_VOLUME = "asr_volume";

    /**
     * 识别引擎完全停止
     */
    String ASR_EXIT = "asr_exit";

    /**
     * 唤醒成功
     */
    String WAKEUP_SUCCESS = "WAKEUP_SUCCESS";

    /**
     * 唤醒初始化
     */
    String WAKEUP_INIT = "WAKEUP_INIT";

    /**
     * 离线资源加载成功
     */
    String OFFLINE_LOADED = "offline_loaded";

    /**
     * 离线资源已卸载
     */
    String OFFLINE_UNLOADED = "OFFLINE_UNLOADED";

    /**
     * 广播传递数据-key_data
     */
    String KEY_DATA = "key_data";


    /**
     * SOURCE retention keeps the annotation out of the class files; it only drives compile-time
     * and lint checks.
     */
    @Retention(RetentionPolicy.SOURCE)
    @StringDef({
            // KEY_DATA is left out of the list because it names a data key, not an action.
            WAKEUP_INIT,
            WAKEUP_SUCCESS,
            ASR_BEGIN, ASR_AUDIO, ASR_END, ASR_READY,
            ASR_PARTIAL_RESULT, ASR_FINAL_RESULT, ASR_FINISH, ASR_FINISH_ERROR, ASR_LONG_FINISH,
            ASR_VOLUME, ASR_EXIT, ASR_ONLINE_NLU_RESULT,
            OFFLINE_LOADED, OFFLINE_UNLOADED
    })
    @interface Action {
    }

}
