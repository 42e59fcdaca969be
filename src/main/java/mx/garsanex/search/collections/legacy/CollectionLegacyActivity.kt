/*
 * Hosts the Algolia collection fragment in R.id.collection_container of
 * R.layout.activity_collection and handles the up and back buttons. The toolbar home button reuses
 * onBackPressed, so both paths share the task-root check.
 */
package mx.garsanex.search.collections.legacy

import android.os.Bundle
import android.view.MenuItem
import mx.garsanex.android.home.HomeActivity
import mx.garsanex.search.R
import mx.garsanex.search.collections.legacy.algolia.CollectionAlgoliaFragment
import mx.garsanex.search.di.initDagger
import mx.garsanex.styling.views.CompatActivity

class CollectionLegacyActivity : CompatActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initDagger(this)

        // Adding the fragment only on first creation keeps a second copy from being stacked over
        // the one the fragment manager restores.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                    .add(R.id.collection_container, CollectionAlgoliaFragment.newInstance())
                    .commit()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            onBackPressed()
            // Returns false even after handling it, so the event is reported as not consumed.
            false
        }
        else -> false
    }

    override fun onBackPressed() {
        // With nothing behind this screen, go to home instead of leaving the app
        if (isTaskRoot) {
            openHomeActivity()
        } else {
            super.onBackPressed()
        }
    }

    private fun openHomeActivity() = startActivity(HomeActivity.createClearIntent(this))

    override fun layoutResId(): Int = R.layout.activity_collection
}
