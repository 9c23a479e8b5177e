/*
 * Supplies the shared layout for the morning-call detail fragments: an icon, a list and a
 * subtitle. onCreateView inflates lay_morningcall_heathtips, and initView looks up the views and
 * resets the title to empty. Subclasses set their title after that call, and onViewCreated later
 * copies it into the subtitle view.
 */
package com.telrinia.smart_control.morningcall.fragment;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.telrinia.R;

public class BaseFragment extends Fragment {
    View mainView;
    ImageView imageIcon;
    ListView datalistview;
    TextView subTitle;
    String title;

    @Override public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container,savedInstanceState);
        mainView = inflater.inflate(R.layout.lay_morningcall_heathtips,container,false);
        initView();
        return mainView;
    }

    @Override public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs after onCreateView returns, so the subtitle shows the title as it was last set
        // there.
        subTitle.setText(title);
    }

    void initView(){
        // Because of this reset, a setSubTitle call made before onCreateView is lost. Subclasses
        // must call it after super.onCreateView.
        title = "";
        imageIcon = mainView.findViewById(R.id.image_icon);
        datalistview = mainView.findViewById(R.id.listview_data);
        subTitle = mainView.findViewById(R.id.sub_title);
    }


    String getSubTitle(){return title;}

    void setSubTitle(String title){
        this.title = title;
    }
}
