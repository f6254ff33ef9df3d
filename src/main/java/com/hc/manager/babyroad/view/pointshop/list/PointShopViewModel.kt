/*
 * Maps the point-shop response into a screen model. switchMap turns each Resource from
 * PointShopModel into a ShopScreenItem with the products split into pages, one indicator per page,
 * and the user fields from the response. The cast of repository depends on createRepository
 * returning PointShopModel.
 */
package com.hc.manager.babyroad.view.pointshop.list

import android.app.Application
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations.switchMap
import com.hc.manager.babyroad.bean.PageItemBean
import com.hc.manager.babyroad.bean.ShopCard
import com.hc.manager.babyroad.bean.ShopItemBean
import com.hc.manager.babyroad.bean.ShopScreenItem
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class PointShopViewModel(application: Application) : BaseViewModel<BaseModel>(application) {

    override fun createRepository(): BaseModel {
        return PointShopModel()
    }

    fun getPointShopCardList(map: Map<String, String>): MutableLiveData<Resource<ShopScreenItem>> {
        return switchMap((repository as PointShopModel).getPointShopList(map)) {
            var products = emptyList<List<ShopCard>>()
            var pages = ArrayList<PageItemBean>()
            // When data is null, products and pages stay empty, but code and msg still reach the
            // observer.
            it.data?.apply {
                // four cards per page, one page indicator per chunk
                products = this.products.chunked(4)
                if (products.isNotEmpty()) {
                    // Ten products chunk into 4, 4 and 2, which gives the indicators "1"
                    // (selected), "2" and "3".
                    products.forEachIndexed { index, _ ->
                        if (index == 0) {
                            pages.add(PageItemBean("1", true))
                        } else {
                            pages.add(PageItemBean("${index + 1}", false))
                        }
                    }
                }
            }
            // The user fields are null when data is null.
            MutableLiveData<Resource<ShopScreenItem>>(Resource(it.code, ShopScreenItem(products, pages,
                it.data?.balance, it.data?.nickName, it.data?.sex, it.data?.count, it.data?.headPic, it.data?.age), it.msg)
            )
        } as MutableLiveData<Resource<ShopScreenItem>>
    }

}
