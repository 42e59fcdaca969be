/*
 * Builds one fixed frequent collection for previews or tests, with products from
 * givenProductUiList and a hex background colour.
 */
package mx.garsanex.android.home.ui.data

import mx.garsanex.android.products.data.givenProductUiList

private const val ANY_PRODUCT_COLLECTION_NAME = "Ana Torres tu s\u00faper en 15 min"
private const val ANY_PRODUCT_COLLECTION_DESCRIPTION = "Encuentra tus productos m\u00e1s comprados"
private const val ANY_FREQUENTS_COLLECTION_BACKGROUND = "#F7F5EE"

/**
 * Icon, arrow and deeplink all share one image URL. Tracking is null, so this sample carries no
 * click event.
 */
fun givenFrequentCollectionUi(): FrequentCollectionUi = FrequentCollectionUi(
    products = givenProductUiList(),
    title = ANY_PRODUCT_COLLECTION_NAME,
    subtitle = ANY_PRODUCT_COLLECTION_DESCRIPTION,
    background = ANY_FREQUENTS_COLLECTION_BACKGROUND,
    icon = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s",
    arrow = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s",
    deeplink = "https://encrypted-tbn0.gstatic.com/images?q=tbn:ANd9GcQAQmi0US0QBVfxhLufpgZYRa3msrG9bxdX0gH8aFE&s",
    tracking = null
)
