/*
 * Renders the departments screen in Compose. The top-level composable reads two view-model
 * sources: the departments UI model, collected from a flow with lifecycle awareness, and the
 * search config rules, observed from LiveData. It places them in a Scaffold with a search top bar
 * above a pull-to-refresh body. The body draws a progress bar, the department grid and an error
 * view from separate fields of the UI model. Every user action (refresh, department or collection
 * tap, back, search) goes straight to a view-model method.
 */
package mx.garsanex.search.categories.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.header
import mx.garsanex.compose.linearprogressbar.LinearProgressBar
import mx.garsanex.compose.refresh.PullToRefresh
import mx.garsanex.compose.search.SearchTopAppBar
import mx.garsanex.compose.space16
import mx.garsanex.mobile.core.network.KtorRequestException
import mx.garsanex.search.categories.DepartmentsViewModel
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.internationalization.rules.SearchConfigRules
import mx.garsanex.search.departments.ui.DepartmentsCollectionsList
import mx.garsanex.search.departments.ui.DepartmentsCollectionsUi
import mx.garsanex.styling.views.CustomMessageView

@Composable
fun DepartmentsScreen(
    model: DepartmentsViewModel = viewModel(),
) {
    val departmentsUiModel by model.departmentsUiModelState.collectAsStateWithLifecycle()
    // observeAsState is given no initial value, so this is null until the LiveData emits. Until
    // then the top bar shows an empty placeholder.
    val searchConfigRules by model.searchConfigRulesUiModelState.observeAsState()

    JustoTheme {
        Scaffold(
            topBar = { DepartmentsScreenTopBar(model, searchConfigRules) },
            content = { paddingValues ->
                departmentsUiModel.run { DepartmentsUi(this, model, paddingValues) }
            },
        )
    }
}

@Composable
internal fun DepartmentsUi(
    uiModel: DepartmentsUiModel,
    model: DepartmentsViewModel,
    values: PaddingValues,
) {
    // The refresh indicator is driven by showRefresh, while the linear bar below is driven by
    // showProgress, so the two indicators can be shown independently. A pull calls getDepartments
    // with true.
    PullToRefresh(
        isRefreshing = uiModel.showRefresh,
        onRefreshingListener = { model.getDepartments(true) },
        modifier = Modifier
            .fillMaxSize()
            .padding(values),
    ) {
        Column {
            if (uiModel.showProgress) LinearProgressBar()

            // The progress, success and error blocks are checked independently rather than as
            // alternatives. If departmentsUi and exception are both non-null, the grid and the
            // error view are both drawn in this column.
            uiModel.departmentsUi?.let { departmentsUi ->
                DepartmentsUiSuccess(
                    departmentsUi = departmentsUi,
                    onDepartmentClick = { department -> model.navigateToDepartment(department) },
                    collectionsUi = uiModel.departmentsCollectionsUi,
                    onCollectionClick = { collection ->
                        model.navigateToDepartmentCollection(collection)
                    },
                )
            }

            uiModel.exception?.let { e -> DepartmentsUiError(e) }
        }
    }
}

@Composable
private fun DepartmentsUiSuccess(
    departmentsUi: DepartmentsUi,
    onDepartmentClick: (DepartmentUi) -> Unit,
    collectionsUi: DepartmentsCollectionsUi?,
    onCollectionClick: (DepartmentsCollectionUi) -> Unit,
) {
    // The grid has three fixed columns with 16-unit spacing and padding. Its content order is the
    // collections row (when present), then the title header, then the department cells.
    LazyVerticalGrid(
        columns = GridCells.Fixed(3),
        contentPadding = PaddingValues(space16),
        verticalArrangement = Arrangement.spacedBy(space16),
        horizontalArrangement = Arrangement.spacedBy(space16),
    ) {
        // The collections header is only shown when there is at least one collection
        collectionsUi
            ?.takeIf { it.departmentsCollectionUiList.isNotEmpty() }
            ?.let { collections ->
                header { DepartmentsCollectionsList(collections, onCollectionClick) }
            }

        header { DepartmentsHeader(departmentsUi) }

        // Only the department is forwarded on click; the second callback argument is discarded.
        departmentsList(departmentsUi) { departmentUi, _ ->
            onDepartmentClick(departmentUi)
        }
    }
}

/**
 * Search bar that opens the suggestions screen, with the country's search title as placeholder.
 */
@Composable
private fun DepartmentsScreenTopBar(model: DepartmentsViewModel, searchConfigRules: SearchConfigRules?) {
    // When rules are null, the let yields null and orEmpty turns it into an empty placeholder
    // string instead of resolving a resource.
    SearchTopAppBar(
        placeholder = searchConfigRules?.let { stringResource(it.titleSearch) }.orEmpty(),
        onBackListener = model::navigateToGoBack,
        onSearchClickedListener = model::navigateToSuggestions,
    )
}

@Composable
private fun DepartmentsHeader(departmentsUi: DepartmentsUi) {
    Text(
        text = departmentsUi.departmentsTitle,
        style = MaterialTheme.typography.titleMedium,
    )
}

@Composable
private fun DepartmentsUiError(e: Throwable) {
    // The factory builds the CustomMessageView, and update picks which message it shows for the
    // current exception.
    AndroidView(
        factory = { context -> CustomMessageView(context) },
        modifier = Modifier
            .fillMaxSize()
            .verticalScroll(rememberScrollState()),
        update = { view ->
            if (e is KtorRequestException.ConnectionNetworkException) {
                view.showConnectionError()
            } else {
                view.showGenericError()
            }
        },
    )
}
