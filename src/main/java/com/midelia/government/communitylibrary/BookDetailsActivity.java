/*
 * Shows one book's detail screen, with the background and the reserve button's state taken from
 * intent extras. Pressing the enabled button opens a custom confirmation dialog. Confirming
 * disables the button, marks it as reserved and closes the dialog.
 */
package com.midelia.government.communitylibrary;

import android.app.Dialog;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

import com.midelia.government.R;
import com.midelia.base.widget.CustomDialog;

/**
 * 详情界面
 */

public class BookDetailsActivity extends AppCompatActivity {

    /**
     * Reassigned on every button press. The confirm listener reads this field instead of a local,
     * because the listener is created before build() returns the dialog.
     */
    Dialog dialog;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_bookdetails);

        final Button view = (Button) findViewById(R.id.btn_book);
        // The button starts focused, so it is already selected when the screen opens.
        view.requestFocus();
        if (getIntent() != null) {
            int detailsImage = getIntent().getIntExtra("detailsImage", 0);//从外面传Bg过来
            // Zero is the default when the extra is absent, so in that case the layout's own
            // background stays.
            if (detailsImage != 0) {
                findViewById(R.id.rl_details).setBackgroundResource(detailsImage);
            }
            int detailsBtnState = getIntent().getIntExtra("detailsBtnState", 0);//从外面传btn状态过来，状态不是 1的都是可点击的
            // Only state 1 means already reserved. Any other value, including the missing-extra
            // default 0, leaves the button clickable.
            if (1 == detailsBtnState) {
                view.setText("已预约");
                view.setEnabled(false);
            }
        }

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CustomDialog.Builder builder = new CustomDialog.Builder(BookDetailsActivity.this);
                dialog = builder.cancelTouchout(true)
                        .view(R.layout.dialog_book).cancelable(false)
                        .heightDimenRes(R.dimen.dp_173d5)
                        .widthDimenRes(R.dimen.dp_293d5)
                        .style(R.style.LOGOUTDialog)
                        .addViewOnclick(R.id.btn_confirm, new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                view.setEnabled(false);
                                view.setText("已预约");
                                // By the time confirm can be clicked, the assignment to this field
                                // has completed, so it points at the dialog being shown.
                                dialog.dismiss();
                            }
                        }).build();
                dialog.show();
            }
        });

    }
}
