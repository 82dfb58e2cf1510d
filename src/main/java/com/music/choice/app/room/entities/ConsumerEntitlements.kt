/*
 * Carries entitlement data; every field is nullable yet defaults to zero, empty text or an empty
 * list.
 */
package com.music.choice.app.room.entities

import com.music.choice.app.model.EnabledContent

data class ConsumerEntitlements(

    val ProductId: Int? = 0,
    val ProductName: String? = "",
    val EnabledContent: List<EnabledContent>? = emptyList(),
    val MSOId: Int? = 0,
    val TrialSku: String? = "",
    val PaidSku: String? = ""
)
