package mx.garsanex.account.auth

import android.app.Activity
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.di.shared.DaggerAndroidSharedComponent
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.pointAppAt
import org.robolectric.Robolectric

/**
 * The app set up against [backend] ([pointAppAt]). Robolectric creates a manifest's content
 * providers only on demand, so the Facebook SDK's init provider is created here, as a device does
 * when the process starts.
 */
fun configureApp(backend: StubBackend) {
    pointAppAt(backend)
    Robolectric.setupContentProvider(FacebookInitProvider::class.java)
}

/** The token the app sends with its requests: the stored user's JWT, else the anonymous id. */
fun storedAuthToken(): String = runBlocking {
    DaggerAndroidSharedComponent.builder().coreComponent(app.coreComponent).build()
        .provideGetAuthTokenUseCase().getAuthToken()
}

/** The text of the snackbar the activity shows, if any. */
fun Activity.snackbarText(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()
