package mx.garsanex.compose.checkout

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext

import mx.garsanex.styling.extension.toast

// Sample content showing the bottom sheet with test data; clicks are reported as toasts
@Suppress("LambdaBodyLength")
internal val ComposableSingletonsCheckoutModalBottomSheetKt1: @Composable () -> Unit = {
    val context = LocalContext.current
    val checkoutModalUi = givenCheckoutModalUi()
    val onActionClicked: (CheckoutActionUi) -> Unit = { action -> context.toast("action clicked: $action") }
    val onDismissClicked: () -> Unit = { context.toast("on dismiss clicked") }

    CheckoutModalBottomSheet(
        checkoutModalUi,
        onActionClicked,
        onDismissClicked
    )
}
