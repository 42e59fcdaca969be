/*
 * Hosts the URL-change screen by giving its base class a DynamicURLFragment, the container id and
 * the layout to place it in, and offers a plain intent for starting it.
 */
package mx.garsanex.account.user.settings.url

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class DynamicURLActivity : CompatFragActivity() {

    override fun fragment() = DynamicURLFragment.newInstance()

    override fun containerId() = R.id.dynamic_url_container

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The toolbar's home arrow goes back, and every item, home included, reports false.
        if (item.itemId == android.R.id.home)
            super.onBackPressed()
        return false
    }

    override fun layoutResId() = R.layout.activity_dynamic_url

    companion object {

        fun createClearIntent(context: Context) = Intent(context, DynamicURLActivity::class.java)
    }
}
