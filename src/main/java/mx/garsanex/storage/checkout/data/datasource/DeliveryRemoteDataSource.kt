/*
 * Loads delivery dates two ways. The legacy path runs a GraphQL query through Apollo and merges
 * same-day and later days into one list. The current path calls the Retrofit slots endpoint and
 * maps the response to DeliverySlots. Any exception on that path is turned into Result.Error
 * through restExceptionHandler.
 */
package mx.garsanex.storage.checkout.data.datasource

import com.apollographql.apollo3.ApolloClient

import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.checkout.FetchDeliveryDatesLegacyQuery
import mx.garsanex.storage.checkout.data.model.toDeliveryDatesLegacy
import mx.garsanex.storage.checkout.data.model.toDeliverySameDayDates
import mx.garsanex.storage.checkout.data.model.toDeliverySlots
import mx.garsanex.storage.checkout.domain.DeliveryDayLegacy
import mx.garsanex.storage.checkout.domain.DeliverySlots

class DeliveryRemoteDataSource(
    private val apolloClient: ApolloClient,
    private val deliveryServiceRetrofit: DeliveryServiceRetrofit,
    private val restExceptionHandler: RestExceptionHandler) {

  companion object {
    /**
     * This is the version value sent with the legacy query.
     */
    private const val VERSION = "3"
  }

  suspend fun fetchDeliveryDatesLegacy(
      authToken: String?,
      postalCode: String?
  ): Result<List<DeliveryDayLegacy>> {
    val query = FetchDeliveryDatesLegacyQuery.builder()
        .version(VERSION)
        .zipCode(postalCode)
        .build()

    // The map is typed to allow a null token value.
    val mapHttpHeader = mutableMapOf<String, String?>("Authorization" to authToken)
    val response = fetch(apolloClient, query, mapHttpHeader)
    // Both conversions start from the same deliverySlots of the successful response.
    val dataOnSameDay = response.success()?.deliverySlots?.run {
      this.toDeliverySameDayDates()
    }
    val dataAfterSameDay = response.success()?.deliverySlots?.run {
      // The flag is true when no same-day days were found, meaning dataOnSameDay is null or empty.
      this.toDeliveryDatesLegacy(dataOnSameDay.isNullOrEmpty())
    }

    // An error is returned only when both conversions yield null. Two empty lists still produce a
    // successful empty result.
    if (dataOnSameDay == null && dataAfterSameDay == null) {
      return Result.Error(response.error())
    }

    // Same-day days come first, followed by later days.
    val days = mutableListOf<DeliveryDayLegacy>()
    if (dataOnSameDay != null) days.addAll(dataOnSameDay)
    if (dataAfterSameDay != null) days.addAll(dataAfterSameDay)

    return Result.Success(days)
  }

  suspend fun fetchDeliveryDates(authToken: String?, zipCode: String?, checkoutToken: String?) : Result<DeliverySlots> {
    return try {
      val response = deliveryServiceRetrofit.fetchDeliveryDates(authToken, zipCode, checkoutToken)
      Result.Success(response.toDeliverySlots())
    } catch (exception: Exception) {
      Result.Error(restExceptionHandler.cause(exception))
    }
  }

}
