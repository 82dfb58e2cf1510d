/*
 * Names ad slot and ad instance lifecycle stages, from slot loaded to slot unloaded.
 */
package com.music.choice.app.util.player

enum class AdState {
    SLOTLOADED,
    SLOTSTARTED,
    ADINSTANCESTARTED,
    ADPAUSED,
    ADRESUMED,
    ADINSTANCEENDED,
    SLOTENDED,
    SLOTUNLOADED
}
