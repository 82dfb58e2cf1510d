/*
 * An empty, injectable view model with no dependencies and no state.
 */
package com.music.choice.app.view.ui.karaoke

import androidx.lifecycle.ViewModel
import javax.inject.Inject

class KaraokeViewModel @Inject constructor(

) : ViewModel() {

}
