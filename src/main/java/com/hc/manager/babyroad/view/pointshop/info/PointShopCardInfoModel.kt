/*
 * Wraps two apiService calls, the card info query and the purchase. Each call creates a new
 * LiveData of Resource, hands it to observeGO together with the request and null, and returns it
 * for the caller to observe. The map goes straight to the apiService method.
 */
package com.hc.manager.babyroad.view.pointshop.info

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.BuyResultBean
import com.hc.manager.babyroad.bean.ShopCardInfoBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class PointShopCardInfoModel : BaseModel() {

    fun getPointCardInfo(map: Map<String, String>): MutableLiveData<Resource<ShopCardInfoBean>> {
        val mutableLiveData = MutableLiveData<Resource<ShopCardInfoBean>>()
        observeGO(apiService.queryPointShopInfo(map), mutableLiveData, null)
        return mutableLiveData
    }

    fun buyPointShop(map: Map<String, String>): MutableLiveData<Resource<BuyResultBean>> {
        val mutableLiveData = MutableLiveData<Resource<BuyResultBean>>()
        observeGO(apiService.buyPointShop(map), mutableLiveData, null)
        return mutableLiveData
    }
}
