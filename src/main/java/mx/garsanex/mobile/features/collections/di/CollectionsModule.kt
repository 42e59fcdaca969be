/*
 * Registers the collections feature in Koin as a chain from the HTTP client through the remote
 * data source and repository to the get-collection use case. Every binding is a factory, so each
 * lookup builds a new object and no instance is shared between callers.
 */
package mx.garsanex.mobile.features.collections.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import mx.garsanex.mobile.features.collections.data.CollectionsRemoteDataSource
import mx.garsanex.mobile.features.collections.data.CollectionsRepository
import mx.garsanex.mobile.features.collections.data.ICollectionsRemoteDataSource
import mx.garsanex.mobile.features.collections.data.ICollectionsRepository
import mx.garsanex.mobile.features.collections.domain.GetCollectionUseCase
import mx.garsanex.mobile.features.collections.domain.IGetCollectionUseCase
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import io.ktor.client.HttpClient

val collectionsModule = module {

    factory<ICollectionsRemoteDataSource> { CollectionsRemoteDataSource(get<HttpClient>()) }

    factory<ICollectionsRepository> { CollectionsRepository(get<ICollectionsRemoteDataSource>()) }

    // The auth-token and zip-code use cases are looked up by qualifier name, so the definitions
    // registered elsewhere must use exactly these strings, or resolution fails at runtime.
    factory<IGetCollectionUseCase> {
        GetCollectionUseCase(
            getAuthTokenUseCase = get<IGetAuthTokenUseCase>(named("GET_AUTH_TOKEN_USE_CASE")),
            getZipCodeUseCase = get<IGetZipCodeUseCase>(named("GET_ZIP_CODE_USE_CASE")),
            collectionsRepository = get<ICollectionsRepository>(),
        )
    }

}
