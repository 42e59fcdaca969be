/*
 * Provides three composable lambdas for category loading placeholders. One is a shimmering box
 * sized by space96 and space24 inside a lazy list item. The other two render DepartmentUiShimmer
 * and CategoryUiShimmer.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space24
import mx.garsanex.compose.space96

object `ComposableSingletons$CategoryUiShimmerKt` {
    /**
     * The LazyItemScope receiver means this lambda can only run as lazy list item content. The
     * shimmerEffect is applied after the width and height are set.
     */
    internal var lambda_1: @Composable LazyItemScope.() -> Unit = {
        Box(
            modifier = Modifier
                .width(space96)
                .height(space24)
                .shimmerEffect()
        )
    }

    @Suppress("MagicNumber")
    internal var lambda_2: @Composable () -> Unit = {
        DepartmentUiShimmer()
    }

    @Suppress("MagicNumber")
    internal var lambda_3: @Composable () -> Unit = {
        CategoryUiShimmer()
    }
}
