/*
 * Shows home menu entries in a RecyclerView, binding each MenuHomeModel's name and image into an
 * inflated item layout and setting a tap handler chosen by menuId. Items come from the list
 * submitted to ListAdapter, and MyDiffCallback lets it match rows by menuId and redraw only those
 * whose model changed. The view passed at construction is used only to find the NavController for
 * menu 1, so it must sit inside a navigation host or that tap throws.
 */
package com.jaldadex.egarasi.view.home

import android.annotation.SuppressLint
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.NavDirections
import androidx.navigation.Navigation
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.ItemHomeMenuBinding
import com.jaldadex.egarasi.model.home.MenuHomeModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.ComingSoonActivity

class MenuListAdapter(private val view: View) :
    ListAdapter<MenuHomeModel, MenuListAdapter.Holder>(MyDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            ItemHomeMenuBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    @SuppressLint("CheckResult")
    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = getItem(position)
        holder.binding.run {
            val context = holder.itemView.context
            textMenuName.text = data.menuName.toString()
            // Loading with the application context ties the image request to the app's lifecycle
            // rather than to the screen's lifecycle.
            GlideApp.with(context.applicationContext)
                .load(data.menuImage)
                .apply(Constant.glideRequestOption(context, R.drawable.image_empty))
                .into(imageMenu)

            menuHome.setOnClickListener {
                // Only ids 1, 2 and 3 react; any other menuId leaves the tap doing nothing. Ids 2
                // and 3 both open ComingSoonActivity.
                when (data.menuId) {
                    1 -> {
                        val action: NavDirections =
                            HomeFragmentDirections.actionNavigationHomeToEducationDataFragment()
                        Navigation.findNavController(view).navigate(action)
                    }
                    2 -> it.context.startActivity(
                        Intent(it.context, ComingSoonActivity::class.java)
                    )
                    3 -> it.context.startActivity(
                        Intent(
                            it.context,
                            ComingSoonActivity::class.java
                        )
                    )
                }
            }
        }
    }

    /**
     * Returns the same count ListAdapter would give by default, the size of the submitted list.
     */
    override fun getItemCount(): Int = currentList.size

    class Holder(val binding: ItemHomeMenuBinding) : RecyclerView.ViewHolder(binding.root)

    class MyDiffCallback : DiffUtil.ItemCallback<MenuHomeModel>() {
        override fun areItemsTheSame(oldItem: MenuHomeModel, newItem: MenuHomeModel): Boolean {
            // menuId is the identity, so two entries with the same id count as one row changing,
            // not as a removal and an insert.
            return oldItem.menuId == newItem.menuId
        }

        override fun areContentsTheSame(oldItem: MenuHomeModel, newItem: MenuHomeModel): Boolean {
            // Content comparison relies on MenuHomeModel's equals, so a changed field redraws a
            // row only if equals looks at that field.
            return oldItem == newItem
        }

    }
}
