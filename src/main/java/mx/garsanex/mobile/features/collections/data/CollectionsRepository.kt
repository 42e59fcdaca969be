/*
 * Provides the repository that the rest of the app calls for every kind of collection. Each
 * request goes straight to the remote data source. Whatever Result comes back, success or failure,
 * is returned unchanged, so mapping and error handling live in the data source. The repository
 * keeps no state or cache of its own.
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

/**
 * As a data class, two repositories are equal exactly when their data sources are equal. The only
 * property is the injected data source, so there is no state to reset between calls.
 */
data class CollectionsRepository(
    private val collectionsRemoteDataSource: ICollectionsRemoteDataSource
) : ICollectionsRepository {
    /**
     * Like each method below, this adds no retries, caching or mapping. Any change to error
     * handling has to be made in the data source, or added here explicitly.
     */
    override suspend fun fetchCollection(collectionRequest: CollectionRequest): Result<Collection> =
        collectionsRemoteDataSource.fetchCollection(collectionRequest)

    override suspend fun fetchBrandCollection(brandCollectionRequest: BrandCollectionRequest): Result<Collection> =
        collectionsRemoteDataSource.fetchBrandCollection(brandCollectionRequest)

    override suspend fun fetchDepartmentsCollection(genericCollectionRequest: GenericCollectionRequest): Result<Collection> =
        collectionsRemoteDataSource.fetchDepartmentsCollection(genericCollectionRequest)

    override suspend fun fetchLoyaltyCollection(loyaltyCollectionRequest: LoyaltyCollectionRequest): Result<CollectionLoyalty> =
        collectionsRemoteDataSource.fetchLoyaltyCollection(loyaltyCollectionRequest)

    override suspend fun fetchRelatedCollection(relatedCollectionRequest: RelatedCollectionRequest): Result<RelatedCollection> =
        collectionsRemoteDataSource.fetchRelatedCollection(relatedCollectionRequest)

    override suspend fun fetchRecommendedCollection(recommendedCollectionRequest: RecommendedCollectionRequest): Result<RecommendedCollection> =
        collectionsRemoteDataSource.fetchRecommendedCollection(recommendedCollectionRequest)

    override suspend fun fetchFrequentCollection(frequentCollectionRequest: FrequentCollectionRequest): Result<FrequentCollection> =
        collectionsRemoteDataSource.fetchFrequentCollection(frequentCollectionRequest)

    /**
     * The recent-items result is built from a mixed list of typed entries, split by type before
     * mapping.
     */
    override suspend fun fetchRecentCollection(recentCollectionRequest: RecentCollectionRequest): Result<RecentCollection> =
        collectionsRemoteDataSource.fetchRecentCollection(recentCollectionRequest)

    override suspend fun fetchComplementaryCollection(complementaryCollectionRequest: ComplementaryCollectionRequest): Result<ComplementaryCollection> =
        collectionsRemoteDataSource.fetchComplementaryCollection(complementaryCollectionRequest)
}
