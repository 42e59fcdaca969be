/*
 * A Robolectric test of DistrictActivity against a StubBackend, where a district is picked from a
 * list instead of a zip code being typed. It reads one district's coverage dialog before any pick,
 * then picks another district and continues. The picked district's zip code should end up in the
 * location Room database, and HomeActivity should be started. coverageDialog finds the dialog
 * fragment, which is nested one level below the activity's fragments.
 */
package mx.garsanex.android.zipcode

import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import androidx.test.ext.junit.runners.AndroidJUnit4
import kotlinx.coroutines.runBlocking
import mx.garsanex.android.R
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.android.zipcode.district.DistrictActivity
import mx.garsanex.android.zipcode.district.DistrictCoverageDialogFragment
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.storage.account.location.data.datasource.local.LocationAddressLocalDataSource
import mx.garsanex.storage.account.location.data.datasource.local.LocationRoomDatabase
import mx.garsanex.testing.app
import mx.garsanex.testing.await
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.pointAppAt
import mx.garsanex.testing.tap
import mx.garsanex.testing.textViews
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf

/** The shopper picks a district instead of typing a zip code, and can read its coverage. */
@RunWith(AndroidJUnit4::class)
class DistrictActivityTest {

    @Test
    fun limitedCoverageIsExplainedAndThePickedDistrictGivesTheZipCode() = StubBackend().use { backend ->
        pointAppAt(backend)
        // createIntent supplies the intent the activity expects. setup() takes it through create,
        // start and resume.
        val activity = Robolectric.buildActivity(DistrictActivity::class.java, DistrictActivity.createIntent(app)).setup().get()
        val list = activity.findViewById<RecyclerView>(R.id.district_recycler)!!
        // Both rows must be bound before either one is looked up by its text.
        await { textViews(list, "Barranco").any() && textViews(list, "Miraflores").any() }

        // the coverage label is read before any district is picked
        val barranco = list.findContainingItemView(textViews(list, "Barranco").first())!!
        // Tapping the limited-coverage label inside the Barranco row opens
        // DistrictCoverageDialogFragment.
        tap(barranco.findViewById<android.view.View>(R.id.coverage_limited_text_view)!!)
        // The fragment can exist before its dialog is shown, so this waits for isShowing as well.
        val dialog = awaitValue { coverageDialog(activity)?.takeIf { it.dialog?.isShowing == true } }
        // The dialog text is built from the district_full_name string, formatted with the district
        // name and its zip code.
        assertTrue(textViews(dialog.dialog!!.window!!.decorView, app.getString(R.string.district_full_name, "Barranco", "15063")).any())
        dialog.dismiss()

        // Tapping the row selects Miraflores. Continue then acts on that selection.
        tap(list.findContainingItemView(textViews(list, "Miraflores").first())!!)
        tap(activity.findViewById(R.id.continue_button)!!)

        assertEquals(HomeActivity::class.java.name, awaitValue { shadowOf(activity).nextStartedActivity }.component?.className)
        // 15074 is the zip code the backend gives Miraflores, not the one shown for Barranco in
        // the dialog.
        val stored = runBlocking { LocationAddressLocalDataSource(LocationRoomDatabase.getInstance(app).locationDao()).getZipCode() }
        assertEquals("15074", stored)
    }

    /**
     * The search covers only the child fragment managers of top-level fragments. It returns null
     * until the dialog fragment has been added.
     */
    private fun coverageDialog(activity: FragmentActivity) = activity.supportFragmentManager.fragments
        .flatMap { it.childFragmentManager.fragments }.filterIsInstance<DistrictCoverageDialogFragment>().firstOrNull()
}
