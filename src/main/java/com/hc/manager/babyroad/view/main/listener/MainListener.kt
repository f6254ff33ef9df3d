/*
 * Callback that MineFragment uses to pass a chosen position to MainActivity.
 */
package com.hc.manager.babyroad.view.main.listener

interface MainListener {

    fun clickItem(position: Int)

}
