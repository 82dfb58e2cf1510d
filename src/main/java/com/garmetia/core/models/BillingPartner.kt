/*
 * Lists billing partners with numeric ids and display names.
 */
package com.garmetia.core.models

enum class BillingPartner(
    val id: Int,
    val description: String
) {
    MEDIACOM(1, "Mediacom"),
    COMCAST(2, "Comcast"),
    RECURLY(3, "Music Choice"),
    VIZIO(4, "Vizio"),
    APPLE(5, "Apple"),
    GOOGLE(6, "Google"),
    SAMSUNG(7, "Samsung");

    companion object {
        /**
         * Null or unmatched ids return null; 3 returns "Music Choice".
         */
        fun getPartnerNameById(id: Int?) = entries.find { it.id == id }?.description
    }
}
