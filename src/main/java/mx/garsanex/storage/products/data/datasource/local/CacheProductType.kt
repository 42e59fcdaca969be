/*
 * Lists the cache groups that a cached product row can be filed under.
 */
package mx.garsanex.storage.products.data.datasource.local

enum class CacheProductType {

    COLLECTIONS,
    RECENT,
    COLLECTION,
    SEARCH,
    CART,
    ORDER,
    CHECKOUT_RECOMMEND,
    SIMILAR,
    RELATED

}
