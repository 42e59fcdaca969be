/*
 * Declares bare URL path segments as compile-time constants, each without slashes, so any joining
 * and ordering happens wherever they are used. The string values, not the constant names, are what
 * a route would contain, and several names differ from their segments, so check the value before
 * reusing a constant. Because they are const vals, the values are inlined into callers at compile
 * time.
 */
package mx.garsanex.mobile.core.network

const val ADDRESS_ENDPOINT = "address"
const val AUTH_ENDPOINT = "auth"
const val BANNERS_ENDPOINT = "banners"
const val BOTTOM_SHEET_ENDPOINT = "bottomsheet"
const val BRANDS_ENDPOINT = "brands"
const val CART_ENDPOINT = "cart"
const val CATEGORIES_ENDPOINT = "categories"
/**
 * Has the same value as SWIMLANES_ENDPOINT, so both names resolve to "swimlanes".
 */
const val CATEGORY_ENDPOINT = "swimlanes"
const val CHANGE_ENDPOINT = "update"
const val CHECKOUT_ENDPOINT = "checkout"
const val COLLECTIONS_ENDPOINT = "collections"
const val COUNTRY_ENDPOINT = "country"
const val COUPON_ENDPOINT = "coupon"
const val COUPONS_ENDPOINT = "coupons"
const val COUPONS_SERVICE_ENDPOINT = "coupons-service"
const val CPF_ENDPOINT = "cpf"
const val DELIVERY_NOTES_ENDPOINT = "note"
const val DEPARTMENTS_ENDPOINT = "departments"
const val DNI_ENDPOINT = "dni"
const val EMAIL_ENDPOINT = "email"
/**
 * Resolves to "orders", while the "favorites" segment belongs to MOST_SOLD_ENDPOINT.
 */
const val FAVORITES_ENDPOINT = "orders"
const val FREQUENTS_ENDPOINT = "frequent"
/**
 * The version segments "v1" and "v2" sit among the resource names.
 */
const val JUSTO_API_V1 = "v1"
const val JUSTO_API_V2 = "v2"
const val LIST_ENDPOINT = "list"
const val LOGIN_ENDPOINT = "login"
const val LOGOUT_ENDPOINT = "logout"
const val LOYALTY_CLUB_ENDPOINT = "club"
const val LOYALTY_ENDPOINT = "loyalty"
const val LOYALTY_FORM_ENDPOINT = "form"
const val LOYALTY_FORM_QUESTIONS_ENDPOINT = "questions"
const val MMP_ENDPOINT = "mmp"
const val MOBILE_ENDPOINT = "mobile-api"
const val MOBILE_FEATURES_ENDPOINT = "features"
const val MOST_SOLD_ENDPOINT = "favorites"
const val PASSWORD_ENDPOINT = "password"
const val PAYMENTS_ENDPOINT = "paymentMethods"
const val PERSONALIZATION_ENDPOINT = "personalization"
const val PHONE_ENDPOINT = "phone"
const val PRODUCTS_ENDPOINT = "products"
const val RECENT_ENDPOINT = "new"
const val RECOMMENDED_ENDPOINT = "recommendations"
const val RECOVER_ENDPOINT = "recover"
const val REGISTER_ENDPOINT = "register"
const val RELATED_ENDPOINT = "related"
const val SEARCH_ENDPOINT = "search"
const val SEARCH_RESULTS_ENDPOINT = "results"
const val SIGNUP_ENDPOINT = "signup"
const val SLOTS_ENDPOINT = "slots"
const val SWIMLANES_ENDPOINT = "swimlanes"
const val USER_ENDPOINT = "user"
const val USER_INFORMATION_ENDPOINT = "information"
const val VERIFY_ENDPOINT = "validate"
