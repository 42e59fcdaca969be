/*
 * Supplies the chip previews with five sample ChipUi values from the test-data factories, covering
 * icon and no-icon chips in both selection states.
 */
package mx.garsanex.compose.chip

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import kotlin.sequences.Sequence
import kotlin.sequences.sequenceOf

class ChipParameterProvider : PreviewParameterProvider<ChipUi> {

    override val values: Sequence<ChipUi>
        get() = sequenceOf(
            givenChipWithImage(),
            givenChipWithoutImage(),
            givenChipWithImageSelected(),
            givenChipWithImageSelected(),
            givenChipWithoutImageSelected()
        )
}
