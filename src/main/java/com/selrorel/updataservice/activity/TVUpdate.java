/*
 * Runs the whole update flow of UpdataActivity with the TV dialog layout.
 */
package com.selrorel.updataservice.activity;

import com.selrorel.updataservice.R;

public class TVUpdate extends UpdataActivity {

    @Override
    public void setContentView() {
        setContentView(R.layout.dialog_upgrade_tv);
    }

}
