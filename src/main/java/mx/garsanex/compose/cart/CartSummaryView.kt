/*
 * Draws a cart footer with an optional centered message above one action button. The footer sits
 * on a 90% opaque neutral00 card with a shadow and rounded top corners. Callers pass in the texts,
 * the enabled and loading flags and the click handler, and the button gets them unchanged. The
 * preview shows the footer with the sample texts from the test data.
 */
package mx.garsanex.compose.cart

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.style.TextAlign
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.button.ButtonGeneral
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral120
import mx.garsanex.compose.space0
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.core.extensions.empty
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast

/**
 * Opacity of the background surface. At 0.9, about a tenth of what lies behind the footer shows
 * through.
 */
private const val BackgroundAlpha = 0.9f

@Composable
fun CartSummaryView(
    description: String,
    textButton: String,
    isEnabled: Boolean,
    isLoading: Boolean,
    onContinueListener: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Padding comes last, so it insets only the content while the background and shadow span the
    // full width. The shape rounds only the top corners: topStart and topEnd get space1, and the
    // bottom corners get space0.
    Column(
        modifier
            .fillMaxWidth()
            .background(neutral00.copy(alpha = BackgroundAlpha))
            .shadow(
                elevation = space2,
                shape = RoundedCornerShape(space1, space1, space0, space0),
                spotColor = neutral120
            )
            .padding(all = space16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // When the description is empty, the Text and its bottom gap are skipped, so the button
        // sits alone in the card.
        if (description.isNotEmpty()) {
            Text(
                text = description,
                modifier = Modifier.padding(bottom = space16),
                style = MaterialTheme.typography.bodyMedium,
                textAlign = TextAlign.Center
            )
        }
        // Falls back to the default "pay" label when no button text is given
        val useLocalButtonText = if (textButton.isEmpty()) {
            stringResource(id = R.string.pay)
        } else {
            textButton
        }
        // Both flags and the listener go to ButtonGeneral as given, and no state is kept here.
        ButtonGeneral(
            containerColor = justo100,
            onClickListener = onContinueListener,
            isEnabled = isEnabled,
            isLoading = isLoading,
            textColor = neutral00,
            textStringButton = useLocalButtonText

        )
    }
}

@WhiteBackgroundPreview
@Composable
fun CartSummaryScreenPreview() {
    JustoTheme {
        val context = LocalContext.current
        // The preview is enabled and not loading, and a click shows a toast through the context
        // read inside the theme.
        CartSummaryView(
            ANY_CART_SUMMARY_DESCRIPTION,
            ANY_CART_SUMMARY_BUTTON,
            true,
            false,
            { context.toast(String.empty()) },
            Modifier.padding(all = space16)
        )
    }
}
