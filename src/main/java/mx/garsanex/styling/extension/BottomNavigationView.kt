package mx.garsanex.styling.extension

import com.google.android.material.bottomnavigation.BottomNavigationView

/** pass an id of the item menu and it will be selected and checked */
fun BottomNavigationView.checkItem(id: Int) {
    try {
        selectedItemId = id

        // Posted so the checked state is applied after the selection above takes effect.
        this.post {
            val menuItem = menu.findItem(id)
            // An unknown id leaves the menu unchanged.
            menuItem?.let { it.isChecked = true }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

/**
 * Unlike checkItem, selectedItemId is left unchanged; only the checked state moves.
 */
fun BottomNavigationView.checkItemIcon(id: Int) {
    try {
        this.post {
            val menuItem = menu.findItem(id)
            menuItem?.let { it.isChecked = true }
        }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}
