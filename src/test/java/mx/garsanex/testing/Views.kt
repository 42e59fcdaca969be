package mx.garsanex.testing

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.view.WindowManagerGlobal
import android.widget.TextView
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import java.time.Duration
import kotlin.math.abs
import org.robolectric.Shadows.shadowOf

/**
 * Clicks [view] as a finger would: the clock first moves past the app's double-tap guard
 * (setOnSingleClickListener drops clicks within a second of the last, counted from boot). A
 * compound widget (e.g. a progress button) is clicked on the inner view that holds the listener.
 */
fun tap(view: View) {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
    (descendants(view).firstOrNull { it.hasOnClickListeners() } ?: view).performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** The views under [root] (itself included), depth first. */
fun descendants(root: View): Sequence<View> = sequence {
    yield(root)
    if (root is ViewGroup) for (i in 0 until root.childCount) yieldAll(descendants(root.getChildAt(i)))
}

/** The text views under [root] showing exactly [text]. */
/** The root views of the app's open windows (activities, dialogs, sheets), oldest first. */
fun windowRoots(): List<View> = WindowManagerGlobal.getInstance().run { viewRootNames.map { getRootView(it) } }

fun textViews(root: View, text: String) = descendants(root).filterIsInstance<TextView>().filter { it.text.toString() == text }

/** The texts a Compose root shows: its semantics tree's, depth first. */
fun RootForTest.texts(): List<String> {
    fun SemanticsNode.texts(): List<String> =
        config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } + children.flatMap { it.texts() }
    return semanticsOwner.unmergedRootSemanticsNode.texts()
}

/**
 * Taps what the Compose views under [root] show as [label] (its text or content description), once
 * it is there and enabled: the click of its node, merged as a user reads a button with its label. Frames run
 * meanwhile (Compose draws on frame callbacks).
 */
fun tap(root: View, label: String) {
    fun SemanticsNode.shows() = (config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text } +
        config.getOrNull(SemanticsProperties.ContentDescription).orEmpty()).contains(label)
    val node = awaitValue {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        descendants(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = true) }
            .firstOrNull { SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config && it.shows() }
    }
    node.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Taps the enabled button on the right ([right]) or left of the text [label], the nearest in height, then across:
 * an icon button without a label of its own, as a stepper's +/- beside its quantity or a product card's + above its name.
 */
fun tapButtonBeside(root: View, label: String, right: Boolean) {
    val button = awaitValue {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(16))
        val nodes = descendants(root).filterIsInstance<RootForTest>().flatMap { it.semanticsOwner.getAllSemanticsNodes(mergingEnabled = false) }
        fun SemanticsNode.center() = positionInWindow + Offset(size.width / 2f, size.height / 2f) // unclipped: below a sheet's fold too
        val at = nodes.firstOrNull { node -> node.config.getOrNull(SemanticsProperties.Text).orEmpty().any { it.text == label } }?.center()
        nodes.filter { at != null && SemanticsActions.OnClick in it.config && SemanticsProperties.Disabled !in it.config &&
            it.config.getOrNull(SemanticsProperties.Role) == Role.Button && (it.center().x > at.x) == right }
            .minWithOrNull(compareBy({ abs(it.center().y - at!!.y) }, { abs(it.center().x - at!!.x) }))
    }
    button.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}
