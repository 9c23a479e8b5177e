package com.selrorel.lib.restapi.vo.core;

/**
 * The envelope every backend answers with: code "200" means success, desc is the message shown
 * to the user (some endpoints carry a small result in it).
 */
public class ReturnValue extends BaseValue {

    private static final long serialVersionUID = -1;

    public static final String SUCCESS = "200";

    protected String code;

    protected String desc;

    public boolean isSuccess() {
        return SUCCESS.equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getDesc() {
        return desc;
    }

    public void setDesc(String desc) {
        this.desc = desc;
    }
}
