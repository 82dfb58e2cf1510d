/*
 * Flow collector that, for each emitted Unit, calls alertUserBeforeTimeOut on the fragment it was
 * built with.
 */
package com.music.choice.app.view.ui

import kotlinx.coroutines.flow.FlowCollector

internal class AlertBeforeTimeOutCollector(val fragment: MainFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.alertUserBeforeTimeOut()
    }
}
