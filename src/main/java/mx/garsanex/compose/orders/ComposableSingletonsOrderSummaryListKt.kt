package mx.garsanex.compose.orders

import androidx.compose.runtime.Composable

/**
 * Holds both preview bodies, each created once with the object; they differ only in the loyalty
 * club flag.
 */
object ComposableSingletonsOrderSummaryListKt {
    /**
     * Order summary with the wallet balance title and the loyalty club disabled.
     */
    internal var `lambda-1`: @Composable () -> Unit = {
        OrderSummaryList(
            givenOrderSummaryUiModel(false),
            "Wallet Balance"
        )
    }

    /**
     * Order summary with the wallet balance title and the loyalty club enabled.
     */
    internal var `lambda-2`: @Composable () -> Unit = {
        OrderSummaryList(
            givenOrderSummaryUiModel(true),
            "Wallet Balance"
        )
    }
}
