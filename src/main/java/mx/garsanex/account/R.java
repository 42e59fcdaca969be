package mx.garsanex.account;

public final class R {

    public static final class dimen {
        public static final int button_sign_up_translation = 2113994752;
        public static final int check_box_sign_up_translation = 2113994753;
        public static final int check_box_text_sign_up_translation = 2113994754;
        public static final int close_session_width = 2113994755;

        private dimen() {
        }
    }

    public static final class drawable {
        public static final int custom_toggle_drawable = 2114060288;
        public static final int ic_add_white = 2114060289;
        public static final int ic_birthday = 2114060290;
        public static final int ic_delete = 2114060291;
        public static final int ic_edit_pencil = 2114060292;
        public static final int ic_empty_orders = 2114060293;
        public static final int ic_empty_shopping_list_products = 2114060294;
        public static final int ic_empty_shopping_lists = 2114060295;
        public static final int ic_facebook = 2114060296;
        public static final int ic_google = 2114060297;
        public static final int ic_log_out = 2114060298;
        public static final int ic_more_options = 2114060299;
        public static final int ic_my_orders = 2114060300;
        public static final int ic_padlock = 2114060301;
        public static final int ic_payment_methods = 2114060302;
        public static final int ic_privacy_advise = 2114060303;
        public static final int ic_promos_regulation = 2114060304;
        public static final int ic_refer = 2114060305;
        public static final int ic_referral_code = 2114060306;
        public static final int ic_settings = 2114060307;
        public static final int ic_shipping_address = 2114060308;
        public static final int ic_shipping_date = 2114060309;
        public static final int ic_toggle = 2114060310;
        public static final int ic_toggle_off = 2114060311;

        private drawable() {
        }
    }

    public static final class id {
        public static final int accept_button = 2114125824;
        public static final int accepted_payment_methods_text_view = 2114125825;
        public static final int account_frame_container = 2114125826;
        public static final int account_loyalty_balance_view = 2114125827;
        public static final int account_loyalty_view = 2114125828;
        public static final int account_my_orders_button = 2114125829;
        public static final int account_option_image = 2114125830;
        public static final int account_option_title = 2114125831;
        public static final int account_options_recycler = 2114125832;
        public static final int account_progress_bar = 2114125833;
        public static final int account_toolbar = 2114125834;
        public static final int action_button = 2114125835;
        public static final int activity_main_update_menu_item = 2114125836;
        public static final int add_more_products_button = 2114125837;
        public static final int age_of_consent_check_box = 2114125838;
        public static final int amount_text_view = 2114125839;
        public static final int auth_frame_container = 2114125840;
        public static final int benefits_question_textview = 2114125841;
        public static final int cancel_button = 2114125842;
        public static final int cancel_edit_order_button = 2114125843;
        public static final int cart = 2114125844;
        public static final int change_password_btn = 2114125845;
        public static final int change_password_edit_new_pass = 2114125846;
        public static final int change_password_edit_repeat_pass = 2114125847;
        public static final int change_password_input_layout_new_pass = 2114125848;
        public static final int change_password_input_layout_repeat_pass = 2114125849;
        public static final int change_password_toolbar = 2114125850;
        public static final int choose_the_new_delivery_date_text_view = 2114125851;
        public static final int close_session_progress = 2114125852;
        public static final int close_session_text_view = 2114125853;
        public static final int close_session_title = 2114125854;
        public static final int code_timer_text_view = 2114125855;
        public static final int confirm_button = 2114125856;
        public static final int confirm_edit_order_button = 2114125857;
        public static final int confirm_email_textview = 2114125858;
        public static final int confirm_reschedule_button = 2114125859;
        public static final int confirm_rescheduled_toolbar = 2114125860;
        public static final int confirmation_form_loyalty_button = 2114125861;
        public static final int constraintLayout = 2114125862;
        public static final int contact_support_button = 2114125863;
        public static final int contact_support_container = 2114125864;
        public static final int contact_support_description_text_view = 2114125865;
        public static final int contact_support_title_text_view = 2114125866;
        public static final int container = 2114125867;
        public static final int continue_button = 2114125868;
        public static final int cpf_edit_text = 2114125869;
        public static final int cpf_input_layout = 2114125870;
        public static final int create_payment_method_button = 2114125871;
        public static final int create_place_button = 2114125872;
        public static final int date_line_view = 2114125873;
        public static final int date_of_birth_edit_text = 2114125874;
        public static final int date_of_birth_input_layout = 2114125875;
        public static final int date_text_view = 2114125876;
        public static final int default_button = 2114125877;
        public static final int delete_image_view = 2114125878;
        public static final int delete_place_progress_bar = 2114125879;
        public static final int delivery_date_view = 2114125880;
        public static final int delivery_day_recycler_view = 2114125881;
        public static final int delivery_hour_recycler_view = 2114125882;
        public static final int description_text_view = 2114125883;
        public static final int district_edit_text = 2114125884;
        public static final int district_input_layout = 2114125885;
        public static final int dni_edit_text = 2114125886;
        public static final int dni_input_layout = 2114125887;
        public static final int dynamic_url_container = 2114125888;
        public static final int edit_account_button = 2114125889;
        public static final int edit_account_change_pass_button = 2114125890;
        public static final int edit_account_edit_last_name = 2114125891;
        public static final int edit_account_edit_name = 2114125892;
        public static final int edit_account_frame_container = 2114125893;
        public static final int edit_account_last_name = 2114125894;
        public static final int edit_account_layout_name = 2114125895;
        public static final int edit_account_toolbar = 2114125896;
        public static final int edit_dni_edit_text = 2114125897;
        public static final int edit_dni_input_layout = 2114125898;
        public static final int edit_order_actions_view = 2114125899;
        public static final int edit_order_progress_bar = 2114125900;
        public static final int edit_order_recycler = 2114125901;
        public static final int estimated_time_of_arrival_subtitle = 2114125902;
        public static final int estimated_time_of_arrival_title = 2114125903;
        public static final int estimated_time_of_arrival_view = 2114125904;
        public static final int exit_edit_order_button = 2114125905;
        public static final int expiration_date_text_view = 2114125906;
        public static final int facebook_auth_button = 2114125907;
        public static final int first_name_edit_text = 2114125908;
        public static final int first_name_input_layout = 2114125909;
        public static final int folio_text_view = 2114125910;
        public static final int forgot_password_text_view = 2114125911;
        public static final int form_toolbar = 2114125912;
        public static final int frequency_chip_group_view = 2114125913;
        public static final int frequency_line_view = 2114125914;
        public static final int gender_chip_group_view = 2114125915;
        public static final int gender_line_view = 2114125916;
        public static final int google_auth_button = 2114125917;
        public static final int history_balance_textview = 2114125918;
        public static final int keep_editing_order_button = 2114125919;
        public static final int label_expiration_date_text_view = 2114125920;
        public static final int last_name_edit_text = 2114125921;
        public static final int last_name_input_layout = 2114125922;
        public static final int logo_loyalty = 2114125923;
        public static final int loyalty_club_text_view = 2114125924;
        public static final int loyalty_form = 2114125925;
        public static final int loyalty_form_progress_bar = 2114125926;
        public static final int loyalty_form_view = 2114125927;
        public static final int mail_edit_text = 2114125928;
        public static final int mail_input_layout = 2114125929;
        public static final int member_loyalty_textview = 2114125930;
        public static final int message_view = 2114125931;
        public static final int month_text_view = 2114125932;
        public static final int name_text_view = 2114125933;
        public static final int nested_scroll = 2114125934;
        public static final int new_products_quantity_text_view = 2114125935;
        public static final int notes_container = 2114125936;
        public static final int notes_text_view = 2114125937;
        public static final int number_text_view = 2114125938;
        public static final int oder_product_name = 2114125939;
        public static final int oder_product_price = 2114125940;
        public static final int oder_product_quantity_for_display = 2114125941;
        public static final int order_product_image = 2114125942;
        public static final int order_progress_bar = 2114125943;
        public static final int order_summary_view = 2114125944;
        public static final int order_text_view = 2114125945;
        public static final int order_toolbar = 2114125946;
        public static final int order_tracking_status_view = 2114125947;
        public static final int orders_container = 2114125948;
        public static final int orders_frame_container = 2114125949;
        public static final int orders_progress_bar = 2114125950;
        public static final int orders_recycler = 2114125951;
        public static final int orders_refresh = 2114125952;
        public static final int orders_toolbar = 2114125953;
        public static final int password_edit_text = 2114125954;
        public static final int password_input_layout = 2114125955;
        public static final int payment_method_description_text_view = 2114125956;
        public static final int payment_methods_empty_text_view = 2114125957;
        public static final int payment_methods_frame_container = 2114125958;
        public static final int payment_methods_progress_bar = 2114125959;
        public static final int payment_methods_recycler = 2114125960;
        public static final int payment_methods_toolbar = 2114125961;
        public static final int person_text_view = 2114125962;
        public static final int phone_number_edit_text = 2114125963;
        public static final int phone_text_view = 2114125964;
        public static final int place_text_view = 2114125965;
        public static final int places_progress_bar = 2114125966;
        public static final int places_recycler = 2114125967;
        public static final int places_refresh = 2114125968;
        public static final int places_toolbar = 2114125969;
        public static final int product_info_container = 2114125970;
        public static final int products_order_view = 2114125971;
        public static final int products_recycler = 2114125972;
        public static final int questionLoyaltyFormScrollView = 2114125973;
        public static final int questions_referrals_rv = 2114125974;
        public static final int reason_radio_button = 2114125975;
        public static final int reason_text_view = 2114125976;
        public static final int receive_news_and_offers_checkbox = 2114125977;
        public static final int recover_account_btn = 2114125978;
        public static final int recover_account_edit_mail = 2114125979;
        public static final int recover_account_input_layout_mail = 2114125980;
        public static final int recover_account_toolbar = 2114125981;
        public static final int referral_code_input_layout = 2114125982;
        public static final int referral_code_password_edit_text = 2114125983;
        public static final int referral_code_view = 2114125984;
        public static final int referral_data_scroll = 2114125985;
        public static final int referral_progress_bar = 2114125986;
        public static final int referral_toolbar = 2114125987;
        public static final int referrals_frame_container = 2114125988;
        public static final int reschedule_alert_text_view = 2114125989;
        public static final int reschedule_reasons_recycler_view = 2114125990;
        public static final int rescheduled_button = 2114125991;
        public static final int rescheduled_resume_button = 2114125992;
        public static final int rescheduled_toolbar = 2114125993;
        public static final int resend_code_button = 2114125994;
        public static final int schedule_progress_bar = 2114125995;
        public static final int scheduled_for_text_view = 2114125996;
        public static final int scheduled_resume_for_text_view = 2114125997;
        public static final int selected_payment_method_image_view = 2114125998;
        public static final int selected_payment_method_text_view = 2114125999;
        public static final int send_sms_description_text_view = 2114126000;
        public static final int separator_view = 2114126001;
        public static final int settings_container = 2114126002;
        public static final int settings_toolbar = 2114126003;
        public static final int shipping_container = 2114126004;
        public static final int shipping_date_image = 2114126005;
        public static final int shipping_date_text_view = 2114126006;
        public static final int shipping_place_for_text_view = 2114126007;
        public static final int shipping_resume_container = 2114126008;
        public static final int shipping_resume_date_image = 2114126009;
        public static final int shipping_resume_date_text_view = 2114126010;
        public static final int shipping_resume_place_for_text_view = 2114126011;
        public static final int sign_in_button = 2114126012;
        public static final int sign_in_omit_item = 2114126013;
        public static final int sign_in_text_view = 2114126014;
        public static final int sign_in_toolbar = 2114126015;
        public static final int sign_up_button = 2114126016;
        public static final int sign_up_text_view = 2114126017;
        public static final int sign_up_toolbar = 2114126018;
        public static final int state_text_view = 2114126019;
        public static final int subtitle_form_loyalty = 2114126020;
        public static final int target_chip_group_view = 2114126021;
        public static final int target_line_view = 2114126022;
        public static final int terms_and_conditions_check_box = 2114126023;
        public static final int terms_and_conditions_text_view = 2114126024;
        public static final int terms_form_loyalty = 2114126025;
        public static final int textView2 = 2114126026;
        public static final int text_view_recover_account = 2114126027;
        public static final int title_form_loyalty = 2114126028;
        public static final int title_header_text_view = 2114126029;
        public static final int title_question_birthday_textview = 2114126030;
        public static final int title_text_view = 2114126031;
        public static final int toolbar = 2114126032;
        public static final int total_price_text_view = 2114126033;
        public static final int total_products_text_view = 2114126034;
        public static final int tracking_map_view = 2114126035;
        public static final int transactions_month_recycler = 2114126036;
        public static final int transactions_progress_bar = 2114126037;
        public static final int transactions_recycler = 2114126038;
        public static final int update_order_button = 2114126039;
        public static final int update_password_btn = 2114126040;
        public static final int update_password_edit_new_pass = 2114126041;
        public static final int update_password_edit_repeat_pass = 2114126042;
        public static final int update_password_input_layout_new_pass = 2114126043;
        public static final int update_password_input_layout_repeat_pass = 2114126044;
        public static final int update_password_toolbar = 2114126045;
        public static final int url_edit_text = 2114126046;
        public static final int url_input_layout = 2114126047;
        public static final int verification_account_container_view = 2114126048;
        public static final int verification_code_button = 2114126049;
        public static final int verification_code_description_text_view = 2114126050;
        public static final int verification_code_edit_text = 2114126051;
        public static final int verification_code_input = 2114126052;
        public static final int verification_code_toolbar = 2114126053;
        public static final int verification_phone_label_text_view = 2114126054;
        public static final int verification_phone_toolbar = 2114126055;
        public static final int wallet_balance_view = 2114126056;
        public static final int wallet_divider = 2114126057;
        public static final int wallet_frame_container = 2114126058;
        public static final int wallet_toolbar = 2114126059;
        public static final int warning_text_view = 2114126060;
        public static final int zip_code_edit_text = 2114126061;
        public static final int zip_code_input_layout = 2114126062;

        private id() {
        }
    }

    public static final class layout {
        public static final int activity_account = 2114191360;
        public static final int activity_auth = 2114191361;
        public static final int activity_dynamic_url = 2114191362;
        public static final int activity_edit_account = 2114191363;
        public static final int activity_orders = 2114191364;
        public static final int activity_payment_methods = 2114191365;
        public static final int activity_referrals = 2114191366;
        public static final int activity_settings = 2114191367;
        public static final int activity_verification_account = 2114191368;
        public static final int activity_wallet = 2114191369;
        public static final int bottom_sheet_order = 2114191370;
        public static final int fragment_account = 2114191371;
        public static final int fragment_change_password = 2114191372;
        public static final int fragment_confirm_edit_order = 2114191373;
        public static final int fragment_confirm_reschedule = 2114191374;
        public static final int fragment_dialog_close_session = 2114191375;
        public static final int fragment_dynamic_url = 2114191376;
        public static final int fragment_edit_account = 2114191377;
        public static final int fragment_edit_order = 2114191378;
        public static final int fragment_exit_edit_order = 2114191379;
        public static final int fragment_loyalty_confirmation = 2114191380;
        public static final int fragment_loyalty_form = 2114191381;
        public static final int fragment_order_detail = 2114191382;
        public static final int fragment_orders = 2114191383;
        public static final int fragment_payment_methods = 2114191384;
        public static final int fragment_places = 2114191385;
        public static final int fragment_recover_account = 2114191386;
        public static final int fragment_referrals = 2114191387;
        public static final int fragment_reschedule_order = 2114191388;
        public static final int fragment_sign_in = 2114191389;
        public static final int fragment_update_password = 2114191390;
        public static final int fragment_verification_code = 2114191391;
        public static final int fragment_verification_email = 2114191392;
        public static final int fragment_verification_phone = 2114191393;
        public static final int fragment_wallet = 2114191394;
        public static final int item_account_option = 2114191395;
        public static final int item_order_product = 2114191396;
        public static final int item_orders = 2114191397;
        public static final int item_payment_method = 2114191398;
        public static final int item_place = 2114191399;
        public static final int item_reschedule_reasons = 2114191400;
        public static final int item_reschedule_reasons_header = 2114191401;
        public static final int item_wallet_transaction = 2114191402;
        public static final int item_wallet_transaction_month = 2114191403;

        private layout() {
        }
    }

    public static final class menu {
        public static final int menu_my_account_fragment = 2114256896;
        public static final int menu_orders = 2114256897;
        public static final int menu_sign_in = 2114256898;

        private menu() {
        }
    }

    public static final class plurals {
        public static final int new_products_quantity = 2114322432;
        public static final int products_quantity = 2114322433;
        public static final int subtotal_products_quantity = 2114322434;

        private plurals() {
        }
    }

    public static final class string {
        public static final int about_legal_brazil_address = 2114387968;
        public static final int about_title = 2114387969;
        public static final int about_version = 2114387970;
        public static final int accept_terms_and_conditions = 2114387971;
        public static final int added_to_cart = 2114387972;
        public static final int adyen = 2114387973;
        public static final int age_of_consent_check = 2114387974;
        public static final int benefits_question_textview = 2114387975;
        public static final int button_url_accept = 2114387976;
        public static final int button_url_default = 2114387977;
        public static final int buy_again = 2114387978;
        public static final int can_not_edit_order = 2114387979;
        public static final int cash_payment_method = 2114387980;
        public static final int change_password = 2114387981;
        public static final int change_password_title = 2114387982;
        public static final int change_url_error = 2114387983;
        public static final int change_url_hint = 2114387984;
        public static final int change_url_text = 2114387985;
        public static final int check_your_mail = 2114387986;
        public static final int choose_the_new_delivery_date = 2114387987;
        public static final int close_session = 2114387988;
        public static final int code = 2114387989;
        public static final int configure_url = 2114387990;
        public static final int configure_url_title = 2114387991;
        public static final int confirm_close_session = 2114387992;
        public static final int confirm_close_session_message = 2114387993;
        public static final int confirm_edit_order_dialog_payment_method_description = 2114387994;
        public static final int confirm_edit_order_dialog_title = 2114387995;
        public static final int confirm_email_textview = 2114387996;
        public static final int confirmation_button = 2114387997;
        public static final int congratulations_textview = 2114387998;
        public static final int continue_button = 2114387999;
        public static final int cpf = 2114388000;
        public static final int create_account = 2114388001;
        public static final int date_of_birth = 2114388002;
        public static final int date_payment_method = 2114388003;
        public static final int delete_payment_method_message = 2114388004;
        public static final int delete_payment_method_title = 2114388005;
        public static final int delete_place_message = 2114388006;
        public static final int delete_place_title = 2114388007;
        public static final int discard_changes_button = 2114388008;
        public static final int district = 2114388009;
        public static final int dni = 2114388010;
        public static final int do_you_need_help = 2114388011;
        public static final int edit = 2114388012;
        public static final int edit_accout = 2114388013;
        public static final int edit_order = 2114388014;
        public static final int edit_order_add_more_products = 2114388015;
        public static final int edit_order_confirm = 2114388016;
        public static final int edit_order_no_longer_available = 2114388017;
        public static final int empty_orders = 2114388018;
        public static final int empty_orders_message = 2114388019;
        public static final int enter = 2114388020;
        public static final int error_accept_terms = 2114388021;
        public static final int error_age_of_consent = 2114388022;
        public static final int error_change_password = 2114388023;
        public static final int error_email_already_exist = 2114388024;
        public static final int error_get_account = 2114388025;
        public static final int error_invalid_birth_date = 2114388026;
        public static final int error_invalid_confirm_password = 2114388027;
        public static final int error_invalid_cpf = 2114388028;
        public static final int error_invalid_dni = 2114388029;
        public static final int error_invalid_email = 2114388030;
        public static final int error_invalid_email_form = 2114388031;
        public static final int error_invalid_first_name = 2114388032;
        public static final int error_invalid_last_name = 2114388033;
        public static final int error_invalid_password = 2114388034;
        public static final int error_invalid_password_format = 2114388035;
        public static final int error_invalid_password_length = 2114388036;
        public static final int error_invalid_referral_code = 2114388037;
        public static final int error_invalid_verification_code = 2114388038;
        public static final int error_invalid_zip_code = 2114388039;
        public static final int error_log_out = 2114388040;
        public static final int error_not_available_dni = 2114388041;
        public static final int error_phone_already_exist = 2114388042;
        public static final int estimated_time_of_arrival = 2114388043;
        public static final int exit = 2114388044;
        public static final int exit_edit_order_dialog_description = 2114388045;
        public static final int exit_edit_order_dialog_title = 2114388046;
        public static final int expiration_date = 2114388047;
        public static final int expired = 2114388048;
        public static final int facebook = 2114388049;
        public static final int footer_form_loyalty = 2114388050;
        public static final int forgot_password = 2114388051;
        public static final int google = 2114388052;
        public static final int have_no_saved_cards = 2114388053;
        public static final int helper_cpf = 2114388054;
        public static final int helper_password = 2114388055;
        public static final int in_place = 2114388056;
        public static final int keep_editing_button = 2114388057;
        public static final int last_name = 2114388058;
        public static final int mail = 2114388059;
        public static final int my_account = 2114388060;
        public static final int my_orders = 2114388061;
        public static final int name = 2114388062;
        public static final int negative_amount_currency = 2114388063;
        public static final int new_address_added = 2114388064;
        public static final int new_password = 2114388065;
        public static final int no_expiration = 2114388066;
        public static final int omit = 2114388067;
        public static final int on_error_fb = 2114388068;
        public static final int order_contact_support_description = 2114388069;
        public static final int order_contact_support_title = 2114388070;
        public static final int order_description = 2114388071;
        public static final int order_notes = 2114388072;
        public static final int order_number = 2114388073;
        public static final int order_payment_method = 2114388074;
        public static final int order_total = 2114388075;
        public static final int password = 2114388076;
        public static final int payment_method_details = 2114388077;
        public static final int payment_methods = 2114388078;
        public static final int person_places = 2114388079;
        public static final int phone_number_subtitle = 2114388080;
        public static final int place_deleted = 2114388081;
        public static final int places_empty_message = 2114388082;
        public static final int places_empty_title = 2114388083;
        public static final int privacy_advise = 2114388084;
        public static final int promos_regulation = 2114388085;
        public static final int ready = 2114388086;
        public static final int receive_news_and_offers = 2114388087;
        public static final int recover = 2114388088;
        public static final int recover_account = 2114388089;
        public static final int referral_code_optional = 2114388090;
        public static final int referral_title = 2114388091;
        public static final int reminder_reschedule_info = 2114388092;
        public static final int repeat_password = 2114388093;
        public static final int reschedule_order = 2114388094;
        public static final int resend_code = 2114388095;
        public static final int save_changes = 2114388096;
        public static final int save_password = 2114388097;
        public static final int scheduled_for = 2114388098;
        public static final int send_sms_description = 2114388099;
        public static final int settings = 2114388100;
        public static final int shipping_addresses = 2114388101;
        public static final int sign_in = 2114388102;
        public static final int sign_up = 2114388103;
        public static final int sign_up_instruction = 2114388104;
        public static final int subtitle_loyalty_form = 2114388105;
        public static final int success_change_password = 2114388106;
        public static final int terms_and_conditions = 2114388107;
        public static final int time_format = 2114388108;
        public static final int title_account = 2114388109;
        public static final int title_edit_order = 2114388110;
        public static final int title_form_loyalty = 2114388111;
        public static final int title_settings = 2114388112;
        public static final int verification_code_description = 2114388113;
        public static final int we_sent_instructions = 2114388114;
        public static final int why_do_you_want_to_reschedule = 2114388115;
        public static final int your_order_has_been_rescheduled = 2114388116;
        public static final int yow_can_access_now = 2114388117;
        public static final int zip_code = 2114388118;

        private string() {
        }
    }

    public static final class xml {
        public static final int settings_preferences = 2114453504;

        private xml() {
        }
    }

    private R() {
    }
}
