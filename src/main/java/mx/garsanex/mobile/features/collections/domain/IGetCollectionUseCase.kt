/*
 * Declares suspend calls that each load one kind of product collection and return it wrapped in
 * the project's Result type, so callers must invoke them from a coroutine.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.result.Result

interface IGetCollectionUseCase {

  /**
   * Paged calls take the page as an Int; the interface leaves its numbering to the implementation.
   */
  suspend fun fetchCollection(collectionId: String, subCollectionId: String, subCollectionType: String, page: Int): Result<Collection>
  suspend fun fetchBrandCollection(brandName: String, page: Int): Result<Collection>
  suspend fun fetchDepartmentsCollection(collectionId: String, filter: String, page: Int): Result<Collection>
  suspend fun fetchRecentCollection(userId: String, context: String, page: Int): Result<RecentCollection>
  /**
   * storeId may be null, and unlike most calls here this one takes no page.
   */
  suspend fun fetchFrequentCollection(userId: String, storeId: String?): Result<FrequentCollection>
  suspend fun fetchComplementaryCollection(productId: String): Result<ComplementaryCollection>
  /**
   * zipCode defaults to null, so callers may leave it out.
   */
  suspend fun fetchRelatedCollection(productId: String, zipCode: String? = null): Result<RelatedCollection>
  suspend fun fetchRecommendedCollection(userId: String, userName: String, countryCode: String, page: Int): Result<RecommendedCollection>
  suspend fun fetchLoyaltyCollection(): Result<CollectionLoyalty>
}
