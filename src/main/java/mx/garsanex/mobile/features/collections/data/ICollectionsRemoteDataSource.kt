/*
 * Declares the suspending remote calls that load each kind of product collection, each taking its
 * own request type and returning its domain model wrapped in Result. They must be called from a
 * coroutine.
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

interface ICollectionsRemoteDataSource {
    /**
     * Frequent is the only request shown here that carries a user id and a store id.
     */
    suspend fun fetchFrequentCollection(request: FrequentCollectionRequest): Result<FrequentCollection>
    suspend fun fetchRecentCollection(request: RecentCollectionRequest): Result<RecentCollection>
    suspend fun fetchRecommendedCollection(request: RecommendedCollectionRequest): Result<RecommendedCollection>
    suspend fun fetchRelatedCollection(request: RelatedCollectionRequest): Result<RelatedCollection>
    suspend fun fetchCollection(request: CollectionRequest): Result<Collection>
    /**
     * Returns Collection, the same model as fetchCollection and fetchDepartmentsCollection, so all
     * three results can be handled alike.
     */
    suspend fun fetchBrandCollection(request: BrandCollectionRequest): Result<Collection>
    suspend fun fetchComplementaryCollection(request: ComplementaryCollectionRequest): Result<ComplementaryCollection>
    suspend fun fetchLoyaltyCollection(request: LoyaltyCollectionRequest): Result<CollectionLoyalty>
    /**
     * Takes GenericCollectionRequest, whose page number lets callers ask for further pages of the
     * same collection.
     */
    suspend fun fetchDepartmentsCollection(request: GenericCollectionRequest): Result<Collection>
}
