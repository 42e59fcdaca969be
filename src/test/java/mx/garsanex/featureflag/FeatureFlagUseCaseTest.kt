/*
 * Builds the splash Dagger component with a plain FragmentActivity and the app's core component.
 * It reads the FeatureFlagUseCase from the component through the provided helper. A flag
 * GrowthBook has no value for should come back as Result.Success(false), not as an error.
 */
package mx.garsanex.featureflag

import androidx.fragment.app.FragmentActivity
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.di.splash.DaggerSplashComponent
import mx.garsanex.core.di.provided
import mx.garsanex.core.flow.Result
import mx.garsanex.featureflag.domain.FeatureFlagUseCase
import mx.garsanex.testing.app
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class FeatureFlagUseCaseTest {

    @Test
    fun aFlagGrowthBookHasNoValueForIsOff() {
        // Any FragmentActivity the component's builder accepts is enough here; no splash screen is
        // needed.
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val component = DaggerSplashComponent.builder().activity(activity).coreComponent(app.coreComponent).build()
        // provided reads the component's private provider field by reflection and calls get on it.
        val featureFlags: FeatureFlagUseCase = component.provided("featureFlagUseCaseProvider")

        // getFeatureValueV2 is a suspend call, so runBlocking waits for its result before
        // comparing.
        assertEquals(Result.Success(false), runBlocking { featureFlags.getFeatureValueV2("mobile_new_signup") })
    }
}
