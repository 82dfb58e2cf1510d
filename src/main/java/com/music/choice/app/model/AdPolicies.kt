/*
 * Holds one ad policy value, AdFree, kept as a string.
 */
package com.music.choice.app.model

data class AdPolicies(val AdFree: String)
