/*
 * Opens the settings screen and follows its About entry into AboutFragment. The About row is
 * picked out of the preference list by its title. With pointAppAt given no country, its summary
 * must be the mx_summary_about text. After the tap, the fragment's composed texts must be only the
 * version line, and the shared toolbar title must change from the settings title to
 * mx_title_about.
 */
package mx.garsanex.account.user.settings

import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.account.R
import mx.garsanex.account.user.composedTexts
import mx.garsanex.account.user.rows
import mx.garsanex.account.user.settings.about.AboutFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.signIn
import mx.garsanex.testing.tap
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class SettingsTest {

    @Test
    fun aboutOpensWithTheCountrysTexts() = StubBackend().use { backend ->
        pointAppAt(backend)
        signIn()
        val activity = Robolectric.buildActivity(SettingsActivity::class.java).setup().get()

        val toolbar = activity.findViewById<androidx.appcompat.widget.Toolbar>(R.id.settings_toolbar)!!
        assertEquals(activity.getString(R.string.title_settings), toolbar.title)
        val about = activity.rows(androidx.preference.R.id.recycler_view)
            .single { it.findViewById<TextView>(android.R.id.title)?.text == activity.getString(R.string.about_title) }
        assertEquals(activity.getString(mx.garsanex.internationalization.R.string.mx_summary_about),
            about.findViewById<TextView>(android.R.id.summary)!!.text)
        tap(about)

        val aboutScreen = awaitValue { activity.supportFragmentManager.fragments.filterIsInstance<AboutFragment>().singleOrNull()?.view }
        // composedTexts must equal a one-item list, so any extra text on the About screen fails
        // the test; 16.3.5 is the value filled into about_version.
        assertEquals(listOf(activity.getString(R.string.about_version, "16.3.5")), aboutScreen.composedTexts())
        assertEquals(activity.getString(mx.garsanex.internationalization.R.string.mx_title_about), toolbar.title)
    }
}
