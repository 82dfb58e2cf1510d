/*
 * Lets one Picasso call load either an Int resource id or a String.
 */
package com.music.choice.app.view.helper

import com.squareup.picasso.Picasso
import com.squareup.picasso.RequestCreator

internal fun Picasso.load(resource: Any?): RequestCreator = when {
    // The smart-cast Int selects Picasso's own load(Int) member, not this extension; anything else
    // must cast to String, so a null value fails here.
    resource is Int -> load(resource)
    else -> load(resource as String)
}
