package mx.garsanex.account.user

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.node.RootForTest
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import java.time.Duration
import mx.garsanex.stubs.backend.StubBackend
import mx.garsanex.stubs.backend.payment
import mx.garsanex.testing.awaitValue
import mx.garsanex.testing.texts
import org.robolectric.Shadows.shadowOf

/** The fragment of type [F] the activity hosts. */
inline fun <reified F : Fragment> FragmentActivity.hosted(): F =
    supportFragmentManager.fragments.filterIsInstance<F>().single()

/**
 * Waits until the recycler [id] shows [atLeast] rows, then gives the row views. The layouts in res/ give
 * no app:layoutManager (the screens only set adapters), so a vertical LinearLayoutManager, as the
 * lists are drawn, is set when missing.
 */
fun FragmentActivity.rows(id: Int, atLeast: Int = 1): List<View> = window.decorView.rows(id, atLeast)

/** The rows of the recycler [id] inside this view (see the activity's rows). */
fun View.rows(id: Int, atLeast: Int = 1): List<View> = awaitValue {
    val recycler = findViewById<RecyclerView>(id) ?: return@awaitValue null
    if (recycler.layoutManager == null) recycler.layoutManager = LinearLayoutManager(context)
    recycler.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
    recycler.layout(0, 0, 1080, recycler.measuredHeight)
    (0 until recycler.childCount).map { recycler.getChildAt(it) }.takeIf { it.size >= atLeast }
}

/**
 * The texts a Compose view shows (its semantics tree), once it has composed; frames are let run
 * (Robolectric's clock is paused, and Compose draws on frame callbacks).
 */
fun View.composedTexts(): List<String> = awaitValue {
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
    val root = (this as ViewGroup).getChildAt(0) as? RootForTest ?: return@awaitValue null
    root.texts().ifEmpty { null }
}

/** A new order of the data file's user with [lines] (product id to units), paid cash as a checkout with no method chosen places it; still placed: editable. */
internal fun placeOrder(backend: StubBackend, lines: Map<String, Int>) = backend.shop.run {
    val user = users.single { it.email == "ana@example.com" }
    placeOrder(user, lines, totals(lines, slots.first(), ""), user.addresses.first(), slots.first(), backend.payment(user, "", ""), "")
}
