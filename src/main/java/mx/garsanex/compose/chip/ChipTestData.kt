/*
 * Builds sample ChipUi values that share one text and differ only in icon presence and selection,
 * leaving value at its default.
 */
package mx.garsanex.compose.chip

private const val ANY_CHIP_TEXT = "Jueves 22 de Febrero"
const val ANY_CHIP_ICON = "https://static.chips.example/images/product/tags/gluten_free.png"
private const val ANY_CHIP_IS_NOT_SELECTED = false
private const val ANY_CHIP_IS_SELECTED = true

fun givenChipWithImage() = ChipUi(ANY_CHIP_TEXT, ANY_CHIP_IS_NOT_SELECTED, ANY_CHIP_ICON)
fun givenChipWithoutImage() = ChipUi(ANY_CHIP_TEXT, ANY_CHIP_IS_NOT_SELECTED)
fun givenChipWithImageSelected() = ChipUi(ANY_CHIP_TEXT, ANY_CHIP_IS_SELECTED, ANY_CHIP_ICON)
fun givenChipWithoutImageSelected() = ChipUi(ANY_CHIP_TEXT, ANY_CHIP_IS_SELECTED)

/**
 * Four chips, one for each icon and selection combination.
 */
fun givenChipList() = listOf(
    givenChipWithImage(),
    givenChipWithoutImage(),
    givenChipWithoutImageSelected(),
    givenChipWithImageSelected()
)
