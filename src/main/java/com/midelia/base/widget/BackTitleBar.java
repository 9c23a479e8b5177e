package com.midelia.base.widget;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.support.annotation.AttrRes;
import android.support.annotation.ColorRes;
import android.support.annotation.DrawableRes;
import android.support.annotation.IntRange;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.annotation.StringRes;
import android.support.v4.view.ViewCompat;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.midelia.base.R;

/**
 * Back title bar.
 */
public class BackTitleBar extends Toolbar implements View.OnClickListener {
  /**
   * A Toolbar whose back, title, action and unread-message views come from an inflated layout.
   * Clicks go to OnBackTitleListener.
   */
  private TextView tvBack;
  private ImageView ivUnreadMsg;
  private TextView tvTitleBar;
  private TextView tvAction;

  /**
   * Non-null by default, so back closes the Activity. Setting null makes onClick ignore every
   * click.
   */
  private OnBackTitleListener onBackTitleListener = new OnBackTitleListener();

  public BackTitleBar(@NonNull Context context, @Nullable AttributeSet attrs,
          @AttrRes int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs, defStyleAttr);
  }

  public BackTitleBar(@NonNull Context context) {
    this(context, null);
  }

  public BackTitleBar(@NonNull Context context, @Nullable AttributeSet attrs) {
    this(context, attrs, 0);
  }

  private void init(@NonNull Context context, @Nullable AttributeSet attrs,
          @AttrRes int defStyleAttr) {
    // Inflated into this view, so the lookups below must come after it.
    inflate(context, R.layout.view_back_title_bar, this);
    tvBack = (TextView) findViewById(R.id.tv_back);
    ivUnreadMsg = (ImageView) findViewById(R.id.iv_unread_msg);
    tvTitleBar = (TextView) findViewById(R.id.tv_bar_title);
    tvAction = (TextView) findViewById(R.id.tv_action);
    tvBack.setOnClickListener(this);
    tvAction.setOnClickListener(this);
    ivUnreadMsg.setOnClickListener(this);

    // Width is forced to MATCH_PARENT and height to the theme's actionBarSize, or 0 if the theme
    // lacks it. This replaces any size read from attrs at this point.
    LayoutParams layoutParams = (LayoutParams) getLayoutParams();
    if (layoutParams == null) {
      layoutParams = new LayoutParams(context, attrs);
    }
    layoutParams.width = LayoutParams.MATCH_PARENT;
    TypedArray ta =
            context.obtainStyledAttributes(attrs, R.styleable.AppCompatTheme, defStyleAttr, 0);
    layoutParams.height = (int) ta.getDimension(R.styleable.AppCompatTheme_actionBarSize, 0);
    ta.recycle();
    setLayoutParams(layoutParams);

    // Without attrs no text, icon, color or background is applied, and the child views keep their
    // layout defaults.
    if (attrs != null) {
      TypedArray array = context.obtainStyledAttributes(attrs, R.styleable.BackTitleBar,
              defStyleAttr, 0);
      try {
        boolean showBack = array.getBoolean(R.styleable.BackTitleBar_showBack, true);
        if (showBack) {
          tvBack.setVisibility(VISIBLE);
        } else {
          // INVISIBLE rather than GONE, so the back view still takes its space.
          tvBack.setVisibility(INVISIBLE);
        }
        int backIcon = array.getResourceId(R.styleable.BackTitleBar_backIcon,
                R.drawable.back_title_bar_arrow_back_common);
        tvBack.setCompoundDrawablesWithIntrinsicBounds(backIcon, 0, 0, 0);
        String backText = array.getString(R.styleable.BackTitleBar_backText);
        tvBack.setText(TextUtils.isEmpty(backText) ? "" : backText);
        String titleText = array.getString(R.styleable.BackTitleBar_titleText);
        tvTitleBar.setText(titleText);
        //根据屏幕密度修改尺寸
        float titleTextSize = array.getDimension(R.styleable.BackTitleBar_titleTextSize,
                getResources().getDimension(R.dimen.size_back_title_bar_text));
        // getDimension already returns pixels, so the PX unit avoids scaling twice.
        tvTitleBar.setTextSize(TypedValue.COMPLEX_UNIT_PX, titleTextSize);

        int titleColor = array.getColor(R.styleable.BackTitleBar_titleColor,
                getResources().getColor(R.color.color_back_title_bar_text));
        tvTitleBar.setTextColor(titleColor);

        String actionText = array.getString(R.styleable.BackTitleBar_actionText);
        if (!TextUtils.isEmpty(actionText)) {
          tvAction.setText(actionText);
          tvAction.setVisibility(VISIBLE);
        }
        else {
          tvAction.setVisibility(GONE);
        }

        // An icon alone is enough to show the action, drawn on its right side, even when it has no
        // text.
        int actionIcon = array.getResourceId(R.styleable.BackTitleBar_actionIcon, 0);
        if(actionIcon != 0) {
          if(TextUtils.isEmpty(actionText)) {
            tvAction.setText("");
          }
          tvAction.setVisibility(VISIBLE);
          tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, actionIcon, 0);
        } else {
          tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
        }

        int actionBg = array.getResourceId(R.styleable.BackTitleBar_actionBg, 0);
        if (actionBg != 0) {
          tvAction.setBackgroundResource(actionBg);

          ((LayoutParams) tvAction.getLayoutParams()).setMargins(0, 0, dp2px(10), 0);
        }else {
          tvAction.setBackgroundDrawable(null);
        }

        //根据情况单独设置颜色
        int actionTextColor = array.getColor(R.styleable.BackTitleBar_actionTextColor,
                getResources().getColor(R.color.color_back_title_bar_action_text));
        tvAction.setTextColor(actionTextColor);
        //根据屏幕密度修改尺寸
        float actionTextSize = array.getDimension(R.styleable.BackTitleBar_actionTextSize,
                getResources().getDimension(R.dimen.size_back_title_bar_action_text));
        tvAction.setTextSize(TypedValue.COMPLEX_UNIT_PX, actionTextSize);

        boolean showUnReadMsg = array.getBoolean(R.styleable.BackTitleBar_showUnReadMsg, false);
        ivUnreadMsg.setVisibility(showUnReadMsg ? VISIBLE : GONE);
        setUnReadMsgIcon(
                array.getResourceId(R.styleable.BackTitleBar_UnReadMsgIcon, R.drawable.topbar_at_icon_new));

        // The attribute is read as a resource id and resolved as a color, not as a drawable.
        setBgColor(array.getResourceId(R.styleable.BackTitleBar_background, R.color.color_back_title_bar_bg));
      } finally {
        array.recycle();
      }
    }
  }

  @Override public void onClick(View v) {
    if (onBackTitleListener != null) {
      //点击的是回退键，检查默认回退事件是否会执行
      int id = v.getId();
      if (id == R.id.tv_back) {
        onBackTitleListener.onBack(this, tvBack);
      }
      else if (id == R.id.tv_action) {
        //点击的是action键，检查是否有默认的点击回调
        onBackTitleListener.onActionTextClick(this, tvAction);
      }
      else if (id == R.id.tv_title) {
        //点击的是Title，检查是否有默认的点击回调
        onBackTitleListener.onTitleClick(this, tvTitleBar);
      }
    }
  }

  public void showUnReadMsg() {
    ivUnreadMsg.setVisibility(VISIBLE);
  }

  public void setUnReadMsgIcon(@DrawableRes int res){
    ivUnreadMsg.setImageResource(res);
  }

  /**
   * Takes a color resource id, not a color value.
   */
  public void setBgColor(@ColorRes int color) {
    setBackgroundColor(getResources().getColor(color));
  }

  /**
   * Sets the inflated title view, not the Toolbar's built-in title.
   */
  @Override public void setTitle(@StringRes int resId) {
    tvTitleBar.setText(resId);
  }

  public void setTitle(String title) {
    tvTitleBar.setText(title);
  }

  public void setTitleTextSize(float size){
    // This overload uses sp, unlike the pixel sizes applied in init.
    tvTitleBar.setTextSize(size);
  }

  public void setActionText(@StringRes int resId) {
    tvAction.setText(resId);
  }

  public void setActionText(String str) {
    // Unlike the resource-id overload, this one also makes the action visible.
    showActionText(true);
    tvAction.setText(str);
  }

  public void setBackgroundAlpha(@IntRange(from = 0, to = 255) int alpha){
    final Drawable background = getBackground();
    if(background != null){
      // mutate() keeps the alpha change from reaching other views that share the drawable's state.
      // Without a background this does nothing.
      background.mutate().setAlpha(alpha);
      ViewCompat.postInvalidateOnAnimation(this);
    }
  }

  public void showActionText(boolean isShow) {
    tvAction.setVisibility(isShow ? VISIBLE : GONE);
  }

  public void setActionIcon(int res, int textRes){
    String str = "";
    // A textRes of 0 gives empty text.
    if(textRes != 0){
      str = getResources().getString(textRes);
    }
    setActionIcon(res,str);
  }

  public void setActionIcon(int res){
    // Always shows the action and keeps its current text; 0 removes the icon.
    tvAction.setVisibility(VISIBLE);
    if (res != 0) {
      tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    } else {
      tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }
  public void setBackIcon(int res){
    // 0 is ignored and keeps the current icon, whereas setActionIcon with 0 clears it.
    if (res != 0) {
      tvBack.setCompoundDrawablesWithIntrinsicBounds(res, 0, 0, 0);
    }
  }

  public void setActionIcon(int res, String text){
    if(TextUtils.isEmpty(text)) {
      tvAction.setText("");
    }else{
      tvAction.setText(text);
    }
    tvAction.setVisibility(VISIBLE);
    if (res != 0) {
      tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, res, 0);
    } else {
      tvAction.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
    }
  }

  public void setOnBackTitleListener(OnBackTitleListener onBackTitleListener) {
    this.onBackTitleListener = onBackTitleListener;
  }

  public static class OnBackTitleListener {
    public void onBack(BackTitleBar backTitleBar,TextView tvBack) {
      // Only an Activity context triggers onBackPressed; any other context, including a wrapper,
      // does nothing.
      if (backTitleBar != null
              && backTitleBar.getContext() instanceof Activity) {
        //默认的返回行为,子类可根据需求override
        ((Activity) backTitleBar.getContext()).onBackPressed();
      }
    }

    public void onActionTextClick(BackTitleBar backTitleBar,TextView tvAction){
      //空实现,子类可根据需求override
    }

    public void onTitleClick(BackTitleBar backTitleBar,TextView tvTitleBar){
      //空实现,子类可根据需求override
    }
  }

  private int dp2px(int dpValue){
    // Truncates, so 10dp at density 2.75 gives 27px.
    return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue, getResources().getDisplayMetrics());
  }


}
