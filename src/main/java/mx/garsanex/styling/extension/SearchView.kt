/*
 * Adds SearchView helpers that open the keyboard when the search field gains focus and forward
 * each query change as a String.
 */
package mx.garsanex.styling.extension

import android.widget.SearchView

fun SearchView.showSearchKeyboard() {
    setOnQueryTextFocusChangeListener { view, hasFocus ->
        if (hasFocus) {
            val currentFocus = view.findFocus()
            currentFocus.showKeyboard()
        }
    }
    // Focus is requested after the listener is set so that this focus change opens the keyboard.
    requestFocus()
}

fun SearchView.setOnTextChangedListener(onTextChangedListener: ((String) -> Unit)?) {
    setOnQueryTextListener(object : SearchView.OnQueryTextListener {
        override fun onQueryTextChange(newQuery: String): Boolean {
            onTextChangedListener?.invoke(newQuery)
            // Returning true marks changes as handled, while submit returns false and keeps the
            // widget's default submit behaviour.
            return true
        }

        override fun onQueryTextSubmit(query: String): Boolean {
            return false
        }
    })
}
