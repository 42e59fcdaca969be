/*
 * Forwards delivery-date requests to DeliveryRemoteDataSource, one for current slots and one for
 * the legacy list. All arguments are nullable and passed on without checks.
 */
package mx.garsanex.storage.checkout.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.checkout.data.datasource.DeliveryRemoteDataSource
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.DeliverySlots

class DeliveryRepository(private val deliveryRemoteDataSource : DeliveryRemoteDataSource) {

  suspend fun fetchDeliveryDates(authToken: String?, zipCode: String?, checkoutToken: String?) : Result<DeliverySlots> {
    return deliveryRemoteDataSource.fetchDeliveryDates(authToken, zipCode, checkoutToken)
  }

  /**
   * The legacy variant returns a flat list of days and takes no checkout token.
   */
  suspend fun fetchDeliveryDatesLegacy(authToken: String?, postalCode: String?) : Result<List<DeliveryDayLegacy>> {
    return deliveryRemoteDataSource.fetchDeliveryDatesLegacy(authToken, postalCode)
  }

}
