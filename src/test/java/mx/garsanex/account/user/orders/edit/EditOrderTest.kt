package mx.garsanex.account.user.orders.edit

import org.junit.Assert.assertFalse
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.hosted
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
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class EditOrderTest {

    @Test
    fun addingOneMoreOfALineEditsThePlacedOrder() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val order = placeOrder(backend, mapOf("102" to 1))
        val intent = EditOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number)
        val activity = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()

        tap(activity.rows(R.id.edit_order_recycler).single().findViewById(mx.garsanex.styling.R.id.more_button)!!)
        val fragment = activity.hosted<EditOrderFragment>()
        await { fragment.view?.findViewById<android.view.View>(R.id.confirm_button)?.visibility == android.view.View.VISIBLE }
        tap(fragment.requireView().findViewById(R.id.confirm_button)!!)
        val dialog = awaitValue { fragment.childFragmentManager.findFragmentByTag("ConfirmEditOrderDialogFragment") as? ConfirmEditOrderDialogFragment }
        tap(dialog.dialog!!.findViewById(R.id.confirm_edit_order_button)!!)

        await { order.lines["102"] == 2 }
        // then the order's detail opens again
        assertEquals(OrderDetailActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
    }

    @Test
    fun moreOfAProductOutOfStockIsReportedAndNotSent() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        // 106 has no stock left
        val order = placeOrder(backend, mapOf("106" to 1))
        val intent = EditOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number)
        val activity = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()

        tap(activity.rows(R.id.edit_order_recycler).single().findViewById(mx.garsanex.styling.R.id.more_button)!!)
        val fragment = activity.hosted<EditOrderFragment>()
        await { fragment.view?.findViewById<android.view.View>(R.id.confirm_button)?.visibility == android.view.View.VISIBLE }
        tap(fragment.requireView().findViewById(R.id.confirm_button)!!)

        awaitValue { fragment.childFragmentManager.findFragmentByTag("CartUpdatedDialogFragment") }
        assertEquals(0, backend.calls.count { "editOrder" in it.body })
        assertEquals(1, order.lines["106"])
    }

    /** The system back, as the shopper presses it. */
    private fun EditOrderActivity.leave() {
        onBackPressedDispatcher.onBackPressed()
        shadowOf(mainLooper).idle()
    }

    @Test
    fun leavingAsksOnlyWhenSomethingWasAdded() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val order = placeOrder(backend, mapOf("102" to 1))
        val intent = EditOrderActivity.createIntent(RuntimeEnvironment.getApplication(), "${order.id}", order.number)
        val untouched = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()
        untouched.rows(R.id.edit_order_recycler)
        untouched.leave()
        await { untouched.isFinishing }

        val edited = Robolectric.buildActivity(EditOrderActivity::class.java, intent).setup().get()
        tap(edited.rows(R.id.edit_order_recycler).single().findViewById(mx.garsanex.styling.R.id.more_button)!!)
        val fragment = edited.hosted<EditOrderFragment>()
        await { fragment.view?.findViewById<android.view.View>(R.id.confirm_button)?.visibility == android.view.View.VISIBLE }
        edited.leave()
        awaitValue { fragment.childFragmentManager.findFragmentByTag("ExitEditOrderDialogFragment") }
        assertFalse(edited.isFinishing)
    }
}
