/*
 * Public fields with no accessors; imgId is boxed and may be null.
 */
package com.midelia.government.categorybean;

/**
 * 签约时选中的医生
 */
public class DoctorBean {
    public String name;
    public String position;
    public String content;
    public Integer imgId;
}
