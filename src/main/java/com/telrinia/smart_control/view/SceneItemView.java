/*
 * Draws one scene card: a background image and a name, plus a status row with a switch icon and a
 * dark overlay for fortification and sleep-curve scenes. setData binds a SceneModel, picks the
 * image and status by category, and sizes the card from the screen width. changeSleepStatus and
 * changeFortificationStatus later update only the status part.
 */
package com.telrinia.smart_control.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.sylavex.model.SceneModel;
import com.sylavex.utils.image.ImageLoader;
import com.telrinia.R;

public class SceneItemView extends RelativeLayout {

    private ImageView imgBgScene;
    private TextView tvSceneName;
    private View bgBlack;
    private Context mContext;
    private SceneModel sceneVo;
    private LinearLayout linControl;
    private ImageView ivSwitch;
    private TextView tvStatus;

    public SceneItemView(Context context) {
        super(context);
        init(context);
    }

    public SceneItemView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public SceneItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    @TargetApi(21)
    public SceneItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context);
    }

    private void init(Context context) {
        this.mContext = context;
        // Inflated with attachToRoot true, so the layout's views become children of this
        // RelativeLayout and the lookups below find them.
        LayoutInflater.from(context).inflate(R.layout.item_edit_scene_new, this, true);
        imgBgScene = (ImageView) findViewById(R.id.img_bg_scene);
        tvSceneName = (TextView) findViewById(R.id.tv_scene_name);
        bgBlack = findViewById(R.id.bg_black);
        linControl = (LinearLayout) findViewById(R.id.lin_control);
        ivSwitch = (ImageView) findViewById(R.id.iv_switch);
        tvStatus = (TextView) findViewById(R.id.text_status);
    }

    public void setData(SceneModel sceneVo) {
        this.sceneVo = sceneVo;
        // The overlay and control row are reset first because the view may be bound again to a
        // different scene. Only the two status categories turn the row back on.
        bgBlack.setVisibility(GONE);
        linControl.setVisibility(GONE);
        tvSceneName.setText(sceneVo.getName());
        if ("FORTIFICATION".equals(sceneVo.getCategory())) {
            linControl.setVisibility(VISIBLE);
            // Status 1 hides the dark overlay, enables the switch icon and shows the armed label.
            // Any other value shows the overlay, disables the icon and shows the disarmed label.
            if (sceneVo.getStatus() == 1) {
                bgBlack.setVisibility(GONE);
                ivSwitch.setEnabled(true);
                tvStatus.setText("已设防");
            } else {
                bgBlack.setVisibility(VISIBLE);
                ivSwitch.setEnabled(false);
                tvStatus.setText("已撤防");
            }
            imgBgScene.setImageResource(R.drawable.security);
        } else if ("SLEEP_CURVE".equals(sceneVo.getCategory())) {
            linControl.setVisibility(VISIBLE);
            if (sceneVo.getStatus() == 1) {
                bgBlack.setVisibility(GONE);
                ivSwitch.setEnabled(true);
                tvStatus.setText("已开启");
            } else {
                bgBlack.setVisibility(VISIBLE);
                ivSwitch.setEnabled(false);
                tvStatus.setText("已关闭");
            }
            imgBgScene.setImageResource(R.drawable.sleep);
            // Replaces the name set above with a sleep-curve prefix followed by the scene name in
            // parentheses.
            tvSceneName.setText(String.valueOf("睡眠曲线(" + sceneVo.getName() + ")"));
        } else if (TextUtils.isEmpty(sceneVo.getPicUrl())) {
            imgBgScene.setImageResource(R.drawable.sleep);
        } else {
            ImageLoader.build().loadUrl(mContext, sceneVo.getPicUrl(), R.drawable.sleep, R.drawable.sleep, imgBgScene, false);
        }
        // Three cards share the screen width minus 250 dp. The image keeps a 2.81:1 ratio, and the
        // card adds 35 dp for the name. Example at 1920 px wide and density 1: width (1920 - 250)
        // / 3 = 556, image height 197, card height 232.
        int width = (getScreenWidth() - dp2px(250)) / 3;
        int height = (int) (width / 2.81f);
        int heightReLayout = height + dp2px(35);
        // AbsListView layout params, so the card's parent must be an AbsListView such as a list or
        // grid.
        AbsListView.LayoutParams ll = new AbsListView.LayoutParams(width, heightReLayout);
        this.setLayoutParams(ll);
        RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(width, height);
        imgBgScene.setLayoutParams(params);
        // Matches the 35 dp added to the card height above.
        tvSceneName.getLayoutParams().height = dp2px(35);
    }

    /**
     * Repeats setData's sleep-curve status branch without rebinding: 1 shows the on state, and any
     * other value shows the off state.
     */
    public void changeSleepStatus(int status) {
        if (status == 1) {
            bgBlack.setVisibility(GONE);
            ivSwitch.setEnabled(true);
            tvStatus.setText("已开启");
        } else {
            bgBlack.setVisibility(VISIBLE);
            ivSwitch.setEnabled(false);
            tvStatus.setText("已关闭");
        }
    }

    /**
     * Repeats setData's fortification branch: 1 shows the armed state, and any other value shows
     * the disarmed state.
     */
    public void changeFortificationStatus(int status) {
        if (status == 1) {
            bgBlack.setVisibility(GONE);
            ivSwitch.setEnabled(true);
            tvStatus.setText("已设防");
        } else {
            bgBlack.setVisibility(VISIBLE);
            ivSwitch.setEnabled(false);
            tvStatus.setText("已撤防");
        }
    }

    public int dp2px(float dpVal)
    {
        // applyDimension returns a float that the cast truncates. For example, 35 dp at density
        // 1.5 gives 52.5, and the method returns 52.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                dpVal, getContext().getResources().getDisplayMetrics());
    }

    public int getScreenWidth()
    {
        // Width in pixels from the current display metrics, which follow the current orientation.
        return getContext().getResources().getDisplayMetrics().widthPixels;
    }
}
