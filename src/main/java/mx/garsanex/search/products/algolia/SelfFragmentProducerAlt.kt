/*
 * Always hands back the same fragment instance passed to the constructor, without any lookup.
 */
package mx.garsanex.search.products.algolia

import androidx.fragment.app.Fragment

/* Same as `viewModels` default parameter. */
public class SelfFragmentProducerAlt(private val fragment: Fragment) : () -> Fragment {

    override fun invoke(): Fragment {
        return fragment
    }
}
