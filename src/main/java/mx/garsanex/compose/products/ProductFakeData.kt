/*
 * Builds fixed sample data: a repeated list of product image URLs and three characteristic tag
 * strings.
 */
package mx.garsanex.compose.products

private const val PRODUCT_IMAGES_SIZE = 5

/**
 * Yields ten URLs, because each of the five passes adds the same two strings.
 */
fun givenProductImages() = buildList {
  for (index in 0 until PRODUCT_IMAGES_SIZE) {
    add("https://media.example/products/21678_codito_integral_1.1.1.1.jpg")
    add("https://media.example/products/21678_pasta_de_codito_integral_valor_nutricional_2.2.jpg")
  }
}

fun givenProductCharacteristicTags() = listOf(
  "Gluten Free",
  "Light",
  "Integral"
)
