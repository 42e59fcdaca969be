package mx.garsanex.account.user.settings.url

import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.FacebookSdk
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.R
import mx.garsanex.account.user.signIn
import mx.garsanex.account.user.tap
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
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
            signIn(backend)
            // On a device the Facebook SDK starts from its own content provider (facebook-core's
            // manifest, with the app id as meta-data); neither is in the app's manifest here.
            FacebookSdk.setApplicationId("0")
            FacebookSdk.setClientToken("0")
            FacebookSdk.sdkInitialize(app)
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
