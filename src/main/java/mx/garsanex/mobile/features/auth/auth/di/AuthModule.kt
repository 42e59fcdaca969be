/*
 * Wires the auth feature into Koin. Every binding is a factory, so each request builds a new
 * instance. The chain runs from the HTTP client to the remote data source, then to the repository,
 * and the repository feeds the login, sign-up and logout use cases. Each get() resolves a
 * dependency by its declared type.
 */
package mx.garsanex.mobile.features.auth.auth.di

import mx.garsanex.mobile.features.auth.auth.data.AuthRemoteDataSource
import mx.garsanex.mobile.features.auth.auth.data.AuthRepository
import mx.garsanex.mobile.features.auth.auth.data.IAuthRemoteDataSource
import mx.garsanex.mobile.features.auth.auth.data.IAuthRepository
import mx.garsanex.mobile.features.auth.auth.domain.ILoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.ILogoutUseCase
import mx.garsanex.mobile.features.auth.auth.domain.ISignUpUseCase
import mx.garsanex.mobile.features.auth.auth.domain.LoginUseCase
import mx.garsanex.mobile.features.auth.auth.domain.LogoutUseCase
import mx.garsanex.mobile.features.auth.auth.domain.SignUpUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val authModule = module {
    factory<IAuthRemoteDataSource> { AuthRemoteDataSource(httpClient = get()) }
    factory<IAuthRepository> { AuthRepository(authRemoteDataSource = get()) }
    factory<ILoginUseCase> { LoginUseCase(authRepository = get()) }
    factory<ISignUpUseCase> { SignUpUseCase(authRepository = get()) }
    // Logout also needs the auth token use case, found by the qualifier GET_AUTH_TOKEN_USE_CASE. A
    // binding under that exact name must exist in the Koin graph, or resolution fails when logout
    // is injected.
    factory<ILogoutUseCase> { LogoutUseCase(
        authRepository = get(),
        getAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE"))
    ) }
}
