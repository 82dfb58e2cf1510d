/*
 * Holds the mutable media and content identifiers a deep link carries.
 */
package com.music.choice.app.model

data class Deeplink(
  var mediaType: String,
  var mediaID: Int,
  var contentId: String,
  var contentType: String,
  var contentSubType: String
){
  }
