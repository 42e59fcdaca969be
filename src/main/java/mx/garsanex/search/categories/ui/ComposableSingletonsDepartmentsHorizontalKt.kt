/*
 * Holds one composable lambda that shows DepartmentsHorizontalList with givenDepartmentsUi data
 * and toasts the toString of whatever the list passes to its department listener.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import mx.garsanex.search.categories.data.givenDepartmentsUi
import mx.garsanex.styling.extension.toast

@Suppress("ktlint")
object `ComposableSingletons$DepartmentsHorizontalKt` {
    internal var lambda_1: @Composable () -> Unit = {
        val context = LocalContext.current
        val list = givenDepartmentsUi()

        DepartmentsHorizontalList(
            departmentsUi = list,
            onDepartmentListener = { context.toast(it.toString()) }
        )
    }
}
