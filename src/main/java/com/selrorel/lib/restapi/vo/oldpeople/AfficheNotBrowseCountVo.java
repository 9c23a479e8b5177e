/*
 * Holds unbrowsed-notice counts split by subtype, with one boxed Long field per subtype number and
 * a plain getter and setter for each. The subtypes are separate fields rather than a map or array,
 * so the set is fixed at compile time: 0 through 41, then 59, 60 and 61, with nothing declared for
 * 42 to 58. Nothing is computed here. Whoever fills the object sets each count, and readers fetch
 * it back by the same number. A count that is never set stays null rather than zero.
 */
package com.selrorel.lib.restapi.vo.oldpeople;

import com.selrorel.lib.restapi.vo.core.BaseValue;

/**
 * 新消息统计，子统计
 */
public class AfficheNotBrowseCountVo extends BaseValue{

	/**
	 * Pinned at -1L, so Java serialization sees the same class version whichever count fields are
	 * added or removed. Changing it makes data written under the old value fail to deserialize.
	 */
	private static final long serialVersionUID = -1L;

	// 最新政策
	protected Long subType0Count;

	// 街道要求
	protected Long subType1Count;

	// 办事流程
	protected Long subType2Count;

	// 社区活动
	protected Long subType3Count;

	// 人文关怀
	protected Long subType4Count;

	// 党员群众
	protected Long subType5Count;

	// 便民信息
	protected Long subType6Count;

	// 就业指导
	protected Long subType7Count;

	// 急救任务
	protected Long subType8Count;

	// 站内信息
	protected Long subType9Count;

	// 待办公告
	protected Long subType10Count;

	// 待办制度
	protected Long subType11Count;

	// 待办表彰
	protected Long subType12Count;

	// 地图公告
	protected Long subType13Count;

	// 行政动态
	protected Long subType14Count;

	// 调查投票
	protected Long subType15Count;

	// 楼宇活动
	protected Long subType16Count;

	// 住户活动
	protected Long subType17Count;

	// 政策补贴
	protected Long subType18Count;

	// 助老
	protected Long subType19Count;

	// 招募申请
	protected Long subType20Count;

	// 上级公告
	protected Long subType21Count;

	// 企业服务APP
	protected Long subType22Count;

	//共建共享
	protected Long subType23Count;

	//安全生产
	protected Long subType24Count;

	//消防安全
	protected Long subType25Count;

	//租房管理
	protected Long subType26Count;

	//治安巡查
	protected Long subType27Count;

	//教育培训
	protected Long subType28Count;

	//卫生安全
	protected Long subType29Count;

	//条线工作
	protected Long subType30Count;

	//水电管理费
	protected Long subType31Count;

	//文明工作
	protected Long subType32Count;

	//信息动态
	protected Long subType33Count;

	//日常工作
	protected Long subType34Count;

	//社区宣传
	protected Long subType35Count;

	// 管理公告
	protected Long subType36Count;
	//学习充电
	protected Long subType37Count;

	//提醒功能
	protected Long subType38Count;

	//任务审批
	protected Long subType39Count;

	//流程审批
	protected Long subType40Count;

	//书记
	protected Long subType41Count;

	//信访投诉
	protected Long subType59Count;

	//平安建设
	protected Long subType60Count;

	//环境保护
	protected Long subType61Count;

	/**
	 * The accessor pairs appear in no numeric order (12, 15, 29, 23, 20 and so on, with 0 near the
	 * end), so find a subtype by its name, not by its position in the file.
	 */
	public Long getSubType12Count() {
		// Returns null until the matching setter has been called, because the class never applies
		// a default of zero.
		return subType12Count;
	}

	/**
	 * Stores the argument unchecked, so null, zero and negative values are all accepted and later
	 * returned as given.
	 */
	public void setSubType12Count(Long subType12Count) {
		this.subType12Count = subType12Count;
	}

	public Long getSubType15Count() {
		return subType15Count;
	}


	public void setSubType15Count(Long subType15Count) {
		this.subType15Count = subType15Count;
	}


	public Long getSubType29Count() {
		return subType29Count;
	}


	public void setSubType29Count(Long subType29Count) {
		this.subType29Count = subType29Count;
	}


	public Long getSubType23Count() {
		return subType23Count;
	}


	public void setSubType23Count(Long subType23Count) {
		this.subType23Count = subType23Count;
	}


	/**
	 * Each getter returns the field's own Long reference. Long is immutable, so a caller cannot
	 * change the stored count through it and has to call the setter instead.
	 */
	public Long getSubType20Count() {
		return subType20Count;
	}

	public void setSubType20Count(Long subType20Count) {
		this.subType20Count = subType20Count;
	}

	public Long getSubType8Count() {
		return subType8Count;
	}


	public void setSubType8Count(Long subType8Count) {
		this.subType8Count = subType8Count;
	}


	/**
	 * The fields are protected, so a subclass or any class in this package can read or write a
	 * count directly without going through these accessors.
	 */
	public Long getSubType40Count() {
		return subType40Count;
	}


	public void setSubType40Count(Long subType40Count) {
		this.subType40Count = subType40Count;
	}


	public Long getSubType5Count() {
		return subType5Count;
	}


	public void setSubType5Count(Long subType5Count) {
		this.subType5Count = subType5Count;
	}


	public Long getSubType2Count() {
		return subType2Count;
	}


	public void setSubType2Count(Long subType2Count) {
		this.subType2Count = subType2Count;
	}


	/**
	 * The class holds no total, so a caller that wants the overall unbrowsed count adds up the
	 * individual getters itself.
	 */
	public Long getSubType38Count() {
		return subType38Count;
	}


	public void setSubType38Count(Long subType38Count) {
		this.subType38Count = subType38Count;
	}


	public Long getSubType7Count() {
		return subType7Count;
	}


	public void setSubType7Count(Long subType7Count) {
		this.subType7Count = subType7Count;
	}

	/**
	 * The numbering jumps here: after subtype 41 the next declared count is 59, and no field,
	 * getter or setter exists for 42 to 58. Code that loops over consecutive subtype numbers has
	 * to stop at 41 and handle 59, 60 and 61 separately.
	 */
	public Long getSubType59Count() {
		return subType59Count;
	}

	public void setSubType59Count(Long subType59Count) {
		this.subType59Count = subType59Count;
	}

	public Long getSubType11Count() {
		return subType11Count;
	}

	public void setSubType11Count(Long subType11Count) {
		this.subType11Count = subType11Count;
	}

	public Long getSubType4Count() {
		return subType4Count;
	}


	public void setSubType4Count(Long subType4Count) {
		this.subType4Count = subType4Count;
	}

	public Long getSubType37Count() {
		return subType37Count;
	}


	public void setSubType37Count(Long subType37Count) {
		this.subType37Count = subType37Count;
	}


	public Long getSubType31Count() {
		return subType31Count;
	}


	public void setSubType31Count(Long subType31Count) {
		this.subType31Count = subType31Count;
	}


	public Long getSubType18Count() {
		return subType18Count;
	}


	public void setSubType18Count(Long subType18Count) {
		this.subType18Count = subType18Count;
	}


	public Long getSubType1Count() {
		return subType1Count;
	}


	public void setSubType1Count(Long subType1Count) {
		this.subType1Count = subType1Count;
	}


	public Long getSubType26Count() {
		return subType26Count;
	}


	public void setSubType26Count(Long subType26Count) {
		this.subType26Count = subType26Count;
	}


	public Long getSubType34Count() {
		return subType34Count;
	}


	public void setSubType34Count(Long subType34Count) {
		this.subType34Count = subType34Count;
	}


	public Long getSubType30Count() {
		return subType30Count;
	}


	public void setSubType30Count(Long subType30Count) {
		this.subType30Count = subType30Count;
	}


	public Long getSubType33Count() {
		return subType33Count;
	}


	public void setSubType33Count(Long subType33Count) {
		this.subType33Count = subType33Count;
	}


	/**
	 * 61 is the highest subtype held, so a caller mapping a subtype code to a getter has no method
	 * to call for any larger code.
	 */
	public Long getSubType61Count() {
		return subType61Count;
	}


	public void setSubType61Count(Long subType61Count) {
		this.subType61Count = subType61Count;
	}


	public Long getSubType36Count() {
		return subType36Count;
	}


	public void setSubType36Count(Long subType36Count) {
		this.subType36Count = subType36Count;
	}


	public Long getSubType25Count() {
		return subType25Count;
	}


	public void setSubType25Count(Long subType25Count) {
		this.subType25Count = subType25Count;
	}


	/**
	 * Subtype numbers start at 0, not 1. With 0 to 41 plus 59 to 61 there are 45 counts, each with
	 * one getter and one setter.
	 */
	public Long getSubType0Count() {
		return subType0Count;
	}


	public void setSubType0Count(Long subType0Count) {
		this.subType0Count = subType0Count;
	}


	/**
	 * Summing needs null handling. With subType0Count = 3 and subType19Count never set,
	 * getSubType0Count() + getSubType19Count() unboxes null and throws NullPointerException, while
	 * treating null as 0 gives 3.
	 */
	public Long getSubType19Count() {
		return subType19Count;
	}


	public void setSubType19Count(Long subType19Count) {
		this.subType19Count = subType19Count;
	}


	public Long getSubType41Count() {
		return subType41Count;
	}


	public void setSubType41Count(Long subType41Count) {
		this.subType41Count = subType41Count;
	}


	public Long getSubType14Count() {
		return subType14Count;
	}


	public void setSubType14Count(Long subType14Count) {
		this.subType14Count = subType14Count;
	}


	public Long getSubType22Count() {
		return subType22Count;
	}


	public void setSubType22Count(Long subType22Count) {
		this.subType22Count = subType22Count;
	}


	public Long getSubType21Count() {
		return subType21Count;
	}


	public void setSubType21Count(Long subType21Count) {
		this.subType21Count = subType21Count;
	}


	public Long getSubType60Count() {
		return subType60Count;
	}


	public void setSubType60Count(Long subType60Count) {
		this.subType60Count = subType60Count;
	}


	public Long getSubType17Count() {
		return subType17Count;
	}


	public void setSubType17Count(Long subType17Count) {
		this.subType17Count = subType17Count;
	}


	public Long getSubType27Count() {
		return subType27Count;
	}


	public void setSubType27Count(Long subType27Count) {
		this.subType27Count = subType27Count;
	}


	public Long getSubType35Count() {
		return subType35Count;
	}


	public void setSubType35Count(Long subType35Count) {
		this.subType35Count = subType35Count;
	}


	public Long getSubType24Count() {
		return subType24Count;
	}


	public void setSubType24Count(Long subType24Count) {
		this.subType24Count = subType24Count;
	}


	public Long getSubType28Count() {
		return subType28Count;
	}


	public void setSubType28Count(Long subType28Count) {
		this.subType28Count = subType28Count;
	}


	public Long getSubType32Count() {
		return subType32Count;
	}


	public void setSubType32Count(Long subType32Count) {
		this.subType32Count = subType32Count;
	}


	public Long getSubType16Count() {
		return subType16Count;
	}


	public void setSubType16Count(Long subType16Count) {
		this.subType16Count = subType16Count;
	}


	public Long getSubType13Count() {
		return subType13Count;
	}


	public void setSubType13Count(Long subType13Count) {
		this.subType13Count = subType13Count;
	}


	public Long getSubType3Count() {
		return subType3Count;
	}


	public void setSubType3Count(Long subType3Count) {
		this.subType3Count = subType3Count;
	}


	public Long getSubType39Count() {
		return subType39Count;
	}


	public void setSubType39Count(Long subType39Count) {
		this.subType39Count = subType39Count;
	}


	public Long getSubType9Count() {
		return subType9Count;
	}


	public void setSubType9Count(Long subType9Count) {
		this.subType9Count = subType9Count;
	}


	public Long getSubType10Count() {
		return subType10Count;
	}


	/**
	 * setSubType1Count and setSubType10Count differ only by one digit but write different fields,
	 * so check the full name when editing.
	 */
	public void setSubType10Count(Long subType10Count) {
		this.subType10Count = subType10Count;
	}


	public Long getSubType6Count() {
		return subType6Count;
	}


	public void setSubType6Count(Long subType6Count) {
		// The setters return void and cannot be chained, so each count is set with its own
		// statement.
		this.subType6Count = subType6Count;
	}

}
