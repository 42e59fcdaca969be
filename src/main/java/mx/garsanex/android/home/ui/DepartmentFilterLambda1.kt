/*
 * Renders DepartmentFilterShimmer as a restartable composable body that skips all work when the
 * caller reports nothing changed and the composer allows skipping.
 */
package mx.garsanex.android.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart

internal object DepartmentFilterLambda1 : Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // When the low two bits of changed equal 2 and the composer is skipping, the body is
        // skipped through skipToGroupEnd; any other value renders the shimmer.
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(-418171530, changed, -1, "mx.garsanex.android.home.ui.ComposableSingletons\$DepartmentFilterKt.lambda-1.<anonymous> (DepartmentFilter.kt:116)")
            }
            mx.garsanex.android.home.ui.DepartmentFilterShimmer(composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else composer.skipToGroupEnd()
    }
}
