package mx.garsanex.android.home

import androidx.fragment.app.Fragment

/**
 * Return the fragment
 * @return the fragment
 */
public class HomeFragmentFragmentProducer(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Always returns the instance captured at construction, never a new one.
        return fragment
    }
}
