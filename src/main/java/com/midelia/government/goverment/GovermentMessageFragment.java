package com.midelia.government.goverment;

import android.support.annotation.DrawableRes;

import com.midelia.government.common.MessageFragment;
import com.midelia.government.common.bridge.MessageDetailsItemComponent;

/**
 * The latest-news list: the notice grid of MessageFragment for one type and subType.
 */
public class GovermentMessageFragment extends MessageFragment {

    public static GovermentMessageFragment newInstance(String type, String subType, @DrawableRes int itemBgRes) {
        GovermentMessageFragment fragment = new GovermentMessageFragment();
        // Same arguments as the MessageFragment of this type and subType.
        fragment.setArguments(MessageFragment.newInstance(type, subType, itemBgRes).getArguments());
        fragment.setComponent(new MessageDetailsItemComponent(type, subType));
        return fragment;
    }
}
