/*
 * Adds activity helpers to hide the soft keyboard, remove or commit fragment transactions, lazily
 * inflate a view binding, register a result launcher that reacts only to one result code, and
 * finish with RESULT_OK. The helpers do not depend on each other. The launcher helper calls
 * registerForActivityResult, so it must run before the activity is started.
 */
package mx.garsanex.styling.extension

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.inputmethod.InputMethodManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.FragmentTransaction
import androidx.viewbinding.ViewBinding
import kotlin.LazyThreadSafetyMode

/**
 * Hide a keyboard programmatically
 */
fun Activity.hideKeyboard(): Boolean {
    val view = currentFocus

    var returnVal = false

    // If nothing has focus there is no window token to use, so the function returns false and
    // hides nothing.
    view?.let {
        val imm =
            getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        returnVal = imm.hideSoftInputFromWindow(it.windowToken, 0)
        it.clearFocus()
    }

    return returnVal
}

/**
 * Removes all fragments from the back stack
 */
fun AppCompatActivity.clearFragmentBackStack() {
    // Each fragment gets its own transaction. Commits run asynchronously, so the fragments stay
    // listed until the manager executes them.
    for (frag in supportFragmentManager.fragments) {
        supportFragmentManager
            .beginTransaction()
            .remove(frag)
            .commit()
    }
}

inline fun AppCompatActivity.inTransaction(func: FragmentTransaction.() -> FragmentTransaction): FragmentTransaction {
    // func builds on the new transaction and must return a transaction, and the one it returns is
    // the one that gets committed.
    return supportFragmentManager.beginTransaction().run {
        func()
    }.also {
        it.commit()
    }
}

fun <T : ViewBinding> AppCompatActivity.viewBinding(bindingInflater: (LayoutInflater) -> T) =
    lazy(LazyThreadSafetyMode.NONE) {
        bindingInflater.invoke(layoutInflater)
    }

inline fun AppCompatActivity.registerStartForActivityResultCode(
    resultCode: Int = Activity.RESULT_OK,
    crossinline action: (data: Intent?) -> Unit
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == resultCode) {
            action(result.data)
        }
    }

/*
* This function assumes the operation was successful
* at the end and sets a result with the code -1 (RESULT_OK)
* */
fun Activity.finishWithResultOk(data: Intent? = null) {
    setResult(Activity.RESULT_OK, data)
    finish()
}
