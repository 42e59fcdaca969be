/*
 * Passes payment-method requests straight through to a remote data source and adds only the
 * conversion of card input. Each call is suspend and returns whatever the data source returns,
 * with the auth token forwarded unchanged. The two token-creation calls differ only in which
 * request shape the AdyenCard is turned into before the call.
 */
package mx.garsanex.storage.account.payment.data

import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodRemoteDataSource
import mx.garsanex.storage.account.payment.domain.AdyenCard
import mx.garsanex.storage.account.payment.domain.toCheckoutPaymentCreateApiRequest
import mx.garsanex.storage.account.payment.domain.toCreateAdyenTokenLegacyMutation

class PaymentMethodRepository(
  private val paymentMethodRemoteDataSource: PaymentMethodRemoteDataSource
) {
  suspend fun fetchAdyenPaymentMethods(authToken: String, amount: Double) = paymentMethodRemoteDataSource.fetchAdyenPaymentMethods(authToken, amount)

  /**
   * The legacy path converts the card with toCreateAdyenTokenLegacyMutation before delegating.
   */
  suspend fun createAdyenTokenLegacy(authToken: String, adyenCard: AdyenCard) = paymentMethodRemoteDataSource.createAdyenTokenLegacy(authToken, adyenCard.toCreateAdyenTokenLegacyMutation())

  suspend fun createAdyenToken(authToken: String, adyenCard: AdyenCard) = paymentMethodRemoteDataSource.createAdyenToken(authToken, adyenCard.toCheckoutPaymentCreateApiRequest())

  suspend fun fetchLegacyPaymentMethods(authToken: String) = paymentMethodRemoteDataSource.fetchLegacyPaymentMethods(authToken)

  suspend fun fetchPaymentMethods(authToken: String) = paymentMethodRemoteDataSource.fetchPaymentMethods(authToken)

  suspend fun fetchSavedPaymentMethods(authToken: String) = paymentMethodRemoteDataSource.fetchSavedPaymentMethods(authToken)

  /**
   * This is the only call here that sends no auth token.
   */
  suspend fun fetchVoucherMethods() = paymentMethodRemoteDataSource.fetchVoucherMethods()

  suspend fun deletePaymentMethod(authToken: String, id: String) = paymentMethodRemoteDataSource.deletePaymentMethod(authToken, id)
}
