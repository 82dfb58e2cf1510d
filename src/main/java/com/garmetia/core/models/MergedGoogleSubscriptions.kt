/*
 * Declares an empty class that holds no state and defines no behavior.
 */
package com.garmetia.core.models

class MergedGoogleSubscriptions {
}
