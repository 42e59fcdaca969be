/*
 * Adapts TextWatcher to one lambda that gets each onTextChanged call's arguments unchanged; the
 * before and after callbacks do nothing.
 */
package mx.garsanex.styling.listeners

import android.text.Editable
import android.text.TextWatcher

class OnTextChangedWatcher(private val textChanged: (CharSequence?, Int, Int, Int) -> Unit) : TextWatcher {
    override fun afterTextChanged(s: Editable?) {}

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        textChanged(s, start, before, count)
    }
}
