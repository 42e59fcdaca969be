package mx.garsanex.android.home

import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class HomeActivityTest {

    @Test
    fun signedInShopperSeesTheHomeFeed() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()
        val home = Robolectric.buildActivity(HomeActivity::class.java).setup().get()

        val fragment = awaitValue { home.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().firstOrNull() }
        val feed = awaitValue { fragment.homeViewModel.collectionsUiModelState.value?.collections }

        println("FEED " + feed.map { it::class.simpleName })
        println("CALLS " + backend.calls.map { it.method + " " + it.path })
        assertTrue(feed.isNotEmpty())
    }
}
