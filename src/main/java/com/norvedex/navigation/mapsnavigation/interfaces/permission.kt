/*
 * Declares one operation, takePermission, with no arguments or result.
 */
package com.norvedex.navigation.mapsnavigation.interfaces

interface  permission {
    fun takePermission()
}
