package mx.garsanex.search.search.suggestions.preSearch

import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshotFlow
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.compose.tracking.TrackingEventUi
import mx.garsanex.search.departments.ui.DepartmentsCollectionUi
import mx.garsanex.search.search.suggestions.preSearch.data.DepartmentsCollectionsUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.FrequentCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.RecommendedCollectionUiModel
import mx.garsanex.search.search.suggestions.preSearch.data.TrendingSuggestionsUiModel
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Componente que muestra las sugerencias de búsqueda cuando el usuario no ha ingresado un término de búsqueda.
 * El usuario puede buscar las sugerencias más frecuentes.
 * El usuario puede navegar por las categorias de los departamentos.
 * El usuario puede buscar las sugerencias personalizadas.
 *
 * @param trendingSuggestions Las sugerencias más frecuentes.
 * @param recommendedCollection La colección de productos recomendados.
 * @param departmentsCollections Las colecciones de departamentos.
 * @param frequentCollection La colección de productos frecuentes.
 * @param onDepartmentsCollectionListener El evento que se lanza cuando se selecciona un departamento.
 * @param onProductSearchListener El evento que se lanza cuando se selecciona un producto.
 * @param onQuantityItemSearchListener El evento que se lanza cuando se cambia la cantidad de un producto.
 * @param onSimilarProductsListener El evento que se lanza cuando se seleccionan productos similares.
 * @param onUserAuthenticatedListener Indica si el usuario está autenticado.
 * @param onProductCollectionListener El evento que se lanza cuando se piden más productos recomendados.
 * @param onSuggestionSelected El evento que se lanza cuando se selecciona una sugerencia.
 * @param onSuggestionClick El evento que se lanza cuando se hace clic en una sugerencia.
 * @param onFrequentsCollectionListener El evento que se lanza cuando se seleccionan productos frecuentes.
 * @param onScrollListener El evento que se lanza cuando se desplaza la búsqueda.
 */
@Suppress("FunctionName")
@Composable
fun PreSearchSuccess(
    trendingSuggestions: TrendingSuggestionsUiModel,
    recommendedCollection: RecommendedCollectionUiModel,
    departmentsCollections: DepartmentsCollectionsUiModel,
    frequentCollection: FrequentCollectionUiModel,
    onDepartmentsCollectionListener: (DepartmentsCollectionUi) -> Unit,
    onProductSearchListener: (Product, Int, String, PropertyProductSource) -> Unit,
    onQuantityItemSearchListener: (
        OperationAction,
        CheckoutLine,
        Product,
        Int,
        String,
        PropertyProductSource,
    ) -> Unit,
    onSimilarProductsListener: (Product) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onProductCollectionListener: (() -> Unit)?,
    @Suppress("DRY")
    onSuggestionClick: (Any?) -> Unit,
    @Suppress("DRY")
    onSuggestionSelected: (Any?) -> Unit,
    @Suppress("DRY")
    onFrequentsCollectionListener: (String, TrackingEventUi) -> Unit,
    @Suppress("DRY")
    onScrollListener: () -> Unit,
) {
    // The list state is created here so the scroll watcher below and the LazyColumn share the same
    // instance.
    val listState = rememberLazyListState()
    // This flag is remembered outside the lazy list, so it survives the recommended item being
    // disposed when it scrolls away. That item's see-more action sets it to true.
    val showRecommendedBottomSheet = remember { mutableStateOf(false) }

    // Notifies every time the list starts scrolling.
    LaunchedEffect(listState) {
        // snapshotFlow emits only when the value changes, so a single drag yields true and then
        // false. The collector acts only on true, which gives one call per scroll start. The
        // effect is keyed on the remembered list state, so it is not relaunched on recomposition.
        snapshotFlow { listState.isScrollInProgress }
            .collect(PreSearchSuccessCollector(onScrollListener))
    }

    LazyColumn(state = listState) {
        // This call resolves to the LazyListScope extension rather than to this composable,
        // because the receiver inside LazyColumn is a LazyListScope.
        PreSearchSuccess(
            trendingSuggestions = trendingSuggestions,
            recommendedCollection = recommendedCollection,
            departmentsCollections = departmentsCollections,
            frequentCollection = frequentCollection,
            onDepartmentsCollectionListener = onDepartmentsCollectionListener,
            onProductSearchListener = onProductSearchListener,
            onQuantityItemSearchListener = onQuantityItemSearchListener,
            onSimilarProductsListener = onSimilarProductsListener,
            onUserAuthenticatedListener = onUserAuthenticatedListener,
            onProductCollectionListener = onProductCollectionListener,
            showRecommendedBottomSheet = showRecommendedBottomSheet,
            onSuggestionSelected = onSuggestionSelected,
            onFrequentsCollectionListener = onFrequentsCollectionListener,
        )
    }
}
