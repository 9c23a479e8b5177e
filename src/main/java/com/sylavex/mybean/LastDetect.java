/*
 * Adds a public Detec field to a TResult whose type argument is Void.
 */
package com.sylavex.mybean;

/*
最近一次检测 所有数据
 */
public class LastDetect extends TResult<Void> {
	
	public Detec detec;
}
