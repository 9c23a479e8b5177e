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
	protected 长期预约 apiCycleVo ;
	/**
	 * 项目周期月
	 */
	protected String month ;

	/**
	 * Returns the stored 长期预约 reference itself, so changes made through it show up in this object.
	 */
	public 长期预约 getApiCycleVo() {
		return apiCycleVo;
	}

	public void setApiCycleVo(长期预约 apiCycleVo) {
		this.apiCycleVo = apiCycleVo;
	}

	public String getMonth() {
		return month;
	}

	public void setMonth(String month) {
		this.month = month;
	}

}
