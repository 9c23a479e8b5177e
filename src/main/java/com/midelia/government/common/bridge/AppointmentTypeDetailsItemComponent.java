/*
 * Routes a clicked activity item to the appointment details screen, choosing the screen mode from
 * a group code. The code comes from one of three payload types: group code for ActivityVo and
 * ActivityMsgVo, function type for DetailInformationAppointmentVo. Each supported code opens the
 * same route for a result with the item id and button text, and any other code shows a toast
 * instead.
 */
package com.midelia.government.common.bridge;

import android.app.Activity;

import com.alibaba.android.arouter.launcher.ARouter;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityMsgVo;
import com.selrorel.lib.restapi.vo.oldpeople.ActivityVo;
import com.selrorel.lib.restapi.vo.oldpeople.DetailInformationAppointmentVo;
import com.midelia.government.common.bean.ActivityBaseVo;
import com.midelia.lib.base.utils.ToastUtil;

public class AppointmentTypeDetailsItemComponent implements MessageItemInterface<ActivityBaseVo> {

    @Override
    public void onItemClick(Activity context, int basePosition, int position, String titleName, ActivityBaseVo vo) {
        // Without a payload there is no id or code to route on, so the click is ignored.
        if (vo.getActivityVo() == null) return;
        // Empty defaults mean an unknown payload type falls through every branch to the toast.
        String groupCode = "";
        String id = "";
        if (vo.getActivityVo() instanceof ActivityVo) {
            ActivityVo activityVo = (ActivityVo) vo.getActivityVo();
            if (activityVo != null) {
                groupCode = activityVo.getGroupCode();
                id = activityVo.getId();
            }
        } else if (vo.getActivityVo() instanceof ActivityMsgVo) {
            ActivityMsgVo activityVo = (ActivityMsgVo) vo.getActivityVo();
            if (activityVo != null) {
                groupCode = activityVo.getGroupCode();
                id = activityVo.getId();
            }
        } else if (vo.getActivityVo() instanceof DetailInformationAppointmentVo) {
            DetailInformationAppointmentVo activityVo = (DetailInformationAppointmentVo) vo.getActivityVo();
            if (activityVo != null) {
                // This payload keeps its routing code in the function type field rather than a
                // group code.
                groupCode = activityVo.getFunctionType();
                id = activityVo.getId();
            }
        }
        // Code "0" selects the team activity mode; every branch sends the id and button text under
        // the same keys and request code 100.
        if ("0".equals(groupCode)) {
            ARouter.getInstance().
                    build("/module_message/activity/appointment_type_details")
                    .withString("extra_key_data", id)
                    .withString("extra_key_sub_data", vo.getBtnDynamicText())
                    .withString("extra_key_model", "model_activity_team")
                    .navigation(context, 100);
        } else if ("1".equals(groupCode)) {
            ARouter.getInstance().
                    build("/module_message/activity/appointment_type_details")
                    .withString("extra_key_data", id)
                    .withString("extra_key_sub_data", vo.getBtnDynamicText())
                    .withString("extra_key_model", "model_activity")
                    .navigation(context, 100);
        } else if ("2".equals(groupCode) || "3".equals(groupCode) || "5".equals(groupCode)) {
            ARouter.getInstance().
                    build("/module_message/activity/appointment_type_details")
                    .withString("extra_key_data", id)
                    .withString("extra_key_sub_data", vo.getBtnDynamicText())
                    .withString("extra_key_model", "model_activity_goods")
                    .navigation(context, 100);
        } else if ("24".equals(groupCode)) {
            ARouter.getInstance().
                    build("/module_message/activity/appointment_type_details")
                    .withString("extra_key_data", id)
                    .withString("extra_key_sub_data", vo.getBtnDynamicText())
                    .withString("extra_key_model", "model_activity2")
                    .navigation(context, 100);
        } else if ("25".equals(groupCode)) {
            ARouter.getInstance().
                    build("/module_message/activity/appointment_type_details")
                    .withString("extra_key_data", id)
                    .withString("extra_key_sub_data", vo.getBtnDynamicText())
                    .withString("extra_key_model", "model_questionnaire")
                    .navigation(context, 100);
        } else {
            // Any other code, including an empty or null one, only shows a message that jumping is
            // not yet supported.
            ToastUtil.show("暂无支持跳转！！！");
        }
    }


}
