/*
 * Callbacks a third-platform health screen implements. They match the history callbacks, except
 * that a refresh carries only a state and no detection records.
 */
package com.telrinia.health.fragment;

import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;

import java.util.List;

public interface ThirdPlatformConstantImp {

    void showHealthData(List<FamilyCareVo> list);

    /**
     * 刷新界面
     *
     * @param state
     */
    void refreshContentView(String state);

    /**
     * 显示掩饰对话框
     */
    void showDialog();

    /**
     * 取消显示对话框
     */
    void cancelDialog();

    //显示图表上的限制线
    void setLimitLine(JudgmentStandardVo vo);
}
