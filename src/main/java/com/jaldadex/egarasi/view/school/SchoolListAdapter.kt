/*
 * Shows a list of schools as cards in a RecyclerView, each with its facility name and village, and
 * opens the school detail screen with the item's id as a string when a card is tapped. The
 * ListAdapter diffs submitted lists, matching rows by id.
 */
package com.jaldadex.egarasi.view.school

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.databinding.ItemSchoolBinding
import com.jaldadex.egarasi.model.school.DataSchoolList

/**
 * The view is kept only to find the NavController when a card is clicked, so it must sit inside a
 * navigation host.
 */
class SchoolListAdapter(private val view: View) :
    ListAdapter<DataSchoolList, SchoolListAdapter.Holder>(MyDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        return Holder(
            ItemSchoolBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = getItem(position)
        holder.binding.apply {

            textSchoolName.text = currentItem.namaFasilitas
            textSchoolVillage.text = currentItem.lokasiDesa
            // Each bind replaces the listener, so a recycled card navigates with the item it
            // currently shows.
            cardSchool.setOnClickListener {
                val action =
                    SchoolListFragmentDirections.actionNavigationSchoolListToDetailSchoolFragment(currentItem.id.toString())
                Navigation.findNavController(view).navigate(
                    action
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Before any list is submitted, currentList is empty and no rows appear.
        return currentList.size
    }

    class Holder(val binding: ItemSchoolBinding) : RecyclerView.ViewHolder(binding.root)

    class MyDiffCallback : DiffUtil.ItemCallback<DataSchoolList>() {
        override fun areItemsTheSame(
            oldItem: DataSchoolList,
            newItem: DataSchoolList
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: DataSchoolList,
            newItem: DataSchoolList
        ): Boolean {
            // A row with a matching id is redrawn only when DataSchoolList's equals reports a
            // difference.
            return oldItem == newItem
        }
    }
}
