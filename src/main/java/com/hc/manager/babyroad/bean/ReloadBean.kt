/*
 * Carries an id with press, loading, isDownload and a non-null filePath.
 */
package com.hc.manager.babyroad.bean

data class ReloadBean(var id: Int, var press: Int, var loading: Int, val isDownload: Int, val filePath: String)
