/*
 * Closed set of home menu entries, each tying a Navigator destination to a drawable icon and a
 * string label resource; because the class is sealed and its cases are data objects, a when over
 * HomeMenuItem needs no else branch.
 */
package mx.garsanex.android.home

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import mx.garsanex.android.R
import mx.garsanex.core.navigation.NavigateView
import mx.garsanex.core.navigation.Navigator

/**
 * The resource annotations let lint check that icon holds a drawable id and label a string id.
 */
internal sealed class HomeMenuItem(
    val navigateView: NavigateView,
    @DrawableRes val icon: Int,
    @StringRes val label: Int
) {
    data object Home : HomeMenuItem(Navigator.HomeFragment, R.drawable.ic_home_unselected, R.string.title_home)

    data object Departments: HomeMenuItem(Navigator.DepartmentsFragment, R.drawable.ic_categories_unselected, R.string.title_categories)

    data object LoyaltyClub: HomeMenuItem(Navigator.LoyaltyClubFragment, R.drawable.ic_loyalty_club_unselected, R.string.title_loyalty_club)

    data object Vouchers: HomeMenuItem(Navigator.VouchersFragment, R.drawable.ic_vouchers_unselected, R.string.title_vouchers)

    data object Account: HomeMenuItem(Navigator.AccountFragment, R.drawable.ic_user_unselected, R.string.title_account)
}
