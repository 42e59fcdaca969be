/*
 * Returns the host activity's default ViewModel factory for a fragment, looking the activity up on
 * every call, which throws while the fragment is unattached.
 */
package mx.garsanex.search.products.algolia

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider

public class ActivityFactory(
    private val fragment: Fragment,
) : () -> ViewModelProvider.Factory {
    override fun invoke(): ViewModelProvider.Factory =
        fragment.requireActivity().defaultViewModelProviderFactory
}
