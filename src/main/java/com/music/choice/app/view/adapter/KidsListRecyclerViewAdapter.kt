/*
 * Shows kid profiles in a RecyclerView followed by an add-child row, and forwards taps to the two
 * constructor callbacks. loadItems swaps the backing list and redraws every row. getItemViewType
 * marks the last index as the add row and every other index as a kid row. onCreateViewHolder and
 * onBindViewHolder then choose the holder class and its binding from that type.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.music.choice.app.databinding.ProfileAddChildItemBinding
import com.music.choice.app.databinding.ProfileKidItemBinding
import com.music.choice.app.view.helper.CircleCropPicassoTransform
import com.garmetia.core.room.entities.ConsumerProfile
import com.squareup.picasso.Picasso

/**
 * Adapter that handles displaying the list of kids and add button.
 */
class KidsListRecyclerViewAdapter(
        val onProfileClick: (ConsumerProfile, Boolean) -> Unit,
        val onAddProfile: () -> (Unit)
) :
        RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Starts empty, so no rows appear, not even the add row, until loadItems is called.
     */
    private var items = emptyList<ConsumerProfile>()

    /**
     * Replaces the list wholesale; notifyDataSetChanged makes every visible row rebind, without
     * item animations.
     */
    fun loadItems(newList: List<ConsumerProfile>) {
        items = newList
        notifyDataSetChanged()
    }

    inner class KidViewHolder(private val binding: ProfileKidItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        /**
         * Runs on every rebind of a recycled row, so the click listener and image are replaced
         * each time rather than accumulated.
         */
        fun bind(profile: ConsumerProfile) {
            binding.updateProfile.setOnClickListener {
                // A null login flag reaches the callback as false.
                onProfileClick.invoke(profile, profile.isLoggedIn ?: false)
            }
            binding.kidName.text = profile.displayName
            // A null or empty avatar skips the load and shows the layout's default avatar.
            // Otherwise Picasso resizes to the avatar dimension before the circle crop.
            Picasso.get().cancelRequest(binding.avatarImage)
            // Setting the placeholder before any load means a row whose new profile has no avatar
            // never keeps the previous profile's image.
            binding.avatarImage.setImageResource(R.drawable.avatar_01)
            profile.avatar?.let {
                if (it.isNotEmpty()) {
                    Picasso
                            .get()
                            .load(it)
                            .noFade()
                            .resizeDimen(R.dimen.avatar_image_size, R.dimen.avatar_image_size)
                            .transform(CircleCropPicassoTransform())
                            .into(binding.avatarImage)
                }
            }
        }
    }

    inner class AddKidViewHolder(private val binding: ProfileAddChildItemBinding) :
            RecyclerView.ViewHolder(binding.root) {

        fun bind() {
            binding.addChild.setOnClickListener {
                onAddProfile.invoke()
            }
        }
    }

    /**
     * With three items, positions 0 and 1 are kid rows and position 2 is the add row, so the
     * profile stored at the last index is not displayed. A one-item list yields only the add row.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position != items.size - 1) {
            TYPE_KID
        } else {
            TYPE_ADD
        }
    }

    override fun getItemCount(): Int = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == TYPE_ADD) {
            AddKidViewHolder(
                    ProfileAddChildItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        } else {
            KidViewHolder(
                    ProfileKidItemBinding.inflate(
                            LayoutInflater.from(parent.context),
                            parent,
                            false
                    )
            )
        }
    }

    /**
     * The else branch casts because onCreateViewHolder only creates these two holder classes.
     * position indexes items directly because kid rows never sit at the last index.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is AddKidViewHolder) {
            holder.bind()
        } else {
            (holder as KidViewHolder).bind(items[position])
        }
    }

    /**
     * View type ids returned by getItemViewType and compared in onCreateViewHolder.
     */
    companion object {
        const val TYPE_KID = 0
        const val TYPE_ADD = 1
    }
}
