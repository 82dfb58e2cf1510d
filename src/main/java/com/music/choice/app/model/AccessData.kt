/*
 * Declares nullable origin details that subclasses supply: the row a selection came from, the
 * tile's position, and the doorway, each of which may be absent.
 */
package com.music.choice.app.model

abstract class AccessData {
    abstract val rowOriginIndex: Int?
    abstract val rowOriginId: String?
    abstract val rowOriginContainerType: String?
    abstract val rowOriginColumnCount: Int?
    abstract val rowOriginName: String?

    abstract val tileOriginIndex: Int?
    abstract val tileOriginXIndex: Int?
    abstract val tileOriginYIndex: Int?

    abstract val doorwayName: String?
    abstract val doorwayOriginName: String?
    abstract val doorwayOriginId: String?
    abstract val doorwayOriginPublishVersion: String?
}
