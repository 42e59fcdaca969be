package mx.garsanex.account.user.orders.detail

import android.view.View
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.hosted
import mx.garsanex.account.user.orders.reschedule.RescheduleOrderActivity
import mx.garsanex.account.user.placeOrder
import mx.garsanex.account.user.rows
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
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
        val intent = OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "T3JkZXI6MTAwMQ==", "9001")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()

        val names = activity.rows(R.id.products_recycler).map { it.findViewById<TextView>(R.id.oder_product_name)!!.text.toString() }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), names)
    }

    @Test
    fun rescheduleIsOfferedOnlyWhenTheToggleAndTheOrderAllowIt() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val placed = placeOrder(backend, mapOf("102" to 1))
        val intent = OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "${placed.id}", placed.number)
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()
        val fragment = activity.hosted<OrderDetailFragment>()
        val viewModel = ViewModelProvider(fragment, fragment.viewModelProviderFactory)[OrderDetailViewModel::class.java]
        val order = awaitValue { viewModel.orderUiModelState.value?.order }
        val reschedule = activity.findViewById<View>(R.id.rescheduled_button)!!

        // RC:app_reschedule reads as off (the Remote Config stand-in has no values)
        assertTrue(order.canBeRescheduled)
        assertEquals(View.GONE, reschedule.visibility)
        // what getOrder gives once the toggle is on for the country
        viewModel.orderSuccess(order, isChildOrder = false, isRescheduleEnable = true)
        assertEquals(View.VISIBLE, reschedule.visibility)
        tap(reschedule)
        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(RescheduleOrderActivity::class.java.name, next.component?.className)
        assertEquals("${placed.id}", next.getStringExtra("order_id"))

        viewModel.orderSuccess(order.copy(canBeRescheduled = false), isChildOrder = false, isRescheduleEnable = true)
        assertEquals(View.GONE, reschedule.visibility)
    }
}
