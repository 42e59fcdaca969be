/*
 * Feeds Compose previews four header models in order: loyalty, no active user, active user and
 * loading, rebuilt each time values is read.
 */
package mx.garsanex.compose.header

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class HeaderParameterProvider : PreviewParameterProvider<HeaderUiModel> {
    override val values: Sequence<HeaderUiModel>
        get() = sequenceOf(
            givenLoyaltyHeader(),
            givenNoActiveUserHeader(),
            givenUserActiveHeader(),
            givenLoadingHeader()
        )
}
