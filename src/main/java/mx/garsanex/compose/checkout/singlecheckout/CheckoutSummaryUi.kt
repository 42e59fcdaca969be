package mx.garsanex.compose.checkout.singlecheckout

import mx.garsanex.core.extensions.empty

/**
 * The summary section of the checkout: a title over its rows.
 */
data class CheckoutSummaryUi(
    val title: String,
    val checkoutSummaryItems: List<CheckoutSummaryItemUi>
)

/**
 * One summary row: a title, its price and an optional struck-through old price. A row with a modal
 * shows its icon, which opens the modal's dialog.
 */
data class CheckoutSummaryItemUi(
    val title: CheckoutOptionContentUi,
    val price: CheckoutOptionContentUi,
    val oldPrice: CheckoutOptionContentUi? = null,
    val iconUrl: String = String.empty(),
    val modal: CheckoutSummaryItemModalUi? = null
)

/**
 * The explanation behind a summary row, shown as a dialog.
 */
data class CheckoutSummaryItemModalUi(
    val iconUrl: String,
    val title: String,
    val description: String
)
