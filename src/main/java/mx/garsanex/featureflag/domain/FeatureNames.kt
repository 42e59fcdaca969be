/*
 * Flag keys used as featureName; the orders key uses hyphens, the others underscores.
 */
package mx.garsanex.featureflag.domain

const val MOBILE_SEARCH_PERSONALIZATION = "mobile_search_personalization"
const val MOBILE_TELEMETRY = "mobile_telemetry"
const val MOBILE_ORDERS_V2 = "mobile-orders-v2"
