/*
 * Builds one settings row from the item_view_setting layout: a name label with an optional left
 * icon, an optional content text and an optional open/close image. Appearance comes from the
 * s_icon, s_txt, is_show_content and is_show_open XML attributes at construction, and the setters
 * can change it later. Clicks on the inner setting_container go to a single listener set through
 * setOnSettingItemClickLintener; with none set, a click is only logged.
 */
package com.telrinia.smart_control.morningcall;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.telrinia.R;
import com.midelia.lib.base.utils.LogUtils;

/**
 * 组合控件，每个setting的item
 */

public class SettingItemView extends RelativeLayout{
    private TextView tvName,tvContent;
    private ImageView imgOpen;
    private Context mContext;
    /**
     * Only one listener is held. Setting a new one replaces the old one, and null stops
     * forwarding.
     */
    private OnSettingItemClickLintener onSettingItemClickLintener;

    public SettingItemView(Context context) {
        // The one- and two-argument constructors chain to the three-argument one, so init runs
        // once on every construction path.
        this(context,null);
    }

    public SettingItemView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context,attrs);
    }

    /**
     * The four-argument super constructor exists only from API 21, which is why this constructor
     * carries the target annotation.
     */
    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public SettingItemView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context,attrs);
    }

    public void init(Context context,AttributeSet attrs){
        mContext = context;
        // attrs may be null when the row is built from code. Every value below then takes its
        // default: no icon, no text, content hidden, open image shown.
        TypedArray ab = context.obtainStyledAttributes(attrs, R.styleable.SettingItemView);
        Drawable b = ab.getDrawable(R.styleable.SettingItemView_s_icon);
        String s_txt = ab.getString(R.styleable.SettingItemView_s_txt);
        boolean isShowContent = ab.getBoolean(R.styleable.SettingItemView_is_show_content, false);
        boolean isShowOPen = ab.getBoolean(R.styleable.SettingItemView_is_show_open, true);
        ab.recycle();//使用完TypedArray,一定要调用recycle方法
        // Inflating with attachToRoot true places the layout's contents under this view, so the
        // lookups below search that inflated tree.
        LayoutInflater.from(context).inflate(R.layout.item_view_setting,this,true);
        tvName = (TextView) this.findViewById(R.id.tv_name);
        tvContent = (TextView) this.findViewById(R.id.tv_content);
        imgOpen = (ImageView) this.findViewById(R.id.img_open_and_close);
        RelativeLayout container = (RelativeLayout) findViewById(R.id.setting_container);
        if(b != null){
            // setCompoundDrawables draws the drawable within its current bounds, so the icon is
            // first sized to a square of the dp_22d5 dimension.
            b.setBounds(0,0,context.getResources().getDimensionPixelOffset(R.dimen.dp_22d5),
                    context.getResources().getDimensionPixelOffset(R.dimen.dp_22d5));
            tvName.setCompoundDrawables(b,null,null,null);
            tvName.setCompoundDrawablePadding(context.getResources().getDimensionPixelOffset(R.dimen.dp_5));
        }
        // Without s_txt, the label keeps whatever text the layout gives it.
        if(s_txt != null) {
            tvName.setText(s_txt);
        }
        tvContent.setVisibility(isShowContent?VISIBLE:GONE);
        imgOpen.setVisibility(isShowOPen?VISIBLE:GONE);
        // The listener is read at click time, so one set after init still gets clicks. The view
        // passed on is the container, not this row.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                LogUtils.i("MorningcallSettingActiv", "item onClick: ");
                if(onSettingItemClickLintener!=null){
                    onSettingItemClickLintener.itemClick(v);
                }
            }
        });
    }

    /**
     * Reports the selected flag of the open/close image, not the row's own state.
     */
    public boolean getSelected(){
        return imgOpen.isSelected();
    }

    /**
     * icon must be non-null here, unlike the XML path, which skips a missing icon. It gets the
     * same size and padding as in init.
     */
    public void setTvName(String nameTxt,Drawable icon) {
        tvName.setText(nameTxt);
        icon.setBounds(0,0,mContext.getResources().getDimensionPixelOffset(R.dimen.dp_22d5),
                mContext.getResources().getDimensionPixelOffset(R.dimen.dp_22d5));
        tvName.setCompoundDrawables(icon,null,null,null);
        tvName.setCompoundDrawablePadding(mContext.getResources().getDimensionPixelOffset(R.dimen.dp_5));
    }

    public void setTvContent(String content) {
        tvContent.setText(content);
    }

    public void setIsShowContent(boolean isShowContent) {
        tvContent.setVisibility(isShowContent?VISIBLE:GONE);
    }

    public void setIsShowOPen(boolean isShowOPen) {
        imgOpen.setVisibility(isShowOPen?VISIBLE:GONE);
    }

    public void setOnSettingItemClickLintener(OnSettingItemClickLintener onSettingItemClickLintener) {
        this.onSettingItemClickLintener = onSettingItemClickLintener;
    }

    /**
     * The interface is package-private, so only classes in this package can implement it.
     */
    interface OnSettingItemClickLintener{
        void itemClick(View view);
    }
}
