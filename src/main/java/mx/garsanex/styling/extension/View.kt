package mx.garsanex.styling.extension

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.inputmethod.InputMethodManager

private const val DEFAULT_CLICK_INTERVAL = 800

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.hide() {
    visibility = View.GONE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

/**
 * Shows the view when [visibility] is true, otherwise removes it from the layout (GONE).
 */
fun View.hideOrShow(visibility: Boolean) = if (visibility) visible() else hide()

/**
 * Shows the view when [visibility] is true, otherwise hides it keeping its space (INVISIBLE).
 */
fun View.invisibleOrShow(visibility: Boolean) = if (visibility) visible() else invisible()

fun View.isVisible(): Boolean = visibility == View.VISIBLE

val View.isVisible: Boolean
    @JvmName("isVisibleProperty") get() = isVisible()

val View.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(context)

/**
 * Hides the soft keyboard opened for this view's window.
 */
fun View.dismissKeyboard() {
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.hideSoftInputFromWindow(windowToken, 0)
}

/**
 * Focuses the view and opens the soft keyboard for it. Nothing happens without a view.
 */
fun View?.showKeyboard() {
    this ?: return
    requestFocus()
    val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
    imm.showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
}

/**
 * Posts the action to the view's message queue; it is dropped if the view is detached by then.
 */
fun View.safePost(action: () -> Unit) {
    post {
        if (isAttachedToWindow) action()
    }
}

/**
 * Clicks within [singleClickInterval] ms of the last accepted click are dropped.
 */
fun View.setOnSingleClickListener(
    singleClickInterval: Int = DEFAULT_CLICK_INTERVAL,
    onSingleClickListener: (() -> Unit)?
) {
    var lastTimeClicked = 0L
    setOnClickListener {
        val actualTime = SystemClock.elapsedRealtime()
        if (actualTime - lastTimeClicked < singleClickInterval) return@setOnClickListener
        lastTimeClicked = actualTime
        onSingleClickListener?.invoke()
    }
}

/**
 * Draws a rounded background filled with [backgroundColor] and outlined with [strokeColor],
 * wrapped in a ripple of the stroke color when [ripple] is true.
 */
fun View.setStrokeRipple(
    strokeColor: Int,
    ripple: Boolean = false,
    backgroundColor: Int = Color.TRANSPARENT,
    cornerRadius: Float,
    strokeWidth: Float
) {
    val shape = GradientDrawable().apply {
        this.cornerRadius = cornerRadius
        setColor(backgroundColor)
        setStroke(strokeWidth.toInt(), strokeColor)
    }
    background = if (ripple) RippleDrawable(ColorStateList.valueOf(strokeColor), shape, null) else shape
}

/**
 * Sets a background color given as a string such as "#FF0000"; unparseable strings give white.
 */
fun View.setStringBackgroundColor(color: String) {
    setBackgroundColor(color.parseColor())
}
