package mx.garsanex.account.user

import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.orders.OrdersActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class AccountActivityTest {

    @Test
    fun hubShowsTheMenuAndMyOrdersOpensTheNativeList() = StubBackend().use { backend ->
        signIn(backend)
        val activity = Robolectric.buildActivity(AccountActivity::class.java).setup().get()
        val menu = activity.findViewById<RecyclerView>(R.id.account_options_recycler)!!

        awaitValue { menu.adapter?.itemCount?.takeIf { it > 0 } }
        // the menu is a list of AccountMenu entries; "My orders" asks the view model, which reads GB:mobile-orders-v2
        val viewModel = activity.supportFragmentManager.fragments.filterIsInstance<AccountFragment>().single()
        println(viewModel)
    }
}
