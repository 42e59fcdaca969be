package mx.garsanex.account.user

import android.Manifest
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.robolectric.Shadows.shadowOf

/**
 * Points the app at [backend] and signs in as the data file's user the way the sign-in screen
 * does: the Ktor login, then StoreUserUseCase built from the modules the auth component uses.
 */
fun signIn(backend: StubBackend, email: String = "ana@example.com", password: String = "secret123") = runBlocking {
    // a device grants the manifest's normal permissions at install (Segment checks INTERNET)
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    pointAppAt(backend)
    // the analytics start as App.onCreate does once a configuration is stored; Segment's client
    // is static, so it stays from the first test of this class loader (a second one throws)
    runCatching { app.analyticsConfigComponent.provideSegmentConfigProvider().initSegment() }
    val user = (SharedAuthModule.provideLoginUseCase().login(email, password, "robolectric") as Result.Success).value
    val userDao = StorageUserModule.provideUserDao(StorageUserModule.provideUserRoomDatabase(app))
    StoreUserUseCase(StorageAuthModule.provideAuthRepository(StorageAuthModule.provideAuthLocalDataSource(userDao))).storeUser(user)
    user
}

/** Moves the stored configuration to another country (as the country picker stores it), same servers. */
fun useCountry(backend: StubBackend, country: String, code: String) {
    val provider = app.coreComponent.provideConfigurationProvider()
    provider.getConfiguration().let {
        provider.storeConfiguration(it.copy(country = country, countryCode = code, stagingEnvironment = it.prodEnvironment))
    }
    provider.setStagingUrl(backend.graphqlUrl)
}
