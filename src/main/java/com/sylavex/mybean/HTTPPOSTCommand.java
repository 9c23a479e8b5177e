/*
 * Stores the given command bean, and execute leaves both that bean and its argument untouched.
 */
package com.sylavex.mybean;

public class HTTPPOSTCommand implements Command {
   public MyCmdSetVo deviceInfraredCmdBean;
    public HTTPPOSTCommand(MyCmdSetVo deviceInfraredCmdBean){
        this.deviceInfraredCmdBean=deviceInfraredCmdBean;
    }
    @Override
    public void execute(MyCmdSetVo deviceInfraredCmdBean) {

    }
}
