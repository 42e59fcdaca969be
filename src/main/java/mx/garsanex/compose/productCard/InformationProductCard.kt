/*
 * Renders the text part of a product card as one top-aligned column. An available product gets a
 * price row followed by a stack of tag chips, and an unavailable one gets a single fixed tag
 * instead. The name and unit measure always follow below. Availability is the only switch: it
 * picks the upper block and the name's color. Inside the price row, empty strings decide what is
 * drawn: a non-empty unit splits the price into value and unit texts, and a non-empty previous
 * price adds a struck-through text.
 */
package mx.garsanex.compose.productCard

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
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.bodyLarge
import mx.garsanex.compose.labelLineHeight
import mx.garsanex.compose.labelMedium
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.justo160
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.compose.titleLineHeight
import mx.garsanex.core.extensions.Text.StringResource
import mx.garsanex.styling.R

/**
 * Caps the product name at two lines before it is cut off with an ellipsis.
 */
private const val MaxLines = 2

/**
 * Callers pass the price both whole (price) and split (priceValue plus priceUnit), because the
 * price row picks one form depending on whether priceUnit is empty.
 */
@Composable
fun InformationProductCard(
    available: Boolean,
    mainProductCardTagUiList: List<MainProductCardTagUi>,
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
        if (available) {
            // Tags are drawn only for available products, so the tag list is ignored when
            // available is false.
            InformationProductAvailable(price, priceUnit, priceValue, priceColor, priceBefore, mainProductCardTagUiList)
        } else {
            InformationProductNotAvailable()
        }

        DescriptionInformationProductCard(available, name, unitMeasure)
    }
}

/**
 * Emits the price row and the tag column as siblings, so they stack directly inside the caller's
 * Column rather than in a wrapper of their own.
 */
@Composable
private fun InformationProductAvailable(
    price: String,
    priceUnit: String,
    priceValue: String,
    priceColor: Color,
    priceBefore: String,
    list: List<MainProductCardTagUi>
) {
    PricesProductCard(price, priceValue, priceUnit, priceColor, priceBefore)

    // spacedBy puts space4 only between tags, and an empty list draws no tags at all.
    Column(
        verticalArrangement = Arrangement.spacedBy(space = space4),
        horizontalAlignment = Alignment.Start
    ) {
        list.forEach {
            ProductTag(text = it.label, fontColor = it.fontColor, icon = it.iconUrl)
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
    // alignByBaseline on each child lines up the texts by their first baselines despite their
    // different font sizes, which relies on them being children of this Row.
    Row(
        modifier = Modifier
            .padding(vertical = space4),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // With a unit, value and unit are shown as separate texts; otherwise the full price.
        val mainPrice = if (priceUnit.isNotEmpty()) priceValue else price
        Text(
            text = mainPrice,
            modifier = Modifier.alignByBaseline(),
            color = priceColor,
            style = MaterialTheme.typography.titleLarge.copy(
                fontSize = bodyLarge,
                fontWeight = FontWeight.Bold,
                lineHeight = titleLineHeight,
            )
        )

        // With the preview's priceUnit "/kg", the row shows "$33.3" in bold followed by "/kg" in a
        // smaller medium weight. With an empty priceUnit, only the whole price "$33.3/kg" would
        // appear.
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

        // An empty priceBefore draws nothing here. The preview's "MX$ 1,499.00" is drawn grey and
        // struck through, padded away from the price.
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
    // Takes the place of both the price row and the tag list with one tag built from a string
    // resource and a drawable resource, colored neutral140.
    ProductTag(
        text = StringResource(R.string.see_soon),
        fontColor = neutral140,
        modifier = Modifier.padding(top = space8),
        icon = R.drawable.ic_see_soon,

    )
}

@Composable
private fun DescriptionInformationProductCard(
    available: Boolean,
    name: String,
    unitMeasure: String
) {
    // The name's color follows availability: neutral160 when available, otherwise neutral120, the
    // same grey used for the unit text below.
    Text(
        text = name,
        modifier = Modifier.padding(vertical = space4),
        color = getColorAvailable(available),
        overflow = TextOverflow.Ellipsis,
        maxLines = MaxLines,
        style = MaterialTheme.typography.labelMedium
    )

    Text(
        text = unitMeasure,
        modifier = Modifier.padding(bottom = space8),
        color = neutral120,
        style = MaterialTheme.typography.bodySmall
    )
}

private fun getColorAvailable(isAvailable: Boolean): Color {
    return if (isAvailable) neutral160 else neutral120
}

@WhiteBackgroundPreview
@Composable
fun InformationProductCardPreview(
    @PreviewParameter(AvailableProductCardProvider::class) available: Boolean
) {
    // Runs once for each value from AvailableProductCardProvider, so both branches can be
    // previewed. The arguments are positional in declared order, so "/kg" is priceUnit and "100"
    // is unitMeasure.
    InformationProductCard(available, mainProductCardTagUiList, "$33.3/kg", "/kg", "$33.3", justo160, "MX$ 1,499.00", "Ciel Agua Natural 10l", "100")
}
