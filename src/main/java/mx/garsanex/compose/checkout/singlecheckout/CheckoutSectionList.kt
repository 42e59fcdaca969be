/*
 * Renders a titled checkout section as a vertical list of options and reports each tap upward with
 * the tapped option's position. CheckoutSectionList walks the options in order and hands each to a
 * private dispatcher that picks a composable by option subtype. The dispatcher draws dividers only
 * after default options. A preview at the end drives the section with sample data and a toast
 * listener.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

/**
 * Each row's click lambda ignores its argument and forwards the captured index and option, so the
 * listener always gets the list position.
 */
@Composable
fun CheckoutSectionList(
    checkoutSectionListUi: CheckoutSectionListUi,
    onCheckoutOptionListener: (Int, CheckoutOptionUi) -> Unit,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(checkoutSectionListUi.title, style = MaterialTheme.typography.titleMedium)
        // Dividers are separate children here, so spacedBy puts space8 both above and below each
        // divider, not just between options.
        Column(
            modifier = Modifier.padding(top = space8),
            verticalArrangement = Arrangement.spacedBy(space8),
            horizontalAlignment = Alignment.Start
        ) {
            // An empty options list emits nothing but the title, and lastIndex is then -1.
            checkoutSectionListUi.options.forEachIndexed { index, checkoutOptionUi ->
                CheckoutOptionUi(
                    index,
                    checkoutSectionListUi.options.lastIndex,
                    checkoutOptionUi
                ) { onCheckoutOptionListener(index, checkoutOptionUi) }
            }
        }
    }
}

/**
 * The when yields Unit from the composable calls or null from the last-row branch, hence the Unit?
 * type; the caller discards the result.
 */
@Composable
private fun CheckoutOptionUi(
    index: Int,
    lastIndex: Int,
    ui: CheckoutOptionUi,
    onClick: (CheckoutOptionUi) -> Unit,
): Unit? =
    when (ui) {
        is CheckoutOptionUi.CheckoutDefaultOptionUi -> {
            CheckoutDefaultOption(ui, onClick)
            // No divider after the last option
            if (index != lastIndex) {
                HorizontalDivider(color = neutral80)
            } else {
                null
            }
        }
        is CheckoutOptionUi.CheckoutSelectableOptionUi -> {
            // Selectable options never get a divider here, whatever their position.
            CheckoutSelectableOption(ui, onClick)
        }
    }

// region PREVIEWS

@WhiteBackgroundPreview
@Composable
fun CheckoutSectionListPreview(
    @PreviewParameter(CheckoutSectionListPreviewParameterProvider::class)
    checkoutSectionListUi: CheckoutSectionListUi
) {
    JustoTheme {
        val context = LocalContext.current
        // Keyed on context, so the same lambda survives recompositions; the index argument is
        // ignored.
        val onCheckoutOptionListener: (Int, CheckoutOptionUi) -> Unit = remember(context) {
            {
                    _,
                    checkoutOptionUi,
                ->
                context.toast("Option clicked: ${checkoutOptionUi.title.text}")
            }
        }
        CheckoutSectionList(
            checkoutSectionListUi = checkoutSectionListUi,
            onCheckoutOptionListener = onCheckoutOptionListener,
        )
    }
}

// endregion
