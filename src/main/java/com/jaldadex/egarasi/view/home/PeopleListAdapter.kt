/*
 * Shows submitted person entries (DataPeopleList) with a coloured status badge in a RecyclerView
 * and narrows them by a search text. Lists arrive through submitList from outside or from the
 * adapter's own filter. Each bound row reports a tap to PeopleView with the item's id. filterList
 * holds the full snapshot that searches run against. lastFilterResult marks which shown list came
 * from the filter, so the snapshot is only retaken when outside data replaced it. performFiltering
 * runs off the UI thread, and publishResults then submits the result on it.
 */
package com.jaldadex.egarasi.view.home

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Filter
import android.widget.Filterable
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.ItemPeopleBinding
import com.jaldadex.egarasi.model.authentication.DataPeopleList
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.people.PeopleView
import java.util.Locale

class PeopleListAdapter(private val view: PeopleView) :
    ListAdapter<DataPeopleList, PeopleListAdapter.Holder>(MyDiffCallback()), Filterable {

    /**
     * Full list that searches run against; empty until performFiltering first fills it from
     * currentList.
     */
    private var filterList = listOf<DataPeopleList>()
    // The last list this filter showed, to tell it from a list submitted from outside
    private var lastFilterResult: List<DataPeopleList>? = null

    class MyDiffCallback : DiffUtil.ItemCallback<DataPeopleList>() {
        /**
         * Rows are matched by id, so an entry with the same id but changed fields is updated in
         * place; areContentsTheSame then uses full equality to decide whether it is rebound.
         */
        override fun areItemsTheSame(oldItem: DataPeopleList, newItem: DataPeopleList): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DataPeopleList, newItem: DataPeopleList): Boolean {
            return oldItem == newItem
        }
    }

    class Holder(val binding: ItemPeopleBinding) : RecyclerView.ViewHolder(binding.root)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemPeopleBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val itemModel = getItem(position)
        holder.apply {
            itemView.context.let {
                // Quote characters are stripped from fotoDiri before loading; a null item or photo
                // passes null to load.
                GlideApp.with(it.applicationContext)
                    .load(itemModel?.fotoDiri?.replace("\"", "")).centerCrop()
                    .apply(Constant.glideRequestOption(it, R.drawable.profile_placeholder))
                    .into(binding.imageProfile)
            }

            // Status is lowercased with Locale.ROOT before matching, so "Disetujui" still gets
            // green; a null status or any value other than the two listed falls back to orange.
            when (itemModel?.statusPengajuan?.lowercase(Locale.ROOT)) {
                "disetujui" -> binding.textStatus.setBackgroundResource(R.drawable.background_green_corner)
                "ditolak" -> binding.textStatus.setBackgroundResource(R.drawable.background_red_corner)
                else -> binding.textStatus.setBackgroundResource(R.drawable.background_orange_corner)
            }
            // The label shows the status as received, not lowercased; a null status leaves it
            // empty.
            binding.textStatus.text = itemModel?.statusPengajuan
            binding.textName.text = itemModel?.nama ?: "-"
            binding.textVillage.text = itemModel?.kelurahan ?: "-"
            binding.itemMember.setOnClickListener {
                // A null item or id reaches onClickDetail as the string "null", because toString
                // on a null value returns that.
                view.onClickDetail(itemModel?.id.toString())
            }
        }
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun getFilter(): Filter {
        return object : Filter() {
            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                // Snapshot the full list the first time filtering runs, and again whenever the
                // list shown is no longer this filter's own result (new data was submitted)
                if (filterList.isEmpty() || currentList != lastFilterResult) {
                    // Example: after a search for "ra" shows 3 of 12 rows, currentList equals
                    // lastFilterResult and the 12-item snapshot stays; once new data is submitted
                    // the two differ and a fresh copy is taken.
                    filterList = currentList.toList()
                }

                when {
                    // A null or empty query restores the whole snapshot.
                    charSequence.isNullOrEmpty() -> {
                        filterResults.count = filterList.size
                        filterResults.values = filterList
                    }
                    else -> {
                        // Matching is a case-insensitive substring test on nama or nik; "RA"
                        // becomes "ra" and matches nama "Sara", while an item with both fields
                        // null never matches.
                        val searchChar = charSequence.toString().lowercase(Locale.ROOT)
                        val filteredList: List<DataPeopleList> = filterList.filter { item ->
                            item.nama?.lowercase(Locale.ROOT)?.contains(searchChar) == true ||
                                    item.nik?.lowercase(Locale.ROOT)?.contains(searchChar) == true
                        }
                        filterResults.count = filteredList.size
                        filterResults.values = filteredList
                    }
                }
                return filterResults
            }

            override fun publishResults(charSequence: CharSequence?, filterResults: FilterResults?) {
                @Suppress("UNCHECKED_CAST")
                val listData = (filterResults?.values as? List<DataPeopleList>)
                    ?: emptyList()
                // Recording the output before submitting it lets the next performFiltering
                // recognise the shown list as its own and keep the snapshot.
                lastFilterResult = listData
                submitList(listData)
            }
        }
    }
}
