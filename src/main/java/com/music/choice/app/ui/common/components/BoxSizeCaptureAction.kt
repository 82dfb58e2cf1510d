package com.music.choice.app.ui.common.components

import androidx.compose.runtime.MutableState
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.unit.toSize

// Records the measured size of the box so the options popup can be offset by it.
internal class BoxSizeCaptureAction(
    private val boxSizeState: MutableState<Size>
) : Function1<LayoutCoordinates, Unit> {
    /**
     * coordinates.size is whole pixels; toSize gives floats in the same unit, e.g. IntSize(320,
     * 56) becomes Size(320f, 56f).
     */
    override fun invoke(coordinates: LayoutCoordinates) {
        setBoxSize(
            state = boxSizeState,
            boxSize = coordinates.size.toSize()
        )
    }
}
