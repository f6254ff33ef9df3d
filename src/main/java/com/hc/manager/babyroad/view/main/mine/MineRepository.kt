/*
 * Wraps three apiService requests. Each call creates a new MutableLiveData, hands it with the
 * request to BaseModel's observeGO, and returns it for the caller to observe. Because a fresh
 * LiveData is made per call, every caller observes its own result stream.
 */
package com.hc.manager.babyroad.view.main.mine

import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.NoticeInfoBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.BaseModel
import com.hc.manager.babyroad.http.Resource

class MineRepository : BaseModel(){

    /**
     * The map is passed straight to the request. MineFragment sends only userId.
     */
    fun queryUserInfo(map: Map<String, String>): MutableLiveData<Resource<UserModel?>> {
        val liveData = MutableLiveData<Resource<UserModel?>>()
        observeGO(apiService.queryUserInfo(map),liveData,null)
        return liveData
    }

    fun exchangeCode(map: Map<String, String>): MutableLiveData<Resource<Boolean?>> {
        val liveData = MutableLiveData<Resource<Boolean?>>()
        observeGO(apiService.exchangeCode(map),liveData,null)
        return liveData
    }

    /**
     * Takes no parameters and requests the newest notice through queryNewestNotice.
     */
    fun getNewNoticeInfo(): MutableLiveData<Resource<NoticeInfoBean?>> {
        val liveData = MutableLiveData<Resource<NoticeInfoBean?>>()
        observeGO(apiService.queryNewestNotice(),liveData,null)
        return liveData
    }

}
