/*
 * Pairs each account kind with its string value, held in type.
 */
package com.garmetia.core.room.entities

enum class MCAccountType (val type: String){
    MCACCOUNT("mcaccount"),
    TVE("TVE")
}
