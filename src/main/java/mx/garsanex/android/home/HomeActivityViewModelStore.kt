/*
 * Returns the host activity's view-model store, so view models looked up through it are shared by
 * that activity's fragments.
 */
package mx.garsanex.android.home

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelStore

internal class HomeActivityViewModelStore(private val fragment: Fragment) :
    () -> ViewModelStore {
    override fun invoke(): ViewModelStore {
        return fragment.requireActivity().viewModelStore
    }
}
