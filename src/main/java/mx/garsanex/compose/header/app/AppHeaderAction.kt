/*
 * Draws one header action as a clickable icon and reports which action was tapped to the caller,
 * with a themed preview built from sample data.
 */
package mx.garsanex.compose.header.app

import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.WhiteBackgroundPreview
import mx.garsanex.compose.iconDrawable.IconDrawable

@Composable
fun AppHeaderAction(
    appHeaderActionUi: AppHeaderActionUi,
    modifier: Modifier = Modifier,
    onAppHeaderActionListener: (AppHeaderActionTypeUi) -> Unit
) {
    IconButton(
        modifier = modifier,
        onClick = { onAppHeaderActionListener(appHeaderActionUi.type) }
    ) {
        IconDrawable(
            iconRes = appHeaderActionUi.icon
        )
    }
}

@WhiteBackgroundPreview
@Composable
fun AppHeaderActionPreview() {
    JustoTheme {
        AppHeaderAction(
            modifier = Modifier,
            appHeaderActionUi = givenAppHeaderActionUi(),
            onAppHeaderActionListener = {}
        )
    }
}
