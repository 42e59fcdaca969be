/*
 * Makes the item at bannerIndex take two grid spans and every other item take one.
 */
package mx.garsanex.search.products.legacy

import androidx.recyclerview.widget.GridLayoutManager

class BannerSpanSizeLookup(
    private val bannerIndex: Int
) : GridLayoutManager.SpanSizeLookup() {
    override fun getSpanSize(position: Int): Int =
        if (position == bannerIndex) 2 else 1
}
