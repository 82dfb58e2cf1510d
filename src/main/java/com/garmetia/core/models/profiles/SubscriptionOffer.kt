/*
 * Gson-mapped offer entry sent in the Offers list of both subscription requests and validation
 * requests.
 */
package com.garmetia.core.models.profiles

import com.google.gson.annotations.SerializedName

class SubscriptionOffer(
    @SerializedName("OfferReferenceId")
    val offerReferenceId: String?,
    @SerializedName("OfferType")
    val offerType: String,
    @SerializedName("OfferTags")
    val offerTags: List<String>? = null,
)
