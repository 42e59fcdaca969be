/*
 * Constant sample values for suggestions: an image URL, a numeric id and text.
 */
package mx.garsanex.search.search.suggestions.noResults.data

const val ANY_IMAGE_URL_SUGGESTIONS =
    "https://media.example/products/option_discount.png"
const val ANY_ID_SUGGESTIONS = 100L
const val ANY_SUGGESTION = "Agu"
