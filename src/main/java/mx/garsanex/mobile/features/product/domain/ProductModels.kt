/*
 * Shared string constants, each a type label ending in a colon.
 */
package mx.garsanex.mobile.features.product.domain

const val PRODUCT_ENCODE_VALUE: String = "Product:"
const val CATEGORY_ENCODE_VALUE: String = "Category:"
