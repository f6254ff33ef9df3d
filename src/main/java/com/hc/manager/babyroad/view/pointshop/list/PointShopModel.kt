/*
 * Each call makes a new LiveData, hands it to observeGO with the point-shop request built from
 * map, and returns it for the caller to observe.
 */
package com.hc.manager.babyroad.view.pointshop.list

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.ShopItemBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class PointShopModel : BaseModel() {
    fun getPointShopList(map: Map<String, String>): MutableLiveData<Resource<ShopItemBean>> {
        val ldShopItemBean = MutableLiveData<Resource<ShopItemBean>>()
        observeGO(apiService.queryPointShop(map), ldShopItemBean)
        return ldShopItemBean
    }

}
