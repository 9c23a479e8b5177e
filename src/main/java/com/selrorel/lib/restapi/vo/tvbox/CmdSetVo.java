package com.selrorel.lib.restapi.vo.tvbox;

/**
 * The tvbox backend's command set: the same record as the commonb one, under the name the tvbox
 * callers import.
 */
public class CmdSetVo extends com.selrorel.lib.restapi.vo.commonb.CmdSetVo {
    private static final long serialVersionUID = -1L;
}
