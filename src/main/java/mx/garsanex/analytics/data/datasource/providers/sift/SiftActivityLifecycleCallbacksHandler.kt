/*
 * Hooks Sift into every activity's lifecycle. Each created activity opens Sift with the account
 * and beacon configuration and starts collection; started and resumed activities resume it, and
 * paused ones pause it. The stopped, save-state and destroyed callbacks do nothing.
 */
package mx.garsanex.analytics.data.datasource.providers.sift

import android.app.Activity
import android.app.Application
import android.os.Bundle
import siftscience.android.Sift

internal class SiftActivityLifecycleCallbacksHandler : Application.ActivityLifecycleCallbacks {

    override fun onActivityCreated(activity: Activity, bundle: Bundle?) {
        // This runs on every activity creation, not once per process, so Sift.open is called again
        // for each new activity.
        Sift.open(
            activity,
            Sift.Config.Builder()
                .withAccountId("YOUR_SIFT_ACCOUNT_ID")
                .withBeaconKey("YOUR_SIFT_BEACON_KEY")
                .build()
        )
        Sift.collect()
    }

    override fun onActivityStarted(activity: Activity) {
        Sift.resume(activity)
    }

    override fun onActivityResumed(activity: Activity) {
        Sift.resume(activity)
    }

    override fun onActivityPaused(activity: Activity) {
        Sift.pause()
    }

    override fun onActivityStopped(activity: Activity) {
    }

    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
    }

    override fun onActivityDestroyed(activity: Activity) {
    }
}
