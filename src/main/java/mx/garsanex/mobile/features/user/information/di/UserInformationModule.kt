/*
 * Koin bindings for the user-information feature. Each interface is registered with factory, so
 * every injection builds a new instance. HttpClient is injected into the data source, the data
 * source into the repository, and two named use cases plus one more dependency into
 * GetUserInformationUseCase.
 */
package mx.garsanex.mobile.features.user.information.di

import org.koin.core.qualifier.named
import org.koin.dsl.module
import mx.garsanex.mobile.features.user.information.data.IUserInformationRemoteDataSource
import mx.garsanex.mobile.features.user.information.data.IUserInformationRepository
import mx.garsanex.mobile.features.user.information.data.UserInformationRemoteDataSource
import mx.garsanex.mobile.features.user.information.data.UserInformationRepository
import mx.garsanex.mobile.features.user.information.domain.GetUserInformationUseCase
import mx.garsanex.mobile.features.user.information.domain.IGetUserInformationUseCase

val userInformationModule = module {
  factory<IUserInformationRemoteDataSource> { UserInformationRemoteDataSource(httpClient = get()) }

  factory<IUserInformationRepository> { UserInformationRepository(userInformationRemoteDataSource = get()) }

  factory<IGetUserInformationUseCase> {
    // Arguments are positional, so their order must match the constructor. Both named qualifiers
    // must be defined in a loaded module, or resolution fails when this factory runs.
    GetUserInformationUseCase(
      get(named("GET_AUTH_TOKEN_USE_CASE")),
      get(named("GET_ZIP_CODE_USE_CASE")),
      get(),
    )
  }
}
