/*
 * Builds the Koin dependency graph shared across platforms. networkModule first includes the
 * platform's engine module, then registers one HttpClient built from that engine and the platform
 * headers looked up by qualifier. sharedModule returns it together with the feature modules for
 * startup to load.
 */
package mx.garsanex.mobile.di

import io.ktor.client.engine.HttpClientEngine
import mx.garsanex.mobile.PlatformHeaders
import mx.garsanex.mobile.core.network.httpClient
import mx.garsanex.mobile.features.auth.auth.di.authModule
import mx.garsanex.mobile.features.auth.password.di.passwordModule
import mx.garsanex.mobile.features.auth.verification.di.verificationModule
import mx.garsanex.mobile.features.categories.di.getCategoriesModule
import mx.garsanex.mobile.features.collections.di.collectionsModule
import mx.garsanex.mobile.features.configuration.di.configurationModule
import mx.garsanex.mobile.features.mmp.di.mmpModule
import mx.garsanex.mobile.features.product.di.productsModule
import mx.garsanex.mobile.features.search.di.searchModule
import mx.garsanex.mobile.features.shopping.di.shoppingModule
import mx.garsanex.mobile.features.user.information.di.userInformationModule
import mx.garsanex.mobile.features.user.loyalty.di.loyaltyModule
import org.koin.core.qualifier.named
import org.koin.dsl.module

/**
 * These strings act as Koin qualifiers, so any binding and lookup using one must pass the same
 * constant to named().
 */
const val KOIN_NAMED_GET_AUTH_TOKEN_USE_CASE = "GET_AUTH_TOKEN_USE_CASE"
const val KOIN_NAMED_PLATFORM_HEADERS = "PLATFORM_HEADERS"
const val KOIN_NAMED_GET_ZIP_CODE_USE_CASE = "GET_ZIP_CODE_USE_CASE"

private val networkModule = module {
    // Brings in the platform's engine module (KoinModules_android.kt), so each platform supplies
    // its own HttpClientEngine.
    includes(httpClientEngineModule)

    // Declared as single, so one HttpClient is built on first request and then reused.
    single {
        val engine = get<HttpClientEngine>()
        // Resolution fails unless some loaded module binds PlatformHeaders under this exact
        // qualifier.
        val platformHeaders = get<PlatformHeaders>(named(KOIN_NAMED_PLATFORM_HEADERS))
        httpClient(engine, platformHeaders)
    }
}

/**
 * getCategoriesModule() is the only entry produced by a call, so it is evaluated again every time
 * sharedModule runs.
 */
fun sharedModule() =
    listOf(
        networkModule,
        productsModule,
        collectionsModule,
        configurationModule,
        authModule,
        passwordModule,
        verificationModule,
        getCategoriesModule(),
        searchModule,
        loyaltyModule,
        userInformationModule,
        shoppingModule,
        mmpModule
    )
