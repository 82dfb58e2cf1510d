/*
 * The outcome of a subscribe or replace attempt, with one value for each failing stage.
 */
package com.music.choice.app.iap

enum class SubscriptionResult {
    PARAMETER_ERROR,
    VALIDATION_FAILURE,
    LAUNCH_FAILURE,
    SUCCESS
}
