/*
 * Adds one card view per image address to the imageLayout container of the card info screen,
 * loading each address with Glide and fitCenter scaling.
 */
package com.hc.manager.babyroad.view.pointshop.info

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.databinding.ActivityPointShopCardInfoBinding
import com.hc.manager.babyroad.uitls.Utils

class ImageUiManager(
    private val context: Context,
    private val binding: ActivityPointShopCardInfoBinding
) {


    /**
     * Views are added in the order of imageList, after any already in imageLayout; an empty list
     * adds nothing.
     */
    fun addImage(imageList: MutableList<String>) {
        // 获取屏幕的宽度
        val screenWidth = Utils.getScreenWidth(context)
        // 设置间距
        val margin = Utils.dip2px(context, 48f)
        // 循环添加ImageView
        for (url in imageList) {
            // Inflating without a parent drops the root layout params of item_card, so imageLayout
            // applies its own defaults when the view is added.
            val view: View = LayoutInflater.from(context)
                .inflate(R.layout.item_card, null)
            binding.imageLayout.addView(view)
            // 使用Glide加载网络图片
            Glide.with(context)
                .load(url)
                .fitCenter()
                .into(view.findViewById<ImageView>(R.id.image))
        }
    }
}
