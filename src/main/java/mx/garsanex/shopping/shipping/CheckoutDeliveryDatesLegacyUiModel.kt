/*
 * Carries delivery-date step state for the UI: a progress flag, whether continuing is allowed, the
 * dates and loyalty club details when present, and any exception.
 */
package mx.garsanex.shopping.shipping

import mx.garsanex.core.extensions.Text
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.loyalty.domain.LoyaltyClubState

data class CheckoutDeliveryDatesLegacyUiModel(val showProgress: Boolean,
                                              val enableContinueButton: Boolean,
                                              val deliveryDates: List<DeliveryDayLegacy>?,
                                              val loyaltyClubState: LoyaltyClubState?,
                                              val loyaltyClubSendFreeText: Text?,
                                              val exception: Exception?)
