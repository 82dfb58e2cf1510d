/*
 * Stores a consumer account as a Room row keyed by consumerAccountId, with Gson names for server
 * JSON. It also answers entitlement questions about the account. Server data arrives through
 * mergeWith. getSubscriptionForContent links an entitlement to a household subscription by product
 * id, and isSvodSubscribed builds on that link.
 */
package com.garmetia.core.room.entities

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.google.gson.annotations.SerializedName
import com.garmetia.core.constants.ProductType
import com.garmetia.core.models.content.CatalogContent
import com.garmetia.core.models.products.MSO
import com.garmetia.core.models.profiles.HouseholdSubscription
import com.garmetia.core.room.dtos.AccountDTO
import java.util.Calendar

@Entity(tableName ="mcaccount")
data class MCAccount(
    @PrimaryKey @SerializedName("ConsumerAccountId") val consumerAccountId: String,
    @SerializedName("AccountToken") var accountToken: String? = null,
    @SerializedName("Email") var email: String? = null,
    @SerializedName("EmailVerified") var emailVerified: Boolean = false,
    @SerializedName("Entitlements") var entitlements: List<ConsumerEntitlements>? = emptyList(),
    @SerializedName("SellPersonalData") var sellPersonalData: Boolean = false,
    @SerializedName("EmailCredentialTypeExists") var emailCredentialTypeExists: Boolean = false,
    @SerializedName("HouseholdSubscriptions") var householdSubscriptions: List<HouseholdSubscription>? = emptyList(),
    @SerializedName("BusinessType") var businessType: String? = null, //Commercial
    @SerializedName("BusinessTypeOther") var businessTypeOther: String? = null, //Commercial
    var isLoggedIn: Boolean = false,
    var lastAuthDate: Calendar? = null,
    var mvpd: MSO? = null,
){
    /**
     * Email and the three flags are always overwritten: a null email clears it and null flags
     * become false. The other DTO fields replace values only when non-null. The key, isLoggedIn,
     * lastAuthDate and mvpd are never touched.
     */
    fun mergeWith(accountDTO: AccountDTO) {
        this.email = accountDTO.email
        this.emailVerified = accountDTO.emailVerified ?: false
        this.sellPersonalData = accountDTO.sellPersonalData ?: false
        this.emailCredentialTypeExists = accountDTO.emailCredentialTypeExists ?: false

        accountDTO.accountToken?.let { this.accountToken = it }
        accountDTO.entitlements?.let { this.entitlements = it }
        accountDTO.householdSubscriptions?.let { this.householdSubscriptions = it }
        accountDTO.businessType?.let { this.businessType = it }
        accountDTO.businessTypeOther?.let { this.businessTypeOther = it }
    }

    fun getSubscriptionForContent(content: CatalogContent): HouseholdSubscription? {
        // Only the first entitlement supporting the content counts. The result is the first
        // household subscription, in list order, holding a product whose productId equals that
        // entitlement's productId after toInt().
        val tierService = entitlements?.filter { it.supports(content) }?.firstOrNull()
        householdSubscriptions?.forEach {
            if (!it.products.isNullOrEmpty()) {
                it.products?.forEach { product ->
                    if (product.productId == tierService?.productId?.toInt())
                        return it
                }
            }
        }
        return null
    }

    /**
     * True as soon as any entitlement supports the type; false when entitlements are null or
     * empty.
     */
    private fun getSubscriptionForContent(productType: ProductType): Boolean {
        entitlements?.forEach{
            if (it.supports(productType))
                return true
        }
        return false
    }



    /**
     * Gives the first entitlement, in list order, whose productId maps through ProductType.fromInt
     * to a base product, or null.
     */
    val baseProductFromEntitlements: ConsumerEntitlements? get() {
        entitlements?.forEach {
            if (ProductType.baseProducts.contains(ProductType.fromInt(it.productId)))
                return it
        }
        return null
    }

    fun hasBaseSubscription(): Boolean {
        ProductType.baseProducts.forEach {
            if (getSubscriptionForContent(it))
                return true
        }
        return false
    }


    /**
     * False when no subscription is found for the item; otherwise true if any of its products is
     * an SVOD type.
     */
    fun isSvodSubscribed(item: CatalogContent): Boolean {
        getSubscriptionForContent(item)?.products?.forEach {
            if (ProductType.isSvodProduct(it.productType))
                return true
        }
        return false
    }

    /**
     * Any non-empty businessType makes the account commercial; null or empty means residential.
     */
    val accountType: AccountType get() {
        return if (!businessType.isNullOrEmpty()) AccountType.COMMERCIAL else AccountType.RESIDENTIAL
    }

    fun canPlayDownloads(): Boolean {
        return false
    }
}
