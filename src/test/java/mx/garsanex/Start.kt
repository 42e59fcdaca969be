package mx.garsanex

import android.app.Activity
import android.view.View
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.app
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.descendants
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.texts
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/**
 * The start (README): the host's part. Runs the stand-in backend on this machine, points the app
 * at it through its own settings, launches the manifest's launcher activity under Robolectric,
 * follows the screens it opens and prints the one it reaches with its visible texts.
 * `mvn -o -q test -Dtest=Start`
 */
@RunWith(AndroidJUnit4::class)
class Start {

    @Test
    fun start() = StubBackend().use { backend ->
        pointAppAt(backend)
        var intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        var screen: Activity
        while (true) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(intent.component!!.className) as Class<Activity>
            screen = Robolectric.buildActivity(type, intent).setup().get()
            intent = runCatching { awaitValue(5_000) { shadowOf(screen).nextStartedActivity } }.getOrNull() ?: break
        }
        println("Screen: ${screen.javaClass.name}")
        visibleTexts(screen.window.decorView).forEach { println("  $it") }
    }

    private fun visibleTexts(root: View): List<String> = descendants(root).filter { it.isShown }.flatMap { view ->
        when (view) {
            is TextView -> sequenceOf(view.text.toString())
            is ViewRootForTest -> view.texts().asSequence()
            else -> emptySequence()
        }
    }.filter { it.isNotBlank() }.toList()
}
