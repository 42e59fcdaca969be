/*
 * Shows a top app bar whose title is always the register_user_title string, with a close action
 * that is always on the right and a back arrow on the left only when onBackListener is given. The
 * caller supplies the scroll behavior, so the bar reacts to whatever scrolling content the screen
 * connects to that same behavior.
 */
package mx.garsanex.compose.toolbar

import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Text
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarScrollBehavior
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import mx.garsanex.compose.R
import mx.garsanex.compose.SailecTypography
import mx.garsanex.compose.justoBlack

/**
 * Marking the function with the experimental marker, rather than opting in, makes every caller opt
 * in as well.
 */
@ExperimentalMaterial3Api
@Composable
fun NavigationTopAppBar(
    onDismissListener: () -> Unit,
    scrollBehavior: TopAppBarScrollBehavior,
    onBackListener: (() -> Unit)? = null,
) {
    TopAppBar(
        title = {
            Text(
                text = stringResource(id = R.string.register_user_title),
                style = SailecTypography.titleLarge, color = justoBlack
            )
        },
        navigationIcon = {
            onBackListener?.let {
                // With a null onBackListener the navigation slot renders nothing, leaving only the
                // title and the close button.
                IconButton(onClick = it) {
                    Icon(
                        imageVector = ImageVector.vectorResource(id = R.drawable.ic_arrow_back),
                        contentDescription = stringResource(id = R.string.back),
                        tint = justoBlack
                    )
                }
            }
        },
        actions = {
            IconButton(onClick = onDismissListener) {
                // The close button is always present and calls onDismissListener, independent of
                // whether a back handler exists.
                Icon(
                    imageVector = ImageVector.vectorResource(id = R.drawable.ic_close),
                    contentDescription = stringResource(id = R.string.close),
                    tint = justoBlack
                )
            }
        },
        scrollBehavior = scrollBehavior
    )
}
