/*
 * Holds composable lambdas: one renders ProductCardShimmer as a lazy list item, the other a whole
 * HorizontalProductCardShimmer.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

internal val horizontalProductCardLambda1: @Composable LazyItemScope.() -> Unit = {
    ProductCardShimmer()
}

internal val horizontalProductCardLambda2: @Composable () -> Unit = {
    HorizontalProductCardShimmer()
}
