/*
 * Holds one snapshot of the single-checkout screen: the progress flag, checkout content, completed
 * order, notes sheet, dialogs and any error.
 */
package mx.garsanex.shopping

import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.storage.orders.domain.OrderComplete

/**
 * Every field defaults to false or null, so callers set only the fields that change.
 */
data class SingleCheckoutUiModel(
    val showProgress: Boolean = false,
    val singleCheckoutUi: SingleCheckoutUi? = null,
    val orderComplete: OrderComplete? = null,
    val showNotesBottomSheet: Boolean = false,
    val alertDialogUi: AlertDialogUi? = null,
    val checkoutLoaderDialog: CheckoutLoaderDialogUiModel? = null,
    val exception: Throwable? = null
)
