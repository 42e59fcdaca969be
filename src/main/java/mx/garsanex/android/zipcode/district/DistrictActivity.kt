/*
 * Names the fragment, container id and layout for its CompatFragActivity base, and routes the
 * toolbar home item to back navigation.
 */
package mx.garsanex.android.zipcode.district

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.android.R
import mx.garsanex.styling.views.CompatFragActivity

/**
 * Hosts DistrictFragment, which reads its "entry_point" extra from this activity's intent.
 */
class DistrictActivity : CompatFragActivity() {

    override fun fragment() = DistrictFragment.newInstance()

    override fun containerId(): Int = R.id.district_container

    override fun layoutResId(): Int = R.layout.activity_district

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        // Returns false even after handling home, so other handlers may still see the item.
        return false
    }

    companion object {

        /**
         * The intent carries no extras.
         */
        fun createIntent(context: Context) = Intent(context, DistrictActivity::class.java)
    }
}
