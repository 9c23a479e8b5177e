/*
 * Renders one answer option as a row with a status icon and text, on a background built from
 * separate normal, pressed and focused drawables. The constructor builds one rounded drawable per
 * Style into mStateDrawableMap and passes all three to ShapeDrawableUtils to form the background.
 * setup picks the icon and clickability from the Mode, whether results are shown and the option's
 * answer flag, then sets the option text. Style and Mode are source-retained string constants that
 * lint checks through @StringDef.
 */
package com.midelia.government.answer.widget;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.support.annotation.ColorInt;
import android.support.annotation.Nullable;
import android.support.annotation.StringDef;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.selrorel.lib.restapi.vo.oldpeople.QuestionOptionVo;
import com.midelia.base.utils.ShapeDrawableUtils;
import com.midelia.government.R;
import com.midelia.lib.base.utils.DisplayHelper;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.HashMap;
import java.util.Map;

public class SubjectOptionsView extends LinearLayout {
    /**
     * Keyed by Style constants; a later addStyle with the same key replaces the earlier drawable.
     */
    private Map<String, Drawable> mStateDrawableMap = new HashMap<>();
    private ImageView mIvIcon;
    private TextView mTvOptionsText;

    public SubjectOptionsView(Context context) {
        this(context, null);
    }

    public SubjectOptionsView(Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SubjectOptionsView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        View v = View.inflate(context, R.layout.module_message_view_subject_options, this);

        mIvIcon = (ImageView) v.findViewById(R.id.iv_icon);
        mTvOptionsText = (TextView) v.findViewById(R.id.tv_options_text);

        // All three states must be added before buildBackground, which reads each key, because a
        // missing key would yield null.
        addStyle(Style.NORMAL, Color.parseColor("#eeeeee"), Color.parseColor("#ffffff"));
        addStyle(Style.PRESSED, Color.parseColor("#ff0000"), Color.parseColor("#ffffff"));
        addStyle(Style.FOCUSED, Color.parseColor("#ff0000"), Color.parseColor("#ffffff"));

        buildBackground();
    }

    @Override
    public void setTag(Object tag) {
        super.setTag(tag);
    }

    /**
     * fillColor and strokeColor go to createGradientDrawable in that order, and the two dp sizes
     * are converted to pixels first.
     */
    private void addStyle(@Style String state, @ColorInt int strokeColor, @ColorInt int fillColor) {
        GradientDrawable drawable = com.midelia.base.utils.ShapeDrawableUtils.createGradientDrawable(fillColor, strokeColor, DisplayHelper.dp2px(12.0f), DisplayHelper.dp2px(1.0f));
        mStateDrawableMap.put(state, drawable);
    }

    private void buildBackground() {
        setBackground(com.midelia.base.utils.ShapeDrawableUtils.crateStateDrawable(mStateDrawableMap.get(Style.NORMAL), mStateDrawableMap.get(Style.PRESSED), mStateDrawableMap.get(Style.FOCUSED)));
    }

    /**
     * mode and vo must be non-null: a switch on a null String throws NullPointerException, and
     * vo.getContent() is read after every branch.
     */
    public void setup(@Mode String mode, boolean showResult, QuestionOptionVo vo) {
        switch (mode) {
            case Mode.SELECT:
            // Mode.NORMAL and any other unlisted string fall into this branch along with SELECT.
            // Here vo supplies only the text, showing results always gives the correct icon, and
            // the row stays clickable.
            default:
                if (showResult) {
                    mIvIcon.setImageResource(R.drawable.module_message_icon_subject_options_correct);
                } else {
                    mIvIcon.setImageDrawable(com.midelia.base.utils.ShapeDrawableUtils.createCircleDrawable(Color.parseColor("#eeeeee"), Color.parseColor("#eeeeee"), 0));
                }
                setClickable(true);
                break;
            case Mode.ANSWER_SINGLE_CHOICE:
            // Answer modes mark the option whose answer is "1" with the correct icon whether or
            // not results are shown; showResult only decides whether other options get the error
            // icon or a plain circle. For example, answer "0" with showResult false gives the
            // plain circle, and a null answer acts like "0" because "1".equals(null) is false.
            case Mode.ANSWER_MULTIPLE_CHOICE:
                if (showResult) {
                    if ("1".equals(vo.getAnswer())) {
                        mIvIcon.setImageResource(R.drawable.module_message_icon_subject_options_correct);
                    } else {
                        mIvIcon.setImageResource(R.drawable.module_message_icon_subject_options_error);
                    }
                } else {
                    if ("1".equals(vo.getAnswer())) {
                        mIvIcon.setImageResource(R.drawable.module_message_icon_subject_options_correct);
                    } else {
                        mIvIcon.setImageDrawable(com.midelia.base.utils.ShapeDrawableUtils.createCircleDrawable(Color.parseColor("#eeeeee"), Color.parseColor("#eeeeee"), 0));
                    }
                }
                // Rows in answer modes are not clickable, so they only show state.
                setClickable(false);
                break;

        }
        mTvOptionsText.setText(vo.getContent());
    }


    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Style.NORMAL, Style.PRESSED, Style.FOCUSED})
    public @interface Style {
        String NORMAL = "normal";
        String PRESSED = "pressed";
        String FOCUSED = "focused";
    }

    @Retention(RetentionPolicy.SOURCE)
    @StringDef({Mode.NORMAL, Mode.ANSWER_SINGLE_CHOICE, Mode.ANSWER_MULTIPLE_CHOICE, Mode.SELECT})
    public @interface Mode {
        String NORMAL = "normal";
        String ANSWER_SINGLE_CHOICE = "answer_single_choice";
        String ANSWER_MULTIPLE_CHOICE = "answer_multiple_choice";
        String SELECT = "select";
    }
}
