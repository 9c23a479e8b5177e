package com.midelia.speech;

public final class R {
    public static final class color {
        public static final int colorAccent = 0x7f06004b;
        public static final int color_primary = 0x7f06007d;
        public static final int color_primary_dark = 0x7f06007e;
    }
    public static final class id {
        public static final int btn = 0x7f090070;
        public static final int btn_start = 0x7f0900cb;
        public static final int btn_start_synthesizer = 0x7f0900cd;
        public static final int btn_stop = 0x7f0900cf;
        public static final int btn_stop_synthesizer = 0x7f0900d1;
        public static final int txtLog = 0x7f090790;
    }
    public static final class integer {
        public static final int SPEECH_APP_ID = 0x7f0a0000;
    }
    public static final class layout {
        public static final int activity_speech_synthesizer = 0x7f0b0060;
        public static final int activity_wakeup_test = 0x7f0b006e;
    }
    public static final class mipmap {
        public static final int ic_launcher = 0x7f0c0000;
    }
    public static final class string {
        public static final int SPEECH_API_KEY = 0x7f0e0014;
        public static final int SPEECH_SECRET_KEY = 0x7f0e0015;
        public static final int app_name = 0x7f0e003e;
    }
    public static final class style {
        public static final int AppTheme = 0x7f0f000d;
    }
}
