package mx.garsanex.onboarding;

/**
 * This class acts as a central registry for all resources defined in the project.
 */
public final class R {
    private R() {
    }

    public final static class id {
        public final static int video_view = 2097283079;
        public final static int title_on_boarding_txt = 2097283078;
        public final static int sign_up_button = 2097283077;
        public final static int sign_in_txt = 2097283076;
        public final static int new_container_auth = 2097283075;
        public final static int logo_image_view = 2097283074;
        public final static int legacy_onboarding = 2097283073;
        public final static int explore_txt = 2097283072;

        private id() {
        }
    }

    public final static class layout {
        public final static int activity_on_boarding = 2097348608;

        private layout() {
        }
    }

    public final static class drawable {
        public final static int continue_as = 2097217536;
        public final static int email_sign_in = 2097217537;
        public final static int facebook_sign_in = 2097217538;
        public final static int google_sign_in = 2097217539;
        public final static int ic_justo_sunrise = 2097217540;

        private drawable() {
        }
    }

    public final static class string {
        public final static int email_sign_in = 2097414147;
        public final static int sign_in_txt = 2097414154;
        public final static int just_want_explore_txt = 2097414151;
        public final static int terms_initial_text = 2097414156;
        public final static int and_text = 2097414144;
        public final static int privacy_text = 2097414153;
        public final static int terms_text = 2097414157;
        public final static int guest_sign_in = 2097414150;
        public final static int facebook_sign_in = 2097414148;
        public final static int google_sign_in = 2097414149;
        public final static int signup_button = 2097414155;
        public final static int country_title = 2097414146;
        public final static int auth_title = 2097414145;
        public final static int more_sign_in = 2097414152;

        private string() {
        }
    }
}
