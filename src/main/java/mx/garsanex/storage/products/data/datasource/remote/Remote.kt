/*
 * Page sizes passed as the first argument of the GraphQL queries.
 */
package mx.garsanex.storage.products.data.datasource.remote

object Remote {
    const val PRODUCTS_COLLECTION_SIZE = 5
    const val BANNER_COLLECTION_SIZE = 15
    const val PRODUCT_PAGE_SIZE = 30

}
