/*
 * Shows a full-screen search-result filter panel: a header, a scrolling list of switch-style
 * filters, then radio-style filters, and an action card pinned to the bottom. Each row and its
 * switch or radio control write the user's choice straight into the shared FilterItemUi objects
 * through their isSelected field. The bottom card reads those same objects: clearing sets every
 * flag back to false, and applying passes only the items still selected to onApplyFiltersListener.
 * Both lists are held by the caller, so the selection state lives in the objects the caller passed
 * in.
 */
package mx.garsanex.search.search.searchResult.ui.filters

import androidx.compose.foundation.layout.Arrangement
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
import coil3.compose.rememberAsyncImagePainter
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.radioButton.RadioButtonItem
import mx.garsanex.compose.space0
import mx.garsanex.compose.space12
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space24
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.space96
import mx.garsanex.compose.toggle.SwitchItem
import mx.garsanex.core.extensions.isGreaterZero
import mx.garsanex.search.search.searchResult.data.FiltersLabelsUi
import mx.garsanex.search.search.searchResult.ui.filters.data.FilterItemUi
import mx.garsanex.search.search.searchResult.ui.filters.data.filtersLabelsUi
import mx.garsanex.search.search.searchResult.ui.filters.data.filtersRadioButtonSearchUi
import mx.garsanex.search.search.searchResult.ui.filters.data.filtersToggleButtonSearchUi
import mx.garsanex.styling.extension.toast

/**
 * Takes the two filter lists and reports the selected items only when the apply action fires;
 * changes made before that are kept only in the items' isSelected flags.
 */
@Composable
fun ListFiltersSearchResult(
    listFiltersToggle: List<FilterItemUi>,
    listFiltersRadio: List<FilterItemUi>,
    filtersLabelsUi: FiltersLabelsUi,
    modifier: Modifier = Modifier,
    onApplyFiltersListener: (List<FilterItemUi>) -> Unit,
) {
    // The Box fills the screen so the Card can be aligned to the bottom edge and drawn over the
    // Column.
    Box(
        modifier = modifier
            .fillMaxSize(),
    ) {
        // The large bottom padding leaves room below the list where the bottom-aligned Card
        // overlays it.
        Column(
            modifier = Modifier
                .align(Alignment.TopCenter)
                .padding(
                    start = space16,
                    top = space0,
                    end = space16,
                    bottom = space96,
                ),

            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The header text comes from filtersLabelsUi, so its wording is set by the caller.
            Text(
                text = filtersLabelsUi.filterByLabel,
                modifier = Modifier
                    .align(Alignment.Start)
                    .padding(bottom = space16),
                color = neutral160,
                style = MaterialTheme.typography.headlineSmall,
            )

            // One lazy list holds both groups: the toggle items first, an optional divider, then
            // the radio items, each keyed by the item's hashCode.
            LazyColumn {
                //Toggle category
                items(
                    items = listFiltersToggle,
                    key = { it.hashCode() },
                ) { filterUi ->

                    ItemFilter(
                        name = filterUi.name,
                        quantity = filterUi.quantity,
                        isSelected = filterUi.isSelected,
                        modifier = Modifier.padding(space2),
                        onFilterSelectedListener = {
                            filterUi.isSelected = it
                        },
                        leadingContent = {
                            filterUi.icon?.let {
                                // The icon is shown only when filterUi.icon is not null; the image
                                // loads through Coil, and Color.Unspecified keeps its own colors
                                // instead of tinting it.
                                Icon(
                                    painter = rememberAsyncImagePainter(it),
                                    contentDescription = null,
                                    modifier = Modifier.size(space24),
                                    tint = Color.Unspecified,
                                )
                            }
                        },
                        trailingContent = {
                            SwitchItem(
                                checked = filterUi.isSelected,
                                onCheckedListener = {
                                    filterUi.isSelected = it
                                }
                            )
                        },
                    )
                }

                //Divisor toggle
                if (listFiltersToggle.size.isGreaterZero()) {
                    // The divider is added only when listFiltersToggle.size passes isGreaterZero,
                    // so an empty toggle group shows no separator above the radio items.
                    item {
                        HorizontalDivider(
                            modifier = Modifier.padding(vertical = space8),
                            color = neutral80
                        )
                    }
                }

                //Radio content
                items(
                    items = listFiltersRadio,
                    key = { it.hashCode() },
                ) { filterUi ->

                    ItemFilter(
                        name = filterUi.name,
                        quantity = filterUi.quantity,
                        isSelected = filterUi.isSelected,
                        onFilterSelectedListener = {
                            filterUi.isSelected = it
                        },
                        trailingContent = {
                            RadioButtonItem(
                                checked = filterUi.isSelected,
                                onItemSelectedListener = {
                                    filterUi.isSelected = it
                                },
                                modifier = Modifier.absoluteOffset(x = space12, y = space0),
                            )
                        },
                    )
                }
            }
        }


        // The Card is aligned to BottomCenter inside the Box, so the action buttons stay fixed
        // while the list above scrolls.
        Card(
            modifier = Modifier
                .shadow(elevation = space4)
                .align(Alignment.BottomCenter),
            shape = RectangleShape,
        ) {

            // Radio items come first in the combined list. For example, radio [A selected, B] and
            // toggle [C selected] give apply the list [A, C]. isThereSelectedFilters is read from
            // the current flags each time this block is composed.
            val listFilterSelectedUi = (listFiltersRadio + listFiltersToggle)
            ActionsFilters(
                isThereSelectedFilters = listFilterSelectedUi.any { it.isSelected },
                onClearFiltersListeners = {
                    listFilterSelectedUi.forEach {
                        // Only the flags are reset: the items stay in both lists, and the clear
                        // action itself does not call onApplyFiltersListener.
                        it.isSelected = false
                    }
                },
                onApplyFiltersListener = {
                    onApplyFiltersListener.invoke(listFilterSelectedUi.filter { it.isSelected })
                },
                clearFiltersButton = filtersLabelsUi.clearFiltersButton,
                showProductsButton = filtersLabelsUi.showProductsButton,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = space16,
                        top = space24,
                        end = space16,
                        bottom = space16,
                    ),
            )
        }
    }
}

/**
 * Preview that feeds the sample toggle, radio and label data into the panel.
 */
@WhiteBackgroundPreview
@Composable
fun ListFiltersSearchResultPreview() {
    // The context is read here because the apply callback runs later, outside composition, where
    // LocalContext can't be read; it uses the context only to show a toast.
    val context = LocalContext.current
    ListFiltersSearchResult(
        listFiltersToggle = filtersToggleButtonSearchUi,
        listFiltersRadio = filtersRadioButtonSearchUi,
        filtersLabelsUi = filtersLabelsUi,
        onApplyFiltersListener = {
            context.toast("applyFiltersListeners")
        },
    )
}
