/*
 * Turns a summary item modal's title and description into an AlertDialogUi.
 */
@file:JvmName("SingleCheckoutUiKt")

package mx.garsanex.compose.checkout.singlecheckout

import mx.garsanex.compose.dialog.AlertDialogUi

fun CheckoutSummaryItemModalUi.toAlertDialogUi() = AlertDialogUi(
    this.title,
    this.description
)
