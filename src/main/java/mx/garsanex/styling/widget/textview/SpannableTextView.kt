/*
 * Shows HTML-formatted text with a clickable string resource appended, in one of two modes. When
 * isSpannable is true, the text goes through truncateTextToMaxLines with 4 once the view has a
 * width. When it is false, the full trimmed text is shown. A click on the appended word calls
 * setText again with the two resource ids swapped and the mode inverted, so each click flips
 * between the two states.
 */
package mx.garsanex.styling.widget.textview

import android.content.Context
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.AttributeSet
import android.view.View
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.text.HtmlCompat
import mx.garsanex.core.extensions.default_
import mx.garsanex.styling.extension.onClickListenerTextView
import mx.garsanex.styling.extension.truncateTextToMaxLines

class SpannableTextView : AppCompatTextView {

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context) : this(context = context, attrs = null)

    fun setText(
        textOriginal: String,
        firsWord: Int,
        secondWord: Int,
        isSpannable: Boolean = true,
    ) {
        val spanned: Spanned =
            HtmlCompat.fromHtml(textOriginal, HtmlCompat.FROM_HTML_MODE_COMPACT)
        // The firsWord resource is the visible label and click target; secondWord only becomes the
        // label after a click.
        val string = context.getString(firsWord)
        if (isSpannable) {
            text = spanned
            // Width is not known until layout; retry once the view has been measured.
            if (this.width <= Int.Companion.default_()) {
                this.post {
                    // isSpannable is omitted here, so the default true applies, which matches the
                    // branch that posted this call.
                    this.setText(
                        textOriginal = textOriginal,
                        firsWord = firsWord,
                        secondWord = secondWord,
                    )
                }
                // Returning early means no click listener is attached until the reposted call
                // runs.
                return
            }
            this.text = SpannableStringBuilder(this.truncateTextToMaxLines(4, spanned))
                .append(string)
        } else {
            // trim drops leading and trailing whitespace, such as newlines, so the single space
            // places the label right after the text.
            this.text = SpannableStringBuilder(spanned.trim())
                .append(" ").append(string)
        }
        onClickListenerTextView(
            Pair(
                string,
                View.OnClickListener {
                    // Swapping ids and negating the flag means a click in the true state shows the
                    // untruncated text with secondWord as the label.
                    setText(
                        textOriginal = textOriginal,
                        firsWord = secondWord,
                        secondWord = firsWord,
                        isSpannable = !isSpannable,
                    )
                },
            ),
        )
    }
}
