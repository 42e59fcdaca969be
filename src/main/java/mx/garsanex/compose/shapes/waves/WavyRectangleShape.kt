package mx.garsanex.compose.shapes.waves

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Outline
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.LayoutDirection

class WavyRectangleShape : Shape {
    override fun createOutline(size: Size, layoutDirection: LayoutDirection, density: Density): Outline {
        val w = size.width
        val h = size.height

        // The cut line sits at 30% of the height; for h = 200 it is y = 60.
        val cutHeight = h * 0.3f

        val path = Path().apply {
            moveTo(0f, h * 0.05f)
            // Wave top
            quadraticTo(w * 0.25f, h * 0.1f, w * 0.6f, h * 0.05f)
            quadraticTo(w * 0.8f, h * 0.03f, w, h * 0.1f)

            // Right side straight down to cut
            lineTo(w, cutHeight)
            // Across to the left along the cut line
            lineTo(0f, cutHeight)

            // Start the lower rectangle below the cut line
            moveTo(0f, cutHeight)

            // The lower rectangle starts a new subpath and runs from the cut to the bottom: h =
            // 200 gives y 60 to 200.
            lineTo(0f, h)
            lineTo(w, h)
            lineTo(w, cutHeight)

            close()
        }

        return Outline.Generic(path)
    }
}
