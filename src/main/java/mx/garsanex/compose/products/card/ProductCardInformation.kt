/*
 * Renders the text block of a product card in Compose as one column. When the product is
 * available, a price row comes first, followed by its tag list; otherwise a single "see soon" tag
 * takes that place. In both cases the product name and unit measure follow. The price row decides
 * whether to show the full price or a value with a separate unit, and whether to add a
 * struck-through earlier price. The name colour tracks availability, and a preview renders each
 * availability value supplied by AvailableProductCardProvider.
 */
package mx.garsanex.compose.products.card

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.bodyLarge
import mx.garsanex.compose.justo160
import mx.garsanex.compose.labelLineHeight
import mx.garsanex.compose.labelMedium
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.products.MainTagUi
import mx.garsanex.compose.products.ProductTag
import mx.garsanex.compose.products.mainProductCardTagUiList
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.styling.R

/**
 * Caps the product name at two lines; longer names are cut with an ellipsis.
 */
private const val MaxLines = 2

@Composable
fun ProductCardInformation(
    isAvailable: Boolean,
    mainProductCardTagUiList: List<MainTagUi>,
    price: String,
    priceUnit: String,
    priceValue: String,
    priceColor: Color,
    priceBefore: String,
    name: String,
    unitMeasure: String
) {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (isAvailable) {
            InformationProductAvailable(
                price = price,
                priceUnit = priceUnit,
                priceValue = priceValue,
                priceColor = priceColor,
                priceBefore = priceBefore,
                mainProductCardTagUiList = mainProductCardTagUiList
            )
        } else InformationProductNotAvailable()

        // Rendered after either branch, so name and unit measure appear whether or not the product
        // is available.
        DescriptionInformationProductCard(
            isAvailable = isAvailable,
            name = name,
            unitMeasure = unitMeasure
        )
    }
}

@Composable
private fun InformationProductAvailable(
    price: String,
    priceUnit: String,
    priceValue: String,
    priceColor: Color,
    priceBefore: String,
    mainProductCardTagUiList: List<MainTagUi>

) {
    // This composable has no container of its own, so the price row and the tag column become
    // siblings in the caller's Column and stack vertically under it.
    PricesProductCard(
        price = price,
        priceValue = priceValue,
        priceUnit = priceUnit,
        priceColor = priceColor,
        priceBefore = priceBefore
    )
    Column(
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.Start
    ) {
        // Emits one ProductTag per entry, in list order, spaced by space4; an empty list leaves an
        // empty column.
        mainProductCardTagUiList.forEach { mainTagUi ->
            ProductTag(
                text = mainTagUi.label,
                textColor = mainTagUi.fontColor,
                imageModel = mainTagUi.iconUrl
            )
        }
    }
}

@Composable
private fun PricesProductCard(
    price: String,
    priceValue: String,
    priceUnit: String,
    priceColor: Color,
    priceBefore: String
) {
    // Every text in this row uses alignByBaseline, so the larger bold value and the smaller unit
    // and earlier price share one baseline despite their different sizes.
    Row(
        modifier = Modifier.padding(vertical = space4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a unit, the value and the unit are shown as separate texts; otherwise the full price
        Text(
            text = if (priceUnit.isNotEmpty()) priceValue else price,
            modifier = Modifier.alignByBaseline(),
            color = priceColor,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = bodyLarge,
                fontWeight = FontWeight.Bold,
                lineHeight = titleLineHeight
            )
        )

        // With the preview data, the first text shows "$33.3" and this one adds "/kg"; with an
        // empty unit, only "$33.3/kg" from price would appear.
        if (priceUnit.isNotEmpty()) {
            Text(
                text = priceUnit,
                modifier = Modifier.alignByBaseline(),
                color = priceColor,
                style = MaterialTheme.typography.titleLarge.copy(
                    fontSize = labelMedium,
                    fontWeight = FontWeight.Medium,
                    lineHeight = labelLineHeight
                )
            )
        }

        // An empty priceBefore drops this text entirely; otherwise it appears grey, struck through
        // and offset by space4 from the price.
        if (priceBefore.isNotEmpty()) {
            Text(
                text = priceBefore,
                modifier = Modifier
                    .alignByBaseline()
                    .padding(start = space4),
                color = neutral120,
                textDecoration = TextDecoration.LineThrough,
                style = MaterialTheme.typography.bodySmall
            )
        }
    }
}

@Composable
private fun InformationProductNotAvailable() {
    // Unlike the available tags, which pass an icon URL, this tag passes a local drawable resource
    // id as its image model.
    val ic_see_soon: Int = R.drawable.ic_see_soon
    // The label is wrapped as a string resource rather than passed as a plain String, unlike the
    // tag labels taken from MainTagUi.
    ProductTag(
        text = mx.garsanex.core.extensions.Text.StringResource(R.string.see_soon),
        textColor = neutral140,
        modifier = Modifier.padding(top = space8),
        imageModel = ic_see_soon

    )
}

@Composable
private fun DescriptionInformationProductCard(
    isAvailable: Boolean,
    name: String,
    unitMeasure: String
) {
    // An unavailable product's name takes neutral120, the same grey used for the unit measure,
    // while an available one uses the darker neutral160.
    val colorAvailable: Color = getColorAvailable(isAvailable)
    Text(
        text = name,
        modifier = Modifier.padding(vertical = space4),
        color = colorAvailable,
        overflow = TextOverflow.Ellipsis,
        maxLines = MaxLines,
        style = MaterialTheme.typography.labelMedium
    )

    // The unit measure always uses neutral120, whatever the availability.
    Text(
        text = unitMeasure,
        modifier = Modifier.padding(bottom = space8),
        color = neutral120,
        style = MaterialTheme.typography.bodySmall
    )
}

private fun getColorAvailable(
    isAvailable: Boolean
): Color = (if (isAvailable) neutral160 else neutral120)

@ForLayoutPreview
@Composable
private fun ProductCardInformationPreview(
    @PreviewParameter(
        provider = AvailableProductCardProvider::class
    ) isAvailable: Boolean
) {
    // Because priceUnit is non-empty here, the row shows priceValue and priceUnit, and the price
    // string itself goes unused.
    ProductCardInformation(
        isAvailable = isAvailable,
        mainProductCardTagUiList = mainProductCardTagUiList,
        price = "$33.3/kg",
        priceUnit = "/kg",
        priceValue = "$33.3",
        priceColor = justo160,
        priceBefore = "MX$ 1,499.00",
        name = "Ciel Agua Natural 10l",
        unitMeasure = "100"
    )
}
