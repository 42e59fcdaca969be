package mx.garsanex.styling.extension

import android.graphics.Paint
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.text.HtmlCompat
import androidx.core.widget.TextViewCompat
import mx.garsanex.core.extensions.default_
import mx.garsanex.core.extensions.empty

/**
 * Returns the text from the TextView as a String.
 */
fun TextView.getString(): String = text.toString()

val TextView.string: String
    @JvmName("string") get() = getString()

/**
 * Trims the text from the TextView and returns
 * it as a string.
 */
fun TextView.getTrimmedString(): String = text.toString().trim()

val TextView.trimmedString: String
    @JvmName("trimmedString") get() = getTrimmedString()

/**
 * Adds a strike through to the text
 */
fun TextView.strikeThrough() {
    // OR sets only the strike-through bit and keeps any other paint flags already on the text.
    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
}

/**
 * Removes the strike through from the text
 */
fun TextView.unStrikeThrough() {
    // AND with the inverted mask clears only that bit. Calling this when no strike-through is set
    // changes nothing.
    paintFlags = paintFlags and Paint.STRIKE_THRU_TEXT_FLAG.inv()
}

/**
 * Sets the drawable to the start of the TextView,
 * removes the other drawables.
 */
fun TextView.setDrawableStart(@DrawableRes drawableId: Int) {
    // All four positions are written on each call, so drawables on the other sides are replaced.
    setCompoundDrawablesWithIntrinsicBounds(drawableId, Int.default_(), Int.default_(), Int.default_())
}

/**
 * Sets the drawable to the top of the TextView,
 * removes the other drawables.
 */
fun TextView.setDrawableTop(@DrawableRes drawableId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(Int.default_(), drawableId, Int.default_(), Int.default_())
}

/**
 * Sets the drawable to the start and the end of the TextView,
 * removes the other drawables.
 */
fun TextView.setDrawableStartEnd(@DrawableRes drawableStartId: Int, @DrawableRes drawableEndId: Int) {
    setCompoundDrawablesWithIntrinsicBounds(drawableStartId, Int.default_(), drawableEndId, Int.default_())
}

/**
 * Sets the color for the existing drawables.
 */
fun TextView.setDrawableColor(@ColorRes colorId: Int) {
    // Only the tint changes. The drawables already set stay where they are.
    TextViewCompat.setCompoundDrawableTintList(this, context.colorStateList(colorId))
}

/**
 * Binds HTML text to the TextView. Hide the text when the string is empty.
 */
fun TextView.bindHtmlText(textValue: String) {
    hideOrShow(textValue.isNotEmpty())
    // Compact mode separates block elements with a single line break. Whitespace-only input counts
    // as non-empty and stays visible.
    this.text = HtmlCompat.fromHtml(textValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Binds HTML text to the TextView. Keep visible the TextView despite
 * the text is empty.
 */
fun TextView.bindOnlyHtmlText(textValue: String) {
    this.text = HtmlCompat.fromHtml(textValue, HtmlCompat.FROM_HTML_MODE_COMPACT)
}

/**
 * Removes all drawables from the TextView.
 */
fun TextView.clearDrawables() {
    setCompoundDrawablesWithIntrinsicBounds(Int.default_(), Int.default_(), Int.default_(), Int.default_())
}

/**
 * Shows/hides the view depending [message] not empty.
 */
fun TextView.showOrHide(message: String) {
    // An empty message also clears the old text, so stale text is not left behind while hidden.
    val text = if (message.isNotEmpty()) {
        visible()
        message
    } else {
        hide()
        String.empty()
    }
    this.text = text
}
