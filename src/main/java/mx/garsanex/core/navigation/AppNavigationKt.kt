/*
 * Builds navigation Intents and Fragments, either from a reified activity type or from a
 * NavigateView class name resolved against AppNavigation.packageName, which must be set first.
 */
package mx.garsanex.core.navigation

import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.activity.ComponentActivity
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment

inline fun <reified T : AppCompatActivity> intentTo(
    context: Context?,
) = Intent(context, T::class.java)

inline fun <reified T : ComponentActivity> intentToCompose(
    context: Context,
) = Intent(context, T::class.java)

inline fun <reified T : AppCompatActivity> clearIntentTo(
    context: Context?,
) = intentTo<T>(context).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)

fun intentTo(navigateView: NavigateView) = Intent(Intent.ACTION_VIEW).setClassName(
    AppNavigation.packageName,
    navigateView.className,
)

/**
 * CLEAR_TASK works only with NEW_TASK, clearing the task so the target becomes its root.
 */
fun clearIntentTo(navigateView: NavigateView) = intentTo(navigateView).addFlags(
    Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK,
)

/**
 * Any app that handles ACTION_VIEW for the parsed URI may receive this.
 */
fun intentToExternal(url: String) = Intent(Intent.ACTION_VIEW).setData(Uri.parse(url))

/**
 * The class needs a no-arg constructor; an unknown name throws ClassNotFoundException, a
 * non-Fragment ClassCastException.
 */
fun fragmentNewInstance(navigateView: NavigateView) = Class.forName(navigateView.className).getDeclaredConstructor()
    .newInstance() as Fragment
