package com.selrorel.lib.restapi.vo.elderfinger;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 
 * API-机屏接口
 *
 */
public class CalculationCycleVo extends BaseValue{

	private static final long serialVersionUID = -1L;
	/**
	 * 服务项目周期信息vo
	 */
	protected ApiCycleVo apiCycleVo ;
	/**
	 * 项目周期月
	 */
	protected String month ;

	/**
	 * Returns the stored ApiCycleVo reference itself, so changes made through it show up in this object.
	 */
	public ApiCycleVo getApiCycleVo() {
		return apiCycleVo;
	}

	public void setApiCycleVo(ApiCycleVo apiCycleVo) {
		this.apiCycleVo = apiCycleVo;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

}
