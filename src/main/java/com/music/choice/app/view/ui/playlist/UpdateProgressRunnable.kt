/*
 * Runs on a caller-owned Handler loop. Each run observes the download state once and reposts
 * itself every 500 ms until the state equals 3. It then rewires the download button so that it
 * removes the download and dismisses the fragment.
 */
package com.music.choice.app.view.ui.playlist

import android.os.Handler

import com.music.choice.app.R

// Polls the download state until it reports complete, then turns the button into a delete action.
class UpdateProgressRunnable internal constructor(
    private val fragment: ContentActionsFragment,
    private val handler: Handler
) : Runnable {

  override fun run() {
    val downloadState = fragment.viewModel
      .getDownloadState(fragment.content?.contentId ?: "", fragment.content?.contentType ?: "")
    downloadState
      .observe(fragment.viewLifecycleOwner) { state ->
        // Each poll observes once; the next poll observes again.
        downloadState.removeObservers(fragment.viewLifecycleOwner)
        if (state == null || state != 3) handler.postDelayed(this, 500)
        else {
          // Removes every pending callback and message on this handler, so no further polls run.
          handler.removeCallbacksAndMessages(null)

          // UI changes are skipped if the fragment is no longer added when the state arrives.
          if (fragment.isAdded) {
            fragment.binding.downloadBut.setTitle(
                fragment.getString(R.string.download_delete, fragment.getDownloadLabel()))
            fragment.binding.downloadBut.setIcon(R.drawable.ic_delete)
            fragment.binding.downloadBut.setOnClickListener {
              fragment.setButtonsEnabled(false)
              fragment.viewModel.removeDownload(fragment.content?.contentId ?: "",
                  fragment.content?.contentType ?: "")
              fragment.dismiss()
            }
          }
        }
      }
  }
}
