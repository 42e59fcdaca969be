package mx.garsanex.testing

import kotlinx.coroutines.runBlocking
import mx.garsanex.mobile.core.result.Result
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.android.di.shared.SharedAuthModule
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.address.domain.toLocationEntity
import mx.garsanex.storage.account.auth.data.AuthRepository
import mx.garsanex.storage.account.auth.data.datasource.AuthLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.user.data.UserRoomDatabase

/**
 * Logs the stand-in backend's customer in through the app's login use case (mobile, Koin) and
 * stores the user where the sign-in screen stores it (Room), as a signed-in shopper would be.
 * Call [pointAppAt] first.
 */
fun signIn(email: String = "ana@example.com", password: String = "secret123"): User = runBlocking {
    val login = SharedAuthModule.provideLoginUseCase().login(email, password, "android")
    val user = (login as? Result.Success)?.value ?: throw AssertionError("login failed: $login")
    AuthRepository(AuthLocalDataSource(UserRoomDatabase.getInstance(app).userDao())).storeUser(user)
    user
}

/** Stores the delivery zip code as the zip code screen does once the backend accepted it. */
fun storeZipCode(zipCode: String = "06700") = runBlocking {
    LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao())
        .storeLocationAddress(LocationAddress(zipCode).toLocationEntity(""))
}
