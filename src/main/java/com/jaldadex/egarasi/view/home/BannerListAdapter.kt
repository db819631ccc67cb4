package com.jaldadex.egarasi.view.home

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.ItemBannerBinding
import com.jaldadex.egarasi.model.home.DataBanner
import com.jaldadex.egarasi.utils.Constant

/**
 * Pages of the home banner slider (a ViewPager2), one banner image per page.
 */
class BannerListAdapter : ListAdapter<DataBanner, BannerListAdapter.Holder>(MyDiffCallback()) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val binding =
            ItemBannerBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return Holder(binding)
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val data = getItem(position)
        val context = holder.itemView.context
        // gambar is the banner's image URL. A failed load shows image_empty.
        GlideApp.with(context.applicationContext)
            .load(data.gambar)
            .apply(Constant.glideRequestOption(context, R.drawable.image_empty))
            .into(holder.binding.imageSlider)
    }

    override fun getItemCount(): Int = currentList.size

    class Holder(val binding: ItemBannerBinding) : RecyclerView.ViewHolder(binding.root)

    class MyDiffCallback : DiffUtil.ItemCallback<DataBanner>() {
        /**
         * id is the identity key, so a banner whose image changed is updated in place.
         */
        override fun areItemsTheSame(oldItem: DataBanner, newItem: DataBanner): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: DataBanner, newItem: DataBanner): Boolean {
            return oldItem == newItem
        }
    }
}
