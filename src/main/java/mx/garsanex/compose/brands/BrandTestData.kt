/*
 * Builds fixed sample BrandUi values for previews and tests; every list entry is a separate
 * instance, but all share one id and are equal by value.
 */
package mx.garsanex.compose.brands

private const val ANY_BRAND_ID = "12"
private const val ANY_BRAND_NAME = "Alpura"
private const val ANY_BRAND_IMAGE = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s"
private const val ANY_BRAND_URL = "https://test-url.example"
private const val ANY_BRAND_LIST_SIZE = 10

fun givenBrandUi() =
    BrandUi(
        id = ANY_BRAND_ID,
        name = ANY_BRAND_NAME,
        image = ANY_BRAND_IMAGE,
        url = ANY_BRAND_URL,
        banner = ANY_BRAND_IMAGE,
    )

fun givenBrandUiList() = mutableListOf<BrandUi>().apply {
    repeat(ANY_BRAND_LIST_SIZE) {
        add(givenBrandUi())
    }
}
