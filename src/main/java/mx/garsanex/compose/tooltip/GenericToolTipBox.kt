/*
 * Wraps the Material 3 TooltipBox in two ways, each driven by a TooltipState that the caller
 * creates and owns. GenericToolTipBox uses a remembered position provider that puts the popup
 * above the anchor, starting at its right edge. It draws the text in a Row whose background is a
 * rounded bubble with a tail, built as a GenericShape from Dp sizes converted to pixels with the
 * current density. The public GenericTooltip overload uses the library's plain tooltip provider
 * and PlainTooltip with fixed colors, and it disables user input.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.tooltip

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.GenericShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.PlainTooltip
import androidx.compose.material3.Text
import androidx.compose.material3.TooltipBox
import androidx.compose.material3.TooltipDefaults
import androidx.compose.material3.TooltipState
import androidx.compose.material3.rememberTooltipState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.CornerRadius
import androidx.compose.ui.geometry.RoundRect
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.IntRect
import androidx.compose.ui.unit.IntSize
import androidx.compose.ui.unit.LayoutDirection
import androidx.compose.ui.window.PopupPositionProvider
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral140
import mx.garsanex.compose.space0
import mx.garsanex.compose.space18
import mx.garsanex.compose.space2
import mx.garsanex.compose.space6
import mx.garsanex.compose.space8
import mx.garsanex.core.extensions.default

/**
 * ToolTip que despliega [text] en un globo alineado a la derecha del control.
 * @param text Contenido del tooltip.
 * @param toolTipState Estado del tooltip.
 * @param modifier Modificador para agregar al globo del tooltip.
 * @param textColor Color del contenido del texto.
 * @param backgroundColor Color de fondo del globo del tooltip.
 * @param content Botón u otro control que tirará el tooltip.
 */
@Composable
@OptIn(ExperimentalMaterial3Api::class)
fun GenericToolTipBox(
    text: String,
    toolTipState: TooltipState,
    modifier: Modifier = Modifier,
    textColor: Color = neutral00,
    backgroundColor: Color = neutral140,
    content: @Composable () -> Unit,
) = TooltipBox(
    positionProvider = rightAlignedTooltipPositionProvider(),
    tooltip = {
        GenericTooltip(
            text,
            textColor,
            backgroundColor,
            modifier,
        )
    },
    state = toolTipState,
    focusable = Boolean.default(),
    content = content,
)

/**
 * The compiler tells this private overload apart from the public GenericTooltip by its parameter
 * types. The modifier from GenericToolTipBox lands here, on the bubble, not on the anchor.
 */
@Composable
private fun GenericTooltip(
    text: String,
    textColor: Color,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
) {
    // Built during composition because its pixel sizes read LocalDensity.
    val shape = genericTooltipShape()
    // The background is drawn in the bubble shape over the whole Row, and the padding is then
    // applied inside that shape.
    Row(
        modifier = modifier
            .background(backgroundColor, shape)
            .padding(space2),
        horizontalArrangement = Arrangement.End,
        verticalAlignment = Alignment.Top,
    ) {
        Text(
            text = text,
            modifier = Modifier.padding(space8),
            color = textColor,
        )
    }
}

/**
 * Globo redondeado con un pico en la parte inferior derecha.
 */
@Composable
private fun genericTooltipShape(): GenericShape {
    // Every size is converted once here, so the shape lambda below uses plain pixel floats.
    val cornerRadius = space8.toPx()
    val tailHeight = space6.toPx()
    val tailWidth = space8.toPx()
    val tailShift = space18.toPx()

    // The rounded rectangle fills everything except a bottom strip tailHeight tall, where the
    // triangle is drawn. For example, with width 200, tailWidth 16 and tailShift 36 (in px), the
    // tail base runs from x=148 to x=164 and its tip is at x=156.
    return GenericShape { size, _ ->
        addRoundRect(
            RoundRect(
                0f,
                0f,
                size.width,
                size.height - tailHeight,
                CornerRadius(cornerRadius, cornerRadius),
            ),
        )

        // If the width is smaller than tailWidth + tailShift, this x is negative and the tail is
        // drawn past the left edge.
        moveTo(size.width - tailWidth - tailShift, size.height - tailHeight)

        // The tip sits at the middle of the base, on the bubble's bottom edge.
        lineTo(size.width - tailShift - tailWidth / 2f, size.height)

        // The right end of the base sits tailShift px in from the right edge.
        lineTo(size.width - tailShift, size.height - tailHeight)

        // Closing forms a second subpath that touches the rectangle's bottom edge, so the two fill
        // as one bubble.
        close()
    }
}

/**
 * Tooltip simple que muestra [text] centrado junto al control.
 * @param text Texto del tooltip.
 * @param tooltipState Estado del tooltip.
 * @param content Botón o control que disparara el tooltip.
 */
@Composable
@ExperimentalMaterial3Api
fun GenericTooltip(
    text: String,
    tooltipState: TooltipState,
    content: @Composable () -> Unit,
) = TooltipBox(
    positionProvider =
        TooltipDefaults.rememberPlainTooltipPositionProvider(
            spacingBetweenTooltipAndAnchor = space8,
        ),
    tooltip = {
        PlainTooltip(
            caretSize = TooltipDefaults.caretSize,
            shape = RoundedCornerShape(space8),
            containerColor = neutral140,
            contentColor = neutral00,
            shadowElevation = space0,
        ) {
            // The color is set here as well as through contentColor, and the text style comes from
            // the theme's bodySmall.
            Text(
                text = text,
                modifier = Modifier.padding(space8),
                color = neutral00,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    },
    state = tooltipState,
    enableUserInput = false,
    content = content,
)

/**
 * Coloca el tooltip encima del control, iniciando en su borde derecho.
 */
@Composable
private fun rightAlignedTooltipPositionProvider(): PopupPositionProvider =
    remember {
        // remember has no keys, so the same provider instance is kept across recompositions.
        object : PopupPositionProvider {
            /**
             * The offset ignores windowSize and layoutDirection. For example, with an anchor right
             * edge of 110, an anchor top of 300 and a popup height of 80, the result is (110,
             * 220).
             */
            override fun calculatePosition(
                anchorBounds: IntRect,
                windowSize: IntSize,
                layoutDirection: LayoutDirection,
                popupContentSize: IntSize,
            ): IntOffset =
                IntOffset(
                    x = anchorBounds.right,
                    y = anchorBounds.top - popupContentSize.height,
                )
        }
    }

/**
 * Must run in composition because it reads LocalDensity. Inside the block, this@toPx is the Dp and
 * the call resolves to Density.toPx.
 */
@Composable
private fun Dp.toPx() = LocalDensity.current.run { this@toPx.toPx() }

@Preview(showBackground = true, backgroundColor = 0x00FFFFFF)
@Composable
private fun TooltipsPreview() =
    JustoTheme {
        // With isPersistent = true, the tooltip stays visible until it is dismissed instead of
        // hiding by itself.
        @OptIn(ExperimentalMaterial3Api::class)
        val tooltipState = rememberTooltipState(isPersistent = true)
        // Colors and modifier keep their defaults.
        GenericToolTipBox(
            "Hola",
            tooltipState,
            content = {
                Button(onClick = {}) {
                    Text("Hi there!")
                }
            },
        )
    }
