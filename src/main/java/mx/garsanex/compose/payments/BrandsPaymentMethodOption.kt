/*
 * Draws a tappable payment option card with a row of brand logos above a centered title, and
 * reports a tap back to the caller with the same option object. The option's isActive flag
 * controls both whether the tap is accepted and whether the content is drawn at full or half
 * opacity. IconsRow loads each icon string as an image asynchronously at a fixed size. The preview
 * wraps the card in the app theme and shows a toast with the tapped option's title.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import coil3.compose.AsyncImage
import mx.garsanex.compose.justoBlack
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12
import mx.garsanex.compose.space24
import mx.garsanex.compose.space34
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.styling.extension.toast

/**
 * Alpha used for the logos and title when the option is inactive.
 */
private const val DisabledState = 0.5f
private const val EnabledState = 1.0f

@Composable
fun BrandsPaymentMethodOption(
	brandsPaymentMethodOptionUi: PaymentMethodOptionUi.BrandsPaymentMethodOptionUi,
	onPaymentActionListener: (option: PaymentMethodOptionUi.BrandsPaymentMethodOptionUi) -> Unit,
	modifier: Modifier = Modifier
) {
	Column(
		modifier = modifier
			.fillMaxWidth()
			.clickable(
				enabled = brandsPaymentMethodOptionUi.isActive,
				onClick = { onPaymentActionListener(brandsPaymentMethodOptionUi) }
			)
			.background(neutral00, RoundedCornerShape(space8))
			.border(
				BorderStroke(space1, SolidColor(neutral100)),
				RoundedCornerShape(space8)
			)
			.padding(space12)
			.alpha(
				if (brandsPaymentMethodOptionUi.isActive) EnabledState else DisabledState
			),
		verticalArrangement = Arrangement.Center,
		horizontalAlignment = Alignment.CenterHorizontally
	) {
		IconsRow(
			brandsPaymentMethodOptionUi.icons,
			Modifier.padding(horizontal = space6)
		)
		Text(
			modifier = Modifier.padding(top = space8),
			text = brandsPaymentMethodOptionUi.title,
			color = justoBlack,
			textAlign = TextAlign.Center,
			style = MaterialTheme.typography.bodyMedium,
		)
	}
}

@Composable
private fun IconsRow(icons: List<String>, modifier: Modifier = Modifier) {
	Row(verticalAlignment = Alignment.Top) {
		// An empty list leaves an empty row, and the title still renders below it.
		icons.forEach { icon ->
			AsyncImage(
				model = icon,
				contentDescription = null,
				modifier = modifier
					.width(space34)
					.height(space24),
				contentScale = ContentScale.Fit,
			)
		}
	}
}

@WhiteBackgroundPreview
@Composable
fun BrandsPaymentMethodOptionPreview(
	@PreviewParameter(BrandsPaymentMethodOptionPreviewParameterProvider::class)
	brandsPaymentMethodOptionUi: PaymentMethodOptionUi.BrandsPaymentMethodOptionUi
) {
	JustoTheme {
		val context = LocalContext.current
		// The toast confirms that the callback receives the option that was passed in.
		BrandsPaymentMethodOption(
			brandsPaymentMethodOptionUi,
			onPaymentActionListener = { option ->
				context.toast("Brand payment method option clicked: ${option.title}")
			}
		)
	}
}
