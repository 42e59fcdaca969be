/*
 * Robolectric tests that open HomeActivity against a StubBackend and check the voucher popup and
 * the vouchers tab. Each test first points the app at the backend, then signs in and stores a zip
 * code, and only then builds the activity, so that setup sees that state. The tests check what the
 * screens do through the backend's recorded calls and through the voucher code kept in the user
 * Room database. Both tests read that code with storedVoucherCode, and they poll it because the
 * screens store it asynchronously.
 */
package mx.garsanex.android.vouchers

import android.os.Looper
import android.view.View
import java.time.Duration
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.vouchers.bottomsheet.VoucherViewBottomSheetFragment
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import org.robolectric.Shadows.shadowOf
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.vouchers.list.VouchersFragment
import mx.garsanex.android.vouchers.list.VouchersViewModel
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

/**
 * The vouchers tab carries a badge until its list was once seen; a voucher picked there is
 * only kept on the phone until checkout applies it.
 */
@RunWith(AndroidJUnit4::class)
class VouchersFragmentTest {

    /**
     * Blocks on the Room DAO and returns null when there is no user entity or no voucher attached.
     * Callers that await this value therefore keep polling until the screen has written the code.
     */
    private fun storedVoucherCode() = runBlocking {
        UserRoomDatabase.getInstance(app).userDao().getUserEntityEntityWithVoucherEntity()?.voucherEntity?.voucherCode
    }

    /** The home popup offers the shopper's voucher once per start, "See details" opens its terms; saving keeps its code. */
    @Test
    fun homePopupOffersAVoucherOncePerStartAndSavesItsCode() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        // awaitValue polls until the lambda gives a non-null value, so this waits for HomeFragment
        // to be attached.
        val homeFragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        // The popup is a child fragment of HomeFragment. The takeIf waits until its view exists,
        // so that requireView below cannot throw.
        val popup = awaitValue {
            homeFragment.childFragmentManager.fragments.filterIsInstance<VoucherViewBottomSheetFragment>().firstOrNull()?.takeIf { it.view != null }
        }

        // "See details" starts an activity whose data is the voucher's terms URL. The Robolectric
        // shadow records that start, and nextStartedActivity reads it.
        tap(popup.requireView().findViewById<View>(R.id.see_details_button)!!)
        assertEquals("https://shop.example/cupones/BIENVENIDA", shadowOf(home).nextStartedActivity?.dataString)
        // Activating the voucher stores it asynchronously, so the next line polls the database
        // rather than reading it once.
        tap(popup.requireView().findViewById<View>(R.id.activate_voucher_button)!!)
        await { storedVoucherCode() == "BIENVENIDA" }

        // A second HomeActivity is built in the same process. Idling the main looper for two
        // seconds gives any delayed popup request time to run before the calls are counted.
        Robolectric.buildActivity(HomeActivity::class.java).setup()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        // Across both activities the backend saw the popup endpoint only once, so the second start
        // did not ask for the popup again.
        assertEquals(1, backend.calls.count { it.path == "coupons-service/v1/coupon/bottomsheet" })
    }

    @Test
    fun badgeGoesOnceTheListIsSeenAndAPickedVoucherIsKeptForCheckout() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val tabs = home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!
        // The badge must exist before the tab is opened. Otherwise the later check for a null
        // badge would pass without proving anything.
        await { tabs.getBadge(R.id.menu_item_vouchers) != null }

        tabs.selectedItemId = R.id.menu_item_vouchers
        val vouchers = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<VouchersFragment>().firstOrNull() }
        val list = vouchers.requireView().findViewById<RecyclerView>(R.id.vouchers_recycler)!!
        // This waits for the list to bind, so the absence check on the next line runs against a
        // loaded list.
        await { textViews(list, "$100 de descuento").any() }
        assertFalse(textViews(list, "$50 en tu primer pedido").any()) // a first-order voucher: Ana has ordered
        await { tabs.getBadge(R.id.menu_item_vouchers) == null }
        // The seen state is kept in shared preferences. The false default means a missing key also
        // fails the test.
        assertTrue(app.coreComponent.provideSharedPreferences().getBoolean("is_vouchers_screen_viewed", false))

        // findContainingItemView maps the matched text view back to its row, and that row's
        // confirm button picks this voucher.
        val card = list.findContainingItemView(textViews(list, "$100 de descuento").first())!!
        tap(card.findViewById<View>(R.id.confirm_button)!!)
        // The provider is scoped to the fragment, so it returns the VouchersViewModel instance the
        // fragment already holds.
        val viewModel = ViewModelProvider(vouchers)[VouchersViewModel::class.java]
        val stored = awaitValue { viewModel.storeVoucherCodeUiModelState.value?.peek()?.voucherCode }

        assertEquals("BIENVENIDA", stored)
        assertEquals("BIENVENIDA", storedVoucherCode())
        // Picking a voucher must not reach checkout. The only backend sign of it is the list fetch
        // checked on the next line.
        assertNull(backend.calls.firstOrNull { it.path.startsWith("v2/checkout") })
        assertNotNull(backend.calls.firstOrNull { it.path == "coupons-service/v1/coupons/list" })
    }
}
