/*
 * Renders a country picker from a CountryUiModelState, picking one of three views: shimmer
 * placeholders while loading, an error layout when an exception is present, or a titled horizontal
 * row of flag-and-name tiles. The state flows down from Countries to the private helpers. The
 * selection callback is passed unchanged to every tile, so a tap hands the tapped CountryUi
 * straight back to the caller. A preview shows the loaded content inside an expanded modal bottom
 * sheet with sample countries and toasts.
 */
package mx.garsanex.onboarding.auth.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetValue
import androidx.compose.material3.Text
import androidx.compose.material3.rememberStandardBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import coil3.compose.AsyncImage
import mx.garsanex.android.configuration.CountryUi
import mx.garsanex.android.configuration.CountryUiModelState
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.recentsStyle
import mx.garsanex.compose.shimmerEffect
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space64
import mx.garsanex.compose.space8
import mx.garsanex.compose.space80
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.errors.ErrorMessageLayoutScreen
import mx.garsanex.onboarding.auth.data.givenCountries
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Composable
internal fun Countries(
    countryUiModelState: CountryUiModelState,
    onSelectedCountry: (CountryUi) -> Unit
) {
    // Branch order sets priority: progress wins even when an exception is also set, and content
    // appears only when neither applies.
    when {
        countryUiModelState.showProgress -> {
            CountriesShimmer()
        }
        countryUiModelState.exception != null -> {
            // The let re-reads the property and passes on a non-null Throwable, which a plain
            // smart cast of another class's property would not give.
            countryUiModelState.exception?.let {
                CountriesResultUiError(it) {
                }
            }
        }
        else -> {
            CountriesContent(countries = countryUiModelState.countries, onSelectedCountry)
        }
    }
}

@Composable
private fun CountriesResultUiError(e: Throwable, onReload: () -> Unit) {
    ErrorMessageLayoutScreen(
        iconResource = R.drawable.apple_eaten,
        title = stringResource(R.string.title_error),
        description = stringResource(R.string.description_error),
        textButtonResource = R.string.retry_error,
        retryOnClickListener = onReload
    )
}

@Composable
private fun CountriesShimmer() {
    LazyRow(
        modifier = Modifier.padding(space16),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.spacedBy(space16)
    ) {
        // One single item plus three more gives four placeholder tiles in total.
        item {
            CountryShimmer()
        }
        items(3) {
            CountryShimmer()
        }
    }
}

@Composable
private fun CountriesContent(
    countries: List<CountryUi>,
    onSelectedCountry: (CountryUi) -> Unit
) {
    // The title sits above the list, both centred horizontally, with space16 between them and
    // space16 padding around them.
    Column(
        modifier = Modifier.padding(space16),
        verticalArrangement = Arrangement.spacedBy(space16, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Text(
            text = stringResource(id = mx.garsanex.onboarding.R.string.country_title),
            style = recentsStyle
        )
        CountryList(list = countries, onSelectedCountry)
    }
}

@Composable
private fun CountryList(list: List<CountryUi>, onSelectedCountry: (CountryUi) -> Unit) {
    // SpaceEvenly shares any spare width among the tiles when they fit on screen; an empty list
    // leaves the row blank under the title.
    LazyRow(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceEvenly,
        verticalAlignment = Alignment.Top
    ) {
        // One tile is emitted per CountryUi in list order; no keys are given, so items are tracked
        // by position.
        items(list) { countryUi ->
            CountryUi(countryUi, onSelectedCountry)
        }
    }
}

@Composable
private fun CountryUi(item: CountryUi, onSelectedCountry: (CountryUi) -> Unit) {
    // The click handler sits on the whole column, so tapping either the flag or the name reports
    // the same item.
    Column(
        modifier = Modifier.clickable(onClick = {
            onSelectedCountry(item)
        }),
        verticalArrangement = Arrangement.spacedBy(space8, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // The corner radius equals the side length (space64), and corner radii cannot exceed half
        // the side, so the shape is a circle. The border is applied before the clip, and both use
        // that same circular outline.
        AsyncImage(
            model = item.flag,
            contentDescription = null,
            modifier = Modifier
                .border(space1, neutral80, RoundedCornerShape(space64))
                .clip(RoundedCornerShape(space64))
                .size(space64),
            contentScale = ContentScale.Crop,
        )
        Text(
            text = item.name,
            style = MaterialTheme.typography.bodyMedium
        )
    }
}

@Composable
internal fun CountryShimmer() {
    // Mirrors the layout of a real tile: a space64 square where the flag goes and a space80 by
    // space16 bar where the name goes, spaced by space8.
    Column(
        verticalArrangement = Arrangement.spacedBy(space8, Alignment.Top),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Box(
            Modifier
                .size(space64)
                .shimmerEffect(space64)
        )
        Box(Modifier.size(space80, space16).shimmerEffect())
    }
}

@Composable
@WhiteBackgroundPreview
@OptIn(ExperimentalMaterial3Api::class)
fun CountriesPreview() {
    val context = LocalContext.current
    // The sheet starts Expanded, and skipHiddenState = false keeps the hidden state available, so
    // the preview opens already showing its content.
    val sheetState = rememberStandardBottomSheetState(initialValue = SheetValue.Expanded, skipHiddenState = false)

    JustoTheme {
        ModalBottomSheet(
            onDismissRequest = {
                context.toast("onDismissRequest")
            },
            modifier = Modifier
                .fillMaxWidth()
                .wrapContentHeight(),
            sheetState = sheetState
        ) {
            // Uses givenCountries() as sample data and shows a toast with the tapped country's
            // name in place of a real selection handler.
            CountriesContent(countries = givenCountries(), onSelectedCountry = { countryUi ->
                context.toast(countryUi.name)
            })
        }
    }
}
