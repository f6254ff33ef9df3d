/*
 * Tests the profile edit screen in its two entry modes and the avatar flow. After a first login
 * without a profile, the splash is expected to open EditActivity with skip shown and back hidden.
 * Opened with "from" = 1, the screen shows back and hides skip. Saving fills the form, checks the
 * drawn state of the radio buttons, and then asserts what reached Hawk, the server's user record
 * and the next started screen. The avatar tests either grant the permissions and hand EasyPhotos a
 * picked file, or refuse them and follow the reason dialog to a toast or to the system settings
 * screen.
 */
package com.hc.manager.babyroad.view

import android.Manifest
import android.content.DialogInterface
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.provider.Settings
import android.view.View
import android.widget.EditText
import androidx.appcompat.app.AlertDialog
import com.hc.manager.babyroad.AppTest
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.view.edit.EditActivity
import com.hc.manager.babyroad.view.main.MainActivity
import com.huantansheng.easyphotos.EasyPhotos
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import org.junit.Assert.assertArrayEquals
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Profile edit after a first login and from the Mine tab; the avatar with and without permissions. */
class EditTest : AppTest() {

    /**
     * The permissions the avatar tap is expected to request, in this order; the refusal test
     * compares the system request against this array.
     */
    private val permissions = arrayOf(Manifest.permission.CAMERA, Manifest.permission.WRITE_EXTERNAL_STORAGE,
        Manifest.permission.READ_EXTERNAL_STORAGE)

    /** A first login without a profile: the splash routes to the edit screen. */
    private fun firstRunEdit(phone: String): EditActivity {
        // profileSaved = false leaves the server profile empty and "isEdit" unset. The cast below
        // fails if the splash opens any other screen.
        loginAs(phone, profileSaved = false)
        val edit = afterSplash() as EditActivity
        assertEquals(View.GONE, edit.findViewById<View>(R.id.back_button).visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.jum_button).visibility)
        return edit
    }

    /** The Mine tab's edit button opens the screen with from = 1. */
    private fun editFromMine(phone: String): EditActivity {
        loginAs(phone)
        // The activity is built directly with the intent the Mine tab would send; from = 1 is what
        // swaps skip for back.
        val intent = Intent(RuntimeEnvironment.getApplication(), EditActivity::class.java).putExtra("from", 1)
        val edit = Robolectric.buildActivity(EditActivity::class.java, intent).setup().get()
        assertEquals(View.GONE, edit.findViewById<View>(R.id.jum_button).visibility)
        assertEquals(View.VISIBLE, edit.findViewById<View>(R.id.back_button).visibility)
        return edit
    }

    /** Fills the form; with [girl] taps the girl button, else keeps the choice the screen shows. */
    private fun save(edit: EditActivity, name: String, age: String, girl: Boolean = true) {
        edit.findViewById<EditText>(R.id.name_edit).setText(name)
        edit.findViewById<EditText>(R.id.age_edit).setText(age)
        // Boy comes first and girl second in the destructured pair.
        val (boy, girlButton) = listOf(R.id.radio_boy, R.id.radio_girl).map { edit.findViewById<View>(it) }
        // Boy is checked by default. The check reads which drawable the state background currently
        // draws, not a checked property.
        assertEquals(listOf(true, false), listOf(showsChecked(boy), showsChecked(girlButton)))
        if (girl) girlButton.performClick()
        assertEquals(listOf(!girl, girl), listOf(showsChecked(boy), showsChecked(girlButton)))
        edit.findViewById<View>(R.id.edit_btn).performClick()
        // The save goes over the network, so the main looper is run until the screen finishes.
        waitUntil { edit.isFinishing }
    }

    @Test
    fun firstLoginSavesProfileAndOpensMain() {
        val edit = firstRunEdit("13900000901")
        save(edit, "Mia", "4")
        // From a first login, saving goes on to MainActivity.
        assertEquals(MainActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        val stored = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(Hawk.get<String>("user"))!!
        // Hawk's copy holds age and sex as numbers. Girl is stored as sex 2, and the Mine-tab test
        // shows boy as 1.
        assertEquals(listOf<Any?>("Mia", 4, 2), listOf(stored.nickName, stored.age, stored.sex))
        val onServer = server.userByPhone("13900000901")!!
        // The server record keeps the same three values as strings.
        assertEquals(listOf("Mia", "4", "2"), listOf("nickName", "age", "sex").map { onServer[it].asString })
        assertTrue(Hawk.get("isEdit", false))
    }

    @Test
    fun skipOpensMainAsEditedWithoutProfile() {
        val edit = firstRunEdit("13900000902")
        // Skip sets "isEdit" and opens MainActivity but saves nothing, so the server's nickName
        // stays JSON null.
        edit.findViewById<View>(R.id.jum_button).performClick()
        assertEquals(MainActivity::class.java.name, shadowOf(edit).nextStartedActivity.component!!.className)
        assertTrue(Hawk.get("isEdit", false))
        assertTrue(server.userByPhone("13900000902")!!["nickName"].isJsonNull)
    }

    @Test
    fun saveFromMineTabClosesScreen() {
        val edit = editFromMine("13900000903")
        save(edit, "Leo", "6", girl = false)
        // Opened from the Mine tab, saving only finishes the screen and starts nothing.
        assertNull(shadowOf(edit).nextStartedActivity)
        val onServer = server.userByPhone("13900000903")!!
        assertEquals(listOf("Leo", "1"), listOf(onServer["nickName"].asString, onServer["sex"].asString))
    }

    @Test
    fun grantedPermissionsUploadPickedImage() {
        val edit = editFromMine("13900000904")
        // With all three permissions already granted, the header tap does not stop at the reason
        // dialog.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(*permissions)
        val image = File(edit.cacheDir, "avatar.png")
        image.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        // An 8×8 PNG is written first, so the upload carries real bytes to compare at the end.
        EasyPhotos.setPickedFile(image)
        edit.findViewById<View>(R.id.header_iv).performClick()
        // headerUrl is filled when the upload reply arrives. It must equal the headPic the server
        // stored, and fetching it must return the picked bytes.
        waitUntil { edit.headerUrl.isNotEmpty() }
        assertEquals(server.userByPhone("13900000904")!!["headPic"].asString, edit.headerUrl)
        assertArrayEquals(image.readBytes(), URL(edit.headerUrl).readBytes())
    }

    /** Clicks a button of the latest dialog; AlertDialog hands its clicks on through the main looper. */
    private fun clickDialogButton(which: Int) {
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(which).performClick()
        // Without this idle, the dialog's click would not have run before the next assertion.
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun refusedPermissionsShowReasonThenToastOrAskSystem() {
        val edit = editFromMine("13900000905")
        val header = edit.findViewById<View>(R.id.header_iv)
        header.performClick()
        // Refusing the reason dialog ends with a toast, and no permission is requested from the
        // system.
        clickDialogButton(DialogInterface.BUTTON_NEGATIVE)
        assertEquals("由于你没有授予相应的权限，无法进行设置头像", ShadowToast.getTextOfLatestToast())

        header.performClick()
        // Accepting the reason dialog requests all three permissions in a single request.
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        val request = shadowOf(edit).lastRequestedPermission
        assertEquals(permissions.toList(), request.requestedPermissions.toList())
        // All three are reported denied. The app shows its dialog again, and accepting it opens
        // this app's details page in system settings.
        edit.onRequestPermissionsResult(request.requestCode, permissions, IntArray(3) { PackageManager.PERMISSION_DENIED })
        clickDialogButton(DialogInterface.BUTTON_POSITIVE)
        assertEquals(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, shadowOf(edit).nextStartedActivity.action)
        // Nothing was uploaded on any path, so headPic stays JSON null.
        assertTrue(server.userByPhone("13900000905")!!["headPic"].isJsonNull)
    }
}
