/*
 * Holds a composable lambda that renders BannerShimmer with no arguments.
 */
package mx.garsanex.compose.shimmer

import androidx.compose.runtime.Composable

internal val bannerShimmerLambda: @Composable () -> Unit = {
    BannerShimmer()
}
