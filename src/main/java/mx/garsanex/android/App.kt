/*
 * The core component is the root of the graph: the analytics and shared components are built from
 * it, and the top-level helpers reach it through the application context.
 */
package mx.garsanex.android

import android.app.Application
import android.content.Context
import com.google.android.libraries.places.api.Places
import mx.garsanex.analytics.di.AnalyticsConfigComponent
import mx.garsanex.analytics.di.DaggerAnalyticsConfigComponent
import mx.garsanex.android.di.shared.DaggerAndroidSharedComponent
import mx.garsanex.core.di.CoreComponent
import mx.garsanex.core.di.DaggerCoreComponent
import mx.garsanex.core.navigation.AppNavigation
import mx.garsanex.mobile.di.initKoin
import mx.garsanex.mobile.initLogger

/**
 * Holds the app-wide Dagger components that every feature component depends on, and starts what
 * the screens expect to be running: navigation by class name, Koin (mobile), logging, Places
 * and the analytics providers.
 */
open class App : Application() {

    /**
     * Built on first access by Kotlin's default synchronized lazy, so all callers share one
     * instance; onCreate forces it at the latest.
     */
    val coreComponent: CoreComponent by lazy {
        DaggerCoreComponent.builder().application(this).build()
    }

    /**
     * Building this also forces coreComponent, which it takes as its dependency.
     */
    val analyticsConfigComponent: AnalyticsConfigComponent by lazy {
        DaggerAnalyticsConfigComponent.builder().coreComponent(coreComponent).build()
    }

    override fun onCreate() {
        super.onCreate()
        // Assigned before the rest of startup, so it is set for any code that runs afterwards.
        AppNavigation.packageName = packageName
        initLogger()
        Places.initialize(this, BuildConfig.GOOGLE_PLACES_KEY)
        val shared = DaggerAndroidSharedComponent.builder().coreComponent(coreComponent).build()
        // Koin starts with four objects taken from the Dagger graph.
        initKoin(
            coreComponent.provideLoggingInterceptor(),
            shared.provideAndroidPlatformHeaders(),
            shared.provideGetAuthTokenUseCase(),
            shared.provideGetZipCodeUseCase()
        )
        with(analyticsConfigComponent) {
            provideSiftConfigProvider().initSift()
            provideInstabugConfigProvider().initInstabug()
            provideSegmentConfigProvider().initSegment()
            provideBrazeConfigProvider().initBraze()
        }
    }
}

/**
 * Without this JVM name, this function and the extension below would both compile to a static
 * coreComponent(Context) in the same file class and clash.
 */
@JvmName("coreComponentOf")
fun coreComponent(context: Context): CoreComponent = context.coreComponent()

/**
 * Throws ClassCastException if the application object is not an App.
 */
fun Context.coreComponent(): CoreComponent = (applicationContext as App).coreComponent

fun analyticsConfigComponent(context: Context): AnalyticsConfigComponent =
    (context.applicationContext as App).analyticsConfigComponent
