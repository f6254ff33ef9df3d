/*
 * Backs the series screen with two paths. Network calls go through SeriesRepository, and their
 * AES-encrypted string results are decrypted and parsed into typed Resources. Local rows go
 * through the ProgrammeInfoDao taken from DBManager when the ViewModel is built. Writes launch in
 * viewModelScope, so they stop when the ViewModel is cleared. Object-based insert and update queue
 * on the one-at-a-time dispatcher, while id-based delete and progress updates run on plain IO with
 * no set order against them.
 */
package com.hc.manager.babyroad.view.series

import android.app.Application
import android.util.Log

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Transformations
import androidx.lifecycle.viewModelScope

import com.google.gson.Gson
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.bean.ProgrammeListBean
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

class SeriesViewModel(application: Application) : BaseViewModel<SeriesRepository>(application) {

    /**
     * Set once in init; every local read and write below goes through this DAO.
     */
    private val dataDao: ProgrammeInfoDao

    // Row writes run one at a time in call order, each with the row copied at the call: the screen
    // keeps changing the same object, and its saved-state observer copies stored rows into it.
    @OptIn(ExperimentalCoroutinesApi::class)
    private val writes = Dispatchers.IO.limitedParallelism(1)

    init {
        dataDao = DBManager.db.programmeInfoDao()
    }

    override fun createRepository(): SeriesRepository {
        return SeriesRepository()
    }

    fun practiseList(map: Map<String, String>): MutableLiveData<Resource<List<ProgrammeInfo>>> {
        // The repository returns AES-encrypted text. It is decrypted, then parsed with Gson. When
        // data is null, bean stays null and observers get a Resource with only code and msg.
        val liveData =
            Transformations.switchMap(repository.practiseList(map)) { resource: Resource<String> ->
                val json = if (resource.data != null) AESUtils.decrypt(resource.data) else null
                val bean = if (json != null) Gson().fromJson(
                    json,
                    ProgrammeListBean::class.java
                ) else null

                val resResult = Resource<List<ProgrammeInfo>>(
                    resource.code,
                    bean?.result,
                    resource.msg
                )
                return@switchMap MutableLiveData(resResult)
            }
        // The cast holds because switchMap returns a MediatorLiveData, a MutableLiveData subclass;
        // each upstream emission swaps in a fresh one-value LiveData.
        return liveData as MutableLiveData<Resource<List<ProgrammeInfo>>>
    }

    /**
     * Same decrypt-then-parse path as practiseList, but the result field of ResultBean becomes the
     * Boolean payload; code and msg pass through unchanged.
     */
    fun queryDown(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        val liveData =
            Transformations.switchMap(repository.queryDown(map)) { resource: Resource<String> ->
                val json = if (resource.data != null) AESUtils.decrypt(resource.data) else null
                val bean = if (json != null) Gson().fromJson(
                    json,
                    ResultBean::class.java
                ) else null

                val resResult = Resource<Boolean>(
                    resource.code,
                    bean?.result,
                    resource.msg
                )
                return@switchMap MutableLiveData(resResult)
            }
        return liveData as MutableLiveData<Resource<Boolean>>
    }

    /**
     * Sends the same repository.queryDown request as queryDown and parses it the same way.
     */
    fun queryIsCanPlay(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        val liveData =
            Transformations.switchMap(repository.queryDown(map)) { resource: Resource<String> ->
                val json = if (resource.data != null) AESUtils.decrypt(resource.data) else null
                val bean = if (json != null) Gson().fromJson(
                    json,
                    ResultBean::class.java
                ) else null

                val resResult = Resource<Boolean>(
                    resource.code,
                    bean?.result,
                    resource.msg
                )
                return@switchMap MutableLiveData(resResult)
            }
        return liveData as MutableLiveData<Resource<Boolean>>
    }

    /**
     * Server-side delete; the repository's LiveData is returned as is, with no decryption step.
     */
    fun delete(map: Map<String, String>): MutableLiveData<Resource<Boolean>> {
        return repository.delete(map)
    }

    /**
     * Exceptions are caught and dropped, so a failed insert leaves no trace; the returned Job is
     * the only handle on completion.
     */
    fun insert(bean: ProgrammeInfo) = bean.copy().let { row -> viewModelScope.launch(writes) {
        try {
            dataDao.insertFile(row)
        } catch (e: Exception) {

        }
    } }


    /**
     * Runs on plain IO, not the write queue, so it may finish before an earlier insert of the same
     * row is applied.
     */
    fun delete(practiseId: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            dataDao.deleteFileById(practiseId)
        } catch (e: Exception) {
        }
    }

    /**
     * Only this write logs its failure, under tag qlr, and then carries on.
     */
    fun update(bean: ProgrammeInfo) = bean.copy().let { row -> viewModelScope.launch(writes) {
        try {
            dataDao.updateFile(row)
        } catch (e: Exception) {
            Log.i("qlr", "Exception is ${e.message}")
        }
    } }

    /**
     * Progress writes by id also skip the write queue, so two quick calls have no fixed order
     * between them or against update(bean).
     */
    fun update(id: Int, loaded: Int, loadingProgress: Int) = viewModelScope.launch(Dispatchers.IO) {
        try {
            dataDao.updateFile(id, loaded, loadingProgress)
        } catch (e: Exception) {

        }
    }

    /**
     * Returns the DAO's LiveData directly; observers receive whatever the DAO emits when rows
     * change.
     */
    fun selectAll(): LiveData<List<ProgrammeInfo>> {
        return dataDao.getAll()
    }

    /**
     * The raw String Resource is passed through undecrypted, unlike practiseList and queryDown.
     */
    fun study(map: Map<String, String>): MutableLiveData<Resource<String>> {
        return repository.study(map)
    }
}
