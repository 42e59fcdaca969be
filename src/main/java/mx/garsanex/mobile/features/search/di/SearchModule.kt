/*
 * Builds the Koin module for search: an HttpClient feeds the remote data source, which feeds the
 * repository, and the search use case combines that repository with the auth-token and zip-code
 * use cases.
 */
package mx.garsanex.mobile.features.search.di

import io.ktor.client.HttpClient
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.search.data.ISearchRemoteDataSource
import mx.garsanex.mobile.features.search.data.ISearchRepository
import mx.garsanex.mobile.features.search.data.SearchRemoteDataSource
import mx.garsanex.mobile.features.search.data.SearchRepository
import mx.garsanex.mobile.features.search.domain.GetSearchUseCase
import mx.garsanex.mobile.features.search.domain.IGetSearchUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import org.koin.core.module.Module
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * Every binding is a factory, so each get builds a new object.
 */
val searchModule: Module = module {
    factory<ISearchRemoteDataSource> {
        SearchRemoteDataSource(get<HttpClient>())
    }

    factory<ISearchRepository> {
        SearchRepository(get<ISearchRemoteDataSource>())
    }

    factory<IGetSearchUseCase> {
        // These named qualifiers must match the names used where those use cases are registered,
        // or resolution fails.
        GetSearchUseCase(
            get<IGetAuthTokenUseCase>(named("GET_AUTH_TOKEN_USE_CASE")),
            get<IGetZipCodeUseCase>(named("GET_ZIP_CODE_USE_CASE")),
            get<ISearchRepository>()
        )
    }
}
