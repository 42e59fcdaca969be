/*
 * Renders a recent-products section with a row of date chips inside a RecyclerView row hosting
 * Compose. bind always replaces the view's content; products become UI models and the section's
 * dates become chips whose selection follows dateAlreadyFetched. Quantity events are tagged with
 * REPEAT_PURCHASE and the section name, and chip selections go to onCheckedChipListener. The
 * isLoading LiveData is passed through for RecentProducts to observe.
 */
package mx.garsanex.android.home.adapter.recent

import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.stringResource
import androidx.lifecycle.LiveData
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.android.home.R
import mx.garsanex.android.home.adapter.product.toProductUiList
import mx.garsanex.android.products.RecentProducts
import mx.garsanex.compose.JustoTheme
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

class RecentSectionViewHolder(
    private val composeView: ComposeView,
    private val onQuantityItemListener: ((OperationAction, CheckoutLine, Product, PropertyProductSource, String, Int) -> Unit)?,
    private val onUserAuthenticatedListener: (() -> Boolean)?,
    private val onSimilarProductsListener: ((Product) -> Unit)?,
    private val onProductListener: ((Product, Int) -> Unit)?,
    private val onCheckedChipListener: ((String) -> Unit)?
): RecyclerView.ViewHolder(composeView) {
    fun bind(recentSection: CollectionType.RecentSection, isLoading: LiveData<Boolean>) {
        composeView.setContent {
            // Rebuilt on each composition, capturing the recentSection passed to this bind, so the
            // section name sent with quantity events matches the displayed section.
            val onQuantityItemListener: (OperationAction, CheckoutLine, Product, Int) -> Unit = { operationAction, checkoutLine, product, position ->
                this.onQuantityItemListener?.invoke(operationAction, checkoutLine, product, PropertyProductSource.REPEAT_PURCHASE, recentSection.name, position)
            }
            // With a named section whose dateAlreadyFetched is set but whose products are empty,
            // this is false and the composition emits nothing, replacing earlier content with an
            // empty row; the same happens when any listener is null.
            if (recentSection.name.isNotEmpty()
                && (recentSection.products.isNotEmpty() || recentSection.dateAlreadyFetched.isEmpty())
                && onProductListener != null
                && onSimilarProductsListener != null
                && onUserAuthenticatedListener != null
                && onCheckedChipListener != null
            ) {
                JustoTheme {
                    // stringResource can only be read in a composable, so the leading chip's label
                    // is resolved here rather than in the chip mapper.
                    val textOfFirst = stringResource(id = R.string.chip_all)
                    RecentProducts(
                        products = recentSection.products.toProductUiList(),
                        chips = recentSection.dates.toChipUiList(textOfFirst, recentSection.dateAlreadyFetched),
                        title = recentSection.name,
                        isLoading = isLoading,
                        onQuantityListener = onQuantityItemListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        onSimilarProductsListener = onSimilarProductsListener,
                        onProductListener = onProductListener,
                        onSelectedChangeListener = onCheckedChipListener
                    )
                }
            }
        }
    }
}
