/*
 * Registers caller-supplied platform objects with Koin, either by starting Koin for an Application
 * or as a module for a caller to load itself. Both paths bind the same four instances under the
 * same qualifiers. Only initKoin also adds sharedModule().
 */
package mx.garsanex.mobile.di

import android.app.Application
import mx.garsanex.mobile.PlatformHeaders
import mx.garsanex.mobile.features.location.IGetZipCodeUseCase
import mx.garsanex.mobile.features.user.IGetAuthTokenUseCase
import okhttp3.Interceptor
import org.koin.android.ext.koin.androidContext
import org.koin.android.ext.koin.androidLogger
import org.koin.core.context.startKoin
import org.koin.core.qualifier.named
import org.koin.dsl.module

fun Application.initKoin(
    interceptor: Interceptor,
    platformHeaders: PlatformHeaders,
    getAuthTokenUseCase: IGetAuthTokenUseCase,
    getZipCodeUseCase: IGetZipCodeUseCase
) = startKoin {
    androidContext(this@initKoin)
    androidLogger()
    // The four single-binding modules are chained with plus into one list, with sharedModule()
    // appended last.
    modules(
        module {
            single<Interceptor> { interceptor }
        }.plus(
            module {
                // Lookups must use this exact qualifier string or resolution fails.
                single<PlatformHeaders>(named("PLATFORM_HEADERS")) { platformHeaders }
            }
        ).plus(
            module {
                // The lambda returns the same captured object each time, so factory yields no new
                // instances here.
                factory<IGetAuthTokenUseCase>(named("GET_AUTH_TOKEN_USE_CASE")) { getAuthTokenUseCase }
            }
        ).plus(
            module {
                factory<IGetZipCodeUseCase>(named("GET_ZIP_CODE_USE_CASE")) { getZipCodeUseCase }
            }
        ).plus(
            sharedModule()
        )
    )
}

/**
 * Same bindings as initKoin, without starting Koin.
 */
fun clientModule(
    interceptor: Interceptor,
    platformHeaders: PlatformHeaders,
    getAuthTokenUseCase: IGetAuthTokenUseCase,
    getZipCodeUseCase: IGetZipCodeUseCase
) = module {
    single<Interceptor> { interceptor }
    single<PlatformHeaders>(named("PLATFORM_HEADERS")) { platformHeaders }
    factory<IGetAuthTokenUseCase>(named("GET_AUTH_TOKEN_USE_CASE")) { getAuthTokenUseCase }
    factory<IGetZipCodeUseCase>(named("GET_ZIP_CODE_USE_CASE")) { getZipCodeUseCase }
}
