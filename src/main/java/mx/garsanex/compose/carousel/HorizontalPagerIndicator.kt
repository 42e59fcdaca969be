/*
 * Draws one dot per page in a centered row, and each dot passes its index to onClick. Dots for the
 * selected and target pages stretch and fade according to pageOffset, and every other dot stays a
 * fixed-size circle in the inactive color. The row is as tall as selectedWidth, and every dot gets
 * start padding equal to spacing.
 */
package mx.garsanex.compose.carousel

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import mx.garsanex.compose.justo100
import mx.garsanex.compose.neutral80
import mx.garsanex.compose.space24
import mx.garsanex.compose.space8
import kotlin.ranges.coerceIn

/**
 * Indicator with animation for [HorizontalPager]
 */
@Composable
fun HorizontalPagerIndicator(
    count: Int,
    selectedPage: Int,
    targetPage: Int,
    pageOffset: Float,
    onClick: (index: Int) -> Unit,
    modifier: Modifier = Modifier,
    activeColor: Color = justo100,
    inactiveColor: Color = neutral80,
    dotSize: Dp = space8,
    selectedWidth: Dp = space24,
    spacing: Dp = space8,
) {
    Row(
        modifier = modifier.wrapContentSize().height(selectedWidth),
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically
    ) {
        repeat(count) { index: Int ->
            if (selectedPage == index || targetPage == index) {
                // For the selected page, factor is 1 minus the absolute offset, so an offset of
                // 0.25 gives 0.75. For a target one page ahead, -1 + 0.25 clamps to 0, which gives
                // 1. For a target one page behind, 1.25 clamps to 1, which gives 0.
                val factor = 1.0f - (selectedPage - index + kotlin.math.abs(pageOffset)).coerceIn(0f, 1f)
                // Width moves linearly from dotSize at factor 0 to selectedWidth at factor 1, and
                // the same factor sets the alpha of the active color.
                val width = dotSize + (selectedWidth - dotSize) * factor

                Box(
                    modifier = Modifier
                        .padding(start = spacing)
                        .clip(CircleShape)
                        .background(activeColor.copy(alpha = factor))
                        .width(width)
                        .height(dotSize)
                        .clickable { onClick(index) }
                )
            } else {
                // Pages that are neither selected nor target keep a dotSize circle in the fully
                // opaque inactive color.
                Box(
                    modifier = Modifier
                        .padding(start = spacing)
                        .clip(CircleShape)
                        .background(inactiveColor.copy(alpha = 1.0f))
                        .width(dotSize)
                        .height(dotSize)
                        .clickable { onClick(index) }
                )
            }
        }
    }
}
