/*
 * Checks, against a StubBackend, the use cases that keep the shopper's location. Storing an
 * address saves it locally and copies its zip code onto the backend's cart, and zip codes are
 * validated against what the backend serves. Each test points the app at its own backend, builds a
 * FragmentActivity for the Dagger components that need one, and runs the suspend calls in
 * runBlocking.
 */
package mx.garsanex.storage.account.location

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlin.concurrent.thread
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.di.products.DaggerProductDetailComponent
import mx.garsanex.android.di.voucher.DaggerVoucherComponent
import mx.garsanex.android.di.zipcode.DaggerZipCodeComponent
import mx.garsanex.core.di.provided
import mx.garsanex.core.flow.Result
import mx.garsanex.mobile.core.result.success
import mx.garsanex.storage.account.address.domain.LocationAddress
import mx.garsanex.storage.account.cart.domain.GetCartUseCase
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.location.domain.LocationAddressUseCase
import mx.garsanex.storage.account.location.domain.ValidZipCodeUseCase
import mx.garsanex.storage.account.location.exception.InvalidZipCode
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class LocationAddressUseCaseTest {

    /** The database outlives the test's app: leave no zip code for the tests after this one. */
    @After
    fun tearDown() = thread { LocationRoomDatabase.getInstance(app).clearAllTables() }.join()

    @Test
    fun theChosenZipCodeIsStoredAndSentToTheCart() = StubBackend().use { backend ->
        pointAppAt(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val locations: LocationAddressUseCase = DaggerVoucherComponent.builder().activity(activity)
            .coreComponent(app.coreComponent).build().provided("locationAddressUseCaseProvider")
        val getCart: GetCartUseCase = DaggerProductDetailComponent.builder().coreComponent(app.coreComponent).build()
            .provided("getCartUseCaseProvider")
        runBlocking {
            // The cart id comes from GetCartUseCase. The backend's own cart object is kept, so the
            // later assertions see the postal code that storeLocationAddress writes onto it.
            val cart = backend.shop.carts.getValue(getCart.getCartV2().success()!!.context.cartId)

            locations.storeLocationAddress(LocationAddress("06700", "31", "Casa"))
            assertEquals("06700", locations.getZipCode())
            assertEquals(LocationAddress("06700", "31", "Casa"), locations.getLocationAddress())
            assertEquals("06700", cart.postalCode)

            // a second choice replaces the first
            locations.storeLocationAddress(LocationAddress("01000"))
            // The stored address is replaced whole: the number and name from the first choice are
            // not kept, so it equals an address built from the zip code alone.
            assertEquals(LocationAddress("01000"), locations.getLocationAddress())
            assertEquals("01000", cart.postalCode)
        }
    }

    @Test
    fun onlyZipCodesTheShopServesAreValid() = StubBackend().use { backend ->
        pointAppAt(backend)
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val validZipCode: ValidZipCodeUseCase = DaggerZipCodeComponent.builder().activity(activity)
            .coreComponent(app.coreComponent).build().provided("validZipCodeUseCaseProvider")
        runBlocking {
            // A served zip code succeeds with Unit and an unknown one fails with InvalidZipCode.
            // The sign-up variant reports the same unknown code as a successful false rather than
            // as an error.
            assertEquals(Result.Success(Unit), validZipCode.validZipCode("06700"))
            assertTrue((validZipCode.validZipCode("99999") as Result.Error).exception is InvalidZipCode)
            assertEquals(Result.Success(false), validZipCode.validZipCodeSignUp("99999"))
        }
    }
}
