package com.music.choice.app.view.helper

import com.garmetia.core.models.content.CatalogImageUrl
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

/**
 * Tiles load the catalogue image that fits their shape: the largest one for the tile itself, the
 * smallest one for thumbnails (notifications, now playing).
 */
class ViewUtilsTest {
    // Positional: height, url, width.
    private val images = listOf(
        CatalogImageUrl(300.0, "square-300", 300.0),
        CatalogImageUrl(720.0, "wide-1280", 1280.0),
        CatalogImageUrl(1000.0, "square-1000", 1000.0),
        CatalogImageUrl(360.0, "wide-640", 640.0),
    )

    @Test
    fun largestImageOfTheTileShapeIsChosen() {
        assertEquals("wide-1280", ViewUtils.selectLargestCatalogImageByAspectRatio(images, 16f / 9f))
        assertEquals("square-1000", ViewUtils.selectLargestCatalogImageByAspectRatio(images, 1f))
        assertEquals("square-1000", ViewUtils.selectLargestCatalogImageByAspectRatio(images, 1f, 1f))
    }

    @Test
    fun smallestImageOfTheTileShapeIsChosen() {
        assertEquals("wide-640", ViewUtils.selectSmallestCatalogImageByAspectRatio(images, 16f / 9f))
        assertEquals("square-300", ViewUtils.selectSmallestCatalogImageByAspectRatio(images, 1f))
    }

    @Test
    fun noImageOfTheShapeGivesNothing() {
        assertNull(ViewUtils.selectLargestCatalogImageByAspectRatio(images, 4f / 3f))
        assertNull(ViewUtils.selectLargestCatalogImageByAspectRatio(null, 1f))
    }
}
