/*
 * Loads product collections, banners and recommendation swimlanes from the REST backend through
 * the injected Ktor HttpClient, and turns each JSON response into a domain model wrapped in
 * Result. Every fetch follows the same path: build a GET with the shared auth headers, add path
 * segments and query parameters taken from a request object, deserialize the body into an API
 * response type, map it with a to* extension, and return Result.Success. Any Exception raised
 * along the way, including one thrown while mapping, is turned by handleRestException into
 * Result.Error, so callers get a Result instead of an exception. The only shared state is the
 * client, so calls need no particular order; fetchDepartmentsCollection relies on this to run its
 * banner and product requests at the same time.
 */
package mx.garsanex.mobile.features.collections.data

import io.ktor.client.HttpClient
import io.ktor.client.call.body
import io.ktor.client.request.get
import io.ktor.client.request.header
import io.ktor.client.request.headers
import io.ktor.http.appendPathSegments
import io.ktor.http.parameters
import kotlinx.coroutines.async
import kotlinx.coroutines.coroutineScope
import mx.garsanex.mobile.core.network.handleRestException
import mx.garsanex.mobile.core.network.setAuthHeaders
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.mobile.features.banners.data.BannersApiResponse
import mx.garsanex.mobile.features.banners.data.toBanner
import mx.garsanex.mobile.features.banners.domain.Banner
import mx.garsanex.mobile.features.categories.departments.data.DepartmentsCollectionDetailsApiResponse
import mx.garsanex.mobile.features.categories.departments.data.toDepartmentsCollection
import mx.garsanex.mobile.features.collections.domain.Collection
import mx.garsanex.mobile.features.collections.domain.CollectionLoyalty
import mx.garsanex.mobile.features.collections.domain.ComplementaryCollection
import mx.garsanex.mobile.features.collections.domain.FrequentCollection
import mx.garsanex.mobile.features.collections.domain.RecentCollection
import mx.garsanex.mobile.features.collections.domain.RecommendedCollection
import mx.garsanex.mobile.features.collections.domain.RelatedCollection

/**
 * Implements ICollectionsRemoteDataSource over the network only; it does no caching and keeps no
 * per-call state, so one instance can serve overlapping calls from several coroutines.
 */
class CollectionsRemoteDataSource(
    private val httpClient: HttpClient,
) : ICollectionsRemoteDataSource {
    /**
     * Paged collection lookup; subCollectionId and subCollectionType narrow the listing through
     * the filter and categoryType query parameters.
     */
    override suspend fun fetchCollection(
        collectionRequest: CollectionRequest,
    ): Result<Collection> {
        return try {
            val response =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = collectionRequest.authToken,
                            anonymousId = collectionRequest.anonymousId,
                        )
                        // The zip code is sent twice, as this header and as the zipCode query
                        // parameter below; both come from the same field, so they always match.
                        headers.append("zipCode", collectionRequest.zipCode)

                        url {
                            // For collectionId "abc" and page 2 the request becomes
                            // /v1/collections/abc?zipCode=…&filter=…&categoryType=…&page=2&pageSize=20,
                            // with parameters in the order they are appended.
                            appendPathSegments("v1", "collections", collectionRequest.collectionId)
                            parameters.appendAll(
                                parameters {
                                    append("zipCode", collectionRequest.zipCode)
                                    append("filter", collectionRequest.subCollectionId)
                                    append("categoryType", collectionRequest.subCollectionType)
                                    append("page", collectionRequest.page.toString())
                                    // Every paged call in this class hard-codes a page size of 20,
                                    // so a caller gets at most 20 items per page and cannot pick a
                                    // different size.
                                    append("pageSize", "20")
                                },
                            )
                        }
                    }.body<CollectionApiResponse>()

            // Mapping happens inside the try, so a malformed response that makes toCollection
            // throw also comes back as Result.Error and not as a crash.
            Result.Success(response.toCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * Brand listings reuse the CollectionApiResponse shape and its toCollection mapping, but they
     * send no zipCode header and no filter or category parameters, only zipCode, page and
     * pageSize.
     */
    override suspend fun fetchBrandCollection(
        brandCollectionRequest: BrandCollectionRequest,
    ): Result<Collection> {
        return try {
            // The body() call below has no type argument, so this annotation picks the
            // deserialization target; changing it changes what the JSON is parsed into.
            val response: CollectionApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = brandCollectionRequest.authToken,
                            anonymousId = brandCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments("v1", "brands", brandCollectionRequest.collectionId)
                            parameters.appendAll(
                                parameters {
                                    append("zipCode", brandCollectionRequest.zipCode)
                                    append("page", brandCollectionRequest.page.toString())
                                    append("pageSize", "20")
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * coroutineScope does not return until its async child finishes, so even when the product
     * request fails, the banner request still completes before the error is returned. The banner
     * fetch catches its own exceptions, so a banner failure cannot cancel the scope or hide the
     * product result.
     */
    override suspend fun fetchDepartmentsCollection(
        genericCollectionRequest: GenericCollectionRequest,
    ): Result<Collection> =
        coroutineScope {
            // The banner is loaded in parallel; an empty banner is used when it is missing
            val bannerTask = async { fetchDepartmentCollectionBanner(genericCollectionRequest).success() }

            // Only the product details decide success or failure; the banner is awaited only on
            // success and is passed as the first argument of copy, replacing that field of the
            // mapped collection.
            when (val departmentCollection = fetchDepartmentCollectionDetails(genericCollectionRequest)) {
                is Result.Success ->
                    Result.Success(
                        departmentCollection.value.copy(
                            bannerTask.await() ?: Banner.empty(),
                        ),
                    )

                is Result.Error -> departmentCollection
            }
        }

    /**
     * Declared internal instead of private, so code elsewhere in the same module can call this
     * banner request on its own, apart from the combined department fetch.
     */
    internal suspend fun fetchDepartmentCollectionBanner(genericCollectionRequest: GenericCollectionRequest): Result<Banner> {
        return try {
            val response: BannersApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = genericCollectionRequest.authToken,
                            anonymousId = genericCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "banners",
                                "collections",
                                genericCollectionRequest.collectionId,
                            )
                            // The banner endpoint takes only the zip code and has no paging, so a
                            // single parameter is appended directly instead of building a
                            // parameter set.
                            parameters.append("zipCode", genericCollectionRequest.zipCode)
                        }
                    }.body()

            Result.Success(response.toBanner())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * Department products come from a separate endpoint with its own response type, mapped by
     * toDepartmentsCollection from the departments package instead of by toCollection.
     */
    private suspend fun fetchDepartmentCollectionDetails(genericCollectionRequest: GenericCollectionRequest): Result<Collection> {
        return try {
            val response: DepartmentsCollectionDetailsApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = genericCollectionRequest.authToken,
                            anonymousId = genericCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "collections",
                                genericCollectionRequest.collectionId,
                                "departments",
                                "products",
                            )
                            parameters.appendAll(
                                parameters {
                                    append("zipCode", genericCollectionRequest.zipCode)
                                    // Unlike fetchCollection, this sends the request's filter
                                    // field as filter and sends no categoryType.
                                    append("filter", genericCollectionRequest.filter)
                                    append("page", genericCollectionRequest.page.toString())
                                    append("pageSize", "20")
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toDepartmentsCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * The loyalty collection is not tied to a collection id and is not paged: the path is fixed
     * and the zip code is the only query parameter.
     */
    override suspend fun fetchLoyaltyCollection(loyaltyCollectionRequest: LoyaltyCollectionRequest): Result<CollectionLoyalty> {
        return try {
            val response: CollectionLoyaltyApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = loyaltyCollectionRequest.authToken,
                            anonymousId = loyaltyCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "products",
                                "collections",
                                "loyalty",
                            )
                            parameters.appendAll(
                                parameters {
                                    append("zipCode", loyaltyCollectionRequest.zipCode)
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toCollectionLoyalty())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    override suspend fun fetchRelatedCollection(relatedCollectionRequest: RelatedCollectionRequest): Result<RelatedCollection> {
        return try {
            val response: RelatedCollectionApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = relatedCollectionRequest.authToken,
                            anonymousId = relatedCollectionRequest.anonymousId,
                        )

                        url {
                            // The product id is a path segment here, so related swimlanes are
                            // fetched for one product, for example
                            // /v1/products/{productId}/swimlanes/related?zipCode=….
                            appendPathSegments(
                                "v1",
                                "products",
                                relatedCollectionRequest.productId,
                                "swimlanes",
                                "related",
                            )
                            parameters.append("zipCode", relatedCollectionRequest.zipCode)
                        }
                    }.body()

            Result.Success(response.toRelatedCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * The recommendations endpoint serves several algorithms, chosen by the alg parameter; this
     * call asks for user-based results and adds a country header that fetchComplementaryCollection
     * does not send.
     */
    override suspend fun fetchRecommendedCollection(recommendedCollectionRequest: RecommendedCollectionRequest): Result<RecommendedCollection> {
        return try {
            val response: RecommendedApiResponse =
                httpClient
                    .get {
                        // Inside this headers block the nearest receiver is the header builder, so
                        // setAuthHeaders and header resolve against the enclosing request builder,
                        // and the result matches the other methods plus one extra header.
                        headers {
                            setAuthHeaders(
                                authToken = recommendedCollectionRequest.authToken,
                                anonymousId = recommendedCollectionRequest.anonymousId,
                            )
                            // The country code goes in the x-justo-country header, not in the
                            // query string, and is sent as given.
                            header("x-justo-country", recommendedCollectionRequest.countryCode)
                        }

                        url {
                            appendPathSegments(
                                "v1",
                                "recommendations",
                            )
                            parameters.appendAll(
                                parameters {
                                    append("userId", recommendedCollectionRequest.userId)
                                    append("zipCode", recommendedCollectionRequest.zipCode)
                                    append("alg", "user-recommendations")
                                    append("page", recommendedCollectionRequest.page.toString())
                                    append("pageSize", "20")

                                    // The user parameter is added only when the name is not empty,
                                    // so an empty userName leaves the key out completely instead
                                    // of sending user= with no value.
                                    if (recommendedCollectionRequest.userName.isNotEmpty()) {
                                        append("user", recommendedCollectionRequest.userName)
                                    }
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toRecommendedCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * Frequently bought products are looked up by user, zip code and store, with no paging
     * parameters, so the backend decides how many items come back.
     */
    override suspend fun fetchFrequentCollection(frequentCollectionRequest: FrequentCollectionRequest): Result<FrequentCollection> {
        return try {
            val response: FrequentsApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = frequentCollectionRequest.authToken,
                            anonymousId = frequentCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "products",
                                "frequent",
                            )
                            parameters.appendAll(
                                parameters {
                                    append("userId", frequentCollectionRequest.userId)
                                    append("zipCode", frequentCollectionRequest.zipCode)
                                    append("storeId", frequentCollectionRequest.storeId)
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toFrequentCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    override suspend fun fetchRecentCollection(recentCollectionRequest: RecentCollectionRequest): Result<RecentCollection> {
        return try {
            val response: RecentCollectionApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = recentCollectionRequest.authToken,
                            anonymousId = recentCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "personalization",
                                "search",
                            )
                            // with(RecentCollectionRequest) puts the companion object in scope as
                            // a receiver, which is what lets the getParameters extension declared
                            // there be called on the instance; those parameters are the only query
                            // values this request sends.
                            parameters.appendAll(with(RecentCollectionRequest) { recentCollectionRequest.getParameters() })
                        }
                    }.body()

            // The recent-search response is an envelope, and only its data field is mapped, so
            // toRecentCollection never sees the outer wrapper.
            Result.Success(response.data.toRecentCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }

    /**
     * Complements share the /v1/recommendations endpoint with fetchRecommendedCollection, but they
     * are chosen by productId under the product-complements algorithm, with no user, paging or
     * country header.
     */
    override suspend fun fetchComplementaryCollection(complementaryCollectionRequest: ComplementaryCollectionRequest): Result<ComplementaryCollection> {
        return try {
            val response: ComplementaryApiResponse =
                httpClient
                    .get {
                        setAuthHeaders(
                            authToken = complementaryCollectionRequest.authToken,
                            anonymousId = complementaryCollectionRequest.anonymousId,
                        )

                        url {
                            appendPathSegments(
                                "v1",
                                "recommendations",
                            )
                            parameters.appendAll(
                                parameters {
                                    append("zipCode", complementaryCollectionRequest.zipCode)
                                    append("alg", "product-complements")
                                    append("productId", complementaryCollectionRequest.productId)
                                },
                            )
                        }
                    }.body()

            Result.Success(response.toComplementaryCollection())
        } catch (e: Exception) {
            Result.Error(e.handleRestException())
        }
    }
}
