/*
 * Shows a mail list whose rows open a mail detail. onCreateView keeps the inflater, inflates
 * lay_morningcall_mail_sub1, finds the list and labels, attaches the click handler and binds a
 * MailListAdapter. Every row click puts a fresh MailDetailFrag into the fragment_mail container;
 * the position and id are not passed on.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrinia.R;
import com.telrinia.smart_control.morningcall.adapter.MailListAdapter;

import java.util.ArrayList;
import java.util.List;

public class MailListFrag extends Fragment{
    View mainView;
    ListView mail_listview;
    TextView textinbox, textunread;
    LayoutInflater mInflater;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        // Kept for the adapter built in initAdapter().
        mInflater = inflater;
        mainView = inflater.inflate(R.layout.lay_morningcall_mail_sub1, container, false);
        initView();
        initListener();
        // The order matters: initView must run first, because initListener and initAdapter both
        // use mail_listview.
        initAdapter();
        return mainView;
    }

    void initView() {
        mail_listview = (mainView.findViewById(R.id.mail_listview));
        textinbox = (TextView) mainView.findViewById(R.id.maillist_text);
        textunread = mainView.findViewById(R.id.miallist_unread);

    }

    void initListener() {
        mail_listview.setOnItemClickListener(new AdapterView.OnItemClickListener(){

            @Override public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                MailDetailFrag mailDetailFrag = new MailDetailFrag();
                // With isBack false the replacement is not added to the back stack, so popping the
                // back stack does not bring this list back.
                gotoFrag(mailDetailFrag,false);
            }
        });
    }

    /**
     * Replaces whatever fragment_mail holds, so that id must be a container in the host's current
     * layout. Back-stack recording is optional and controlled by isBack.
     */
    public void gotoFrag(Fragment fragment,boolean isBack){
        FragmentManager fragmentManager = getFragmentManager();
        FragmentTransaction trans = fragmentManager.beginTransaction();
        trans.replace(R.id.fragment_mail,fragment);
        if(isBack) trans.addToBackStack(null);
        trans.commit();
    }

    void initAdapter() {
        // The adapter starts with an empty list, so the list view shows no rows until data is
        // supplied.
        List<String> testData = new ArrayList<>();
        MailListAdapter mailListAdapter = new MailListAdapter(mInflater, testData);
        mail_listview.setAdapter(mailListAdapter);

    }

}
