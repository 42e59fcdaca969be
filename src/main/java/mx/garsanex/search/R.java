package mx.garsanex.search;

public final class R {

    public static final class drawable {
        public static final int not_found_results = 2080440320;

        private drawable() {
        }
    }

    public static final class id {
        public static final int message_view = 2080505856;
        public static final int products_recycler_view = 2080505857;
        public static final int similar_products_progress_bar = 2080505858;
        public static final int similar_products_refresh = 2080505859;
        public static final int similar_products_toolbar = 2080505860;

        private id() {
        }
    }

    public static final class layout {
        public static final int fragment_similar_products = 2080571392;

        private layout() {
        }
    }

    public static final class string {
        public static final int continue_shopping = 2080636928;
        public static final int my_products = 2080636929;
        public static final int no_results = 2080636930;
        public static final int similar_products_title = 2080636931;
        public static final int suggested_products_title = 2080636932;
        public static final int try_to_find_your_products = 2080636933;

        private string() {
        }
    }

    private R() {
    }
}
