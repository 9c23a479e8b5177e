/*
 * Screen that inflates its layout through data binding and attaches a NineteenVm built from this
 * activity, with enter() as the plain launch helper. binding is assigned only in setContentView,
 * so that override must have run before onCreate calls binding.setNineteenVm.
 */
package com.midelia.government.partybuild;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.databinding.ActivityNineteenCongressBinding;
import com.midelia.government.partybuild.vm.NineteenVm;

public class NineteenCongressActivity extends BaseActivity{

  private ActivityNineteenCongressBinding binding;

  public static void enter(Context context) {
    Intent intent = new Intent(context, NineteenCongressActivity.class);
    context.startActivity(intent);
  }

  @Override public void setContentView() {
    binding = DataBindingUtil.setContentView(this, R.layout.activity_nineteen_congress);
  }

  @Override public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    NineteenVm nineteenVm = new NineteenVm(this);
    binding.setNineteenVm(nineteenVm);
  }
}
