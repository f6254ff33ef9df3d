/*
 * Lets the user set up or edit a profile with an avatar, nickname, age and sex. Tapping the avatar
 * runs a permission check and then the EasyPhotos picker, and the chosen photo is uploaded at once
 * as a multipart request, after which the returned URL is shown. The submit button reads the
 * cached user JSON from Hawk and sends the form fields through the view model. On success it
 * caches the returned user and sets the isEdit flag. The "from" extra decides whether back or skip
 * is shown, and whether a successful save opens MainActivity or only closes this screen.
 */
package com.hc.manager.babyroad.view.edit

import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.provider.Settings
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import com.bumptech.glide.Glide
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.request.RequestOptions
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.comm.GlideEngine
import com.hc.manager.babyroad.databinding.ActivityEditBinding
import com.hc.manager.babyroad.uitls.DialogUtils
import com.hc.manager.babyroad.uitls.OnClickListener
import com.hc.manager.babyroad.uitls.PermissionCallback
import com.hc.manager.babyroad.uitls.PermissionUtils
import com.hc.manager.babyroad.view.main.MainActivity
import com.huantansheng.easyphotos.EasyPhotos
import com.huantansheng.easyphotos.callback.SelectCallback
import com.huantansheng.easyphotos.models.album.entity.Photo
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import permissions.dispatcher.PermissionRequest
import java.io.File

class EditActivity : BaseActivity<EditViewModel, ActivityEditBinding>() {

    /**
     * Entry mode read from the "from" extra. 0, which is also the default when the extra is
     * absent, is the first-setup path; any other value means editing was opened from elsewhere.
     */
    var from=0
    /**
     * Cached user parsed from Hawk. It is filled in lazily by the save and avatar upload paths,
     * which need its id.
     */
    private var userModel: UserModel? = null
    /**
     * Last avatar URL returned by a successful upload; it stays empty until one succeeds.
     */
    var headerUrl: String=""
    /**
     * Sex code sent to the server: 1 when radio_boy is checked and 2 for any other checked id. It
     * stays 1 if the user never touches the group.
     */
    private var sex=1
    override fun processLogic() {
        from=intent.getIntExtra("from", 0)
        if (from == 0) {
            //from为0时隐藏返回按钮
            binding.backButton.visibility=View.GONE
        } else {
            //否则隐藏跳过按钮
            binding.jumButton.visibility=View.GONE
        }
        //设置默认头像
        Glide.with(this).load(R.drawable.image_add).error(R.drawable.image_add).apply(RequestOptions.bitmapTransform(CircleCrop()))
            .into(binding.headerIv)
        //去掉单选框原有样式
        binding.radioBoy.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        binding.radioGirl.buttonDrawable = ColorDrawable(Color.TRANSPARENT)
        //绑定
        binding.editBtn.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(this, MainActivity::class.java))
        }
        //绑定
        binding.jumButton.setOnClickListener {
            playSound(1,0)
            startActivity(Intent(this, MainActivity::class.java))
        }

        //绑定
        binding.headerIv.setOnClickListener {
            //权限检测，获取各种权限多权限获取
            //检测相机，相片读取，文件读写权限
            val permissions = arrayOf("android.permission.CAMERA","android.permission.WRITE_EXTERNAL_STORAGE","android.permission.READ_EXTERNAL_STORAGE")

            // The granted path still goes through the dispatcher check, which opens the picker
            // directly when all three permissions are already held.
            PermissionUtils.checkMultiplePermissions(applicationContext,permissions,object: PermissionCallback {
                override fun onPermissionGranted() {
                    //拍照获取图片
                    showAskPictureWithPermissionCheck()
                }

                override fun onPermissionDenied() {
                    // The dialog explains the request. Confirming retries through the dispatcher,
                    // which may show the rationale or the system prompt, while cancelling only
                    // shows a toast.
                    DialogUtils().showCustomDialog(this@EditActivity, "应用申请相机及相册权限和文件读写权限仅用于拍摄图片或者获取相册图片用于设置头像，不会泄露您的个人隐私",object: OnClickListener{
                        override fun onClickSure() {
                            showAskPictureWithPermissionCheck()
                        }
                        override fun onClickCancel() {
                            Toast.makeText(
                                this@EditActivity,
                                "由于你没有授予相应的权限，无法进行设置头像",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    })
                }
            })
        }

        //性别点击选择事件
        binding.radioGroup.setOnCheckedChangeListener { _, checkedId ->
            playSound(1,0)
            if (checkedId == R.id.radio_boy) {
                sex=1
            } else {
                sex=2
            }
        }

        //绑定
        binding.backButton.setOnClickListener {
            playSound(1,0)
            finish()
        }
        //编辑提交
        binding.editBtn.setOnClickListener {
            playSound(1,0)

            //从缓存拿用户信息
            val usermodelStr = Hawk.get<String>("user")
            userModel = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(usermodelStr)

            val params = mutableMapOf<String, String>()
            // When userModel or its id is null, Kotlin's toString on null yields the text "null",
            // and that text is sent as userId.
            params["userId"]=userModel?.id.toString()
            params["nickName"]=binding.nameEdit.text?.toString()?:""
            params["age"]=binding.ageEdit.text?.toString()?:""
            params["sex"]=sex.toString()
            // The observer is bound to this activity's lifecycle, so results that arrive after it
            // is destroyed are not delivered.
            mViewModel.save(params).observe(this) {
                it.handler(object : OnCallback<UserModel>() {
                    override fun onSuccess(data: UserModel?) {
                        // The server's user replaces the cached one so that later reads see the
                        // edited profile, and isEdit is set to true alongside it.
                        Hawk.put("user", Moshi.Builder().build().adapter(UserModel::class.java).toJson(data))
                        Hawk.put("isEdit", true)
                        // In first setup (from 0) the flow moves on to MainActivity. Otherwise
                        // finishing returns to the screen that opened this one.
                        if(from==0){
                            val intent=Intent(this@EditActivity,MainActivity::class.java)
                            startActivity(intent)
                        }
                        finish()

                    }
                    override fun onFailure(msg: String?) {
                        super.onFailure(msg)
                    }
                    override fun onError(error: String?) {
                        super.onError(error)
                    }
                })
            }
        }
        // Skipping sets the same isEdit flag as a successful save, but sends no fields.
        binding.jumButton.setOnClickListener {
            playSound(1,0)
            Hawk.put("isEdit", true)
            startActivity(Intent(this, MainActivity::class.java))
        }
    }

    /**更新头像*/
    private fun updateHeader(result: ArrayList<Photo>) {

        //从缓存拿用户信息
        val usermodelStr = Hawk.get<String>("user")

        println(usermodelStr)
        // The cache is re-read only when present. Otherwise the earlier userModel is kept and may
        // still be null, which gives an empty userId below.
        if (usermodelStr != null) {
            userModel = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(usermodelStr)
        }

        // Only the first photo is uploaded; the picker callback passes only lists with a non-null
        // first entry.
        val path = result[0].path
        val file=File(path)
        // The part is labelled image/png whatever format the chosen file actually has.
        val requestBody=RequestBody.create("image/png".toMediaTypeOrNull(),file)
        val body = MultipartBody.Builder().addFormDataPart("userId", userModel?.id?.toString()?:"")
            .addFormDataPart("file", result[0].name,requestBody)
            .setType(MultipartBody.FORM)
            .build()
        mViewModel.updateHeader(body).observe(this) {
            it.handler(object : OnCallback<String>() {
                override fun onSuccess(data: String?) {
                    super.onSuccess(data)
                    // A null URL leaves headerUrl and the shown avatar unchanged.
                    if (data != null) {
                        headerUrl =data
                        Glide.with(this@EditActivity).load(headerUrl).apply(
                            RequestOptions.bitmapTransform(
                                CircleCrop()
                            )
                        ).into(binding.headerIv)
                    }
                }
            })
        }

    }



    /**
     * Forwards the system result to the dispatcher's two-argument extension, which chooses between
     * opening the picker, the settings dialog and the denial toast.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // NOTE: delegate the permission handling to the dispatcher method
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Called by the dispatcher once all three permissions are held. It is not private because the
     * extension functions are declared outside this class and cannot reach private members.
     */
    fun showAskPicture() {

        openCamera()

    }
    private fun openCamera() {

        //实例化照相功能，拍照设置头像功能
        EasyPhotos.createAlbum(
            this@EditActivity, true, false, GlideEngine.getInstance()
        )
            .setFileProviderAuthority("com.hc.manager.babyroad.fileprovider")
            .start(object : SelectCallback() {
                override fun onResult(photos: ArrayList<Photo>?, isOriginal: Boolean) {
                    // Skipping null or empty results keeps updateHeader's first-element access
                    // valid. Cancelling the picker does nothing.
                    if (photos != null && photos.size > 0 && photos[0] != null) {
                        //上传并更新头像
                        updateHeader(photos)
                    }
                }
                override fun onCancel() {
                }
            })



    }

    /**
     * Shown when the system says a rationale is due. Proceed issues the permission request again,
     * and cancel leads to onAskDenied.
     */
    fun showRationaleForCamera(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage("应用申请相机及相册权限和文件读写权限仅用于拍摄图片或者获取相册图片用于设置头像，下一步将继续请求权限")
            .setPositiveButton("跳转") { dialog, _ ->
                request.proceed()
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                request.cancel()
                dialog.dismiss()
            }
            .show()
    }

    fun onAskDenied() {
        Toast.makeText(this@EditActivity, "由于你没有授予相应的权限，无法进行设置头像", Toast.LENGTH_SHORT).show()

    }

    /**
     * Reached after a refusal when no rationale is due, meaning the system will not prompt again.
     * The positive button opens this app's details page in system settings.
     */
    fun onAskNeverAskAgain() {
        AlertDialog.Builder(this)
            .setMessage("您已拒绝相应权限，如需打开请在设置手动设置权限")
            .setPositiveButton("下一步") { dialog, _ ->
                val intent = Intent().apply {
                    action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
                    data = Uri.parse("package:$packageName")
                }
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    override fun getContentViewId(): Int {
        return R.layout.activity_edit
    }
}
