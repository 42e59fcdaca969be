/*
 * Opens order detail screens against a StubBackend and checks the product lines, the tracking
 * steps, the changes and reschedule buttons, and how the tracking map handles a failed
 * sub-resource. Each screen is built from OrderDetailActivity.createIntent with an order id and
 * number. The order is either the delivered order 9001 with its fixed id string, or one made by
 * placeOrder, whose id and number come from the returned order. rows() waits until a list has
 * drawn its rows, and is also called only to wait for loading before buttons are read. The
 * reschedule test turns a Remote Config value on through a temporary properties file named by the
 * stubs.settings system property, and clears it in finally so that later tests see the default.
 */
package mx.garsanex.account.user.orders.detail

import android.net.Uri
import android.view.View
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.widget.TextView
import java.io.File
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.orders.reschedule.RescheduleOrderActivity
import mx.garsanex.account.user.placeOrder
import mx.garsanex.account.user.rows
import mx.garsanex.styling.widget.tracking.TrackingMapView
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class OrderDetailTest {

    @Test
    fun showsTheOrderLines() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // The detail screen takes the order's id and its number separately; here they are the
        // delivered order's fixed id string and 9001.
        val intent = OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "T3JkZXI6MTAwMQ==", "9001")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()

        // The rows come in the order's line order, so the list comparisons below depend on that
        // order.
        val rows = activity.rows(R.id.products_recycler)
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), rows.map { it.findViewById<TextView>(R.id.oder_product_name)!!.text.toString() })
        // the apple is sold by weight (its kilo and piece variants), the milk by the piece
        assertEquals(listOf("2 kg", "1 pc"), rows.map { it.findViewById<TextView>(R.id.oder_product_quantity_for_display)!!.text.toString() })

        // a placed order also shows its tracking steps, the current one and the one to come
        val placed = placeOrder(backend, mapOf("102" to 1))
        val placedDetail = Robolectric.buildActivity(OrderDetailActivity::class.java,
            OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "${placed.id}", placed.number)).setup().get()
        // The tracking steps are drawn in their own recycler from the styling module; atLeast = 2
        // waits for both steps.
        val steps = placedDetail.rows(mx.garsanex.styling.R.id.tracking_status_recycler, atLeast = 2)
            .map { it.findViewById<TextView>(mx.garsanex.styling.R.id.status_description_text_view)!!.text.toString() }
        assertEquals(listOf("Pedido confirmado", "Pedido entregado"), steps)
        // The changes button sits inside the edit actions view, so it is reached through that
        // view.
        fun OrderDetailActivity.changes() = findViewById<View>(R.id.edit_order_actions_view)!!.findViewById<View>(mx.garsanex.styling.R.id.view_order_changes_button)!!
        // An order that has never been edited has no changes to open.
        assertEquals(View.GONE, placedDetail.changes().visibility)

        // once edited, the order opens its changes: the child order with what the edit added
        backend.shop.editOrder(placed, mapOf("105" to 1))
        val edited = Robolectric.buildActivity(OrderDetailActivity::class.java,
            OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "${placed.id}", placed.number)).setup().get()
        // Called only to wait until the edited order has loaded, so the changes button reflects it
        // before the tap.
        edited.rows(R.id.products_recycler)
        tap(edited.changes())
        // The child order's detail is built from the intent the changes button started.
        val child = Robolectric.buildActivity(OrderDetailActivity::class.java, awaitValue { shadowOf(edited).nextStartedActivity }).setup().get()
        // The child lists only the product the edit added, not the order's original lines.
        assertEquals(listOf("Queso panela 400 g"), child.rows(R.id.products_recycler).map { it.findViewById<TextView>(R.id.oder_product_name)!!.text.toString() })
    }

    /** Reschedule is offered only while RC:app_reschedule is on for the country and the order can still be moved. */
    @Test
    fun rescheduleIsOfferedOnlyWhenTheToggleAndTheOrderAllowIt() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val placed = placeOrder(backend, mapOf("102" to 1))
        // The helper also waits for the product rows, so the reschedule button is read only after
        // the order has loaded.
        fun open(id: String, number: String) = Robolectric.buildActivity(OrderDetailActivity::class.java,
            OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), id, number)).setup().get()
            .also { it.rows(R.id.products_recycler) }
        fun OrderDetailActivity.reschedule() = findViewById<View>(R.id.rescheduled_button)!!

        assertEquals(View.GONE, open("${placed.id}", placed.number).reschedule().visibility) // the Remote Config stand-in reads it as off
        val settings = File.createTempFile("settings", ".properties")
        // A JSON list of per-country entries; this one enables reschedule for country code mx.
        settings.writeText("""remoteconfig.app_reschedule=[{"enabled":true,"country_code":"mx"}]""")
        // The system property points the stubs at the file, so screens built after this line read
        // the toggle as on.
        System.setProperty("stubs.settings", settings.path)
        try {
            // With the toggle on, the delivered order still hides the button, so the order's state
            // also has to allow a reschedule.
            assertEquals(View.GONE, open("T3JkZXI6MTAwMQ==", "9001").reschedule().visibility) // delivered
            val activity = open("${placed.id}", placed.number)
            assertEquals(View.VISIBLE, activity.reschedule().visibility)
            tap(activity.reschedule())
            val next = awaitValue { shadowOf(activity).nextStartedActivity }
            assertEquals(RescheduleOrderActivity::class.java.name, next.component?.className)
            // The reschedule screen receives the id under "order_id", in the same form the detail
            // was opened with.
            assertEquals("${placed.id}", next.getStringExtra("order_id"))
        } finally {
            System.clearProperty("stubs.settings")
            settings.delete()
        }
    }

    /** A picture of the tracking page that fails to load leaves the map shown (the whole map gave way to "not found" and retry). */
    @Test
    fun aFailedPictureOfTheTrackingPageLeavesTheMapShown() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java,
            OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "T3JkZXI6MTAwMQ==", "9001")).setup().get()
        val map = activity.findViewById<TrackingMapView>(R.id.tracking_map_view)!!
        // Loads a page so the map has a WebView and a client to report errors to.
        map.loadUrl("https://tracking.example/9001")
        val webView = map.findViewById<WebView>(mx.garsanex.styling.R.id.tracker_map_webview)!!
        // A request for an image inside the page: isForMainFrame is false, so it is a sub-resource
        // rather than the page itself.
        val picture = object : WebResourceRequest {
            override fun getUrl() = Uri.parse("https://tracking.example/pin.png")
            override fun isForMainFrame() = false
            override fun isRedirect() = false
            override fun hasGesture() = false
            override fun getMethod() = "GET"
            override fun getRequestHeaders() = emptyMap<String, String>()
        }
        // The client's error callback is called directly with a null error, as if the image had
        // failed to load.
        shadowOf(webView).webViewClient.onReceivedError(webView, picture, null)
        // The map's WebView stays visible, because a failed sub-resource does not replace the map.
        assertEquals(View.VISIBLE, webView.visibility)
    }
}
