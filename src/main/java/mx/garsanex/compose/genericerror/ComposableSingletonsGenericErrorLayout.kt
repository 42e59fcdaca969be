package mx.garsanex.compose.genericerror

import androidx.compose.runtime.Composable

// Shows the generic error layout with a no-op action
internal val genericErrorLayoutContent: @Composable () -> Unit = {
	GenericErrorLayout({ })
}
