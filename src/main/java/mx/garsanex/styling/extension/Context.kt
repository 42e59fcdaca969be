/*
 * Extension helpers on Context for three jobs: resolving resources, starting other activities and
 * giving feedback through the clipboard and alert dialogs. The helpers keep no state beyond two
 * constants and act on the receiver Context. Both text-sharing helpers start from
 * createShareTextIntent. The alert overloads that take resource ids resolve them with getString
 * and end in the String-based showAlertDialog, the only one that builds a dialog.
 */
package mx.garsanex.styling.extension

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.net.Uri
import android.view.LayoutInflater
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.FontRes
import androidx.annotation.PluralsRes
import androidx.annotation.StringRes
import androidx.appcompat.app.AlertDialog
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import mx.garsanex.styling.R

private const val TEXT_MIME_TYPE = "text/plain"
/**
 * Package that shareWhatsappTextIntent pins its intent to. If no installed app has it,
 * startActivity throws ActivityNotFoundException.
 */
private const val WHATSAPP_PACKAGE = "com.whatsapp"

val Context.layoutInflater: LayoutInflater
    get() = LayoutInflater.from(this)

fun Context.color(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

fun Context.drawable(@DrawableRes drawableId: Int): Drawable? = ContextCompat.getDrawable(this, drawableId)

fun Context.colorStateList(@ColorRes colorId: Int): ColorStateList =
    resources.getColorStateList(colorId, theme)

fun Context.font(@FontRes fontId: Int): Typeface? = ResourcesCompat.getFont(this, fontId)

/**
 * The dimension in whole pixels.
 */
fun Context.dimen(@DimenRes dimenId: Int): Int = resources.getDimensionPixelSize(dimenId)

/**
 * The plural form for [quantity], with [quantity] as its format argument.
 */
fun Context.pluralString(@PluralsRes pluralId: Int, quantity: Int): String =
    resources.getQuantityString(pluralId, quantity, quantity)

fun Context.actionViewIntent(url: String) {
    // Uri.parse does not validate the url. If no activity can view it, startActivity throws
    // ActivityNotFoundException.
    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
}

/**
 * Opens the url in a Chrome custom tab.
 */
fun Context.urlChromeIntent(url: String) {
    CustomTabsIntent.Builder().build().launchUrl(this, Uri.parse(url))
}

/**
 * Top-level form for Java callers. On the JVM the extension above is already static
 * urlChromeIntent(Context, String), so this one needs another name.
 */
@JvmName("urlChromeIntentIn")
fun urlChromeIntent(context: Context, url: String) = context.urlChromeIntent(url)

fun Context.shareTextIntent(text: String) {
    // A chooser with a null title shows the system picker every time, even when the user has a
    // default app for sending text.
    startActivity(Intent.createChooser(createShareTextIntent(text), null))
}

fun Context.shareWhatsappTextIntent(text: String) {
    startActivity(createShareTextIntent(text).setPackage(WHATSAPP_PACKAGE))
}

/**
 * Only the action, the plain-text type and EXTRA_TEXT are set here; callers add either the chooser
 * or a package.
 */
private fun createShareTextIntent(text: String) = Intent(Intent.ACTION_SEND)
    .setType(TEXT_MIME_TYPE)
    .putExtra(Intent.EXTRA_TEXT, text)

fun Context.copyTextToClipboard(text: String) {
    val clipboard = getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
    // The text serves as both the clip's label and its content.
    clipboard.setPrimaryClip(ClipData.newPlainText(text, text))
}

/**
 * Shows a dialog whose positive button runs [onClose]; [showNegativeButton] adds a cancel button
 * that only closes it.
 */
fun Context.showAlertDialog(
    title: String,
    message: String,
    cancelable: Boolean = true,
    positiveButton: String = getString(R.string.accept),
    showNegativeButton: Boolean = false,
    onClose: () -> Unit = {}
): AlertDialog {
    // The negative button needs its own dialog style, so this branch picks the builder before the
    // setters that both branches share.
    val builder = if (showNegativeButton) {
        AlertDialog.Builder(this, R.style.DialogWithNegativeButtonStyle)
            .setNegativeButton(R.string.cancel, null)
    } else {
        AlertDialog.Builder(this)
    }
    // Tapping the positive button dismisses the dialog and runs onClose. With cancelable false,
    // back and outside taps don't close it. show() returns the dialog it built, so the caller can
    // dismiss it.
    return builder
        .setTitle(title)
        .setMessage(message)
        .setCancelable(cancelable)
        .setPositiveButton(positiveButton) { _, _ -> onClose() }
        .show()
}

/**
 * Resolves the title and the button id, then defers to the String overload. The default button
 * here is an id, not a string.
 */
fun Context.showAlertDialog(
    @StringRes title: Int,
    message: String,
    cancelable: Boolean = true,
    @StringRes positiveButton: Int = R.string.accept,
    showNegativeButton: Boolean = false,
    onClose: () -> Unit = {}
): AlertDialog = showAlertDialog(
    getString(title), message, cancelable, getString(positiveButton), showNegativeButton, onClose
)

/**
 * Resolves only the message, then passes to the overload above, which resolves the title and the
 * button.
 */
fun Context.showAlertDialog(
    @StringRes title: Int,
    @StringRes message: Int,
    cancelable: Boolean = true,
    @StringRes positiveButton: Int = R.string.accept,
    showNegativeButton: Boolean = false,
    onClose: () -> Unit = {}
): AlertDialog = showAlertDialog(title, getString(message), cancelable, positiveButton, showNegativeButton, onClose)

/**
 * Tells that the order does not reach [minAmount]; the button runs [onGoToCart].
 */
fun Context.showInvalidMinAmountDialog(minAmount: String, onGoToCart: () -> Unit): AlertDialog =
    showAlertDialog(
        getString(R.string.min_amount_dialog_title),
        getString(R.string.min_amount_message, minAmount),
        cancelable = false,
        positiveButton = getString(R.string.go_to_cart),
        onClose = onGoToCart
    )
