/*
 * Holds a brand's display data as plain strings, compared by value.
 */
package mx.garsanex.compose.brands

data class BrandUi(
        val id: String,
        val name: String,
        val image: String,
        val url: String,
        val banner: String
)
