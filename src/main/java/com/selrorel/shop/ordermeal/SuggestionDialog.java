/*
 * A dialog fragment that shows the suggestion layout with no title bar on a transparent window,
 * and closes when its close button is pressed.
 */
package com.selrorel.shop.ordermeal;

import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.DialogFragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Button;

import com.selrorel.shop.R;

public class SuggestionDialog extends DialogFragment {

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        getDialog().requestWindowFeature(Window.FEATURE_NO_TITLE);
        // Makes the window background transparent so only the inflated layout's own background
        // shows.
        getDialog().getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        View view = inflater.inflate(R.layout.dialog_suggestion, container, false);
        Button btn_close = view.findViewById(R.id.btn_close);

        // dismiss closes this fragment's dialog.
        btn_close.setOnClickListener(v -> dismiss());
        return view;
    }
}
