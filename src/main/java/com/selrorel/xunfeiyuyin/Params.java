/*
 * Parameters of one voice action: command object, action, parameter string.
 */
package com.selrorel.xunfeiyuyin;

import com.sylavex.mybean.MyCmdSetVo;

class Params{
    MyCmdSetVo cmdSetVo;
    String action;
    String paramStr;
}
