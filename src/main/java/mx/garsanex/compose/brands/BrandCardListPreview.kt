/*
 * Previews BrandCardList with sample brands and the categories title; a click toasts the brand's
 * position and value.
 */
package mx.garsanex.compose.brands

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.tooling.preview.Preview
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

@Preview
@Composable
private fun BrandCardListPreview() {
    // Captured during composition, since the click callback cannot read composition locals itself.
    val context = LocalContext.current

    BrandCardList(
        title = stringResource(R.string.categories_section_title),
        brandUiList = givenBrandUiList(),
        onBrandListener = { brandUi, position -> context.toast("$position - $brandUi") }
    )
}
