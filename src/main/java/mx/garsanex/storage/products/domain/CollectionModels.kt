/*
 * Type-keyed helpers treat a List<CollectionType> as holding one entry per subtype, found through
 * reified type checks. Edits copy the receiver and return a new read-only list instead of mutating
 * it. The rest convert domain models such as banners, product collections and order status into
 * CollectionType entries.
 */
package mx.garsanex.storage.products.domain

import mx.garsanex.core.extensions.empty
import mx.garsanex.core.extensions.orDefault
import mx.garsanex.storage.orders.domain.LastOrderTrackingStatus

inline fun <reified T : CollectionType> List<CollectionType>.any() = this.any { it is T }

// A missing entry yields orDefault() instead of -1.
inline fun <reified T : CollectionType> List<CollectionType>.indexOf() =
		this.indexOfFirst { it is T }.takeIf { it > -1 }.orDefault()

/**
 * Returns the first entry of type T, cast to T, or null.
 */
inline fun <reified T : CollectionType> List<CollectionType>.get(): T? =
		this.find { it is T }?.let { it as T }

/**
 * Only the first match is replaced; with none, the value is appended at the end.
 */
inline fun <reified T : CollectionType> List<CollectionType>.addOrReplace(value: T) =
		this.toMutableList().let {
			val index = it.indexOfFirst { entry -> entry is T }
			if (index > -1) {
				it[index] = value
			} else {
				it.add(value)
			}
			return@let it.toList()
		}

/**
 * The found check guards removal, because indexOf returns orDefault() rather than -1 when absent.
 */
inline fun <reified T : CollectionType> List<CollectionType>.remove() =
		this.toMutableList().let {
			val index = indexOf<T>()
			val found = get<T>()
			if (found != null) {
				it.removeAt(index)
			}
			return@let it.toList()
		}

/**
 * Every matching entry triggers its callback, not just the first.
 */
fun List<CollectionType>.findProductCollection(productId: String, updateProductCollection: (CollectionType.ProductsCollection) -> Unit, updateRecentSection: (CollectionType.RecentSection) -> Unit) {
	forEach {
		if (it is CollectionType.ProductsCollection && it.productInfo.products.matchProductBy(productId)) {
			updateProductCollection(it)
		} else if (it is CollectionType.RecentSection && it.products.matchProductBy(productId)) {
			updateRecentSection(it)
		}
	}
}

fun LastOrderTrackingStatus.toOrderTracking() = CollectionType.OrderTracking(this)

/**
 * The boolean is passed as false, and dateAlreadyFetched is passed through unchanged.
 */
fun ProductCollection.toRecentSection(dateAlreadyFetched: String) =
		CollectionType.RecentSection(
				this.name,
				this.productInfo.products,
				this.orderDates,
				false,
				dateAlreadyFetched
		)

fun BannerCollection.hasRedirectUrl() = this.url.isNotEmpty()

fun hasProducts(productInfo: ProductInfo) = productInfo.products.isNotEmpty()

fun List<BannerCollection>.toBannersLegacyCollection(): List<CollectionType> =
		listOf(CollectionType.BannersLegacy(this))

fun List<ProductCollection>.toProductsCollections(): List<CollectionType> = map {
	// The fourth argument is always an empty string for collections built here.
	CollectionType.ProductsCollection(it.id, it.name, it.description, String.empty(), it.productInfo)
}
