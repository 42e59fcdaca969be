/*
 * Turns date strings and nutrition tags into ChipUi lists for chip rows. A date list always gets a
 * leading chip with the caller's label and an empty value, followed by one chip per date in input
 * order. Each chip's isSelected comes from comparing against dateAlreadyFetched. Nutrition tags
 * map one to one into chips that start unselected and carry the tag icon.
 */
package mx.garsanex.android.home.adapter.recent

import mx.garsanex.compose.chip.ChipUi
import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.formatDate
import mx.garsanex.storage.products.domain.NutritionTag

fun List<String>.toChipUiList(textOfFirst: String, dateAlreadyFetched: String = String.empty()): List<ChipUi> {
    return buildList {
        // The leading chip is selected only when dateAlreadyFetched is empty; otherwise any dates
        // equal to it are selected instead.
        add(emptyChipUi(textOfFirst, dateAlreadyFetched.isEmpty()))
        addAll(this@toChipUiList.toChipUiList(dateAlreadyFetched))
    }
}

private fun List<String>.toChipUiList(dateAlreadyFetched: String): List<ChipUi> {
    return map { it.toChipUi(dateAlreadyFetched) }
}

private fun String.toChipUi(dateAlreadyFetched: String): ChipUi {
    // The label is the date reparsed from yyyy-MM-dd'T'HH:mm:ss into weekday name plus day of
    // month, while value keeps the raw string used for selection.
    return ChipUi(
        text = formatDate("yyyy-MM-dd'T'HH:mm:ss", "EEEE dd"),
        isSelected = (dateAlreadyFetched == this),
        value = this
    )
}

private fun emptyChipUi(text: String, isSelected: Boolean): ChipUi {
    return ChipUi(
        text = text,
        isSelected = isSelected,
        value = String.empty()
    )
}

fun List<NutritionTag>.toNutritionChipUiList(): List<ChipUi> {
    return mutableListOf<ChipUi>().apply {
        this@toNutritionChipUiList.forEach { tag ->
            add(tag.toNutritionChipUi())
        }
    }
}

private fun NutritionTag.toNutritionChipUi(): ChipUi {
    return ChipUi(
        text = name,
        isSelected = false,
        icon = iconUrl,
    )
}
