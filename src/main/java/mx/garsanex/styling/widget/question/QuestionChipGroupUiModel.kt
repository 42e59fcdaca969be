/*
 * Question data: an id, a title, and items that pair a number with a chip label.
 */
package mx.garsanex.styling.widget.question

import kotlin.Pair

data class QuestionChipGroupUiModel(
    val id: String,
    val title: String,
    val items: List<Pair<Int, String>>
)
