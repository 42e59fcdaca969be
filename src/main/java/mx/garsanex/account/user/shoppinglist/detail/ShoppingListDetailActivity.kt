package mx.garsanex.account.user.shoppinglist.detail

import android.content.Context
import android.content.Intent
import android.view.MenuItem
import mx.garsanex.account.R
import mx.garsanex.styling.views.CompatFragActivity

class ShoppingListDetailActivity: CompatFragActivity() {

    override fun layoutResId(): Int = R.layout.activity_shopping_list_detail

    override fun containerId(): Int = R.id.shopping_list_detail_container

    override fun fragment(): ShoppingListDetailFragment = ShoppingListDetailFragment.newInstance()

    /**
     * The home (up) button triggers back navigation, and false is returned for every item,
     * including home.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            super.onBackPressed()
        }

        return false
    }

    companion object {
        const val SHOPPING_LIST_ID = "shopping_list_id"
        const val SHOPPING_LIST_NAME = "shopping_list_name"
        const val SHOPPING_LIST_AMOUNT = "shopping_list_amount"

        /**
         * Only the id and name extras are set here. The context may be null and is passed straight
         * to the Intent constructor.
         */
        fun createIntent(
            context: Context?,
            shoppingListId: String,
            shoppingListName: String
        ): Intent {
            return Intent(context, ShoppingListDetailActivity::class.java)
                .putExtra(SHOPPING_LIST_ID, shoppingListId)
                .putExtra(SHOPPING_LIST_NAME, shoppingListName)
        }
    }
}
