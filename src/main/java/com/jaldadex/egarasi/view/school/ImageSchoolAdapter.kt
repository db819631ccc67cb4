/*
 * Shows school images in a RecyclerView list where each ImageSchoolModel is either a photo or an
 * add-image entry. onBindViewHolder loads the photo or the button image with Glide. Tapping a
 * photo opens ViewImageActivity with the image under the "image" extra, and tapping the add entry
 * calls the AddImageView listener. isPeople decides whether photos show their label.
 */
package com.jaldadex.egarasi.view.school

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.jaldadex.egarasi.GlideApp
import com.jaldadex.egarasi.R
import com.jaldadex.egarasi.databinding.ItemImageSchoolBinding
import com.jaldadex.egarasi.model.school.ImageSchoolModel
import com.jaldadex.egarasi.utils.Constant
import com.jaldadex.egarasi.view.ViewImageActivity

class ImageSchoolAdapter(private val isPeople: Boolean, private val listener: AddImageView?) :
    ListAdapter<ImageSchoolModel, ImageSchoolAdapter.Holder>(MyDiffCallback()) {

    class Holder(val binding: ItemImageSchoolBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Both checks use the model's equals, so an item whose equals result changes is treated by
     * DiffUtil as removed and re-added rather than updated in place.
     */
    class MyDiffCallback : DiffUtil.ItemCallback<ImageSchoolModel>() {
        override fun areItemsTheSame(oldItem: ImageSchoolModel, newItem: ImageSchoolModel): Boolean {
            return oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: ImageSchoolModel, newItem: ImageSchoolModel): Boolean {
            return oldItem == newItem
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): Holder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ItemImageSchoolBinding.inflate(inflater, parent, false)
        return Holder(binding)
    }

    override fun getItemCount(): Int {
        return currentList.size
    }

    override fun onBindViewHolder(holder: Holder, position: Int) {
        val item = getItem(position)
        val context = holder.itemView.context

        // Loading with the application context ties the request to the app rather than the item;
        // an isImage of null loads imageBtn here but is bound as a photo below.
        GlideApp.with(context.applicationContext)
            .load(if (item.isImage == true) item.image else item.imageBtn)
            .apply(Constant.glideRequestOption(context, R.drawable.image_empty))
            .into(holder.binding.imageSchool)

        if (item.isImage == false) {
            // A recycled holder may still show a photo's label.
            holder.binding.textImage.visibility = View.GONE
            holder.binding.itemImage.setOnClickListener {
                // The size counts every entry including this one, so with 5 other entries (size 6)
                // the tap shows a toast instead of calling the listener; a null listener makes the
                // tap do nothing.
                if (currentList.size < 6) listener?.onAddImage()
                else Toast.makeText(context, "Maksimal foto yang dapat di upload 5", Toast.LENGTH_SHORT).show()
            }
        } else {
            holder.binding.itemImage.setOnClickListener {
                val bundle = Bundle()
                bundle.putString("image", "${item.image}")
                val intent = Intent(context, ViewImageActivity::class.java)
                intent.putExtras(bundle)
                context.startActivity(intent)
            }
            holder.binding.textImage.visibility = if (isPeople) View.VISIBLE else View.GONE
            holder.binding.textImage.text = if (isPeople) item.label else null
        }
    }
}
