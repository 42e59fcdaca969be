/*
 * Fixed fake values: one subcategory name and one cart quantity.
 */
package mx.garsanex.android.products.data

internal const val ANY_SUBCATEGORY_NAME_1 = "Aguacate, Jitomate y Básicos"

internal const val ANY_CART_QUANTITY = 19
