package com.selrorel.lib.restapi.vo.commonb;

import com.selrorel.lib.restapi.vo.core.BaseValue;

import lombok.Getter;
import lombok.Setter;

/**
 * Value object of the commonb backend, with the fields its callers read (JSON names = field names).
 */
@Getter
@Setter
public class AppReleaseVo extends BaseValue {
    private static final long serialVersionUID = -1L;

    protected String apkName;
    protected String apkPath;
    protected String apkSize;
    protected Integer downloadNum;
    protected Integer forceUpdate;
    protected Long id;
    protected String introduct;
    protected String packageName;
    protected String version;
    protected Integer versionCode;
}
