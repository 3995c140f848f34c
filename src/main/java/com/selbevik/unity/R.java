package com.selbevik.unity;

public final class R {
    private R() {
    }

    ;

    public static final class string {
        public static final int app_name = 2131361792;

        private string() {
        }

        ;
    }

    ;

    public static final class layout {
        public static final int prompt_view = 2131230739;

        private layout() {
        }

        ;
    }

    ;

    public static final class id {
        public static final int action_buttons = 2131099649;
        public static final int negativeButton = 2131099682;
        public static final int positiveButton = 2131099688;
        public static final int textBox = 2131099707;
        public static final int titleText = 2131099710;

        private id() {
        }

        ;
    }

    ;
}
