package com.selrorel.guahao.tools;

/**
 * Callbacks for reporting an invalid form or an undefined server error message.
 */
public interface CommonAction {

    /**
     * 网络异常
     *
     * @param msg
     */
    void invalidForm(String msg);

    /**
     * 未定义的错误，如调用后台服务器返回的mas==""的
     *
     * @param msg 错误信息
     */
    void unDefinedError(String msg);
}
