/*
 * Builds a full-width Material 3 top app bar for checkout screens, with a fixed back arrow on the
 * left and an optional icon button on the right, plus a themed preview. The caller supplies the
 * title and both click handlers. The right button appears only when a drawable id is passed.
 * Without one, onRightButtonListener is never attached. The file-level opt-in covers the
 * experimental TopAppBar API for both functions here.
 */
@file:OptIn(ExperimentalMaterial3Api::class)

package mx.garsanex.compose.toolbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.R
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.justoBlack
import mx.garsanex.compose.neutral00
import mx.garsanex.compose.neutral160
import mx.garsanex.core.extensions.empty

/**
 * rightIcon is a drawable resource id; when it is null the actions slot stays empty and no right
 * button is drawn.
 */
@Composable
fun CheckoutTopAppBar(
    title: String,
    onBack: () -> Unit,
    onRightButtonListener: () -> Unit,
    modifier: Modifier = Modifier,
    @DrawableRes rightIcon: Int? = null,
) {
    // The caller's modifier is extended with fillMaxWidth, so the bar always spans the width
    // regardless of what is passed in.
    TopAppBar(
        title = {
            Text(
                text = title,
                style = MaterialTheme.typography.titleLarge,
                color = neutral160
            )
        },
        modifier = modifier.fillMaxWidth(),
        navigationIcon = {
            IconButton(
                onClick = onBack
            ) {
                Icon(
                    painter = painterResource(R.drawable.ic_arrow_back),
                    contentDescription = String.empty(),
                    tint = justoBlack
                )
            }
        },
        actions = {
            rightIcon?.let {
                // Reached only when rightIcon is non-null; the same id is resolved through
                // painterResource for the icon below.
                IconButton(
                    onClick = onRightButtonListener
                ) {
                    Icon(
                        painter = painterResource(it),
                        contentDescription = String.empty(),
                        tint = justoBlack
                    )
                }
            }
        },
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = neutral00,
        )
    )
}

@WhiteBackgroundPreview
@Composable
fun CheckoutTopAppBarPreview() {
    // Wrapped in JustoTheme so MaterialTheme.typography.titleLarge resolves to the app's type
    // scale in the preview.
    JustoTheme {
        // Passes ic_information so the preview shows the optional right button as well as the back
        // arrow.
        CheckoutTopAppBar(
            title = "Title",
            onBack = { },
            onRightButtonListener = { },
            modifier = Modifier,
            rightIcon = R.drawable.ic_information,
        )
    }
}
