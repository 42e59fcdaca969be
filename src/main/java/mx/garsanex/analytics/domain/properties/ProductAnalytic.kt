/*
 * Bundles one product's property objects for analytics; id, name, variant, SKU, price and category
 * are required, while object id, index, quantity and position default to null.
 */
package mx.garsanex.analytics.domain.properties

data class ProductAnalytic(
    val propertyObjectId: PropertyObjectId? = null,
    val propertyProductIndex: PropertyProductIndex? = null,
    val propertyProductId: PropertyProductId,
    val propertyProductName: PropertyName,
    val propertyVariant: PropertyVariant,
    val propertySku: PropertySku,
    val propertyPrice: PropertyPrice,
    val propertyQuantity: PropertyQuantity? = null,
    val propertyCategoryId: PropertyCategoryId,
    val propertyProductPosition: PropertyPosition? = null
)
