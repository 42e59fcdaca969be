/*
 * Loyalty promotion keys that the product mapper matches against loyalty_promotions entries.
 */
package mx.garsanex.storage.products.data.model

object ProductLoyaltyConstants {
  const val DISCOVERY_PROMOTION = "discovery"
  const val CASHBACK_PROMOTION = "cashback"
}
