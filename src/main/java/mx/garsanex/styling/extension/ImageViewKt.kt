/*
 * Loads a URL into an ImageView with Glide, using the view's own context for the request.
 */
package mx.garsanex.styling.extension

import android.widget.ImageView
import com.bumptech.glide.Glide
import mx.garsanex.styling.R

fun ImageView.setUrl(url: String) {
    Glide.with(this.context)
        .load(url)
        .into(this)
}

/**
 * Shows the placeholder drawable while the load is in progress.
 */
fun ImageView.setUrlWithPlaceHolder(url: String) {
    Glide.with(this.context)
        .load(url)
        .placeholder(R.drawable.ic_product_placeholder)
        .into(this)
}
