/*
 * Backs a grid of care-bed action tiles and gives the list adapter its item data, layout and
 * holders. The constructor builds 17 SmartCareBed entries from parallel icon, name and action-code
 * arrays. Positions 0, 6 and 12 have no command and run onCallPhoneClick, onRemoteVideoClick and
 * onSwitchSmartCareBed when clicked; other tiles send their CmdJson through the shared
 * SmartCareBedActionSingletonHelper. Attached to that helper in onViewCreated and detached in
 * onDestroy, the presenter rebuilds tile names and commands in update. requestData asks the helper
 * to load and separately fetches the project's service phone number for the call tile.
 */
package com.telrinia.smart_control.presenter;

import android.app.Dialog;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.sylavex.utils.AppCacheSettings;
import com.sylavex.utils.CommonUtils;
import com.sylavex.utils.ScreenUtils;
import com.sylavex.widget.IRecycleViewDialog;
import com.telrinia.R;
import com.telrinia.smart_control.contract.SmartCareBedFragmentContract;
import com.telrinia.smart_control.domain.SmartCareBed;
import com.selrorel.lib.restapi.SelrorelFactory;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.property.ProjectVo;
import com.selrorel.lib.restapi.vo.tvbox.CmdSetVo;
import com.selrorel.lib.restapi.vo.tvbox.DeviceVo;
import com.selrorel.singleusb.cmdbean.CmdJson;
import com.midelia.base.utils.AnimatorUtils;
import com.midelia.base.widget.list.AbsLoadMoreItemHolder;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import helper.IObserver;
import helper.SmartCareBedActionSingletonHelper;

import java.util.ArrayList;
import java.util.List;

import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class SmartCareBedFragmentPresenter implements SmartCareBedFragmentContract.Presenter, IObserver {

    /**
     * Null until the project request in requestData succeeds; onCallPhoneClick passes whatever
     * value is current.
     */
    private String mPhoneNum;

    private SmartCareBedFragmentContract.View mView;

    /**
     * A tile's index here equals its adapter position, which the click switch and getItemData rely
     * on.
     */
    private List<SmartCareBed> mSmartCareBedList = new ArrayList<>();

    /**
     * Keeps the constructor names by position, so update can restore them before applying server
     * descriptions.
     */
    private final List<String> mDefaultNames = new ArrayList<>();

    /**
     * Equals the action code of the last tile; setData uses it to give that tile the stop
     * background.
     */
    private final String ACTION_CODE_STOP = "0";
    /**
     * These indexes are compared with the constructor loop index and with the adapter position in
     * the click handler.
     */
    private final int POSITIONS_CALL_PHONE = 0;
    private final int POSITIONS_REMOTE_VIDEO = 6;
    private final int POSITIONS_SWITCH_SMART_CARE_BED = 12;

    public SmartCareBedFragmentPresenter(SmartCareBedFragmentContract.View view) {
        mView = view;

        // The icons, names and actionCode arrays are read with the same index, bounded by
        // icons.length, so they must stay the same length and order. The three shortcut slots
        // reuse their name string as their action code instead of a number.
        final int[] icons = {R.drawable.fragment_care_bed_icon_control_shortcuts_a_key_called_aid
                , R.drawable.fragment_care_bed_icon_reset
                , R.drawable.fragment_care_bed_icon_pillow_lift
                , R.drawable.fragment_care_bed_icon_back_lift
                , R.drawable.fragment_care_bed_icon_left
                , R.drawable.fragment_care_bed_icon_right
                , R.drawable.fragment_care_bed_icon_con_control_shortcuts_remote_control
                , R.drawable.fragment_care_bed_icon_intelligent_toilet
                , R.drawable.fragment_care_bed_icon_hip_rises
                , R.drawable.fragment_care_bed_icon_hip_dangling
                , R.drawable.fragment_care_bed_icon_body_sitting_up
                , R.drawable.fragment_care_bed_icon_body_to_prevent_bedsores
                , R.drawable.fragment_care_bed_icon_con_control_shortcuts_remote_video
                , R.drawable.fragment_care_bed_icon_rehabilitation_training
                , R.drawable.fragment_care_bed_icon_single_leg_lifts
                , R.drawable.fragment_care_bed_icon_leg_lifts_up_the_back
                , R.drawable.fragment_care_bed_icon_stop};

        final String[] names = {"一键呼援", "复位", "枕头升降", "背部升降", "向左翻身",
                "向右翻身", "远程视频", "智能马桶", "臀部升起", "臀部悬空", "身体坐起", "预防褥疮",
                "切换智能床", "康复训练", "单独抬腿", "抬腿起背", "停止"};

        final String[] actionCode = {"一键呼援", "13", "1", "2", "3", "4", "远程视频", "9", "5", "6", "8", "12", "切换智能床", "7", "10", "11", "0"};

        for (int i = 0; i < icons.length; i++) {
            SmartCareBed smartCareBed = new SmartCareBed();
            smartCareBed.setIcon(icons[i]);
            smartCareBed.setName(names[i]);
            // A null CmdJson is how setData and update recognise a shortcut tile; every other tile
            // starts with an empty command.
            if (i == POSITIONS_CALL_PHONE || i == POSITIONS_REMOTE_VIDEO || i == POSITIONS_SWITCH_SMART_CARE_BED) {
                smartCareBed.setCmdJson(null);
            } else {
                smartCareBed.setCmdJson(new CmdJson());
            }

            //如果第一个没有插入SIM卡，设置第一个不能点击
            if (i == POSITIONS_CALL_PHONE) {
                // Only the first tile depends on a SIM card being present; all others are always
                // clickable.
                smartCareBed.setClick(CommonUtils.haSimCard());
            } else {
                smartCareBed.setClick(true);
            }

            smartCareBed.setActionCode(actionCode[i]);
            mSmartCareBedList.add(smartCareBed);
            mDefaultNames.add(names[i]);
        }
    }

    @Override
    public void requestData() {
        // The helper's results come back through update, because this presenter is attached to it
        // as an observer.
        SmartCareBedActionSingletonHelper.getInstance().requestData();
        // The subscription is composed with the view's bindToLifecycle, and the callback runs on
        // the main thread; failures are only logged and leave mPhoneNum unchanged.
        SelrorelFactory.getPropertySingleton().getProject(AppCacheSettings.getFamilyInfo().getProjectId())
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(mView.<DataValue<ProjectVo>>bindToLifecycle())
                .subscribe(new Action1<DataValue<ProjectVo>>() {
                    @Override
                    public void call(DataValue<ProjectVo> projectVoDataValue) {
                        mPhoneNum = projectVoDataValue.getData().getServiceTel();
                    }
                }, new Action1<Throwable>() {
                    @Override
                    public void call(Throwable throwable) {
                        LogUtils.e(throwable);
                    }
                });
    }

    @Override
    public void onCallPhoneClick() {
        mView.callPhone(mPhoneNum);
    }

    @Override
    public void onRemoteVideoClick() {
        mView.goRemoteVideo();
    }

    @Override
    public void onSwitchSmartCareBed() {
        // The dialog lists the helper's devices with the current one passed in; picking one
        // dismisses it, makes that device current and reloads, which leads back to update.
        mView.showDialog(SmartCareBedActionSingletonHelper.getInstance().getDeviceVoList(), SmartCareBedActionSingletonHelper.getInstance().getCurrentDeviceVo(), new IRecycleViewDialog.OnItemClickListener<DeviceVo>() {
            @Override
            public void onItemClick(Dialog dialog, View itemView, DeviceVo data) {
                dialog.dismiss();
                SmartCareBedActionSingletonHelper.getInstance().setCurrentDeviceVo(data);
                SmartCareBedActionSingletonHelper.getInstance().requestData();
            }
        });
    }

    @Override
    public String getPhoneNum() {
        return mPhoneNum;
    }

    @Override
    public void onViewCreated() {
        // attach here and detach in onDestroy form a pair, so the helper only calls update while
        // the view exists.
        SmartCareBedActionSingletonHelper.getInstance().attach(this);
    }

    @Override
    public void onDestroy() {
        SmartCareBedActionSingletonHelper.getInstance().detach(this);
    }

    @Override
    public int getItemViewType(int position) {
        // All tiles share one view type, so getItemLayoutRes ignores its argument.
        return 0;
    }

    @Override
    public int getItemLayoutRes(int viewType) {
        return R.layout.item_smart_care_bed;
    }

    @Override
    public AbsLoadMoreItemHolder getItemHolder(View view, int viewType) {
        return new ViewItemHolder(view);
    }

    @Override
    public Object getItemData(int position) {
        return mSmartCareBedList.get(position);
    }

    @Override
    public int getItemCount() {
        // The list is never null, so this always returns the list size.
        return mSmartCareBedList.size() > 0 ? mSmartCareBedList.size() : 0;
    }

    /**
     * With no command sets, only the empty view is shown and the tiles keep their current state.
     * Otherwise, a first pass resets every tile to its default name and a fresh CmdJson (shortcuts
     * stay null), so tiles missing from the new set lose old names and commands. A second pass
     * gives each CmdSetVo to the first tile whose action code matches: a set with action "13"
     * renames tile 1 to its description and fills its command through the helper.
     */
    @Override
    public void update() {
        List<CmdSetVo> cmdSetVoList = SmartCareBedActionSingletonHelper.getInstance().getCmdSetVoList();
        if (cmdSetVoList.isEmpty()) {
            mView.showEmptyView();
        } else {
            for (int j = 0; j < mSmartCareBedList.size(); j++) {
                SmartCareBed smartCareBed = mSmartCareBedList.get(j);
                smartCareBed.setName(mDefaultNames.get(j));
                if (smartCareBed.getCmdJson() != null) {
                    smartCareBed.setCmdJson(new CmdJson());
                }
            }
            for (int i = 0; i < cmdSetVoList.size(); i++) {
                for (int j = 0; j < mSmartCareBedList.size(); j++) {
                    CmdSetVo cmdSetVo = cmdSetVoList.get(i);
                    SmartCareBed smartCareBed = mSmartCareBedList.get(j);
                    // break stops at the first match, so each command set configures at most one
                    // tile.
                    if (cmdSetVo.getAction().equals(smartCareBed.getActionCode())) {
                        smartCareBed.setName(cmdSetVo.getActionDesc());
                        CmdJson cmdJson = smartCareBed.getCmdJson();
                        if (cmdJson != null) {
                            SmartCareBedActionSingletonHelper.getInstance().setCommand(cmdSetVo, cmdJson);
                        }
                        break;
                    }
                }
            }
            // Called only after both passes finish, so the view redraws once with every tile
            // already updated.
            mView.notifyDataSetChange(null);
        }
    }

    /**
     * Handles one tile: it shows focus and scale, sizes the tile from the screen width and routes
     * clicks by position.
     */
    private class ViewItemHolder extends AbsLoadMoreItemHolder<SmartCareBed> {

        private TextView tvName;
        private ImageView ivBorder;

        //变长
        private int width;
        //变高
        private int height;
        //缩放比例
        private float scaleX;
        private float scaleY;

        private ViewItemHolder(final View itemView) {
            super(itemView);
            tvName = (TextView) itemView.findViewById(R.id.tv_item);
            ivBorder = (ImageView) itemView.findViewById(R.id.iv_border);

            // From the screen width less 128dp, divided by 6. For example, at 1920px wide with
            // 128dp = 256px: width = 277, height = (int)(277/1.09) = 254, scaleX = 277*0.74/200 ≈
            // 1.02 and scaleY = 254*0.6/150 ≈ 1.02.
            width = (ScreenUtils.getScreenWidth() - ScreenUtils.dpToPxInt(128f)) / 6;
            height = (int) (width / 1.09f);
            scaleX = (width * 0.74f / ScreenUtils.dpToPxInt(100f));
            scaleY = (height * 0.6f / ScreenUtils.dpToPxInt(75f));

            // Gaining focus shows the border and scales the tile up; losing focus hides the border
            // and scales it back down.
            itemView.setOnFocusChangeListener(new View.OnFocusChangeListener() {
                @Override
                public void onFocusChange(View v, boolean hasFocus) {
                    if (hasFocus) {
                        ivBorder.setVisibility(View.VISIBLE);
                        AnimatorUtils.scaleUp(v);
                    } else {
                        ivBorder.setVisibility(View.GONE);
                        AnimatorUtils.scaleDown(v);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A negative position means the holder is not bound to an adapter position, so
                    // the click is ignored.
                    if (getAdapterPosition() >= 0) {
                        LogUtils.e("onClick");
                        // data is the tile last bound in setData; a tile that is not clickable
                        // only shows a toast, and clickable tiles outside the three shortcut
                        // positions send their command through the helper.
                        if (data.isClick()) {
                            switch (getAdapterPosition()) {
                                case POSITIONS_CALL_PHONE:
                                    onCallPhoneClick();
                                    break;
                                case POSITIONS_REMOTE_VIDEO:
                                    onRemoteVideoClick();
                                    break;
                                case POSITIONS_SWITCH_SMART_CARE_BED:
                                    onSwitchSmartCareBed();
                                    break;
                                default:
                                    SmartCareBedActionSingletonHelper.getInstance().control(data.getCmdJson());
                                    break;
                            }
                        } else {
                            ToastUtil.show("当前不支持");
                        }
                    }
                }
            });
        }

        /**
         * The background depends on the tile: clickable with no command gets the shortcut
         * background, the stop code gets the stop background, other commands get the normal
         * background, and a tile that is not clickable gets the dimmed shape. Existing layout
         * params are reused when present, then the computed size and text scale are applied.
         */
        @Override
        public void setData(SmartCareBed data) {
            super.setData(data);
            tvName.setText(data.getName());
            tvName.setCompoundDrawablesWithIntrinsicBounds(0, data.getIcon(), 0, 0);

            if (data.isClick()) {
                if (data.getCmdJson() == null) {
                    itemView.setBackgroundResource(R.drawable.fragment_care_bed_icon_item_shortcuts_bg);
                } else {
                    itemView.setBackgroundResource(ACTION_CODE_STOP.equals(data.getActionCode()) ?
                            R.drawable.fragment_care_bed_icon_stop_bg : R.drawable.fragment_care_bed_icon_item_bg);
                }
            } else {
                itemView.setBackgroundResource(R.drawable.shape_bg_87ffffff_corners_3dp);
            }

            RecyclerView.LayoutParams layoutParams = (RecyclerView.LayoutParams) itemView.getLayoutParams();

            if (layoutParams != null) {
                layoutParams.width = width;
                layoutParams.height = height;
            } else {
                layoutParams = new RecyclerView.LayoutParams(width, height);
            }

            itemView.setLayoutParams(layoutParams);

            tvName.setScaleX(scaleX);
            tvName.setScaleY(scaleY);
        }
    }
}
