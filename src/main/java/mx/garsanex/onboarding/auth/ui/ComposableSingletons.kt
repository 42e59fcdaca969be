package mx.garsanex.onboarding.auth.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space34
import mx.garsanex.compose.space80

// Single shimmer placeholder item shown while countries load
internal val countryItemShimmer: @Composable LazyItemScope.() -> Unit = {
    Box(
        Modifier.size(
            width = space80,
            height = space34
        ).shimmerEffect()
    )
}

// Shimmer placeholder rows shown while countries load
internal val countryItemsShimmer: @Composable LazyItemScope.(Int) -> Unit = {
    CountryShimmer()
}
