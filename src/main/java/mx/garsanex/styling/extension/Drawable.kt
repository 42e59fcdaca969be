package mx.garsanex.styling.extension

import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import androidx.core.graphics.drawable.DrawableCompat

/**
 * Fills a shape drawable with [color]; any other drawable is tinted with it.
 */
fun Drawable.setColor(color: Int) {
    if (this is GradientDrawable) setColor(color) else DrawableCompat.setTint(this, color)
}
