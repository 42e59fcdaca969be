package mx.garsanex.testing

import android.Manifest
import android.content.ContentProvider
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.NetworkCapabilities.NET_CAPABILITY_INTERNET
import android.net.NetworkCapabilities.NET_CAPABILITY_VALIDATED
import android.os.Looper
import androidx.room.RoomDatabase
import androidx.test.platform.app.InstrumentationRegistry
import androidx.test.runner.lifecycle.ActivityLifecycleMonitorRegistry
import androidx.test.runner.lifecycle.Stage
import com.segment.analytics.Analytics
import java.lang.reflect.Method
import java.lang.reflect.Modifier
import java.time.Duration
import mx.garsanex.android.App
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The app as Robolectric starts it for each test (robolectric.properties). A device starts the
 * application once per process, but Robolectric builds a new one for every test in the same
 * class loader, so what the previous one left in static state (the Koin context, the Segment
 * client, the Room databases the storage classes keep as singletons) is dropped after each test.
 */
class TestApp : App(), TestLifecycleApplication {
    /**
     * A device grants the manifest's normal permissions at install and creates its content
     * providers before the application; Robolectric does neither.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // and its network reaches the internet (Robolectric's has no capabilities, so the image loaders stay offline)
        val network = getSystemService(ConnectivityManager::class.java)!!
        shadowOf(network).setNetworkCapabilities(network.activeNetwork,
            ShadowNetworkCapabilities.newInstance().also { shadowOf(it).addCapability(NET_CAPABILITY_INTERNET); shadowOf(it).addCapability(NET_CAPABILITY_VALIDATED) })
        packageManager.getPackageInfo(packageName, PackageManager.GET_PROVIDERS).providers.orEmpty().forEach {
            Robolectric.setupContentProvider(Class.forName(it.name) as Class<ContentProvider>, it.authority)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) = Unit
    override fun prepareTest(test: Any) = Unit
    override fun afterTest(method: Method) {
        // Compose recomposes and sends state changes through one main-thread dispatcher per process,
        // which waits for its own message and frame; Robolectric drops the looper's pending ones after
        // the test, and the dispatcher would then wait for ever in the next tests. So the screens
        // still open are closed (their compositions stop asking for frames) and what they left runs.
        val monitor = ActivityLifecycleMonitorRegistry.getInstance()
        listOf(Stage.CREATED, Stage.STARTED, Stage.RESUMED, Stage.PAUSED, Stage.STOPPED, Stage.RESTARTED)
            .flatMap { monitor.getActivitiesInStage(it) }.forEach(InstrumentationRegistry.getInstrumentation()::callActivityOnDestroy)
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        stopKoin()
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.let { field ->
            (field.get(null) as Analytics?)?.let { field.set(null, null); it.shutdown() }
        }
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        ROOM_DATABASES.map { Class.forName(it) }.forEach { type ->
            type.declaredFields
                .filter { Modifier.isStatic(it.modifiers) && RoomDatabase::class.java.isAssignableFrom(it.type) }
                .forEach { field ->
                    field.isAccessible = true
                    (field.get(null) as RoomDatabase?)?.close()
                    field.set(null, null)
                }
        }
    }

    private companion object {
        val ROOM_DATABASES = listOf(
            "mx.garsanex.storage.account.user.data.UserRoomDatabase",
            "mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase",
            "mx.garsanex.storage.orders.data.datasource.local.OrderRoomDatabase",
            "mx.garsanex.storage.categories.data.datasource.local.CategoriesRoomDatabase",
            "mx.garsanex.storage.filters.data.datasource.SearchRoomDatabase",
            "mx.garsanex.storage.products.data.datasource.local.ProductsRoomDatabase",
        )
    }
}
