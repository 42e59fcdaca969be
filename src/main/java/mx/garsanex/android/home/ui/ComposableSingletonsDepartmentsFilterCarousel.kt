/*
 * Keeps one shared lazy-list item lambda, built once from DepartmentsFilterCarouselLambda1, whose
 * signature takes the item scope and index before the composer.
 */
package mx.garsanex.android.home.ui

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DepartmentsFilterCarouselKt` {
    /**
     * The false argument creates the lambda as untracked, and the key matches the one its body
     * passes to traceEventStart.
     */
    internal val lambda_1 : Function4<LazyItemScope, Int, Composer, Int, Unit> =
        composableLambdaInstance(1073213667, false, DepartmentsFilterCarouselLambda1) as Function4<LazyItemScope, Int, Composer, Int, Unit>
}
