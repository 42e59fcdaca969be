/*
 * Kinds of extra category-tree entries: favorites, recent or most sold.
 */
package mx.garsanex.mobile.features.categories.domain

enum class CategoryTreeExtraType {
    FAVORITES,
    RECENT,
    MOST_SOLD
}
