/*
 * Screen with one member-service button that takes focus on start and opens the second membership
 * screen when clicked.
 */
package com.midelia.government.hotel;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityMembershipServiceBinding;

/**
 * 会员服务
 */
public class MembershipServiceActivity extends BaseActivity {
    private ActivityMembershipServiceBinding binding;

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_membership_service);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Giving this button focus at start lets a remote-control user press OK immediately
        // without first moving focus with a direction key.
        binding.tvMemberService.requestFocus();

        binding.tvMemberService.setOnClickListener(view -> {
            MembershipServiceActivity2.enter(this);
        });
    }
}
