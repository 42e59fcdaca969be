/*
 * Builds collection requests for the repository by combining each caller's arguments with session
 * values. Every fetch method asks the auth-token use case for the token and then the anonymous id,
 * and usually asks the zip-code use case for a zip code. It packs these values with its own
 * arguments into one request object and returns the repository's Result as is. The class keeps no
 * state between calls, so each call reads fresh session values. Nothing here catches exceptions
 * from the two lookup use cases, so a failing lookup escapes the call rather than becoming a
 * Result.
 */
package mx.garsanex.mobile.features.collections.domain

import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.collections.data.BrandCollectionRequest
import mx.garsanex.mobile.features.collections.data.CollectionRequest
import mx.garsanex.mobile.features.collections.data.ComplementaryCollectionRequest
import mx.garsanex.mobile.features.collections.data.FrequentCollectionRequest
import mx.garsanex.mobile.features.collections.data.GenericCollectionRequest
import mx.garsanex.mobile.features.collections.data.ICollectionsRepository
import mx.garsanex.mobile.features.collections.data.LoyaltyCollectionRequest
import mx.garsanex.mobile.features.collections.data.RecentCollectionRequest
import mx.garsanex.mobile.features.collections.data.RecommendedCollectionRequest
import mx.garsanex.mobile.features.collections.data.RelatedCollectionRequest
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase

/**
 * All three collaborators are interface types supplied through the constructor, and the class
 * holds no other fields.
 */
class GetCollectionUseCase(
    private val getAuthTokenUseCase: IGetAuthTokenUseCase,
    private val getZipCodeUseCase: IGetZipCodeUseCase,
    private val collectionsRepository: ICollectionsRepository,
): IGetCollectionUseCase {

    /**
     * collectionId, subCollectionId, subCollectionType and page are forwarded untouched, with no
     * check for blank strings or page ranges.
     */
    override suspend fun fetchCollection(
        collectionId: String,
        subCollectionId: String,
        subCollectionType: String,
        page: Int
    ): Result<Collection> {

        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // Arguments are passed by position, so their order must match CollectionRequest's
        // constructor; here zipCode comes before collectionId, and swapping two arguments of the
        // same type would still compile.
        val request = CollectionRequest(
            token,
            anonymousId,
            zipCode,
            collectionId,
            subCollectionId,
            subCollectionType,
            page
        )
        // The repository's Result is returned unchanged, and this layer does no mapping or retry.
        return collectionsRepository.fetchCollection(collectionRequest = request)
    }

    override suspend fun fetchBrandCollection(
        brandName: String,
        page: Int
    ): Result<Collection> {

        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // Unlike CollectionRequest, the caller's value comes before zipCode here; keep this order
        // when editing, because the compiler cannot catch a swap between arguments of the same
        // type.
        val request = BrandCollectionRequest(
            token,
            anonymousId,
            brandName,
            zipCode,
            page
        )
        return collectionsRepository.fetchBrandCollection(brandCollectionRequest = request)
    }

    override suspend fun fetchDepartmentsCollection(
        collectionId: String,
        filter: String,
        page: Int
    ) : Result<Collection> {

        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // zipCode follows collectionId here, the reverse of CollectionRequest, and filter is
        // forwarded as given.
        val request = GenericCollectionRequest(
            token,
            anonymousId,
            collectionId,
            zipCode,
            filter,
            page
        )

        return collectionsRepository.fetchDepartmentsCollection(genericCollectionRequest = request)
    }

    /**
     * Takes no arguments, so the request is built only from the token, the anonymous id and the
     * zip code.
     */
    override suspend fun fetchLoyaltyCollection(): Result<CollectionLoyalty> {

        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        val request = LoyaltyCollectionRequest(
            token,
            anonymousId,
            zipCode
        )

        return collectionsRepository.fetchLoyaltyCollection(request)
    }

    override suspend fun fetchRelatedCollection(
        productId: String,
        zipCode: String?
    ) : Result<RelatedCollection> {

        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        // Only look up the stored zip code when none was passed in
        val zipCodeN = zipCode ?: getZipCodeUseCase.getZipCode()

        // zipCodeN holds either the caller's value or the looked-up one, so the nullable parameter
        // never reaches the request directly.
        val request = RelatedCollectionRequest(
            token,
            anonymousId,
            zipCodeN,
            productId
        )

        return collectionsRepository.fetchRelatedCollection(request)
    }

    override suspend fun fetchRecommendedCollection(
        userId: String,
        userName: String,
        countryCode: String,
        page: Int
    ): Result<RecommendedCollection> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // userName is placed before userId, although the method takes userId first; countryCode
        // and page are forwarded as given.
        val request = RecommendedCollectionRequest(
            token,
            anonymousId,
            userName,
            userId,
            countryCode,
            zipCode,
            page
        )

        return collectionsRepository.fetchRecommendedCollection(request)
    }

    override suspend fun fetchFrequentCollection(
        userId: String,
        storeId: String?
    ) : Result<FrequentCollection> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // orEmpty turns a null storeId into an empty string, so this request never receives null
        // for that argument.
        val request = FrequentCollectionRequest(
            token,
            anonymousId,
            userId,
            zipCode,
            storeId.orEmpty()
        )

        return collectionsRepository.fetchFrequentCollection(request)
    }

    override suspend fun fetchRecentCollection(
        userId: String,
        context: String,
        page: Int
    ) : Result<RecentCollection> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // page is passed third, ahead of context and userId, unlike the other paged requests,
        // where it comes last.
        val request = RecentCollectionRequest(
            token,
            anonymousId,
            page,
            context,
            userId,
            zipCode
        )

        return collectionsRepository.fetchRecentCollection(request)
    }

    override suspend fun fetchComplementaryCollection(
        productId: String
    ) : Result<ComplementaryCollection> {
        val token = getAuthTokenUseCase.getAuthToken()
        val anonymousId = getAuthTokenUseCase.getAnonymousId()
        val zipCode = getZipCodeUseCase.getZipCode()

        // Has the same fields as the related-collection request, but it always uses the looked-up
        // zip code and gives the caller no way to override it.
        val request = ComplementaryCollectionRequest(
            token,
            anonymousId,
            zipCode,
            productId
        )

        return collectionsRepository.fetchComplementaryCollection(request)
    }

}
