/*
 * Gives MainActivity the ICP text by creating a MainRepository through createRepository and
 * forwarding getIcp to it, so each call returns the repository's newly built LiveData.
 */
package com.hc.manager.babyroad.view.main

import android.app.Application
import androidx.lifecycle.MutableLiveData
import com.hc.manager.babyroad.bean.IcpBean
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource

class MainViewModel(application: Application) : BaseViewModel<MainRepository>(application) {
    override fun createRepository(): MainRepository {
        return MainRepository()
    }

    fun getIcp() : MutableLiveData<Resource<IcpBean>>{
        return repository.getIcp()
    }
}
