package mx.garsanex.android.products

import android.os.Looper
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import mx.garsanex.android.R
import mx.garsanex.android.deeplink.DeepLinkDispatcher
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Job 25: the recents link opens Home with the sheet of what the shopper bought before. */
@RunWith(AndroidJUnit4::class)
class RecentProductsBottomSheetFragmentTest {

    @Test
    fun recentsLinkListsThePreviouslyBoughtProducts() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val link = DeepLinkDispatcher().getIntentDeepLink("${app.getString(R.string.justo_scheme)}://recents")!!
        val home = Robolectric.buildActivity(HomeActivity::class.java, link.setClass(app, HomeActivity::class.java)).setup().get()

        val homeFragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        val sheet = awaitValue { homeFragment.childFragmentManager.fragments.filterIsInstance<RecentProductsBottomSheetFragment>().firstOrNull() }
        val recent = awaitValue { sheet.recentViewModel.recentProductsUiModelState.value.recentProductUi }

        assertEquals("Compras recientes", recent.title)
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), recent.productUiList.map { it.name })
        assertEquals(3, recent.departments.size)
        // the two fit in one page: the sheet asks for no second one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(recent.hasNextPage)
        assertTrue(backend.calls.filter { it.path == "v1/personalization/search" }.all { it.query["page"] == "1" })
    }
}
