/*
 * Shows four livelihood tiles. The first and fourth open GuideActivity with "0" and "1", the
 * middle two only show a "stay tuned" toast, and focus starts on the first tile.
 */
package com.midelia.government;

import android.os.Bundle;
import android.view.View;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.guide.GuideActivity;
import com.midelia.lib.base.utils.ToastUtil;

public class LivelihoodInformationActivity extends BaseActivity {


    @Override
    public void setContentView() {
        setContentView(R.layout.activity_livelihood_information);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        View img_livelihood_1 = findViewById(R.id.img_livelihood_1);
        View img_livelihood_2 = findViewById(R.id.img_livelihood_2);
        View img_livelihood_3 = findViewById(R.id.img_livelihood_3);
        View img_livelihood_4 = findViewById(R.id.img_livelihood_4);
        img_livelihood_1.setTag("1");
        img_livelihood_2.setTag("2");
        img_livelihood_3.setTag("3");
        img_livelihood_4.setTag("4");

        img_livelihood_1.setOnClickListener(v -> {
            GuideActivity.enter(this, "0");
        });
        img_livelihood_2.setOnClickListener(v -> {
            ToastUtil.show("敬请期待");
        });
        img_livelihood_3.setOnClickListener(v -> {
            ToastUtil.show("敬请期待");
        });
        img_livelihood_4.setOnClickListener(v -> {
            GuideActivity.enter(this, "1");
        });
        // Focus is requested through a posted Runnable, so it runs after onCreate returns and the
        // view is in place, rather than during setup.
        img_livelihood_1.post(new Runnable() {
            @Override
            public void run() {
                img_livelihood_1.requestFocus();
            }
        });

    }
}
