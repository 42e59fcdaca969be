/*
 * Declares the contract for loading each kind of product collection: every fetch takes its own
 * request type, suspends so it must be called from a coroutine, and returns the domain model
 * wrapped in the project's Result type. Callers depend only on this interface, leaving the data
 * source to implementations.
 */
package mx.garsanex.mobile.features.collections.data

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.collections.domain.CollectionLoyalty
import mx.garsanex.mobile.features.collections.domain.ComplementaryCollection
import mx.garsanex.mobile.features.collections.domain.FrequentCollection
import mx.garsanex.mobile.features.collections.domain.RecentCollection
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.mobile.features.collections.domain.RelatedCollection

interface ICollectionsRepository {
    suspend fun fetchRecentCollection(recentCollectionRequest: RecentCollectionRequest): Result<RecentCollection>
    suspend fun fetchCollection(collectionRequest: CollectionRequest): Result<Collection>
    suspend fun fetchFrequentCollection(frequentCollectionRequest: FrequentCollectionRequest): Result<FrequentCollection>
    suspend fun fetchComplementaryCollection(complementaryCollectionRequest: ComplementaryCollectionRequest): Result<ComplementaryCollection>
    suspend fun fetchRelatedCollection(relatedCollectionRequest: RelatedCollectionRequest): Result<RelatedCollection>
    suspend fun fetchRecommendedCollection(recommendedCollectionRequest: RecommendedCollectionRequest): Result<RecommendedCollection>
    /**
     * Departments take the generic request type yet yield the same plain Collection model as
     * fetchCollection and fetchBrandCollection.
     */
    suspend fun fetchDepartmentsCollection(genericCollectionRequest: GenericCollectionRequest): Result<Collection>
    suspend fun fetchBrandCollection(brandCollectionRequest: BrandCollectionRequest): Result<Collection>
    /**
     * Loyalty is the only fetch that returns CollectionLoyalty rather than a collection model.
     */
    suspend fun fetchLoyaltyCollection(loyaltyCollectionRequest: LoyaltyCollectionRequest): Result<CollectionLoyalty>
}
