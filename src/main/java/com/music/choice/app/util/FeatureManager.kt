/*
 * Declares the app's contract for feature availability, product entitlement and content access,
 * along with the enums and sealed result that callers switch on. An implementation receives the
 * account state through setupFeatureManager. Two default methods are built on the abstract ones:
 * checkPlusContentAccess narrows the silent access check to a Boolean, and showPlusFeaturePopUp
 * calls showProductFeaturePopUp with all-null data.
 */
package com.music.choice.app.util

import com.music.choice.app.model.ProductAccessData
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.MCAccount
import kotlinx.coroutines.flow.StateFlow

interface FeatureManager {
  /**
   * There is one flow for the whole process, and it starts at 0, which matches none of
   * ContentState's values.
   */
  companion object {
    /** The older screens' content state (1 picks the plain related group); nothing live sets it. */
    val contentState = kotlinx.coroutines.flow.MutableStateFlow(0)
  }

  enum class Feature {
    Albums,
    Artists,
    AudioChannels,
    AudioOnDemand,
    AudioPlaylists,
    Channels,
    CustomPlaylists,
    Downloads,
    History,
    Holiday,
    Karaoke,
    LoFi,
    Mixtapes,
    MyMusic,
    Playlists,
    ProfileMenu,
    Relax,
    Search,
    Tracks,
    UserKaraoke,
    VideoChannels,
    VideoOnDemand,
    VideoPlaylists
  }


  /**
   * Each state carries an Int code from 1 to 4, so value is always its ordinal plus one.
   */
  enum class ProductState(val value: Int) {
    MVPD_DOES_NOT_HAVE_PRODUCT (1),
    MVPD_HAS_PRODUCT_BUT_USER_DOESNT(2),
    USER_HAS_PRODUCT(3),
    OFFLINE_NO_PRODUCT(4),
  }

  fun setupFeatureManager(accountStateFlow: StateFlow<MCAccount>)
  val searchOrder: List<ContentGroup>
  val relatedOrder: List<ContentGroup>
  val myMusicOrder: List<Feature>
  fun isFeatureAvailable(feature: Feature): Boolean
  fun videoContentSubTypes(): List<String>
  /**
   * Overrides inherit this default of true and can't redeclare it, so a plain call shows a pop-up.
   * Pass false for a silent check.
   */
  fun checkContentAccessWithPopup(item: CatalogContent?, showPopup: Boolean = true): ContentAccessResult
  fun getSubscriptionForContent(content: CatalogContent?): HouseholdSubscription?

  fun getProductState(productType: ProductType?): ProductState
  fun isUserEntitledToRequiredProduct(content: CatalogContent): Boolean
  fun getProducts(content: CatalogContent): List<Product>
  /**
   * This overload takes a raw product type code instead of a content item.
   */
  fun isUserEntitledToRequiredProduct(productType: Int?): Boolean
  fun isProductAvailableForMVPD(productList: List<Product>?, product: ProductType): Boolean
  fun showProductFeaturePopUp(productAccessData: ProductAccessData)
  fun getProductPromotionDoorwayName(productType: Int?): String
  fun getProductPromotionDoorwayName(content: CatalogContent?): String
  fun checkValidPlayableItem(playlist: CatalogContent): Int
  fun getProductIDs(content: CatalogContent?): List<Int>?

  /** The older screens' Plus pop-up: the product pop-up, with no doorway or origin data. */
  fun showPlusFeaturePopUp() =
    showProductFeaturePopUp(ProductAccessData(null, null, null, null, null, null, null, null, null, null, null, null, null))

  /** The older screens' access check of one item, without a pop-up: true when the user's products cover it. */
  fun checkPlusContentAccess(item: CatalogContent): Boolean =
    checkContentAccessWithPopup(item, false) is ContentAccessResult.Subscribed

  /**
   * There are exactly three outcomes, and only Subscribed carries data: the household subscription
   * that grants access.
   */
  sealed class ContentAccessResult {
    data class Subscribed(val subscription: HouseholdSubscription) : ContentAccessResult()
    data object NeedsBaseProduct : ContentAccessResult()
    data object NotSubscribed : ContentAccessResult()
  }

  /** The older screens' content states (FeatureManager.contentState holds one of their values). */
  enum class ContentState(val value: Int) {
    MVPD_AUTH_NOT_USER(1),
    MVPD_AUTH_USER_AUTH(2),
    OFFLINE_PLUS(3),
    OFFLINE_NO_PLUS(4),
  }
}
