/*
 * Draws one department filter item as a fixed-size column: a round icon over a title of up to
 * three lines, both styled by the item's isSelected flag. A tap only passes the item's query to
 * onClick, and the selected look changes only when the caller supplies a new DepartmentFilterUi.
 * DepartmentFilterShimmer draws a loading placeholder shaped the same way, and both previews wrap
 * their composable in JustoTheme.
 */
package mx.garsanex.android.home.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.selection.toggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import coil3.compose.AsyncImage
import mx.garsanex.android.home.ui.data.DepartmentFilterUi
import mx.garsanex.android.home.ui.data.givenDepartmentFilterUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.departmentFilterStyle
import mx.garsanex.compose.fromHex
import mx.garsanex.compose.justo120
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.compose.shimmer.shimmerBrush
import mx.garsanex.compose.space16
import mx.garsanex.compose.space2
import mx.garsanex.compose.space50
import mx.garsanex.compose.space56
import mx.garsanex.compose.space64
import mx.garsanex.compose.space72
import mx.garsanex.compose.space8
import mx.garsanex.compose.space96
import mx.garsanex.compose.space100
import mx.garsanex.core.extensions.isNull

/**
 * Toggling is enabled only when onClick is non-null. The boolean from onValueChange is ignored, so
 * every tap reports the query whatever the current state, and the caller decides what selection
 * means.
 */
@Composable
fun DepartmentFilter(
    departmentFilterUi: DepartmentFilterUi,
    onClick: ((String) -> Unit)? = null
) = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier
        .toggleable(departmentFilterUi.isSelected, enabled = onClick.isNull().not(), onValueChange = {
            onClick?.invoke(departmentFilterUi.query)
        })
        .width(width = space72)
        .height(height = space100)
) {
    // The background comes before size and padding in the chain, so the colored circle fills the
    // whole 56dp box and the icon sits 8dp inside it. The image and the text both use weight 1F,
    // so they share the column's 100dp height.
    AsyncImage(
        modifier = Modifier
            .background(
                color = when (departmentFilterUi.isSelected) {
                    // Color.fromHex reads the item's own background string, and only while
                    // selected.
                    true -> Color.fromHex(departmentFilterUi.background)
                    false -> neutral00
                },
                shape = RoundedCornerShape(space100)
            )
            .size(space56)
            .padding(space8)
            .weight(1F),
        model = departmentFilterUi.icon,
        contentDescription = null
    )
    Text(
        text = departmentFilterUi.title,
        textAlign = TextAlign.Center,
        color = when (departmentFilterUi.isSelected) {
            // The title color follows the same selection flag as the icon background.
            true -> justo120
            false -> neutral160
        },
        overflow = TextOverflow.Ellipsis,
        maxLines = 3,
        style = departmentFilterStyle,
        modifier = Modifier
            .padding(top = space8)
            .weight(1F)
    )
}

/**
 * Padding comes before the background, so the 64dp shimmer box draws a 60dp circle. The 96 by 16
 * bar below it stands in for the title.
 */
@Composable
fun DepartmentFilterShimmer() = Column(
    verticalArrangement = Arrangement.spacedBy(space16, Alignment.Top),
    horizontalAlignment = Alignment.CenterHorizontally,
    modifier = Modifier.padding(space8)
) {
    Box(
        modifier = Modifier
            .size(space64)
            .padding(space2)
            .background(shimmerBrush(), shape = RoundedCornerShape(space100))
    )
    Box(
        modifier = Modifier
            .size(width = space96, height = space16)
            .background(shimmerBrush(), shape = RoundedCornerShape(space50))
    )
}

@WhiteBackgroundPreview
@Composable
fun DepartmentFilterPreview() {
    // The preview passes no onClick, so the previewed item cannot be toggled.
    val ui = givenDepartmentFilterUi()
    JustoTheme {
        DepartmentFilter(ui)
    }
}

@WhiteBackgroundPreview
@Composable
fun DepartmentFilterShimmerPreview() = JustoTheme {
    DepartmentFilterShimmer()
}
