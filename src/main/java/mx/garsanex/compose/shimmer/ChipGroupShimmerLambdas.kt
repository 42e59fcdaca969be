/*
 * Holds composable lambdas that draw chip shimmers, either one per lazy list item or as a whole
 * group.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

/**
 * Ignores the Int index, so every lazy item gets the same ChipShimmer.
 */
internal val chipGroupLambda1: @Composable LazyItemScope.(Int) -> Unit = {
    ChipShimmer()
}

internal val chipGroupLambda2: @Composable () -> Unit = {
    ChipGroupShimmer()
}
