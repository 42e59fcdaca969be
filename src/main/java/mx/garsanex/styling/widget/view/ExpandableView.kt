/*
 * A collapsible section: tapping the view shows or hides a container that holds the children
 * declared inside this view in XML. During construction, styled attributes set the title and the
 * starting state. addView sends XML children into the container, and onFinishInflate applies the
 * starting state once those children exist. Each later tap flips isExpanded and fades the
 * container in or out, keeping the controller image's enabled flag equal to that state.
 */
package mx.garsanex.styling.widget.view

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.view.ViewPropertyAnimator
import android.widget.LinearLayout
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import mx.garsanex.core.extensions.default
import mx.garsanex.styling.R
import mx.garsanex.styling.databinding.ExpandableViewBinding
import mx.garsanex.styling.extension.hide
import mx.garsanex.styling.extension.hideOrShow
import mx.garsanex.styling.extension.layoutInflater
import mx.garsanex.styling.extension.setDrawableStart
import mx.garsanex.styling.extension.setOnSingleClickListener
import mx.garsanex.styling.extension.visible

class ExpandableView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = Int.default()
) : ConstraintLayout(context, attrs, defStyleAttr) {

    companion object {
        /**
         * Passed to setOnSingleClickListener as its interval, while ANIMATION_DURATION is the fade
         * length in milliseconds given to ViewPropertyAnimator.
         */
        private const val INTERVAL = 200
        private const val DEFAULT_RESOURCE_ID = 0
        /**
         * Marks a title size left unset, so setTitleTextSize keeps the size from the layout.
         */
        private const val DEFAULT_TEXT_SP = -1f
        private const val ANIMATION_DURATION = 200L
        private const val ANIMATION_ALPHA_START = 0f
        private const val ANIMATION_ALPHA_END = 1f
    }

    private val binding: ExpandableViewBinding = ExpandableViewBinding.inflate(
        layoutInflater, this
    )

    /**
     * Read from the isExpanded attribute in applyAttributes and flipped on each tap; true means
     * the container is shown.
     */
    private var isExpanded: Boolean = Boolean.default()

    init {
        applyAttributes(context, attrs)
        initExpandableClickListener()
    }

    // The view's own children stay in the layout; any other child goes into the expandable container.
    override fun addView(child: View?, index: Int, params: ViewGroup.LayoutParams?) {
        // These ids belong to this view's own layout, so inflating the binding adds them directly;
        // a child declared inside ExpandableView in XML, such as a TextView, lands in
        // containerChild at the given index.
        when (child?.id) {
            R.id.title_text_view,
            R.id.controller_image_view,
            R.id.container_child -> super.addView(child, index, params)
            else -> binding.containerChild.addView(child, index, params)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()

        // Runs after the XML children are added, so the container starts with the visibility read
        // from attributes in init.
        binding.containerChild.hideOrShow(isExpanded)
        binding.controllerImageView.isEnabled = isExpanded
    }

    private fun applyAttributes(context: Context, attributeSet: AttributeSet?) {
        context.obtainStyledAttributes(
            attributeSet,
            R.styleable.ExpandableView,
            Int.default(),
            Int.default()
        ).apply {
            // Recycling in finally returns the TypedArray even when a read or a setter throws.
            try {
                val titleText = getString(R.styleable.ExpandableView_title_text).orEmpty()
                // getDimension converts sp or dp to pixels, so 16sp at a scaled density of 2 gives
                // 32f, which is why setTitleTextSize uses COMPLEX_UNIT_PX.
                val titleTextSize = getDimension(
                    R.styleable.ExpandableView_title_text_size,
                    DEFAULT_TEXT_SP
                )
                // Resource id 0 is never a valid Android resource, so DEFAULT_RESOURCE_ID means no
                // font or drawable was given.
                val titleFontFamily = getResourceId(
                    R.styleable.ExpandableView_title_font_family,
                    DEFAULT_RESOURCE_ID
                )
                val titleStartDrawable = getResourceId(
                    R.styleable.ExpandableView_title_start_drawable,
                    DEFAULT_RESOURCE_ID
                )
                this@ExpandableView.isExpanded = getBoolean(
                    R.styleable.ExpandableView_isExpanded,
                    Boolean.default()
                )

                setTitle(titleText)
                setTitleTextSize(titleTextSize)
                setTitleFontFamily(titleFontFamily)
                setTitleStartDrawable(titleStartDrawable)
            } finally {
                recycle()
            }
        }
    }

    private fun initExpandableClickListener() {
        binding.root.setOnSingleClickListener(
            INTERVAL
        ) {
            handleExpandableState()
        }
    }

    private fun handleExpandableState() {
        // The state flips first and the new value picks the animation, so a tap while expanded
        // makes isExpanded false and runs collapse().
        isExpanded = !isExpanded

        when (!isExpanded) {
            true -> collapse()
            else -> expand()
        }
        binding.controllerImageView.isEnabled = isExpanded
    }

    private fun collapse(): ViewPropertyAnimator {
        val containerChild = binding.containerChild

        // Starting from full opacity and hiding only in onAnimationEnd keeps the content visible
        // while it fades out.
        containerChild.alpha = ANIMATION_ALPHA_END
        return containerChild.animateContainerChild(
            ANIMATION_ALPHA_START,
            object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    containerChild.hide()
                }
            }
        )
    }

    private fun expand(): ViewPropertyAnimator {
        val containerChild = binding.containerChild

        // Alpha goes to 0 before visible() so the container does not flash at full opacity before
        // fading in.
        containerChild.alpha = ANIMATION_ALPHA_START
        containerChild.visible()
        return containerChild.animateContainerChild(ANIMATION_ALPHA_END)
    }

    private fun LinearLayout.animateContainerChild(
        alpha: Float,
        listener: AnimatorListenerAdapter? = null
    ): ViewPropertyAnimator {
        val transition = animate()
        transition.setDuration(ANIMATION_DURATION)
        transition.alpha(alpha)
        // setListener replaces any earlier listener, so expand's null keeps the hide from collapse
        // off the fade-in; the animation starts on its own on the next frame.
        transition.setListener(listener)

        return transition
    }

    fun setTitle(title: String) {
        binding.titleTextView.text = title
    }

    private fun setTitleTextSize(textSize: Float) {
        if (textSize != DEFAULT_TEXT_SP) {
            binding.titleTextView.setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                textSize,
            )
        }
    }

    private fun setTitleFontFamily(fontId: Int) {
        if (fontId != DEFAULT_RESOURCE_ID) {
            binding.titleTextView.typeface = ResourcesCompat.getFont(context, fontId)
        }
    }

    private fun setTitleStartDrawable(drawableId: Int) {
        if (drawableId != DEFAULT_RESOURCE_ID) {
            binding.titleTextView.setDrawableStart(drawableId)
            // Spacing between the start drawable and the title text, applied only when a drawable
            // was set.
            binding.titleTextView.compoundDrawablePadding =
                resources.getDimensionPixelSize(R.dimen.space_8)
        }
    }
}
