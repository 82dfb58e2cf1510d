/*
 * Builds the subscription view for the account's provider by turning its products into a base
 * subscription plus lists of active and available add-ons. collectSubscriptionData queries the
 * store once for every paid SKU, then keys the results by package subscriptionSkuId so the base
 * and add-on steps can look packages up without further store calls. Household subscriptions from
 * the gatherer result are matched to product packages by billing partner and SKU id to decide what
 * is active. Each product's pending transaction is read from the DAO. updateSubscriptionData
 * refreshes the gatherer result and then reruns the whole collection.
 */
package com.music.choice.app.util.accounts

import com.music.choice.app.iap.BillingClientManager
import com.music.choice.app.iap.StoreProduct
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.products.Package
import com.garmetia.core.models.products.Product
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.daos.PendingTransactionDao
import com.garmetia.core.room.entities.PendingTransaction
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The gatherer result is supplied per instance through assisted injection and may be null, in
 * which case every product list is empty.
 */
class SubscriptionDataManagerImpl @AssistedInject constructor(
    @Assisted private val gathererResult: AccountSubscriptionGathererResult?,
    private val pendingTransactionDao: PendingTransactionDao,
    private val billingClientManager: BillingClientManager,
    ) : SubscriptionDataManager {

    /**
     * Stays null until a base-type product is found, and is not reset when a later run finds none.
     */
    override var base: SubscriptionData? = null
    /**
     * Set together with availableAddOns on the main dispatcher by updateResults.
     */
    override var activeAddOns: List<SubscriptionData> = listOf()
    override var availableAddOns: List<SubscriptionData> = listOf()

    /**
     * Collect subscription data by processing base subscription and add-ons
     */
    override suspend fun collectSubscriptionData() {
        // Execution continues after this call: with a null result the product list is empty, so
        // the base step returns early and the add-on step writes empty lists again.
        if (gathererResult == null) updateResults(emptyList(), emptyList())

        // Get all products from the MVPD
        val allProducts = gathererResult?.mvpd?.products.orEmpty()

        // Packages without a paidSku are dropped here but kept in allPackages, where
        // createStoreProductMap discards them by finding no store match.
        val paidSkus = allProducts.flatMap {
            it.getSubscribablePackages(billingClientManager.billingPartner.id)
        }.mapNotNull { it.paidSku }

        // Create a combined list of all packages from all products
        val allPackages = allProducts.flatMap {
            it.getSubscribablePackages(billingClientManager.billingPartner.id)
        }

        // Query for all store products at once
        val storeProducts = billingClientManager.queryProductDetails(paidSkus)

        // Map store products to packages
        val storeProductMap = createStoreProductMap(allPackages, storeProducts)

        // The base step must run before the add-on step, because updateResults in the add-on step
        // is what publishes this run's add-on lists.
        processBaseSubscription(allProducts, storeProductMap)
        processAddOnSubscriptions(allProducts, storeProductMap)
    }

    /**
     * Process base subscription
     */
    private suspend fun processBaseSubscription(
        allProducts: List<Product>,
        storeProductMap: Map<Int, StoreProduct>
    ) {
        // Only the first product with a base type is used; any further base-type products are
        // neither base nor add-ons, since the add-on filter excludes them.
        val baseProduct = allProducts.find { product ->
            ProductType.baseProducts.contains(product.productType)
        } ?: return // Exit if no base product is found

        // Get available packages for the base product from our pre-queried data
        val availablePackages = findAvailablePackages(baseProduct, storeProductMap)
        // Only the first available package's id is looked up, so a product with no priced packages
        // gets no pending transaction.
        val pendingTransaction = availablePackages.map { pkg ->
            pkg.storeProduct.idForPendingTransaction
        }.firstOrNull()?.let { pendingTransactionDao.getPendingTransaction(it) }


        // With a household base subscription the result carries the matched package and store
        // product; otherwise it lists only what can be bought.
        base =
            gathererResult?.baseSubscription?.let { baseSub ->
                createActiveSubscriptionData(
                    baseSub,
                    baseProduct,
                    availablePackages,
                    pendingTransaction,
                    storeProductMap
                )
            } ?: SubscriptionData(gathererResult?.mvpd, baseProduct, availablePackages, pendingTransaction)
    }

    /**
     * Process add-on subscriptions
     */
    private suspend fun processAddOnSubscriptions(
        allProducts: List<Product>,
        storeProductMap: Map<Int, StoreProduct>
    ) {
        // UNKNOWN products are excluded from both add-on lists.
        val addOnProducts = allProducts.filter { product ->
            !ProductType.baseProducts.contains(product.productType) &&
                    product.productType != ProductType.UNKNOWN
        }
        val householdAddOns: List<HouseholdSubscription> = gathererResult?.addOns ?: emptyList()

        val addOnsTemp = mutableListOf<SubscriptionData>()
        val availableAddOnsTemp = mutableListOf<SubscriptionData>()

        addOnProducts.forEach { addOn ->
            val availablePackages = findAvailablePackages(addOn, storeProductMap)
            // Matching scans all of the product's packages, not just the subscribable ones, so an
            // add-on can be active even when it has no purchasable package.
            val hhSubscription = householdAddOns.firstOrNull { hhSub ->
                findMatchingPackage(hhSub, addOn) != null
            }
            val pendingTransaction = availablePackages.map { pkg ->
                pkg.storeProduct.idForPendingTransaction
            }.firstOrNull()?.let { pendingTransactionId ->
                pendingTransactionDao.getPendingTransaction(pendingTransactionId)
            }
            // An add-on is active if a household subscription matches it, available if the store
            // priced at least one package, and left out of both lists otherwise.
            if (hhSubscription != null) addOnsTemp.add(
                createActiveSubscriptionData(
                    hhSubscription,
                    addOn,
                    availablePackages,
                    pendingTransaction,
                    storeProductMap
                )
            )
            else if (availablePackages.isNotEmpty())
                availableAddOnsTemp.add(
                    SubscriptionData(
                        gathererResult?.mvpd,
                        addOn,
                        availablePackages,
                        pendingTransaction
                    )
                )
        }
        updateResults(addOnsTemp, availableAddOnsTemp)
    }

    /**
     * Create active subscription data from household subscription and product
     */
    private fun createActiveSubscriptionData(
        householdSubscription: HouseholdSubscription,
        product: Product,
        availablePackages: List<SubscriptionPackage>,
        pendingTransaction: PendingTransaction?,
        storeProductMap: Map<Int, StoreProduct>
    ): SubscriptionData {
        // If no package matches, or the match lacks a skuId or a store entry, subscribedPackage or
        // subscribedStoreProduct is null.
        val matchingPackage = findMatchingPackage(householdSubscription, product)
        val skuId = matchingPackage?.subscriptionSkuId
        val storeProduct = skuId?.let { storeProductMap[it] }

        return SubscriptionData(
            mvpd = gathererResult?.mvpd,
            product = product,
            availablePackages = availablePackages,
            pendingTransaction = pendingTransaction,
            subscription = householdSubscription,
            subscribedPackage = matchingPackage,
            subscribedStoreProduct = storeProduct
        )
    }

    /**
     * Find available packages for a product from our pre-queried store products
     */
    private fun findAvailablePackages(
        product: com.garmetia.core.models.products.Product,
        storeProductMap: Map<Int, StoreProduct>
    ): List<SubscriptionPackage> {
        // Example: packages with skuIds 5 and 7 and a map holding only 5 yield one
        // SubscriptionPackage. A null skuId or an unpriced SKU drops that package.
        return product.getSubscribablePackages(billingClientManager.billingPartner.id)
            .mapNotNull { packageData ->
                val skuId = packageData.subscriptionSkuId ?: return@mapNotNull null
                val storeProduct = storeProductMap[skuId] ?: return@mapNotNull null

                SubscriptionPackage(packageData, storeProduct)
            }
    }

    /**
     * Create a map of skuIds to StoreProducts
     */
    private fun createStoreProductMap(packages: List<Package>, storeProducts: List<StoreProduct>?): Map<Int, StoreProduct> {
        // Keys are subscriptionSkuId, not paidSku. If two packages share a skuId, toMap keeps the
        // later pair.
        return packages.mapNotNull { pkg ->
            val skuId = pkg.subscriptionSkuId ?: return@mapNotNull null
            // A null store list, such as from a failed query, gives an empty map, so no package
            // counts as available.
            val storeProduct = storeProducts?.find {
                it.matches(pkg.paidSku)
            } ?: return@mapNotNull null
            skuId to storeProduct
        }.toMap()
    }

    /**
     * Find matching package from household subscription data
     */
    private fun findMatchingPackage(
        householdSub: HouseholdSubscription,
        product: com.garmetia.core.models.products.Product
    ): com.garmetia.core.models.products.Package? {
        return product.packages?.find { packageData ->
            packageData.billingPartnerId == householdSub.billingPartnerId &&
                    packageData.subscriptionSkuId == householdSub.subscriptionSkuId
        }
    }

    /**
     * Both lists are assigned in one main-dispatcher block, so main-thread readers never see one
     * list from a newer run than the other.
     */
    private suspend fun updateResults(activeAddOns: List<SubscriptionData>, availableAddOns: List<SubscriptionData>) {
        withContext(Dispatchers.Main) {
            this@SubscriptionDataManagerImpl.activeAddOns = activeAddOns
            this@SubscriptionDataManagerImpl.availableAddOns = availableAddOns
        }
    }

    /**
     * With a null gatherer result the update is skipped, and collection then publishes empty
     * add-on lists.
     */
    override suspend fun updateSubscriptionData(subscriptions: List<HouseholdSubscription>) {
        gathererResult?.updated(subscriptions)
        collectSubscriptionData()
    }
}
