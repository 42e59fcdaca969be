package mx.garsanex.android;

public final class R {
  private R() {}

  public static final class dimen {
    private dimen() {}

    public static final int image_product_height=0x7f07010f;

    public static final int image_product_width=0x7f070110;
  }

  public static final class drawable {
    public static final int ic_arrow_back = 0x7f080168;
    public static final int ic_back = 0x7f08025e;
    public static final int ic_close = 0x7f08025f;
    private drawable() {}

    public static final int ic_arrow_forward=0x7f08016d;

    public static final int ic_categories=0x7f08017c;

    public static final int ic_categories_selected=0x7f08017d;

    public static final int ic_categories_unselected=0x7f08017e;

    public static final int ic_clean_cart_white=0x7f080185;

    public static final int ic_coverage_info=0x7f08018f;

    public static final int ic_empty_vouchers=0x7f080190;

    public static final int ic_home=0x7f080198;

    public static final int ic_home_selected=0x7f080199;

    public static final int ic_home_unselected=0x7f08019a;

    public static final int ic_launcher_background=0x7f0801a0;

    public static final int ic_launcher_foreground=0x7f0801a1;

    public static final int ic_launcher_preview_foreground=0x7f0801a2;

    public static final int ic_loyalty_club=0x7f0801a5;

    public static final int ic_loyalty_club_selected=0x7f0801a7;

    public static final int ic_loyalty_club_unselected=0x7f0801a8;

    public static final int ic_star_selected=0x7f0801cc;

    public static final int ic_star_unselected=0x7f0801cd;

    public static final int ic_user=0x7f0801d2;

    public static final int ic_user_selected=0x7f0801d3;

    public static final int ic_user_unselected=0x7f0801d4;

    public static final int ic_vouchers=0x7f0801d7;

    public static final int ic_vouchers_selected=0x7f0801d8;

    public static final int ic_vouchers_unselected=0x7f0801d9;

    public static final int rating_bar_selector=0x7f080234;

    public static final int recent_icon=0x7f080235;
  }

  public static final class id {
    public static final int add_by_text_view = 0x7f0a059b;
    public static final int add_to_shopping_list = 0x7f0a059c;
    public static final int logo_image_view = 0x7f0a033c;
    public static final int maturation_recycler = 0x7f0a059d;
    public static final int piece_toggle_button = 0x7f0a059e;
    public static final int product_price_text_view = 0x7f0a059f;
    public static final int product_price_without_discount_text_view = 0x7f0a05a0;
    public static final int product_quantity_text_view = 0x7f0a05a1;
    public static final int product_title_text_view = 0x7f0a05a2;
    public static final int variant_chip_group = 0x7f0a05a3;
    public static final int weight_toggle_button = 0x7f0a05a4;
    private id() {}

    public static final int accept_button=0x7f0a0012;

    public static final int activate_voucher_button=0x7f0a004d;

    public static final int add_button=0x7f0a0051;

    public static final int add_zip_code_text_view=0x7f0a0053;

    public static final int address_radio_button=0x7f0a0054;

    public static final int address_text_view=0x7f0a0055;

    public static final int addresses_recycler=0x7f0a0056;

    public static final int addresses_to_zip_input_divider=0x7f0a0057;

    public static final int app_bar_layout_home=0x7f0a006a;

    public static final int app_header_compose_view=0x7f0a006b;

    public static final int available_districts_text_view=0x7f0a0076;

    public static final int banner_container=0x7f0a007b;

    public static final int banner_image_view=0x7f0a007d;

    public static final int barrier_description_and_terms=0x7f0a007f;

    public static final int benefits_recycler=0x7f0a0088;

    public static final int bundle_label_price_text_view=0x7f0a00a6;

    public static final int cancel_button=0x7f0a00ad;

    public static final int cart=0x7f0a00b3;

    public static final int cart_badge=0x7f0a00b4;

    public static final int cart_changes_recycler=0x7f0a00b5;

    public static final int cart_image=0x7f0a00b7;

    public static final int cart_maturation=0x7f0a00b8;

    public static final int cart_name=0x7f0a00ba;

    public static final int cart_price=0x7f0a00bb;

    public static final int cart_summary_view=0x7f0a00bd;

    public static final int category_image_view=0x7f0a00c0;

    public static final int close_button=0x7f0a00d7;

    public static final int collapsing_toolbar=0x7f0a00dc;

    public static final int comments_edit_text=0x7f0a0152;

    public static final int comments_input_layout=0x7f0a0153;

    public static final int conditions_text_view=0x7f0a0156;

    public static final int confirm_button=0x7f0a0157;

    public static final int container_accept_button=0x7f0a015e;

    public static final int container_confirm_button=0x7f0a0160;

    public static final int container_zip_code=0x7f0a0162;

    public static final int continue_button=0x7f0a0166;

    public static final int country_brand=0x7f0a016f;

    public static final int country_image=0x7f0a0170;

    public static final int country_name_text_view=0x7f0a0171;

    public static final int country_progress_bar=0x7f0a0172;

    public static final int country_radio_button=0x7f0a0173;

    public static final int country_recycler=0x7f0a0174;

    public static final int country_refresh=0x7f0a0175;

    public static final int coverage_limited_text_view=0x7f0a0176;

    public static final int customer_support_image=0x7f0a017e;

    public static final int description_text_view=0x7f0a018a;

    public static final int details_button=0x7f0a0191;

    public static final int district_container=0x7f0a01a2;

    public static final int district_edit_text=0x7f0a01a3;

    public static final int district_input=0x7f0a01a4;

    public static final int district_name_text_view=0x7f0a01a5;

    public static final int district_radio_button=0x7f0a01a6;

    public static final int district_recycler=0x7f0a01a7;

    public static final int district_text_view=0x7f0a01a8;

    public static final int district_toolbar=0x7f0a01a9;

    public static final int empty_checkout_vouchers_text_view=0x7f0a01c0;

    public static final int exclusive_banner_recycler=0x7f0a01ce;

    public static final int expiration_text_view=0x7f0a01d3;

    public static final int footer_text_view=0x7f0a01f5;

    public static final int group_voucher_views=0x7f0a0207;

    public static final int half_divider=0x7f0a020a;

    public static final int half_divider_guideline=0x7f0a020b;

    public static final int header_compose_container=0x7f0a020c;

    public static final int header_linear_layout=0x7f0a020d;

    public static final int home_bottom_navigation=0x7f0a0215;

    public static final int home_container=0x7f0a0216;

    public static final int home_header_container=0x7f0a0217;

    public static final int home_progress_bar=0x7f0a0218;

    public static final int home_recycler=0x7f0a0219;

    public static final int home_refresh=0x7f0a021a;

    public static final int issues_feedback_chip_group_view=0x7f0a031c;

    public static final int issues_quality_chip_group_view=0x7f0a031d;

    public static final int item_shopping_cart=0x7f0a0320;

    public static final int join_button=0x7f0a0324;

    public static final int justo_home_image=0x7f0a0327;

    public static final int justo_logo_image_view=0x7f0a0328;

    public static final int legacy_header_container=0x7f0a0332;

    public static final int loyalty_balance_view=0x7f0a033e;

    public static final int loyalty_cart_tag=0x7f0a033f;

    public static final int loyalty_cashback_label_text_view=0x7f0a0340;

    public static final int loyalty_club_refresh=0x7f0a0342;

    public static final int loyalty_club_view=0x7f0a0343;

    public static final int loyalty_container=0x7f0a0344;

    public static final int loyalty_label_barrier=0x7f0a0346;

    public static final int loyalty_order_counter_view=0x7f0a0348;

    public static final int loyalty_progress_bar=0x7f0a034a;

    public static final int loyalty_toolbar=0x7f0a034b;

    public static final int loyalty_wallet_balance_view=0x7f0a034c;

    public static final int manual_code_edit_text=0x7f0a0352;

    public static final int manual_code_input_layout=0x7f0a0353;

    public static final int maturation_description=0x7f0a036d;

    public static final int maturation_quantity=0x7f0a036e;

    public static final int maturation_title=0x7f0a036f;

    public static final int menu_item_account=0x7f0a0372;

    public static final int menu_item_categories=0x7f0a0373;

    public static final int menu_item_home=0x7f0a0374;

    public static final int menu_item_loyalty_club=0x7f0a0375;

    public static final int menu_item_vouchers=0x7f0a0376;

    public static final int message_text_view=0x7f0a0378;

    public static final int message_view=0x7f0a0379;

    public static final int modification_performed=0x7f0a037c;

    public static final int modified_cart_product_image=0x7f0a037d;

    public static final int modified_cart_product_name=0x7f0a037e;

    public static final int modified_price_text_view=0x7f0a037f;

    public static final int name_address_text_view=0x7f0a03a2;

    public static final int negative_button=0x7f0a03ac;

    public static final int order_tracking_view=0x7f0a03d7;

    public static final int positive_button=0x7f0a0411;

    public static final int price_without_discount_cart_text_view=0x7f0a0419;

    public static final int products_change_text_view=0x7f0a041c;

    public static final int progress_bar=0x7f0a041d;

    public static final int progress_recent_indicator=0x7f0a0420;

    public static final int promo_label_price_text_view=0x7f0a0421;

    public static final int quantity_cart=0x7f0a0426;

    public static final int questions_recycler=0x7f0a042f;

    public static final int rating_bar=0x7f0a0431;

    public static final int recent_chip_group=0x7f0a0433;

    public static final int recent_compose=0x7f0a0434;

    public static final int recent_text=0x7f0a0435;

    public static final int return_button=0x7f0a0440;

    public static final int saved_addresses_text_view=0x7f0a044c;

    public static final int search_image=0x7f0a045c;

    public static final int see_details_button=0x7f0a0461;

    public static final int see_more_text_view=0x7f0a0462;

    public static final int see_vouchers_button=0x7f0a0463;

    public static final int select_district_button=0x7f0a0467;

    public static final int select_district_description_text_view=0x7f0a0468;

    public static final int select_district_title_text_view=0x7f0a0469;

    public static final int send_button=0x7f0a046e;

    public static final int send_to_text_view=0x7f0a046f;

    public static final int sign_in_button=0x7f0a0489;

    public static final int steps_recycler=0x7f0a04bc;

    public static final int store_voucher_code_progress_bar=0x7f0a04be;

    public static final int sub_title_text_view=0x7f0a04c0;

    public static final int subtitle_text_view=0x7f0a04c4;

    public static final int terms_text_view=0x7f0a04ea;

    public static final int title_covered_districts_text_view=0x7f0a051b;

    public static final int title_discovery_container=0x7f0a051c;

    public static final int title_discovery_text_view=0x7f0a051d;

    public static final int title_district_coverage_text_view=0x7f0a051e;

    public static final int title_exclusive_banner_text_view=0x7f0a051f;

    public static final int title_text_view=0x7f0a0523;

    public static final int toolbar_home=0x7f0a0527;

    public static final int update_zone_text_view=0x7f0a055f;

    public static final int verify_button=0x7f0a0561;

    public static final int verify_to_login_divider=0x7f0a0562;

    public static final int view_background=0x7f0a0569;

    public static final int view_foreground=0x7f0a056a;

    public static final int voucher_code_text_view=0x7f0a0574;

    public static final int voucher_image_view=0x7f0a0575;

    public static final int voucher_progress_bar=0x7f0a0576;

    public static final int vouchers_frame_container=0x7f0a0579;

    public static final int vouchers_recycler=0x7f0a057a;

    public static final int vouchers_refresh=0x7f0a057b;

    public static final int waiting_progress=0x7f0a057c;

    public static final int warning_message_text_view=0x7f0a0584;

    public static final int warning_title_text_view=0x7f0a0585;

    public static final int zip_code_container=0x7f0a0596;

    public static final int zip_code_edit_text=0x7f0a0597;

    public static final int zip_code_input=0x7f0a0598;

    public static final int zip_code_text_view=0x7f0a0599;

    public static final int zip_code_toolbar=0x7f0a059a;
  }

  public static final class layout {
    public static final int activity_splash = 0x7f0d0177;
    public static final int activity_store = 0x7f0d0178;
    public static final int fragment_bottom_sheet_maturation = 0x7f0d0179;
    public static final int item_cart = 0x7f0d017a;
    private layout() {}

    public static final int activity_district=0x7f0d001e;

    public static final int activity_home=0x7f0d001f;

    public static final int activity_vouchers=0x7f0d0020;

    public static final int activity_zip_code=0x7f0d0022;

    public static final int fragment_bottom_sheet_rating=0x7f0d0060;

    public static final int fragment_bottom_sheet_voucher_view=0x7f0d0061;

    public static final int fragment_cart_updated=0x7f0d0062;

    public static final int fragment_country=0x7f0d0063;

    public static final int fragment_dialog_district_coverage=0x7f0d0064;

    public static final int fragment_district=0x7f0d0065;

    public static final int fragment_home=0x7f0d0066;

    public static final int fragment_loyalty_club=0x7f0d0067;

    public static final int fragment_required_account_info=0x7f0d0068;

    public static final int fragment_transaction_in_progress=0x7f0d0069;

    public static final int fragment_vouchers=0x7f0d006a;

    public static final int fragment_zip_code=0x7f0d006b;

    public static final int item_banner=0x7f0d00d2;

    public static final int item_banner_legacy_collection=0x7f0d00d3;

    public static final int item_cart_change=0x7f0d00d4;

    public static final int item_cart_legacy=0x7f0d00d5;

    public static final int item_country=0x7f0d00d8;

    public static final int item_department_section=0x7f0d00db;

    public static final int item_district=0x7f0d00dc;

    public static final int item_header_country=0x7f0d00df;

    public static final int item_loyalty_balance=0x7f0d00e1;

    public static final int item_loyalty_club=0x7f0d00e2;

    public static final int item_maturation=0x7f0d00e6;

    public static final int item_order_tracking_legacy=0x7f0d00e7;

    public static final int item_recent_section=0x7f0d00ec;

    public static final int item_referral=0x7f0d00ed;

    public static final int item_voucher_card=0x7f0d00ef;

    public static final int item_voucher_header=0x7f0d00f0;

    public static final int item_zipcode_address=0x7f0d00f1;
  }

  public static final class menu {
    private menu() {}

    public static final int home_menu=0x7f0f0000;

    public static final int product_menu=0x7f0f0004;
  }

  public static final class mipmap {
    private mipmap() {}

    public static final int ic_launcher_debug=0x7f100000;

    public static final int ic_launcher_debug_foreground=0x7f100001;

    public static final int ic_launcher_debug_round=0x7f100002;

    public static final int ic_launcher_nightly=0x7f100003;

    public static final int ic_launcher_nightly_foreground=0x7f100004;

    public static final int ic_launcher_nightly_round=0x7f100005;

    public static final int ic_launcher_preview=0x7f100006;

    public static final int ic_launcher_preview_round=0x7f100007;

    public static final int ic_launcher_prod=0x7f100008;

    public static final int ic_launcher_prod_round=0x7f100009;
  }

  public static final class plurals {
    public static final int weight_gram = 0x7f11000a;
    private plurals() {}

    public static final int product_maturation=0x7f110004;
  }

  public static final class string {
    public static final int browse_departments = 0x7f130399;
    public static final int dialog_error_network_message = 0x7f13039a;
    public static final int error_generic = 0x7f13039b;
    public static final int error_suggestion_search = 0x7f1300e9;
    public static final int max_quantity_message = 0x7f13039c;
    public static final int product_add_quantity = 0x7f13039d;
    public static final int product_approx_quantity = 0x7f13039e;
    public static final int product_update_quantity = 0x7f13039f;
    public static final int related_products = 0x7f1303a0;
    public static final int weight_kilogram = 0x7f1303a1;
    private string() {}

    public static final int add_voucher_hint=0x7f13002f;

    public static final int address_zip_code_updated_dialog_title=0x7f130030;

    public static final int addresses_prefix=0x7f130031;

    public static final int app_name=0x7f130037;

    public static final int app_scheme=0x7f130038;

    public static final int br_host_singular=0x7f13004a;

    public static final int cart_change_product_removed=0x7f130065;

    public static final int cart_change_product_updated_to=0x7f130066;

    public static final int cart_changes_by_available=0x7f130067;

    public static final int cart_changes_cancel=0x7f130068;

    public static final int cart_changes_confirm=0x7f130069;

    public static final int cart_changes_dialog_footer=0x7f13006a;

    public static final int cart_quantity_available=0x7f13006b;

    public static final int category_path_prefix=0x7f130071;

    public static final int change_or_add_zip_code=0x7f130072;

    public static final int checkout_path_prefix=0x7f130079;

    public static final int checkout_vouchers_empty_message=0x7f13007f;

    public static final int collections_path_prefix=0x7f130086;

    public static final int com_google_firebase_crashlytics_mapping_file_id=0x7f130087;

    public static final int complete_account_dialog_title=0x7f1300bb;

    public static final int complete_account_later=0x7f1300bc;

    public static final int complete_account_now=0x7f1300bd;

    public static final int continue_zip_code=0x7f1300c2;

    public static final int country_error=0x7f1300c6;

    public static final int country_setup_default_message=0x7f1300c7;

    public static final int country_subtitle=0x7f1300c8;

    public static final int country_title=0x7f1300c9;

    public static final int cta_login=0x7f1300cb;

    public static final int default_web_client_id=0x7f1300cf;

    public static final int district_full_name=0x7f1300d8;

    public static final int error_invalid_zip_code=0x7f1300e8;

    public static final int facebook_app_id=0x7f1300f2;

    public static final int facebook_client_token=0x7f1300f3;

    public static final int fb_login_protocol_scheme=0x7f1300f8;

    public static final int firebase_database_url=0x7f13011f;

    public static final int gcm_defaultSenderId=0x7f130124;

    public static final int google_api_key=0x7f130129;

    public static final int google_app_id=0x7f13012a;

    public static final int google_crash_reporting_api_key=0x7f13012b;

    public static final int google_maps_key=0x7f13012c;

    public static final int google_storage_bucket=0x7f13012d;

    public static final int https_scheme=0x7f130132;

    public static final int justo_host_br=0x7f1301ef;

    public static final int justo_host_mx=0x7f1301f0;

    public static final int justo_scheme=0x7f1301f1;

    public static final int leak_canary_test_class_name=0x7f1301f3;

    public static final int limited_coverage=0x7f1301f4;

    public static final int load_products_error=0x7f1301f5;

    public static final int log_in=0x7f1301f6;

    public static final int loyalty_club_prefix=0x7f1301fa;

    public static final int loyalty_path_prefix=0x7f1301fb;

    public static final int message_districts_empty_list=0x7f13025f;

    public static final int mx_host_singular=0x7f1302a7;

    public static final int name_and_address=0x7f1302b7;

    public static final int new_version_available=0x7f1302bb;

    public static final int new_version_available_message=0x7f1302bc;

    public static final int order_changes_by_available=0x7f1302c6;

    public static final int order_path_prefix=0x7f1302c9;

    public static final int paid_order=0x7f1302d1;

    public static final int paid_order_message=0x7f1302d2;

    public static final int pe_host_singular=0x7f1302e4;

    public static final int products_out_stock=0x7f130311;

    public static final int products_path_prefix=0x7f130312;

    public static final int project_id=0x7f130314;

    public static final int referral_text=0x7f130320;

    public static final int referrals_path_prefix=0x7f130321;

    public static final int reschedule_prefix=0x7f130329;

    public static final int return_district=0x7f13032d;

    public static final int saved_addresses=0x7f13032f;

    public static final int see_more=0x7f130335;

    public static final int see_vouchers=0x7f130338;

    public static final int select_district=0x7f13033a;

    public static final int select_district_description=0x7f13033b;

    public static final int select_district_for_availability=0x7f13033c;

    public static final int select_district_title=0x7f13033d;

    public static final int send_to_zip_code=0x7f130340;

    public static final int send_to_zip_code_address=0x7f130341;

    public static final int service_feedback=0x7f130342;

    public static final int sign_up_path_prefix=0x7f13034d;

    public static final int test_host_singular=0x7f130362;

    public static final int title_account=0x7f130364;

    public static final int title_categories=0x7f130365;

    public static final int title_covered_districts=0x7f130366;

    public static final int title_district_coverage=0x7f130367;

    public static final int title_districts_empty_list=0x7f130368;

    public static final int title_home=0x7f13036b;

    public static final int title_loyalty_club=0x7f13036c;

    public static final int title_onboarding=0x7f13036d;

    public static final int title_search=0x7f13036e;

    public static final int title_send_to=0x7f13036f;

    public static final int title_shopping=0x7f130370;

    public static final int title_vouchers=0x7f130371;

    public static final int type_district=0x7f130378;

    public static final int verify_zip_code=0x7f130383;

    public static final int voucher_activated=0x7f130385;

    public static final int voucher_stored_successfuly=0x7f130386;

    public static final int vouchers_not_available_description=0x7f130387;

    public static final int vouchers_not_available_title=0x7f130388;

    public static final int vouchers_prefix=0x7f130389;

    public static final int welcome_justo=0x7f13038f;

    public static final int your_session_expired=0x7f130392;

    public static final int your_session_expired_message=0x7f130393;

    public static final int zip_code_availability_message=0x7f130394;

    public static final int zip_code_hint=0x7f130395;

    public static final int zip_code_updated=0x7f130397;
  }
  public static final class color {
    private color() { }

    public static final int background_c = 0x7f06058b;
    public static final int black = 0x7f060024;
    public static final int cash_back_color = 0x7f06058c;
    public static final int green_offer = 0x7f06058d;
    public static final int hint_c = 0x7f06058e;
    public static final int primary_text_color_dark = 0x7f06058f;
  }
}
