/*
 * Shows country rows under one header and keeps at most one row checked. set records the index of
 * the already checked item. A click on a row reaches _onCountryListListener with its adapter
 * position, which is turned into an item index. The previously checked row is then unchecked and
 * redrawn, the new index is stored, and the country is passed on to onCountryListListener. Adapter
 * positions and item indices differ by realFirstItemPosition.
 */
package mx.garsanex.android.configuration

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemCountryBinding
import mx.garsanex.android.databinding.ItemHeaderCountryBinding
import mx.garsanex.styling.widget.RecyclerAdapterHeader

class CountriesAdapter : RecyclerAdapterHeader<Any, CountryHeaderViewHolder, RecyclerView.ViewHolder>() {

  var onCountryListListener: ((CountryUi) -> Unit)? = null
  /**
   * For example, with realFirstItemPosition 1, a tap at adapter position 3 stores item index 2.
   */
  private val _onCountryListListener: (CountryUi, position: Int) -> Unit = { storeUi, position ->
    unSelectLastStoreSelected(position - realFirstItemPosition)
    onCountryListListener?.invoke(storeUi)
  }

  /**
   * This is an item index, not an adapter position, and -1 means no row is checked.
   */
  private var lastPositionSelected = -1

  override fun createViewHolderHeader(parent: ViewGroup): CountryHeaderViewHolder {
    val binding = ItemHeaderCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CountryHeaderViewHolder(binding)
  }

  override fun createViewHolderDefault(parent: ViewGroup, viewType: Int): CountryViewHolder {
    val binding = ItemCountryBinding.inflate(LayoutInflater.from(parent.context), parent, false)
    return CountryViewHolder(binding, _onCountryListListener)
  }

  override fun bindViewHolderDefault(holder: RecyclerView.ViewHolder, position: Int) {
    bindViewHolderDefault(holder as CountryViewHolder, position)
  }

  fun bindViewHolderDefault(holder: CountryViewHolder, position: Int) {
    (item(position) as? CountryUi)?.let { countryUi -> holder.bind(countryUi) }
  }

  override fun set(items: List<Any>) {
    super.set(items)
    // Every item must be a CountryUi, because the cast throws otherwise. With no checked item this
    // gives -1.
    lastPositionSelected = items.indexOfFirst { (it as CountryUi).checked }
  }

  private fun unSelectLastStoreSelected(position: Int) {
    // Tapping the row that is already checked changes nothing and redraws nothing.
    if (lastPositionSelected == position) return
    if (lastPositionSelected > -1) {
      (item(lastPositionSelected) as? CountryUi)?.checked = false
      // The header offset is added back, because notifyItemChanged takes adapter positions.
      notifyItemChanged(lastPositionSelected + realFirstItemPosition)
    }
    lastPositionSelected = position
  }
}
