// Stand-in for the synthetic view accessors that the kotlin-android-extensions compiler plugin
// generated for layout fragment_artist_details (the plugin is gone from Kotlin 2). Only the ones
// the older artist page reads: each looks its view up by id in the fragment's view, typed as the
// layout declares it.
package kotlinx.android.synthetic.main.fragment_artist_details

import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import androidx.appcompat.widget.AppCompatToggleButton
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R

val Fragment.fav_layout: LinearLayout get() = requireView().findViewById(R.id.fav_layout)
val Fragment.favorite_button: AppCompatToggleButton get() = requireView().findViewById(R.id.favorite_button)
val Fragment.title_3: TextView get() = requireView().findViewById(R.id.title_3)
val Fragment.title_4: TextView get() = requireView().findViewById(R.id.title_4)
val Fragment.title_5: TextView get() = requireView().findViewById(R.id.title_5)
val Fragment.rv_3: RecyclerView get() = requireView().findViewById(R.id.rv_3)
val Fragment.rv_4: RecyclerView get() = requireView().findViewById(R.id.rv_4)
val Fragment.rv_5: RecyclerView get() = requireView().findViewById(R.id.rv_5)
val Fragment.related_layout: LinearLayout get() = requireView().findViewById(R.id.related_layout)
val Fragment.artist_progress_spinner: ProgressBar get() = requireView().findViewById(R.id.artist_progress_spinner)
val Fragment.artist_details_missing: TextView get() = requireView().findViewById(R.id.artist_details_missing)
