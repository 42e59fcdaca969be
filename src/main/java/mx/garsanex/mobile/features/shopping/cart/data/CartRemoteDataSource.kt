package mx.garsanex.mobile.features.shopping.cart.data

const val CART_BFF = "cart-bff"

const val CART_SERVICE = "cart-service"

const val ITEM_PATH_SUFFIX = "item"

/**
 * Holds two path segments, unlike the single-segment suffixes around it.
 */
const val UNAVAILABLE_ITEM_PATH_SUFFIX = "item/unavailable"

const val CONSOLIDATE_PATH_SUFFIX = "consolidate"

const val CLEAR_PATH_SUFFIX = "clear"
