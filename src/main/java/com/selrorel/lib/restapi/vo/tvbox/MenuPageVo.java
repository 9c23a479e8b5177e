package com.selrorel.lib.restapi.vo.tvbox;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the tvbox backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class MenuPageVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String name;
    // read back as ActivityNameVo from the voice commands' cache (SpeechControlActivities)
    protected String action;
    protected String description;
    protected String id;
}
