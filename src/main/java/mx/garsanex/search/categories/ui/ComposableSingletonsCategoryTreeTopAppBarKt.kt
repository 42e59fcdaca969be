/*
 * Supplies three composable lambdas for a category tree top app bar. Two draw icons from drawable
 * resources, and the third renders CategoryTreeTopAppBar with sample data. That third lambda reads
 * the first department from givenDepartmentUiList, answers every click by showing a toast and uses
 * an enter-always scroll behavior. The file opts into the experimental Material 3 API for that
 * TopAppBarDefaults scroll behavior.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.categories.ui

import androidx.compose.material3.Icon
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import mx.garsanex.search.R
import mx.garsanex.search.categories.data.givenDepartmentUiList
import mx.garsanex.styling.extension.toast

object `ComposableSingletons$CategoryTreeTopAppBarKt` {
    /**
     * The null contentDescription leaves this icon unannounced by accessibility services.
     */
    internal var lambda_1: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.jds_sidebar_left),
            contentDescription = null
        )
    }

    internal var lambda_2: @Composable () -> Unit = {
        Icon(
            painter = painterResource(R.drawable.jds_magnifying_glass),
            contentDescription = null
        )
    }

    /**
     * first() throws NoSuchElementException if givenDepartmentUiList returns an empty list.
     */
    internal var lambda_3: @Composable () -> Unit = {
        val context = LocalContext.current
        val departmentUi: DepartmentUi = givenDepartmentUiList().first()
        CategoryTreeTopAppBar(
            department = departmentUi.name,
            onDepartmentListener = { context.toast("Department clicked") },
            onBackListener = { context.toast("Back clicked") },
            onSearchListener = { context.toast("Search clicked") },
            scrollBehavior = TopAppBarDefaults.enterAlwaysScrollBehavior(),
        )
    }
}
