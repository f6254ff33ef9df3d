/*
 * Exercises the layers below the screens. It writes, updates and deletes course rows through the
 * Room DAO held by DBManager and watches the result through that DAO's LiveData. It feeds
 * ResponseModel replies through Resource.handler into a callback that records every call. It also
 * decrypts, with AESUtils, the home page data that a logged-in request returns.
 */
package com.hc.manager.babyroad

import com.google.gson.JsonParser
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.db.DBManager
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.http.Resource
import com.hc.manager.babyroad.http.ResponseModel
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.uitls.AESUtils
import com.orhanobut.hawk.Hawk
import org.junit.Assert.assertEquals
import org.junit.Test

/** The lower layers as the screens use them: Room through DBManager, Resource, AES of the server's data. */
class DataLayerTest : AppTest() {

    /**
     * Builds a course row in which only the practise id, the createTime used for ordering and the
     * isCheck flag vary; every other positional argument is fixed.
     */
    private fun course(id: Int, createTime: Long, isCheck: Int = 1) =
        ProgrammeInfo(id, 0, 1, 0, "课程$id", "", "", 1, "", 0, 0, 0, 0, null, createTime, isCheck = isCheck)

    @Test
    fun downloadsAreKeptInRoomThroughDbManager() {
        val dao = DBManager.db.programmeInfoDao()
        var rows: List<ProgrammeInfo> = emptyList()
        // The observer keeps only the three ids this test inserts, so rows saved by other tests in
        // the same database leave the counts alone.
        dao.getAll().observeForever { all -> rows = all.filter { it.practiseId in 9201..9203 } }
        dao.insertFile(course(9201, 20))
        dao.insertFile(course(9202, 10))
        dao.insertFile(course(9203, 5, isCheck = 0))
        // The test expects getAll to hold only isCheck = 1 rows, oldest createTime first. So 9203
        // (isCheck 0) is dropped, and 9202 (time 10) precedes 9201 (time 20).
        waitUntil { rows.size == 2 }
        assertEquals("checked rows, oldest first", listOf(9202, 9201), rows.map { it.practiseId })
        // rows[1] is 9201 here; updateFile rewrites it from the changed copy, and the wait catches
        // the LiveData's next emission.
        dao.updateFile(rows[1].copy(loading = 1, loadingProgress = 40))
        waitUntil { rows[1].loadingProgress == 40 }
        assertEquals(1, rows[1].loading)
        // deleteFileById returns how many rows it removed, 1 for an existing id.
        assertEquals(1, dao.deleteFileById(9202))
        waitUntil { rows.map { it.practiseId } == listOf(9201) }
    }

    @Test
    fun resourceHandsEachReplyToItsCallback() {
        // Every callback method appends its name and argument, so a test compares the exact
        // sequence that Resource.handler produced.
        val calls = mutableListOf<String>()
        val callback = object : OnHandleCallback<Any?> {
            override fun onFailure(msg: String?) { calls += "failure $msg" }
            override fun onError(error: String?) { calls += "error $error" }
            override fun onSuccess(data: Any?) { calls += "success $data" }
            override fun onCompleted() { calls += "completed" }
            override fun onLoading(showMessage: String?) { calls += "loading" }
            override fun onProgress(precent: Int, total: Long) { calls += "progress" }
        }
        fun handle(resource: Resource<*>): List<String> {
            calls.clear()
            resource.handler(callback)
            return calls.toList()
        }
        // Code "200" hands the second constructor argument to onSuccess. Code "2" hands the third
        // to onFailure. Both then call onCompleted, while a loading resource calls only onLoading.
        assertEquals(listOf("success ok", "completed"), handle(Resource.response(ResponseModel("200", "ok", "success"))))
        assertEquals(listOf("failure no", "completed"), handle(Resource.response(ResponseModel("2", "ok", "no"))))
        assertEquals(listOf("loading"), handle(Resource.loading<String>()))
        // a call without a token: the server's refusal reaches onError with the text the screens look for
        Hawk.put("UUID", "test-device-0000-0000")
        val reply = RetrofitManager.getApiService().queryUserInfo(emptyMap()).blockingFirst()
        assertEquals(listOf("error 请登录后再操作", "completed"), handle(Resource.response(reply)))
    }

    @Test
    fun aesDecryptsWhatTheServerEncrypted() {
        // loginAs stores the token, so getHomePage is made as this user. Its data field is an
        // encrypted string whose decryption is JSON carrying the user's cellPhone.
        val user = loginAs("13900000201")
        val reply = RetrofitManager.getApiService().getHomePage(emptyMap()).blockingFirst()
        val home = JsonParser.parseString(AESUtils.decrypt(reply.data)).asJsonObject
        assertEquals(user.cellPhone, home["user"].asJsonObject["cellPhone"].asString)
    }
}
