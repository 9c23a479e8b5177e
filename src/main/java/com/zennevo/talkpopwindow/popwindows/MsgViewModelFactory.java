/*
 * Builds MsgItemViewModel objects in a chained style. Builder() gives a fresh builder, setMsgType
 * and setContent fill the title and content, and build() copies them into a new view model that
 * uses the lay_item_msg_box layout. Only PROPERTY_NEW_NOTE sets a title; every other type leaves
 * it as it was, which is null on a fresh builder.
 */
package com.zennevo.talkpopwindow.popwindows;

import com.zennevo.R;

public class MsgViewModelFactory {

    public static final String NOTICE_BROADCAST_NEW = "NOTICE_BROADCAST_NEW";
    public static final String PROPERTY_NEW_NOTE = "PROPERTY_NEW_NOTE";
    public static final String PROPERTY_NEW_NOTICE = "PROPERTY_NEW_NOTICE";
    public static final String PROPERTY_NEW_WARM_REMINDER = "PROPERTY_NEW_WARM_REMINDER";
    public static final String PROPERTY_NEW_DYNAMIC = "PROPERTY_NEW_DYNAMIC";
    public static final String FAMILY_CARE_MESSGE = "FAMILY_CARE_MESSGE";
    public static final String ACTION_BARRAGE = "ACTION_BARRAGE";
    private String title;
    private String content;

    private MsgViewModelFactory() {
        //不用new工厂了
    }

    public static MsgViewModelFactory Builder() {

        return new MsgViewModelFactory();
    }

    public MsgViewModelFactory setMsgType(String type) {
        // Switching on a null type throws NullPointerException. Types not listed, such as
        // ACTION_BARRAGE, match no case and change nothing.
        switch (type) {
            case NOTICE_BROADCAST_NEW:
                //暂时没有

                break;

            case PROPERTY_NEW_NOTE:
                title = "物业消息";
                break;
            case PROPERTY_NEW_NOTICE:
                //不要

                break;
            case PROPERTY_NEW_WARM_REMINDER:
                //不要
                break;
            case PROPERTY_NEW_DYNAMIC:
                //不要

                break;
            case FAMILY_CARE_MESSGE:
                //暂时没有


                break;

        }
        return this;
    }


    public MsgViewModelFactory setContent(String content) {

        this.content = content;
        return this;
    }

    public MsgItemViewModel build() {
        // Each call makes a new view model, so one builder can produce several with the same
        // fields.
        MsgItemViewModel msgItemViewModel = new MsgItemViewModel();

        msgItemViewModel.setLayoutId(R.layout.lay_item_msg_box);
        msgItemViewModel.setTitle(title);
        msgItemViewModel.setContent(content);

        return msgItemViewModel;
    }

}
