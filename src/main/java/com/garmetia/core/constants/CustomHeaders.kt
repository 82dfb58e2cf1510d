/*
 * Holds HTTP header names, all with an "mc-" prefix, and default values for the API version,
 * region and platform headers.
 */
package com.garmetia.core.constants

object CustomHeaders {
  const val REGION_HEADER = "mc-regionId"
  const val MVPD_HEADER = "mc-mvpdid"
  const val PLATFORM_HEADER = "mc-platform"
  const val VERSION_HEADER = "mc-api-version"
  const val APPVERSION_HEADER = "mc-appversion"
  const val APPNAME_HEADER = "mc-appname"

  const val VERSION_HEADER_VALUE = "4.0"
  const val DEFAULT_REGION_ID = "1"
  const val PLATFORM_HEADER_VALUE = "Android"
}
