/*
 * Holds the line screen's network calls and its local ProgrammeInfo table. freePass, queryDown and
 * queryIsCanPlay take the encrypted string Resource from LineRepository, decrypt it with AESUtils,
 * parse it with Gson and rewrap code and msg around the parsed value. delete(map) and study pass
 * the repository LiveData through unchanged. Inserts and full updates copy the bean and run in
 * call order on a single-lane IO dispatcher; deletion by id and progress updates use plain
 * Dispatchers.IO. Database exceptions are caught.
 */
package com.hc.manager.babyroad.view.main.line

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope
import com.google.gson.Gson
import com.hc.manager.babyroad.bean.FreePassBean
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.bean.ResultBean
import com.hc.manager.babyroad.db.DBManager
import com.hc.manager.babyroad.db.ProgrammeInfoDao
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.Resource
import com.hc.manager.babyroad.uitls.AESUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch

class LineViewModel(application: Application) : BaseViewModel<LineRepository>(application) {

    /**
     * Taken once from DBManager.db when the ViewModel is built.
     */
    private var dataDao: ProgrammeInfoDao = DBManager.db.programmeInfoDao()

    // Row writes run one at a time in call order, each with the row copied at the call: the screen
    // keeps changing the same object, and its saved-state observer copies stored rows into it.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val writes = Dispatchers.IO.limitedParallelism(1)

    override fun createRepository(): LineRepository {
        return LineRepository()
    }

    fun freePass(map: Map<String, String>): MutableLiveData<Resource<FreePassBean>> {
        val encryptedLive = repository.freePass(map)
        // switchMap emits a new single-value LiveData for each upstream Resource; a null data
        // string leaves the bean null while code and msg still pass through.
        return Transformations.switchMap(encryptedLive) { liveResource ->
            //加密的数据----》解密数据   ---》GSON--》（data）
            var decryptData = liveResource.data?.let { AESUtils.decrypt(it) }
            var freePassBean: FreePassBean? = null
            decryptData?.let {
                freePassBean = Gson().fromJson(it, FreePassBean::class.java)
            }

            val data = Resource(liveResource.code, freePassBean, liveResource.msg)

            val liveData = MutableLiveData<Resource<FreePassBean>>()
            liveData.setValue(data)
            liveData
        } as MutableLiveData<Resource<FreePassBean>>
    }

    fun queryDown(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        val encryptedLive = repository.queryDown(map)
        return Transformations.switchMap(encryptedLive) { liveResource ->
            //加密的数据----》解密数据   ---》GSON--》（data）
            var decryptData = liveResource.data?.let { AESUtils.decrypt(it) }
            var queryDownBean: ResultBean? = null
            decryptData?.let {
                queryDownBean = Gson().fromJson(it, ResultBean::class.java)
            }
            // Only the parsed result flag is kept: a body parsed into a ResultBean whose result is
            // true yields Resource(code, true, msg), and no body yields null data.
            val data = Resource(liveResource.code, queryDownBean?.result, liveResource.msg)
            val liveData = MutableLiveData<Resource<Boolean>>()
            liveData.setValue(data)
            liveData
        } as MutableLiveData<Resource<Boolean>>
    }

    fun queryIsCanPlay(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        // Calls the queryDown endpoint and parses it the same way, so it returns the same result
        // flag under another name.
        val encryptedLive = repository.queryDown(map)
        return Transformations.switchMap(encryptedLive) { liveResource ->
            //加密的数据----》解密数据   ---》GSON--》（data）
            var decryptData = liveResource.data?.let { AESUtils.decrypt(it) }
            var queryDownBean: ResultBean? = null
            decryptData?.let {
                queryDownBean = Gson().fromJson(it, ResultBean::class.java)
            }
            val data = Resource(liveResource.code, queryDownBean?.result, liveResource.msg)
            val liveData = MutableLiveData<Resource<Boolean>>()
            liveData.setValue(data)
            liveData
        } as MutableLiveData<Resource<Boolean>>
    }

    /**
     * This overload calls the server; delete(Int) removes the local row instead.
     */
    fun delete(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        return repository.delete(map)
    }

    fun study(map: Map<String, String>): MutableLiveData<Resource<String>> {
        return repository.study(map)
    }

    /**
     * The copy is taken before launching, so later changes the caller makes to bean do not reach
     * the queued write.
     */
    fun insert(bean: ProgrammeInfo) = bean.copy().let { row -> viewModelScope.launch(writes) {
        try {
            dataDao.insertFile(row)
        } catch (e: Exception) {
            Log.i("qlr", "Exception is ${e.message}")
        }
    } }

    /**
     * Runs on Dispatchers.IO rather than the single write lane, so its order relative to queued
     * inserts and updates is not fixed.
     */
    fun delete(practiseId: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            dataDao.deleteFileById(practiseId)
        } catch (e: Exception) {
            Log.i("qlr", "Exception is ${e.message}")
        }
    }

    fun update(bean: ProgrammeInfo) = bean.copy().let { row -> viewModelScope.launch(writes) {
        try {
            dataDao.updateFile(row)
            Log.i("qlr", "update it ~~~~~~~~~~~~~~~~~~~~")
        } catch (e: Exception) {
            Log.i("qlr", "Exception is ${e.message}")
        }
    } }

    /**
     * Sets only the loaded and loadingProgress values for the row with this id; like delete(Int),
     * it is not ordered with the write lane.
     */
    fun update(id: Int, loaded: Int, loadingProgress: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            dataDao.updateFile(id, loaded, loadingProgress)
        } catch (e: Exception) {
            // progress updates that fail are silently ignored
        }
    }

    /**
     * Returned straight from the DAO, without going through the repository.
     */
    fun selectAll(): LiveData<List<ProgrammeInfo>> {
        return dataDao.getAll()
    }
}
