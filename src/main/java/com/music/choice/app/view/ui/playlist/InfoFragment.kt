/*
 * Shows a full-frame dialog with details of one catalog item. setContent must be called before the
 * view is created. onViewCreated then either fetches fuller album data through the view model or
 * uses the given item directly, and setInfo fills the artist, album, title, label and duration
 * rows. Only an album with no primary artists waits on LiveData; every other case is filled
 * straight away.
 */
package com.music.choice.app.view.ui.playlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.fragment.app.DialogFragment

import com.music.choice.app.R
import com.music.choice.app.databinding.FragmentInfoBinding
import com.music.choice.app.view.ui.MCDialogFragment
import com.garmetia.core.constants.ContentType
import com.garmetia.core.models.content.CatalogContent

import java.util.concurrent.TimeUnit

class InfoFragment : MCDialogFragment() {

  private var content: CatalogContent? = null

  lateinit var viewModel: InfoFragmentViewModel

  private lateinit var binding: FragmentInfoBinding

  override fun getToastLL(): LinearLayout? {
    return null
  }

  override fun onCreateView(
      inflater: LayoutInflater,
      container: ViewGroup?,
      savedInstanceState: Bundle?
  ): View? {
    binding = FragmentInfoBinding.inflate(inflater, container, false)
    return binding.root
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setStyle(DialogFragment.STYLE_NO_FRAME, R.style.MaterialDialogFullScreen)
  }

  override fun onStart() {
    super.onStart()
    dialog?.window?.setWindowAnimations(R.style.DialogAnimation)
  }

  override fun onViewCreated(
      view: View,
      savedInstanceState: Bundle?
  ) {
    viewModel = resolveViewModel(InfoFragmentViewModel::class.java)

    // An album whose primaryArtists list is null or empty is reloaded by contentId, and a null
    // result leaves the rows unfilled.
    if (content?.contentType == ContentType.ALBUM.value &&
        (content?.primaryArtists == null || content?.primaryArtists!!.isEmpty())) {
      viewModel.getAlbumInfo(content?.contentId ?: "").observe(viewLifecycleOwner) { content ->
        if (content != null) setInfo(content)
      }
    } else {
      setInfo(content)
    }

    binding.titleTv.text = title
    binding.cancelBut.setOnClickListener { callDismiss() }
  }

  fun setContent(content: CatalogContent?) {
    this.content = content
  }

  // Formats a duration in seconds as m:ss.
  private fun getDuration(time: Double): String {
    // Fractional seconds are dropped by toLong. For example, 125.7 gives 2 minutes and 5 seconds,
    // padded to "2:05", while 3725 gives "62:05" because hours are never split out.
    return (TimeUnit.SECONDS.toMinutes(time.toLong())
        .toString() + ":" + if (TimeUnit.SECONDS.toSeconds(time.toLong()) % 60 < 10)
      "0" + TimeUnit.SECONDS.toSeconds(time.toLong()) % 60 else TimeUnit.SECONDS.toSeconds(time.toLong()) % 60)
  }

  private val title: String
    get() = if (content?.contentType == ContentType.TRACK.value) {
      if (content?.contentMediaType == "audio") getString(R.string.song_info) else getString(
          R.string.video_info)
    } else getString(R.string.album_info)

  private fun setInfo(catalogContent: CatalogContent?) {
    if (catalogContent != null) {
      // An album hides the title row and shows its own name in the album row. A track shows its
      // album title there and hides that row when the title is blank.
      if (catalogContent.contentType == ContentType.ALBUM.value) {
        binding.artist.setSubtitle(
            if (catalogContent.primaryArtist?.contentName.isNullOrEmpty()) "" else catalogContent.primaryArtist?.contentName.orEmpty())
        binding.label.setSubtitle(
            if (catalogContent.recordLabel.isNullOrEmpty()) "" else catalogContent.recordLabel)
        // Only an exactly empty label hides the row; a null label leaves the row visible with an
        // empty subtitle.
        binding.label.visibility = if (catalogContent.recordLabel == "") View.GONE else View.VISIBLE
        binding.duration.setSubtitle(getDuration(catalogContent.duration))
        binding.title.visibility = View.GONE
        binding.album.setSubtitle(catalogContent.contentName
            ?: "")
      } else {
        binding.label.setSubtitle(catalogContent.recordLabel
            ?: "")
        binding.label.visibility = if (catalogContent.recordLabel == "") View.GONE else View.VISIBLE
        binding.artist.setSubtitle(catalogContent.primaryArtist?.contentName
            ?: "")
        binding.duration.setSubtitle(getDuration(catalogContent.duration))
        binding.album.setSubtitle(catalogContent.albumTitle ?: "")
        binding.album.visibility = if (catalogContent.albumTitle.isNullOrEmpty()) View.GONE else View.VISIBLE
        binding.title.setSubtitle(catalogContent.contentName
            ?: "")
      }
    }
  }
}
