/*
 * Callbacks a history screen implements to receive data. It gets family care records, is told to
 * refresh with a state and a list of detection records, is told to show or hide a waiting dialog,
 * and gets the standard used for chart limit lines.
 */
package com.telrinia.health.fragment;

import com.selrorel.lib.restapi.vo.elderfinger.FamilyCareVo;
import com.selrorel.lib.restapi.vo.tvbox.HealthDetectDataVo;
import com.selrorel.lib.restapi.vo.tvbox.JudgmentStandardVo;

import java.util.List;

public interface HistoryConstantImp {

    void showHealthData(List<FamilyCareVo> list);

    /**
     * 刷新界面
     *
     * @param state
     */
    void refreshContentView(String state, List<HealthDetectDataVo> vo);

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
