package com.midelia.lib.forscreen.receive;

public final class R {
    public static final class color {
        public static final int black = 0x7f06002c;
        public static final int purple_200 = 0x7f060147;
        public static final int purple_500 = 0x7f060148;
        public static final int purple_700 = 0x7f060149;
        public static final int teal_200 = 0x7f060179;
        public static final int teal_700 = 0x7f06017a;
        public static final int white = 0x7f06019d;
    }
    public static final class drawable {
        public static final int ic_launcher_background = 0x7f0802b9;
    }
    public static final class id {
        public static final int surfaceview = 0x7f0905fb;
        public static final int tv_main_speednet = 0x7f090707;
        public static final int tv_screen_empty = 0x7f090740;
    }
    public static final class layout {
        public static final int module_for_screen_receive_activity_for_screen_receive = 0x7f0b01cc;
        public static final int module_for_screen_receive_activity_for_screen_receive_landscape = 0x7f0b01cd;
        public static final int module_for_screen_receive_activity_main = 0x7f0b01ce;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0000;
        public static final int ic_launcher_round = 0x7f0c0001;
    }
    public static final class string {
        public static final int app_name = 0x7f0e003e;
    }
}
