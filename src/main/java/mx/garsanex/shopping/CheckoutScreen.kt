/*
 * Renders checkout from one state object collected from CheckoutViewModel. It stacks a shimmer,
 * the checkout content, a notes sheet, an alert dialog, a loader dialog and error UI inside a
 * Scaffold with a pinned top bar. Clicks on the toolbar, checkout options and error modals are
 * forwarded to view model methods, and the next emitted state decides which pieces show. Errors
 * take one of three paths: payment failures open a modal sheet, authentication failures close the
 * session, and anything else shows a generic retry layout. A non-null orderComplete is passed to
 * navigateToCompleteCheckout.
 */
package mx.garsanex.shopping

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.space16
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.compose.checkout.singlecheckout.CheckoutLoaderDialog
import mx.garsanex.compose.checkout.singlecheckout.CheckoutNotesBottomSheet
import mx.garsanex.compose.checkout.singlecheckout.CheckoutOptionActionUi
import mx.garsanex.compose.checkout.singlecheckout.CheckoutShimmerContainer
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutContainer
import mx.garsanex.compose.checkout.singlecheckout.SingleCheckoutUi
import mx.garsanex.compose.dialog.CustomAlertDialog
import mx.garsanex.compose.errors.GenericErrorLayout
import mx.garsanex.compose.header.app.AppHeader
import mx.garsanex.compose.header.app.AppHeaderActionTypeUi
import mx.garsanex.compose.header.app.AppHeaderActionUi
import mx.garsanex.compose.header.app.AppHeaderTitleUi
import mx.garsanex.core.extensions.empty
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.shopping.payment.toCheckoutModalUi
import mx.garsanex.storage.account.payment.exception.PaymentFailureException

/**
 * Both view models default to viewModel(), so they are scoped to the nearest ViewModelStoreOwner.
 * The state is collected with collectAsStateWithLifecycle, so updates are only collected while the
 * lifecycle is at least STARTED.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun CheckoutScreen(
    modifier: Modifier = Modifier,
    checkoutViewModel: CheckoutViewModel = viewModel(),
    sessionExpiredViewModel: SessionExpiredViewModel = viewModel()
) {
    val singleCheckout by checkoutViewModel.singleCheckoutUiModelState.collectAsStateWithLifecycle()
    // Kept with remember, so the note survives recomposition but not recreation. It seeds the
    // notes sheet's default text and is written on save together with the view model copy.
    val deliveryNote = remember { mutableStateOf(String.empty()) }
    // The pinned behavior keeps the bar fixed. Its nestedScrollConnection is attached to the
    // Scaffold so content scrolling still reaches the bar.
    val scrollBehavior = TopAppBarDefaults.pinnedScrollBehavior()

    // Inside with, fields such as showProgress, exception and alertDialogUi are read straight from
    // the collected state. The non-null assertions below rely on each field keeping the value it
    // had at its check.
    with(singleCheckout) {
        Scaffold(
            modifier = modifier.nestedScroll(scrollBehavior.nestedScrollConnection),
            topBar = {
                Toolbar(
                    scrollBehavior = scrollBehavior,
                    onBackClicked = {
                        checkoutViewModel.navigateToCheckoutAction(CheckoutActions.GoBack)
                    }
                )
            },
            content = { innerPadding ->
                Column(modifier = modifier.padding(top = innerPadding.calculateTopPadding())) {
                    // The shimmer is independent of the branches below, so it can appear together
                    // with content, dialogs or errors.
                    if (showProgress)
                        CheckoutShimmerContainer(
                            modifier = modifier.padding(horizontal = space16)
                        )

                    // When singleCheckoutUi's key changes, everything inside this group is
                    // discarded and rebuilt. Any state remembered inside CheckoutSuccess restarts
                    // instead of carrying over to the new checkout.
                    key(singleCheckoutUi?.key) {
                        // Content needs data and no exception, so an error hides the checkout even
                        // when earlier data is still present.
                        if (
                            singleCheckoutUi != null &&
                            exception == null
                        ) {
                            CheckoutSuccess(
                                singleCheckoutUi = singleCheckoutUi!!,
                                viewModel = checkoutViewModel
                            )
                        }
                    }

                    // Saving updates the local note first, so the next time the sheet opens it
                    // shows the saved text. Dismissing only calls hideOrShowNoteBottomSheet.
                    if (showNotesBottomSheet)
                        CheckoutNotesBottomSheet(
                            defaultText = deliveryNote.value,
                            onSaveNoteListener = { note ->
                                deliveryNote.value = note
                                checkoutViewModel.saveDeliveryNote(note)
                            },
                            onDismissBottomSheetListener = { checkoutViewModel.hideOrShowNoteBottomSheet() }
                        )

                    // Both dismissing and confirming call reloadSingleCheckout, so either way out
                    // of the alert refetches the checkout.
                    if (alertDialogUi != null)
                        CustomAlertDialog(
                            alertDialogUi = alertDialogUi!!,
                            onDismissListener = {
                                checkoutViewModel.reloadSingleCheckout()
                            },
                            onConfirmationListener = {
                                checkoutViewModel.reloadSingleCheckout()
                            },
                        )

                    // The loader dialog only receives a resource id, which is its message.
                    if (checkoutLoaderDialog != null)
                        CheckoutLoaderDialog(checkoutLoaderDialog!!.resourceId)

                    if (exception != null)
                        CheckoutError(
                            error = exception!!,
                            viewModel = checkoutViewModel,
                            sessionExpiredViewModel = sessionExpiredViewModel
                        )

                    // This call runs from composition itself rather than from an effect, whenever
                    // the state carries orderComplete.
                    if (orderComplete != null)
                        checkoutViewModel.navigateToCompleteCheckout(orderComplete!!)
                }
            }
        )
    }
}

/**
 * Only one left action is given, and the listener filters on GoBack, so any other action type
 * reaching it is ignored.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Toolbar(
    scrollBehavior: TopAppBarScrollBehavior,
    onBackClicked: () -> Unit
) {
    AppHeader(
        titleUi = AppHeaderTitleUi.Text(stringResource(mx.garsanex.styling.R.string.checkout_title)),
        leftActions = listOf(
            AppHeaderActionUi(
                icon = R.drawable.baseline_arrow_back_24,
                type = AppHeaderActionTypeUi.GoBack
            ),
        ),
        scrollBehavior = scrollBehavior,
        onAppHeaderActionListener = { type ->
            if (type == AppHeaderActionTypeUi.GoBack) onBackClicked()
        },
    )
}

/**
 * Maps each checkout option's action to a single view model call. The bottom padding keeps the
 * container off the screen edge.
 */
@Composable
private fun CheckoutSuccess(
    singleCheckoutUi: SingleCheckoutUi,
    viewModel: CheckoutViewModel,
    modifier: Modifier = Modifier,
) {
    Column(modifier = modifier.padding(bottom = space16)) {
        SingleCheckoutContainer(
            singleCheckout = singleCheckoutUi,
            onCheckoutOptionClicked = { checkoutOption ->
                when (checkoutOption.action) {
                    CheckoutOptionActionUi.SELECT_ADDRESS -> viewModel.navigateToSelectAddress()
                    CheckoutOptionActionUi.ADD_NOTE -> viewModel.navigateToCheckoutAction(CheckoutActions.AddNote)
                    // SET_SLOT is the only action that passes data along: the option's context
                    // goes into CheckoutActions.SetSlot.
                    CheckoutOptionActionUi.SET_SLOT ->
                        viewModel.navigateToCheckoutAction(CheckoutActions.SetSlot(checkoutOption.context))
                    CheckoutOptionActionUi.FETCH_SLOTS -> viewModel.navigateToFetchSlots()
                    CheckoutOptionActionUi.FETCH_PAYMENT_METHODS -> viewModel.navigateToFetchPaymentMethods()
                    CheckoutOptionActionUi.FETCH_COUPONS -> viewModel.navigateToFetchCoupons()
                    // UNKNOWN is an explicit no-op, which keeps the when exhaustive over
                    // CheckoutOptionActionUi.
                    CheckoutOptionActionUi.UNKNOWN -> {}
                }
            },
            onDisplayAlertDialog = { viewModel.displayAlertDialog(it) },
            onFinalSubmitCreateOrder = { viewModel.outStockProductsAndCreateCheckout() }
        )
    }
}

/**
 * PaymentFailureException is matched first, then the authentication subtype, and any other
 * Throwable falls to the generic layout.
 */
@Composable
private fun CheckoutError(
    error: Throwable,
    viewModel: CheckoutViewModel,
    sessionExpiredViewModel: SessionExpiredViewModel
) {
    when (error) {
        is PaymentFailureException -> {
            // The modal is built from the exception's own modal through toCheckoutModalUi. Each
            // CheckoutActionUi value maps one-to-one to a CheckoutModalErrorActions value,
            // including UNKNOWN, which is still forwarded. Dismissing the modal reloads the
            // checkout.
            CheckoutModalBottomSheet(
                checkoutModalUi = error.modal.toCheckoutModalUi(),
                onCheckoutModalActionListener = { action ->
                    when (action) {
                        CheckoutActionUi.RETRY ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.RetryPayment
                                )
                        CheckoutActionUi.GO_TO_CART ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.GoToCart
                                )
                        CheckoutActionUi.CHOOSE_ANOTHER_METHOD ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.ChoseAnotherMethod
                                )
                        CheckoutActionUi.CONTINUE_WITH_CASH ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.ContinueWithCash
                                )
                        CheckoutActionUi.WHATSAPP ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.WhatsApp
                                )
                        CheckoutActionUi.FETCH_SLOTS ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.FetchSlots
                                )
                        CheckoutActionUi.UNKNOWN ->
                            viewModel
                                .navigateToCheckoutModalErrorAction(
                                    CheckoutModalErrorActions.Unknown
                                )
                    }
                },
                onDismissModal = { viewModel.reloadSingleCheckout() }
            )
        }
        is KtorRequestException.AuthenticationException -> {
            // Keyed on the error, so closeSession runs once per distinct exception instead of on
            // every recomposition. A new authentication exception instance starts it again.
            LaunchedEffect(error) { sessionExpiredViewModel.closeSession() }
        }
        else ->
            GenericErrorLayout(onRetry = { viewModel.validateAndFetchSingleCheckout() })
    }
}
