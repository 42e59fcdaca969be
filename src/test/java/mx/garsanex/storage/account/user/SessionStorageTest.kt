/*
 * Exercises the stored session against a StubBackend. Signing in stores a User, GetUserUseCase
 * reads it or refetches the profile from the server, ClearUserUseCase removes it, and voucher
 * codes are stored, read and deleted for that user. Each test gets a fresh backend and a voucher
 * component built in setUp. The user is cleared both before and after every test, so no session
 * carries from one test to the next.
 */
package mx.garsanex.storage.account.user

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.util.Base64
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.auth.di.DaggerAuthComponent
import mx.garsanex.android.di.voucher.DaggerVoucherComponent
import mx.garsanex.core.di.provided
import mx.garsanex.core.exceptions.AuthenticationException
import mx.garsanex.core.flow.Result
import mx.garsanex.core.flow.success
import mx.garsanex.mobile.features.auth.auth.domain.User
import mx.garsanex.storage.account.auth.domain.ClearUserUseCase
import mx.garsanex.storage.account.auth.domain.StoreUserUseCase
import mx.garsanex.storage.account.user.domain.GetUserUseCase
import mx.garsanex.storage.voucher.domain.DeleteVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.GetVoucherCodeUseCase
import mx.garsanex.storage.voucher.domain.StoreVoucherCodeUseCase
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The signed-in user and the voucher code kept for them, stored and cleared through the use cases
 * the sign-in and voucher screens' components build.
 */
@RunWith(AndroidJUnit4::class)
class SessionStorageTest {

    private val backend = StubBackend()
    /**
     * Typed Any; every use goes through provided with an explicit provider name and type.
     */
    private lateinit var voucherComponent: Any
    private lateinit var storeUser: StoreUserUseCase

    @Before
    fun setUp() {
        pointAppAt(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        voucherComponent = DaggerVoucherComponent.builder().activity(activity).coreComponent(app.coreComponent).build()
        storeUser = DaggerAuthComponent.builder().activity(activity).coreComponent(app.coreComponent).build()
            .provided("storeUserUseCaseProvider")
        // Clearing first means a session stored earlier cannot make the signed-out assertion of
        // the first test fail.
        runBlocking { voucherComponent.provided<ClearUserUseCase>("clearUserUseCaseProvider").clearUser() }
    }

    @After
    fun tearDown() {
        runBlocking { voucherComponent.provided<ClearUserUseCase>("clearUserUseCaseProvider").clearUser() }
        backend.close()
    }

    /** Stores Ana as the sign-in screens do (her global id, the token the server gave); her id. */
    private fun signIn(): String {
        val ana = backend.shop.users.first()
        // The global id is the Base64 of "User:" followed by the backend user's id. It is also the
        // user id the voucher test stores codes under.
        val id = Base64.getEncoder().encodeToString("User:${ana.id}".toByteArray())
        runBlocking {
            // The token is the one backend.shop.login issues, prefixed with "JWT ". The last name
            // and most other fields are left empty, so a later fetch visibly fills them.
            storeUser.storeUser(User("JWT ${backend.shop.login(ana)}", id, ana.id, "Ana", "", ana.email, "", "", "", "", "", false))
        }
        return id
    }

    @Test
    fun theStoredUserIsRefreshedFromTheServerAndCleared() = runBlocking {
        val getUser: GetUserUseCase = voucherComponent.provided("getUserUseCaseProvider")
        // Before signIn nothing is stored, so the lookup fails with AuthenticationException.
        assertTrue((getUser.getOrFetchUser() as Result.Error).exception is AuthenticationException)
        signIn()

        // forceFetchUser makes the use case fetch even though a user is stored. "López" can only
        // come from the backend, since signIn stored an empty last name.
        val fetched = getUser.getOrFetchUser(forceFetchUser = true).success()!!
        assertEquals("López", fetched.lastName)
        // the fetched profile replaces the stored one, with the token it was fetched with
        assertEquals("López", getUser.getUser().success()?.lastName)
        assertEquals(backend.calls.last().header("Authorization"), getUser.getUser().success()?.jwtToken)

        voucherComponent.provided<ClearUserUseCase>("clearUserUseCaseProvider").clearUser()
        assertTrue((getUser.getUser() as Result.Error).exception is AuthenticationException)
    }

    @Test
    fun theVoucherCodeIsKeptForTheUserUntilDeleted() = runBlocking {
        val getCode: GetVoucherCodeUseCase = voucherComponent.provided("getVoucherCodeUseCaseProvider")
        val userId = signIn()

        voucherComponent.provided<StoreVoucherCodeUseCase>("storeVoucherCodeUseCaseProvider").storeVoucherCode("HOLA10", userId)
        voucherComponent.provided<StoreVoucherCodeUseCase>("storeVoucherCodeUseCaseProvider").storeVoucherCode("ENVIO", userId)
        // The second store replaces the first, so the code read back is the later one.
        assertEquals("ENVIO", getCode.getVoucherCode())

        voucherComponent.provided<DeleteVoucherCodeUseCase>("deleteVoucherCodeUseCaseProvider").deleteVoucherCode()
        // After deletion the code reads back as null, not as an empty string.
        assertNull(getCode.getVoucherCode())
    }
}
