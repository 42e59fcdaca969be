/*
 * Returns the fragment it was built with, unchanged, on every invoke.
 */
package mx.garsanex.android.home

import androidx.fragment.app.Fragment

@Suppress("unused")
internal class HomeViewModelOwnerFragment21(
    private val fragment: Fragment
) : () -> Fragment {
    override fun invoke(): Fragment = fragment
}
