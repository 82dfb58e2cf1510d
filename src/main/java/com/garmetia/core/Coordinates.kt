package com.garmetia.core

/**
 * A tile's column (x) and row (y) within a doorway.
 */
data class Coordinates(val x: Int, val y: Int) {
    companion object {
        /**
         * Gives null when either index is missing.
         */
        fun from(x: Int?, y: Int?): Coordinates? =
            if (x == null || y == null) null else Coordinates(x, y)
    }
}
