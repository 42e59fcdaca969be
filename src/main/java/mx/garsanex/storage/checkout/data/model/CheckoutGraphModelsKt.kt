/*
 * Converts GraphQL checkout, cart, payment and voucher responses into the checkout domain models,
 * chiefly Checkout. Each mapper is a stateless extension: it reads nullable response fields, turns
 * missing text into empty strings and missing numbers or flags into orDefault/orDefaultDouble
 * fallbacks, and passes the result to a domain constructor. Many mappers fill only part of
 * Checkout by named arguments, so every field they omit takes the constructor's default. The
 * various toCheckout mappers share smaller helpers for cashback, loyalty membership, promotion
 * discounts and products, and they need no particular call order.
 */
package mx.garsanex.storage.checkout.data.model

import mx.garsanex.core.extensions.KotlinxSerializer
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.isNotZero
import mx.garsanex.core.extensions.mapJsonStringToObject
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.core.extensions.orDefaultDouble
import mx.garsanex.core.extensions.safeInt
import mx.garsanex.storage.account.address.data.model.toAddress
import mx.garsanex.storage.account.address.domain.Address
import mx.garsanex.storage.account.auth.data.model.toLoyaltyUserInfo
import mx.garsanex.storage.checkout.CheckoutCompleteLegacyMutation
import mx.garsanex.storage.checkout.CheckoutNoteAddMutation
import mx.garsanex.storage.checkout.CheckoutPaymentAddLegacyMutation
import mx.garsanex.storage.checkout.CheckoutRemoveUnavailableVariantsMutation
import mx.garsanex.storage.checkout.DiscountCodeMutation
import mx.garsanex.storage.checkout.MinPurchaseAmountQuery
import mx.garsanex.storage.checkout.UpdateCheckoutAddressMutation
import mx.garsanex.storage.checkout.UpdateCheckoutShippingMethodMutation
import mx.garsanex.storage.checkout.domain.Cashback
import mx.garsanex.storage.checkout.domain.Checkout
import mx.garsanex.storage.checkout.domain.CheckoutPayment
import mx.garsanex.storage.checkout.domain.CheckoutPaymentAction
import mx.garsanex.storage.checkout.domain.CheckoutPaymentData
import mx.garsanex.storage.checkout.domain.CheckoutRemoveUnavailable
import mx.garsanex.storage.checkout.domain.CheckoutTrackingEvents
import mx.garsanex.storage.checkout.domain.CheckoutUnavailableLine
import mx.garsanex.storage.checkout.domain.CheckoutVoucherNotification
import mx.garsanex.storage.checkout.domain.NotificationType
import mx.garsanex.storage.checkout.domain.PurchaseAmount
import mx.garsanex.storage.checkout.domain.ServiceFee
import mx.garsanex.storage.checkout.domain.ServiceFeeDetails
import mx.garsanex.storage.checkout.domain.VoucherNotification
import mx.garsanex.storage.checkout.domain.orEmpty
import mx.garsanex.storage.fragment.CartCheckoutFragment
import mx.garsanex.storage.fragment.CashbackFragment
import mx.garsanex.storage.fragment.CheckoutFragment
import mx.garsanex.storage.fragment.CheckoutFragmentLegacy
import mx.garsanex.storage.fragment.CheckoutPriceFragment
import mx.garsanex.storage.fragment.DiscountsFragment
import mx.garsanex.storage.fragment.FragmentUserInfoLoyalty
import mx.garsanex.storage.fragment.VoucherNotificationFragment
import mx.garsanex.storage.loyalty.domain.isLoyaltyClubJoined
import mx.garsanex.storage.orders.data.model.toOrderComplete
import mx.garsanex.storage.orders.domain.OrderComplete
import mx.garsanex.storage.products.data.model.toProduct
import mx.garsanex.storage.products.domain.Product

/**
 * Discount type value that stops a discount from counting as an applied product discount; both
 * legacy-shape mappers compare discountType against it.
 */
internal const val DISCOUNT_SHIPPING_TYPE = "shipping"

/**
 * Builds the fullest Checkout of the legacy mappers. Every amount/localized pair comes from the
 * same nullable price node, so a missing node leaves the number at its orDefaultDouble fallback
 * and the text at an empty string.
 */
internal fun CheckoutFragmentLegacy.toCheckout(): Checkout = run {
  val id = id
  val token = token
  val quantity = quantity
  val quantityDiscountedProducts = quantityDiscountedProducts.orDefault()
  val totalDiscountsLocalized = totalDiscounts?.localized ?: ""
  val lines = lines.toProductList()
  val subtotalTaxAmount = subtotalPrice?.tax?.amount.orDefaultDouble()
  val subtotalTaxLocalized = subtotalPrice?.tax?.localized ?: ""
  val subtotalAmountGross = subtotalPrice?.gross?.amount.orDefaultDouble()
  val subtotalAmountGrossLocalized = subtotalPrice?.gross?.localized ?: ""
  val minAmountOrder = minAmountOrder?.toDouble().orDefaultDouble()
  val minAmountOrderLocalized = minAmountOrderForDisplay ?: ""
  val shippingPriceGrossAmount = shippingPrice?.gross?.amount.orDefaultDouble()
  val shippingPriceGrossLocalized = shippingPrice?.gross?.localized ?: ""
  val discountAmount = discountAmount?.amount.orDefaultDouble()
  val discountAmountLocalized = this.discountAmount?.localized ?: ""
  val discountName = discountName ?: ""
  // The voucher code is upper-cased here, so "save10" is shown as "SAVE10".
  val voucherCode = voucherCode?.uppercase() ?: ""
  val totalPriceAmount = totalPrice?.gross?.amount.orDefaultDouble()
  val totalPriceLocalized = totalPrice?.gross?.localized ?: ""
  val totalPriceCurrency = totalPrice?.currency ?: ""
  val preauthorizationMessage = preauthorizationMessage ?: ""
  val walletAmount = wallet?.amount.orDefaultDouble()
  val walletLocalized = wallet?.localized ?: ""
  val shippingAddress = shippingAddress?.toAddress() ?: Address.empty()
  val humanizeDeliveryDate = humanizeDeliveryDate ?: ""
  val shippingName = shippingMethod?.name ?: ""
  val shippingPriceDiscountedGrossAmount = shippingPriceDiscounted?.gross?.amount.orDefaultDouble()
  val shippingPriceDiscountedGrossLocalized = shippingPriceDiscounted?.gross?.localized ?: ""
  // A discount counts as applied only if it is not a shipping discount and its amount passes
  // isNotZero. For example, type "shipping" with amount 50 gives false; any other type with amount
  // 15 gives true if isNotZero holds; a null amount falls to orDefault.
  val hasDiscount = discountType != DISCOUNT_SHIPPING_TYPE && this.discountAmount?.amount?.isNotZero().orDefault()
  val isShippingFree = isShippingFree.orDefault()
  val shippingFreeLabel = shippingFreeLabel ?: ""
  // Null when the checkout lists no discounts or none has type PROMOTION; the next two lines then
  // fall back to the default amount and an empty string.
  val promotionAmount = getDiscountPromotionAmount()
  val promotionAmountValue = promotionAmount?.amount.orDefaultDouble()
  val promotionAmountLocalized = promotionAmount?.localized ?: ""
  // Any missing link in cashback or its fragment yields Cashback.empty() instead of null.
  val cashback = cashback?.cashbackFragment?.toCashback() ?: Cashback.empty()
  // Null user, null loyalty fragment or unknown club state all collapse to the orDefault fallback.
  val isLoyaltyClubJoined = user?.fragmentUserInfoLoyalty?.isLoyaltyClubJoined().orDefault()

  Checkout(
    id = id,
    token = token,
    quantity = quantity,
    quantityDiscountedProducts = quantityDiscountedProducts,
    totalDiscountsAmountCurrency = totalDiscountsLocalized,
    products = lines,
    tax = subtotalTaxAmount,
    taxCurrency = subtotalTaxLocalized,
    subTotalAmount = subtotalAmountGross,
    subTotalAmountCurrency = subtotalAmountGrossLocalized,
    minAmountOrder = minAmountOrder,
    minAmountOrderCurrency = minAmountOrderLocalized,
    shippingAmount = shippingPriceGrossAmount,
    shippingAmountCurrency = shippingPriceGrossLocalized,
    discountAmount = discountAmount,
    discountAmountCurrency = discountAmountLocalized,
    totalAmount = totalPriceAmount,
    totalCurrency = totalPriceLocalized,
    totalAmountCurrency = totalPriceCurrency,
    preAuthorizationMessage = preauthorizationMessage,
    walletBalanceAmount = walletAmount,
    walletBalanceAmountCurrency = walletLocalized,
    shippingAddress = shippingAddress,
    deliveryDate = humanizeDeliveryDate,
    shippingMethod = shippingName,
    discountName = discountName,
    discountCode = voucherCode,
    discountShippingAmount = shippingPriceDiscountedGrossAmount,
    discountShippingAmountCurrency = shippingPriceDiscountedGrossLocalized,
    isDiscountApplied = hasDiscount,
    isShippingFree = isShippingFree,
    shippingFreeLabel = shippingFreeLabel,
    discountPromotionsAmount = promotionAmountValue,
    discountPromotionsAmountCurrency = promotionAmountLocalized,
    cashback = cashback,
    isLoyaltyClub = isLoyaltyClubJoined
  )
}

/**
 * Picks the amount of the first discount whose type is PROMOTION, so later promotion discounts are
 * ignored.
 */
private fun CheckoutFragmentLegacy.getDiscountPromotionAmount(): DiscountsFragment.Amount? = run {
  discounts
    ?.firstOrNull { it.discountsFragment.isPromotionType() }
    ?.run { getDiscountPromotionAmount() }
}

/**
 * Compares the raw enum value, so a null type or any value other than the exact string "PROMOTION"
 * gives false.
 */
internal fun DiscountsFragment.isPromotionType(): Boolean = type?.rawValue == "PROMOTION"

/**
 * Reads the amount directly from the discount fragment; it is used only on the discount picked by
 * the promotion search.
 */
private fun CheckoutFragmentLegacy.Discount.getDiscountPromotionAmount(): DiscountsFragment.Amount = discountsFragment.amount

/**
 * A null line list maps to an empty product list, so callers never receive null.
 */
private fun List<CheckoutFragmentLegacy.Line>?.toProductList(): List<Product> = this?.map { it.toProduct() } ?: emptyList()

/**
 * Passes the variant id along with the product fragment, so each Product is tied to the variant
 * that is in the line.
 */
private fun CheckoutFragmentLegacy.Line.toProduct(): Product = variant.product.productFragment.toProduct(variant.id)

private fun CheckoutFragmentLegacy.ShippingAddress.toAddress(): Address = addressFragment.toAddress()

/**
 * Shared by the legacy and remove-unavailable mappers; missing label, condition or amount become
 * empty strings or the orDefaultDouble fallback.
 */
private fun CashbackFragment.toCashback(): Cashback = run {
  Cashback(
    label = label ?: "",
    condition = condition ?: "",
    amount = amount?.amount.orDefaultDouble(),
    amountLocalized = amount?.localized ?: ""
  )
}

/**
 * Fills only the identity, quantity, minimum-order, subtotal, currency and time-slot fields;
 * totals, discounts and address keep the Checkout defaults.
 */
fun UpdateCheckoutAddressMutation.Checkout.toCheckout(): Checkout = run {
  val id = id
  val token = token
  val quantity = quantity
  val minAmountOrder = minAmountOrder?.toDouble().orDefaultDouble()
  val minAmountOrderLocalized = minAmountOrderForDisplay ?: ""
  val subtotalAmountGross = subtotalPrice?.gross?.amount.orDefaultDouble()
  val totalPriceCurrency = totalPrice?.currency ?: ""
  // slotWithTolerance is nullable in the response and falls back through orDefault.
  val hasTimeSlotWithTolerance = slotWithTolerance.orDefault()

  Checkout(
    id = id,
    token = token,
    quantity = quantity,
    subTotalAmount = subtotalAmountGross,
    minAmountOrder = minAmountOrder,
    minAmountOrderCurrency = minAmountOrderLocalized,
    totalAmountCurrency = totalPriceCurrency,
    slotWithTolerance = hasTimeSlotWithTolerance
  )
}

/**
 * Returns a partial Checkout after a shipping method change: method name, gross total and alcohol
 * flag, with all other fields left at their defaults.
 */
fun UpdateCheckoutShippingMethodMutation.Checkout.toCheckout(): Checkout = run {
  val id = id
  val token = token
  val quantity = quantity
  val shippingMethodName = shippingMethod?.name ?: ""
  // alcoholInfo is read without a null check, while its containsAlcohol flag is nullable and falls
  // back through orDefault.
  val containsAlcohol = alcoholInfo.containsAlcohol.orDefault()
  val totalPriceAmount = totalPrice?.gross?.amount.orDefaultDouble()
  val hasTimeSlotWithTolerance = slotWithTolerance.orDefault()

  Checkout(
    id = id,
    token = token,
    quantity = quantity,
    shippingMethod = shippingMethodName,
    totalAmount = totalPriceAmount,
    containsAlcohol = containsAlcohol,
    slotWithTolerance = hasTimeSlotWithTolerance
  )
}

/**
 * Pairs the updated checkout with at most one voucher notification; a null checkout becomes an
 * empty Checkout via orEmpty, while a missing notification stays null.
 */
fun DiscountCodeMutation.CheckoutUpdateVoucher.toCheckoutVoucherNotification(): CheckoutVoucherNotification = run {
  val checkout = checkout?.toCheckout().orEmpty()
  val notification = voucherNotifications?.toVoucherNotification()

  CheckoutVoucherNotification(
    checkout = checkout,
    voucherNotification = notification
  )
}

/**
 * Follows the same field rules as the legacy toCheckout, but this response nests shipping and
 * total prices in checkoutPriceFragment and has no lines, address or delivery date, so those keep
 * their defaults.
 */
private fun DiscountCodeMutation.Checkout.toCheckout(): Checkout = run {
  val id = id
  val token = token
  // Unlike the other mappers, quantity is nullable in this response and falls back through
  // orDefault.
  val quantity = quantity.orDefault()
  val quantityDiscountedProducts = quantityDiscountedProducts.orDefault()
  val totalDiscountsLocalized = totalDiscounts?.localized ?: ""
  val subtotalTaxAmount = subtotalPrice?.tax?.amount.orDefaultDouble()
  val subtotalTaxLocalized = subtotalPrice?.tax?.localized ?: ""
  val subtotalAmountGross = subtotalPrice?.gross?.amount.orDefaultDouble()
  val subtotalAmountGrossLocalized = subtotalPrice?.gross?.localized ?: ""
  // Both price amount and text go through checkoutPriceFragment; if either the outer node or the
  // fragment is null, the amount uses its fallback and the text is empty.
  val shippingPriceGrossAmount = shippingPrice?.checkoutPriceFragment?.gross?.amount.orDefaultDouble()
  val shippingPriceGrossLocalized = shippingPrice?.checkoutPriceFragment?.gross?.localized ?: ""
  val discountAmount = discountAmount?.amount.orDefaultDouble()
  val discountAmountLocalized = this.discountAmount?.localized ?: ""
  val discountName = discountName ?: ""
  val voucherCode = voucherCode?.uppercase() ?: ""
  val totalPriceAmount = totalPrice?.checkoutPriceFragment?.gross?.amount.orDefaultDouble()
  val totalPriceLocalized = totalPrice?.checkoutPriceFragment?.gross?.localized ?: ""
  val totalPriceCurrency = totalPrice?.currency ?: ""
  val walletAmount = wallet?.amount.orDefaultDouble()
  val walletLocalized = wallet?.localized ?: ""
  val shippingPriceDiscountedGrossAmount = shippingPriceDiscounted?.checkoutPriceFragment?.gross?.amount.orDefaultDouble()
  val shippingPriceDiscountedGrossLocalized = shippingPriceDiscounted?.checkoutPriceFragment?.gross?.localized ?: ""
  // Same rule as the legacy mapper: shipping-type discounts and amounts that fail isNotZero do not
  // mark the discount as applied.
  val hasDiscount = discountType != DISCOUNT_SHIPPING_TYPE && this.discountAmount?.amount?.isNotZero().orDefault()
  val isShippingFree = isShippingFree.orDefault()
  val shippingFreeLabel = shippingFreeLabel ?: ""
  val promotionAmount = getDiscountPromotionAmount()
  val promotionAmountValue = promotionAmount?.amount.orDefaultDouble()
  val promotionAmountLocalized = promotionAmount?.localized ?: ""
  val cashback = cashback?.cashbackFragment?.toCashback() ?: Cashback.empty()
  val isLoyaltyClubJoined = user?.fragmentUserInfoLoyalty?.isLoyaltyClubJoined().orDefault()

  Checkout(
    id = id,
    token = token,
    quantity = quantity,
    quantityDiscountedProducts = quantityDiscountedProducts,
    totalDiscountsAmountCurrency = totalDiscountsLocalized,
    tax = subtotalTaxAmount,
    taxCurrency = subtotalTaxLocalized,
    subTotalAmount = subtotalAmountGross,
    subTotalAmountCurrency = subtotalAmountGrossLocalized,
    shippingAmount = shippingPriceGrossAmount,
    shippingAmountCurrency = shippingPriceGrossLocalized,
    discountAmount = discountAmount,
    discountAmountCurrency = discountAmountLocalized,
    totalAmount = totalPriceAmount,
    totalCurrency = totalPriceLocalized,
    totalAmountCurrency = totalPriceCurrency,
    walletBalanceAmount = walletAmount,
    walletBalanceAmountCurrency = walletLocalized,
    discountName = discountName,
    discountCode = voucherCode,
    discountShippingAmount = shippingPriceDiscountedGrossAmount,
    discountShippingAmountCurrency = shippingPriceDiscountedGrossLocalized,
    isDiscountApplied = hasDiscount,
    isShippingFree = isShippingFree,
    shippingFreeLabel = shippingFreeLabel,
    discountPromotionsAmount = promotionAmountValue,
    discountPromotionsAmountCurrency = promotionAmountLocalized,
    cashback = cashback,
    isLoyaltyClub = isLoyaltyClubJoined
  )
}

/**
 * The same first-PROMOTION search as the legacy version, comparing the raw type inline instead of
 * calling isPromotionType.
 */
private fun DiscountCodeMutation.Checkout.getDiscountPromotionAmount(): DiscountsFragment.Amount? = run {
  discounts
    ?.firstOrNull { it.discountsFragment.type?.rawValue == "PROMOTION" }
    ?.run { getDiscountPromotionAmount() }
}

private fun DiscountCodeMutation.Discount.getDiscountPromotionAmount(): DiscountsFragment.Amount = discountsFragment.amount

/**
 * Only the first notification in the list is used; an empty list, or a first entry with a null
 * fragment, gives null.
 */
private fun List<DiscountCodeMutation.VoucherNotification>.toVoucherNotification(): VoucherNotification? = firstOrNull()
  ?.run {
    voucherNotificationFragment?.toVoucherNotification()
  }

/**
 * Missing title, body or color strings become empty strings; the type text is resolved to an enum.
 */
private fun VoucherNotificationFragment.toVoucherNotification(): VoucherNotification = run {
  VoucherNotification(
    notificationType = (notificationType ?: "").toNotificationTypeEnum(),
    title = title ?: "",
    body = body ?: "",
    backgroundColor = backgroundColor ?: "",
    textColor = textColor ?: ""
  )
}

/**
 * Upper-cases before the lookup, so "info" matches a constant named INFO. Text that matches no
 * constant, including the empty string used for a null type, makes valueOf throw
 * IllegalArgumentException and yields UNKNOWN.
 */
private fun String.toNotificationTypeEnum(): NotificationType = try {
  NotificationType.valueOf(uppercase())
} catch (e: IllegalArgumentException) {
  NotificationType.UNKNOWN
}

/**
 * Combines the payment record with the gateway action and initPoint; a missing gatewayResponse
 * still produces an action, with every field empty.
 */
fun CheckoutPaymentAddLegacyMutation.CheckoutPaymentCreate.toCheckoutPayment(): CheckoutPayment = run {
  CheckoutPayment(
    data = payment.toCheckoutPaymentData(),
    action = gatewayResponse?.action.toCheckoutPaymentAction(),
    initPoint = gatewayResponse?.initPoint ?: ""
  )
}

/**
 * Accepts a null payment and returns data with an empty id and charge status instead of failing.
 */
fun CheckoutPaymentAddLegacyMutation.Payment?.toCheckoutPaymentData(): CheckoutPaymentData = CheckoutPaymentData(
  id = this?.id ?: "",
  chargeStatus = this?.chargeStatus?.rawValue ?: ""
)

/**
 * Each field of a null or partial action becomes an empty string, so CheckoutPaymentAction is
 * always complete.
 */
fun CheckoutPaymentAddLegacyMutation.Action?.toCheckoutPaymentAction(): CheckoutPaymentAction = CheckoutPaymentAction(
  paymentData = this?.paymentData ?: "",
  paymentMethodType = this?.paymentMethodType ?: "",
  url = this?.url ?: "",
  method = this?.method ?: "",
  type = this?.type ?: ""
)

/**
 * After a note is added only the id and token are mapped; every other field is the Checkout
 * default.
 */
fun CheckoutNoteAddMutation.Checkout.toCheckout(): Checkout = run {
  Checkout(
    id = id,
    token = token
  )
}

/**
 * Returns null when the completion response carries no order.
 */
internal fun CheckoutCompleteLegacyMutation.CheckoutComplete.toOrderComplete(): OrderComplete? = order?.toOrderComplete()

/**
 * A null modifiedVariants list becomes an empty line list, and the checkout is mapped even when
 * null.
 */
fun CheckoutRemoveUnavailableVariantsMutation.CheckoutRemoveUnavailableVariants.toCheckoutRemoveUnavailable(): CheckoutRemoveUnavailable = run {
  CheckoutRemoveUnavailable(
    checkoutUnavailableLines = modifiedVariants?.toCheckoutUnavailableLines().orEmpty(),
    checkout = checkout.toCheckout()
  )
}

/**
 * Accepts a null receiver, in which case every value falls back to its default. No id or token is
 * set, so the result keeps the Checkout defaults for both.
 */
private fun CheckoutRemoveUnavailableVariantsMutation.Checkout?.toCheckout(): Checkout {
  // safeInt converts the nullable quantity, so a null checkout or quantity still yields an Int.
  val quantity = this?.quantity.safeInt()
  val quantityDiscountedProducts = this?.quantityDiscountedProducts.orDefault()
  val totalDiscountsLocalized = this?.totalDiscounts?.localized.orEmpty()
  val minAmountOrder = this?.minAmountOrder?.toDouble().orDefaultDouble()
  val minAmountOrderLocalized = this?.minAmountOrderForDisplay.orEmpty()
  val subtotalAmountGross = this?.subtotalPrice?.gross?.amount.orDefaultDouble()
  val shippingPriceGrossAmount = this?.shippingPrice?.gross?.amount.orDefaultDouble()
  val discountAmount = this?.discountAmount?.amount.orDefaultDouble()
  val totalPriceAmount = this?.totalPrice?.gross?.amount.orDefaultDouble()
  val walletAmount = this?.wallet?.amount.orDefaultDouble()
  val cashback = this?.cashback?.cashbackFragment?.toCashback() ?: Cashback.empty()
  val isLoyaltyClubJoined = this?.user?.fragmentUserInfoLoyalty?.isLoyaltyClubJoined().orDefault()

  return Checkout(
    quantity = quantity,
    quantityDiscountedProducts = quantityDiscountedProducts,
    totalDiscountsAmountCurrency = totalDiscountsLocalized,
    minAmountOrder = minAmountOrder,
    minAmountOrderCurrency = minAmountOrderLocalized,
    subTotalAmount = subtotalAmountGross,
    shippingAmount = shippingPriceGrossAmount,
    discountAmount = discountAmount,
    totalAmount = totalPriceAmount,
    walletBalanceAmount = walletAmount,
    cashback = cashback,
    isLoyaltyClub = isLoyaltyClubJoined
  )
}

/**
 * Returns null, not false, when loyalty data or the club state is missing, so each caller applies
 * its own orDefault.
 */
private fun FragmentUserInfoLoyalty.isLoyaltyClubJoined(): Boolean? =
  loyalty?.toLoyaltyUserInfo()?.loyaltyClubState?.isLoyaltyClubJoined()

/**
 * Maps each removed variant to a display line, keeping order and count; the quantity is converted
 * with toInt, and a missing display price becomes an empty string.
 */
fun List<CheckoutRemoveUnavailableVariantsMutation.ModifiedVariant>.toCheckoutUnavailableLines(): List<CheckoutUnavailableLine> = map { line ->
  line.run {
    CheckoutUnavailableLine(
      name = name,
      imageUrl = imageUrl,
      quantityAvailable = quantity.toInt(),
      price = priceForDisplay ?: ""
    )
  }
}

/**
 * Builds the cart-level Checkout with identity, quantity, minimum order, subtotal and products.
 * isFromLogin is forwarded to every product conversion.
 */
fun CartCheckoutFragment.toCheckout(isFromLogin: Boolean = false): Checkout {
  return run {
    Checkout(
      id = id,
      token = token,
      quantity = quantity,
      minAmountOrder = minAmountOrder?.toDouble().orDefaultDouble(),
      minAmountOrderCurrency = minAmountOrderForDisplay ?: "",
      subTotalAmount = subtotalPrice?.checkoutPriceFragment.toPrice(),
      products = lines.toProducts(isFromLogin)
    )
  }
}

/**
 * Reads the gross amount from an optional price fragment, so a missing subtotal or fragment gives
 * the orDefaultDouble fallback.
 */
private fun CheckoutPriceFragment?.toPrice(): Double = this?.gross?.amount.orDefaultDouble()

/**
 * A null line list gives an empty product list; each product is built with its variant id and the
 * isFromLogin flag.
 */
private fun List<CartCheckoutFragment.Line>?.toProducts(isFromLogin: Boolean): List<Product> = this?.map { line ->
  val product = line.variant.product
  val variantId = line.variant.id

  product.productFragment.toProduct(variantId, isFromLogin)
} ?: emptyList()

/**
 * Copies the server's minimum amount and its localized text unchanged.
 */
fun MinPurchaseAmountQuery.MinPurchaseAmount.toPurchaseAmount(): PurchaseAmount = PurchaseAmount(
  minAmount = amount,
  minAmountOrderCurrency = localized
)

fun CheckoutFragment.toCheckout(): Checkout {
  return run {
    Checkout(
      id = id,
      token = token,
      quantity = quantity.toInt(),
      totalDiscountsAmount = totalDiscounts?.amount.orDefaultDouble(),
      totalDiscountsAmountCurrency = totalDiscounts?.localized.orEmpty(),
      subTotalAmount = subtotalPrice?.gross?.amount.orDefaultDouble(),
      subTotalAmountCurrency = subtotalPrice?.gross?.localized.orEmpty(),
      minAmountOrder = minAmountOrder.orDefaultDouble(),
      shippingAmount = shippingPrice?.gross?.amount.orDefaultDouble(),
      shippingAmountCurrency = shippingPrice?.gross?.localized.orEmpty(),
      discountAmount = discountAmount?.amount.orDefaultDouble(),
      discountAmountCurrency = discountAmount?.localized.orEmpty(),
      totalAmount = totalPrice?.gross?.amount.orDefaultDouble(),
      totalCurrency = totalPrice?.gross?.localized.orEmpty(),
      preAuthorizationMessage = preauthorizationMessage.orEmpty(),
      walletBalanceAmount = wallet?.amount.orDefaultDouble(),
      walletBalanceAmountCurrency = wallet?.localized.orEmpty(),
      shippingAddress = shippingAddress?.toAddress() ?: Address.empty(),
      deliveryDate = humanizeDeliveryDate.orEmpty(),
      shippingMethod = shippingMethod?.name.orEmpty(),
      shippingMethodPriceAmount = shippingMethod?.price?.amount.orDefaultDouble(),
      shippingMethodPriceCurrency = shippingMethod?.price?.localized.orEmpty(),
      discountShippingAmount = shippingPriceDiscounted?.gross?.amount.orDefaultDouble(),
      discountShippingAmountCurrency = shippingPriceDiscounted?.gross?.localized.orEmpty(),
      isShippingFree = isShippingFree.orDefault(),
      // The promotion fields carry the checkout discount amount here
      discountPromotionsAmount = discountAmount?.amount.orDefaultDouble(),
      discountPromotionsAmountCurrency = discountAmount?.localized.orEmpty(),
      cashback = cashback?.toCashback() ?: Cashback.empty(),
      isLoyaltyClub = user?.isLoyalty.orDefault(),
      variableWeightPriceMessage = variableWeightPriceMessage.orEmpty(),
      serviceFee = serviceFee?.toServiceFee(),
      checkoutTrackingEvents = toCheckoutTrackingEvents()
    )
  }
}

/**
 * Turns tracking into a string, passes that string through KotlinxSerializer as a String value,
 * then parses the result into CheckoutTrackingEvents with mapJsonStringToObject.
 */
private fun CheckoutFragment.toCheckoutTrackingEvents(): CheckoutTrackingEvents = tracking.toString()
  .let { trackingString -> KotlinxSerializer().serialize(trackingString, String::class.java) }
  .mapJsonStringToObject(CheckoutTrackingEvents::class.java)

/**
 * Builds Address directly from the fragment instead of using the shared address mapper.
 * countryCode is always empty, isDefault is always Boolean.default(), and only addressName and
 * phone are null-guarded.
 */
private fun CheckoutFragment.ShippingAddress.toAddress(): Address = Address(
  id = id,
  addressName = addressName.orEmpty(),
  firstName = firstName,
  lastName = lastName,
  streetAddress1 = streetAddress1,
  streetAddress2 = streetAddress2,
  city = city,
  cityArea = cityArea,
  postalCode = postalCode,
  country = country.country,
  countryCode = String.empty(),
  countryArea = countryArea,
  phone = phone.orEmpty(),
  isDefault = Boolean.default()
)

/**
 * Same defaults as the fragment-based cashback mapper: empty strings for text and the
 * orDefaultDouble fallback for a missing amount.
 */
private fun CheckoutFragment.Cashback.toCashback(): Cashback = Cashback(
  label = label.orEmpty(),
  condition = condition.orEmpty(),
  amount = amount?.amount.orDefaultDouble(),
  amountLocalized = amount?.localized.orEmpty()
)

/**
 * Unlike the other mappers, this copies title, price and details without null fallbacks; the
 * caller maps it only when serviceFee is present.
 */
private fun CheckoutFragment.ServiceFee.toServiceFee(): ServiceFee = ServiceFee(
  title = title,
  priceLocalized = price.localized,
  priceAmount = price.amount,
  details = details.toServiceFeeDetails()
)

/**
 * Copies the three detail texts unchanged for the service fee explanation.
 */
private fun CheckoutFragment.Details.toServiceFeeDetails(): ServiceFeeDetails = ServiceFeeDetails(
  title = title,
  description = description,
  buttonText = buttonText
)
