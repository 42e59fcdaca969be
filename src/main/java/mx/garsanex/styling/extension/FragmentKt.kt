package mx.garsanex.styling.extension

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import androidx.activity.OnBackPressedCallback
import androidx.activity.addCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.MenuRes
import androidx.appcompat.app.ActionBar
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.Toolbar
import androidx.core.view.MenuHost
import androidx.core.view.MenuProvider
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

private const val SPAN_COUNT = 2

/**
 * Throws if the fragment is detached or its host is not an AppCompatActivity.
 */
fun Fragment.setSupportActionBar(toolbar: Toolbar) {
    (activity as AppCompatActivity).setSupportActionBar(toolbar)
}

fun Fragment.supportActionBar(): ActionBar? {
    return (activity as AppCompatActivity).supportActionBar
}

val Fragment.supportActionBar: ActionBar?
    get() = supportActionBar()


fun Fragment.getBundleString(key: String): String = requireActivity().getBundleString(key)

fun Fragment.getBundleBoolean(key: String): Boolean = requireActivity().getBundleBoolean(key)

fun Fragment.getBundleInt(key: String): Int = requireActivity().getBundleInt(key)

/**
 *  Open an input transaction
 *  @param func A function containing the transactions to be executed
 */
fun FragmentManager.inTransaction(func: FragmentTransaction.() -> FragmentTransaction) =
        beginTransaction().func().apply { commit() }

/**
 * Scoped to the parent fragment, so sibling children share one instance; this throws if the
 * fragment has no parent fragment.
 */
inline fun <reified VM : ViewModel> Fragment.parentViewModelProvider(
    provider: ViewModelProvider.Factory
): VM = ViewModelProvider(requireParentFragment(), provider)[VM::class.java]


/**
 * Inline activity callee, by calling the method the reified T type must be passed
 * as strongly typed type, the return is type (T) instead Any or Activity
 *
 * !! Use AppCompatActivity instead of Activity to solve casting problems
 */
inline fun <reified T : AppCompatActivity> Fragment.attachedActivity(): T =
    requireActivity() as T

/**
 * Retrieves a [GridLayoutManager] object with the specified span count.
 *
 * @return The [GridLayoutManager] object.
 */
fun Fragment.gridLayoutManager(): GridLayoutManager = GridLayoutManager(context, SPAN_COUNT)

/**
 * Finishes the activity attached to this fragment.
 */
fun Fragment.finishActivity() = requireActivity().finish()

/**
 * Finishes the activity with a result code of OK.
 *
 * @param data The intent containing the result data (optional).
 */
fun Fragment.finishWithResultOk(data: Intent? = null) = requireActivity().run {
    // The result is set before finish() so the launching activity receives it.
    setResult(Activity.RESULT_OK, data)
    finish()
}


/**
 * Finishes the activity with the specified result code.
 *
 * @param resultCode The result code to be set for the activity.
 */
fun Fragment.finishWithResult(resultCode: Int) = requireActivity().run {
    setResult(resultCode)
    finish()
}

/**
 * Finishes the activity with the specified result code and intent.
 *
 * @param resultCode The result code to be set for the activity. Default is -1, which indicates that the activity completed successfully.
 * @param data The intent containing the result data (optional).
 */
fun Fragment.finishWithResultCode(resultCode: Int = -1, data: Intent? = null) = requireActivity().run {
    // -1 equals Activity.RESULT_OK.
    setResult(resultCode, data)
    finish()
}

/**
 * Sets the result code for the activity.
 *
 * @param resultCode The result code to be set for the activity. Default is -1, which indicates that the activity completed successfully.
 * @param data The intent containing the result data (optional).
 */
fun Fragment.setResultCode(resultCode: Int = -1, data: Intent? = null) = requireActivity().setResult(resultCode, data)


/**
 * Size comes from screen pixels, for example 1080 px wide at 0.9 gives 972 px. It does nothing
 * until the dialog window exists.
 */
fun DialogFragment.fullScreenDialogMode(
    widthPercentage: Float = 0.9f,
    heightPercentage: Float = 0.9f,
    backgroundColor: Int = Color.TRANSPARENT
) {
    // Make the dialog fullscreen
    dialog?.window?.run {
        // Set Dialog background transparent to avoid paddings or margins
        setBackgroundDrawable(ColorDrawable(backgroundColor))
        // Define the width percentage you want the dialog to have
        setLayout(
            (resources.displayMetrics.widthPixels * widthPercentage).toInt(),
            (resources.displayMetrics.heightPixels * heightPercentage).toInt()
        )
    }
}

/**
 * Caches one binding per view lifecycle: the first read after each reset calls initialise and
 * keeps its result until that view is destroyed.
 */
fun <T> Fragment.viewBinding(
    initialise: () -> T
): ReadOnlyProperty<Fragment, T> = object : ReadOnlyProperty<Fragment, T>, DefaultLifecycleObserver {

    private var binding: T? = null
    private var viewLifecycleOwner: LifecycleOwner? = null

    // The old view lifecycle is unsubscribed before the new one is subscribed, so a stale view's
    // destroy event cannot clear the current binding.
    init {
        // Observe view lifecycle
        this@viewBinding.liveDataObserve(this@viewBinding.viewLifecycleOwnerLiveData) { newViewLifecycleOwner ->
            viewLifecycleOwner?.lifecycle?.removeObserver(this)
            newViewLifecycleOwner?.lifecycle?.addObserver(this)
            viewLifecycleOwner = newViewLifecycleOwner
        }
    }

    // Because this observer is registered on the view lifecycle owner, this runs when the view is
    // destroyed, while the fragment may still live.
    override fun onDestroy(owner: LifecycleOwner) {
        super.onDestroy(owner)
        // Fragment destroyed. Remove binding
        binding = null
    }

    override fun getValue(
        thisRef: Fragment, property: KProperty<*>
    ): T = binding ?: initialise().also { binding = it }
}



/**
 * The callback is tied to the view lifecycle, so call it only once the view exists, and it is
 * removed when the view is destroyed.
 */
fun Fragment.onBackPressed(onBackPressed: (OnBackPressedCallback.() -> Unit)) {
    requireActivity().onBackPressedDispatcher.addCallback(viewLifecycleOwner, true) {
        onBackPressed()
    }
}

/**
 * Results with any other code are dropped silently. Register before the fragment is created, for
 * example as a property initialiser.
 */
fun Fragment.registerStartForActivityResultCode(
    resultCode: Int = Activity.RESULT_OK,
    action: ((Intent?) -> Unit)
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        if (it.resultCode == resultCode) {
            action(it.data)
        }
    }

fun Fragment.findChildFragmentByTag(tag: String): Fragment? = childFragmentManager.findFragmentByTag(tag)

fun Fragment.asDialogFragment(): DialogFragment? = this as? DialogFragment

/**
 * The provider is removed when the fragment's view is destroyed; call it only while a view exists.
 */
fun Fragment.addMenu(
    @MenuRes menuRes: Int,
    onMenuCreated: (Menu) -> Unit = {},
    onItemSelected: (MenuItem) -> Unit = {},
) = getMenuHost().addMenuProvider(
    object : MenuProvider {
        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(menuRes, menu)
            onMenuCreated(menu)
        }

        // Returning true marks every selected item as handled, so selection dispatch stops here.
        override fun onMenuItemSelected(menuItem: MenuItem): Boolean {
            onItemSelected(menuItem)
            return true
        }
    },
    viewLifecycleOwner
)

/**
 * Throws if the host activity does not implement MenuHost.
 */
fun Fragment.getMenuHost(): MenuHost = requireActivity() as MenuHost
