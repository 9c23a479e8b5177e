package com.midelia.government.provider;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.oldpeople.DoctorSuggestVo;

import rx.Observable;

/**
 * 描述：专属健康管家接口类
 * <p>
 */
public interface IFamilyCareProvider {

    /**
     * @param mobile   电话
     * @param pageNo   页数
     * @param pageSize 一页的长度
     * @return
     */
    Observable<DataPageValue<FamilyCareVo>> findByMobileRecipient(String mobile, Integer pageNo, Integer pageSize);

    /**
     * 创建专属健康管家
     *
     * @param id       老人的id
     * @param name     老人的名字
     * @param mobile   电话
     * @param relation 老人和子女的关系
     * @return
     */
    Observable<ReturnValue> createFamilyCare(String id, String name, String mobile, String relation);


    /**
     * 查询老人健康报告列表
     *
     * @param globalId 老人id
     * @param pageNo   页数
     * @param pageSize 一页的长度
     * @return
     */
    Observable<DataPageValue<DoctorSuggestVo>> listSuggests(String globalId, Integer pageNo, Integer pageSize);

}
