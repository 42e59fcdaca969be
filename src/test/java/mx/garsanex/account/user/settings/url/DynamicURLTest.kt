package mx.garsanex.account.user.settings.url

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.internal.FacebookInitProvider
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class DynamicURLTest {

    @Test
    fun aNewGatewayUrlSignsOutAndServesTheNextRequests() = StubBackend().use { backend ->
        StubBackend().use { staging ->
            pointAppAt(backend)
            signIn()
            // a device creates the Facebook SDK's init provider when the process starts
            Robolectric.setupContentProvider(FacebookInitProvider::class.java)
            val activity = Robolectric.buildActivity(DynamicURLActivity::class.java).setup().get()

            activity.findViewById<EditText>(R.id.url_edit_text)!!.setText(staging.graphqlUrl)
            tap(activity.findViewById(R.id.accept_button)!!)

            assertEquals(HomeActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
            val configuration = app.coreComponent.provideConfigurationProvider()
            assertEquals(staging.graphqlUrl, configuration.getUrl())
            runBlocking { app.coreComponent.provideApolloClient().query(mx.garsanex.storage.support.CustomerSupportQuery()).execute() }
            assertTrue(staging.calls.any { "customerSupport" in it.body })
        }
    }
}
