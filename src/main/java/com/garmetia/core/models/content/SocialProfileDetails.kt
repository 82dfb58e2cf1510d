/*
 * Holds profile details and flattens them into a Bundle whose keys match the property names; the
 * class is also Serializable so it can be passed whole.
 */
package com.garmetia.core.models.content

import android.os.Bundle
import com.garmetia.core.models.profiles.SocialPrePopulate
import java.io.Serializable

data class SocialProfileDetails(
    val profileExists: Boolean,
    val email: String? = null,
    val name: String? = null,
    val isProfile: Boolean? = null,
    val displayCode: String? = null,
    val kidProfileId: String? = null,
    val avatar: String? = null,
    val edit: Boolean? = null,
    val isKid: Boolean? = null,
    val id: String? = null,
    val social: SocialPrePopulate? = null
) :
    Serializable {
    fun toBundle(): Bundle {
        val bundle = Bundle()
        bundle.putBoolean("profileExists", profileExists)
        bundle.putString("email", email)
        bundle.putString("name", name)
        // Bundle booleans cannot be null, so the nullable flags fall back to false, and a missing
        // value reads the same as false.
        bundle.putBoolean("isProfile", isProfile ?: false)
        bundle.putString("displayCode", displayCode)
        bundle.putString("kidProfileId", kidProfileId)
        bundle.putString("avatar", avatar)
        bundle.putBoolean("edit", edit ?: false)
        bundle.putBoolean("isKid", isKid ?: false)
        bundle.putString("id", id)
        // The social details are stored as one Serializable value rather than split into keys; a
        // null value is stored as null.
        bundle.putSerializable("social", social)
        return bundle
    }
}
