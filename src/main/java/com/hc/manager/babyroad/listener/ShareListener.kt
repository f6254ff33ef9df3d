/*
 * Declares two no-argument share actions, and every implementer must provide both.
 */
package com.hc.manager.babyroad.listener

/**
 * 分享回调
 */
interface ShareListener {

    fun shareToWx()

    fun shareToPyq()
}
