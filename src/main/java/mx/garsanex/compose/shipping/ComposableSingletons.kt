/*
 * Holds two composable lambdas that render CheckoutShippingMethodContainer with sample data from
 * givenCheckoutShippingMethodUi. They differ only in the isLoading flag they pass.
 */
package mx.garsanex.compose.shipping

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.styling.extension.toast

internal object ComposableSingletons {
    @Suppress("unused")
    object CheckoutShippingMethodContainerKt {
        @get:Suppress("unused")
        internal val `lambda-1` : @Suppress("unused") @Composable () -> Unit = @Suppress("unused") @Composable {
            // The context is read during composition, so the click lambda can use it later to show
            // a toast.
            val context = LocalContext.current
            val checkoutShippingMethodUi = givenCheckoutShippingMethodUi()
            // Pressing continue only shows a toast that names the shipping method and delivery
            // date it received.
            val onClickButton: (String, String) -> Unit = { shippingMethod: String, deliveryDate: String ->
                context.toast("shippingMethod: $shippingMethod, deliveryDate: $deliveryDate")
            }
            CheckoutShippingMethodContainer(
                checkoutShippingMethodUi = checkoutShippingMethodUi,
                isLoading = false,
                onContinueButtonListener = onClickButton,
            )
        }

        @get:Suppress("unused")
        internal val `lambda-2` : @Suppress("unused") @Composable () -> Unit = @Suppress("unused") @Composable {
            val context = LocalContext.current
            val checkoutShippingMethodUi = givenCheckoutShippingMethodUi()
            val onClickButton: (String, String) -> Unit = { shippingMethod: String, deliveryDate: String ->
                context.toast("shippingMethod: $shippingMethod, deliveryDate: $deliveryDate")
            }
            CheckoutShippingMethodContainer(
                checkoutShippingMethodUi = checkoutShippingMethodUi,
                isLoading = true,
                onContinueButtonListener = onClickButton,
            )
        }
    }
}
