/*
 * Groups named string constants, plus one integer, into nested objects by feature area, so that
 * code on both sides of a hand-off can refer to the same key without repeating the literal text.
 * Nothing here holds state or runs logic. Each member is a compile-time const, so its value is
 * copied into every place that uses it, and a changed value takes effect only where that code is
 * recompiled. Some constants in different nested objects have identical text. Those constants
 * therefore address one and the same key, and either name reads what the other wrote.
 */
package mx.garsanex.core.navigation

object SharedExtra {
    const val PRODUCT_ID = "product_id"
    const val PRODUCT_POSITION = "product_position"
    /**
     * Has the same text, "collection_name", as Collection.COLLECTION_NAME, so the two names refer
     * to one key.
     */
    const val COLLECTION_NAME = "collection_name"
    const val COLLECTION_ID = "collection_id"
    /**
     * Has the same text, "order_id", as Order.ORDER_ID, so an entry stored under one name is found
     * under the other.
     */
    const val ORDER_ID = "order_id"
    const val QUERY_ID = "query_id"

    object Products {
        /**
         * This is the only value here written in upper case. String comparison in Kotlin is
         * case-sensitive, so "search_type" would be a different key.
         */
        const val SEARCH_TYPE = "SEARCH_TYPE"
        const val SEARCH_ZIP_CODE = "search_zip_code"
        /**
         * The text is "entryPoint", while District.ENTRY_POINT is "entry_point". Despite the
         * matching constant names, these two are distinct keys and are not interchangeable.
         */
        const val ENTRY_POINT = "entryPoint"
        const val OPEN_AFTER_NEW_SEARCH = "open_after_new_search"
        const val SEARCH_ORDER_ID = "search_order_id"
    }

    object SimilarProducts {
        const val SIMILAR_PRODUCT_ID = "similar_product_id"
        const val SIMILAR_PRODUCT_ANY_CART_CHANGES = "similar_product_any_cart_changes"
    }

    object Auth {
        const val AUTH_ENTRY_REFERRAL_EXTRA = "auth_entry_referral"
        const val AUTH_ENTRY_ZIP_CODE_EXTRA = "auth_entry_zip_code"
        const val AUTH_ENTRY_HOME_EXTRA = "auth_entry_home"
        const val AUTH_ENTRY_SESSION_EXPIRED_EXTRA = "auth_entry_session_expired_extra"

        const val AUTH_ENTRY_POINT_KEY = "auth_entry_point_key"
        /**
         * The stored text is "auth_entry_sign_up_action_key", not the wording of the constant's
         * name, so anything matching on the literal must use that text.
         */
        const val AUTH_ENTRY_AUTH_ACTION_KEY = "auth_entry_sign_up_action_key"
        const val AUTH_ENTRY_REFERRAL_CODE_KEY = "auth_entry_referral_code_key"
        const val AUTH_ENTRY_AUTH_SOURCE_KEY = "auth_entry_auth_source_key"
        const val AUTH_ENTRY_ZIP_CODE_SOURCE_KEY = "auth_entry_zip_code_source_key"

        const val AUTH_ENTRY_HOME_ACTION_KEY = "auth_entry_home_action_key"
    }

    object ZipCode {
        /**
         * This is the only Int constant in SharedExtra; every other member is a String.
         */
        const val INVALID_ZIP_CODE_RESULT_CODE = 1002
        const val CLOSE_ZIP_CODE_KEY = "close_zip_code_key"
        const val HOME_ENTRY_POINT = "home_entry_point"
    }

    object Home {
        const val HOME_ENTRY_POINT_KEY = "home_entry_point_key"
        const val HOME_ENTRY_POINT_RECENT_EXTRA = "home_entry_point_recents"
        const val HOME_ENTRY_POINT_PRODUCT_EXTRA = "home_entry_point_product"
        const val HOME_ENTRY_POINT_CHECKOUT_PAYMENT_EXTRA = "home_entry_point_checkout_payment"
        const val HOME_ENTRY_POINT_CART_EXTRA = "home_entry_point_cart"
        const val HOME_ENTRY_POINT_VOUCHERS_EXTRA = "home_entry_point_vouchers"
        const val HOME_ENTRY_POINT_CATEGORIES_EXTRA = "home_entry_point_categories"
        const val HOME_PRODUCT_ID_EXTRA = "home_product_id_extra"
        const val HOME_RECENT_CONTEXT_EXTRA = "home_recent_context_extra"
        const val HOME_ENTRY_CLUB_LOYALTY_EXTRA = "home_entry_club_loyalty"
        const val HOME_IS_LEGACY_HEADER_ENABLED = "home_is_legacy_header_enabled"
    }

    object Order {
        const val CAN_BE_RESCHEDULE = "can_be_reschedule"
        const val IS_CHILD_ORDER = "is_child_order"
        /**
         * Repeats the text of the top-level ORDER_ID, so both constants address one key.
         */
        const val ORDER_ID = "order_id"
        const val ORDER_DELIVERY_DATE = "order_delivery_date"
        const val ORDER_DELIVERY_TIME = "order_delivery_time"
        const val ORDER_DELIVERY_PLACE = "order_delivery_place"
        const val ORDER_NUMBER = "order_number"
        const val SHOW_CART_MENU = "show_cart_menu"
    }

    object Brands {
        const val BRANDS_NAME = "brands_name"
    }

    object Vouchers {
        const val NOTIFICATION_BACKGROUND_COLOR_EXTRA = "notification_background_color_extra"
        const val NOTIFICATION_BODY_EXTRA = "notification_body_extra"
        const val NOTIFICATION_TEXT_COLOR_EXTRA = "notification_text_color_extra"
        const val NOTIFICATION_TITLE_EXTRA = "notification_title_extra"
        const val NOTIFICATION_TYPE_EXTRA = "notification_type_extra"
        const val IS_VOUCHER_BOTTOM_SHEET_REQUESTED = "is_voucher_bottom_sheet_requested"
        const val VOUCHERS_ENTRY_POINT = "vouchers_entry_point"
        /**
         * Shares "checkout_id" with Card.CARD_CHECKOUT_ID, so a value stored under either name is
         * read by the other.
         */
        const val CHECKOUT_ID = "checkout_id"
    }

    object Place {
        const val PLACE_SHIPPING_ADDRESS_ID_EXTRA = "shipping_address_id_extra"
        const val PLACE_ENTRY_POINT = "place_entry_point"
        /**
         * The text "checkout_id_extra" is also used by ShippingMethod.CHECKOUT_ID_EXTRA and
         * Payments.PAYMENTS_CHECKOUT_ID_EXTRA, so all three name a single key.
         */
        const val PLACE_CHECKOUT_ID_EXTRA = "checkout_id_extra"
        /**
         * From here on, most Place keys are bare field names with no prefix, such as "id", "name"
         * and "city". PLACE_ID has the same "id" text as Card.CARD_ID, so putting place and card
         * values in one container would make them share that key.
         */
        const val PLACE_ID = "id"
        const val PLACE_FIRST_NAME = "first_name"
        const val PLACE_LAST_NAME = "last_name"
        const val PLACE_PHONE = "phone"
        const val PLACE_STREET_ADDRESS_1 = "street_address_1"
        const val PLACE_STREET_ADDRESS_2 = "street_address_2"
        const val PLACE_POSTAL_CODE = "postal_code"
        const val PLACE_CITY = "city"
        const val PLACE_CITY_AREA = "city_area"
        const val PLACE_COUNTRY = "country"
        const val PLACE_COUNTRY_CODE = "country_code"
        const val PLACE_COUNTRY_AREA = "country_area"
        const val PLACE_IS_DEFAULT = "is_default"
        const val PLACE_NAME = "name"
    }

    object District {
        /**
         * The text is "entry_point", which is not the same key as Products.ENTRY_POINT
         * ("entryPoint") despite the shared constant name.
         */
        const val ENTRY_POINT = "entry_point"
        const val LOCATION_ADDRESS_NAME_EXTRA = "location_address_name_extra"
        const val LOCATION_ADDRESS_ID_EXTRA = "location_address_id_extra"
        const val LOCATION_ADDRESS_ZIPCODE_EXTRA = "location_address_zipcode_extra"
        const val LOCATION_IS_UPDATED_ZIP_CODE_EXTRA = "location_is_updated_zip_code_extra"
    }

    object EditAccount {
        const val LAUNCHED_FROM_REQUIRED_ACCOUNT_INFO_DIALOG_EXTRA =
            "launched_from_required_account_info_dialog"
    }

    object PayPal {
        const val PAYPAL_PAYLOAD = "paypal_payload"
        const val PAYPAL_URL = "paypal_url"
        const val PAYPAL_DATA = "paypal_data"
    }

    object MercadoPago {
        const val MERCADO_PAGO_URL = "mercado_pago_url"
        const val PAYMENT_ID = "payment_id"
    }

    object Card {
        const val CARD_ENTRY_POINT = "card_entry_point"
        const val CARD_MODE = "card_mode "
        const val CARD_SHOULD_SAVE = "should_save"
        const val CARD_LAST_DIGITS = "last_digits"
        const val CARD_BRAND = "brand"
        const val CARD_EXPIRATION_MONTH = "expiration_month"
        const val CARD_EXPIRATION_YEAR = "expirarion_year"
        const val CARD_REFERENCE = "reference"
        /**
         * Same "id" text as Place.PLACE_ID.
         */
        const val CARD_ID = "id"
        const val CARD_TOKEN = "token"
        /**
         * The text "checkout_total_amount" differs from
         * Payments.PAYMENTS_CHECKOUT_TOTAL_AMOUNT_EXTRA, which ends in "_extra", so these are two
         * separate keys.
         */
        const val CHECKOUT_TOTAL_AMOUNT = "checkout_total_amount"
        const val CARD_ENCRYPTED_SECURITY_CODE = "encrypted_security_code"
        const val CARD_SHIPPING_METHOD = "shipping_method"
        const val CARD_VOUCHER_GATEWAY = "voucher_gateway"
        const val CARD_GATEWAY = "gateway"
        const val CARD_CHECKOUT_ID = "checkout_id"
    }

    object CategoryTree {
        const val DEPARTMENT_ID = "department_id"
        const val CATEGORY_ID = "category_id"
    }

    object Collection {
        /**
         * Same text as the top-level COLLECTION_NAME.
         */
        const val COLLECTION_NAME = "collection_name"
        const val BRAND_NAME = "brand_name"
        const val COLLECTION_BANNER = "collection_banner"
    }

    object Cart {
        const val SOURCE_EXTRA = "source_extra"
    }

    object ShippingMethod {
        /**
         * Shares its text with Place.PLACE_CHECKOUT_ID_EXTRA and
         * Payments.PAYMENTS_CHECKOUT_ID_EXTRA.
         */
        const val CHECKOUT_ID_EXTRA = "checkout_id_extra"
        const val CHECKOUT_TOKEN_EXTRA = "checkout_token_extra"
        const val SHIPPING_METHOD_ENTRY_POINT = "shipping_method_entry_point"
        const val ZIP_CODE_EXTRA = "zip_code_extra"
    }

    object Account {
        const val SHOULD_SHOW_HOME = "should_show_home"
    }

    object Payments {
        const val PAYMENTS_ENTRY_POINT = "payments_entry_point"
        const val PAYMENTS_CHECKOUT_TOTAL_AMOUNT_EXTRA = "checkout_total_amount_extra"
        /**
         * Same "checkout_id_extra" key as Place.PLACE_CHECKOUT_ID_EXTRA and
         * ShippingMethod.CHECKOUT_ID_EXTRA.
         */
        const val PAYMENTS_CHECKOUT_ID_EXTRA = "checkout_id_extra"
    }

    object OnBoarding {
        const val MESSAGE_ONBOARDING = "message_onboarding"
        const val VIDEO_URL = "video_url"
    }
}
