package mx.garsanex.analytics;

public final class R {
  private R() { }

  public static final class string {
    private string() { }

    public static final int account_screen = 2131951656;

    public static final int add_shopping_list_screen = 2131951662;

    public static final int auth_screen = 2131951675;

    public static final int card_screen = 2131951716;

    public static final int checkout_payment_screen = 2131951738;

    public static final int checkout_place_screen = 2131951740;

    public static final int checkout_screen = 2131951741;

    public static final int collection_screen = 2131951749;

    public static final int confirmation_order_screen = 2131951807;

    public static final int confirmation_state_screen = 2131951808;

    public static final int custom_tab_screen = 2131951820;

    public static final int district_screen = 2131951833;

    public static final int dynamic_url_screen = 2131951836;

    public static final int edit_account_screen = 2131951837;

    public static final int facebook_screen = 2131951860;

    public static final int form_loyalty = 2131951905;

    public static final int home_screen = 2131951921;

    public static final int mercado_pago_screen = 2131952222;

    public static final int orders_screen = 2131952335;

    public static final int payment_methods_screen = 2131952347;

    public static final int paypal_screen = 2131952348;

    public static final int place_form_screen = 2131952384;

    public static final int places_location_screen = 2131952390;

    public static final int places_screen = 2131952392;

    public static final int product_detail_screen = 2131952398;

    public static final int product_image_screen = 2131952399;

    public static final int products_screen = 2131952403;

    public static final int recents_screen = 2131952413;

    public static final int referrals_screen = 2131952418;

    public static final int reschedule_order_screen = 2131952424;

    public static final int settings_screen = 2131952451;

    public static final int shipping_method_screen = 2131952456;

    public static final int shopping_cart_screen = 2131952457;

    public static final int shopping_list_detail_screen = 2131952458;

    public static final int similar_products_screen = 2131952462;

    public static final int verification_account_screen = 2131952514;

    public static final int vouchers_screen = 2131952522;

    public static final int wallet_transaction_screen = 2131952525;

    public static final int zip_code_screen = 2131952534;
  }
}
