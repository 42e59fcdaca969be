/*
 * Passes every checkout operation straight to CheckoutRemoteDataSource and returns its Result
 * unchanged, holding no state besides that data source. Only three methods touch their inputs.
 * createCheckout and updateCheckoutAddress read the auth token out of their input objects, and
 * addCheckoutPayment turns the payment method into an API request before sending it. Legacy and
 * current variants sit side by side. The current fetch and complete calls also carry a zip code,
 * and complete also carries a cart id.
 */
package mx.garsanex.storage.checkout.data

import mx.garsanex.core.flow.Result
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.domain.toCheckoutPaymentUpdateApiRequest
import mx.garsanex.storage.checkout.data.datasource.CheckoutRemoteDataSource
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutAddressUpdateInput
import mx.garsanex.storage.checkout.domain.CheckoutInput
import mx.garsanex.storage.checkout.domain.CheckoutPayment
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.PurchaseAmount
import mx.garsanex.storage.orders.domain.OrderComplete

/**
 * There is no caching or retry here, so each call reaches the remote data source.
 */
class CheckoutRepository(private val checkoutRemoteDataSource : CheckoutRemoteDataSource) {

  /**
   * The auth token comes from the input's checkoutUser, and the whole input is still sent along
   * with it.
   */
  suspend fun createCheckout(checkoutInput: CheckoutInput) : Result<Checkout> {
    return checkoutRemoteDataSource.createCheckout(checkoutInput.checkoutUser.authToken, checkoutInput)
  }

  suspend fun fetchCheckoutLegacy(authToken: String, checkoutToken: String) : Result<Checkout> {
    return checkoutRemoteDataSource.fetchCheckoutLegacy(authToken, checkoutToken)
  }

  /**
   * This differs from fetchCheckoutLegacy only by also passing zipCode.
   */
  suspend fun fetchCheckout(authToken: String, checkoutToken: String, zipCode: String) : Result<Checkout> {
    return checkoutRemoteDataSource.fetchCheckout(authToken, checkoutToken, zipCode)
  }

  /**
   * The token is read from the input object itself rather than taken as a separate argument.
   */
  suspend fun updateCheckoutAddress(checkoutAddressUpdateInput: CheckoutAddressUpdateInput) : Result<Checkout> {
    return checkoutRemoteDataSource.updateCheckoutAddress(checkoutAddressUpdateInput.authToken, checkoutAddressUpdateInput)
  }

  /**
   * A success carries Unit, so this call returns no updated checkout data.
   */
  suspend fun updateCheckoutTolerance(authToken: String, checkoutId: String, slotWithTolerance: Boolean) : Result<Unit> {
    return checkoutRemoteDataSource.updateCheckoutTolerance(authToken, checkoutId, slotWithTolerance)
  }

  suspend fun updateCheckoutShippingMethod(authToken: String, checkoutId: String, shippingMethodId: String, deliveryDate: String) : Result<Checkout> {
    return checkoutRemoteDataSource.updateCheckoutShippingMethod(authToken, checkoutId, shippingMethodId, deliveryDate)
  }

  suspend fun addCheckoutPaymentLegacy(authToken: String, checkoutId: String, paymentMethod: PaymentMethod) : Result<CheckoutPayment> {
    return checkoutRemoteDataSource.addCheckoutPaymentLegacy(authToken, checkoutId, paymentMethod)
  }

  /**
   * Unlike the legacy variant, checkoutId is folded into the request built from paymentMethod
   * rather than passed as its own argument.
   */
  suspend fun addCheckoutPayment(authToken: String, checkoutId: String, paymentMethod: PaymentMethod) : Result<CheckoutPayment> {
    return checkoutRemoteDataSource.addCheckoutPayment(
      authToken,
      paymentMethod.toCheckoutPaymentUpdateApiRequest(checkoutId)
    )
  }

  /**
   * The result is a voucher notification, not an updated Checkout.
   */
  suspend fun applyDiscountCode(authToken: String, checkoutId: String, discountCode: String) : Result<CheckoutVoucherNotification> {
    return checkoutRemoteDataSource.applyDiscountCode(authToken, checkoutId, discountCode)
  }

  suspend fun addCheckoutNote(authToken: String, checkoutId: String, note: String) : Result<Checkout> {
    return checkoutRemoteDataSource.addCheckoutNote(authToken, checkoutId, note)
  }

  suspend fun checkoutCompleteLegacy(authToken: String, checkoutId: String, paypalPaymentData: String, paypalPayload: String, encryptedSecurityCode: String, mercadoPagoPaymentId: String) : Result<OrderComplete> {
    return checkoutRemoteDataSource.checkoutCompleteLegacy(authToken, checkoutId, paypalPaymentData, paypalPayload, encryptedSecurityCode, mercadoPagoPaymentId)
  }

  /**
   * This takes the same payment arguments as the legacy call plus zipCode and cartId, forwarded in
   * the same order. Every argument is a String, so a swapped position still compiles.
   */
  suspend fun checkoutComplete(authToken: String, checkoutId: String, paypalPaymentData: String, paypalPayload: String, encryptedSecurityCode: String, mercadoPagoPaymentId: String, zipCode: String, cartId: String) : Result<OrderComplete> {
    return checkoutRemoteDataSource.checkoutComplete(authToken, checkoutId, paypalPaymentData, paypalPayload, encryptedSecurityCode, mercadoPagoPaymentId, zipCode, cartId)
  }

  /**
   * Only the auth token is sent, with no checkout id.
   */
  suspend fun fetchRemovedUnavailableCheckoutLines(authToken: String)
      : Result<CheckoutRemoveUnavailable> {
    return checkoutRemoteDataSource.fetchRemovedUnavailableCheckoutLines(authToken)
  }

  /**
   * The minimum purchase amount is looked up per zip code.
   */
  suspend fun minPurchaseAmount(authToken: String, zipCode: String): Result<PurchaseAmount> {
    return checkoutRemoteDataSource.minPurchaseAmount(authToken, zipCode)
  }

}
