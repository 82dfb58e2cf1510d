/*
 * Cycles through a list in a coroutine, passing each item to the update callback on the main
 * thread and holding it for its own time to live before moving on and wrapping around. Pause and
 * resume flip a flag that the loop polls, and stop cancels the job.
 */
package com.music.choice.app.util.player.nowplayingmanager.metadata

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.isActive
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CyclingManager<T>(
    private var items: List<T>,
    private val updateFunction: (T) -> Unit,
    private val timeToLiveExtractor: (T) -> Long,
    private val scope: CoroutineScope
) {
    private var currentIndex = 0
    private var cyclingJob: Job? = null
    private var isPaused = false

    fun startCycling() {
        // Cancelling first keeps only one loop running; currentIndex is not reset, so a restart
        // continues from the stored position.
        stopCycling()

        if (items.isEmpty()) return

        cyclingJob = scope.launch {
            while (isActive) {
                if (isPaused) {
                    delay(100)
                    continue
                }

                val currentItem = items[currentIndex]

                withContext(Dispatchers.Main) {
                    updateFunction(currentItem)
                }

                // Time to live is given in seconds
                delay(timeToLiveExtractor(currentItem) * 1000)

                // Wraps to the start: with three items, index 2 becomes 0.
                currentIndex = (currentIndex + 1) % items.size
            }
        }
    }

    fun pauseCycling() {
        isPaused = true
    }

    fun resumeCycling() {
        isPaused = false
    }

    fun stopCycling() {
        cyclingJob?.cancel()
        cyclingJob = null
    }
}
