/*
 * Shows artists as square grid tiles backed by two lists that the host replaces wholesale: the
 * artists from loadItems and the favorite content ids from setFavorites, each followed by a full
 * rebind. On each bind, a tile sends image taps to onClick and more-actions taps to
 * onMoreActionClick, and passes its favorite layout to setupFavButton. It then checks the toggle
 * when the artist's contentId is in favs, loads a square image or the fallback drawable with
 * Picasso, and sets the name.
 */
package com.music.choice.app.view.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.content.CatalogContent
import com.music.choice.app.view.base.ContentBaseFragment
import com.music.choice.app.view.helper.ViewUtils
import com.squareup.picasso.Picasso

class ArtistGridRecyclerViewAdapter(
    val onClick: (CatalogContent) -> Unit,
    internal val onMoreActionClick: (CatalogContent) -> Unit,
    private val setupFavButton: (ConstraintLayout, CatalogContent) -> Unit
) : RecyclerView.Adapter<ArtistGridRecyclerViewAdapter.ViewHolder>(), ContentBaseFragment.ContentAdapterInterface{
    /**
     * Swapped as a whole by loadItems; it starts empty, so the grid shows zero tiles until the
     * first load.
     */
    private var items = emptyList<CatalogContent>()
    /**
     * Holds favorited content ids. It is mutated in place rather than reassigned, so any reference
     * taken from outside stays current.
     */
    val favs: MutableList<String> = mutableListOf()

    fun loadItems(newItems: List<CatalogContent>) {
        items = newItems
        notifyDataSetChanged()
    }

    override fun getItemCount() = items.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context).inflate(
                R.layout.item_artist_square,
                parent,
                false
            )
        )
    }

    /**
     * Clearing first keeps ids from the previous set from lingering. An empty list unchecks every
     * tile once the rebind runs.
     */
    override fun setFavorites(newFavs: List<String>) {
        favs.clear()
        favs.addAll(newFavs)
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bindView(items[position])
    }

    inner class ViewHolder(private val view: View) : RecyclerView.ViewHolder(view) {
        fun bindView(artist: CatalogContent) {

             view.findViewById<ImageView>(R.id.artist_image).apply{
                 setOnClickListener {
                     onClick(artist)
                 }
            }
             view.findViewById<ImageView>(R.id.artist_more_actions_button).setOnClickListener {
                onMoreActionClick(artist)
            }

            // isChecked is assigned after this callback on every bind, so a recycled tile never
            // keeps the previous artist's checked state.
            setupFavButton(
                view.findViewById<ConstraintLayout>(R.id.favorite_button_layout),
                artist
            )
            val favoriteButton =
                view.findViewById<AppCompatToggleButton>(R.id.favorite_button)

            favoriteButton.isChecked = favs.contains(artist.contentId)

            // A null list loads only this fallback, because the let block below is skipped. An
            // empty list also enters that block, whose empty selection result loads the same
            // fallback again.
            if(artist.imageUrls.isNullOrEmpty()) {
                Picasso.get()
                    .load(R.drawable.fallback_artist_300x300)
                    .centerCrop()
                    .fit()
                    .into(view.findViewById<ImageView>(R.id.artist_image))
            }

             view.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED)

            // Picasso cancels an earlier request for the same ImageView, so the load below
            // replaces any pending fallback load.
            artist.imageUrls?.let { urls ->
                    // square artist tiles: pick the largest image with a 1:1 aspect ratio
                    val imageUrl =
                        ViewUtils.selectLargestCatalogImageByAspectRatio(
                            urls,
                            1.0f,
                            1.0f
                        )
                    // If no URL is selected, the image falls back to the drawable. The placeholder
                    // shows during download and the error drawable shows if it fails.
                    if (!imageUrl.isNullOrEmpty()) {
                        Picasso.get().load(imageUrl)
                            .placeholder(R.drawable.fallback_artist_300x300)
                            .error(R.drawable.fallback_artist_300x300)
                            .centerCrop()
                            .fit()
                            .into(view.findViewById<ImageView>(R.id.artist_image))
                    } else {
                        Picasso.get().load(R.drawable.fallback_artist_300x300)
                            .centerCrop()
                            .fit()
                            .into(view.findViewById<ImageView>(R.id.artist_image))
                    }
            }
            view.findViewById<TextView>(R.id.artist_name).apply{
                text = artist.contentName
            }
        }
    }
}
