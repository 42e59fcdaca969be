/*
 * Renders a one-page checkout from a single SingleCheckoutUi. A scrollable area holds the address,
 * slot, payment-method and summary sections, and below it sit an optional cashback line and a
 * purchase button. SingleCheckoutContainer splits the height and owns the button, while
 * ScrollableContainer draws each section only when its field is non-null and passes option taps up
 * to the caller. A slot tap with action SET_SLOT first rewrites the isSelected flags on that
 * section's options, so the caller receives the updated flags. Dialog requests from the summary go
 * out through onDisplayAlertDialog.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.dialog.AlertDialogUi
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space10
import mx.garsanex.compose.space16
import mx.garsanex.core.extensions.default

@Composable
fun SingleCheckoutContainer(
    singleCheckout: SingleCheckoutUi,
    onCheckoutOptionClicked: (CheckoutOptionUi) -> Unit,
    onDisplayAlertDialog: (AlertDialogUi) -> Unit,
    onFinalSubmitCreateOrder: () -> Unit,
    modifier: Modifier = Modifier,
) {
    val singleCheckoutUi = singleCheckout
    Column(modifier = modifier.background(neutral00)) {
        // Weight 1f gives the scroll area all the height left after the cashback line and button
        // are measured, so those two stay pinned at the bottom while the sections scroll.
        ScrollableContainer(
            singleCheckoutUi = singleCheckoutUi,
            onCheckoutOptionListener = onCheckoutOptionClicked,
            onModalClickedListener = onDisplayAlertDialog,
            modifier = Modifier.weight(weight = 1.0f)
        )
        // The cashback line is drawn only when the field is non-null and its text is non-empty;
        // otherwise the button sits directly under the scroll area.
        singleCheckoutUi.checkoutSummaryCashback?.let { checkoutSummaryCashback ->
            if (checkoutSummaryCashback.text.isNotEmpty()) {
                CheckoutSummaryCashback(
                    checkoutSummaryCashbackUi = checkoutSummaryCashback,
                    modifier = Modifier.padding(vertical = space10)
                )
            }
        }
        val checkoutPurchaseButtonUi = singleCheckoutUi.checkoutPurchaseButtonUi
        // Loading and enabled are fixed to false and true here, so every tap calls
        // onFinalSubmitCreateOrder whatever the section state is.
        CheckoutPurchaseButton(
            checkoutPurchaseButtonUi = checkoutPurchaseButtonUi,
            isLoading = false,
            isEnabled = true,
            onClickAction = { onFinalSubmitCreateOrder() },
            modifier = Modifier.padding(horizontal = space16)
        )
    }
}

/**
 * Stacks the checkout sections in one vertically scrolling column. Each section is skipped when
 * its field in singleCheckoutUi is null.
 */
@Composable
fun ScrollableContainer(
    singleCheckoutUi: SingleCheckoutUi,
    onCheckoutOptionListener: (CheckoutOptionUi) -> Unit,
    onModalClickedListener: (AlertDialogUi) -> Unit,
    modifier: Modifier = Modifier
) {
    // Index of the last tapped slot option, starting at Int.default(). rememberSaveable keeps it
    // across configuration changes.
    val state = rememberSaveable { mutableIntStateOf(Int.default()) }
    Column(modifier = modifier.verticalScroll(rememberScrollState())) {
        // The inner column applies the horizontal padding once for all sections, and the outer one
        // provides the scrolling.
        Column(modifier = Modifier.padding(horizontal = space16)) {
            // The address and payment sections ignore the index that CheckoutSectionList reports
            // and forward only the tapped option.
            singleCheckoutUi.addressSectionListUi?.let { checkoutSectionListUi ->
                CheckoutSectionList(
                    checkoutSectionListUi = checkoutSectionListUi,
                    onCheckoutOptionListener = { _, checkoutOptionUi ->
                        onCheckoutOptionListener(checkoutOptionUi)
                    },
                    modifier = Modifier.padding(vertical = space10)
                )
            }
            singleCheckoutUi.slotsSectionListUi?.let { checkoutSectionListUi ->
                CheckoutSectionList(
                    checkoutSectionListUi = checkoutSectionListUi,
                    onCheckoutOptionListener = { i, checkoutOptionUi ->
                        // Move the selection from the previously selected slot to the tapped one
                        if (checkoutOptionUi.action == CheckoutOptionActionUi.SET_SLOT) {
                            // Every selectable option is cleared before the tapped one is set, so
                            // only the tapped option stays selected. For example, with A selected
                            // and C tapped at index 2, A, B and C are cleared, C is set, and state
                            // becomes 2.
                            checkoutSectionListUi.options.filterIsInstance<CheckoutOptionUi.CheckoutSelectableOptionUi>()
                                .forEach { it.isSelected = false }
                            (checkoutOptionUi as CheckoutOptionUi.CheckoutSelectableOptionUi).isSelected = true
                            // Record the tapped index.
                            // The tapped option must be CheckoutSelectableOptionUi, or the cast
                            // above throws.
                            state.intValue = i
                        }
                        onCheckoutOptionListener(checkoutOptionUi)
                    },
                    modifier = Modifier.padding(vertical = space10)
                )
            }
            singleCheckoutUi.paymentMethodsSectionListUi?.let { checkoutSectionListUi ->
                CheckoutSectionList(
                    checkoutSectionListUi = checkoutSectionListUi,
                    onCheckoutOptionListener = { _, checkoutOptionUi ->
                        onCheckoutOptionListener(checkoutOptionUi)
                    },
                    modifier = Modifier.padding(vertical = space10)
                )
            }
            // The summary receives the dialog listener unchanged, so its modal taps reach
            // onDisplayAlertDialog directly.
            singleCheckoutUi.checkoutSummaryUi?.let { checkoutSummaryUi ->
                CheckoutSummary(
                    checkoutSummaryUi = checkoutSummaryUi,
                    onModalClickedListener = onModalClickedListener,
                    modifier = Modifier.padding(vertical = space10)
                )
            }
        }
    }
}

/**
 * Shows the container inside JustoTheme with the givenSingleCheckoutUi sample data and no-op
 * callbacks.
 */
@WhiteBackgroundPreview
@Composable
fun SingleCheckoutContainerPreview() {
    JustoTheme {
        SingleCheckoutContainer(
            singleCheckout = givenSingleCheckoutUi(),
            onCheckoutOptionClicked = {},
            onDisplayAlertDialog = {},
            onFinalSubmitCreateOrder = {},
            modifier = Modifier
        )
    }
}
