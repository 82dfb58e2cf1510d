/*
 * Lists consumer profiles for picking one, with logged-in profiles placed first, and reports the
 * tapped profile through onProfileClick. loadItems replaces the whole list and redraws every row.
 * Each row shows the display name and an avatar that Picasso loads and circle-crops once the image
 * view has been measured. It also shows an edit badge controlled by showEditBadge and a background
 * marker for logged-in profiles.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.OneShotPreDrawListener
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ProfileItemBinding
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.garmetia.core.room.entities.ConsumerProfile
import com.squareup.picasso.Picasso

/**
 * showEditBadge is read at bind time, so a change appears only on rows bound afterwards.
 */
class ProfilePickerRecyclerViewAdapter(
    val onProfileClick: (ConsumerProfile) -> Unit,
    var showEditBadge: Boolean = false
) : RecyclerView.Adapter<ProfilePickerRecyclerViewAdapter.ProfileViewHolder>(){
    private var items: List<ConsumerProfile> = emptyList()
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ProfileViewHolder {
        return ProfileViewHolder(
            ProfileItemBinding
                .inflate(LayoutInflater.from(parent.context), parent, false)
        )
    }

    override fun getItemCount(): Int {
        return items.size
    }

    fun loadItems(newList: List<ConsumerProfile>) {
        // Logged-in profiles first, then the rest
        items = (newList.filter { it.isLoggedIn } + newList.filter { !it.isLoggedIn })
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ProfileViewHolder, position: Int) {
        holder.bind(items[position])
    }

    inner class ProfileViewHolder(private val binding: ProfileItemBinding) : RecyclerView.ViewHolder(binding.root) {
        fun bind(profile: ConsumerProfile) {
            // A null or empty avatar starts no image load and shows the layout's default avatar.
            if(profile.avatar != null &&  profile.avatar?.isNotEmpty() == true) {
                // Waiting for the pre-draw pass gives the view its measured size, which resize
                // needs in order to scale the image to the avatar's bounds.
                OneShotPreDrawListener.add(binding.profileAvatarImage) {
                    val measuredWidth: Int = binding.profileAvatarImage.measuredWidth
                    val measuredHeight: Int = binding.profileAvatarImage.measuredHeight
                    Picasso.get()
                        .load(profile.avatar)
                        .resize(measuredWidth, measuredHeight)
                        .transform(CircleCropPicassoTransform())
                        .into(binding.profileAvatarImage)
                }
            } else {
                // Cancels any pending Picasso load targeting this recycled view, so it does not
                // replace the fallback image set next.
                Picasso.get().cancelRequest(binding.profileAvatarImage)
                binding.profileAvatarImage.setImageResource(R.drawable.avatar_01)
            }

            binding.container.setOnClickListener {
                onProfileClick(profile)
            }
            binding.displayNameTv.text= profile.displayName
            binding.editLayout.visibility = if (showEditBadge) View.VISIBLE else View.GONE
            // Shown only for logged-in profiles.
            binding.profileAvatarBg.visibility = if(!profile.isLoggedIn) View.GONE else View.VISIBLE
        }
    }
}
