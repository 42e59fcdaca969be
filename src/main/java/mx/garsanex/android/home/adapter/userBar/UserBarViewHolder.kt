/*
 * Shows a user bar inside a RecyclerView row by rendering Compose content into the row's
 * ComposeView; each bind maps the domain UserBar to its UI model and draws it in JustoTheme with
 * the holder's optional click listener.
 */
package mx.garsanex.android.home.adapter.userBar

import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.unit.dp
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.home.adapter.userBar.data.toUserBarUi
import mx.garsanex.compose.JustoTheme
import mx.garsanex.compose.space16
import mx.garsanex.compose.bar.UserBar as UserBarComposable
import mx.garsanex.storage.home.userBar.domain.model.UserBar

class UserBarViewHolder(
    private val composeView: ComposeView,
    val onUserBarListener: ((String) -> Unit)?,
) : RecyclerView.ViewHolder(composeView) {

    fun bind(userBarData: UserBar) {
        // setContent replaces what the recycled row drew before, so rebinding with new data
        // redraws the bar instead of adding to it.
        composeView.setContent {
            JustoTheme {
                UserBarComposable(
                    onClick = onUserBarListener,
                    userBarUi = userBarData.toUserBarUi(),
                    modifier = Modifier.padding(horizontal = space16, vertical = 0.dp)
                )
            }

        }
    }
}
