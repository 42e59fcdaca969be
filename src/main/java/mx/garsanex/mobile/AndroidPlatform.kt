/*
 * Reports the Android platform name, tagged with the device's SDK level.
 */
package mx.garsanex.mobile

import android.os.Build

class AndroidPlatform : Platform {
	override val name: String = "Android ${Build.VERSION.SDK_INT}"
}
