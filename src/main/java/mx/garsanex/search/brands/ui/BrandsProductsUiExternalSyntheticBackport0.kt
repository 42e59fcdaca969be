/*
 * Declares an empty final class with no members or state.
 */
package mx.garsanex.search.brands.ui

public final class BrandsProductsUiExternalSyntheticBackport0 {
}
