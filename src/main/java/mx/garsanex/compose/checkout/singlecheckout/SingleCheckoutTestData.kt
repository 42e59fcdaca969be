/*
 * Builds fixed sample values of the single-checkout UI models from constant strings and the
 * compose palette colors. givenSingleCheckoutUi assembles the whole screen model by calling the
 * section, summary, purchase-button and context builders. Those builders route every piece of text
 * through givenCheckoutOptionContentUi, which fills in default colors. No state is shared: each
 * call builds new objects from the constants, so the builders can be called in any order.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.ui.graphics.Color
import mx.garsanex.compose.club120
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justo120
import mx.garsanex.compose.justo160
import mx.garsanex.compose.justo40
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral160
import mx.garsanex.core.extensions.default
import mx.garsanex.core.extensions.empty

/**
 * This is the only public constant here, so code outside this file can read it;
 * givenSingleCheckoutUi uses it for the cashback content.
 */
const val ANY_CASHBACK_TEXT = "$150.00 cashback aproximado a recibir"
private const val ANY_CHECKOUT_SECTION_DEFAULT_LIST_TITLE = "Detalles de la entrega"
private const val ANY_CHECKOUT_SECTION_SELECTABLE_LIST_TITLE = "Horarios de entrega"
private const val ANY_TITLE_DEFAULT = "Depa"
private const val ANY_SUBTITLE = "Calle Ejemplo 123"
private const val ANY_TITLE_SLOTS = "Hoy, 10:00am - 12:00pm"
private const val ANY_SUBTITLE_SLOTS = "Disponibilidad más cercana"
private const val ANY_STRIKETHROUGH_ADDITIONAL_INFO = "$59.90"
private const val ANY_ADDITIONAL_INFO = "$0.00"
private const val ANY_MODAL_TITLE = "Detalles"
private const val ANY_MODAL_DESCRIPTION = "Loremp impsum lorem impsum"
private const val ANY_CHECKOUT_SUMMARY_TITLE = "Resumen"
private const val ANY_CHECKOUT_SUMMARY_ITEM_TITLE = "Saldo Jüsto"
private const val ANY_CHECKOUT_SUMMARY_ITEM_PRICE = "$0.00"
/**
 * Unlike ANY_STRIKETHROUGH_ADDITIONAL_INFO, this value wraps the amount in an <s> tag inside the
 * string itself, so the markup travels as plain text into CheckoutSummaryItemUi.
 */
private const val ANY_CHECKOUT_SUMMARY_ITEM_OLD_PRICE = "<s>$59.90</s>"
/**
 * The token and checkout id are opaque fixed strings, passed unchanged into CheckoutContextUi by
 * givenCheckoutContextUi.
 */
private const val ANY_CHECKOUT_TOKEN = "7e763cf8-42c2-4274-8c9a-03b096c5cbe8"
private const val ANY_CHECKOUT_ID = "Q2hlY2tvdXQ6N2U3NjNjZjgtNDJjMi00Mjc0LThjOWEtMDNiMDk2YzVjYmU4"
/**
 * Both icon constants hold the same string, so every left and right icon in these models points at
 * one image.
 */
private const val ANY_LEFT_ICON_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_RIGHT_ICON_URL =
    "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
/**
 * Local date-time text with no zone offset, copied as-is into every option context.
 */
private const val ANY_DELIVERY_DATE = "2023-10-31T07:00:00"
private const val ANY_SHIPPING_METHOD_ID = "001"
private const val ANY_TAG = "Requerido"
private const val ANY_TITLE_ALTERNATIVE = "Elige un método de pago"

/**
 * The address and payment sections both come from the default-option builder and differ only in
 * title, while slots use the selectable builder. The cashback content puts justo160 text on
 * justo40 at 40% alpha, and emptyComponents is left as an empty list.
 */
fun givenSingleCheckoutUi(): SingleCheckoutUi {
    return SingleCheckoutUi(
        addressSectionListUi = givenCheckoutSectionDefaultListUi(),
        slotsSectionListUi = givenCheckoutSectionSelectableListUi(),
        paymentMethodsSectionListUi = givenCheckoutSectionDefaultListUi("Métodos de pago"),
        checkoutSummaryUi = givenCheckoutSummaryUi(),
        checkoutSummaryCashback = givenCheckoutOptionContentUi(
            text = ANY_CASHBACK_TEXT,
            textColor = justo160,
            backgroundColor = justo40.copy(alpha = .4f)
        ),
        checkoutPurchaseButtonUi = givenCheckoutPurchaseButtonUi(),
        checkoutContextUi = givenCheckoutContextUi(),
        emptyComponents = emptyList()
    )
}

fun givenCheckoutSectionDefaultListUi(
    title: String = ANY_CHECKOUT_SECTION_DEFAULT_LIST_TITLE
): CheckoutSectionListUi {
    // generateSequence without a seed calls the lambda on every pull and ends only on null, which
    // this builder never returns. take(3) stops it after three calls; without it, toList would
    // never return. The list holds three separately built options with identical values.
    val options = generateSequence { givenCheckoutDefaultOptionUi() }.take(3).toList()
    return CheckoutSectionListUi(title = title, options = options)
}

fun givenCheckoutSectionSelectableListUi(
    title: String = ANY_CHECKOUT_SECTION_SELECTABLE_LIST_TITLE
): CheckoutSectionListUi {
    // All three slot options come from the unselected variant, so none starts selected.
    val options = generateSequence { givenCheckoutSelectableOptionUiDefault() }.take(3).toList()
    return CheckoutSectionListUi(title = title, options = options)
}

/**
 * Only title and subtitle are set as content; label and any other omitted fields take the
 * constructor's defaults. The subtitle overrides just its text color.
 */
fun givenCheckoutDefaultOptionUi(): CheckoutOptionUi.CheckoutDefaultOptionUi {
    return CheckoutOptionUi.CheckoutDefaultOptionUi(
        leftIconUrl = ANY_LEFT_ICON_URL,
        rightIconUrl = ANY_RIGHT_ICON_URL,
        title = givenCheckoutOptionContentUi(text = ANY_TITLE_DEFAULT),
        subtitle = givenCheckoutOptionContentUi(text = ANY_SUBTITLE, textColor = neutral140),
        action = CheckoutOptionActionUi.SELECT_ADDRESS,
        context = givenCheckoutOptionContextUi()
    )
}

/**
 * Swaps the subtitle for a label holding ANY_TAG and uses the alternative title; the subtitle is
 * left to the constructor default.
 */
fun givenCheckoutDefaultOptionUiWithTag(): CheckoutOptionUi.CheckoutDefaultOptionUi {
    return CheckoutOptionUi.CheckoutDefaultOptionUi(
        leftIconUrl = ANY_LEFT_ICON_URL,
        rightIconUrl = ANY_RIGHT_ICON_URL,
        title = givenCheckoutOptionContentUi(text = ANY_TITLE_ALTERNATIVE),
        label = givenCheckoutOptionContentUi(text = ANY_TAG),
        action = CheckoutOptionActionUi.SELECT_ADDRESS,
        context = givenCheckoutOptionContextUi()
    )
}

/**
 * Unselected styling: initialIsSelected false, neutral100 stroke on a neutral00 background.
 */
fun givenCheckoutSelectableOptionUiDefault(): CheckoutOptionUi.CheckoutSelectableOptionUi {
    return CheckoutOptionUi.CheckoutSelectableOptionUi(
        leftIconUrl = ANY_LEFT_ICON_URL,
        rightIconUrl = ANY_RIGHT_ICON_URL,
        title = givenCheckoutOptionContentUi(text = ANY_TITLE_SLOTS, textColor = justo100),
        subtitle = givenCheckoutOptionContentUi(text = ANY_SUBTITLE_SLOTS, textColor = neutral140),
        additionalInfo = givenCheckoutOptionContentUi(
            text = ANY_ADDITIONAL_INFO,
            textColor = justo100
        ),
        strikethroughAdditionalInfo = givenCheckoutOptionContentUi(
            text = ANY_STRIKETHROUGH_ADDITIONAL_INFO,
            textColor = neutral120
        ),
        action = CheckoutOptionActionUi.SELECT_ADDRESS,
        context = givenCheckoutOptionContextUi(),
        initialIsSelected = false,
        strokeColor = neutral100,
        backgroundColor = neutral00
    )
}

/**
 * The content matches the unselected variant. Only the selection flag and colors change: justo100
 * stroke and justo40 at 40% alpha, the same tint as the cashback background.
 */
fun givenCheckoutSelectableOptionUiSelected(): CheckoutOptionUi.CheckoutSelectableOptionUi {
    return CheckoutOptionUi.CheckoutSelectableOptionUi(
        leftIconUrl = ANY_LEFT_ICON_URL,
        rightIconUrl = ANY_RIGHT_ICON_URL,
        title = givenCheckoutOptionContentUi(text = ANY_TITLE_SLOTS, textColor = justo100),
        subtitle = givenCheckoutOptionContentUi(text = ANY_SUBTITLE_SLOTS, textColor = neutral140),
        additionalInfo = givenCheckoutOptionContentUi(
            text = ANY_ADDITIONAL_INFO,
            textColor = justo100
        ),
        strikethroughAdditionalInfo = givenCheckoutOptionContentUi(
            text = ANY_STRIKETHROUGH_ADDITIONAL_INFO,
            textColor = neutral120
        ),
        action = CheckoutOptionActionUi.SELECT_ADDRESS,
        context = givenCheckoutOptionContextUi(),
        initialIsSelected = true,
        strokeColor = justo100,
        backgroundColor = justo40.copy(alpha = .4f)
    )
}

/**
 * club120 replaces justo100 for the title, additional info and stroke, with club120 at 10% alpha
 * as background; it also starts selected. All three selectable variants keep the SELECT_ADDRESS
 * action.
 */
fun givenCheckoutSelectableOptionUiLoyalty(): CheckoutOptionUi.CheckoutSelectableOptionUi {
    return CheckoutOptionUi.CheckoutSelectableOptionUi(
        leftIconUrl = ANY_LEFT_ICON_URL,
        rightIconUrl = ANY_RIGHT_ICON_URL,
        title = givenCheckoutOptionContentUi(text = ANY_TITLE_SLOTS, textColor = club120),
        subtitle = givenCheckoutOptionContentUi(text = ANY_SUBTITLE_SLOTS, textColor = neutral140),
        additionalInfo = givenCheckoutOptionContentUi(
            text = ANY_ADDITIONAL_INFO,
            textColor = club120
        ),
        strikethroughAdditionalInfo = givenCheckoutOptionContentUi(
            text = ANY_STRIKETHROUGH_ADDITIONAL_INFO,
            textColor = neutral120
        ),
        action = CheckoutOptionActionUi.SELECT_ADDRESS,
        context = givenCheckoutOptionContextUi(),
        initialIsSelected = true,
        strokeColor = club120,
        backgroundColor = club120.copy(alpha = .1f)
    )
}

/**
 * Every option built in this file gets a context with these same two values.
 */
fun givenCheckoutOptionContextUi(): CheckoutOptionContextUi {
    return CheckoutOptionContextUi(
        deliveryDate = ANY_DELIVERY_DATE,
        shippingMethodId = ANY_SHIPPING_METHOD_ID
    )
}

/**
 * Uses the same generateSequence plus take pattern as the sections, here yielding four items, each
 * with its own modal instance.
 */
fun givenCheckoutSummaryUi(): CheckoutSummaryUi {
    return CheckoutSummaryUi(
        title = ANY_CHECKOUT_SUMMARY_TITLE,
        checkoutSummaryItems = generateSequence { givenCheckoutSummaryItemUi() }.take(4).toList()
    )
}

private fun givenCheckoutSummaryItemUi(): CheckoutSummaryItemUi {
    return CheckoutSummaryItemUi(
        title = givenCheckoutOptionContentUi(text = ANY_CHECKOUT_SUMMARY_ITEM_TITLE),
        price = givenCheckoutOptionContentUi(text = ANY_CHECKOUT_SUMMARY_ITEM_PRICE),
        oldPrice = givenCheckoutOptionContentUi(
            text = ANY_CHECKOUT_SUMMARY_ITEM_OLD_PRICE,
            textColor = neutral140
        ),
        iconUrl = ANY_LEFT_ICON_URL,
        modal = givenCheckoutSummaryItemModalUi()
    )
}

private fun givenCheckoutSummaryItemModalUi(): CheckoutSummaryItemModalUi {
    return CheckoutSummaryItemModalUi(
        iconUrl = ANY_LEFT_ICON_URL,
        title = ANY_MODAL_TITLE,
        description = ANY_MODAL_DESCRIPTION
    )
}

/**
 * Defaults give neutral160 text on a neutral00 background, so callers pass only what differs. For
 * example, the default option's title takes both defaults, while its subtitle overrides only
 * textColor to neutral140.
 */
fun givenCheckoutOptionContentUi(
    text: String,
    textColor: Color = neutral160,
    backgroundColor: Color = neutral00
): CheckoutOptionContentUi {
    return CheckoutOptionContentUi(
        text = text,
        textColor = textColor,
        backgroundColor = backgroundColor
    )
}

/**
 * The colors are passed by position: neutral00 becomes the text color and justo120 the background.
 * The purchase action is ADYEN.
 */
fun givenCheckoutPurchaseButtonUi(): CheckoutPurchaseButtonUi {
    return CheckoutPurchaseButtonUi(
        content = givenCheckoutOptionContentUi("Pagar $745.73", neutral00, justo120),
        iconUrl = ANY_LEFT_ICON_URL,
        action = CheckoutPurchaseActionUi.ADYEN
    )
}

/**
 * Combines the fixed token and id constants with the preselected ids built below.
 */
fun givenCheckoutContextUi(): CheckoutContextUi {
    return CheckoutContextUi(
        token = ANY_CHECKOUT_TOKEN,
        checkoutId = ANY_CHECKOUT_ID,
        preselected = givenCheckoutContextPreselectedUi(),
        containsAlcohol = Boolean.default()
    )
}

/**
 * Every preselected id is String.empty(), and containsAlcohol above comes from Boolean.default().
 */
private fun givenCheckoutContextPreselectedUi(): CheckoutContextPreselectedUi {
    // givenCheckoutContextUi is this builder's only caller in this file.
    return CheckoutContextPreselectedUi(
        slot = String.empty(),
        address = String.empty(),
        paymentMethod = String.empty()
    )
}
