/*
 * Two outcomes; each check calls exactly one, never both.
 */
package com.hc.manager.babyroad.uitls

/**
 * Result of PermissionUtils.checkMultiplePermissions.
 */
interface PermissionCallback {
    fun onPermissionGranted()
    fun onPermissionDenied()
}
