package mx.garsanex.shopping;

public final class R {
    private R() {
    }

    public static final class color {
        public static final int label_color = 0x7b020002;
        public static final int lineColor = 0x7b020003;
        public static final int primaryColor = 0x7b020004;
        public static final int selector_delivery_day_text_color = 0x7b020005;
        public static final int stroke_color = 0x7b020006;
        public static final int textColor = 0x7b020007;

        private color() {}
    }

    public static final class dimen {
        public static final int card_chip_height = 0x7b030003;
        public static final int cvv_width = 0x7b030004;
        public static final int delivery_hour_height = 0x7b030005;
        public static final int delivery_hour_width = 0x7b030006;

        private dimen() {}
    }

    public static final class drawable {
        public static final int ic_cart_empty = 0x7b040002;
        public static final int ic_confirmation_error = 0x7b040003;
        public static final int ic_confirmation_success = 0x7b040004;
        public static final int ic_marker = 0x7b040005;
        public static final int ic_marker_gray = 0x7b040006;
        public static final int ic_place = 0x7b040007;
        public static final int ic_powered_by_google = 0x7b040009;
        public static final int selector_delivery_day_background = 0x7b04000a;
        public static final int selector_title_marker = 0x7b04000b;

        private drawable() {}
    }

    public static final class id {
        public static final int add_button = 0x7b050000;
        public static final int add_other_place_text_view = 0x7b050001;
        public static final int address_image_view = 0x7b050003;
        public static final int adyen_card_view = 0x7b050004;
        public static final int cancel_button = 0x7b050008;
        public static final int card_add_button = 0x7b05000e;
        public static final int card_form_progress = 0x7b05000f;
        public static final int card_frame_container = 0x7b050010;
        public static final int card_toolbar = 0x7b050011;
        public static final int checkout_payment_modal_compose_view = 0x7b050012;
        public static final int city_area_edit_text = 0x7b050013;
        public static final int city_area_input_layout = 0x7b050014;
        public static final int city_edit_text = 0x7b050015;
        public static final int city_input_layout = 0x7b050016;
        public static final int confirm_button = 0x7b050017;
        public static final int confirmation_progress_bar = 0x7b050018;
        public static final int confirmation_state_frame_container = 0x7b050019;
        public static final int continue_button = 0x7b05001a;
        public static final int continue_with_text_view = 0x7b05001b;
        public static final int country_input_edit_text = 0x7b05001c;
        public static final int country_input_layout_city = 0x7b05001d;
        public static final int cvv_edit_text = 0x7b05001e;
        public static final int cvv_input_layout = 0x7b05001f;
        public static final int deliver_to_other_person_checkbox = 0x7b050020;
        public static final int delivery_data_divider = 0x7b050021;
        public static final int description_text_view = 0x7b050022;
        public static final int dialog_container = 0x7b050023;
        public static final int digital_card_message_view = 0x7b050024;
        public static final int external_number_edit_text = 0x7b050032;
        public static final int external_number_input_layout = 0x7b050033;
        public static final int first_name_edit_text = 0x7b050034;
        public static final int first_name_input_layout = 0x7b050035;
        public static final int flash_image_state = 0x7b050036;
        public static final int flash_message_toolbar = 0x7b050037;
        public static final int flash_text_view_help = 0x7b050038;
        public static final int flash_text_view_state = 0x7b050039;
        public static final int guideline_marker = 0x7b05003a;
        public static final int interior_number_barrier = 0x7b05003c;
        public static final int interior_number_edit_text = 0x7b05003d;
        public static final int interior_number_input_layout = 0x7b05003e;
        public static final int last_name_edit_text = 0x7b05003f;
        public static final int last_name_input_layout = 0x7b050040;
        public static final int map_fragment = 0x7b050042;
        public static final int marker_image_view = 0x7b050043;
        public static final int mercado_pago_frame_container = 0x7b050044;
        public static final int mercado_pago_web_view = 0x7b050045;
        public static final int message_cvv_text_view = 0x7b050046;
        public static final int message_view = 0x7b050047;
        public static final int message_voucher_text_view = 0x7b050048;
        public static final int name_barrier = 0x7b050049;
        public static final int name_text_view = 0x7b05004a;
        public static final int neighborhood_edit_text = 0x7b05004b;
        public static final int neighborhood_input_layout = 0x7b05004c;
        public static final int other_method_text_view = 0x7b05004d;
        public static final int payment_not_processed_text_view = 0x7b05004e;
        public static final int payment_on_delivery_text_view = 0x7b05004f;
        public static final int payment_radio_button = 0x7b050050;
        public static final int paypal_frame_container = 0x7b050051;
        public static final int paypal_toolbar = 0x7b050052;
        public static final int paypal_web_view = 0x7b050053;
        public static final int person_text_view = 0x7b050054;
        public static final int phone_number_edit_text = 0x7b050055;
        public static final int phone_text_view = 0x7b050056;
        public static final int pix_payment_view = 0x7b050057;
        public static final int place_detail_fragment = 0x7b050058;
        public static final int place_form_container = 0x7b050059;
        public static final int place_form_progress_bar = 0x7b05005a;
        public static final int place_map_fragment = 0x7b05005b;
        public static final int place_name_edit_text = 0x7b05005c;
        public static final int place_name_input_layout = 0x7b05005d;
        public static final int place_name_sample_text_view = 0x7b05005e;
        public static final int place_text_view = 0x7b05005f;
        public static final int place_title_delivery_data = 0x7b050060;
        public static final int places_fragment = 0x7b050061;
        public static final int places_frame_container = 0x7b050062;
        public static final int places_progress_bar = 0x7b050063;
        public static final int places_recycler = 0x7b050064;
        public static final int places_recycler_view = 0x7b050065;
        public static final int places_toolbar = 0x7b050066;
        public static final int primary_address_text_view = 0x7b050067;
        public static final int primary_place_text_view = 0x7b050068;
        public static final int referral_code_view = 0x7b050069;
        public static final int save_button = 0x7b05006a;
        public static final int search_view = 0x7b05006b;
        public static final int secondary_address_text_view = 0x7b05006c;
        public static final int secondary_place_text_view = 0x7b05006d;
        public static final int see_details_button = 0x7b05006e;
        public static final int select_place_text_view = 0x7b05006f;
        public static final int select_radio_button = 0x7b050070;
        public static final int select_the_company_text_view = 0x7b050071;
        public static final int shipping_frame_container = 0x7b050072;
        public static final int shipping_toolbar = 0x7b050073;
        public static final int shopping_cart_container = 0x7b050074;
        public static final int state_input_edit_text = 0x7b050075;
        public static final int state_input_layout_city = 0x7b050076;
        public static final int street_edit_text = 0x7b050077;
        public static final int street_input_layout = 0x7b050078;
        public static final int thanks_card = 0x7b05008d;
        public static final int thanks_description_view_message = 0x7b05008e;
        public static final int thanks_title_view_message = 0x7b05008f;
        public static final int title_cvv_text_view = 0x7b050090;
        public static final int title_marker_text_view = 0x7b050091;
        public static final int toolbar = 0x7b050092;
        public static final int valid_zip_code_progress = 0x7b050093;
        public static final int voucher_chip = 0x7b050094;
        public static final int vouchers_recycler = 0x7b050095;
        public static final int zip_code_barrier = 0x7b050096;
        public static final int zip_code_edit_text = 0x7b050097;
        public static final int zip_code_input_layout = 0x7b050098;

        private id() {}
    }

    public static final class layout {
        public static final int activity_card = 0x7b060000;
        public static final int activity_confirmation_state = 0x7b060001;
        public static final int activity_mercado_pago = 0x7b060002;
        public static final int activity_paypal = 0x7b060003;
        public static final int activity_place_form = 0x7b060004;
        public static final int activity_places = 0x7b060005;
        public static final int activity_places_location = 0x7b060006;
        public static final int activity_shipping = 0x7b060007;
        public static final int activity_shopping_cart_legacy = 0x7b060008;
        public static final int fragment_bottom_sheet_payment_retry = 0x7b060011;
        public static final int fragment_card = 0x7b060012;
        public static final int fragment_checkout_place = 0x7b060013;
        public static final int fragment_confirmation_state = 0x7b060014;
        public static final int fragment_dialog_required_cvv = 0x7b060015;
        public static final int fragment_mercado_pago = 0x7b060016;
        public static final int fragment_paypal = 0x7b060017;
        public static final int fragment_place = 0x7b060018;
        public static final int fragment_place_form = 0x7b060019;
        public static final int fragment_place_form_br = 0x7b06001a;
        public static final int fragment_place_map = 0x7b06001b;
        public static final int fragment_places_location = 0x7b06001c;
        public static final int item_checkout_add_place = 0x7b06001e;
        public static final int item_checkout_place = 0x7b06001f;
        public static final int item_place_location = 0x7b060020;
        public static final int item_place_porwered_by_google = 0x7b060021;
        public static final int item_voucher = 0x7b060022;

        private layout() {}
    }

    public static final class plurals {
        public static final int products_quantity = 0x7b070000;
        public static final int remove_products_from_cart = 0x7b070001;

        private plurals() {}
    }

    public static final class string {
        public static final int add_new_place = 0x7b080000;
        public static final int add_place = 0x7b080001;
        public static final int adyen_error_invalid_data = 0x7b080002;
        public static final int adyen_error_no_input_data = 0x7b080003;
        public static final int another_payment_method = 0x7b080004;
        public static final int button_green_button = 0x7b080005;
        public static final int cancel_cvv = 0x7b080006;
        public static final int cart_error_description = 0x7b080008;
        public static final int cart_error_title = 0x7b080009;
        public static final int checkout_card_expiry_date_hint = 0x7b080021;
        public static final int checkout_card_holder_hint = 0x7b080024;
        public static final int checkout_card_number_hint = 0x7b080029;
        public static final int checkout_card_number_not_valid = 0x7b08002a;
        public static final int checkout_card_postal_code_hint = 0x7b08002b;
        public static final int checkout_card_postal_not_valid = 0x7b08002d;
        public static final int checkout_expiry_date_not_valid = 0x7b080030;
        public static final int checkout_holder_name_not_valid = 0x7b080031;
        public static final int checkout_security_code_not_valid = 0x7b080037;
        public static final int city = 0x7b08003a;
        public static final int city_area = 0x7b08003b;
        public static final int city_optional = 0x7b08003c;
        public static final int clean_cart_message = 0x7b08003d;
        public static final int clean_cart_title = 0x7b08003e;
        public static final int confirmation_message = 0x7b08003f;
        public static final int continue_checkout = 0x7b080040;
        public static final int continue_cvv = 0x7b080041;
        public static final int continue_with = 0x7b080042;
        public static final int deliver_to_other_person = 0x7b080043;
        public static final int delivery_data = 0x7b080044;
        public static final int delivery_hour = 0x7b080045;
        public static final int description_empty_cart = 0x7b080046;
        public static final int details = 0x7b080047;
        public static final int digital_card_warning = 0x7b080048;
        public static final int empty_cart = 0x7b080049;
        public static final int error_cvv = 0x7b08004a;
        public static final int error_encrypter_cvv = 0x7b08004b;
        public static final int error_invalid_city_area = 0x7b08004c;
        public static final int error_invalid_country_area = 0x7b08004d;
        public static final int error_invalid_external_number = 0x7b08004e;
        public static final int error_invalid_first_name = 0x7b08004f;
        public static final int error_invalid_last_name = 0x7b080050;
        public static final int error_invalid_place_name = 0x7b080051;
        public static final int error_invalid_postal_code = 0x7b080052;
        public static final int error_invalid_street = 0x7b080053;
        public static final int error_payment_provider = 0x7b080054;
        public static final int exterior_number = 0x7b080055;
        public static final int first_name_who_receives = 0x7b080056;
        public static final int flash_error_title = 0x7b080057;
        public static final int flash_success_title = 0x7b080058;
        public static final int green_route = 0x7b080059;
        public static final int hint_cvv = 0x7b08005a;
        public static final int if_you_need_help_contact_us = 0x7b08005b;
        public static final int interior_number = 0x7b08005c;
        public static final int last_name_who_receives = 0x7b08005d;
        public static final int locate_your_pin = 0x7b08005e;
        public static final int loyalty_club_almost_sold = 0x7b08005f;
        public static final int mercado_pago = 0x7b080060;
        public static final int name_of_your_place = 0x7b080061;
        public static final int negative_amount_currency = 0x7b080062;
        public static final int order_payment_method = 0x7b080063;
        public static final int out_of_range = 0x7b080064;
        public static final int paid_order = 0x7b080065;
        public static final int paid_order_message = 0x7b080066;
        public static final int pantry_vouchers = 0x7b080067;
        public static final int pay_with_cash_credit_debit_BR = 0x7b080068;
        public static final int pay_with_cash_credit_debit_MX = 0x7b080069;
        public static final int payment_against_delivery = 0x7b08006a;
        public static final int payment_methods = 0x7b08006b;
        public static final int payment_not_processed_add_card = 0x7b08006c;
        public static final int payment_not_processed_confirm_order = 0x7b08006d;
        public static final int payment_on_delivery = 0x7b08006e;
        public static final int person_place = 0x7b08006f;
        public static final int pix_code_copied = 0x7b080070;
        public static final int place_error = 0x7b080071;
        public static final int place_name_sample = 0x7b080072;
        public static final int postal_code = 0x7b080073;
        public static final int retry_other_place = 0x7b080074;
        public static final int select_place = 0x7b080075;
        public static final int select_the_company = 0x7b080076;
        public static final int shipping_address = 0x7b080077;
        public static final int shipping_method = 0x7b080078;
        public static final int state_paid_message = 0x7b080079;
        public static final int state_pending_pix_payment_message = 0x7b08007a;
        public static final int state_transaction_message = 0x7b08007b;
        public static final int street = 0x7b08007d;
        public static final int street_and_number = 0x7b08007e;
        public static final int text_cvv = 0x7b08007f;
        public static final int title_cvv = 0x7b080080;
        public static final int title_green_route = 0x7b080081;
        public static final int title_payments = 0x7b080082;
        public static final int title_places = 0x7b080083;
        public static final int title_shipping = 0x7b080084;
        public static final int unavailable_products_message = 0x7b080085;
        public static final int unavailable_products_title = 0x7b080086;
        public static final int update_cart_description = 0x7b080087;
        public static final int update_cart_title = 0x7b080088;
        public static final int vale = 0x7b080089;

        private string() {}
    }

    public static final class style {
        public static final int PaymentOptionChip = 0x7b09003f;

        private style() {}
    }
}
