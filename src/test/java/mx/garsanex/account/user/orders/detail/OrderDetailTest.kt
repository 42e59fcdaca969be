package mx.garsanex.account.user.orders.detail

import android.view.View
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.rows
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.stubs.backend.StubBackend
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

@RunWith(AndroidJUnit4::class)
class OrderDetailTest {

    @Test
    fun showsTheOrderLinesAndNoRescheduleWhileTheToggleIsOff() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val intent = OrderDetailActivity.createIntent(RuntimeEnvironment.getApplication(), "T3JkZXI6MTAwMQ==", "9001")
        val activity = Robolectric.buildActivity(OrderDetailActivity::class.java, intent).setup().get()

        val names = activity.rows(R.id.products_recycler).map { it.findViewById<TextView>(R.id.oder_product_name)!!.text.toString() }
        assertEquals(listOf("Manzana roja", "Leche entera 1 l"), names)
        // RC:app_reschedule reads as off (the Remote Config stand-in has no values)
        assertEquals(View.GONE, activity.findViewById<View>(R.id.rescheduled_button)!!.visibility)
    }
}
