/*
 * Exposes the sample bottom sheet content as a reusable composable lambda.
 */
package mx.garsanex.compose.checkout

import androidx.compose.runtime.Composable

internal object ComposableSingletonsCheckoutModalBottomSheetKt {
    internal val lambda1: @Composable () -> Unit = ComposableSingletonsCheckoutModalBottomSheetKt1
}
