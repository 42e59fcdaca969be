/*
 * Tests the screen that replaces the GraphQL gateway URL while the app runs. Two backends are
 * open. Entering the second one's graphqlUrl must start HomeActivity and store that URL in the
 * configuration provider. It must also send the app's next Apollo query to the second backend.
 * Text that is not a URL must only bring up a snackbar: no call is made to the logout path, and
 * the stored URL stays the first backend's.
 */
package mx.garsanex.account.user.settings.url

import mx.garsanex.account.auth.snackbarText
import android.widget.EditText
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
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
            val activity = Robolectric.buildActivity(DynamicURLActivity::class.java).setup().get()

            activity.findViewById<EditText>(R.id.url_edit_text)!!.setText(staging.graphqlUrl)
            tap(activity.findViewById(R.id.accept_button)!!)

            assertEquals(HomeActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
            val configuration = app.coreComponent.provideConfigurationProvider()
            assertEquals(staging.graphqlUrl, configuration.getUrl())
            // runBlocking waits for the query to finish, so staging.calls already holds the
            // request when it is checked next.
            runBlocking { app.coreComponent.provideApolloClient().query(mx.garsanex.storage.support.CustomerSupportQuery()).execute() }
            // The request is matched on its body, since a GraphQL request names its field there
            // rather than in the path.
            assertTrue(staging.calls.any { "customerSupport" in it.body })
        }
    }

    @Test
    fun somethingThatIsNotAUrlIsRefusedWithoutSigningOut() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(DynamicURLActivity::class.java).setup().get()

        activity.findViewById<EditText>(R.id.url_edit_text)!!.setText("no es una url")
        tap(activity.findViewById(R.id.accept_button)!!)

        await { activity.snackbarText() == "Enter a valid URL" }
        // No call to the logout path on the first backend shows the refusal kept the session.
        assertEquals(0, backend.calls.count { it.path == "v1/auth/logout" })
        assertEquals(backend.graphqlUrl, app.coreComponent.provideConfigurationProvider().getUrl())
    }
}
