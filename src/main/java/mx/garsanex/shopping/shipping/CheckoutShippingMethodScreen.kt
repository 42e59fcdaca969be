/*
 * Renders the checkout shipping-method step from the view model's state flow, and draws nothing
 * while that state is null. The progress bar, the method picker and the error branch are checked
 * as separate conditions, so the bar can show on top of either the picker or the error. Choosing a
 * method sends it, with its delivery date and the checkoutId, to updateShippingMethod. Retrying
 * from an error reloads the dates through fetchDeliveryDates with the checkoutToken.
 */
package mx.garsanex.shopping.shipping

import android.content.Context
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.android.session.SessionExpiredViewModel
import mx.garsanex.compose.errors.GenericErrorLayout
import mx.garsanex.compose.shipping.CheckoutShippingMethodContainer
import mx.garsanex.compose.shipping.CheckoutShippingMethodUi
import mx.garsanex.compose.space2
import mx.garsanex.core.exceptions.ApolloRequestException
import mx.garsanex.core.exceptions.ExpiredAuthToken
import mx.garsanex.shopping.R
import mx.garsanex.styling.extension.toast

@Composable
fun CheckoutShippingMethodScreen(
    checkoutShippingMethodViewModel: CheckoutShippingMethodViewModel,
    sessionExpiredViewModel: SessionExpiredViewModel,
    checkoutToken: String,
    checkoutId: String
) {
    val context = LocalContext.current
    val checkoutShippingMethodUiModel by checkoutShippingMethodViewModel.checkoutDeliveryDateUiModelState.collectAsState()
    checkoutShippingMethodUiModel?.let {
        // The progress bar stays visible while content or an error is also being shown.
        if(it.showProgress) {
            LinearProgressBar()
        }

        // The picker shows whenever data exists, even during a reload, and it receives
        // showProgress so it can mark itself busy.
        if(it.checkoutShippingMethodUi != null) {
            CheckoutDeliveryDateUiSuccess(
                showProgress = it.showProgress,
                checkoutShippingMethodUi = it.checkoutShippingMethodUi
            ) { shippingMethod, deliveryDate ->
                checkoutShippingMethodViewModel.updateShippingMethod(
                    shippingMethod,
                    deliveryDate,
                    checkoutId
                )
            }
        }

        // The error branch is drawn under any content already on screen rather than replacing it.
        if(it.exception != null) {
            CheckoutDeliveryDateUiError(
                context = context,
                exception = it.exception,
                viewModel = checkoutShippingMethodViewModel,
                sessionExpiredViewModel = sessionExpiredViewModel,
                checkoutToken = checkoutToken
            )
        }
    }
}

@Composable
fun LinearProgressBar(modifier: Modifier = Modifier) {
    // The bar fills the width at a fixed height of space2; a caller's modifier is applied before
    // those two settings.
    Column {
        LinearProgressIndicator(
            modifier = modifier
                .fillMaxWidth()
                .height(space2)
        )
    }
}

@Composable
private fun CheckoutDeliveryDateUiSuccess(
    showProgress: Boolean,
    checkoutShippingMethodUi: CheckoutShippingMethodUi,
    onUpdateShippingMethod: (String, String) -> Unit
) {
    // The continue callback passes its two strings through unchanged, shipping method first and
    // delivery date second.
    CheckoutShippingMethodContainer(
        checkoutShippingMethodUi = checkoutShippingMethodUi,
        isLoading = showProgress,
        onContinueButtonListener = { shippingMethod, deliveryDate ->
            onUpdateShippingMethod(shippingMethod, deliveryDate)
        }
    )
}

@Composable
private fun CheckoutDeliveryDateUiError(
    context: Context,
    exception: Exception,
    viewModel: CheckoutShippingMethodViewModel,
    sessionExpiredViewModel: SessionExpiredViewModel,
    checkoutToken: String
) {
    // The flag is keyed on the exception, so each new exception starts unhandled. Because it is
    // saveable, the toast or logout runs only once per exception, even after the activity is
    // recreated.
    var errorHandled by rememberSaveable(exception) { mutableStateOf(false) }
    // The network-connection case must stay ahead of the general ApolloRequestException case, or
    // the general branch would catch it first.
    when(exception) {
        is ApolloRequestException.ConnectionNetwork -> {
            GenericErrorLayout(
                onRetry = {
                    viewModel.fetchDeliveryDates(checkoutToken)
                }
            )
        }
        is ApolloRequestException -> {
            GenericErrorLayout(
                onRetry = {
                    viewModel.fetchDeliveryDates(checkoutToken)
                }
            )
        }
        is ExpiredAuthToken -> {
            // Closing the session is a one-time side effect and leaves no error layout on screen.
            LaunchedEffect(exception) {
                if (!errorHandled) {
                    errorHandled = true
                    sessionExpiredViewModel.closeSession()
                }
            }
        }
        else -> {
            // Any other exception only shows a toast once, and no retry layout is drawn.
            LaunchedEffect(exception) {
                if (!errorHandled) {
                    errorHandled = true
                    context.toast(R.string.a_apollo_request_generic_exception)
                }
            }
        }
    }
}
