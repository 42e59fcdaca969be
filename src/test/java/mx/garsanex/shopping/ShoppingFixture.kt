package mx.garsanex.shopping

import android.Manifest
import java.lang.reflect.Modifier
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.auth.di.StorageAuthModule
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.location.di.StoreLocationAddressModule
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.storage.account.user.di.StorageUserModule
import mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer

/**
 * Robolectric grants no permission by itself (Segment refuses to start without INTERNET), and an
 * unpaused Choreographer runs the frames of the screens' endless loading animations at once, so
 * the main looper never goes idle: frames wait here, and the tests read the view models' state.
 *
 * Points the app at [backend] and signs Ana in the way the sign-in screen does (the login use case
 * from Koin, then StoreUserUseCase), with the zip code a located user has stored.
 */
fun signIn(backend: StubBackend, zipCode: String = "06700") = runBlocking {
    forgetDatabases()
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    ShadowChoreographer.setPaused(true)
    pointAppAt(backend)
    // As the country screen does once a configuration is stored; Segment keeps one instance per
    // process, so from the second test on it is already set.
    runCatching { app.analyticsConfigComponent.provideSegmentConfigProvider().initSegment() }
    val login = SharedAuthModule.provideLoginUseCase().login("ana@example.com", "secret123", "robolectric")
    val user = (login as Result.Success).value
    val userDao = StorageUserModule.provideUserDao(StorageUserModule.provideUserRoomDatabase(app))
    StoreUserUseCase(StorageAuthModule.provideAuthRepository(StorageAuthModule.provideAuthLocalDataSource(userDao)))
        .storeUser(user)
    with(StoreLocationAddressModule) {
        provideLocationAddressRepository(
            provideLocationAddressLocalDataSource(provideLocationDao(provideLocationRoomDataBase(app))),
            provideZipCodeRemoteDataSource(app.coreComponent.provideApolloClient()),
        ).storeLocationAddress(LocationAddress(zipCode))
    }
    user
}

/**
 * The Room databases are held in static fields, which outlive the application Robolectric builds
 * for each test: each test opens them again in its own app's files (user, voucher, location, order).
 */
private fun forgetDatabases() =
    listOf(UserRoomDatabase::class.java, LocationRoomDatabase::class.java, OrderRoomDatabase::class.java).forEach { type ->
        type.declaredFields.filter { Modifier.isStatic(it.modifiers) && it.type == type }.forEach {
            it.isAccessible = true
            it.set(null, null)
        }
    }
