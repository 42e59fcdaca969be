/*
 * Registers Koin factories for the password feature, wiring the remote data source into the
 * repository and the repository into both use cases. Every binding is a factory, so each injection
 * builds a new instance.
 */
package mx.garsanex.mobile.features.auth.password.di

import io.ktor.client.HttpClient
import mx.garsanex.mobile.features.auth.password.data.IPasswordRemoteDataSource
import mx.garsanex.mobile.features.auth.password.data.IPasswordRepository
import mx.garsanex.mobile.features.auth.password.data.PasswordRemoteDataSource
import mx.garsanex.mobile.features.auth.password.data.PasswordRepository
import mx.garsanex.mobile.features.auth.password.domain.ChangePasswordUseCase
import mx.garsanex.mobile.features.auth.password.domain.IChangePasswordUseCase
import mx.garsanex.mobile.features.auth.password.domain.IRecoverPasswordUseCase
import mx.garsanex.mobile.features.auth.password.domain.RecoverPasswordUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import org.koin.core.qualifier.named
import org.koin.dsl.module

val passwordModule = module {
    // Remote data source
    factory<IPasswordRemoteDataSource> {
        // The HttpClient must be bound in another loaded module, or resolution fails when this is
        // injected.
        PasswordRemoteDataSource(get<HttpClient>())
    }

    // Repository
    factory<IPasswordRepository> {
        PasswordRepository(get())
    }

    // Use cases
    factory<IRecoverPasswordUseCase> {
        RecoverPasswordUseCase(get())
    }

    factory<IChangePasswordUseCase> {
        val passwordRepository: IPasswordRepository = get()
        // This name must match the qualifier on the IGetAuthTokenUseCase binding, or Koin cannot
        // resolve it.
        val getAuthTokenUseCase: IGetAuthTokenUseCase = get(named("GET_AUTH_TOKEN_USE_CASE"))
        ChangePasswordUseCase(getAuthTokenUseCase, passwordRepository)
    }
}
