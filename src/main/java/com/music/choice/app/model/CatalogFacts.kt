/*
 * Holds three integer fields and serves as the facts entry of CatalogCountData.
 */
package com.music.choice.app.model

import java.io.Serializable

data class CatalogFacts(
    val af: Int,
    val sc: Int,
    val tv: Int
) : Serializable
