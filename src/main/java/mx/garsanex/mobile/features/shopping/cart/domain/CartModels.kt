/*
 * Converts cart API responses into domain models, filling missing fields with empty strings, empty
 * lists or the value orDefault supplies; only the tracking event may stay null. The public entry
 * points toCart, toCartConsolidate and toCartSummary hand each section to a private mapper with a
 * nullable receiver. Because of that, an absent section still yields a fully built object. Mappers
 * such as toCartModifiedItemSection, toCartContext and toCartButton are shared between entry
 * points, so the same defaults apply wherever a section appears. Summary responses get their own
 * overloads because their fields are named textColor and bgColor.
 */
package mx.garsanex.mobile.features.shopping.cart.domain

import mx.garsanex.mobile.core.extensions.orDefault
import mx.garsanex.mobile.features.product.data.toProducts
import mx.garsanex.mobile.features.shopping.cart.data.CartAmountApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartButtonApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartConsolidateApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartContextApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartModifiedItemApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartModifiedItemSectionApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartOptionContentApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartPriceBoxApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartQuantityLabelApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartSummaryApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartSummaryButtonApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartSummaryShippingThresholdApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.CartSummaryTopMessageApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsImageApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsModalApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsModalButtonApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsModalTitleApiResponse
import mx.garsanex.mobile.features.shopping.cart.data.UnavailableProductsTitleApiResponse
import mx.garsanex.mobile.features.tracking.data.toTrackingEvent

/**
 * Every nested section is built even when the response omits it, using empty strings and defaults.
 * Only cartViewed stays null, when no cart-viewed event is sent.
 */
fun CartApiResponse.toCart() =
    Cart(
        title = title.toCartOptionContent(),
        items = items?.toProducts() ?: emptyList(),
        modifiedItems = modifiedItems.toCartModifiedItemSection(),
        unavailableItems = unavailableItems.toUnavailableItems(),
        priceBox = priceBox.toCartPriceBox(),
        button = button.toCartButton(),
        context = context.toCartContext(),
        cartViewed = tracking?.cartViewed?.toTrackingEvent()
    )

/**
 * Each string falls back to empty and each flag to the orDefault value, and validateStockV2Enabled
 * is exposed as isValidateStockEnabled.
 */
private fun CartContextApiResponse?.toCartContext() =
    CartContext(
        checkoutId = this?.checkoutId.orEmpty(),
        checkoutToken = this?.checkoutToken.orEmpty(),
        postalCode = this?.postalCode.orEmpty(),
        cartId = this?.cartId.orEmpty(),
        hasModifiedItems = this?.hasModifiedItems.orDefault(),
        isValidateStockEnabled = this?.validateStockV2Enabled.orDefault()
    )

/**
 * Shared by toCart and toCartConsolidate; a null section still yields empty title, subtitle and
 * button content, and null items become an empty list.
 */
private fun CartModifiedItemSectionApiResponse?.toCartModifiedItemSection() =
    CartModifiedItemSection(
        title = this?.title.toCartOptionContent(),
        subtitle = this?.subtitle.toCartOptionContent(),
        button = this?.button.toCartButton(),
        items = this?.items?.toCartModifiedItemList() ?: emptyList()
    )

/**
 * Keeps response order and size: three response items give three CartModifiedItem values in the
 * same positions.
 */
private fun List<CartModifiedItemApiResponse>.toCartModifiedItemList() =
    map { item ->
        item.toCartModifiedItem()
    }

/**
 * The receiver is non-null but its fields are not; the image object is flattened to its url, so
 * imageUrl is empty when either image or url is missing.
 */
private fun CartModifiedItemApiResponse.toCartModifiedItem() =
    CartModifiedItem(
        id = id.orEmpty(),
        sku = sku.orEmpty(),
        updatedQuantity = updatedQuantity.orDefault(),
        quantityLabel = quantityLabel.toCartQuantityLabel(),
        title = title.toCartOptionContent(),
        imageUrl = image?.url.orEmpty(),
        type = type.orEmpty(),
        removedQuantity = removedQuantity.orDefault()
    )

/**
 * Title and subtitle both go through the shared option-content mapper, so each has text, color and
 * backgroundColor, empty when missing.
 */
private fun CartQuantityLabelApiResponse?.toCartQuantityLabel() =
    CartQuantityLabel(
        title = this?.title.toCartOptionContent(),
        subtitle = this?.subtitle.toCartOptionContent()
    )

/**
 * Total, subtotal and discount are mapped independently, so a response with only total still gets
 * subtotal and discount objects with empty localized text.
 */
private fun CartPriceBoxApiResponse?.toCartPriceBox() =
    CartPriceBox(
        itemsQuantity = this?.itemsQuantity.orDefault(),
        total = this?.total.toCartAmount(),
        subtotal = this?.subtotal.toCartAmount(),
        discount = this?.discount.toCartAmount()
    )

/**
 * The numeric amount and the localized text are copied separately; neither is computed from the
 * other, so they disagree whenever the response does.
 */
private fun CartAmountApiResponse?.toCartAmount() =
    CartAmount(
        amount = this?.amount.orDefault(),
        localized = this?.localized.orEmpty()
    )

/**
 * Used for titles, subtitles and labels across the cart; a null receiver gives all three fields as
 * empty strings.
 */
private fun CartOptionContentApiResponse?.toCartOptionContent() =
    CartOptionContent(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty()
    )

/**
 * Null product items become an empty list; otherwise toProducts converts them.
 */
private fun UnavailableProductsApiResponse?.toUnavailableItems() =
    UnavailableItems(
        title = this?.title.toUnavailableItemsTitle(),
        items = this?.items?.toProducts() ?: emptyList()
    )

/**
 * Starts a title, image, modal chain in which every level is built even when missing, so
 * title.image.modal.button can be read without null checks.
 */
private fun UnavailableProductsTitleApiResponse?.toUnavailableItemsTitle() =
    UnavailableItemsTitle(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty(),
        image = this?.image.toUnavailableItemsImage()
    )

private fun UnavailableProductsImageApiResponse?.toUnavailableItemsImage() =
    UnavailableItemsImage(
        url = this?.url.orEmpty(),
        modal = this?.modal.toUnavailableItemsModal()
    )

/**
 * The subtitle reuses the title mapper, so it carries only text and color, with no background
 * color.
 */
private fun UnavailableProductsModalApiResponse?.toUnavailableItemsModal() =
    UnavailableItemsModal(
        button = this?.button.toUnavailableItemsModalButton(),
        title = this?.title.toUnavailableItemsModalTitle(),
        subtitle = this?.subtitle.toUnavailableItemsModalTitle()
    )

private fun UnavailableProductsModalButtonApiResponse?.toUnavailableItemsModalButton() =
    UnavailableItemsModalButton(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty()
    )

private fun UnavailableProductsModalTitleApiResponse?.toUnavailableItemsModalTitle() =
    UnavailableItemsModalTitle(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty()
    )

/**
 * The response field action lands in action.
 */
private fun CartButtonApiResponse?.toCartButton() =
    CartButton(
        text = this?.text.orEmpty(),
        color = this?.color.orEmpty(),
        backgroundColor = this?.backgroundColor.orEmpty(),
        enabled = this?.enabled.orDefault(),
        action = this?.action.orEmpty()
    )

/**
 * Builds only the modified-items section and context, through the same mappers toCart uses, so the
 * defaults match.
 */
fun CartConsolidateApiResponse.toCartConsolidate() =
    CartConsolidate(
        modifiedItems = modifiedItems.toCartModifiedItemSection(),
        context = context.toCartContext()
    )

/**
 * The response's topMessage is stored as cartTopMessage.
 */
fun CartSummaryApiResponse.toCartSummary() =
    CartSummary(
        shippingThreshold = shippingThreshold.toCartOptionContent(),
        button = button.toCartButton(),
        cartTopMessage = topMessage.toCartTopMessage()
    )

/**
 * Chosen by receiver type; the summary's textColor and bgColor are mapped onto color and
 * backgroundColor.
 */
private fun CartSummaryShippingThresholdApiResponse?.toCartOptionContent() =
    CartOptionContent(
        text = this?.text.orEmpty(),
        color = this?.textColor.orEmpty(),
        backgroundColor = this?.bgColor.orEmpty()
    )

/**
 * Applies the same renaming and returns the same CartButton type as the cart's own button mapper.
 */
private fun CartSummaryButtonApiResponse?.toCartButton() =
    CartButton(
        text = this?.text.orEmpty(),
        color = this?.textColor.orEmpty(),
        backgroundColor = this?.bgColor.orEmpty(),
        enabled = this?.enabled.orDefault(),
        action = this?.action.orEmpty()
    )

/**
 * A missing icon becomes an empty string, like the text and colors.
 */
private fun CartSummaryTopMessageApiResponse?.toCartTopMessage() =
    CartTopMessage(
        text = this?.text.orEmpty(),
        color = this?.textColor.orEmpty(),
        backgroundColor = this?.bgColor.orEmpty(),
        icon = this?.icon.orEmpty()
    )
