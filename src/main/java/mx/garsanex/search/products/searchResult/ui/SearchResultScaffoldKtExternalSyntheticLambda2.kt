/*
 * Holds every argument of a searchResultScaffold call plus three changed bitmasks, and replays
 * that call when invoked with a Composer and an Int. Listeners are stored as raw function types
 * with star-projected parameters, so their argument types are not checked here. The fields are set
 * once at construction and read unchanged on each invoke, so each replay passes the same values.
 */
package mx.garsanex.search.products.searchResult.ui

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import mx.garsanex.search.products.searchResult.data.SearchResultUiModel
import mx.garsanex.styling.widget.cart.CartSummaryUi

// Restart lambda that re-invokes the scaffold with the captured arguments on recomposition.
public class SearchResultScaffoldKtExternalSyntheticLambda2(
    public val cartSummaryUi: CartSummaryUi?,
    public val selectedFilter: String,
    public val viewModel: SearchResultUiModel,
    public val screenModifier: Modifier,
    public val onLoadMoreProductsListener: Function4<*, *, *, *, Unit>,
    public val onNavigateSearchListener: () -> Unit,
    public val onSelectFavouriteListener: Function1<*, Unit>,
    public val onDeleteFavouriteListener: Function1<*, Unit>,
    public val onProductClickListener: Function2<*, Int, Unit>,
    public val onHideBottomSheetListener: () -> Unit,
    public val onAddToCartListener: Function2<*, Int, Unit>,
    public val onDeleteFromCartListener: Function1<*, Unit>,
    public val onCartListener: () -> Unit,
    public val onLabelClickListener: Function1<*, Unit>,
    public val onSelectFilterListener: Function1<*, Unit>,
    public val onShowDialogNoResult: Function1<*, Unit>,
    public val onShowSortBsListener: () -> Unit,
    public val onRetryClick: () -> Unit,
    public val justoLabelEnabled: Boolean,
    public val changed: Int,
    public val changed1: Int,
    public val changed2: Int
) : Function2<Any?, Any?, Unit> {
    /**
     * Both parameters arrive as Any?; p1 is cast to Composer and p2 to Int, so other argument
     * types throw ClassCastException at the cast, and a null p2 also fails because Int is
     * non-null.
     */
    override fun invoke(p1: Any?, p2: Any?) {
        // Arguments are passed positionally in the scaffold's parameter order, so adding or
        // reordering a field requires changing this call and the constructor together.
        searchResultScaffold(
            this.cartSummaryUi,
            this.selectedFilter,
            this.viewModel,
            this.screenModifier,
            this.onLoadMoreProductsListener,
            this.onNavigateSearchListener,
            this.onSelectFavouriteListener,
            this.onDeleteFavouriteListener,
            this.onProductClickListener,
            this.onHideBottomSheetListener,
            this.onAddToCartListener,
            this.onDeleteFromCartListener,
            this.onCartListener,
            this.onLabelClickListener,
            this.onSelectFilterListener,
            this.onShowDialogNoResult,
            this.onShowSortBsListener,
            this.onRetryClick,
            this.justoLabelEnabled,
            this.changed,
            this.changed1,
            this.changed2,
            p1 as Composer,
            p2 as Int
        )
    }
}
