/*
 * Holds deep-link path segments, action names and link-data keys.
 */
package com.garmetia.core.constants

object DeepLinkConstants {
  const val PRODUCT = "product"
  const val CONTENT = "content"
  const val ACCOUNT = "account"

  const val CREATE_PROFILE = "createProfile"
  const val APP_REVIEW = "appReview"
  const val PHOTO_SUBMISSION = "photoSubmission"
  /**
   * The backslash escapes "$", so this is the literal text "$deeplink_path" rather than a string
   * template.
   */
  const val DEEP_LINK_PATH = "\$deeplink_path"
  const val NON_BRANCH_LINK = "+non_branch_link"
}
