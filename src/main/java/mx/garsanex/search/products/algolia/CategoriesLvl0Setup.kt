/*
 * Wires a tab layout so that every tab selection hides the fragment's filter chip carousel and
 * then asks the products view model to search by the selected tab.
 */
package mx.garsanex.search.products.algolia

import com.google.android.material.tabs.TabLayout
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.setTabSelectedListener

internal class CategoriesLvl0Setup(
    private val layout: TabLayout,
    private val fragment: ProductsFragment,
) : () -> Unit {

    /**
     * The listener reads fragment.binding only when a tab is selected, so the binding must exist
     * by then.
     */
    override fun invoke() {
        bindTabListener()
    }

    private fun bindTabListener() {
        layout.setTabSelectedListener { tab ->
            with(fragment.binding) {
                filterChipsCarousel.hide()
                fragment.productsViewModel.searchByCategoryLvl0(tab)
            }
        }
    }
}
