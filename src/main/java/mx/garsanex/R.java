package mx.garsanex;

public final class R {

    public static final class id {
        public static final int webview;

        static {
            webview = 2131363207;
        }

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_webview;

        static {
            activity_webview = 2131558433;
        }

        private layout() {
        }
    }

    private R() {
    }
}
