/*
 * Immutable category model; images and children default to empty, so callers need to supply only
 * id and name.
 */
package mx.garsanex.styling.widget.categories

import mx.garsanex.core.extensions.empty

data class CategoryUi(
    val id: String,
    val name: String,
    val backgroundImage: String = String.empty(),
    val recommendImage: String = String.empty(),
    val childCategories: List<CategoryUi> = listOf()
) {
    companion object {
        /**
         * Returns a placeholder whose fields are all empty, with recommendImage set through its
         * default.
         */
        fun empty(): CategoryUi =
            CategoryUi(
                id = String.empty(),
                name = String.empty(),
                backgroundImage = String.empty(),
                childCategories = listOf()
            )
    }
}
