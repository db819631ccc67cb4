/*
 * Lists ItemModel names in a RecyclerView, reports a tapped item to the ServiceView listener and
 * filters the list by a text query. Items arrive through submitList, ListAdapter diffs them with
 * MyDiffCallback, and onBindViewHolder fills each row and wires its click. The first filter run
 * saves the current list in filterList. Every later query filters that saved list, not the already
 * narrowed one, and submits the result. If a bottom sheet was set with setBottomSheet, it is
 * closed before each selection is reported.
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
import java.util.Locale

class ItemListAdapter (private val listener: ServiceView): ListAdapter<ItemModel, ItemListAdapter.Holder>(MyDiffCallback()), Filterable {


    /**
     * Optional sheet dismissed on a row tap; while null, a tap only notifies the listener.
     */
    private var mBottomSheet: DestinationBottomSheet? = null
    fun setBottomSheet(bottomSheet: DestinationBottomSheet?) {
        mBottomSheet = bottomSheet
    }

    /**
     * Both checks compare whole items with ==, so an item whose fields change is treated as a
     * different item rather than an updated one.
     */
    public class MyDiffCallback : DiffUtil.ItemCallback<ItemModel>() {
        override fun areItemsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ItemModel, newItem: ItemModel): Boolean {
            return oldItem == newItem
        }
    }

    class Holder(val binding: ItemTextBinding): RecyclerView.ViewHolder(binding.root)


    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val layoutInflater: LayoutInflater = LayoutInflater.from(parent.context)
        val listBinding = ItemTextBinding.inflate(layoutInflater, parent, false)
        return Holder(listBinding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        holder.binding.apply {
            // A null name is shown as "-".
            textDataName.text = item.name ?: "-"
            itemSelect.setOnClickListener {
                // The sheet is dismissed before the listener runs, and the id and name are passed
                // on as strings.
                mBottomSheet?.dismiss()
                listener.onSelectService(item.id.toString(), item.name.toString())
            }
        }
    }

    override fun getItemCount(): Int = currentList.size

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val results = FilterResults()
                // Keep the full, unfiltered list the first time a filter runs
                if (filterList.isEmpty()) filterList = currentList.toList()
                // Matching ignores case through Locale.ROOT, so the query "an" keeps "Diana" and
                // "ANDI"; a null or empty query keeps the whole saved list.
                val filteredList = filterList.filter { item ->
                    charSequence.isNullOrEmpty() || item.name?.lowercase(Locale.ROOT)?.contains(charSequence.toString().lowercase(Locale.ROOT)) == true
                }
                results.count = filteredList.size
                results.values = filteredList
                return results
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                // A null result, or values that are not a List, submits an empty list.
                submitList((filterResults?.values as? List<ItemModel>) ?: listOf())
            }
        }
    }

    /**
     * Snapshot of the full list, empty until the first filter run fills it.
     */
    private var filterList : List<ItemModel> = listOf()

}
