package com.lorrevik.custompage;

import com.alibaba.android.arouter.facade.annotation.Route;

/**
 * The second user custom page: the same eight configurable slots as the first, under its own
 * route.
 */
@Route(path = "/module_launcher/fragment/user_custom_page2")
public class UserCustomPageFragment2 extends UserCustomPageFragment {
}
