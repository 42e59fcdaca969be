package mx.garsanex.android.home

import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.bottomnavigation.BottomNavigationView
import mx.garsanex.android.R
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.homeFragment() =
        awaitValue { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }

    /** Jobs 16 and 48: the server-driven feed, with the card of the order on its way. */
    @Test
    fun shopperSeesTheFeedAndTheCardOfTheActiveOrder() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val order = backend.shop.run {
            val lines = mapOf("104" to 2)
            placeOrder(users.first(), lines, totals(lines, slots.first(), ""), users.first().addresses.first(), slots.first(), null, "")
        }

        val home = openHome().homeFragment().homeViewModel
        val feed = awaitValue { home.collectionsUiModelState.value?.collections }
        val tracking = awaitValue { home.activeOrderUiModelState.value?.orderTracking?.activeOrderTracking }

        assertTrue(feed.any { it is CollectionType.Banners })
        val offers = feed.filterIsInstance<CollectionType.ProductsCollection>().single()
        assertEquals("Ofertas de la semana", offers.name)
        assertEquals(order.number, tracking.orderNumber)
        assertTrue(tracking.canBeRescheduled)
    }

    /** Job 6: a minimum version above this build's (160305) closes Home behind the store. */
    @Test
    fun newerMinimumVersionForcesTheUpdate() = StubBackend().use { backend ->
        pointAppAt(backend)
        val home = openHome()
        val viewModel = ViewModelProvider(home)[HomeActivityViewModel::class.java]

        viewModel.minAppVersionSuccess(160305L)
        shadowOf(home.mainLooper).idle()
        assertNull(ShadowDialog.getLatestDialog())

        viewModel.minAppVersionSuccess(160306L)
        shadowOf(home.mainLooper).idle()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertFalse(shadowOf(dialog).isCancelable)
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        shadowOf(home.mainLooper).idle()

        val store = awaitValue { shadowOf(home).nextStartedActivity }
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals(HomeActivity.URL_APP_PLAY_STORE, store.dataString)
        assertTrue(home.isFinishing)
    }

    /** The club, vouchers and account tabs ask a guest to sign in first, naming the tab to return to. */
    @Test
    fun guestIsSentToSignInFromTheClubTab() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val home = openHome()
        home.homeFragment()

        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!.selectedItemId = R.id.menu_item_loyalty_club

        val auth = awaitValue { shadowOf(home).nextStartedActivity }
        assertEquals(Navigator.Auth.className, auth.component?.className)
        assertEquals("LoyaltyClub", auth.getStringExtra("auth_entry_home_action_key"))
    }
}
