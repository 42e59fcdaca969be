package mx.garsanex.android.zipcode.ui

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.android.R
import mx.garsanex.styling.views.CompatFragActivity

/**
 * Hosts ZipCodeFragment, which reads its options from this activity's intent extras.
 */
class ZipCodeActivity : CompatFragActivity() {

    override fun fragment() = ZipCodeFragment.newInstance()

    override fun containerId(): Int = R.id.zip_code_container

    override fun layoutResId(): Int = R.layout.activity_zip_code

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home)
            onBackPressedDispatcher.onBackPressed()
        return false
    }

    companion object {

        fun createIntent(context: Context) = Intent(context, ZipCodeActivity::class.java)

        /**
         * Clears the task, so this screen becomes the only activity in it. With homeEntryPoint a
         * valid zip code goes on to the pending deep link (or Home) instead of returning a result.
         */
        fun createClearIntent(context: Context, homeEntryPoint: Boolean) =
            createIntent(context)
                .addFlags(
                    Intent.FLAG_ACTIVITY_CLEAR_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK,
                )
                .putExtra("home_entry_point", homeEntryPoint)
    }
}
