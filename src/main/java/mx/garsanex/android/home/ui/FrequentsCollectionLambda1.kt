/*
 * Draws the placeholder for a SubcomposeAsyncImage while it loads: an empty Box styled by the
 * shimmerEffect modifier. The body restarts and skips like the other singleton lambdas, and wraps
 * its work in trace events only while tracing runs.
 */
package mx.garsanex.android.home.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope
import mx.garsanex.compose.shimmerEffect

internal object FrequentsCollectionLambda1 : Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> {
    override fun invoke(
        scope: SubcomposeAsyncImageScope,
        state: AsyncImagePainter.State.Loading,
        composer: Composer,
        changed: Int,
    ) {
        // With 0x81 as mask, a result of 128 plus a skipping composer is the only case that skips
        // to the group end.
        if (changed and 0x81 != 128 || !composer.skipping) {
            // Start and end trace calls sit behind the same isTraceInProgress check, so both run
            // or neither does, using the key the singleton was built with.
            if (isTraceInProgress()) {
                traceEventStart(
                    -200361801,
                    changed,
                    -1,
                    "mx.garsanex.android.home.ui.ComposableSingletons\$FrequentsCollectionKt.lambda-1.<anonymous> (FrequentsCollection.kt:120)",
                )
            }
            // The Box gets no content lambda, so the shimmer modifier alone defines what appears,
            // and changed 0 leaves Box to compare the modifier itself.
            Box(Modifier.shimmerEffect(), composer, 0)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
