/*
 * Connects the checkout flow to the backend in two ways: through GraphQL calls on an ApolloClient,
 * and through REST calls on two Retrofit services. Every call ends in a Result that wraps a domain
 * object. The GraphQL methods follow one pattern: build the query or mutation, send it with an
 * Authorization header holding the caller's token, map the payload, and return Success only when
 * the mapping gives a value and the payload's error list is null or empty. Any other outcome goes
 * through createCheckoutException, or through the discount-specific classifier for coupon codes.
 * The REST methods instead treat a modal in the response body as a payment failure, and they hand
 * thrown exceptions to RestExceptionHandler.
 */
package mx.garsanex.storage.checkout.data.datasource

import com.apollographql.apollo3.ApolloClient
import mx.garsanex.core.exceptions.RestExceptionHandler
import mx.garsanex.core.extensions.containsAny
import mx.garsanex.core.extensions.fetch
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.perform
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.error
import mx.garsanex.core.flow.success
import mx.garsanex.storage.account.payment.data.datasource.PaymentMethodServiceRetrofit
import mx.garsanex.storage.account.payment.data.model.CheckoutPaymentUpdateApiRequest
import mx.garsanex.storage.account.payment.data.model.toCheckoutPayment
import mx.garsanex.storage.account.payment.data.model.toCheckoutPaymentModal
import mx.garsanex.storage.account.payment.domain.PaymentMethod
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation
import mx.garsanex.storage.checkout.CheckoutNoteAddMutation
import mx.garsanex.storage.checkout.CheckoutPaymentAddLegacyMutation
import mx.garsanex.storage.checkout.CheckoutRemoveUnavailableVariantsMutation
import mx.garsanex.storage.checkout.CheckoutUpdateToleranceMutation
import mx.garsanex.storage.checkout.DiscountCodeMutation
import mx.garsanex.storage.checkout.FetchCheckoutLegacyQuery
import mx.garsanex.storage.checkout.FetchCheckoutQuery
import mx.garsanex.storage.checkout.MinPurchaseAmountQuery
import mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation
import mx.garsanex.storage.checkout.data.model.CheckoutCompleteAdditionalData
import mx.garsanex.storage.checkout.data.model.CheckoutCompleteAdditionalDataDetails
import mx.garsanex.storage.checkout.data.model.CheckoutCompleteApiRequest
import mx.garsanex.storage.checkout.data.model.toCheckout
import mx.garsanex.storage.checkout.data.model.toCheckoutPayment
import mx.garsanex.storage.checkout.data.model.toCheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.data.model.toCheckoutVoucherNotification
import mx.garsanex.storage.checkout.data.model.toOrderComplete
import mx.garsanex.storage.checkout.data.model.toPurchaseAmount
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutAddressUpdateInput
import mx.garsanex.storage.checkout.domain.CheckoutInput
import mx.garsanex.storage.checkout.domain.CheckoutPayment
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.PurchaseAmount
import mx.garsanex.storage.checkout.domain.toCheckoutAddressUpdateMutation
import mx.garsanex.storage.checkout.domain.toCreateCheckoutMutation
import mx.garsanex.storage.checkout.exception.CheckoutExpiredException
import mx.garsanex.storage.checkout.exception.CouponInvalidException
import mx.garsanex.storage.checkout.exception.CouponNotAppliedException
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.tracking.data.toTrackingEvent
import mx.garsanex.storage.type.AdditionalData
import mx.garsanex.storage.type.AdditionalDataDetails
import mx.garsanex.storage.type.GatewayExtraData
import mx.garsanex.storage.type.GatewaysEnum
import mx.garsanex.storage.type.PaymentInput

/**
 * Keeps only the injected clients and handler and holds no state between calls, so each method
 * builds its own request and headers and the methods share nothing beyond the error helpers below.
 */
class CheckoutRemoteDataSource(
  private val apolloClient: ApolloClient,
  private val paymentMethodServiceRetrofit: PaymentMethodServiceRetrofit,
  private val checkoutServiceRetrofit: CheckoutServiceRetrofit,
  private val restExceptionHandler: RestExceptionHandler
) {

  companion object {

    /**
     * These two substrings are looked for in error messages by createCheckoutException; a message
     * containing either one is treated as a missing or expired checkout.
     */
    private const val CHECKOUT_NOT_EXISTS = "Checkout matching query does not exist."
    private const val MESSAGE_CHECKOUT_EXPIRED = "Couldn't resolve to a node:"
    /**
     * Looked for as a substring in every discount error message; one match anywhere marks the code
     * as invalid.
     */
    private const val COUPON_INVALID = "CouponInvalid"
    /**
     * These are compared with an error's field value, not its message, to pick out the title and
     * body parts of a coupon-not-applied error.
     */
    private const val COUPON_ERROR_TITLE = "errorTitle"
    private const val COUPON_ERROR_BODY = "errorBody"
  }

  suspend fun createCheckout(authToken: String, checkoutInput: CheckoutInput): Result<Checkout> {
    val headers = mutableMapOf("Authorization" to authToken)

    val mutation = checkoutInput.toCreateCheckoutMutation()

    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutCreate?.errors

    // Success needs both a mapped checkout and an empty error list, so a response that carries a
    // checkout alongside errors is still reported as a failure.
    data?.checkoutCreate?.checkout?.cartCheckoutFragment?.toCheckout()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    // Only the first error's message is used; when there are no errors at all, for example a null
    // payload, the message is null and createCheckoutException falls back to the result's own
    // error.
    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  /**
   * Reads a checkout by token through the legacy query, which needs no zip code.
   */
  suspend fun fetchCheckoutLegacy(authToken: String, checkoutToken: String): Result<Checkout> {
    val query = createFetchCheckoutLegacyQuery(checkoutToken)
    val headers = mutableMapOf("Authorization" to authToken)


    val result = apolloClient.fetch(query, headers)

    val data = result.success()

    data?.checkout?.checkoutFragmentLegacy?.toCheckout()?.also {
      return Result.Success(it)
    }

    // A failed request, a null checkout and a fragment that cannot be mapped all end here, with a
    // CheckoutExpiredException handed to result.error, so an unreadable checkout is treated like
    // an expired one.
    return Result.Error(result.error(CheckoutExpiredException()))
  }

  private fun createFetchCheckoutLegacyQuery(checkoutToken: String): FetchCheckoutLegacyQuery {
    return FetchCheckoutLegacyQuery.builder()
      .token(checkoutToken)
      .build()
  }

  /**
   * Reads the checkout through the bffCheckout field with the given zip code; a missing result is
   * reported the same way as in fetchCheckoutLegacy.
   */
  suspend fun fetchCheckout(authToken: String, checkoutToken: String, zipCode: String): Result<Checkout> {
    val query = createFetchCheckoutQuery(checkoutToken, zipCode)
    val headers = mutableMapOf("Authorization" to authToken)


    val result = apolloClient.fetch(query, headers)

    val checkoutFragment = result.success()?.bffCheckout?.checkoutFragment?.toCheckout()

    checkoutFragment?.also {
      return Result.Success(it)
    }

    return Result.Error(result.error(CheckoutExpiredException()))
  }

  /**
   * priceWithDiscounts defaults to false and fetchCheckout never overrides it, so prices are
   * always requested without discounts here.
   */
  private fun createFetchCheckoutQuery(
    checkoutToken: String,
    zipCode: String,
    priceWithDiscounts: Boolean = false
  ): FetchCheckoutQuery {
    return FetchCheckoutQuery.builder()
      .token(checkoutToken)
      .postalCode(zipCode)
      .priceWithDiscounts(priceWithDiscounts)
      .build()
  }

  /**
   * Sends the address update and returns the updated checkout, using the same success and error
   * rules as createCheckout.
   */
  suspend fun updateCheckoutAddress(
    authToken: String,
    checkoutAddressUpdateInput: CheckoutAddressUpdateInput
  ): Result<Checkout> {

    val headers = mutableMapOf<String, String?>("Authorization" to authToken)
    val mutation = checkoutAddressUpdateInput.toCheckoutAddressUpdateMutation()

    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutShippingAddressUpdate?.errors

    data?.checkoutShippingAddressUpdate?.checkout?.toCheckout()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  /**
   * The payload carries nothing that is used, so success only needs a non-null payload and no
   * errors, and the call returns Unit.
   */
  suspend fun updateCheckoutTolerance(
    authToken: String,
    checkoutId: String,
    slotWithTolerance: Boolean
  ): Result<Unit> {

    val mutation = CheckoutUpdateToleranceMutation(checkoutId, slotWithTolerance)

    val headers = mutableMapOf("Authorization" to authToken)
    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutUpdateTolerance?.errors

    data?.checkoutUpdateTolerance
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(Unit) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  /**
   * Sets the shipping method and passes deliveryDate through as the caller's string, with no
   * parsing or checking.
   */
  suspend fun updateCheckoutShippingMethod(
    authToken: String,
    checkoutId: String,
    shippingMethodId: String,
    deliveryDate: String
  ): Result<Checkout> {

    val mutation = UpdateCheckoutShippingMethodMutation(
      checkoutId, shippingMethodId, deliveryDate
    )

    val headers = mutableMapOf("Authorization" to authToken)
    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutShippingMethodUpdate?.errors

    data?.checkoutShippingMethodUpdate?.checkout?.toCheckout()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  /**
   * Adds a payment through the GraphQL mutation; the REST path is addCheckoutPayment.
   */
  suspend fun addCheckoutPaymentLegacy(
    authToken: String,
    checkoutId: String,
    paymentMethod: PaymentMethod
  ): Result<CheckoutPayment> {
    val mutation = createCheckoutPaymentAddLegacyMutation(checkoutId, paymentMethod)

    val headers = mutableMapOf("Authorization" to authToken)
    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutPaymentCreate?.errors

    data?.checkoutPaymentCreate?.toCheckoutPayment()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  private fun createCheckoutPaymentAddLegacyMutation(
    checkoutId: String,
    paymentMethod: PaymentMethod
  ): CheckoutPaymentAddLegacyMutation {
    val builder = CheckoutPaymentAddLegacyMutation.builder()
      .checkoutId(checkoutId)

    // The payment method's id is sent as the payment token, and its gateway string is turned into
    // a GatewaysEnum by safeValueOf.
    val paymentInputBuilder = PaymentInput.builder()
      .token(paymentMethod.id)
      .gateway(GatewaysEnum.safeValueOf(paymentMethod.gateway))

    // Gateway extra data is attached only when the voucher gateway is non-empty; an empty string
    // leaves the field unset.
    if (paymentMethod.voucherGateway.isNotEmpty()) {
      paymentInputBuilder.gatewayExtraData(createGatewayExtraData(paymentMethod.voucherGateway))
    }

    // The one shouldSaved flag drives both saveCard and saveAsDefault, so a card that is saved
    // also becomes the default.
    val paymentInput = paymentInputBuilder.saveCard(paymentMethod.shouldSaved)
      .saveAsDefault(paymentMethod.shouldSaved)
      .savePaymentPaypal(paymentMethod.shouldSavedPayPal)
      .build()

    return builder.input(paymentInput).build()
  }

  private fun createGatewayExtraData(voucherGateway: String): GatewayExtraData {
    return GatewayExtraData.builder()
      .pantryVoucherMethod(voucherGateway)
      .build()
  }

  /**
   * Adds a payment through REST. Success maps the response body, a modal becomes
   * PaymentFailureException, and any thrown exception goes through restExceptionHandler.
   */
  suspend fun addCheckoutPayment(
    authToken: String,
    checkoutPaymentUpdateApiRequest: CheckoutPaymentUpdateApiRequest
  ): Result<CheckoutPayment> {
    return try {
      val result = paymentMethodServiceRetrofit
        .createCheckoutPayment(authToken, checkoutPaymentUpdateApiRequest)

      // The backend can answer normally and still reject the payment; the modal is checked first
      // so that a rejected payment is never mapped as a success.
      result.modal?.let {
        return Result.Error(PaymentFailureException(it.toCheckoutPaymentModal()))
      }

      Result.Success(result.toCheckoutPayment())
    } catch (e: Exception) {
      Result.Error(restExceptionHandler.cause(e))
    }
  }

  /**
   * Applies a coupon code. On failure, the whole error list is classified so that coupon-specific
   * exceptions can be told apart from general checkout errors.
   */
  suspend fun applyDiscountCode(
    authToken: String,
    checkoutId: String,
    discountCode: String
  ): Result<CheckoutVoucherNotification>{
    val discountCodeMutation = DiscountCodeMutation
      .builder()
      .checkoutId(checkoutId)
      .discountCode(discountCode.trim())
      .build()

    val headers = mutableMapOf("Authorization" to authToken)
    val result = apolloClient.perform(discountCodeMutation, headers)

    val data = result.success()
    val errors = data?.checkoutUpdateVoucher?.errors

    data?.checkoutUpdateVoucher
      ?.toCheckoutVoucherNotification()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    // The full error list is passed on, not just the first message, because the coupon checks look
    // at every error.
    val e = result.createApplyDiscountCodeException(errors)
    return Result.Error(e)
  }

  /**
   * The order of the branches matters. A CouponInvalid message anywhere in the list wins over
   * title or body field errors. Only when neither applies does the call fall back to the general
   * checkout exception, built from the first message.
   */
  private fun Result<Any>.createApplyDiscountCodeException(
    errors: List<DiscountCodeMutation.Error>?
  ): Exception {
    return when {
      errors.isCouponInvalidException() -> {
        // This takes the first error's message, which is not necessarily the one that contained
        // CouponInvalid; it is empty when that message is null.
        val mensaje = errors?.firstOrNull()?.message.orEmpty()
        CouponInvalidException(mensaje)
      }
      errors.isCouponNotAppliedException() -> {
        errors.buildCouponNotAppliedException()
      }
      else -> {
        val message = errors?.firstOrNull()?.message
        createCheckoutException(message)
      }
    }
  }

  /**
   * A null list, or errors with null messages, count as no match.
   */
  private fun List<DiscountCodeMutation.Error>?.isCouponInvalidException(): Boolean {
    return this?.any {
      it.message?.containsAny(COUPON_INVALID) ?: false
    } ?: false
  }

  /**
   * True if any error's field equals errorTitle or errorBody, whatever its message says.
   */
  private fun List<DiscountCodeMutation.Error>?.isCouponNotAppliedException(): Boolean {
    return this?.any {
      it.field == COUPON_ERROR_TITLE || it.field == COUPON_ERROR_BODY
    } ?: false
  }

  /**
   * Example: errors with field errorTitle and message "Code expired" and field errorBody and
   * message "Try another" give the message "Code expired Try another". If the body is missing, the
   * message is "Code expired " with a trailing space, and the body is passed as an empty string.
   */
  private fun List<DiscountCodeMutation.Error>?.buildCouponNotAppliedException()
      : CouponNotAppliedException {

    val errorTitle = this
      ?.firstOrNull { it.field == COUPON_ERROR_TITLE }
      ?.message.orEmpty()
    val errorBody = this
      ?.firstOrNull { it.field == COUPON_ERROR_BODY }
      ?.message.orEmpty()

    val message = buildString {
      append(errorTitle)
      append(" ")
      append(errorBody)
    }

    return CouponNotAppliedException(message, errorTitle, errorBody)
  }

  /**
   * Sets the checkout note and returns the updated checkout, using the same success and error
   * rules as createCheckout.
   */
  suspend fun addCheckoutNote(authToken: String, checkoutId: String, note: String): Result<Checkout> {

    val headers = mutableMapOf<String, String?>("Authorization" to authToken)
    val mutation = createAddNoteMutation(checkoutId, note)

    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutUpdateNote?.errors

    data?.checkoutUpdateNote?.checkout?.toCheckout()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  private fun createAddNoteMutation(checkoutId: String, note: String): CheckoutNoteAddMutation {
    return CheckoutNoteAddMutation.builder()
      .checkoutId(checkoutId)
      .note(note)
      .build()
  }

  /**
   * Completes the order through GraphQL. Any of the four payment strings may be blank, and blank
   * ones are left out of the mutation's additional data.
   */
  suspend fun checkoutCompleteLegacy(
    authToken: String,
    checkoutId: String,
    paypalPaymentData: String,
    paypalPayload: String,
    encryptedSecurityCode: String,
    mercadoPagoPaymentId: String
  ): Result<OrderComplete> {

    val mutation = createCheckoutCompleteLegacyMutation(
      checkoutId, paypalPaymentData, paypalPayload, encryptedSecurityCode, mercadoPagoPaymentId
    )

    val headers = mutableMapOf("Authorization" to authToken)
    val result = apolloClient.perform(mutation, headers)

    val data = result.success()
    val errors = data?.checkoutComplete?.errors

    data?.checkoutComplete?.toOrderComplete()
      ?.takeIf { errors.isNullOrEmpty() }
      ?.also { return Result.Success(it) }

    val message = errors?.firstOrNull()?.message
    val e = result.createCheckoutException(message)
    return Result.Error(e)
  }

  private fun createCheckoutCompleteLegacyMutation(
    checkoutId: String,
    paypalPaymentData: String,
    paypalPayload: String,
    encryptedSecurityCode: String,
    mercadoPagoPaymentId: String
  ): CheckoutCompleteLegacyMutation {
    val builder = CheckoutCompleteLegacyMutation.builder()
      .checkoutId(checkoutId)

    builder.createAdditionalData(
      paypalPaymentData, paypalPayload, encryptedSecurityCode, mercadoPagoPaymentId
    )

    return builder.build()
  }

  /**
   * Fills in additionalData on the mutation builder only from the non-blank payment values, so a
   * card-only payment sends just the CVV.
   */
  private fun CheckoutCompleteLegacyMutation.Builder.createAdditionalData(
    paypalPaymentData: String,
    paypalPayload: String,
    encryptedSecurityCode: String,
    mercadoPagoPaymentId: String
  ) {

    // When all four values are blank, additionalData is never set, so the mutation carries only
    // the checkout id.
    if (paypalPaymentData.isBlank() &&
      paypalPayload.isBlank() &&
      encryptedSecurityCode.isBlank() &&
      mercadoPagoPaymentId.isBlank()) {
      return
    }

    val additionalDataBuilder = AdditionalData.builder()

    // PayPal data is sent only when both the payment data and the payload are present; if only one
    // of them is given, neither is sent.
    if (paypalPaymentData.isNotBlank() && paypalPayload.isNotBlank()) {

      additionalDataBuilder.paymentData(paypalPaymentData)

      additionalDataBuilder.details(
        AdditionalDataDetails.builder()
          .payload(paypalPayload)
          .build()
      )
    }

    if (encryptedSecurityCode.isNotBlank()) {
      additionalDataBuilder.cardCVV(encryptedSecurityCode)
    }

    if (mercadoPagoPaymentId.isNotBlank()) {
      additionalDataBuilder.details(
        AdditionalDataDetails.builder()
          .paymentID(mercadoPagoPaymentId)
          .build()
      )
    }

    // This is reached only when at least one value was non-blank, though the built AdditionalData
    // may still be empty, for example when only paypalPayload was given.
    additionalData(additionalDataBuilder.build())
  }

  /**
   * Completes the order through REST. It sends the zip code and cart id as well, and treats a
   * modal in the response as a rejected payment.
   */
  suspend fun checkoutComplete(
    authToken: String,
    checkoutId: String,
    paypalPaymentData: String,
    paypalPayload: String,
    encryptedSecurityCode: String,
    mercadoPagoPaymentId: String,
    zipCode: String,
    cartId: String
  ): Result<OrderComplete> {
    return try {
      // The request is built inside the try, so a failure while building it is converted by
      // restExceptionHandler just like a network error.
      val request = buildCheckoutCompleteApiRequest(
        checkoutId, paypalPaymentData, paypalPayload, encryptedSecurityCode, mercadoPagoPaymentId,
        zipCode, cartId
      )
      val result = checkoutServiceRetrofit.checkoutComplete(authToken, request)
      // The rejection carries the modal and, when the response has one, the orderRejected tracking
      // event converted by toTrackingEvent.
      result.modal?.let {
        return Result.Error(
          PaymentFailureException(it.toCheckoutPaymentModal(), result.tracking?.orderRejected?.toTrackingEvent())
        )
      }
      Result.Success(result.toOrderComplete())
    } catch (e: Exception) {
      Result.Error(restExceptionHandler.cause(e))
    }
  }

  /**
   * Unlike the legacy path, every value is sent as given, blank or not, and the details object is
   * always present with both payload and paymentId.
   */
  private fun buildCheckoutCompleteApiRequest(
    checkoutId: String,
    paypalPaymentData: String,
    paypalPayload: String,
    encryptedSecurityCode: String,
    mercadoPagoPaymentId: String,
    zipCode: String,
    cartId: String
  ): CheckoutCompleteApiRequest {
    val checkoutCompleteData = CheckoutCompleteAdditionalDataDetails(
      payload = paypalPayload,
      paymentId = mercadoPagoPaymentId
    )
    val checkoutCompleteAdditionalData = CheckoutCompleteAdditionalData(
      paymentData = paypalPaymentData,
      cardCVV = encryptedSecurityCode,
      details = checkoutCompleteData
    )
    return CheckoutCompleteApiRequest(checkoutId, checkoutCompleteAdditionalData, zipCode = zipCode, cartId = cartId)
  }

  /**
   * Runs the server-side removal of unavailable variants with only the auth token, since the
   * mutation takes no arguments.
   */
  suspend fun fetchRemovedUnavailableCheckoutLines(authToken: String): Result<CheckoutRemoveUnavailable> {
    val mutation = CheckoutRemoveUnavailableVariantsMutation()
    val headers = mutableMapOf("Authorization" to authToken)

    val result = apolloClient.perform(mutation, headers)

    val data = result.success()

    data
      ?.checkoutRemoveUnavailableVariants
      ?.toCheckoutRemoveUnavailable()
      ?.also { return Result.Success(it) }

    // Unlike most methods here, a missing payload is reported through result.error() with no
    // message and no expiry check.
    return Result.Error(result.error())
  }

  /**
   * Checks the result's own error message first, then the given GraphQL message. Either one
   * containing a marker string yields CheckoutExpiredException. Example: "Couldn't resolve to a
   * node: abc" gives CheckoutExpiredException, while "Invalid address" gives this.error("Invalid
   * address").
   */
  private fun <T : Any> Result<T>.createCheckoutException(message: String?): Exception {
    return when {
      error().message?.containsAny(CHECKOUT_NOT_EXISTS, MESSAGE_CHECKOUT_EXPIRED).orDefault() ->
        CheckoutExpiredException()
      message?.containsAny(CHECKOUT_NOT_EXISTS, MESSAGE_CHECKOUT_EXPIRED).orDefault() ->
        CheckoutExpiredException()
      else ->
        this.error(message)
    }
  }

  /**
   * Reads the minimum purchase amount for a zip code; if the response cannot be mapped, the
   * failure goes through result.error() with no expiry check.
   */
  suspend fun minPurchaseAmount(authToken: String, zipCode: String): Result<PurchaseAmount> {

    val query = MinPurchaseAmountQuery(zipCode)
    val headers = mutableMapOf("Authorization" to authToken)

    val result = apolloClient.fetch(query, headers)

    val data = result.success()

    data?.minPurchaseAmount?.toPurchaseAmount()?.also {
      return Result.Success(it)
    }

    return Result.Error(result.error())
  }
}
