/*
 * Flattens a ProductAnalytic into one HashMap by merging the maps of its properties, and JvmName
 * fixes the Java class name that holds this extension.
 */
@file:JvmName("PropertyProductsKt")

package mx.garsanex.analytics.domain.properties

fun ProductAnalytic.toRawObject(): HashMap<String, Any> {
    val rawObject = propertyProductId.values()

    // Null optional properties add no keys, and putAll overwrites equal keys, so a later property
    // wins.
    propertyObjectId?.let { rawObject.putAll(it.values()) }
    propertyProductIndex?.let { rawObject.putAll(it.values())  }
    rawObject.putAll(propertyProductId.values())
    rawObject.putAll(propertyProductName.values())
    rawObject.putAll(propertyVariant.values())
    rawObject.putAll(propertySku.values())
    rawObject.putAll(propertyPrice.values())
    rawObject.putAll(propertyCategoryId.values())
    propertyQuantity?.let { rawObject.putAll(it.values())  }
    propertyProductPosition?.let { rawObject.putAll(it.values())  }

    return rawObject
}
