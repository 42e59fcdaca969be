package mx.garsanex.android.home

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import androidx.appcompat.app.AlertDialog
import android.view.View
import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.home.adapter.HomeAdapter
import mx.garsanex.android.loyalty.LoyaltyClubFragment
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.serialization.json.JsonPrimitive
import com.google.android.material.bottomnavigation.BottomNavigationView
import mx.garsanex.android.R
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.descendants
import mx.garsanex.testing.textViews
import mx.garsanex.testing.texts
import androidx.compose.ui.node.RootForTest
import mx.garsanex.testing.tap
import mx.garsanex.testing.tapButtonBeside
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
import java.io.File

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {

    private fun openHome() = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

    private fun HomeActivity.homeFragment() =
        awaitValue { supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }

    /** The first shopper's order of two of product 104, to her first address in the first slot. */
    private fun StubBackend.placeAnOrder() = shop.run {
        val lines = mapOf("104" to 2)
        placeOrder(users.first(), lines, totals(lines, slots.first(), ""), users.first().addresses.first(), slots.first(), null, "")
    }

    /** The server-driven feed, with the card of the order on its way. */
    @Test
    fun shopperSeesTheFeedAndTheCardOfTheActiveOrder() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val order = backend.placeAnOrder()

        val screen = openHome()
        val home = screen.homeFragment().homeViewModel
        val feed = awaitValue { home.collectionsUiModelState.value?.collections }

        assertTrue(feed.any { it is CollectionType.Banners })
        val offers = feed.filterIsInstance<CollectionType.ProductsCollection>().single()
        assertEquals("Ofertas de la semana", offers.name)
        // the card's reschedule link opens the rescheduling of that order
        tap(screen.window.decorView, screen.getString(mx.garsanex.compose.R.string.reschedule_order))
        val reschedule = awaitValue { shadowOf(screen).nextStartedActivity }
        assertEquals(Navigator.RescheduleOrder.className, reschedule.component?.className)
        assertEquals(order.number, reschedule.getStringExtra("order_number"))
        assertTrue(reschedule.getBooleanExtra("can_be_reschedule", false))
    }

    /** The card of an order next in route says whether it comes on time. */
    @Test
    fun cardOfAnOrderNextInRouteShowsItsOnTimeBadge() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        backend.placeAnOrder().status = "ORDER_NEXT_IN_ROUTE"

        val screen = openHome()
        fun texts() = descendants(screen.window.decorView).filterIsInstance<RootForTest>().flatMap { it.texts() }.toList()
        await { shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(16)); "Tu pedido llega" in texts() }
        assertTrue("A tiempo" in texts())
    }

    /** A failed fetch of the recent products still ends that section's loading. */
    @Test
    fun failedRecentProductsFetchEndsTheSectionLoading() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        backend.placeAnOrder()
        backend.rest("GET", "v1/orders/products/recent") { StubBackend.Reply(500, JsonPrimitive("down")) }

        val home = openHome().homeFragment().homeViewModel
        await { backend.calls.any { it.path == "v1/orders/products/recent" } }
        await { home.recentIsLoading.value == false }
    }

    /** A Remote Config minimum above this build's (160305) closes Home behind the store; an equal one doesn't. */
    @Test
    fun newerRemoteMinimumVersionForcesTheUpdate() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        fun updateDialog() = ShadowDialog.getShownDialogs().filterIsInstance<AlertDialog>().lastOrNull()

        withRemoteSettings("remoteconfig.min_app_version_code=160305") {
            val home = openHome()
            awaitValue { home.homeFragment().homeViewModel.collectionsUiModelState.value?.collections }
            assertNull(updateDialog())
        }
        withRemoteSettings("remoteconfig.min_app_version_code=160306") {
            val home = openHome()
            val dialog = awaitValue { updateDialog() }
            assertFalse(shadowOf(dialog).isCancelable)
            dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            shadowOf(home.mainLooper).idle()

            val store = awaitValue { shadowOf(home).nextStartedActivity }
            assertEquals(Intent.ACTION_VIEW, store.action)
            assertEquals(HomeActivity.URL_APP_PLAY_STORE, store.dataString)
            assertTrue(home.isFinishing)
        }
    }

    /** The server's home picks the header: none gives the legacy one with the Account tab, one gives the Compose header. */
    @Test
    fun homeShowsTheHeaderTheServerSends() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode("03100")
        fun HomeActivity.accountTab() = findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!.menu.findItem(R.id.menu_item_account)

        val legacy = openHome()
        awaitValue { legacy.homeFragment().homeViewModel.headerUiModelState.value?.takeIf { !it.showProgress } }
        assertTrue(legacy.accountTab().isVisible)
        assertTrue(legacy.findViewById<View>(R.id.legacy_header_container)!!.isVisible)

        // the header greets the signed-in shopper by name and names the zip code the app asked with
        backend.shop.homeHeader = true
        signIn()
        val compose = openHome()
        val header = awaitValue { compose.homeFragment().homeViewModel.headerUiModelState.value?.headerUi }
        assertEquals("Hola, Ana", header.title)
        assertEquals("Entrega en 03100", header.deliveryAt)
        await { !compose.accountTab().isVisible }
        assertTrue(compose.findViewById<View>(R.id.header_compose_container)!!.isVisible)
        assertFalse(compose.findViewById<View>(R.id.legacy_header_container)!!.isVisible)
        // the app bar reads as expanded, so the greeting and the zip row stay above the search bar
        val composeHeader = compose.findViewById<View>(R.id.header_compose_container)!!
        await { textViews(composeHeader, "Hola, Ana").any { it.isShown } }
        assertTrue(descendants(composeHeader).filterIsInstance<RootForTest>().single().texts().contains("Entrega en 03100"))
    }

    /** A product card's + on Home puts the product in the cart; for a guest the card asks to sign in first. */
    @Test
    fun cardQuantityReachesTheCartAndAGuestIsSentToSignIn() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()

        val guest = openHome()
        guest.homeFragment()
        tapButtonBeside(guest.window.decorView, "Manzana roja", right = true)
        awaitValue { shadowOf(guest).nextStartedActivity?.takeIf { it.component?.className == Navigator.Auth.className } }

        signIn()
        val home = openHome()
        await { home.homeFragment().homeViewModel.isUserAuthenticatedState.value == true }
        tapButtonBeside(home.window.decorView, "Manzana roja", right = true)

        await { backend.shop.carts.values.any { cart -> cart.items == mapOf("101" to 1) } }
        assertTrue(backend.calls.any { it.method == "POST" && it.path.endsWith("/item") })
    }

    /** A product whose quantity changes has the row of its collection redrawn. */
    @Test
    fun updatedProductRedrawsTheRowOfItsCollection() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val screen = openHome()
        val feed = awaitValue { screen.homeFragment().homeViewModel.collectionsUiModelState.value?.collections }
        val offers = feed.filterIsInstance<CollectionType.ProductsCollection>().single()
        val adapter = screen.findViewById<RecyclerView>(R.id.home_recycler)!!.adapter as HomeAdapter
        await { adapter.items().contains(offers) }
        val redrawn = mutableListOf<Int>()
        adapter.registerAdapterDataObserver(object : RecyclerView.AdapterDataObserver() {
            override fun onItemRangeChanged(positionStart: Int, itemCount: Int, payload: Any?) { redrawn += positionStart }
        })

        adapter.updateProduct(offers.productInfo.products.first().id)

        assertEquals(listOf(adapter.items().indexOf(offers)), redrawn)
    }

    /** The support icon on Home opens the support chat the backend names. */
    @Test
    fun supportIconOpensTheSupportChat() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val home = openHome()
        home.homeFragment()

        tap(home.findViewById(R.id.customer_support_image)!!)

        val chat = awaitValue { shadowOf(home).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW } }
        assertEquals("https://wa.me/5215500000000", chat.dataString)
    }

    /** The club, vouchers and account tabs ask a guest to sign in first, naming the tab to return to, and open it after. */
    @Test
    fun guestIsSentToSignInFromTheClubTabAndBackToIt() = StubBackend().use { backend ->
        pointAppAt(backend)
        storeZipCode()
        val home = openHome()
        home.homeFragment()

        home.findViewById<BottomNavigationView>(R.id.home_bottom_navigation)!!.selectedItemId = R.id.menu_item_loyalty_club

        val auth = awaitValue { shadowOf(home).nextStartedActivity }
        assertEquals(Navigator.Auth.className, auth.component?.className)
        assertEquals("LoyaltyClub", auth.getStringExtra("auth_entry_home_action_key"))

        // signed in there, Auth hands the tab back and Home opens it
        signIn()
        await { home.homeFragment().homeViewModel.isUserAuthenticatedState.value == true }
        shadowOf(home).receiveResult(auth, Activity.RESULT_OK, Intent().putExtra("auth_entry_home_action_key", "LoyaltyClub"))
        await { home.supportFragmentManager.fragments.any { it is LoyaltyClubFragment } }
    }

    /** Runs [block] with the Remote Config and GrowthBook stand-ins reading [lines] from a settings file. */
    private fun withRemoteSettings(vararg lines: String, block: () -> Unit) {
        val file = File.createTempFile("settings", ".properties").apply { writeText(lines.joinToString("\n")) }
        System.setProperty("stubs.settings", file.path)
        try { block() } finally { System.clearProperty("stubs.settings"); file.delete() }
    }
}
