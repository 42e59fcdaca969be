/*
 * Builds a Badge from an attribute set under the app theme. It checks that white, given for both
 * badge colours, reaches the inner TextView and the GradientDrawable background.
 */
package mx.garsanex.styling.widget.button

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.ContextThemeWrapper
import android.widget.TextView
import androidx.test.ext.junit.runners.AndroidJUnit4
import mx.garsanex.styling.R
import mx.garsanex.testing.app
import mx.garsanex.testing.descendants
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric

@RunWith(AndroidJUnit4::class)
class BadgeTest {

    /** A layout's white badge colours are applied like any other colour. */
    @Test
    fun whiteBackgroundAndTextColoursAreApplied() {
        val attrs = Robolectric.buildAttributeSet()
            .addAttribute(R.attr.badge_background_color, "#FFFFFFFF")
            .addAttribute(R.attr.badge_text_color, "#FFFFFFFF")
            .build()
        val badge = Badge(ContextThemeWrapper(app, R.style.AppTheme), attrs)
        // single() also checks that the badge holds exactly one TextView.
        val text = descendants(badge).filterIsInstance<TextView>().single()
        assertEquals(Color.WHITE, text.currentTextColor)
        // The fill is read as the default of the drawable's colour state list.
        assertEquals(Color.WHITE, (badge.background as GradientDrawable).color?.defaultColor)
    }
}
