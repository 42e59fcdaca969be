/*
 * Supplies the three preview states that UserBarPreview renders.
 */
package mx.garsanex.compose.bar

import androidx.compose.ui.tooling.preview.PreviewParameterProvider

class UserBarParameterProvider : PreviewParameterProvider<UserBarUi> {
    /**
     * The sequence yields them in the listed order.
     */
    override val values: Sequence<UserBarUi>
        get() = sequenceOf(
            (givenSuccessUserBar()),
            (givenErrorUserBar()),
            (givenLoyaltyUserBar()),
        )
}
