/*
 * Declares an empty class with no members in the categories package.
 */
package mx.garsanex.search.categories

class `CategoriesUiModel$$ExternalSyntheticBackport0` {
}
