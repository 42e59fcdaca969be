package mx.garsanex.testing

import android.content.pm.ApplicationInfo
import android.content.pm.PackageInfo
import android.content.pm.Signature
import org.robolectric.Shadows.shadowOf

/**
 * Installs Google Play services and the Play Store as a device has them: enabled system apps, signed
 * with Google's release certificate (the first that the pinned play-services-basement checks), the
 * services at the version play-services-base asks at least. Then GoogleApiAvailability answers SUCCESS.
 */
fun installPlayServices() {
    val known = Class.forName("com.google.android.gms.common.zzm").getDeclaredField("zza").apply { isAccessible = true }.get(null) as Array<*>
    val certificate = Class.forName("com.google.android.gms.common.zzj").getDeclaredMethod("zzf")
        .apply { isAccessible = true }.invoke(known[0]) as ByteArray
    listOf("com.google.android.gms", "com.android.vending").forEach { name ->
        shadowOf(app.packageManager).installPackage(PackageInfo().apply {
            packageName = name
            @Suppress("DEPRECATION")
            versionCode = 12451000
            @Suppress("DEPRECATION")
            signatures = arrayOf(Signature(certificate))
            applicationInfo = ApplicationInfo().apply { packageName = name; flags = ApplicationInfo.FLAG_SYSTEM; enabled = true }
        })
    }
}
