/*
 * For each emitted value, calls the fragment's alertUserTimeOut first, then pausePlayer on its
 * view model.
 */
package com.music.choice.app.view.ui

import kotlinx.coroutines.flow.FlowCollector

internal class AlertTimeOutCollector(val fragment: MainFragment) : FlowCollector<Unit> {
    override suspend fun emit(value: Unit) {
        fragment.alertUserTimeOut()
        fragment.viewModel.pausePlayer()
    }
}
