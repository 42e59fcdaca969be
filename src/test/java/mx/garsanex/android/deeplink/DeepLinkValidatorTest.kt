/*
 * Follows https App Links through SplashActivity and checks which activity the splash starts next.
 * startFrom wraps a link in an ACTION_VIEW intent aimed at SplashActivity, builds the activity and
 * waits for the next intent it starts. A guest opening the signup link is sent to Auth with the
 * referral entry point and the code. A signed-in shopper with a stored zip code is routed to the
 * cart, wallet, product and collection screens. A brand-type link or a foreign host ends at
 * HomeActivity.
 */
package mx.garsanex.android.deeplink

import android.content.Intent
import android.net.Uri
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.splash.SplashActivity
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.storeZipCode
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** App Links that start the app at the splash screen and where they lead (a scheme link: SplashActivityTest). */
@RunWith(AndroidJUnit4::class)
class DeepLinkValidatorTest {

    private fun startFrom(link: String): Intent {
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(link)).setClass(app, SplashActivity::class.java)
        val splash = Robolectric.buildActivity(SplashActivity::class.java, intent).setup().get()
        return awaitValue { shadowOf(splash).nextStartedActivity }
    }

    /**
     * host is a getter, so it reads justo_host_mx each time it is used.
     */
    private val host get() = "https://${app.getString(R.string.justo_host_mx)}"

    @Test
    fun referralSignUpLinkSendsAGuestToSignUpWithTheCode() = StubBackend().use { backend ->
        pointAppAt(backend)

        val next = startFrom("$host/signup?code=ANA123")

        assertEquals(Navigator.Auth.className, next.component?.className)
        assertEquals("auth_entry_referral", next.getStringExtra("auth_entry_point_key"))
        assertEquals("ANA123", next.getStringExtra("auth_entry_referral_code_key"))
    }

    @Test
    fun shopperFollowsAppLinksToTheirScreens() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        storeZipCode()

        assertEquals(Navigator.Cart.className, startFrom("$host/checkout").component?.className)
        assertEquals(Navigator.Wallet.className, startFrom("$host/wallet").component?.className)
        startFrom("$host/products?type=product&id=UHJvZHVjdDoxMDQ=").let {
            assertEquals(Navigator.Home.className, it.component?.className)
            assertEquals("UHJvZHVjdDoxMDQ=", it.getStringExtra("home_product_id_extra"))
        }
        startFrom("$host/collections?type=collection&id=Q29sbGVjdGlvbjoyMDE%3D").let {
            assertEquals(Navigator.Collection.className, it.component?.className)
            assertEquals("Q29sbGVjdGlvbjoyMDE=", it.getStringExtra("collection_id")) // decoded once, as the collection screen reads it
        }
        // A product link of type brand does not reach a brand screen; like a link to another host,
        // it ends at HomeActivity.
        assertEquals(HomeActivity::class.java.name, startFrom("$host/products?type=brand&id=1").component?.className)
        assertEquals(HomeActivity::class.java.name, startFrom("https://elsewhere.example/checkout").component?.className)
    }
}
