/*
 * Draws a white, rounded card with a border, holding one clickable row: a circular icon beside a
 * title and a subtitle, all read from a UserBarUi. A tap anywhere on the row passes userBarUi.url
 * to onClick. When onClick is null the row still takes clicks, but nothing is called.
 * UserBarPreview renders the values from UserBarParameterProvider inside JustoTheme and wires
 * onClick to a toast.
 */
package mx.garsanex.compose.bar

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.tooling.preview.PreviewParameter
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.icon.AsyncIcon
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral60
import mx.garsanex.compose.space1
import mx.garsanex.compose.space16
import mx.garsanex.compose.space32
import mx.garsanex.compose.space4
import mx.garsanex.compose.space8
import mx.garsanex.styling.extension.toast

@Composable
fun UserBar(onClick: ((String) -> Unit)?, userBarUi: UserBarUi, modifier: Modifier = Modifier) {
    // The caller's modifier starts the chain, so any padding passed in (the preview passes
    // horizontal space16) sits outside the background and border. Both use the same
    // RoundedCornerShape(space16), so the fill and the outline share corners.
    Column(
        modifier = modifier
            .background(neutral00, shape = RoundedCornerShape(space16))
            .border(space1, neutral60, RoundedCornerShape(space16))
            .fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Row View
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(space8)
                .clickable { onClick?.invoke(userBarUi.url) },
            horizontalArrangement = Arrangement.spacedBy(space8, alignment = Alignment.Start),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // Icon View
            Box(
                modifier = Modifier
                    .size(space32)
                    .clip(CircleShape)
                    .background(userBarUi.iconBackgroundColor),
                contentAlignment = Alignment.Center,
            ) {
                // The box clips to CircleShape before it applies the background, so
                // iconBackgroundColor fills only the space32 circle behind the centered icon.
                AsyncIcon(userBarUi.icon)
            }
            // Texts
            Column(
                modifier = Modifier.fillMaxWidth(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                // Title UI
                Text(
                    text = userBarUi.title,
                    modifier = Modifier.padding(bottom = space4),
                    color = userBarUi.titleColor,
                    style = MaterialTheme.typography.titleSmall,
                )
                // Sub Title UI
                Text(
                    text = userBarUi.subTitle,
                    color = userBarUi.subTitleColor,
                    style = MaterialTheme.typography.labelMedium,
                )
            }
        }
    }
}

/**
 * With limit = 3 the preview takes the first three provider values. A null parameter makes let
 * return null, so nothing is drawn.
 */
@WhiteBackgroundPreview
@Composable
fun UserBarPreview(@PreviewParameter(UserBarParameterProvider::class, limit = 3) userBarUi: UserBarUi?) =
    userBarUi?.let {
        // The context is read here, outside JustoTheme, so the click lambda below can capture it
        // and show a toast.
        val context = LocalContext.current
        JustoTheme {
            // The remember call is keyed on context, so the same lambda survives recompositions
            // until the context changes. The lambda ignores the url it receives and always shows
            // the same text.
            val onClick = remember<(String) -> Unit>(context) { { context.toast("OnClickListener") } }
            UserBar(
                onClick = onClick,
                it,
                Modifier.padding(horizontal = space16),
            )
        }
    }
