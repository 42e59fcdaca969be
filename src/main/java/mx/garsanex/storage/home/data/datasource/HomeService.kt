/*
 * Constants for the home API: the relative endpoint path and the string type keys naming home
 * components.
 */
package mx.garsanex.storage.home.data.datasource

/**
 * This is a relative path, so Retrofit resolves it against the configured base URL, and
 * HomeRetrofit's GET uses it.
 */
const val HOME_ENDPOINT = "v1/home"
const val HEADER_COMPONENT_TYPE = "header"
const val CATEGORY_COMPONENT_TYPE = "categories"
const val FREQUENTS_PRODUCTS_TYPE = "frequentProducts"
const val RECOMMEND_COMPONENT_TYPE = "recommended"
const val FETCH_COMPONENT_TYPE = "fetch"
const val FETCH_RECENT_PRODUCTS_TYPE = "fetchRecentProducts"
const val USER_BAR_COMPONENT_TYPE = "userBar"
const val USER_BAR_LEGACY_COMPONENT_TYPE = "userBarLegacy"
const val LOYALTY_COMPONENT_TYPE = "loyalty"
const val LOYALTY_COUNTER_COMPONENT_TYPE = "loyaltyCounter"
const val COLLECTIONS_COMPONENT_TYPE = "collections"
const val BANNERS_COMPONENT_TYPE = "banners"
const val TEXT_BANNERS_COMPONENT_TYPE = "textBanners"
const val STATIC_BANNERS_COMPONENT_TYPE = "staticBanners"
const val BRANDS_COMPONENT_TYPE = "brands"
