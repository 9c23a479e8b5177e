/*
 * Shows a list of phone entries in a focusable RecyclerView, with an empty-state text, backed by a
 * PhoneVM through data binding. setContentView() creates the binding. onCreate then decorates the
 * empty view, attaches a fresh PhoneVM that loads its own data, and waits for layout to put focus
 * on the first row.
 */
package com.midelia.government.convenienphone.ui;

import android.databinding.DataBindingUtil;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.content.ContextCompat;
import android.view.View;
import android.view.ViewTreeObserver;

import com.sylavex.tv.BaseActivity;
import com.midelia.government.R;
import com.midelia.government.convenienphone.vm.PhoneVM;
import com.midelia.government.databinding.LayoutConvenientPhoneBinding;

public class ConvenientPhoneActivity extends BaseActivity {

    LayoutConvenientPhoneBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // setCompoundDrawables draws a drawable only within its own bounds, so the image is sized
        // to dp_175 square before it is attached.
        Drawable emptyDrawable = ContextCompat.getDrawable(this, R.drawable.img_empty2);
        emptyDrawable.setBounds(0, 0, getResources().getDimensionPixelOffset(R.dimen.dp_175), getResources().getDimensionPixelOffset(R.dimen.dp_175));
        binding.tvEmptyView.setCompoundDrawables(null, emptyDrawable, null, null);

        PhoneVM vm = new PhoneVM(getApplicationContext());
        binding.setPhoneVM(vm);

        // Runs after every layout pass until the first row exists. Once a child has focus, the
        // listener removes itself, so with an empty list it keeps firing on each layout.
        binding.recyclerPhone.getViewTreeObserver().addOnGlobalLayoutListener(
                new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        binding.recyclerPhone.requestFocus();
                        if (binding.recyclerPhone.hasFocus()) {
                            if (binding.recyclerPhone.getChildCount() > 0) {
                                View view = binding.recyclerPhone.getChildAt(0);
                                view.requestFocus();
                                binding.recyclerPhone.getViewTreeObserver()
                                        .removeOnGlobalLayoutListener(this);
                            }
                        }
                    }
                }
        );
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.layout_convenient_phone);
    }
}
