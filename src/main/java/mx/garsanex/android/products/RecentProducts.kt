/*
 * Builds an elevated, rounded card with an icon, a one-line title and a fixed subtitle, followed
 * by either loading placeholders or a chip row and a horizontal product list. A LiveData flag,
 * observed as Compose state, picks between those two states, and each change to it recomposes the
 * card. The callbacks are not called here. They are handed unchanged to ChipGroup and
 * HorizontalProductCardList, which decide when each one fires.
 */
package mx.garsanex.android.products

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ElevatedCard
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.runtime.livedata.observeAsState
import androidx.lifecycle.LiveData
import mx.garsanex.android.R
import mx.garsanex.android.home.adapter.product.ProductUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.chip.ChipGroup
import mx.garsanex.compose.chip.ChipUi
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.shimmer.ChipGroupShimmer
import mx.garsanex.compose.shimmer.HorizontalProductCardShimmer
import mx.garsanex.compose.space16
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.default
import mx.garsanex.storage.checkout.domain.CheckoutLine
import mx.garsanex.storage.products.domain.Product
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Products and chips arrive already mapped to UI models and are shown in the order given, with no
 * filtering or sorting here. onUserAuthenticatedListener returns a Boolean to whichever child
 * calls it.
 */
@Composable
fun RecentProducts(
    products: List<ProductUi>,
    chips: List<ChipUi>,
    title: String,
    isLoading: LiveData<Boolean>,
    onQuantityListener: (OperationAction, CheckoutLine, Product, Int) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
    onSimilarProductsListener: (Product) -> Unit,
    onProductListener: (Product, Int) -> Unit,
    onSelectedChangeListener: (String) -> Unit,
    modifier: Modifier = Modifier
) {
    // observeAsState needs a starting value because the LiveData may not have emitted yet, so the
    // branch below follows Boolean.default() until the first emission.
    val isLoadingState by isLoading.observeAsState(Boolean.default())
    // Clip comes before padding in the chain, so the rounded clip with radius space16 uses the
    // outer bounds and the space16/space8 inset then applies inside that clipped area.
    ElevatedCard(
        modifier = modifier
            .clip(
                RoundedCornerShape(space16)
            )
            .padding(
                horizontal = space16,
                vertical = space8
            )
    ) {
        Column(
            modifier = Modifier.padding(
                vertical = space16
            ),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Only start padding is set, which lines the header up with the subtitle at space16
            // from the card edge; the parent Column supplies the vertical spacing.
            Row(
                modifier = Modifier.padding(
                    start = space16,
                ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it and announce only the title.
                Icon(
                    painter = painterResource(id = R.drawable.recent_icon),
                    contentDescription = null,
                    modifier = Modifier.padding(
                        end = space8
                    )
                )
                // The title is capped at one line and cut with an ellipsis, so a long title cannot
                // grow the header.
                Text(
                    text = title,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    style = MaterialTheme.typography.headlineSmall
                )
            }
            // The subtitle string comes from the styling module's resources rather than the app's
            // R, so its R is fully qualified.
            Text(
                text = stringResource(mx.garsanex.styling.R.string.recent_chip_text),
                modifier = Modifier
                    .padding(
                        start = space16,
                        top = space8,
                    ),
                color = neutral140,
                style = MaterialTheme.typography.bodyMedium
            )
            // The header above is drawn in both states; only this block switches.
            if (isLoadingState) {
                // Shimmer placeholders while the recent products are loading
                Column(
                    verticalArrangement = Arrangement.SpaceBetween,
                    horizontalAlignment = Alignment.Start
                ) {
                    ChipGroupShimmer()
                    HorizontalProductCardShimmer()
                }
            } else {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Selection is reported only as a String. This function keeps no selection
                    // state, so any change to the products must come back in through the
                    // parameters.
                    ChipGroup(
                        chips = chips,
                        modifier = Modifier.padding(space16),
                        onSelectedChange = onSelectedChangeListener
                    )
                    // All four product callbacks are passed through as they are.
                    HorizontalProductCardList(
                        products = products,
                        onProductListener = onProductListener,
                        onQuantityListener = onQuantityListener,
                        onUserAuthenticatedListener = onUserAuthenticatedListener,
                        onSimilarProductsListener = onSimilarProductsListener
                    )
                }
            }
        }
    }
}

@WhiteBackgroundPreview
@Composable
fun RecentProductsPreview() {
    // The theme block has no content, so the preview renders an empty themed surface.
    JustoTheme {
    }
}
