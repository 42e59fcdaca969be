/*
 * Provides one shared no-argument composable lambda, created once from
 * HomeBottomNavigationBarLambda1, that renders a bottom navigation bar with four fixed menu items.
 */
package mx.garsanex.android.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.composableLambdaInstance

internal object `ComposableSingletons$HomeBottomNavigationBarKt` {
    internal val lambda_1 : Function2<Composer, Int, Unit> =
        composableLambdaInstance(1531891479, false, HomeBottomNavigationBarLambda1) as Function2<Composer, Int, Unit>
}
