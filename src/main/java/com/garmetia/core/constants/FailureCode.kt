/*
 * Pairs failure kinds with integer codes; the codes are not contiguous.
 */
package com.garmetia.core.constants

enum class FailureCode(
  val code: Int,
) {
  InvalidProfileToken(1), BadPin(2), InvalidCredentials(100),
  InvalidInput(101), EmailInUse(102), CredentialsAreFromLegacyProfile(103)
}
