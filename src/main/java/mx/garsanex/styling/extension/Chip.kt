/*
 * Loads an image URL with Glide and sets it as the chip's icon, or sets an error drawable if
 * loading fails. The request is preloaded instead of being bound to a view target, so the icon is
 * set inside the listener callbacks.
 */
package mx.garsanex.styling.extension

import android.graphics.drawable.Drawable
import androidx.appcompat.content.res.AppCompatResources
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.chip.Chip
import mx.garsanex.styling.R

fun Chip.loadUrl(url: String) {
    Glide.with(this)
        .asDrawable()
        .load(url)
        .listener(object : RequestListener<Drawable> {
            override fun onResourceReady(
                resource: Drawable,
                model: Any,
                target: Target<Drawable>,
                dataSource: DataSource,
                isFirstResource: Boolean
            ): Boolean {

                this@loadUrl.chipIcon = resource

                // Returning false lets Glide carry on with its own target handling after the icon
                // is set.
                return false
            }

            override fun onLoadFailed(
                e: GlideException?,
                model: Any?,
                target: Target<Drawable>,
                isFirstResource: Boolean
            ): Boolean {
                this@loadUrl.chipIcon = AppCompatResources.getDrawable(context, R.drawable.ic_error)
                return false
            }
        })
        .preload()
}
