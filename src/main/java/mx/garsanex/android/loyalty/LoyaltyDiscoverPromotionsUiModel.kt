/*
 * Loading flag, nullable promotions payload and nullable exception for the discover-promotions
 * view.
 */
package mx.garsanex.android.loyalty

import mx.garsanex.android.loyalty.discovery.LoyaltyDiscoverPromotionsUi

data class LoyaltyDiscoverPromotionsUiModel(
    val showProgress: Boolean,
    val loyaltyDiscoverPromotionsUi: LoyaltyDiscoverPromotionsUi?,
    val exception: Exception?
)
