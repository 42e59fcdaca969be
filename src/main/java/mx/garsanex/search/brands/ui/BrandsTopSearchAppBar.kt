/*
 * Renders the top app bar for a brand's search screen, with the brand name centered as the title,
 * a back arrow at the start and a cart badge at the end. The bar keeps no state of its own: the
 * caller passes in the cart count and two callbacks, and every tap goes straight to one of them. A
 * preview shows the bar inside the app theme with sample values, using toasts in place of
 * navigation. The file-level opt-in is needed because Material3's TopAppBar is marked
 * experimental.
 */
@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package mx.garsanex.search.brands.ui

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import mx.garsanex.analytics.domain.properties.PropertyCartSource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.badge.CartBadge
import mx.garsanex.compose.space16
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.styling.extension.toast

@Composable
fun BrandsTopSearchAppBar(
    cartQuantity: Int,
    brandName: String,
    onBackListener: () -> Unit,
    onCartListener: (PropertyCartSource) -> Unit,
) {
    Column {
        // The transparent container color lets whatever is behind the bar show through. A cart tap
        // is passed on as PropertyCartSource.TOP_ICON, so the handler learns where the tap came
        // from. The title fills the space between the icons and is then centered in it, and it
        // stays on one line with an ellipsis when it runs long.
        TopAppBar(
            title = {
                Text(
                    text = brandName,
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentSize(align = Alignment.Center),
                    style = MaterialTheme.typography.titleMedium,
                    textAlign = TextAlign.Center,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                )
            },
            navigationIcon = {
                IconButton(onClick = onBackListener) {
                    Icon(
                        imageVector = Icons.AutoMirrored.Default.ArrowBack,
                        contentDescription = null,
                    )
                }
            },
            actions = {
                CartBadge(
                    cartQuantity = cartQuantity.orDefault(),
                    onCartListener = { onCartListener(PropertyCartSource.TOP_ICON) },
                    modifier = Modifier.padding(end = space16),
                )
            },
            colors = TopAppBarDefaults.topAppBarColors(containerColor = Color.Transparent),
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun BrandsTopSearchAppBarPreview() {
    // The context is read during composition so that the click lambdas can still show toasts when
    // they run later.
    val context = LocalContext.current

    return JustoTheme {
        // These are fixed sample values, used only for the preview.
        BrandsTopSearchAppBar(
            cartQuantity = 19,
            brandName = "Departamentos",
            onBackListener = { context.toast("Back clicked") },
            onCartListener = { context.toast("Cart clicked") },
        )
    }
}
