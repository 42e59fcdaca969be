/*
 * Checks DeepLinkDispatcher.getIntentDeepLink, which turns an app-scheme link into the Intent of
 * the screen it opens, or gives null when the link is refused. open puts the justo_scheme string
 * in front of each path. opens compares the intent's component class with a Navigator entry, and a
 * null intent counts as a mismatch. The first test walks through the content paths and the extras
 * each one carries. The second covers storefront pages, external URLs, the app rating flag, and
 * the links that must give null.
 */
package mx.garsanex.android.deeplink

import android.content.Intent
import android.util.Base64
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.core.navigation.VouchersEntryPoint
import mx.garsanex.testing.app
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith

/** The app-scheme links (push, banners, web views) and the screens they open. */
@RunWith(AndroidJUnit4::class)
class DeepLinkDispatcherTest {

    /** A link in the scheme the manifest registers for the splash screen. */
    private fun open(link: String): Intent? =
        DeepLinkDispatcher().getIntentDeepLink("${app.getString(R.string.justo_scheme)}://$link")

    private fun Intent?.opens(screen: NavigateView) = assertEquals(screen.className, this?.component?.className)

    @Test
    fun contentLinksOpenTheirScreensWithTheirIds() {
        open("orders/detail?id=T3JkZXI6MQ==").apply {
            opens(Navigator.OrderDetail)
            assertEquals("T3JkZXI6MQ==", this!!.getStringExtra("order_id"))
        }
        // The query values arrive as string extras, except isChildOrder, which is read back as a
        // boolean.
        open("order?orderId=7&orderNumber=9001&isChildOrder=true").apply {
            opens(Navigator.OrderDetail)
            assertEquals("9001", this!!.getStringExtra("order_number"))
            assertTrue(getBooleanExtra("is_child_order", false))
        }
        open("editOrder?orderId=7").opens(Navigator.OrderEdit)
        open("vouchers").apply {
            opens(Navigator.Vouchers)
            assertEquals(VouchersEntryPoint.SPLASH, this!!.getSerializableExtra("vouchers_entry_point"))
        }
        open("loyalty/form").opens(Navigator.LoyaltyForm)
        // Plain loyalty goes to Home with a club entry point, while loyalty/form opens the form
        // itself.
        open("loyalty").apply {
            opens(Navigator.Home)
            assertEquals("home_entry_club_loyalty", this!!.getStringExtra("home_entry_point_key"))
        }
        open("home/referral").opens(Navigator.Referrals)
        open("root").apply {
            opens(Navigator.Home)
            // Infix and binds tighter than !=, so this checks that the CLEAR_TASK bit is set.
            assertTrue(this!!.flags and Intent.FLAG_ACTIVITY_CLEAR_TASK != 0)
        }
        open("search?product=104").apply {
            opens(Navigator.Home)
            assertEquals("104", this!!.getStringExtra("home_product_id_extra"))
        }
        open("search?brand=La Vaquita").opens(Navigator.Brands)
        open("search?collection=201").apply {
            opens(Navigator.Collection)
            val id = this!!.getStringExtra("collection_id")
            // The collection id is Base64 text, and decoding it must give Collection:201 for the
            // 201 in the link.
            assertEquals("Collection:201", String(Base64.decode(id, Base64.DEFAULT)))
        }
        // search with no query opens suggestions; product, brand and collection each lead to a
        // different screen.
        open("search").opens(Navigator.Suggestions)
        open("category-tree?department=1&category=11").apply {
            assertEquals("home_entry_point_categories", this!!.getStringExtra("home_entry_point_key"))
            assertEquals("11", getStringExtra("category_id"))
        }
    }

    @Test
    fun webLinksStayOnTheStorefrontAndOtherLinksAreRefused() {
        val page = open("webview/recetas?path=semana/comida&utm=push")!!
        // The path value is appended to the storefront host, and the remaining query pairs follow
        // it, here utm=push.
        assertEquals("https://recetas.storefront.example/semana/comida?utm=push", page.dataString)
        assertTrue(page.getBooleanExtra("isJustoWVDeeplink", false))
        assertEquals("https://shop.example/help", open("external?url=https://shop.example/help")!!.dataString)
        assertTrue(open("appRate")!!.getBooleanExtra(DeepLinkDispatcher.IS_OPEN_APP_RATE, false))

        // A host smuggled in through a percent-encoded slash is refused with null.
        assertNull(open("webview/evil.example%2F?path=x"))
        assertNull(open("unknown"))
        // Only links in the app scheme are handled: an https link and the text null both give
        // null.
        assertNull(DeepLinkDispatcher().getIntentDeepLink("https://www.store-mx.example/cart"))
        assertNull(DeepLinkDispatcher().getIntentDeepLink("null"))
    }
}
