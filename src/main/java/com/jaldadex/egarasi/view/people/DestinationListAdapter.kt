/*
 * Shows ItemModel names in a RecyclerView for picking a kecamatan or a kelurahan, and supports
 * filtering them by text. Tapping a row first dismisses the bottom sheet given through
 * setBottomSheet, if there is one. It then passes the row's id and name to the DestinationView
 * listener, calling onSelectKecamatan or onSelectKelurahan according to the isKecamatan flag.
 * Filtering searches a saved copy of the list and publishes the matches through submitList, which
 * replaces the displayed list but leaves the copy untouched.
 */
package com.jaldadex.egarasi.view.people

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.databinding.ItemTextBinding
import com.jaldadex.egarasi.model.home.ItemModel
import com.jaldadex.egarasi.view.home.DestinationBottomSheet

class DestinationListAdapter(
    private val isKecamatan: Boolean,
    private val listener: DestinationView
) : ListAdapter<ItemModel, DestinationListAdapter.Holder>(MyDiffCallback()), Filterable{
    private var mBottomSheet: DestinationBottomSheet? = null
    /**
     * Stays empty until the first filter run. From then on it holds the list as it was at that
     * moment, and every later query is matched against it rather than against currentList.
     */
    private var filterList: List<ItemModel> = emptyList()

    fun setBottomSheet(bottomSheet: DestinationBottomSheet?) {
        mBottomSheet = bottomSheet
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemTextBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = getItem(position)
        holder.binding.apply {
            textDataName.text = data.name ?: "-"

            itemSelect.setOnClickListener {
                mBottomSheet?.dismiss()
                if(isKecamatan) {
                    // Kotlin's toString on a null id or name yields the text "null", so the
                    // listener receives that string rather than null or the "-" shown in the row.
                    listener.onSelectKecamatan(data.id.toString(), data.name.toString())
                } else {
                    listener.onSelectKelurahan(data.id.toString(), data.name.toString())
                }

            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(p0: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Keep a snapshot of the full list the first time filtering runs
                if (filterList.isEmpty()) {
                    filterList = currentList.toList()
                }
                val finalList = if (p0.isNullOrEmpty()) {
                    filterList
                } else {
                    val filterCharacter = p0.toString().lowercase()
                    filterList.filter {
                        // Matching is a case-insensitive substring test. For example, the query
                        // "Ma" becomes "ma", so a name "Kemang" is kept, and an item with a null
                        // name never matches.
                        it.name?.lowercase()?.contains(filterCharacter) == true
                    }
                }

                filterResults.count = finalList.size
                filterResults.values = finalList
                return filterResults
            }

            @Suppress("UNCHECKED_CAST")
            override fun publishResults(p0: CharSequence?, p1: FilterResults?) {
                // A null result, or one whose values are not a list, clears the displayed list.
                submitList(p1?.values as? List<ItemModel> ?: emptyList())
            }
        }
    }

    class Holder(val binding: ItemTextBinding) : RecyclerView.ViewHolder(binding.root)

    class MyDiffCallback : DiffUtil.ItemCallback<ItemModel>() {

        /**
         * Identity here is full equality, so an item whose fields change is treated as removed and
         * re-added rather than updated in place.
         */
        override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            return oldItem == newItem
        }
    }


}
