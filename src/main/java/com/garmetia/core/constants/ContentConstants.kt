/*
 * Collects category, layout, product and content-type strings used as fixed keys for content data.
 */
package com.garmetia.core.constants

object ContentConstants {
  const val EP_CATEGORY = "ep"
  const val SINGLES_CATEGORY = "single"
  const val MY_MUSIC_PRODUCT = "myMusicProduct"
  const val PRODUCT_SEARCH = "productSearch"
  const val CONTENT_HORIZONTAL = "horizontal"
  const val CONTENT_VERTICAL = "vertical"
  const val COVERED_ITEMS = "covereditems"
  /**
   * A display-style value with a space and capitals, unlike most of the lowercase keys here.
   */
  const val VARIOUS_ARTISTS_TYPE = "Various Artists"

  const val TYPE_ARTIST_IMAGE = "artistImage"
  const val TYPE_ARTIST_FILTER = "artistFilter"

  const val FEATURING_CATEGORY = "FeaturingItems"
}
