/*
 * Hosts a brand section in a RecyclerView row through Compose: each bind replaces the content with
 * a themed BrandCardList of the section title and its brands mapped to BrandUi, forwarding taps
 * with their position to an optional listener.
 */
package mx.garsanex.android.home.adapter.brand

import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.recyclerview.widget.RecyclerView

import mx.garsanex.android.home.adapter.brand.data.toUiList
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.brands.BrandCardList
import mx.garsanex.compose.brands.BrandUi
import mx.garsanex.compose.space16
import mx.garsanex.storage.home.domain.model.HomeData

class BrandsViewHolder(
    private val composeView: ComposeView,
    private val onBrandListener: ((BrandUi, Int) -> Unit)?
) : RecyclerView.ViewHolder(composeView) {

    fun bind(homeBrand: HomeData.HomeBrand) {
        composeView.setContent {
            JustoTheme {
                // Remembering the tap lambda keyed on this holder keeps one instance across
                // recompositions; a null listener ignores taps.
                BrandCardList(
                    title = homeBrand.title,
                    brandUiList = homeBrand.brands.toUiList(),
                    onBrandListener = remember(this@BrandsViewHolder) {
                        { brandUi: BrandUi, position: Int ->
                            onBrandListener?.invoke(brandUi, position)
                        }
                    },
                    modifier = Modifier.padding(space16)
                )
            }
        }
    }
}
