package mx.garsanex.account.auth

import android.app.Activity
import android.content.Intent
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.facebook.AccessToken
import com.facebook.internal.CallbackManagerImpl
import com.facebook.login.LoginClient
import mx.garsanex.account.R
import mx.garsanex.account.auth.signin.SignInFragment
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import mx.garsanex.testing.tap

@RunWith(AndroidJUnit4::class)
class FacebookAuthTest {

    /** Job 10: the Facebook button opens the SDK's login; it hands back a token, and the view model
     *  then asks the Graph API for the profile. Graph can't be reached here, so the user is told
     *  Facebook failed and no login reaches the shop. */
    @Test
    fun continueWithFacebook() = StubBackend().use { backend ->
        configureApp(backend)
        val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
        val signIn = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!
        tap(FragmentSignInBinding.bind(signIn.requireView()).facebookAuthButton)

        val login = awaitValue { shadowOf(activity).nextStartedActivityForResult }
        // the view model registers its login callback from a background thread, while a user is still on
        // Facebook's screen; a result that came first would go to the SDK alone and the login would wait for ever
        val callbacks = CallbackManagerImpl::class.java.getDeclaredField("callbacks").apply { isAccessible = true }
            .get((signIn as SignInFragment).callbackManager) as Map<*, *>
        await { CallbackManagerImpl.RequestCodeOffset.Login.toRequestCode() in callbacks }
        val request = login.intent.getBundleExtra("com.facebook.LoginFragment:Request")!!
            .getParcelable<LoginClient.Request>("request")!!
        val token = AccessToken("fb-token", request.applicationId, "77", request.permissions, null, null, null, null, null, null)
        val result = LoginClient.Result.createTokenResult(request, token)
        shadowOf(activity).receiveResult(login.intent, Activity.RESULT_OK,
            Intent().putExtra("com.facebook.LoginFragment:Result", result))

        // the Graph request fails once the host can't be resolved, which can take a while here
        assertEquals(app.getString(R.string.on_error_fb), awaitValue(30_000) { activity.snackbarText() })
        assertTrue(backend.calls.none { it.path.startsWith("v1/auth") })
    }
}
