/*
 * Builds the Koin dependency graph for the categories feature. Departments and category tree each
 * get the same three-step chain: a remote data source on the HttpClient, a repository wrapping
 * that source, and a use case that takes the repository plus the auth-token and zip-code use
 * cases. The two sub-modules are merged into one private module, which getCategoriesModule
 * exposes. The auth and zip-code use cases are looked up by string qualifier, so they must be
 * registered elsewhere under exactly those names or Koin fails when resolving either use case.
 */
package mx.garsanex.mobile.features.categories.di

import io.ktor.client.HttpClient
import mx.garsanex.mobile.features.categories.data.CategoryTreeRemoteDataSource
import mx.garsanex.mobile.features.categories.data.CategoryTreeRepository
import mx.garsanex.mobile.features.categories.data.ICategoryTreeRemoteDataSource
import mx.garsanex.mobile.features.categories.data.ICategoryTreeRepository
import mx.garsanex.mobile.features.categories.departments.data.DepartmentsRemoteDataSource
import mx.garsanex.mobile.features.categories.departments.data.DepartmentsRepository
import mx.garsanex.mobile.features.categories.departments.data.IDepartmentsRemoteDataSource
import mx.garsanex.mobile.features.categories.departments.data.IDepartmentsRepository
import mx.garsanex.mobile.features.categories.departments.domain.GetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.categories.departments.domain.IGetDepartmentsCollectionsUseCase
import mx.garsanex.mobile.features.categories.domain.GetCategoryTreeUseCase
import mx.garsanex.mobile.features.categories.domain.IGetCategoryTreeUseCase
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import org.koin.core.qualifier.named
import org.koin.core.scope.Scope
import org.koin.dsl.module

private val departmentsModule = module {
    // Declared as a factory, so every lookup of this interface builds a new data source; the
    // HttpClient it gets is whatever that binding returns.
    factory <IDepartmentsRemoteDataSource> {
        DepartmentsRemoteDataSource(get<HttpClient>())
    }

    factory<IDepartmentsRepository> {
        DepartmentsRepository(get<IDepartmentsRemoteDataSource>())
    }

    factory<IGetDepartmentsCollectionsUseCase> {
        GetDepartmentsCollectionsUseCase(
            getAuthTokenUseCase(),
            getZipCodeUseCase(),
            get<IDepartmentsRepository>()
        )
    }
}
private val categoryTreeModule = module {
    factory <ICategoryTreeRemoteDataSource> {
        CategoryTreeRemoteDataSource(get<HttpClient>())
    }

    factory<ICategoryTreeRepository> {
        CategoryTreeRepository(get<ICategoryTreeRemoteDataSource>())
    }

    factory<IGetCategoryTreeUseCase> {
        GetCategoryTreeUseCase(
            getAuthTokenUseCase(),
            getZipCodeUseCase(),
            get<ICategoryTreeRepository>()
        )
    }
}

private val categoriesModule = module {
    // Including both sub-modules means loading this single module registers all six definitions.
    includes(departmentsModule, categoryTreeModule)
}

/**
 * Scope extension so any definition block can call it; only a binding registered under this exact
 * qualifier name will match.
 */
fun Scope.getAuthTokenUseCase(): IGetAuthTokenUseCase = get<IGetAuthTokenUseCase>(
    qualifier = named("GET_AUTH_TOKEN_USE_CASE")
)

fun Scope.getZipCodeUseCase(): IGetZipCodeUseCase = get<IGetZipCodeUseCase>(
    qualifier = named("GET_ZIP_CODE_USE_CASE")
)

/**
 * Exposes the private combined module, the only way outside this file to reach these definitions.
 */
fun getCategoriesModule() = categoriesModule
