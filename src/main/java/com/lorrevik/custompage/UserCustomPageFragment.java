/*
 * Shows a page of eight slots, three image slots and five text slots, each reporting back to this
 * fragment through its widget's listener. Asking to install opens module selection with the slot's
 * id as a string. The CustomPageEvent that comes back is matched to the slot with that id, which
 * is then set up with the chosen action. Going to a slot's page hands its action to the jump
 * manager, or shows a toast when it has none. Event bus registration happens in onStart and ends
 * in onDestroy.
 */
package com.lorrevik.custompage;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.alibaba.android.arouter.launcher.ARouter;
import com.lorrevik.ActivityJumpManager;
import com.lorrevik.R;
import com.lorrevik.custompage.widget.CustomImageView;
import com.lorrevik.custompage.widget.CustomTextView;
import com.midelia.base.mvp.BaseFragment;
import com.midelia.componentbase.vo.ActionVo;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_launcher/fragment/user_custom_page")
public class UserCustomPageFragment extends BaseFragment implements CustomImageView.OnListener, CustomTextView.OnListener {
    private CustomImageView mIvImg0;
    private CustomImageView mIvImg1;
    private CustomImageView mIvImg2;
    private CustomTextView mTvAction0;
    private CustomTextView mTvAction1;
    private CustomTextView mTvAction2;
    private CustomTextView mTvAction3;
    private CustomTextView mTvAction4;
    /**
     * Slots in a fixed order, images first; it drives both the listener setup and the event
     * matching.
     */
    private final List<View> mListView = new ArrayList<>();


    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.module_launcher_fragment_custom_page, container, false);
    }

    @Override
    public void onStart() {
        super.onStart();
        // Registration lasts until onDestroy, so the fragment still receives the event posted
        // while the selection screen is in front of it.
        EventBus.getDefault().register(this);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Subscriber
    public void onCallbackEvent(CustomPageEvent event) {
        boolean matched = false;
        for (View v : mListView) {
            // Non-matching slots skip the assignment below, so matched becomes true only after a
            // slot has been set up.
            if (!String.valueOf(v.getId()).equals(event.getSourceViewId())) {
                continue;

            } else if (v instanceof CustomImageView) {
                ((CustomImageView) v).setup(event.getActionVo());

            } else if (v instanceof CustomTextView) {
                ((CustomTextView) v).setup(event.getActionVo());
            }
            matched = true;

        }
        if (!matched) {
            showToast("来源id为空！！");
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mIvImg0 = (CustomImageView) view.findViewById(R.id.iv_img0);
        mIvImg1 = (CustomImageView) view.findViewById(R.id.iv_img1);
        mIvImg2 = (CustomImageView) view.findViewById(R.id.iv_img2);
        mTvAction0 = (CustomTextView) view.findViewById(R.id.tv_action0);
        mTvAction1 = (CustomTextView) view.findViewById(R.id.tv_action1);
        mTvAction2 = (CustomTextView) view.findViewById(R.id.tv_action2);
        mTvAction3 = (CustomTextView) view.findViewById(R.id.tv_action3);
        mTvAction4 = (CustomTextView) view.findViewById(R.id.tv_action4);

        // The list is a field that outlives the view, so it is cleared before re-adding to avoid
        // duplicate or stale slots when the view is recreated.
        mListView.clear();
        mListView.add(mIvImg0);
        mListView.add(mIvImg1);
        mListView.add(mIvImg2);
        mListView.add(mTvAction0);
        mListView.add(mTvAction1);
        mListView.add(mTvAction2);
        mListView.add(mTvAction3);
        mListView.add(mTvAction4);

        for (View slotView : mListView) {
            setSlotListener(slotView);
        }
    }

    /**
     * Each widget type has its own listener interface, so the slot is checked for type before this
     * fragment is attached.
     */
    private void setSlotListener(View v) {
        if (v instanceof CustomImageView) {
            ((CustomImageView) v).setOnListener(this);

        } else if (v instanceof CustomTextView) {
            ((CustomTextView) v).setOnListener(this);
        }
    }

    @Override
    public void onReadyToInstall(View v) {
        // The id sent as a string returns unchanged through the selection activity, list fragment
        // and event, where onCallbackEvent compares it.
        ARouter.getInstance().build("/module_launcher/activity/select_module")
                .withString("extra_key_data", String.valueOf(v.getId()))
                .navigation();
    }

    @Override
    public void onGoPage(View v) {
        // Stays null for a view of any other type or when the slot returns no action, and both
        // cases lead to the toast.
        ActionVo actionVo = null;
        if (v instanceof CustomImageView) {
            actionVo = (((CustomImageView) v).getActionVo());
        } else if (v instanceof CustomTextView) {
            actionVo = (((CustomTextView) v).getActionVo());
        }
        if (actionVo != null) {
            ActivityJumpManager.getJumpManager().funcTypeJump(getContext(), actionVo);
        } else {
            showToast("数据为空！！！");
        }
    }
}
