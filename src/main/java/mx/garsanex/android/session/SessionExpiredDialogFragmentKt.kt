@file:JvmName("SessionExpiredDialogFragmentKt")

package mx.garsanex.android.session

import androidx.fragment.app.Fragment
import mx.garsanex.core.extensions.orDefault

// Shows the dialog only if one with the same tag isn't already added
fun Fragment.openSessionExpiredDialog(isZipcode: Boolean = false) = SessionExpiredDialogFragment.newInstance(isZipcode).also {
    // Shown through this fragment's child manager, which makes this fragment the parent that owns
    // the dialog's view model. Skipped while a dialog with the same tag is already added.
    if (childFragmentManager.findFragmentByTag(SESSION_EXPIRED_DIALOG_FRAGMENT_TAG)?.isAdded.orDefault(false).not()) it.show(childFragmentManager, SESSION_EXPIRED_DIALOG_FRAGMENT_TAG)
}

private const val SESSION_EXPIRED_DIALOG_FRAGMENT_TAG = "SessionExpiredDialogFragment"
