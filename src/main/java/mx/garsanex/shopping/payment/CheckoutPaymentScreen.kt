/*
 * Renders the checkout payment step from the UI state that CheckoutPaymentViewModel exposes.
 * CheckoutPaymentScreen collects that state and builds a Scaffold with a back toolbar and a
 * snackbar host. Inside it shows a loading shimmer, the payment method list, and an error branch,
 * each from its own field. Option taps and the back button go back to the view model as calls.
 * CheckoutPaymentError picks the error UI by exception type: a modal bottom sheet with actions, a
 * retry layout, a session close, or a generic snackbar.
 */
package mx.garsanex.shopping.payment

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import kotlinx.coroutines.launch
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.checkout.CheckoutActionUi
import mx.garsanex.compose.checkout.CheckoutModalBottomSheet
import mx.garsanex.compose.errors.GenericErrorLayout
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.payments.PaymentMethodShimmerContainer
import mx.garsanex.compose.payments.PaymentMethodsContainer
import mx.garsanex.compose.space16
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.shopping.CheckoutModalErrorActions
import mx.garsanex.shopping.R
import mx.garsanex.storage.account.payment.exception.PaymentFailureException
import kotlinx.coroutines.CoroutineScope

@Composable
fun CheckoutPaymentScreen(
    modifier: Modifier = Modifier,
    model: CheckoutPaymentViewModel = viewModel(),
    sessionExpiredViewModel: SessionExpiredViewModel = viewModel()
) {
    // Collection runs only while the lifecycle is at least STARTED, and each new state value
    // recomposes the screen.
    val uiState by model.checkoutPaymentUiModelState.collectAsStateWithLifecycle()
    val coroutineScope = rememberCoroutineScope()
    // Remembered so one host, with its queued snackbars, survives recomposition; the error branch
    // also uses it as a LaunchedEffect key.
    val snackBarHostState = remember { SnackbarHostState() }

    // run puts showProgress, paymentMethodUi and exception in scope as members of the current
    // state.
    uiState.run {
        Scaffold(
            topBar = { Toolbar(onBack = { model.navigateToCheckoutPaymentAction(CheckoutPaymentActions.GoBack) }) },
            snackbarHost = {
                SnackbarHost(
                    hostState = snackBarHostState,
                    snackbar = {
                        Snackbar(
                            snackbarData = it,
                            containerColor = neutral00
                        )
                    }
                )
            }
        ) {
            // Only the Scaffold's top inner padding is applied. The caller's modifier is used here
            // and again on the shimmer.
            Column(modifier.padding(top = it.calculateTopPadding())) {
                // The shimmer, the method list and the error checks are independent, so one state
                // can show more than one of them at once.
                if (showProgress) {
                    PaymentMethodShimmerContainer(modifier = modifier.padding(horizontal = space16))
                }
                paymentMethodUi?.run {
                    PaymentMethodsContainer(
                        paymentMethodUi = this,
                        onPaymentMethodOptionListener = { model.handleCheckoutPaymentMethod(it) }
                    )
                }
                exception?.let {
                    CheckoutPaymentError(
                        coroutineScope,
                        snackBarHostState,
                        it,
                        sessionExpiredViewModel
                    )
                }
            }
        }
    }
}

@OptIn(ExperimentalMaterial3Api::class)
@Composable
private fun Toolbar(
    onBack: () -> Unit,
    modifier: Modifier = Modifier
) {
    TopAppBar(
        title = {
            Text(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(end = space16),
                text = stringResource(R.string.payment),
                maxLines = 1,
                overflow = TextOverflow.Ellipsis,
                textAlign = TextAlign.Center
            )
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(onClick = onBack) {
                // A null contentDescription gives the back button no accessibility label.
                Icon(
                    imageVector = Icons.AutoMirrored.Filled.ArrowBack,
                    contentDescription = null
                )
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = neutral00
        )
    )
}

/**
 * The vm parameter is resolved through viewModel(). It is the screen's default instance only when
 * the caller of CheckoutPaymentScreen did not pass its own model.
 */
@Composable
private fun CheckoutPaymentError(
    scope: CoroutineScope,
    state: SnackbarHostState,
    e: Throwable,
    model: SessionExpiredViewModel,
    vm: CheckoutPaymentViewModel = viewModel()
) {
    // Read during composition because stringResource is composable and cannot be called from the
    // coroutine below.
    val genericErrorMsg = stringResource(R.string.common_error_generic_message)

    when (e) {
        is PaymentFailureException -> {
            // The failure carries its own modal description, which is converted to the sheet's UI
            // model.
            val ui = e.modal.toCheckoutModalUi()

            CheckoutModalBottomSheet(
                ui,
                onCheckoutModalActionListener = { button ->
                    when (button) {
                        // Each sheet button maps one to one onto a CheckoutModalErrorActions
                        // value, and the view model handles the navigation.
                        CheckoutActionUi.RETRY -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.RetryPayment)
                        }
                        CheckoutActionUi.GO_TO_CART -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.GoToCart)
                        }
                        CheckoutActionUi.CHOOSE_ANOTHER_METHOD -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.ChoseAnotherMethod)
                        }
                        CheckoutActionUi.CONTINUE_WITH_CASH -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.ContinueWithCash)
                        }
                        CheckoutActionUi.WHATSAPP -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.WhatsApp)
                        }
                        CheckoutActionUi.FETCH_SLOTS -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.FetchSlots)
                        }
                        CheckoutActionUi.UNKNOWN -> {
                            vm.navigateToCheckoutModalErrorAction(CheckoutModalErrorActions.Unknown)
                        }
                    }
                },
                onDismissModal = { vm.reloadCheckoutPaymentMethods() }
            )
        }
        is KtorRequestException.ConnectionNetworkException -> GenericErrorLayout(onRetry = { vm.fetchPaymentMethods() })
        is KtorRequestException.UnavailableServerException -> GenericErrorLayout(onRetry = { vm.fetchPaymentMethods() })
        is KtorRequestException.AuthenticationException -> { LaunchedEffect(e) { model.closeSession() } }
        else -> { LaunchedEffect(state) { scope.launch { state.showSnackbar(genericErrorMsg) } } }
    }
}
