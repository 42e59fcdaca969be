/*
 * Holds the header row's view. It binds no data.
 */
package mx.garsanex.android.configuration

import androidx.recyclerview.widget.RecyclerView
import mx.garsanex.android.databinding.ItemHeaderCountryBinding

class CountryHeaderViewHolder(
  binding: ItemHeaderCountryBinding,
) : RecyclerView.ViewHolder(binding.root)
