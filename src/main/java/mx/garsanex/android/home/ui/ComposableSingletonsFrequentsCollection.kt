/*
 * Holds two shared composable lambdas built once: one draws a shimmer box for an image's Loading
 * state, the other renders a FrequentsCollection whose callbacks show toasts.
 */
package mx.garsanex.android.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance
import coil3.compose.AsyncImagePainter
import coil3.compose.SubcomposeAsyncImageScope

internal object `ComposableSingletons$FrequentsCollectionKt` {
    /**
     * Typed for SubcomposeAsyncImage's loading slot, which receives the image scope and the
     * Loading state.
     */
    internal val lambda_1: Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit> =
        composableLambdaInstance(-200361801, false, FrequentsCollectionLambda1) as Function4<SubcomposeAsyncImageScope, AsyncImagePainter.State.Loading, Composer, Int, Unit>
    internal val lambda_2: Function2<Composer, Int, Unit> =
        composableLambdaInstance(591445719, false, FrequentsCollectionLambda2) as Function2<Composer, Int, Unit>
}
