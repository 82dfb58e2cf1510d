/*
 * Inflates plus_product_table and fills it from a Package. The nested PlusInfoCardTitle gets the
 * bundle description, and the RecyclerView gets a new PlusInfoCardDescriptionRVAdapter over the
 * bundle items.
 */
package com.music.choice.app.view.ui

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.RecyclerView
import com.music.choice.app.R
import com.garmetia.core.models.products.Package
import com.music.choice.app.view.adapter.PlusInfoCardDescriptionRVAdapter

class PlusProductTable @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

  init {
    LayoutInflater.from(context).inflate(R.layout.plus_product_table, this, true)
  }

  fun setPackageInfo(plusPackage: Package?) {
    // A null package leaves the views as they were. A package without
    // marketingPackageBundleDetails gets an empty title, and the adapter receives a null item
    // list.
    plusPackage?.let { pkg ->
      val plusInfoCardTitle: PlusInfoCardTitle = findViewById(R.id.plus_info_card_title)
      plusInfoCardTitle.setTitle(pkg.marketingPackageBundleDetails?.description ?: "")
      val plusDescriptionRV: RecyclerView = findViewById(R.id.plus_info_card_description_rv)
      // Each call replaces the adapter instead of updating the old one.
      plusDescriptionRV.adapter = PlusInfoCardDescriptionRVAdapter(pkg.marketingPackageBundleDetails?.items)
    }
  }
}
