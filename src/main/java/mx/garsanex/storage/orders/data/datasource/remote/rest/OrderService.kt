/*
 * Holds the relative endpoint paths used by the order REST services.
 */
package mx.garsanex.storage.orders.data.datasource.remote.rest

const val RECENT_URL = "v1/orders/products/recent"

const val ORDER_DETAIL_URL = "v2/orders"

const val LAST_ORDER_URL = "/v1/orders/last-order"
