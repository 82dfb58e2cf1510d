package com.music.choice.app.util

import com.music.choice.app.model.ProductAccessData
import com.music.choice.app.repository.MediaServicesRepositoryImpl
import com.garmetia.core.constants.ContentGroup
import com.garmetia.core.constants.ContentSubType
import com.garmetia.core.constants.ContentType
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.entities.AccountType
import com.garmetia.core.room.entities.MCAccount
import kotlinx.coroutines.flow.StateFlow

/**
 * Every answer reads the current value of the account flow at call time. Before
 * setupFeatureManager, all MVPD and entitlement checks return false.
 */
class FeatureManagerImpl : FeatureManager {
    private var accountStateFlow: StateFlow<MCAccount>? = null

    override fun setupFeatureManager(accountStateFlow: StateFlow<MCAccount>) {
        this.accountStateFlow = accountStateFlow
    }

    override fun isFeatureAvailable(feature: FeatureManager.Feature): Boolean {
        return when (feature) {
            FeatureManager.Feature.Albums -> mvpdSupports("Album")
            // Needs MVPD support plus an entitlement that enables the artist content type.
            FeatureManager.Feature.Artists -> mvpdSupports(ContentType.ARTIST.value) && checkContentTypeAvailabilityForUser(ContentType.ARTIST.value)
            FeatureManager.Feature.AudioChannels -> mvpdSupports(ContentType.CHANNEL.value, ContentSubType.UCLAUDIO.value)
            FeatureManager.Feature.AudioOnDemand -> mvpdSupports(ContentType.TRACK.value, ContentSubType.AUDIO_TPAP.value)
            FeatureManager.Feature.AudioPlaylists -> mvpdSupports(ContentType.PLAYLIST.value, ContentSubType.AUDIO_TPAP.value)
            // Channels, History, MyMusic, ProfileMenu and Search are on for every account, even
            // before setup.
            FeatureManager.Feature.Channels -> true
            FeatureManager.Feature.History -> true
            // True if either video or audio playlists are available, the same rule as Playlists.
            FeatureManager.Feature.CustomPlaylists -> isFeatureAvailable(FeatureManager.Feature.VideoPlaylists) || isFeatureAvailable(FeatureManager.Feature.AudioPlaylists)
            // Downloads are always off, whatever the account.
            FeatureManager.Feature.Downloads -> false
            FeatureManager.Feature.Holiday -> mvpdSupports(ProductType.HOLIDAY_ONLY)
            FeatureManager.Feature.Karaoke -> mvpdSupports(ProductType.KARAOKE)
            FeatureManager.Feature.LoFi -> mvpdSupports(ProductType.LOFI)
            FeatureManager.Feature.Mixtapes -> mvpdSupports(ContentType.PLAYLIST.value, ContentSubType.UCLAUDIO.value)
            FeatureManager.Feature.MyMusic -> true
            FeatureManager.Feature.Playlists -> isFeatureAvailable(FeatureManager.Feature.VideoPlaylists) || isFeatureAvailable(FeatureManager.Feature.AudioPlaylists)
            FeatureManager.Feature.ProfileMenu -> true
            FeatureManager.Feature.Relax -> mvpdSupports(ProductType.RELAX)
            FeatureManager.Feature.Search -> true
            FeatureManager.Feature.Tracks -> mvpdSupports(ContentType.TRACK.value, ContentSubType.AUDIO_TPAP.value)
            // Needs both the user's karaoke entitlement and the MVPD karaoke product.
            FeatureManager.Feature.UserKaraoke -> checkProductAvailabilityForUser(ProductType.KARAOKE) && isFeatureAvailable(FeatureManager.Feature.Karaoke)
            FeatureManager.Feature.VideoChannels -> mvpdSupports(ContentType.CHANNEL.value, ContentSubType.UCLVIDEO.value)
            // True when any MVPD product supports tracks of any subtype in videoContentSubTypes.
            FeatureManager.Feature.VideoOnDemand -> videoContentSubTypes().any { mvpdSupports(ContentType.TRACK.value, it) }
            // VideoPlaylists has no check of its own and follows VideoOnDemand.
            FeatureManager.Feature.VideoPlaylists -> isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)
        }
    }

    private fun mvpdSupports(productType: ProductType) : Boolean {
        // Products are matched by productId equal to the product type's value; no account, MVPD or
        // product list gives false.
        return accountStateFlow?.value?.mvpd?.products?.any { ( it.productId == productType.value) } ?: false
    }

    private fun mvpdSupports(contentType: String, contentSubType: String? = null) : Boolean {
        return accountStateFlow?.value?.mvpd?.products?.any { it.supports(contentType, contentSubType) } ?: false
    }

    override fun getProductState(productType: ProductType?): FeatureManager.ProductState {
        // A missing product type is reported as not offered by the MVPD.
        if (productType == null) return FeatureManager.ProductState.MVPD_DOES_NOT_HAVE_PRODUCT
        // Entitlement is checked first, so an entitled user gets USER_HAS_PRODUCT even when the
        // MVPD lineup does not list the product.
        if (checkProductAvailabilityForUser(productType)) {
            return FeatureManager.ProductState.USER_HAS_PRODUCT // in cache...they have the product
        } else if (mvpdSupports(productType) && !checkProductAvailabilityForUser(productType)) {
            return FeatureManager.ProductState.MVPD_HAS_PRODUCT_BUT_USER_DOESNT // they dont have it
        } else if (!mvpdSupports(productType)) {
            return FeatureManager.ProductState.MVPD_DOES_NOT_HAVE_PRODUCT // else display grayed out
        } else {
            return FeatureManager.ProductState.OFFLINE_NO_PRODUCT // else display grayed out
        }
    }

    override val searchOrder: List<ContentGroup> get() {
        val subscriptionIndependenceGroups: MutableList<ContentGroup> = mutableListOf()
        val subscriptionDependentGroups: MutableList<ContentGroup> = mutableListOf()
        // .01 Always on [ Artist ]
        if (isFeatureAvailable(FeatureManager.Feature.Artists)) {
            subscriptionIndependenceGroups.add(ContentGroup.ARTIST)
        }
        if (isFeatureAvailable(FeatureManager.Feature.Mixtapes)) {
            subscriptionDependentGroups.add(ContentGroup.MIXTAPE_PLAYLISTS)
        }
        // .09 Only for Residential MVPDs [ Containers ]
        if (checkContentTypeAvailabilityForUser(ContentType.CONTAINER.value) && accountStateFlow?.value?.accountType == AccountType.RESIDENTIAL) {
            subscriptionDependentGroups.add(ContentGroup.CONTAINERS)
        }
        // .10 Always on [ Video ]
        if (isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)) {
            subscriptionDependentGroups.add(ContentGroup.TRACK_VIDEO)
        }
        if (isFeatureAvailable(FeatureManager.Feature.VideoPlaylists)) {
            subscriptionDependentGroups.add(ContentGroup.PLAYLIST_VIDEO)
        }
        // .11 Always on [ Channels ] * not tied to a subscription.  on if MVPD offers them
        if (isFeatureAvailable(FeatureManager.Feature.AudioChannels)) {
            subscriptionDependentGroups.add(ContentGroup.CHANNEL_AUDIO)
        }
        if (isFeatureAvailable(FeatureManager.Feature.VideoChannels)) {
            subscriptionDependentGroups.add(ContentGroup.CHANNEL_VIDEO)
        }
        // Feature Subscriptions
        // .02 only for Karaoke Product [ Karaoke Plays & Karaoke Tracks ]
        // *DISPLAY ONLY for karaoke product
        val karaoke = SVOD(
            mutableListOf(ContentGroup.KARAOKE_TRACKS, ContentGroup.KARAOKE_PLAYLISTS),
            mvpdSupports = mvpdSupports(ProductType.KARAOKE),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.KARAOKE)
        )
        // .03 only for Relax Product [ Relax ]
        // *DISPLAY ONLY for relax product
        val relax = SVOD(
            mutableListOf( ContentGroup.RELAX_TRACKS, ContentGroup.RELAX_PLAYLISTS),
            mvpdSupports =  mvpdSupports(ProductType.RELAX),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.RELAX)
        )
        // .05 only for Holiday-Only Product [ Holiday ]
        // *DISPLAY ONLY for holiday product
        val holiday = SVOD(
            mutableListOf(ContentGroup.HOLIDAY_VIDEO_TRACKS, ContentGroup.HOLIDAY_VIDEO_PLAYLISTS),
            mvpdSupports = mvpdSupports(ProductType.HOLIDAY_ONLY),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.HOLIDAY_ONLY)
        )
        // .06 only for LoFi Product [ LoFi ]
        // DISPLAY ONLY for lofi product
        val lofi = SVOD(
            mutableListOf(ContentGroup.LOFI_TRACKS, ContentGroup.LOFI_PLAYLISTS),
            mvpdSupports= mvpdSupports(ProductType.LOFI),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.LOFI)
        )
        // ARTIST is never in the subscription lists, so putting it first cannot create a duplicate
        // that the later distinct() would miss.
        return subscriptionIndependenceGroups + determineFeatureOrder(catalogGroups = subscriptionDependentGroups, karaoke, relax, holiday, lofi)
    }

    // .15 - 4th Layer (in content detail display) or 3rd row up from the bottom (content preview)
    override val relatedOrder: List<ContentGroup> get() {
        val subscriptionDependentGroups: MutableList<ContentGroup> = mutableListOf()
        // Only for Residential MVPDs [ Containers ]
        if (checkContentTypeAvailabilityForUser(ContentType.CONTAINER.value) && accountStateFlow?.value?.accountType == AccountType.RESIDENTIAL) {
            subscriptionDependentGroups.add(ContentGroup.CONTAINERS)
        }
        // Always on [ Video ]
        if (isFeatureAvailable(FeatureManager.Feature.Mixtapes)) {
            subscriptionDependentGroups.add(ContentGroup.MIXTAPE_PLAYLISTS)
        }
        if (isFeatureAvailable(FeatureManager.Feature.VideoOnDemand)) {
            subscriptionDependentGroups.add(ContentGroup.TRACK_VIDEO)
        }
        if (isFeatureAvailable(FeatureManager.Feature.VideoPlaylists)) {
            subscriptionDependentGroups.add(ContentGroup.PLAYLIST_VIDEO)
        }
        // only for Karaoke Product [ Karaoke Plays & Karaoke Tracks ]
        // DISPLAY ONLY for karaoke product
        val karaoke = SVOD(
            mutableListOf(ContentGroup.KARAOKE_TRACKS, ContentGroup.KARAOKE_PLAYLISTS),
            mvpdSupports = mvpdSupports(ProductType.KARAOKE),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.KARAOKE)
        )
        // only for Relax Product [ Relax ]
        // DISPLAY ONLY for relax product
        val relax = SVOD(
            mutableListOf( ContentGroup.RELAX_TRACKS, ContentGroup.RELAX_PLAYLISTS),
            mvpdSupports =  mvpdSupports(ProductType.RELAX),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.RELAX)
        )
        // only for Holiday-Only Product [ Holiday ]
        // DISPLAY ONLY for holiday product
        val holiday = SVOD(
            mutableListOf(ContentGroup.HOLIDAY_VIDEO_TRACKS, ContentGroup.HOLIDAY_VIDEO_PLAYLISTS),
            mvpdSupports = mvpdSupports(ProductType.HOLIDAY_ONLY),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.HOLIDAY_ONLY)
        )
        // only for LoFi Product [ LoFi ]
        // DISPLAY ONLY for lofi product
        val lofi = SVOD(
            mutableListOf(ContentGroup.LOFI_TRACKS, ContentGroup.LOFI_PLAYLISTS),
            mvpdSupports= mvpdSupports(ProductType.LOFI),
            accountHasSubscription = checkProductAvailabilityForUser(ProductType.LOFI)
        )
        return determineFeatureOrder(catalogGroups = subscriptionDependentGroups, karaoke, relax, holiday, lofi)
    }

    override val myMusicOrder: List<FeatureManager.Feature> get() {
        // Always on [ History, Channels, Playlists, Artists ]
        val accountTied: MutableList<FeatureManager.Feature> = mutableListOf(
            FeatureManager.Feature.History,
            FeatureManager.Feature.Channels,
            FeatureManager.Feature.Playlists,
            FeatureManager.Feature.Artists)
        // VideoOnDemand is passed as a catalog group, so it always sits between entitled and
        // unentitled products, whatever the MVPD offers.
        val videoAlwaysOn: MutableList<FeatureManager.Feature> = mutableListOf (FeatureManager.Feature.VideoOnDemand)
        // only for Karaoke Product [ Karaoke ]
        // DISPLAY ONLY for karaoke product
        val karaoke = SVOD(mutableListOf(FeatureManager.Feature.Karaoke), mvpdSupports = mvpdSupports(ProductType.KARAOKE), accountHasSubscription = checkProductAvailabilityForUser(
            ProductType.KARAOKE))
        // only for Relax Product [ Relax ]
        // DISPLAY ONLY for relax product
        val relax = SVOD(mutableListOf(FeatureManager.Feature.Relax),  mvpdSupports =  mvpdSupports(ProductType.RELAX), accountHasSubscription = checkProductAvailabilityForUser(
            ProductType.RELAX))
        // only for Holiday-Only Product [ Holiday ]
        // DISPLAY ONLY for holiday product
        val holiday = SVOD(mutableListOf(FeatureManager.Feature.Holiday), mvpdSupports = mvpdSupports(ProductType.HOLIDAY_ONLY), accountHasSubscription =  checkProductAvailabilityForUser(
            ProductType.HOLIDAY_ONLY))
        // only for LoFi Product [ LoFi ]
        // DISPLAY ONLY for lofi product
        val lofi = SVOD(mutableListOf(FeatureManager.Feature.LoFi), mvpdSupports =  mvpdSupports(ProductType.LOFI), accountHasSubscription = checkProductAvailabilityForUser(
            ProductType.LOFI))
        // The four account-tied features are listed without checking isFeatureAvailable, and apply
        // returns the same list with the ordered product features appended.
        return accountTied.apply {
            addAll(
                determineFeatureOrder(
                    videoAlwaysOn,
                    karaoke,
                    relax,
                    holiday,
                    lofi
                )
            )
        }
    }

    /**
     * Builds the display order from four tiers: products the account is entitled to and the MVPD
     * offers, then catalogGroups, then products the MVPD offers without entitlement. Products the
     * MVPD does not offer are dropped, even when entitled. Example: karaoke entitled and offered,
     * relax offered only, holiday neither, catalogGroups [TRACK_VIDEO] gives [KARAOKE_TRACKS,
     * KARAOKE_PLAYLISTS, TRACK_VIDEO, RELAX_TRACKS, RELAX_PLAYLISTS]. Within a tier, vararg order
     * is kept.
     */
    private fun <T> determineFeatureOrder(catalogGroups: List<T>, vararg subscriptionProducts: SVOD<T>) : List<T> {
        val features = mutableListOf<T>()
        // 1) Which of the above subscriptions does account + MVPD have?
        // To account for the edge case of offline/lock. Check both account and MVPD for subscriptions.
        val accountAndMVPDRelevantSubs = subscriptionProducts.filter{it.accountHasSubscription && it.mvpdSupports }
        // 2) Subscription items returned in the order presented in the case statement - but listed first if the AAID has the relevant subscription
        accountAndMVPDRelevantSubs.forEach{features.addAll(it.features)}
        // 3) Media services Containers and Playlists
        features.addAll(catalogGroups)
        // 4) If MVPD has the relevant subscription but the AAID doesn't return subscription always ON if they have but ALWAYS OFF otherwise.
        val mvpdOnlyRelevantSubs = subscriptionProducts.filter { !it.accountHasSubscription && it.mvpdSupports}
        // 5) Subscription items returned in the order presented in the case statement - but listed last if the AAID does NOT have the relevant subscription but MVPD does.
        mvpdOnlyRelevantSubs.forEach { features.addAll(it.features) }
        // 6) Deduplicate results
        return features.distinct()
    }

    /**
     * mvpdSupports decides whether these features appear at all; accountHasSubscription only
     * decides whether they go before or after the catalog groups.
     */
    inner class SVOD<T> (val features: List<T>, val mvpdSupports: Boolean, val accountHasSubscription: Boolean)

    override fun checkContentAccessWithPopup(item: CatalogContent?, showPopup: Boolean): FeatureManager.ContentAccessResult {
        /**
         * A null item is NotSubscribed with no popup, even with no account.
         */
        if (item == null) return FeatureManager.ContentAccessResult.NotSubscribed

        // 1. no account? bail
        val accountValue = accountStateFlow?.value
        /**
         * Without an account or a base subscription the result is NeedsBaseProduct, and no popup
         * is shown; this is checked before any per-content subscription.
         */
        if (accountValue != null && accountValue.hasBaseSubscription()) {
            // 2. entitled and mvpd list has ID? Allow access
            val content = getSubscriptionForContent(item)
            if (content != null) {
                return FeatureManager.ContentAccessResult.Subscribed(content)
            }
            // 3. MVPD has ID but consumer not entitled? Block access with popup
            if (showPopup) {
                // The popup names only the first MVPD product that supports the item. That is null
                // when no product supports it, and the doorway name is then empty.
                showProductFeaturePopUp(
                        ProductAccessData(
                                doorwayName = getProductPromotionDoorwayName(item),
                                productType = getProductIDs(item)?.firstOrNull(),
                                doorwayOriginId = item.origin?.doorwayOriginID,
                                doorwayOriginName = item.origin?.doorwayOriginName,
                                doorwayOriginPublishVersion = item.origin?.doorwayOriginPublishVersion,
                                rowOriginId = item.origin?.rowOriginID,
                                rowOriginName = item.origin?.rowOriginName,
                                rowOriginIndex = item.origin?.rowOriginIndex,
                                tileOriginIndex = item.origin?.tileOriginIndex,
                                rowOriginContainerType = item.origin?.rowOriginContainerType,
                                tileOriginXIndex = item.origin?.tileOriginXIndex,
                                tileOriginYIndex = item.origin?.tileOriginYIndex,
                                rowOriginColumnCount = item.origin?.rowOriginColumnCount
                        )
                                               )
            }
            // NotSubscribed is returned whether or not the popup was shown.
            return FeatureManager.ContentAccessResult.NotSubscribed

        } else {
            // 1. No valid main product to start with
            return FeatureManager.ContentAccessResult.NeedsBaseProduct
        }


    }

    /**
     * Returns the index of the first item the user can access, without popups. The result is -1
     * when items is null, is empty, or has no accessible item.
     */
    override fun checkValidPlayableItem(playlist: CatalogContent) : Int {
            playlist.items?.forEach {
                val accessResult = checkContentAccessWithPopup(it, showPopup = false)
                if (accessResult is FeatureManager.ContentAccessResult.Subscribed) return playlist.items?.indexOf(it) ?: -1
            }
        return -1
    }

    override fun showProductFeaturePopUp(productAccessData: ProductAccessData) {
        // The popup is not shown here; it is posted to the repository's shared
        // contentEntitlementAlert for whoever observes it.
        MediaServicesRepositoryImpl.contentEntitlementAlert.postValue(productAccessData)
    }

    /**
     * Matches entitlements by product ID only; the MVPD lineup is not consulted.
     */
    private fun checkProductAvailabilityForUser(product: ProductType): Boolean {
        // need to double check the MVPD lineup as well
        return accountStateFlow?.value?.entitlements?.any {
            it.productId == product.value
        }?: false
    }

    /**
     * An entitlement with null enabledContent counts as enabling nothing.
     */
    internal fun checkContentTypeAvailabilityForUser(contentType: String): Boolean {
        // need to double check the MVPD lineup as well
        return accountStateFlow?.value?.entitlements?.any { it.enabledContent?.any {it.contentType == contentType } ?: false } ?: false
    }

    // TODO: Review since this is similar to content methods?
    override fun isProductAvailableForMVPD(productList: List<Product>?, product: ProductType): Boolean {
        // A null product list counts as not offered.
        return productList?.let {
            val isInList = productList.any { it.productId == product.value }
            isInList
        } ?: false
    }

    override fun getSubscriptionForContent(content: CatalogContent?): HouseholdSubscription? {
        // A null content returns null without reading the account.
        return content?.let { accountStateFlow?.value?.getSubscriptionForContent(it) }
    }

    override fun getProducts(content: CatalogContent): List<Product> {
        // Builds a new list on each call; it is empty when there is no account, MVPD or product
        // list.
        return arrayListOf<Product>().apply { accountStateFlow?.value?.mvpd?.products?.filter { it.supports(content) }?.forEach { add(it) } }
    }

    override fun getProductIDs(content: CatalogContent?): List<Int>? {
        return content?.let {
            // Keeps MVPD product order; callers use the first ID as the primary product.
            getProducts(content).map { it.productId }
        }
    }

    override fun getProductPromotionDoorwayName(content: CatalogContent?): String {
        val productType = getProductIDs(content)?.firstOrNull()
        return getDoorwayName(productType)
    }

    override fun getProductPromotionDoorwayName(productType: Int?): String {
        return getDoorwayName(productType)
    }

    private fun getDoorwayName(productTypeInt: Int?): String {
        // NOTE: This is a local Doorway Name mapping. Not all product types have an associated doorway
        val doorwayName = when(ProductType.fromInt(productTypeInt)) {
            ProductType.KARAOKE -> "Karaoke Subscription Plans"
            ProductType.HOLIDAY_ONLY -> ""
            ProductType.LOFI -> ""
            ProductType.RELAX -> ""
            else -> ""
        }
        return doorwayName
    }

    override fun isUserEntitledToRequiredProduct(content: CatalogContent): Boolean {
        // Content that requires no product is treated as open to everyone.
        return content.requiresProductId?.let {
            isUserEntitledToRequiredProduct(it)
        } ?: true
    }

    override fun isUserEntitledToRequiredProduct(productType: Int?): Boolean {
        val type = ProductType.fromInt(productType)
        return checkProductAvailabilityForUser(type)
    }

    /**
     * Any one of these subtypes is enough to enable VideoOnDemand.
     */
    override fun videoContentSubTypes() = listOf(
        ContentSubType.UCLVIDEO.value,
        ContentSubType.ORIGINAL.value,
        ContentSubType.FREE_VIDEO.value,
        ContentSubType.PREMIUM_VIDEO.value,
        ContentSubType.HOLIDAY_VIDEO.value,
        ContentSubType.RELAX.value
    )


}
