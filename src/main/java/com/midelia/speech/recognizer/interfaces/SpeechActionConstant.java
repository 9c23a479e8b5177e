package com.midelia.speech.recognizer.interfaces;

/**
 * 语音识别动作常量
 *
 */

public interface SpeechActionConstant {

    /**
     * 打开
     */
    String ACTION_OPEN = "open";

    /**
     * 关闭
     */
    String ACTION_CLOSE = "close";

    /**
     * 联系
     */
    String ACTION_CONNECT = "connect";

    /**
     * 呼叫
     */
    String ACTION_CALL = "call";

    /**
     * 购买
     */
    String ACTION_BUY = "buy";

    /**
     * 执行
     */
    String ACTION_ACTION = "action";

    /**
     * 结束
     */
    String ACTION_FINISH = "finish";

}
