/*
 * Shows education levels in a RecyclerView list, where each card displays a level's name and
 * facility count. Tapping a card opens the school list for that level. The constructor's view is
 * used only to look up the NavController when a card is tapped. New lists are compared with
 * DiffUtil, so only the rows that changed are rebound.
 */
package com.jaldadex.egarasi.view.education

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.databinding.ItemEducationLevelBinding
import com.jaldadex.egarasi.model.education.DataEducationLevel

class EducationLevelAdapter(private val view: View) : ListAdapter<DataEducationLevel, EducationLevelAdapter.Holder>(MyDiffCallback()) {

    class Holder(val binding : ItemEducationLevelBinding) : RecyclerView.ViewHolder(binding.root)

    class MyDiffCallback: DiffUtil.ItemCallback<DataEducationLevel>(){
        override fun areItemsTheSame(
            oldItem: DataEducationLevel,
            newItem: DataEducationLevel
        ): Boolean {
            // Rows count as the same item when their jenjangId matches. The equals check below
            // then decides whether that row needs rebinding.
            return oldItem.jenjangId == newItem.jenjangId
        }

        override fun areContentsTheSame(
            oldItem: DataEducationLevel,
            newItem: DataEducationLevel
        ): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding = ItemEducationLevelBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val currentItem = getItem(position)
        with(holder.binding) {
            // The count is shown with toString(), so a value of 0 appears as "0".
            textEducation.text = currentItem.jenjangNama
            textCount.text = currentItem.jumlahFasilitas.toString()

            cardEducation.setOnClickListener {
                // The listener captures currentItem at bind time, so a tap uses the data that was
                // shown when the row was last bound. A null jenjangNama is sent as "-".
                Navigation.findNavController(view).navigate(
                    EducationFacilityFragmentDirections.actionNavigationEducationFacilityToNavigationSchoolList(
                        currentItem.jenjangId.toString(),
                        currentItem.jenjangNama ?: "-"
                    )
                )
            }
        }
    }

    override fun getItemCount(): Int {
        // Returns the same size ListAdapter keeps for its current list, so the count always
        // matches what getItem can reach.
        return currentList.size
    }
}
