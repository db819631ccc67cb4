/*
 * Shows draft person entries (AddPeopleBody) in a RecyclerView and narrows them by a search text.
 * Lists reach the adapter either through submitList from outside or from its own filter.
 * onBindViewHolder fills each row from the item at that position and reports a tap to PeopleView
 * with the item's nik. The filter keeps a full snapshot in filterList and uses lastFilterResult to
 * tell its own output from fresh data. Filter runs performFiltering off the UI thread, then
 * publishResults on it, which submits the chosen list back here.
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
import com.jaldadex.egarasi.model.people.AddPeopleBody
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.people.PeopleView
import java.util.Locale

class PeopleDraftAdapter(private val view: PeopleView) :
    ListAdapter<AddPeopleBody, PeopleDraftAdapter.Holder>(MyDiffCallback()), Filterable {

    /**
     * Full list that searches run against. It starts empty and is only filled inside
     * performFiltering, so it holds whatever currentList was when that method last refreshed it.
     */
    private var filterList = listOf<AddPeopleBody>()
    // The last list this filter showed, to tell it from a list submitted from outside
    private var lastFilterResult: List<AddPeopleBody>? = null

    /**
     * Both checks use whole-object equality, so an item whose fields change is diffed as one
     * removal and one insertion rather than an in-place change.
     */
    class MyDiffCallback : DiffUtil.ItemCallback<AddPeopleBody>() {
        override fun areItemsTheSame(oldItem: AddPeopleBody, newItem: AddPeopleBody): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: AddPeopleBody, newItem: AddPeopleBody): Boolean {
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

            // Every row in this adapter is a draft, so the badge colour and text are fixed and
            // never read from the item.
            binding.textStatus.setBackgroundResource(R.drawable.background_orange_corner)
            binding.textStatus.text = "draft"
            binding.textName.text = itemModel?.nama ?: "-"
            binding.textVillage.text = itemModel?.kelurahan ?: "-"
            binding.itemMember.setOnClickListener {
                // A null item or nik reaches onClickDetail as the string "null", because toString
                // on a null value returns that.
                view.onClickDetail(itemModel?.nik.toString())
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
                    // Example: a search for "an" shows 2 of 10 items, so currentList equals
                    // lastFilterResult and the 10-item snapshot is kept; after new data is
                    // submitted the two differ and the snapshot is retaken.
                    filterList = currentList.toList()
                }

                when {
                    // A null or empty query restores the whole snapshot.
                    charSequence.isNullOrEmpty() -> {
                        filterResults.count = filterList.size
                        filterResults.values = filterList
                    }
                    else -> {
                        // Matching is a case-insensitive substring test on nama or nik, and an
                        // item with both null never matches; "ANI" becomes "ani" and matches nama
                        // "Rani".
                        val searchChar = charSequence.toString().lowercase(Locale.ROOT)
                        val filteredList: List<AddPeopleBody> = filterList.filter { item ->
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
                val listData = (filterResults?.values as? List<AddPeopleBody>)
                    ?: emptyList()
                // Recording the output before submitting it lets the next performFiltering
                // recognise this list as its own and keep the snapshot.
                lastFilterResult = listData
                submitList(listData)
            }
        }
    }
}
