/*
 * Models product-related analytics events as a closed set of data classes and turns each one into
 * an event name plus a flat property map. A caller builds one subclass. getName then picks either
 * a fixed label or the caller-supplied eventName, and getProperties sends the event to a per-type
 * builder. Each builder merges the maps returned by values() on the typed property wrappers,
 * adding optional wrappers only when they are non-null, and then merges any free-form
 * generalProperties. Merging uses putAll, so when a key comes from several sources the last merge
 * wins, and the order of steps in each builder decides which source that is.
 */
package mx.garsanex.analytics.domain.events

import mx.garsanex.analytics.domain.properties.PropertyCartId
import mx.garsanex.analytics.domain.properties.PropertyCategoryId
import mx.garsanex.analytics.domain.properties.PropertyHasBundle
import mx.garsanex.analytics.domain.properties.PropertyHasDiscount
import mx.garsanex.analytics.domain.properties.PropertyIsDiscovery
import mx.garsanex.analytics.domain.properties.PropertyIsKit
import mx.garsanex.analytics.domain.properties.PropertyListName
import mx.garsanex.analytics.domain.properties.PropertyListType
import mx.garsanex.analytics.domain.properties.PropertyName
import mx.garsanex.analytics.domain.properties.PropertyObjectId
import mx.garsanex.analytics.domain.properties.PropertyPosition
import mx.garsanex.analytics.domain.properties.PropertyPrice
import mx.garsanex.analytics.domain.properties.PropertyProductId
import mx.garsanex.analytics.domain.properties.PropertyProductIndex
import mx.garsanex.analytics.domain.properties.PropertyProductList
import mx.garsanex.analytics.domain.properties.PropertyProductSource
import mx.garsanex.analytics.domain.properties.PropertyQuantity
import mx.garsanex.analytics.domain.properties.PropertyQuery
import mx.garsanex.analytics.domain.properties.PropertySearchQueryId
import mx.garsanex.analytics.domain.properties.PropertySku
import mx.garsanex.analytics.domain.properties.PropertySource
import mx.garsanex.analytics.domain.properties.PropertySourceName
import mx.garsanex.analytics.domain.properties.values

/**
 * Because the class is sealed, the two when expressions below must cover every subclass, so a new
 * subclass without a branch in both getName and getProperties fails to compile.
 */
sealed class ProductsEvents : AnalyticsEventsValue {

    /**
     * Carries only the query, so its properties are exactly the query's values() map.
     */
    data class ProductSearched(
        val propertyQuery: PropertyQuery
    ) : ProductsEvents()

    /**
     * generalProperties defaults to null, and callers that omit it send only the six typed
     * properties. When it is present it is merged last, so it replaces any typed key with the same
     * name.
     */
    data class ProductViewed(
        val propertyCategoryId: PropertyCategoryId,
        val propertyName: PropertyName,
        val propertyProductPosition: PropertyPosition,
        val propertyPrice: PropertyPrice,
        val propertyProductId: PropertyProductId,
        val propertySku: PropertySku,
        val generalProperties: Map<String, Any>? = null
    ) : ProductsEvents()

    /**
     * The name comes from eventName rather than a fixed label. The properties are
     * generalProperties plus position, and position wins when both define the same key.
     */
    data class ProductViewedGeneral(
        val eventName: String,
        val propertyPosition: PropertyPosition,
        val generalProperties: Map<String, Any>?
    ) : ProductsEvents()

    /**
     * propertySearchQueryId and generalProperties default to null and are skipped when absent, so
     * a click made outside search needs neither.
     */
    data class ProductClicked(
        val propertyObjectId: PropertyObjectId,
        val propertyProductIndex: PropertyProductIndex,
        val propertyProductId: PropertyProductId,
        val propertyName: PropertyName,
        val propertyPrice: PropertyPrice,
        val propertyProductSource: PropertyProductSource,
        val propertySourceName: PropertySourceName,
        val propertyProductPosition: PropertyPosition,
        val propertyCategoryId: PropertyCategoryId,
        val propertySku: PropertySku,
        val propertySearchQueryId: PropertySearchQueryId? = null,
        val generalProperties: Map<String, Any>? = null
    ) : ProductsEvents()

    /**
     * The caller names the event here, and generalProperties has no default, so it must be passed
     * explicitly, even when it is null.
     */
    data class ProductClickedGeneral(
        val eventName: String,
        val propertyPosition: PropertyPosition,
        val propertyProductSource: PropertyProductSource,
        val propertySourceName: PropertySourceName,
        val generalProperties: Map<String, Any>?,
        val propertySearchQueryId: PropertySearchQueryId? = null
    ) : ProductsEvents()

    /**
     * propertyListName is nullable and adds no keys when it is null. The other three properties
     * are always merged.
     */
    data class ProductListViewed(
        val propertyProductIndex: PropertyProductIndex,
        val propertyListName: PropertyListName?,
        val propertyListType: PropertyListType,
        val propertyProductList: PropertyProductList
    ) : ProductsEvents()

    /**
     * propertySearchQueryId and propertyIsKit are nullable but have no defaults, so every caller
     * must pass them. Each is merged only when it is non-null.
     */
    data class ProductAdded(
        val objectId: PropertyObjectId,
        val propertyCartId: PropertyCartId,
        val propertyCategoryId: PropertyCategoryId,
        val propertyProductIndex: PropertyProductIndex,
        val propertyName: PropertyName,
        val propertyPosition: PropertyPosition,
        val propertyPrice: PropertyPrice,
        val propertyProductId: PropertyProductId,
        val propertyQuantity: PropertyQuantity,
        val propertySku: PropertySku,
        val propertyProductSource: PropertyProductSource,
        val propertySourceName: PropertySourceName,
        val propertyHasBundle: PropertyHasBundle,
        val propertyHasDiscount: PropertyHasDiscount,
        val propertyIsDiscovery: PropertyIsDiscovery,
        val propertySearchQueryId: PropertySearchQueryId?,
        val propertyIsKit: PropertyIsKit?,
        val generalProperties: Map<String, Any>? = null
    ) : ProductsEvents()

    /**
     * Has the same typed fields as ProductAdded plus an optional propertySource, but no
     * generalProperties, so its map never holds free-form keys.
     */
    data class ProductRemoved(
        val objectId: PropertyObjectId,
        val propertyCartId: PropertyCartId,
        val propertyCategoryId: PropertyCategoryId,
        val propertyProductIndex: PropertyProductIndex,
        val propertyName: PropertyName,
        val propertyPosition: PropertyPosition,
        val propertyPrice: PropertyPrice,
        val propertyProductId: PropertyProductId,
        val propertyQuantity: PropertyQuantity,
        val propertySku: PropertySku,
        val propertyProductSource: PropertyProductSource,
        val propertySourceName: PropertySourceName,
        val propertySource: PropertySource?,
        val propertyHasBundle: PropertyHasBundle,
        val propertyHasDiscount: PropertyHasDiscount,
        val propertyIsDiscovery: PropertyIsDiscovery,
        val propertySearchQueryId: PropertySearchQueryId?,
        val propertyIsKit: PropertyIsKit?
    ) : ProductsEvents()

    /**
     * Holds cart, position, source, quantity and search context, but no product identity fields,
     * and its event name is supplied by the caller.
     */
    data class ProductQuantityChanged(
        val eventName: String,
        val propertyCartId: PropertyCartId,
        val propertyPosition: PropertyPosition,
        val propertyProductSource: PropertyProductSource,
        val propertyQuantity: PropertyQuantity,
        val propertySourceName: PropertySourceName,
        val propertySearchQueryId: PropertySearchQueryId?,
        val generalProperties: Map<String, Any>?
    ) : ProductsEvents()

    /**
     * Six subclasses map to fixed labels. The other three return their eventName unchanged,
     * including when it is empty.
     */
    override fun getName(): String {
        return when (this) {
            is ProductSearched -> "Products Searched"
            is ProductListViewed -> "Product List Viewed"
            is ProductViewed -> "Product Viewed"
            is ProductClicked -> "Product Clicked"
            is ProductAdded -> "Product Added"
            is ProductRemoved -> "Product Removed"
            is ProductQuantityChanged -> eventName
            is ProductViewedGeneral -> eventName
            is ProductClickedGeneral -> eventName
        }
    }

    /**
     * For ProductViewedGeneral and ProductClickedGeneral, the builders called here are overloads
     * sharing names with the ProductViewed and ProductClicked builders, and the smart-cast
     * argument type selects which one runs.
     */
    override fun getProperties(): Map<String, Any> {
        return when (this) {
            is ProductSearched -> {
                propertyQuery.values()
            }

            is ProductListViewed -> {
                this.getProductListViewedProperties(event = this)
            }

            is ProductViewed -> {
                this.getProductViewedProperties(event = this)
            }

            is ProductClicked -> {
                this.getProductClickedProperties(event = this)
            }

            is ProductAdded -> {
                this.getProductAddedProperties(event = this)
            }

            is ProductRemoved -> {
                this.getProductRemovedProperties(event = this)
            }

            is ProductQuantityChanged -> {
                this.getProductQuantityChangedProperties(event = this)
            }

            is ProductViewedGeneral -> getProductViewedProperties(event = this)

            is ProductClickedGeneral -> getProductClickedProperties(event = this)
        }
    }

    /**
     * The map from propertyListType.values() becomes the accumulator and the other maps are added
     * into it in place, so a later entry replaces an earlier one with the same key.
     */
    private fun getProductListViewedProperties(event: ProductListViewed): HashMap<String, Any> {
        val properties = event.propertyListType.values()
        // When the list name is null, no list-name key is written at all, rather than a key with a
        // null value.
        event.propertyListName?.let { properties.putAll(it.values()) }
        properties.putAll(event.propertyProductIndex.values())
        properties.putAll(event.propertyProductList.values())
        return properties
    }

    /**
     * Uses the same accumulator pattern, starting from the product id map. The order of the typed
     * merges matters only if two wrappers emit the same key.
     */
    private fun getProductViewedProperties(event: ProductViewed): HashMap<String, Any> {
        val properties = event.propertyProductId.values()
        properties.putAll(event.propertyCategoryId.values())
        properties.putAll(event.propertyName.values())
        properties.putAll(event.propertyProductPosition.values())
        properties.putAll(event.propertyPrice.values())
        properties.putAll(event.propertySku.values())
        // generalProperties goes in after every typed property, so a general key that repeats a
        // key from propertyPrice.values() replaces the price value.
        event.generalProperties?.let {
            properties.putAll(HashMap(it))
        }
        return properties
    }

    /**
     * Starts from the object id map and adds the other typed properties, then the optional search
     * query id, then generalProperties, which goes last and can therefore override any typed key.
     */
    private fun getProductClickedProperties(event: ProductClicked): HashMap<String, Any> {
        val properties = event.propertyObjectId.values()
        properties.putAll(event.propertyProductIndex.values())
        properties.putAll(event.propertyProductId.values())
        properties.putAll(event.propertySku.values())
        properties.putAll(event.propertyName.values())
        properties.putAll(event.propertyPrice.values())
        properties.putAll(event.propertyProductSource.values())
        properties.putAll(event.propertySourceName.values())
        properties.putAll(event.propertyCategoryId.values())
        properties.putAll(event.propertyProductPosition.values())
        // When the search query id is null, no key for it is written.
        event.propertySearchQueryId?.let {
            properties.putAll(it.values())
        }
        event.generalProperties?.let {
            properties.putAll(HashMap(it))
        }
        return properties
    }

    /**
     * Starts from objectId's map and adds the fourteen other required wrappers, then the two
     * optional ones, then generalProperties, which therefore overrides any typed key it repeats.
     */
    private fun getProductAddedProperties(event: ProductAdded): HashMap<String, Any> {
        val properties = event.objectId.values()
        properties.putAll(event.propertyCartId.values())
        properties.putAll(event.propertyCategoryId.values())
        properties.putAll(event.propertyProductIndex.values())
        properties.putAll(event.propertyName.values())
        properties.putAll(event.propertyPosition.values())
        properties.putAll(event.propertyPrice.values())
        properties.putAll(event.propertyProductId.values())
        properties.putAll(event.propertyQuantity.values())
        properties.putAll(event.propertySku.values())
        properties.putAll(event.propertyProductSource.values())
        properties.putAll(event.propertySourceName.values())
        properties.putAll(event.propertyHasBundle.values())
        properties.putAll(event.propertyHasDiscount.values())
        properties.putAll(event.propertyIsDiscovery.values())
        event.propertySearchQueryId?.let { properties.putAll(it.values()) }
        // When propertyIsKit is null, the result holds no kit key.
        event.propertyIsKit?.let { properties.putAll(it.values()) }
        event.generalProperties?.let {
            properties.putAll(HashMap(it))
        }
        return properties
    }

    /**
     * Follows the same sequence as getProductAddedProperties, with propertySource among the
     * optional steps and no generalProperties step, so the result holds only typed keys.
     */
    private fun getProductRemovedProperties(event: ProductRemoved): HashMap<String, Any> {
        val properties = event.objectId.values()
        properties.putAll(event.propertyCartId.values())
        properties.putAll(event.propertyCategoryId.values())
        properties.putAll(event.propertyProductIndex.values())
        properties.putAll(event.propertyName.values())
        properties.putAll(event.propertyPosition.values())
        properties.putAll(event.propertyPrice.values())
        properties.putAll(event.propertyProductId.values())
        properties.putAll(event.propertyQuantity.values())
        properties.putAll(event.propertySku.values())
        properties.putAll(event.propertyProductSource.values())
        properties.putAll(event.propertySourceName.values())
        properties.putAll(event.propertyHasBundle.values())
        properties.putAll(event.propertyHasDiscount.values())
        properties.putAll(event.propertyIsDiscovery.values())
        // The safe-call chain merges propertySource's map only when propertySource is non-null.
        event.propertySource?.values()?.let { properties.putAll(it) }
        event.propertySearchQueryId?.let { properties.putAll(it.values()) }
        event.propertyIsKit?.let { properties.putAll(it.values()) }
        return properties
    }

    /**
     * buildMap returns a read-only Map. generalProperties is put first, so the typed cart,
     * position, source, quantity and source-name entries overwrite any general key with the same
     * name, which is the reverse of the precedence used for ProductViewed, ProductClicked and
     * ProductAdded.
     */
    private fun getProductQuantityChangedProperties(event: ProductQuantityChanged): Map<String, Any> {
        return buildMap {
            event.generalProperties?.let { putAll(HashMap(it)) }
            // The search query id is also put before the typed fields, so on a shared key it
            // yields to them.
            event.propertySearchQueryId?.let { putAll(it.values()) }
            putAll(event.propertyCartId.values())
            putAll(event.propertyPosition.values())
            putAll(event.propertyProductSource.values())
            putAll(event.propertyQuantity.values())
            putAll(event.propertySourceName.values())
        }
    }

    /**
     * This overload for ProductViewedGeneral is selected by its parameter type when getProperties
     * calls it.
     */
    private fun getProductViewedProperties(event: ProductViewedGeneral): Map<String, Any> {
        return buildMap {
            event.generalProperties?.let { putAll(HashMap(it)) }

            // Position goes in after generalProperties, so position wins on a shared key: with
            // general {k=1} and position {k=2}, the result has k=2.
            putAll(event.propertyPosition.values())
        }
    }

    /**
     * Uses the same precedence as the other buildMap builders: general and search-query entries go
     * in first, then position, product source and source name, which override them on any shared
     * key.
     */
    private fun getProductClickedProperties(event: ProductClickedGeneral): Map<String, Any> {
        return buildMap {
            event.generalProperties?.let { putAll(HashMap(it)) }
            event.propertySearchQueryId?.let { putAll(it.values()) }
            putAll(event.propertyPosition.values())
            putAll(event.propertyProductSource.values())
            putAll(event.propertySourceName.values())
        }
    }
}
