// Stand-in for TouchImageView (com.github.MikeOrtiz:TouchImageView, JitPack only, not served by Maven Central), written from the project's call sites.
package com.ortiz.touchview

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view for a zoomable product image; here it shows the image without pinch zoom. */
open class TouchImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : AppCompatImageView(context, attrs, defStyle)
