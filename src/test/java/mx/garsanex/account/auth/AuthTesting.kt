package mx.garsanex.account.auth

import android.Manifest
import android.app.Activity
import android.view.View
import android.widget.TextView
import com.facebook.internal.FacebookInitProvider
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import mx.garsanex.account.R
import mx.garsanex.account.databinding.FragmentSignInBinding
import mx.garsanex.android.di.shared.DaggerAndroidSharedComponent
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationEntity
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.storage.account.user.data.UserRoomDatabase
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.styling.widget.button.ProgressBarButton
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The app set up as after the country screen, against [backend]: configuration stored, Segment
 * started (CountryViewModel does it once a country is stored; Robolectric keeps Segment's
 * singleton from an earlier test, hence runCatching), and INTERNET granted as a device grants it
 * at install (Segment checks it). Robolectric creates a manifest's content providers only on
 * demand, so the Facebook SDK's init provider is created here as a device does at start.
 * Robolectric keeps statics between tests, so the Room singletons still hold the previous test's
 * user and address: they are emptied first, as on a fresh install.
 */
fun configureApp(backend: StubBackend) {
    runBlocking(Dispatchers.IO) {
        UserRoomDatabase.getInstance(app).clearAllTables()
        LocationRoomDatabase.getInstance(app).clearAllTables()
    }
    pointAppAt(backend)
    shadowOf(app).grantPermissions(Manifest.permission.INTERNET)
    Robolectric.setupContentProvider(FacebookInitProvider::class.java)
    runCatching { app.analyticsConfigComponent.provideSegmentConfigProvider().initSegment() }
}

/** The token the app sends with its requests: the stored user's JWT, else the anonymous id. */
fun storedAuthToken(): String = runBlocking {
    DaggerAndroidSharedComponent.builder().coreComponent(app.coreComponent).build()
        .provideGetAuthTokenUseCase().getAuthToken()
}

/** A tap on the button inside a ProgressBarButton (the view that takes its click listener). */
fun ProgressBarButton.tap() {
    findViewById<View>(mx.garsanex.styling.R.id.button)!!.performClick()
}

/** The text of the snackbar the activity shows, if any. */
fun Activity.snackbarText(): String? =
    findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.text?.toString()

/** Signs a user of the stand-in shop in through the sign-in screen, as job 8 does, and takes the
 *  screen it opens next (the zip code) off Robolectric's queue of started activities. */
fun signIn(email: String = "ana@example.com", password: String = "secret123") {
    val activity = Robolectric.buildActivity(AuthActivity::class.java).setup().get()
    val signIn = activity.supportFragmentManager.findFragmentById(R.id.auth_frame_container)!!
    with(FragmentSignInBinding.bind(signIn.requireView())) {
        mailEditText.setText(email)
        passwordEditText.setText(password)
        signInButton.tap()
    }
    awaitValue { shadowOf(activity).nextStartedActivity }
}

/** Keeps [zipCode] as the delivery zip code, where the zip code screen stores it. */
fun storeZipCode(zipCode: String) = runBlocking {
    LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao())
        .storeLocationAddress(LocationEntity(zipCode = zipCode))
}
