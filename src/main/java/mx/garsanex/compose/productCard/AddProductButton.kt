/*
 * Draws a product-card quantity stepper that stays collapsed until the user interacts. Collapsed,
 * it shows a plus icon at zero or a tappable quantity label. Expanded, it shows a trash or minus
 * icon, the quantity label with an optional approximate label, and a plus icon.
 * ProductQuantityButton keeps local display flags and a coroutine timer that collapses it a few
 * seconds after the last change. The caller owns the quantity: this code only reports the proposed
 * new value and formats labels through getQuantityLabel.
 */
package mx.garsanex.compose.productCard

import androidx.annotation.DrawableRes
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.PlatformTextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.PreviewParameter
import kotlinx.coroutines.delay
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justo100
import mx.garsanex.compose.justoAmbient
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.space4
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.compose.space24
import mx.garsanex.compose.space40
import mx.garsanex.core.extensions.isGreaterThan
import mx.garsanex.core.extensions.roundTo
import mx.garsanex.core.extensions.roundToString
import mx.garsanex.styling.R
import mx.garsanex.styling.extension.toast
import mx.garsanex.styling.widget.product.OperationAction

/**
 * Alpha applied to the stepper's background color so the card behind shows through slightly.
 */
private const val COLOR_BUTTON_ALPHA = 0.92f
/**
 * Serves both as the grams-to-kilograms threshold and as the divisor, so 1500 becomes 1.5 before
 * rounding.
 */
private const val MAX_GRAMS = 1000.0
/**
 * Delay in milliseconds, as taken by kotlinx delay, before the expanded stepper collapses.
 */
private const val TIME = 4000L

/**
 * Written as an expression on productVariantUi?.let, so a null variant emits nothing and the
 * function yields null.
 */
@Composable
fun ProductQuantityButton(
    quantity: Int,
    modifier: Modifier = Modifier,
    productVariantUi: ProductVariantUi?,
    onQuantityItemListener: (OperationAction, Int) -> Unit,
    onUserAuthenticatedListener: () -> Boolean,
) = productVariantUi?.let {
        val showContent = remember { mutableStateOf(value = false) }
        // Set to true on the first add, subtract or label tap; the shown code never resets it.
        val isFullyDisplayed = remember { mutableStateOf(value = false) }
        // Set to true when the timer fires; while true, the stepper is collapsed even with a
        // positive quantity.
        val showDelayedContent = remember { mutableStateOf(value = false) }
        // Remembered without a key, so it takes quantity only on first composition; it is a change
        // counter whose only job is to key the LaunchedEffect.
        val countAnimation = remember { mutableIntStateOf(value = quantity) }
        // Expanded needs all three: a positive quantity, an earlier interaction, and a timer that
        // has not fired yet.
        val shouldBeFullyDisplayed =
            quantity.isGreaterThan(0) && !showDelayedContent.value && isFullyDisplayed.value

        // If the auth callback returns false, nothing changes and nothing is reported. The new
        // value comes from the quantity parameter, not the counter: quantity 2 with Subtract
        // reports 1.
        val onQuantityChangedListener: (OperationAction) -> Unit = {
            if (onUserAuthenticatedListener()) {
                countAnimation.intValue =
                    if (it == OperationAction.Add) {
                        countAnimation.intValue + 1
                    } else {
                        countAnimation.intValue - 1
                    }
                isFullyDisplayed.value = true
                showContent.value = !showContent.value
                onQuantityItemListener(it, if (it == OperationAction.Add) quantity + 1 else quantity - 1)
            }
        }

        // Automatically collapses after time
        LaunchedEffect(key1 = countAnimation.intValue) {
            showDelayedContent.value = false
            if (quantity.isGreaterThan(0)) {
                delay(TIME)
                showDelayedContent.value = true
            }
        }

        // The shadow comes before the background so it draws behind the pill, and
        // animateContentSize animates the switch between the minimum size and full width.
        Row(
            modifier =
                modifier
                    .shadow(
                        elevation = space6,
                        shape = CircleShape,
                        clip = false,
                        spotColor = justoAmbient,
                    )
                    .background(
                        color = justo100.copy(alpha = COLOR_BUTTON_ALPHA),
                        shape = CircleShape,
                    )
                    .animateContentSize()
                    .getModifierRow(shouldBeFullyDisplayed = shouldBeFullyDisplayed),
            horizontalArrangement = if (shouldBeFullyDisplayed) Arrangement.SpaceBetween else Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            if (shouldBeFullyDisplayed) {
                QuantityProductButtonExpanded(
                    productVariantUi = productVariantUi,
                    quantity = quantity,
                    onQuantityChangedListener = onQuantityChangedListener,
                )
            } else {
                // A label tap only reopens the stepper. It bumps the counter just to restart the
                // timer, leaves the quantity unchanged and skips the auth check.
                QuantityProductButtonCollapsed(
                    productVariantUi = productVariantUi,
                    quantity = quantity,
                    onQuantityChangedListener = onQuantityChangedListener,
                    onQuantityProductLabelListener = {
                        showDelayedContent.value = false
                        countAnimation.intValue = countAnimation.intValue + 1
                        showContent.value = !showContent.value
                        isFullyDisplayed.value = true
                    },
                )
            }
        }
    }

/**
 * Emits three children into the calling layout, with no wrapper of its own. In
 * ProductQuantityButton they sit in a SpaceBetween Row, so the icons end up at both edges.
 */
@Composable
fun QuantityProductButtonExpanded(
    productVariantUi: ProductVariantUi,
    quantity: Int,
    labelColor: Color = neutral00,
    minusColor: Color = neutral00,
    plusColor: Color = neutral00,
    onQuantityChangedListener: (OperationAction) -> Unit,
) {
    // When the quantity is 1 this shows the trash icon, since one more Subtract reports 0.
    QuantityProductButton(
        iconRes = quantity.getIcon(),
        tint = minusColor,
        onClick = { onQuantityChangedListener(OperationAction.Subtract) },
    )
    Column(
        modifier = Modifier.padding(vertical = space4),
        verticalArrangement = Arrangement.spacedBy(space4),
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The label shows the variant value times the quantity: value 250 with quantity 3 gives
        // 750, which for a weight variant formats as 750 followed by singleUnit.
        Text(
            text =
                (productVariantUi.value * quantity).getQuantityLabel(
                    isWeight = productVariantUi.isWeight,
                    singleUnit = productVariantUi.singleUnit,
                    pluralUnit = productVariantUi.pluralUnit,
                ),
            color = labelColor,
            style = MaterialTheme.typography.titleSmall,
        )
        // The second line appears only when the variant has approximated data.
        productVariantUi.productVariantApproximatedUi?.run {
            ApproximatedQuantityLabel(
                productVariantApproximatedUi = this,
                quantity = quantity,
                isWeight = productVariantUi.isWeight,
                textColor = labelColor,
            )
        }
    }
    QuantityProductButton(
        iconRes = R.drawable.ic_more,
        tint = plusColor,
        onClick = { onQuantityChangedListener(OperationAction.Add) },
    )
}

@Composable
private fun QuantityProductButtonCollapsed(
    productVariantUi: ProductVariantUi,
    quantity: Int,
    onQuantityChangedListener: (OperationAction) -> Unit,
    onQuantityProductLabelListener: () -> Unit,
) {
    // At zero, only the plus button shows, and it adds directly through the authenticated change
    // path.
    if (quantity.isGreaterThan(0)) {
        val quantityLabel =
            (productVariantUi.value * quantity).getQuantityLabel(
                isWeight = productVariantUi.isWeight,
                singleUnit = productVariantUi.singleUnit,
                pluralUnit = productVariantUi.pluralUnit,
            )
        QuantityProductLabelButton(
            quantityLabel = quantityLabel,
            onClick = { onQuantityProductLabelListener() },
        )
    } else {
        QuantityProductButton(
            iconRes = R.drawable.ic_more,
            onClick = { onQuantityChangedListener(OperationAction.Add) },
        )
    }
}

/**
 * The tap gives no ripple because indication is null; the interaction source is remembered so it
 * lives across recompositions.
 */
@Composable
private fun QuantityProductLabelButton(
    quantityLabel: String,
    onClick: () -> Unit,
) {
    val style =
        MaterialTheme.typography.titleSmall.copy(
            platformStyle =
                PlatformTextStyle(
                    includeFontPadding = true,
                ),
        )

    val source = remember { MutableInteractionSource() }

    Text(
        text = quantityLabel,
        modifier =
            Modifier
                .padding(all = space8)
                .clickable(
                    interactionSource = source,
                    indication = null,
                    onClick = onClick,
                ),
        color = neutral00,
        textAlign = TextAlign.Center,
        maxLines = 1,
        style = style,
    )
}

/**
 * isWeight is inverted, so the approximation uses the other measure. A unit product with
 * approximate value 200 and quantity 6 gives 1200, which is shown in kilograms.
 */
@Composable
private fun ApproximatedQuantityLabel(
    productVariantApproximatedUi: ProductVariantApproximatedUi,
    quantity: Int,
    isWeight: Boolean,
    textColor: Color = neutral00,
) {
    // Nothing is drawn at zero, so the label row does not leave a stray prefix.
    if (quantity.isGreaterThan(0)) {
        Text(
            text =
                "${productVariantApproximatedUi.label} " +
                    (productVariantApproximatedUi.value * quantity).getQuantityLabel(
                        isWeight = !isWeight,
                        singleUnit = productVariantApproximatedUi.singleUnit,
                        pluralUnit = productVariantApproximatedUi.pluralUnit,
                    ),
            color = textColor,
            maxLines = 1,
            style = MaterialTheme.typography.labelSmall,
        )
    }
}

/**
 * Gives a 40 touch target around a 24 icon with transparent container and content colors; the icon
 * colour comes only from tint.
 */
@Composable
private fun QuantityProductButton(
    @DrawableRes iconRes: Int,
    tint: Color = neutral00,
    onClick: () -> Unit,
) {
    val colors =
        IconButtonDefaults.iconButtonColors(
            containerColor = Color.Transparent,
            contentColor = Color.Transparent,
        )
    IconButton(
        onClick = onClick,
        modifier =
            Modifier
                .size(space40),
        colors = colors,
    ) {
        Icon(
            painter = painterResource(id = iconRes),
            contentDescription = null,
            modifier =
                Modifier
                    .size(space24)
                    .background(
                        color = Color.Transparent,
                        shape = CircleShape,
                    ),
            tint = tint,
        )
    }
}

/**
 * Full width while expanded; otherwise only a 40 by 40 minimum, which keeps the collapsed plus
 * icon circular.
 */
private fun Modifier.getModifierRow(shouldBeFullyDisplayed: Boolean): Modifier = if (shouldBeFullyDisplayed) fillMaxWidth() else defaultMinSize(minWidth = space40, minHeight = space40)

/**
 * Only 1 maps to trash; every other value, including 0 or negatives, maps to the minus icon.
 */
@DrawableRes
private fun Int.getIcon(): Int = if (this == 1) R.drawable.ic_trash else R.drawable.ic_less_primary

/**
 * trim removes the trailing space getUnits leaves when the unit string is empty, so "3 " becomes
 * "3".
 */
fun Int.getQuantityLabel(
    isWeight: Boolean,
    singleUnit: String,
    pluralUnit: String,
): String = if (isWeight) getGrams(singleUnit, pluralUnit).trim() else getUnits(singleUnit, pluralUnit).trim()

/**
 * Plural only above 1, so 0, 1 and negative values take singleUnit.
 */
private fun Int.getUnits(
    singleUnit: String,
    pluralUnit: String,
): String = "$this ${if (this > 1) pluralUnit else singleUnit}"

/**
 * Below 1000, the unit is appended with no space; at 1000 or more, the value is divided by 1000,
 * passed through roundTo(1) and roundToString, and followed by a space and pluralUnit.
 */
private fun Int.getGrams(
    singleUnit: String,
    pluralUnit: String,
): String =
    this.toDouble().let {
        if (it < MAX_GRAMS) {
            "$this$singleUnit"
        } else {
            val kg = it / MAX_GRAMS
            "${kg.roundTo(1).roundToString()} $pluralUnit"
        }
    }

/**
 * Stands in for a real caller: it stores each reported quantity, shows it as a toast and always
 * treats the user as authenticated.
 */
@Composable
@WhiteBackgroundPreview
fun ProductQuantityButtonPreview(
    @PreviewParameter(ApproxPiecesProductCardProvider::class)
    productVariantUi: ProductVariantUi,
) {
    val context = LocalContext.current
    val quantity = remember { mutableIntStateOf(value = 0) }
    Column(
        modifier = Modifier.fillMaxWidth().padding(space8),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.End,
    ) {
        ProductQuantityButton(
            quantity = quantity.intValue,
            productVariantUi = productVariantUi,
            onQuantityItemListener = { _, it ->
                quantity.intValue = it
                context.toast(quantity.intValue.toString())
            },
            onUserAuthenticatedListener = { true },
        )
    }
}
