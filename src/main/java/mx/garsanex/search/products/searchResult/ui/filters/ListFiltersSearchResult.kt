/*
 * Renders a filter panel for search results: a heading, a scrolling list of switch-style filters,
 * a divider, then radio-style filters, with a bottom bar holding clear and show-products actions.
 * Selection lives in the isSelected field of each FilterItemUi, which the row, switch and radio
 * callbacks write directly. The bottom bar reads those same objects to enable its button, to reset
 * them, or to pass the selected ones to applyFiltersListeners. A preview wires in sample data and
 * shows a toast when filters are applied.
 */
package mx.garsanex.search.products.searchResult.ui.filters

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.absoluteOffset
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material3.Card
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalContext
import coil.compose.rememberAsyncImagePainter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space0
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.space96
import mx.garsanex.compose.radioButton.RadioButtonItem
import mx.garsanex.compose.toggle.SwitchItem
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.search.products.searchResult.data.FiltersLabelsUi
import mx.garsanex.search.products.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.products.searchResult.ui.filters.data.filtersLabelsUi
import mx.garsanex.search.products.searchResult.ui.filters.data.filtersRadioButtonSearchUi
import mx.garsanex.search.products.searchResult.ui.filters.data.filtersToggleButtonSearchUi
import mx.garsanex.styling.extension.toast

/**
 * Writes to the isSelected of the items the caller passes in, so the caller's lists hold the
 * user's choices. applyFiltersListeners receives only the items that are selected at the moment
 * the show-products action runs.
 */
@Composable
fun ListFiltersSearchResult(
    listFiltersToggle: List<FilterItemUi>,
    listFiltersRadio: List<FilterItemUi>,
    filtersLabelsUi: FiltersLabelsUi,
    modifier: Modifier = Modifier,
    applyFiltersListeners: (listFiltersSelected: List<FilterItemUi>) -> Unit,
) {
    // The Box lets the action card sit over the bottom of the filter list. The column's bottom
    // padding of space96 leaves room for that card.
    Box(
        modifier = modifier.fillMaxSize()
    ) {
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = space16,
                    top = space16,
                    end = space16,
                    bottom = space96
                )

        ) {
            // The heading text comes from filtersLabelsUi.filterByLabel, so the caller supplies
            // the label rather than it being fixed here.
            Text(
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(vertical = space16),
                text = filtersLabelsUi.filterByLabel,
                color = neutral160,
                style = MaterialTheme.typography.headlineSmall
            )

            LazyColumn {
                // Keys come from each item's hashCode and must be unique across the whole
                // LazyColumn, which includes the radio items below. No item in either list may
                // therefore share a hashCode with another.
                items(
                    items = listFiltersToggle,
                    key = { toggle -> toggle.hashCode() }
                ) { it ->
                    ItemFilter(
                        modifier = Modifier.padding(space2),
                        text = it.name,
                        quantity = it.quantity,
                        isSelected = it.isSelected,
                        changeStatusSelection = { status -> it.isSelected = status },
                        icon = {
                            if (it.icon != null) {
                                // The icon is drawn only when the item has one, and Coil loads it
                                // asynchronously. Color.Unspecified keeps the loaded image's own
                                // colors instead of tinting it.
                                Icon(
                                    painter = it.icon.let { rememberAsyncImagePainter(model = it) },
                                    contentDescription = null,
                                    modifier = Modifier.size(space24),
                                    tint = Color.Unspecified
                                )
                            }
                        },
                        button = {
                            SwitchItem(
                                isChecked = it.isSelected,
                                changeStatusSelection = { status ->
                                    it.isSelected = status
                                }
                            )
                        }
                    )
                }

                // The divider appears only when there is at least one toggle filter. For example,
                // with an empty toggle list the radio rows follow the heading directly.
                if (listFiltersToggle.size.isGreaterZero()) {
                    item {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = space8),
                            color = neutral80
                        )
                    }
                }

                // Radio rows pass no icon, and each radio is shifted right by space12 with
                // absoluteOffset. Both the row and the radio write only their own item's
                // isSelected.
                items(
                    items = listFiltersRadio,
                    key = { radio -> radio.hashCode() }
                ) { it ->
                    ItemFilter(
                        text = it.name,
                        quantity = it.quantity,
                        isSelected = it.isSelected,
                        changeStatusSelection = { status ->
                            it.isSelected = status
                        },
                        button = {
                            RadioButtonItem(
                                isSelected = it.isSelected,
                                changeItemSelection = { status ->
                                    it.isSelected = status
                                },
                                modifier = Modifier.absoluteOffset(x = space12, y = space0)
                            )
                        }
                    )
                }
            }
        }

        // The card is aligned to BottomCenter of the Box, so it stays at the bottom while the list
        // scrolls behind it.
        Card(
            modifier = Modifier
                .shadow(elevation = space4)
                .align(Alignment.BottomCenter),
            shape = RectangleShape
        ) {
            // Radio items come first and toggles after, and applyFiltersListeners receives them in
            // that order. For example, one selected radio and two selected toggles arrive as
            // [radio, toggle, toggle].
            val listFilters = (listFiltersRadio + listFiltersToggle)

            // The show-products button is enabled when any item in either list is selected. When
            // both lists are empty, any returns false and the button stays disabled.
            ActionsFilters(
                enableButton = listFilters.any { it.isSelected },
                cleanFiltersLabel = filtersLabelsUi.clearFiltersButton,
                seeProductsLabel = filtersLabelsUi.showProductsButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = space16,
                        top = space24,
                        end = space16,
                        bottom = space16
                    ),
                cleanFiltersListeners = {
                    listFilters.forEach {
                        // Clearing sets false on every item in both lists, including items the
                        // user never touched.
                        it.isSelected = false
                    }
                },
                seeProductListeners = {
                    applyFiltersListeners(listFilters
                        .filter { it.isSelected })
                }
            )
        }
    }
}

/**
 * Preview that feeds the panel with the sample toggle, radio and label data.
 */
@WhiteBackgroundPreview
@Composable
fun ListFiltersSearchResultPreview(
) {
    // The context is read during composition because the apply callback runs later, outside
    // composition, and needs it for the toast.
    val context = LocalContext.current

    ListFiltersSearchResult(
        listFiltersToggle = filtersToggleButtonSearchUi,
        listFiltersRadio = filtersRadioButtonSearchUi,
        filtersLabelsUi = filtersLabelsUi,
    ) {
        // Shows a toast instead of applying filters, so the show-products action can be checked in
        // the preview.
        context.toast("applyFiltersListeners")
    }
}
