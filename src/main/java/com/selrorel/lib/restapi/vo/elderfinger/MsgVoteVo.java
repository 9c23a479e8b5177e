package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * Value object of the elderfinger backend that only an uncalled Api method names; no member is read.
 */
public class MsgVoteVo extends BaseValue {

    private static final long serialVersionUID = -1;

}
