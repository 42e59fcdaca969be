/*
 * Renders HomeBottomNavigationBar with the Home, Departments, Vouchers and LoyaltyClub items and a
 * navigation callback that does nothing. The callback is remembered once with no keys, so the same
 * lambda instance reaches the bar on every recomposition.
 */
package mx.garsanex.android.home.ui

import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import mx.garsanex.android.home.HomeMenuItem
import mx.garsanex.core.navigation.NavigateView

internal object HomeBottomNavigationBarLambda1 : Function2<Composer, Int, Unit> {
    override operator fun invoke(composer: Composer, changed: Int) {
        if (changed and 3 != 2 || !composer.skipping) {
            if (isTraceInProgress()) {
                traceEventStart(1531891479, changed, -1, "mx.garsanex.android.home.ui.ComposableSingletons\$HomeBottomNavigationBarKt.lambda-1.<anonymous> (HomeBottomNavigationBar.kt:54)")
            }
            // The item list is rebuilt on each run of this body rather than remembered.
            val menuItems = listOf(HomeMenuItem.Home, HomeMenuItem.Departments, HomeMenuItem.Vouchers, HomeMenuItem.LoyaltyClub)
            composer.startReplaceGroup(-2086722381)
            var navigateValue = composer.rememberedValue()
            // No key is checked here, so the lambda is created only while the slot still holds
            // Composer.Empty.
            if (navigateValue === Composer.Empty) {
                navigateValue = { _: NavigateView -> }
                composer.updateRememberedValue(navigateValue)
            }
            val onNavigate = navigateValue as (NavigateView) -> Unit
            composer.endReplaceGroup()
            mx.garsanex.android.home.ui.HomeBottomNavigationBar(menuItems, onNavigate, composer, 54)
            if (isTraceInProgress()) {
                traceEventEnd()
            }
        } else {
            composer.skipToGroupEnd()
        }
    }
}
