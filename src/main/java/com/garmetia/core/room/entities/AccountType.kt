/*
 * Lists the two kinds of account: commercial or residential.
 */
package com.garmetia.core.room.entities

enum class AccountType {
    COMMERCIAL, RESIDENTIAL
}
