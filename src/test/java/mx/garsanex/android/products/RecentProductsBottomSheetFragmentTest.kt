/*
 * Checks that Home's "Tus frecuentes" section opens the sheet of previously bought products, that
 * a two-product result asks for no second page, and that a department chip filters the list. Home
 * is built signed in with a zip code. Its feed is scrolled so the section can be tapped. The
 * sheet's state is then read from its view model, and the requests are checked in the stub
 * backend's call log.
 */
package mx.garsanex.android.products

import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import java.time.Duration
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.home.HomeFragment
import mx.garsanex.android.products.recent.view.RecentProductsBottomSheetFragment
import mx.garsanex.storage.products.domain.CollectionType
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** Home's frequents section opens the sheet of what the shopper bought before; a department chip narrows it. */
@RunWith(AndroidJUnit4::class)
class RecentProductsBottomSheetFragmentTest {

    @Test
    fun frequentsSectionOpensThePreviouslyBoughtProductsAndAChipNarrowsThem() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()
        val homeFragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        val feed = awaitValue { homeFragment.homeViewModel.collectionsUiModelState.value?.collections }
        // The section must be laid out to be tapped. This relies on the feed list's indices
        // matching the recycler's adapter positions.
        home.findViewById<RecyclerView>(R.id.home_recycler)!!.scrollToPosition(feed.indexOfFirst { it is CollectionType.Frequents })

        tap(home.window.decorView, "Tus frecuentes")
        val sheet = awaitValue { homeFragment.childFragmentManager.fragments.filterIsInstance<RecentProductsBottomSheetFragment>().firstOrNull() }
        // Each call reads the state again and waits for a non-null result, so later asserts see
        // updates after the chip tap.
        fun recent() = awaitValue { sheet.recentViewModel.recentProductsUiModelState.value.recentProductUi }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), recent().productUiList.map { it.name })
        // The department chips are counted separately from the two products shown: three chips
        // here.
        assertEquals(3, recent().departments.size)
        // the two fit in one page: the sheet asks for no second one
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
        assertFalse(recent().hasNextPage)
        // Every search request so far asked for page 1, so the two seconds of idle time brought no
        // page-2 request.
        assertTrue(backend.calls.filter { it.path == "v1/personalization/search" }.all { it.query["page"] == "1" })

        // The sheet is a dialog with its own window, so the chip is looked up under that window's
        // decor view and not under Home's.
        tap(awaitValue { sheet.dialog?.window?.decorView }, "Lácteos y huevo")
        await { recent().productUiList.map { it.name } == listOf("Leche entera 1 l") }
        // The chip's department is sent as the department query parameter of the newest search
        // request, here "2".
        assertEquals("2", backend.calls.last { it.path == "v1/personalization/search" }.query["department"])
    }
}
