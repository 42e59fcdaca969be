/*
 * Exposes one shared composable lambda wrapping DepartmentFilterLambda1, so every caller reuses
 * the same object across compositions.
 */
package mx.garsanex.android.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$DepartmentFilterKt` {
internal val lambda_1: Function2<Composer, Int, Unit> = composableLambdaInstance(-418171530, false,
    DepartmentFilterLambda1
) as Function2<Composer, Int, Unit>}
