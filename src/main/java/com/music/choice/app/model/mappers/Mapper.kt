/*
 * A suspending conversion from one type to another, implemented by the mappers here.
 */
package com.music.choice.app.model.mappers

interface Mapper<F, T> {
    suspend fun map(from: F): T
}
