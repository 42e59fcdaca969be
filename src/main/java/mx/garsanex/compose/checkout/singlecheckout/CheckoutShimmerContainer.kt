/*
 * Draws a static loading placeholder for a checkout screen, using bars, circles and pills painted
 * with the shimmer brush in place of real content. CheckoutShimmerContainer stacks four sections.
 * SectionListShimmer builds each one as a header bar followed by rows from DefaultOptionRow,
 * SelectableOptionRow or SummaryItemRow, and SpacerRow supplies fixed vertical gaps between them.
 * A single repeatTimes count sets how many repeated rows each section shows. No state is held or
 * shared, so the layout depends only on that count and the modifier.
 */
package mx.garsanex.compose.checkout.singlecheckout

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral40
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.shimmer.shimmerBrush
import mx.garsanex.compose.space10
import mx.garsanex.compose.space12
import mx.garsanex.compose.space150
import mx.garsanex.compose.space16
import mx.garsanex.compose.space200
import mx.garsanex.compose.space32
import mx.garsanex.compose.space48
import mx.garsanex.compose.space8

/**
 * Default row count per section. With 2, the second section shows two selectable rows, two spacers
 * and one default row under its header.
 */
private const val REPEAT_TIMES = 2

/**
 * Sections are laid out top to bottom in a fixed order. The loops use 0..<repeatTimes, so zero or
 * a negative count draws no repeated rows. Every section header, the trailing DefaultOptionRow of
 * the second section and the leading spacer of the fourth are still drawn.
 */
@Composable
fun CheckoutShimmerContainer(
    modifier: Modifier = Modifier,
    repeatTimes: Int = REPEAT_TIMES
) {
    Column(
        modifier
            .fillMaxSize()
            .background(neutral00),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        SectionListShimmer {
            for (index in 0..<repeatTimes) {
                DefaultOptionRow()
            }
        }
        // Selectable rows draw no divider, so each is followed by a spacer here. The single
        // default row after the loop closes the section.
        SectionListShimmer {
            for (index in 0..<repeatTimes) {
                SelectableOptionRow()
                SpacerRow()
            }
            DefaultOptionRow()
        }
        SectionListShimmer {
            for (index in 0..<repeatTimes) {
                DefaultOptionRow()
            }
        }
        // The spacer comes before the loop, so the first summary row sits one extra gap below the
        // header, which already has its own spacer.
        SectionListShimmer {
            SpacerRow()
            for (index in 0..<repeatTimes) {
                SummaryItemRow()
                SpacerRow()
            }
        }
    }
}

/**
 * Wraps rows in a column with space16 vertical padding, then draws a space200 by space16 rounded
 * header bar and a space10 gap before the content. The modifier parameter is applied to both the
 * column and the header bar, and every caller here passes none.
 */
@Composable
private fun SectionListShimmer(
    modifier: Modifier = Modifier,
    content: @Composable () -> Unit
) {
    Column(
        modifier.padding(horizontal = 0.dp, vertical = space16),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Box(
            modifier
                .width(space200)
                .height(space16)
                .background(shimmerBrush(), RoundedCornerShape(space16))
        )
        SpacerRow()
        content()
    }
}

@Composable
private fun DefaultOptionRow(modifier: Modifier = Modifier) {
    // The outer column and row use a fresh Modifier, while the caller's modifier becomes the base
    // for each inner shape and the divider.
    Column(
        Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier
                    .size(space32)
                    .background(shimmerBrush(), CircleShape)
            )
            // weight(1f) gives this text column all width left after the two circles, which pushes
            // the small trailing circle to the row's end. The padding of space12 keeps the text
            // bars off both circles.
            Column(
                modifier
                    .padding(space12)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier
                        .width(space200)
                        .height(space12)
                        .background(shimmerBrush(), RoundedCornerShape(space16))
                )
                SpacerRow()
                Box(
                    modifier
                        .width(space150)
                        .height(space10)
                        .background(shimmerBrush(), RoundedCornerShape(space16))
                )
            }
            Box(
                modifier
                    .size(space16)
                    .background(shimmerBrush(), CircleShape)
            )
        }
        // The divider sits space12 below the row in neutral80, separating consecutive default
        // rows.
        Divider(
            modifier.padding(top = space12),
            color = neutral80
        )
    }
}

@Composable
private fun SelectableOptionRow(modifier: Modifier = Modifier) {
    // Same shapes as DefaultOptionRow, but on a neutral40 card with space8 rounded corners and
    // space16 side padding, and with no divider.
    Column(
        modifier
            .background(neutral40, shape = RoundedCornerShape(space8))
            .padding(horizontal = space16),
        verticalArrangement = Arrangement.Center,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            Modifier,
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            Box(
                modifier
                    .size(space32)
                    .background(shimmerBrush(), CircleShape)
            )
            Column(
                modifier
                    .padding(space12)
                    .weight(1f),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Box(
                    modifier
                        .width(space200)
                        .height(space12)
                        .background(shimmerBrush(), RoundedCornerShape(space16))
                )
                SpacerRow()
                Box(
                    modifier
                        .width(space150)
                        .height(space10)
                        .background(shimmerBrush(), RoundedCornerShape(space16))
                )
            }
            // CircleShape on a space32 by space12 box rounds the short ends fully, giving a pill
            // rather than a circle.
            Box(
                modifier
                    .width(space32)
                    .height(space12)
                    .background(shimmerBrush(), CircleShape)
            )
        }
    }
}

@Composable
private fun SummaryItemRow(modifier: Modifier = Modifier) {
    Row(
        Modifier,
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top
    ) {

        // The weighted first column takes all free width, so the second space48 bar is pushed to
        // the row's right edge.
        Column(
            modifier.weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier
                    .width(space48)
                    .height(space12)
                    .background(shimmerBrush(), RoundedCornerShape(space16))
            )
        }
        Column(
            Modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Box(
                modifier
                    .width(space48)
                    .height(space12)
                    .background(shimmerBrush(), RoundedCornerShape(space16))
            )
        }
    }
}

@Composable
private fun SpacerRow(modifier: Modifier = Modifier) {
    // A fixed space10 vertical gap with no width and no paint.
    Box(modifier = modifier.height(space10))
}

@WhiteBackgroundPreview
@Composable
fun CheckoutShimmerContainerPreview() {
    JustoTheme {
        // A count of 1 shows one repeated row per section in the preview.
        CheckoutShimmerContainer(
            repeatTimes = 1
        )
    }
}
