/*
 * Holds one value string with the two codes, fieldCode and infoCode, that identify it. The three
 * strings are read and replaced through plain accessors, stay null until set, and are not
 * validated or converted here.
 */
package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

public class DataValueVo extends BaseValue {

    private static final long serialVersionUID = -1L;

    public String getFieldCode() {
        return fieldCode;
    }

    public void setFieldCode(String fieldCode) {
        this.fieldCode = fieldCode;
    }

    public String getInfoCode() {
        return infoCode;
    }

    public void setInfoCode(String infoCode) {
        this.infoCode = infoCode;
    }

    public String getFieldValue() {
        return fieldValue;
    }

    public void setFieldValue(String fieldValue) {
        this.fieldValue = fieldValue;
    }
    protected String fieldCode;
    protected String infoCode;
    protected String fieldValue;
}
