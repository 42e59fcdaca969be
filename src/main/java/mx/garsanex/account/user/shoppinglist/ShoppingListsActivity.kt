/*
 * Hosts the shopping lists screen by giving the base activity a layout, a container id and a new
 * ShoppingListsFragment, and createIntent builds the Intent that starts it.
 */
package mx.garsanex.account.user.shoppinglist

import android.content.Context
import android.content.Intent
import android.view.MenuItem

import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

internal class ShoppingListsActivity : CompatFragActivity() {

    companion object {
        fun createIntent(context: Context): Intent =
            Intent(context, ShoppingListsActivity::class.java)
    }

    override fun layoutResId(): Int = R.layout.activity_shopping_lists

    override fun containerId(): Int = mx.garsanex.styling.R.id.frame_container

    override fun fragment(): ShoppingListsFragment = ShoppingListsFragment.newInstance()

    /**
     * The toolbar home (up) button acts as back, and false is returned for every item.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }
        return false
    }
}
