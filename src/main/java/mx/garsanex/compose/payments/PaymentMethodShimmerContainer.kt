/*
 * Draws a loading placeholder for a payment-method screen, using shimmering blocks in place of
 * section titles, payment cards and their text. PaymentMethodShimmerContainer stacks two sections
 * through SectionListShimmer, which adds a title bar and a gap above the content it is given. The
 * first section holds the on-delivery card and the second holds the online cards built from
 * BrandsPaymentMethodShimmerSection. The cards share the same neutral00 fill, thin neutral100
 * border and rounded corners, and every placeholder block is painted with shimmerBrush. The
 * functions keep no state, so the output depends only on the constants below and the modifiers
 * passed in.
 */
package mx.garsanex.compose.payments

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.SolidColor
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral100
import mx.garsanex.compose.space1
import mx.garsanex.compose.space12
import mx.garsanex.compose.space150
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space200
import mx.garsanex.compose.space24
import mx.garsanex.compose.space48
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.compose.space96
import mx.garsanex.compose.shimmer.shimmerBrush

/**
 * Brand slots in each of the two half-width cards at the bottom of the online section.
 */
private const val BRANDS_COUNT_ONE = 1
/**
 * Brand slots in a full-width card when the caller does not pass a count.
 */
private const val DEFAULT_BRANDS_COUNT = 4
/**
 * Number of full-width brand cards stacked above the half-width pair.
 */
private const val REPEAT_TIMES = 2

@Composable
fun PaymentMethodShimmerContainer(modifier: Modifier = Modifier) {
    // The caller's modifier comes first, so its own size or padding constraints act before the
    // full-size fill and background are added.
    Column(
        modifier = modifier
            .fillMaxSize()
            .background(color = neutral00),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // The delivery section comes first, so it appears above the online section.
        SectionListShimmer {
            OnDeliveryPaymentMethodShimmerSection()
        }
        SectionListShimmer {
            OnlinePaymentsMethodShimmerSection()
        }
    }
}

@Composable
private fun SectionListShimmer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier = modifier.padding(vertical = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // This bar stands in for the section title and always gets the same fixed size, whatever
        // the content below it.
        Box(
            modifier = modifier
                .width(space96)
                .height(space16)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(space16)
                )
        )
        SpacerRow()
        content()
    }
}

@Composable
internal fun OnlinePaymentsMethodShimmerSection(modifier: Modifier = Modifier) {
    // With REPEAT_TIMES at 2, this draws two full-width cards with four brand slots each, and each
    // card is followed by a vertical gap.
    repeat(REPEAT_TIMES) {
        BrandsPaymentMethodShimmerSection(
            modifier = modifier
                .fillMaxWidth()
        )
        SpacerRow()
    }
    // The last row holds two one-slot cards side by side instead of a third full-width card.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {
        // weight is a RowScope modifier, so it can only be used inside this Row; equal weights of
        // 1f split the width left after the gap evenly between the two cards.
        BrandsPaymentMethodShimmerSection(
            modifier = modifier
                .weight(
                    weight = 1f
                ),
            count = BRANDS_COUNT_ONE
        )
        SpacerColumn()
        BrandsPaymentMethodShimmerSection(
            modifier = modifier
                .weight(
                    weight = 1f
                ),
            count = BRANDS_COUNT_ONE
        )
    }
}

@Composable
private fun BrandsPaymentMethodShimmerSection(
    modifier: Modifier = Modifier,
    count: Int = DEFAULT_BRANDS_COUNT
) {
    // The background and border come before the padding, so the padding sits inside the rounded
    // border and not outside it.
    Column(
        modifier = modifier
            .background(
                color = neutral00,
                shape = RoundedCornerShape(space8)
            )
            .border(
                border = BorderStroke(
                    width = space1,
                    brush = SolidColor(neutral100)
                ),
                shape = RoundedCornerShape(space8)
            )
            .padding(horizontal = space6, vertical = space16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // repeat runs zero times for a count of zero or less, which leaves an empty slot row
            // but still draws the text bar below it.
            repeat(count) {
                // The padding is applied after the fixed width, so the shimmer is narrower than
                // the box by twice space6; for example, a 48dp width with 6dp padding leaves a
                // 36dp bar.
                Box(
                    modifier = Modifier
                        .width(space48)
                        .height(space24)
                        .padding(horizontal = space6)
                        .background(
                            brush = shimmerBrush(),
                            shape = RoundedCornerShape(space2)
                        )
                )
            }
        }
        SpacerRow()
        // This bar stands in for the card's caption line below the brand logos.
        Box(
            modifier = Modifier
                .width(space200)
                .height(space12)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(space16)
                )
        )
    }
}

@Composable
internal fun OnDeliveryPaymentMethodShimmerSection(modifier: Modifier = Modifier) {
    // The card is a Row so that the logo slot sits to the left of the two text lines, and both are
    // centred vertically.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .fillMaxWidth()
            .background(
                color = neutral00,
                shape = RoundedCornerShape(space8)
            )
            .border(
                border = BorderStroke(
                    width = space1,
                    brush = SolidColor(neutral100)
                ),
                shape = RoundedCornerShape(space8)
            )
            .padding(horizontal = space6, vertical = space16)
    ) {
        Box(
            modifier = Modifier
                .width(space48)
                .height(space24)
                .padding(horizontal = space6)
                .background(
                    brush = shimmerBrush(),
                    shape = RoundedCornerShape(space2)
                )
        )
        SpacerColumn()
        // The two bars have different widths (space200, then space150) so they read as a title and
        // a shorter subtitle.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier = modifier
                    .width(space200)
                    .height(space12)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(space16)
                    )
            )
            SpacerRow()
            Box(
                modifier = modifier
                    .width(space150)
                    .height(space12)
                    .background(
                        brush = shimmerBrush(),
                        shape = RoundedCornerShape(space16)
                    )
            )
        }
    }
}

/**
 * This gives only a height, so it acts as a vertical gap between children of a Column.
 */
@Composable
private fun SpacerRow(modifier: Modifier = Modifier) {
    Box(modifier = modifier.height(space16))
}

/**
 * This gives only a width, so it acts as a horizontal gap between children of a Row.
 */
@Composable
private fun SpacerColumn(modifier: Modifier = Modifier) {
    Box(modifier = modifier.width(space16))
}

@WhiteBackgroundPreview
@Composable
fun PaymentMethodShimmerContainerPreview() {
    // The placeholder is wrapped in JustoTheme so the preview renders inside the app theme.
    JustoTheme {
        PaymentMethodShimmerContainer()
    }
}
