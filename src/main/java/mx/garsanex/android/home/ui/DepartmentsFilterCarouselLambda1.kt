/*
 * Supplies lazy-list item content that draws one DepartmentFilterShimmer per item, whatever the
 * item scope and index are.
 */
package mx.garsanex.android.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object DepartmentsFilterCarouselLambda1 : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        items: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        // Mask 0x81 keeps bit 7 and bit 0, so the test reads 128 only when bit 7 is set and bit 0
        // is clear; only that case, with a skipping composer, skips the item.
        if (changed and 0x81 != 128 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(
                    1073213667,
                    changed,
                    -1,
                    "mx.garsanex.android.home.ui.ComposableSingletons\$DepartmentsFilterCarouselKt.lambda-1.<anonymous> (DepartmentsFilterCarousel.kt:62)",
                )
            }
            // Passing 0 as changed leaves the shimmer to decide for itself whether to skip.
            mx.garsanex.android.home.ui.DepartmentFilterShimmer(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
