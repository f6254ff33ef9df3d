/*
 * Exposes point-shop card details and purchases to the screen as LiveData of Resource values. Each
 * card-info result from the model is turned into a display bean through switchMap. Purchase
 * requests are handed straight through from the model.
 */
package com.hc.manager.babyroad.view.pointshop.info

import android.app.Application
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import com.hc.manager.babyroad.bean.BuyResultBean
import com.hc.manager.babyroad.bean.ShopCardInfoBean
import com.hc.manager.babyroad.bean.ShopCardShowBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class PointShopCardInfoViewModel(application: Application) : BaseViewModel<PointShopCardInfoModel>(application) {
    /**
     * Both queries call this model's own requests, so it must stay a PointShopCardInfoModel.
     */
    override fun createRepository(): PointShopCardInfoModel {
        return PointShopCardInfoModel()
    }

    fun queryPointShopCardInfo(map: Map<String, String>): MutableLiveData<Resource<ShopCardShowBean>> {
        // Each emission from the model's request is swapped for a new one-value LiveData holding
        // the converted bean, so observers only ever see converted results.
        return Transformations.switchMap(repository.getPointCardInfo(map)) {
            toShowBeanResource(it)
        } as MutableLiveData<Resource<ShopCardShowBean>>
    }

    // Converts the raw card info into the display bean; the comma-separated pics become a list.
    private fun toShowBeanResource(result: Resource<ShopCardInfoBean>): LiveData<Resource<ShopCardShowBean>> {
        return MutableLiveData(
            Resource(
                result.code,
                ShopCardShowBean(
                    result.data?.urls,
                    result.data?.createTime,
                    result.data?.topic,
                    result.data?.scoreProductId,
                    result.data?.pics?.split(",") ?: emptyList(),
                    result.data?.point,
                    result.data?.status
                ),
                result.msg
            )
        )
    }

    fun buyPointShop(map: Map<String, String>): MutableLiveData<Resource<BuyResultBean>> {
        // No conversion here: the model's LiveData is returned as is.
        return repository.buyPointShop(map)
    }
}
