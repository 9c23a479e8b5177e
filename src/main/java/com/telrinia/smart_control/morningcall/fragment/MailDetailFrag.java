/*
 * Shows one mail's detail in a scroll view with sender, receiver, time and content fields and
 * previous/next buttons. onCreateView inflates lay_morningcall_mail_sub2, looks up the views, and
 * then defers setscrollFocus until after layout. That check makes the scroll view focusable only
 * when its content is taller than the space it can show.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;
import android.widget.ScrollView;
import android.widget.TextView;

import com.telrinia.R;

public class MailDetailFrag extends Fragment {
    ScrollView scrollView;
    View mainView;
    ImageButton last, next;
    TextView textSender, textReciver, textTime, textContent;
    int index = 0;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        mainView = inflater.inflate(R.layout.lay_morningcall_mail_sub2,container,false);
        initView();
        initData();
        return mainView;
    }


    void initView(){
        last = mainView.findViewById(R.id.inbox_last);
        next = mainView.findViewById(R.id.inbox_next);
        textSender = mainView.findViewById(R.id.mail_sender);
        textReciver = mainView.findViewById(R.id.reciver);
        textTime = mainView.findViewById(R.id.reciver_time);
        textContent = mainView.findViewById(R.id.content);
        scrollView = mainView.findViewById(R.id.scrollview);
    }

    void initData(){
        // Heights are known only once the views are laid out.
        scrollView.post(this::setscrollFocus);
    }

    /**
     * Worked example: a 400 px scroll view with 10 px top and bottom padding becomes focusable for
     * a 381 px child (381 + 20 = 401 > 400) but not for a 380 px child. With no child it is never
     * focusable.
     */
    void setscrollFocus(){
        View child = scrollView.getChildAt(0);
        int height;
        if(child != null) {
            height = child.getHeight();
            if(scrollView.getHeight() < height + scrollView.getPaddingTop() + scrollView.getPaddingBottom()){
                scrollView.setFocusable(true);
            }else
                scrollView.setFocusable(false);
        }else
            scrollView.setFocusable(false);
    }
}
