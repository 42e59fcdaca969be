package mx.garsanex.styling.widget.button

import android.view.ContextThemeWrapper
import android.view.View
import android.widget.ProgressBar
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.button.MaterialButton
import mx.garsanex.styling.R
import mx.garsanex.testing.app
import mx.garsanex.testing.descendants
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class ProgressBarButtonTest {

    /** The pay, sign-in and save buttons: while work runs the word gives way to the
     *  progress bar and clicks are refused; after it the word comes back. A hidden button keeps its state. */
    @Test
    fun progressHidesTheWordAndRefusesClicksUntilItEnds() {
        val attrs = Robolectric.buildAttributeSet().addAttribute(R.attr.text, "Pay").build()
        val button = ProgressBarButton(ContextThemeWrapper(app, R.style.AppTheme), attrs)
        val inner = descendants(button).filterIsInstance<MaterialButton>().single()
        val progress = descendants(button).filterIsInstance<ProgressBar>().single()
        assertEquals("Pay", inner.text.toString())

        button.showProgress(true)
        assertEquals("", inner.text.toString())
        assertFalse(inner.isClickable)
        assertEquals(View.VISIBLE, progress.visibility)

        button.showProgress(false)
        assertEquals("Pay", inner.text.toString())
        assertTrue(inner.isClickable)
        assertTrue(progress.visibility != View.VISIBLE)

        button.visibility = View.GONE
        button.showProgressIfVisible(true)
        assertEquals("Pay", inner.text.toString())
    }
}
