package mx.garsanex.shopping.confirmation

import androidx.fragment.app.Fragment

// Supplies this fragment as the default view model store owner.
private class FragmentGetter2(private val fragment: Fragment) : () -> Fragment {
    override fun invoke(): Fragment {
        // Returns the same fragment it was built with on every call.
        return fragment
    }
}
