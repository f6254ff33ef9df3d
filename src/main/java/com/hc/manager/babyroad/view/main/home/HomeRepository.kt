/*
 * Exposes the home screen's server calls. Each builds a new MutableLiveData and hands it, together
 * with the matching apiService call, to observeGO, which fills it with a Resource. Methods that
 * take a map pass the request parameters straight through, while getInfo and getShareData take
 * none. getHomePage yields raw String data that HomeViewModel decrypts, and the other methods
 * yield typed beans.
 */
package com.hc.manager.babyroad.view.main.home

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.MorePointCheck
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.NoticeListBean
import com.hc.manager.babyroad.bean.ShareDataBean
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class HomeRepository : BaseModel() {
    /**
     * A fresh LiveData is made per call, so callers must observe the returned instance; repeating
     * the call does not update observers of an earlier one.
     */
    fun getHomePage(map: Map<String, String>): MutableLiveData<Resource<String>> {
        return MutableLiveData<Resource<String>>().apply {
            observeGO(apiService.getHomePage(map), this, null)
        }
    }

    fun getNotice(map: Map<String, String>): MutableLiveData<Resource<NoticeListBean>> {
        return MutableLiveData<Resource<NoticeListBean>>().apply {
            observeGO(apiService.getNoticePage(map), this, null)
        }
    }

    fun exchangePointCode(map: Map<String, String>): MutableLiveData<Resource<MorePointCheck>> {
        return MutableLiveData<Resource<MorePointCheck>>().apply {
            observeGO(apiService.exchangePointCode(map), this, null)
        }
    }

    fun getInfo(): MutableLiveData<Resource<NoticeInfoBean>> {
        return MutableLiveData<Resource<NoticeInfoBean>>().apply {
            observeGO(apiService.queryNewestNotice(), this, null)
        }
    }

    fun skip(map: Map<String, String>): MutableLiveData<Resource<String>> {
        return MutableLiveData<Resource<String>>().apply {
            observeGO(apiService.skip(map), this, null)
        }
    }

    fun getShareData(): MutableLiveData<Resource<ShareDataBean>> {
        return MutableLiveData<Resource<ShareDataBean>>().apply {
            observeGO(apiService.getShareData(), this, null)
        }
    }
}
