package com.nd.hy.android.configs;

import com.nd.sdp.imapp.fix.Hack;

public final class R {

    public R() {
        if (Boolean.FALSE) System.out.println(Hack.class);
    }

    public static final class drawable {
        public static final int android_notice = 2130837594;
        public static final int ic_launcher = 2130840421;
        public drawable() {
            if (Boolean.FALSE) System.out.println(Hack.class);
        }

    }

    public static final class string {
        public static final int app_name = 2131297370;

        public string() {
            if (Boolean.FALSE) System.out.println(Hack.class);
        }

    }

    public static final class layout {
        public static final int app_factory_common_webview_fragment = 2130968629;
        public layout() {
            if (Boolean.FALSE) System.out.println(Hack.class);
        }

    }

    public static final class id {
        public static final int wb_content = 2131755387;
        public id() {
            if (Boolean.FALSE) System.out.println(Hack.class);
        }

    }
}
