/*
 * Draws a loading placeholder for a cart list. It is a full-size column that stacks a set number
 * of identical skeleton rows, each built from rounded boxes painted with the shimmer brush.
 * CartShimmerContainer sets the background and the repetition, DefaultOptionRow lays out a single
 * row, and SpacerRow supplies vertical gaps. Nothing is stored between recompositions, and each
 * box calls shimmerBrush on its own.
 */
package mx.garsanex.compose.cart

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
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.shimmer.shimmerBrush
import mx.garsanex.compose.space10
import mx.garsanex.compose.space12
import mx.garsanex.compose.space150
import mx.garsanex.compose.space16
import mx.garsanex.compose.space180
import mx.garsanex.compose.space30
import mx.garsanex.compose.space32
import mx.garsanex.compose.space40
import mx.garsanex.compose.space6
import mx.garsanex.compose.space60
import mx.garsanex.compose.space72
import mx.garsanex.compose.space8

/**
 * Number of rows drawn when the caller passes no count.
 */
private const val REPEAT_TIMES = 7

@Composable
fun CartShimmerContainer(modifier: Modifier = Modifier, count: Int = REPEAT_TIMES) {
    Column(
        modifier =
            modifier
                .fillMaxSize()
                .background(neutral00),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // A count of zero or less draws no rows and leaves only the empty background column.
        repeat(count) {
            DefaultOptionRow()
        }
    }
}

@Composable
private fun DefaultOptionRow(modifier: Modifier = Modifier) {
    Column(
        modifier =
            modifier.padding(
                horizontal = space6,
                vertical = space6
            ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // Square placeholder for an item image, space72 on each side.
            Box(
                modifier =
                    modifier
                        .size(space72)
                        .background(brush = shimmerBrush(), shape = RoundedCornerShape(space16))
            )

            Row(
                modifier = modifier
                    .padding(
                        start = space8,
                        top = space8
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted column takes the inner row's leftover width, so the trailing bar at
                // space60 is pushed to the row's end.
                Column(
                    modifier = modifier
                        .weight(1f),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    Box(
                        modifier =
                            modifier
                                .width(space180)
                                .height(space8)
                                .background(
                                shimmerBrush(),
                                shape = RoundedCornerShape(space16)
                            )
                    )

                    // Adds a space10 vertical gap between the long bar and the short bar.
                    SpacerRow()

                    Box(
                        modifier =
                            modifier
                                .width(space30)
                                .height(space8)
                                .background(shimmerBrush(), shape = RoundedCornerShape(space16))
                    )
                }
                // Inside a Row, SpacerRow has height but no width, so it adds no horizontal gap
                // between the text column and the trailing bar.
                SpacerRow()

                Box(
                    modifier =
                        modifier
                            .width(space60)
                            .height(space16)
                            .background(shimmerBrush(), shape = RoundedCornerShape(space16))
                )
            }
        }

        // align(Alignment.End) comes from the enclosing column's scope and places this bar at the
        // right edge of that column's measured width.
        Row(
            modifier = modifier.align(Alignment.End),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier =
                    modifier
                        .width(space150)
                        .height(space40)
                        .background(shimmerBrush(), shape = RoundedCornerShape(space32))
            )
        }

        // Separator below each row, inset by space12 from the bar above it.
        Divider(
            modifier = modifier.padding(top = space12),
            color = neutral80
        )
    }
}

@Composable
private fun SpacerRow(modifier: Modifier = Modifier) {
    Box(modifier = modifier.height(space10))
}

/**
 * The preview wraps the container in JustoTheme so theme values resolve.
 */
@WhiteBackgroundPreview
@Composable
internal fun CartShimmerContainerPreview() = JustoTheme { CartShimmerContainer() }
