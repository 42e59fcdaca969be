/*
 * Inflates layouts into a ViewGroup and gets a LayoutInflater from a Context or a View's context.
 */
package mx.garsanex.styling.extension

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes

/**
 * Inflates a layout in the ViewGroup.
 */
fun ViewGroup.inflate(@LayoutRes layoutId: Int, attachToRoot: Boolean = false): View {
    // With attachToRoot true, inflate adds the views to this ViewGroup and returns this ViewGroup,
    // not the inflated view; with false, this only supplies layout params.
    return LayoutInflater.from(context).inflate(layoutId, this, attachToRoot)
}

fun Context.getLayoutInflater(): LayoutInflater = LayoutInflater.from(this)

fun View.getLayoutInflater(): LayoutInflater = LayoutInflater.from(context)
