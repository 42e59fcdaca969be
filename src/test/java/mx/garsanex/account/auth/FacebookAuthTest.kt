package mx.garsanex.account.auth

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.AccessToken
import com.facebook.FacebookSdk
import com.facebook.login.LoginClient
import mx.garsanex.account.R
import mx.garsanex.account.auth.signin.SignInFragment
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.android.zipcode.ui.ZipCodeActivity
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.socialEmail
import mx.garsanex.stubs.facebook.GraphServer
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitFacebookLoginCallback
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

@RunWith(AndroidJUnit4::class)
class FacebookAuthTest {

    private val graph = GraphServer(mapOf("fb-token-ana" to GraphServer.Person("77", "Ana", "Ruiz")))

    @After
    fun stopGraph() = graph.close()

    /** A person who signed up with Facebook taps its button on the sign-in screen; the SDK's
     *  login hands back their token, Facebook's Graph server gives their names, and the shop logs
     *  them in with it (v1/auth/login); the app keeps them and opens the zip code screen. */
    @Test
    fun continueWithFacebook() = StubBackend().use { backend ->
        val person = backend.shop.register(socialEmail("facebook", "fb-token-ana"), "", "Ana", "Ruiz", "")
        val activity = logInWithFacebook(backend, "fb-token-ana")

        awaitValue(30_000) { // the zip code screen, after the sign-in activity started for its result
            generateSequence { shadowOf(activity).nextStartedActivity }.firstOrNull { it.component?.className == ZipCodeActivity::class.java.name }
        }
        assertEquals("v1/auth/login", backend.calls.single { it.path.startsWith("v1/auth") }.path)
        assertEquals("JWT " + backend.shop.tokens.filterValues { it == person }.keys.single(), storedAuthToken())
    }

    /** A token Graph refuses: the user is told Facebook failed and no login reaches the shop; a person
     *  the shop doesn't know is told so in the shop's own words. */
    @Test
    fun refusedToken() = StubBackend().use { backend ->
        val activity = logInWithFacebook(backend, "fb-token-expired")

        assertEquals(app.getString(R.string.on_error_fb), awaitValue(30_000) { activity.snackbarText() })
        assertTrue("fb-token-expired" in graph.tokens)
        assertTrue(backend.calls.none { it.path.startsWith("v1/auth") })
        val unknown = logInWithFacebook(backend, "fb-token-ana")
        assertEquals("Usuario no registrado", awaitValue(30_000) { unknown.snackbarText() })
    }

    /** Taps Facebook on the sign-in screen and hands back [token] as the SDK's login screen does. */
    private fun logInWithFacebook(backend: StubBackend, token: String): Activity {
        configureApp(backend)
        FacebookSdk.setFacebookDomain(graph.domain)
        shadowOf(app).checkActivities(true)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val signIn = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!
        tap(FragmentSignInBinding.bind(signIn.requireView()).facebookAuthButton)

        val login = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        awaitFacebookLoginCallback((signIn as SignInFragment).callbackManager)
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val accessToken = AccessToken(token, request.applicationId, "77", request.permissions, null, null, null, null, null, null)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", LoginClient.Result.createTokenResult(request, accessToken)))
        return activity
    }
}
