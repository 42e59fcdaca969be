/*
 * Runs the first-start country picker against StubBackend. The configuration is seeded with only a
 * REST host, and the activity is built from createClearIntent. The test then waits for the
 * backend's countries to fill the recycler. Picking Brasil and tapping continue must start
 * onboarding. The stored configuration must then hold the country code br, with the backend's
 * GraphQL URL as its production environment.
 */
package mx.garsanex.android.configuration

import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.android.R
import mx.garsanex.core.configuration.Configuration
import mx.garsanex.core.navigation.Navigator
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** A first start lists the countries from the backend, with their flags, and stores the one picked. */
@RunWith(AndroidJUnit4::class)
class CountryActivityTest {

    @Test
    fun pickedCountryIsStoredAndTheGuestGoesOnToOnBoarding() = StubBackend().use { backend ->
        // A first start knows no country; its REST host (fixed in the app) is the stand-in's here.
        val provider = app.coreComponent.provideConfigurationProvider()
        provider.storeConfiguration(Configuration.empty().copy(prodRestEnvironment = backend.url))
        val intent = CountryActivity.createClearIntent(app, false)
        val activity = Robolectric.buildActivity(CountryActivity::class.java, intent).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.country_recycler)!!

        await { textViews(list, "Brasil").any() }
        // itemCount minus one must be 3, so the adapter holds one more row than there are
        // countries: four items for three countries.
        assertEquals(3, list.adapter!!.itemCount - 1)
        // findContainingItemView climbs from the Brasil label to its row, so the tap lands on the
        // whole row.
        val brasil = list.findContainingItemView(textViews(list, "Brasil").first())!!
        await { brasil.findViewById<ImageView>(R.id.country_image)!!.drawable != null } // its flag
        tap(brasil)
        tap(activity.findViewById(R.id.continue_button)!!)

        val next = awaitValue { shadowOf(activity).nextStartedActivity }
        assertEquals(Navigator.OnBoarding.className, next.component?.className)
        assertEquals("br", provider.getConfiguration().countryCode)
        assertEquals(backend.graphqlUrl, provider.getConfiguration().prodEnvironment)
    }
}
