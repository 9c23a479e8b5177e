/*
 * Callback contract that receives one command set and carries it out.
 */
package com.sylavex.mybean;

public interface Command {

	void execute(MyCmdSetVo Cmd);
	
}
