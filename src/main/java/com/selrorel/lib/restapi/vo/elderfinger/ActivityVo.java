package com.selrorel.lib.restapi.vo.elderfinger;

/**
 * The finger backend's activity: the same record as the oldpeople one, under the name that the
 * finger callers import.
 */
public class ActivityVo extends com.selrorel.lib.restapi.vo.oldpeople.ActivityVo {
    private static final long serialVersionUID = -1L;
}
