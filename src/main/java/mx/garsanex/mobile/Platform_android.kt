/*
 * Supplies the Android Platform and points Napier's logging at DebugAntilog.
 */
package mx.garsanex.mobile

import io.github.aakira.napier.DebugAntilog
import io.github.aakira.napier.Napier

fun getPlatform(): Platform = AndroidPlatform()

fun initLogger() {
	Napier.base(DebugAntilog())
}
