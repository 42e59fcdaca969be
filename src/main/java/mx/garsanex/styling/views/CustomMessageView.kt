package mx.garsanex.styling.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat

import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.CustomMessageLayoutBinding
import mx.garsanex.styling.extension.hideOrShow

/**
 * Compound view that useful to render for example an error UI, just provide the icon, title and
 * any message
 */
class CustomMessageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CustomMessageLayoutBinding

    init {
        // attachToRoot true adds the inflated views under this LinearLayout immediately.
        binding = CustomMessageLayoutBinding.inflate(
            context.getSystemService(
                Context.LAYOUT_INFLATER_SERVICE
            ) as LayoutInflater,
            this,
            true
        )
        // Must run after inflation because it writes title, message and image into the bound
        // views.
        applyAttributes(context, attrs)
    }

    /**
     * Applies any [attribute][attrs] over this [CustomMessageView]
     * */
    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        // Both default-style arguments are zero, so values come from the XML attributes and theme
        // only.
        context.obtainStyledAttributes(
            attrs,
            R.styleable.CustomMessageView,
            0,
            0
        ).apply {
            try {
                // A missing title or message falls back to empty text; a missing image yields
                // null, clearing the image view.
                getString(R.styleable.CustomMessageView_title).orEmpty().also { title ->
                    getString(R.styleable.CustomMessageView_message).orEmpty().also { message ->
                        getDrawable(R.styleable.CustomMessageView_image).also { image ->

                            binding.customMessageTitleTextView.text = title
                            binding.customMessageMessageTextView.text = message
                            binding.customMessageImageView.setImageDrawable(image)
                        }
                    }
                }
            } finally {
                // The typed array must be recycled even if reading throws, hence the finally
                // block.
                recycle()
            }
        }
    }

    /**
     * Updates the image of this [CustomMessageView] from another [icon]
     * */
    fun setImage(@DrawableRes icon: Int) =
        binding.customMessageImageView.setImageDrawable(
            ContextCompat.getDrawable(
                context,
                icon
            )
        )

    /**
     * Updates the [title] of this [CustomMessageView]
     * */
    fun setTitle(@StringRes title: Int) =
        binding.customMessageTitleTextView.setText(context.getString(title))

    /**
     * Updates the [message] of this [CustomMessageView]
     * */
    fun setMessage(@StringRes message: Int) =
        binding.customMessageMessageTextView.setText(context.getString(message))

    /**
     * Renders this [CustomMessageView]
     *
     * @param image: [Int] resource to update image
     * @param title: [Int] resource to update title
     * @param message: [Int] resource to update message
     * @param visible: [Boolean] if [visibility()][View.visibility] will be
     * [View.VISIBLE] or [View.GONE]
     * */
    fun show(
        @DrawableRes image: Int,
        @StringRes title: Int,
        @StringRes message: Int? = null,
        visible: Boolean = true
    ) {
        // Image and title are always replaced; the message keeps its previous text when null is
        // passed.
        setImage(image)
        setTitle(title)
        message?.let { setMessage(it) }
        // Content is updated even when visible is false, so a later reveal shows these values.
        hideOrShow(visible)
    }

    /**
     * Renders the message when no internet connection is found
     * */
    fun showConnectionError() = show(
        R.drawable.ic_no_internet,
        R.string.no_internet_title,
        R.string.seems_dont_have_internet
    )

    /**
     * Renders any generic error that probably isn't related to connection
     * */
    fun showGenericError() =
        show(
            R.drawable.ic_error,
            R.string.we_have_an_issue,
            R.string.but_dont_worry
        )
}
