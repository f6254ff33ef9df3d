/*
 * Calls every method of RetrofitApiService once through the app's own client, by reflection, and
 * requires code "200" from each reply. Two users are logged in first. The calls act as the second
 * one, whose token loginAs stores last, while the first supplies the invitation code that
 * exchangePointCode redeems. The call table is compared with the interface's declared methods, so
 * an endpoint added to the interface without a row here fails the test.
 */
package com.hc.manager.babyroad

import com.hc.manager.babyroad.http.ResponseModel
import com.hc.manager.babyroad.http.RetrofitApiService
import com.hc.manager.babyroad.http.RetrofitManager
import com.hc.manager.babyroad.uitls.Md5
import io.reactivex.Observable
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.MultipartBody
import okhttp3.RequestBody.Companion.toRequestBody
import org.junit.Assert.assertEquals
import org.junit.Test
import java.time.LocalDate

/** The server replacement answers every endpoint of RetrofitApiService for a logged-in user. */
class ServerTest : AppTest() {

    @Test
    fun everyEndpointAnswersThroughTheAppsClient() {
        // The inviter keeps a saved profile; the second login, without one, overwrites the stored
        // token.
        val inviter = loginAs("13900000601")
        val user = loginAs("13900000602", profileSaved = false)
        // This number is never logged in elsewhere in the test, so registerCode below works with
        // the code that getVerificationCode has just issued to it.
        val newcomer = "13900000603"
        val today = LocalDate.now().toString()
        // A multipart form carrying the user id and three bytes typed as PNG, which updateHeader
        // sends as the avatar.
        val avatar = MultipartBody.Builder().setType(MultipartBody.FORM).addFormDataPart("userId", "${user.id}")
            .addFormDataPart("file", "a.png", byteArrayOf(1, 2, 3).toRequestBody("image/png".toMediaType())).build()
        // in an order where each is allowed: points before buying, a download before deleting it, log-off last
        val calls = listOf<Pair<String, () -> Any?>>(
            "getVerificationCode" to { mapOf("phone" to newcomer, "encryptionCode" to Md5.encryption("YOUR_SALT$newcomer")) },
            "registerCode" to { mapOf("checkCode" to server.lastCode(newcomer)!!, "phone" to newcomer, "phoneSystem" to "test") },
            "save" to { mapOf("userId" to "${user.id}", "nickName" to "Kid", "age" to "5", "sex" to "2") },
            "updateHeader" to { avatar },
            "queryUserInfo" to { emptyMap<String, String>() },
            "getHomePage" to { emptyMap<String, String>() },
            "skip" to { emptyMap<String, String>() },
            "freePass" to { emptyMap<String, String>() },
            "queryFreeMaxProgramme" to { emptyMap<String, String>() },
            "practiseList" to { mapOf("seriesId" to "11", "stageId" to "1") },
            "queryDown" to { mapOf("practiseId" to "101") },
            "study" to { mapOf("practiseId" to "101", "type" to "1") },
            "delete" to { mapOf("practiseId" to "101") },
            "checkSign" to { mapOf("date" to today) },
            "querySignedList" to { mapOf("startDate" to today, "endDate" to today) },
            "exchangePointCode" to { mapOf("invitationCode" to inviter.invitationCode!!) },
            "exchangeCode" to { mapOf("code" to "POINTS100") },
            "queryPointShop" to { mapOf("page" to "1", "pageSize" to "10") },
            "queryPointShopInfo" to { mapOf("scoreProductId" to "1") },
            "buyPointShop" to { mapOf("scoreProductId" to "1", "productNum" to "1", "consignee" to "Kid",
                "consigneePhone" to "13900000602", "consigneeAddress" to "Home") },
            "accountBill" to { mapOf("pageNo" to "1", "pageSize" to "10") },
            "pointQuestion" to { null },
            "getNoticePage" to { mapOf("pageNo" to "1", "pageSize" to "10") },
            "getNoticeInfo" to { mapOf("id" to "1") },
            "queryNewestNotice" to { null },
            "question" to { null },
            "queryUserVersion" to { emptyMap<String, String>() },
            "getICP" to { null },
            "getShareData" to { null },
            "productList" to { null },
            "pay" to { mapOf("productId" to "1", "payWay" to "1") },
            "logOff" to { emptyMap<String, String>() })
        // associateBy keeps one Method per name, so the lookup assumes the interface does not
        // overload a name.
        val methods = RetrofitApiService::class.java.declaredMethods.associateBy { it.name }
        // The two sorted lists must match exactly: a row with no method, or a method with no row,
        // fails here.
        assertEquals(methods.keys.sorted(), calls.map { it.first }.sorted())
        val api = RetrofitManager.getApiService()
        // Calls run in table order. Each args lambda runs only when its call is due, so
        // server.lastCode(newcomer) is read after getVerificationCode has answered.
        for ((name, args) in calls) {
            val arg = args()
            // A null argument selects the method's no-argument form; any other value is passed as
            // its single parameter.
            val reply = (if (arg == null) methods[name]!!.invoke(api) else methods[name]!!.invoke(api, arg)) as Observable<*>
            val answer = reply.blockingFirst() as ResponseModel<*>
            // The message carries the endpoint name and the server's msg, so a failure shows which
            // call was refused and why.
            assertEquals("$name: ${answer.msg}", "200", answer.code)
        }
    }
}
