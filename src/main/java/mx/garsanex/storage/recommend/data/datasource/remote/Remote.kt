/*
 * Paging values for recommendation queries: up to 30 items from offset 0.
 */
package mx.garsanex.storage.recommend.data.datasource.remote

object Remote {
    // Pagination
    const val RECOMMEND_FIRST_VALUE = 30
    const val RECOMMEND_MINIMUN_OFFSET = 0
    const val RECOMMEND_ONLY_ENABLED_VARIANTS = false
}
