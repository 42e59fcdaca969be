/*
 * Drives the order rescheduling screen against StubBackend: an order is placed,
 * RescheduleOrderActivity is started from its createIntent, an hour and a reason are tapped, and
 * the result is checked in two places. The backend's order slot must move to the tapped hour, and
 * the screen must then start OrderDetailActivity. That started intent is used to build the detail
 * screen, whose arrival estimate must show the new hour. The steps keep a fixed order: pointAppAt
 * and signIn come before the order is placed, and continue is tapped only after an hour, since the
 * button starts disabled.
 */
package mx.garsanex.account.user.orders.reschedule

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.orders.detail.OrderDetailActivity
import mx.garsanex.account.user.placeOrder
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class RescheduleTest {

    @Test
    fun choosingAnotherHourAndAReasonMovesTheDelivery() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val order = placeOrder(backend, mapOf("102" to 1)) // on its way: a delivered order is no longer moved
        val intent = RescheduleOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number,
            "15 ene 2030", "09:00", "Roma Norte", true)
        val activity = Robolectric.buildActivity(RescheduleOrderActivity::class.java, intent).setup().get()

        // the first day is chosen for the user; its second hour is 13:00 - 15:00
        val hours = activity.rows(R.id.delivery_hour_recycler_view, atLeast = 2)
        assertEquals(listOf("09:00 - 11:00", "13:00 - 15:00"),
            hours.map { it.findViewById<TextView>(mx.garsanex.styling.R.id.hour_text_view)!!.text.toString() })
        // nothing to continue with until an hour is picked
        assertFalse(activity.findViewById<View>(R.id.continue_button)!!.findViewById<View>(mx.garsanex.styling.R.id.button)!!.isEnabled)
        // Index 1 is the 13:00 - 15:00 row checked above, so the delivery expected below starts at
        // 13:00 on the first day.
        tap(hours[1])
        tap(activity.findViewById<View>(R.id.continue_button)!!)
        // under the title row
        tap(activity.rows(R.id.reschedule_reasons_recycler_view, atLeast = 2)[1])
        tap(activity.findViewById<View>(R.id.confirm_reschedule_button)!!)

        // The comparison includes quotes because the stored value's toString keeps them; the date
        // 2030-01-15 joins the 13:00 start of the tapped hour.
        await { order.slot["deliveryDate"].toString() == "\"2030-01-15T13:00:00\"" }
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(OrderDetailActivity::class.java.name, next.component?.className)
        // back on the order's detail, its arrival estimate reads the new hour
        val detail = Robolectric.buildActivity(OrderDetailActivity::class.java, next).setup().get()
        // ifEmpty { null } keeps awaitValue waiting while the subtitle is still blank, so the
        // check runs only once the detail has filled it.
        assertEquals("Mañana 13:00 - 15:00", awaitValue {
            detail.findViewById<TextView>(R.id.estimated_time_of_arrival_subtitle)!!.text.toString().ifEmpty { null } })
    }
}
