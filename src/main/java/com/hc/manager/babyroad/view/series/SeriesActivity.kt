/*
 * Shows the practice items of one series stage in a six-column grid, and lets the user download,
 * unpack and play each item or share a link. processLogic reads seriesId, stageId and stagename
 * from the intent and decodes the stored user. It then asks mViewModel for the item list and
 * merges locally stored download state into it through selectAll. dataList is the shared state:
 * adapter callbacks index into it by position, and the download path, the Fetch listener and the
 * DownEvent subscriber all write loading, loadingProgress and filePath into its entries before
 * notifying the grid. A download passes storage permission, then the server's queryDown answer; a
 * paid item passes queryIsCanPlay before playNow launches Cocos2dActivity.
 */
package com.hc.manager.babyroad.view.series

import android.Manifest
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.SimpleItemAnimator

import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.DownEvent
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivitySeriesBinding
import com.hc.manager.babyroad.http.HttpUtils
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.listener.CoursewareActionListener
import com.hc.manager.babyroad.listener.ShareListener
import com.hc.manager.babyroad.uitls.AntUnCompressZip
import com.hc.manager.babyroad.uitls.DialogUtils
import com.hc.manager.babyroad.uitls.FileUtils
import com.hc.manager.babyroad.uitls.OnClickListener
import com.hc.manager.babyroad.uitls.PermissionCallback
import com.hc.manager.babyroad.uitls.PermissionUtils
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.dialog.DialogHelper
import com.hc.manager.babyroad.view.pay.PayActivity
import com.hc.manager.babyroad.view.play.Cocos2dActivity
import com.hc.manager.babyroad.widget.SharePopup
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX
import com.tencent.mm.opensdk.modelmsg.WXMediaMessage
import com.tencent.mm.opensdk.modelmsg.WXWebpageObject
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import com.tonyodev.fetch2.Download
import com.tonyodev.fetch2.Error
import com.tonyodev.fetch2.Fetch
import com.tonyodev.fetch2.FetchConfiguration
import com.tonyodev.fetch2.FetchListener
import com.tonyodev.fetch2.Request
import com.tonyodev.fetch2core.DownloadBlock

import es.dmoral.toasty.Toasty

import java.io.File

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * RuntimePermissions makes PermissionsDispatcher generate showAskDownWithPermissionCheck and the
 * onRequestPermissionsResult(requestCode, grantResults) overload used below, built from the four
 * WRITE_EXTERNAL_STORAGE annotated methods.
 */
@RuntimePermissions
class SeriesActivity : BaseActivity<SeriesViewModel, ActivitySeriesBinding>(),
    CoursewareActionListener, ShareListener {
    /**
     * Decoded from the Hawk "user" JSON in processLogic and null if nothing is stored; in that
     * case userModel?.id.toString() yields the text "null", so every request map sends userId
     * "null".
     */
    protected var userModel: UserModel? = null
    /**
     * Created on the first share-button tap and reused for later taps.
     */
    var sharePopup: SharePopup? = null
    /**
     * Read from the intent with a default of 0; a 0 in this or stageId makes processLogic call
     * finish().
     */
    var seriesId = 0
    var stageId = 0
    var stageName: String = ""
    /**
     * Set in processLogic; shareToWx and shareToPyq read it through !!, so they need processLogic
     * to have run first.
     */
    private var api: IWXAPI? = null

    //    分享到会话
    private var mWxTargetScene = SendMessageToWX.Req.WXSceneSession

    //分享朋友圈
    private val mPyqTargetScene = SendMessageToWX.Req.WXSceneTimeline
    /**
     * Request code passed to startActivityForResult when playNow opens Cocos2dActivity.
     */
    val REQUESTCODE = 4321

    override fun getContentViewId(): Int {
        return R.layout.activity_series
    }

    override fun processLogic() {
        api = WXAPIFactory.createWXAPI(this, "YOUR_WECHAT_APP_ID", false)
        // Registration lets update(DownEvent) receive events on the main thread; onDestroy
        // unregisters to balance it.
        EventBus.getDefault().register(this)
        seriesId = intent.getIntExtra("seriesId", 0)
        stageId = intent.getIntExtra("stageId", 0)
        // getStringExtra gives null when the extra is absent, and toString() turns that into the
        // text "null", which then shows as the title.
        stageName = intent.getStringExtra("stagename").toString()
        if (seriesId == 0 || stageId == 0) {
            finish()
        }
        binding.backButton.setOnClickListener {
            playSound(1, 0)
            finish()
        }
        binding.titleText.text = stageName

        // Only the decoded user's id is used on this screen, for the userId request field.
        val hjson = Hawk.get<String>("user")
        println(hjson)

        if (hjson != null) {
            val adapter: JsonAdapter<UserModel> =
                Moshi.Builder().build().adapter(UserModel::class.java)
            userModel = adapter.fromJson(hjson)
        }
        // Values go as strings; appending "" leaves them as they are, so seriesId 12 is sent as
        // "12".
        val map = LinkedHashMap<String, String>()
        map["seriesId"] = seriesId.toString() + ""
        map["stageId"] = stageId.toString() + ""
        map["userId"] = userModel?.id.toString() + ""
        // The observer runs each time the LiveData from practiseList emits; only onSuccess and
        // onError act, the other callbacks are left empty.
        mViewModel.practiseList(map).observe(this, {
            it.handler(object : OnHandleCallback<Any> {
                override fun onCompleted() {

                }

                override fun onFailure(msg: String?) {

                }

                override fun onLoading(showMessage: String?) {

                }

                override fun onProgress(precent: Int, total: Long) {

                }

                override fun onSuccess(data: Any?) {
                    (data as List<ProgrammeInfo>?).apply {
                        if (this != null && this.isNotEmpty()) {
                            // Rows are appended to dataList, the same list the adapter receives
                            // just below.
                            dataList.addAll(this)
                            // selectAll starts an asynchronous merge of stored download state;
                            // setList runs right after with the server values, and the merge's
                            // notifyDataSetChanged redraws once the stored rows arrive.
                            selectAll()
                            val adapter =
                                binding.seriesRecyclerview.adapter as SeriesGridAdapter
                            adapter.setList(dataList)
                            binding.noData.visibility = View.GONE
                        } else {
                            binding.noData.visibility = View.VISIBLE

                        }
                    }

                }

                override fun onError(error: String?) {
                    binding.noData.visibility = View.VISIBLE

                }
            })
        })

        binding.shareButton.setOnClickListener {
            // The popup is built once and this activity is its ShareListener, so its buttons lead
            // to shareToWx and shareToPyq.
            if (sharePopup == null) {
                sharePopup = SharePopup(this)
                sharePopup!!.setShareListener(this)
            }
            sharePopup?.setPopupGravity(Gravity.BOTTOM)?.showPopupWindow()
        }

        // Six columns; the adapter also receives this same GridLayoutManager instance.
        binding.seriesRecyclerview.layoutManager = GridLayoutManager(this, 6)
        binding.seriesRecyclerview.adapter =
            SeriesGridAdapter(
                this,
                binding.seriesRecyclerview.layoutManager as GridLayoutManager
            )
        val adapter = binding.seriesRecyclerview.adapter as SeriesGridAdapter
        adapter.setActionListener(this)
        // Turning off change animations stops the grid from cross-fading a cell on every
        // notifyItemChanged, which the download progress callbacks call repeatedly.
        val animator = binding.seriesRecyclerview.itemAnimator as SimpleItemAnimator
        animator.supportsChangeAnimations = false


    }


    /**
     * The one list backing the grid; positions from the adapter callbacks index into it, so its
     * order must match the adapter's list.
     */
    private val dataList = mutableListOf<ProgrammeInfo>()

    /**
     * Merges locally stored rows into dataList by practiseId: for each item, the first stored row
     * with the same id supplies loading, loadingProgress and filePath, and items with no stored
     * row keep the server values. Example: a stored row with practiseId 7 and loadingProgress 100
     * marks dataList's item 7 as fully downloaded and gives it the stored filePath.
     */
    fun selectAll() {
        mViewModel.selectAll().observe(this, {
            for (i in dataList.indices) {
                for (k in it.indices) {
                    if (it[k].practiseId == dataList[i].practiseId) {
                        dataList[i].loading = it[k].loading
                        dataList[i].loadingProgress = it[k].loadingProgress
                        dataList[i].filePath = it[k].filePath
                        break
                    }
                }
            }
            val adapter = binding.seriesRecyclerview.adapter as SeriesGridAdapter
            adapter.notifyDataSetChanged()
        })
    }


    /**
     * Part of CoursewareActionListener; does nothing on this screen.
     */
    override fun selectDay(position: Int) {}

    /**
     * Runs only once WRITE_EXTERNAL_STORAGE is granted, reached through the generated
     * showAskDownWithPermissionCheck.
     */
    @NeedsPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showAskDown(position: Int) {
        doDownLoad(position, dataList[position])
    }

    /**
     * Shown when a rationale is due before asking; proceed() issues the permission request again
     * and cancel() leads to onAskDenied.
     */
    @OnShowRationale(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun showRationaleForDown(request: PermissionRequest) {
        AlertDialog.Builder(this)
            .setMessage("使用此功能需要文件读写权限，下一步将继续请求权限")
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

    @OnPermissionDenied(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onAskDenied() {
        Toast.makeText(this, "由于你没有授予文件读写权限，无法为您进行下载", Toast.LENGTH_SHORT).show()
    }

    /**
     * Called when the user has chosen not to be asked again; the positive button opens this app's
     * system details page, where the permission can be switched on by hand.
     */
    @OnNeverAskAgain(Manifest.permission.WRITE_EXTERNAL_STORAGE)
    fun onAskNeverAskAgain() {
        AlertDialog.Builder(this)
            .setMessage("您已拒绝文件读写权限，如需打开请在设置手动设置权限")
            .setPositiveButton("下一步") { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                // The package: scheme URI tells the settings screen which app to show.
                intent.data = Uri.parse("package:$packageName")
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ ->
                dialog.dismiss()
            }
            .show()
    }

    /**
     * Entry from the adapter's download action: write and read storage are checked through
     * PermissionUtils, and a grant passes to the generated check so showAskDown runs. On denial a
     * custom dialog explains the need, and its confirm button retries through the same generated
     * check.
     */
    override fun downLoad(position: Int) {
        playSound(1, 0)
        val permissions = arrayOf(
            Manifest.permission.WRITE_EXTERNAL_STORAGE,
            Manifest.permission.READ_EXTERNAL_STORAGE
        )
        PermissionUtils.checkMultiplePermissions(
            this,
            permissions,
            object : PermissionCallback {
                override fun onPermissionGranted() {
                    showAskDownWithPermissionCheck(position)
                }

                override fun onPermissionDenied() {
                    DialogUtils().showCustomDialog(
                        this@SeriesActivity,
                        "应用申请文件读写权限以便能够下载相应课件进行学习，不会有更多操作",
                        object : OnClickListener {
                            override fun onClickSure() {
                                showAskDownWithPermissionCheck(position)
                            }

                            override fun onClickCancel() {
                                Toast.makeText(
                                    this@SeriesActivity, "由于你没有授予相应的权限，无法下载相应课件",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            }
        )
    }

    /**
     * Opens a dialog that offers to download the item again or to quit.
     */
    override fun actionIt(position: Int) {
        playSound(1, 0)
        showToActionDialog(position,dataList[position])
    }

    /**
     * Free items (isFree == 1) play at once; others ask the server through queryIsCanPlay. True
     * plays, false or null shows the can-not-play warning, and an error opens DialogHelper's pay
     * dialog with the error text.
     */
    override fun play(position: Int) {
        playSound(1, 0)
        if (dataList[position].isFree == 1) {
            playNow(position)
        } else {
            val map = LinkedHashMap<String, String>()
            map["practiseId"] = dataList[position].practiseId.toString() + ""
            map["userId"] = userModel?.id.toString() + ""
            mViewModel.queryIsCanPlay(map).observe(this, {
                it.handler(object : OnCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)
                        // The elvis branch below covers a null answer with the same warning as
                        // false.
                        data?.let {
                            if (it) {
                                playNow(position)
                            } else {
                                Toasty.warning(
                                    this@SeriesActivity,
                                    this@SeriesActivity.resources.getString(R.string.tips_can_not_play)
                                ).show()
                            }
                        } ?: Toasty.warning(
                            this@SeriesActivity,
                            this@SeriesActivity.resources.getString(R.string.tips_can_not_play)
                        ).show()
                    }

                    override fun onError(error: String?) {
                        super.onError(error)
                        DialogHelper.createToPayDialog(this@SeriesActivity, error)
                    }
                })
            })
        }
    }

    /**
     * Reports the play to the server as study type "2", then opens Cocos2dActivity with a param
     * path taken from the item's downloaded file.
     */
    fun playNow(position: Int) {
        val map = LinkedHashMap<String, String>()
        map["practiseId"] = dataList[position].practiseId.toString() + ""
        map["type"] = "2"
        map["userId"] = userModel?.id.toString() + ""
        // The observer is empty, so the game activity starts without waiting for this call.
        mViewModel.study(map).observe(this, {

        })
        val intent = Intent(this@SeriesActivity, Cocos2dActivity::class.java)
        val bundle = Bundle()
        // filePath must already be set, by selectAll or doDown; the unpacked course is looked for
        // in the zip's parent folder.
        val file = File(dataList[position].filePath)
        // Example: a filePath of <appPath>abc/abc.zip gives the parent <appPath>abc, passed with a
        // trailing separator; a non-null result from getZipRealPath gets one more separator before
        // going into the param extra.
        val targetPath = Utils.getZipRealPath(file.parent + File.separator)
        // When getZipRealPath returns null, nothing is launched and no message is shown.
        targetPath?.let {
            bundle.putString("param", it + File.separator)
            intent.putExtras(bundle)

            startActivityForResult(intent, REQUESTCODE)
        }


    }

    /**
     * Non-cancelable buy prompt, shown when queryDown answers false; the left button only closes
     * it, the right one closes it and opens PayActivity.
     */
    fun showPayDialog() {
        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val layout = LayoutInflater.from(this)
            .inflate(R.layout.dialog_buy, null)
        builder.setView(layout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        layout.findViewById<View>(R.id.left_btn).setOnClickListener {
            playSound(1, 0)
            dialog.dismiss()
        }
        layout.findViewById<View>(R.id.right_btn).setOnClickListener {
            playSound(1, 0)
            dialog.dismiss()
            startActivity(Intent(this, PayActivity::class.java))
        }
        dialog.show()
    }

    /**
     * Downloads info.url into a folder named after the item and records it as loading both in
     * storage, through mViewModel.insert and update, and in dataList. The grid cell is updated as
     * Fetch reports progress, and the zip is unpacked into the course folder once done. info goes
     * to storage while dataList[position] drives the grid, so both are written side by side at
     * every step.
     */
    fun doDown(position: Int, info: ProgrammeInfo) {
        val appPath = FileUtils.getAppPath(applicationContext)
        // info.name is appended to appPath's text as is, and the zip takes the same name: a name
        // "abc" gives <appPath>abc/abc.zip.
        val courseDir = File(appPath + info.name)
        val filePath = courseDir.path + File.separator + info.name + ".zip"
        val baseDir = File(appPath)
        // Both paths are resolved to canonical form and must lie under appPath; a name whose ..
        // parts climb out of it makes doDown return before anything is created or stored.
        if (!isInsideDir(baseDir, courseDir) || !isInsideDir(baseDir, File(filePath))) {
            return
        }
        courseDir.mkdirs()
        val file = File(filePath)
        // A zip left from an earlier attempt is deleted so the download starts with no file in
        // place.
        if (file.exists()) {
            file.delete()
        }
        // The listener below moves loading between these values: 1 while downloading, 2 once
        // complete, 0 after an error.
        info.download = 1
        info.loading = 1
        info.loadingProgress = 0
        info.filePath = filePath
        mViewModel.insert(info)
        dataList[position].loadingProgress = 0
        dataList[position].loading = 1
        dataList[position].download = 1
        dataList[position].filePath = filePath
        // Passing a payload hands it to the adapter in onBindViewHolder's payload list, allowing a
        // partial rebind of the one cell.
        binding.seriesRecyclerview.adapter?.notifyItemChanged(position, 1)
        // Each call builds a Fetch from a new configuration that allows up to 3 downloads at once;
        // it is closed once its download has completed or failed.
        val fetchConfiguration: FetchConfiguration =
            FetchConfiguration.Builder(this)
                .setDownloadConcurrentLimit(3)
                .build()
        val fetch = Fetch.getInstance(fetchConfiguration)
        // Fetch derives request.id from the url and file path; each listener method compares
        // download.id with it so events from other downloads are ignored.
        val request = Request(info.url, filePath)
        val fetchListener = object : FetchListener {
            override fun onAdded(download: Download) {

            }

            override fun onWaitingNetwork(download: Download) {}


            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {

            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
                // download.progress is a percent; each tick updates the stored row and the grid
                // cell with it.
                if (download.id == request.id) {
                    info.download = 1
                    info.loading = 1
                    info.filePath = filePath
                    info.loadingProgress = download.progress
                    mViewModel.update(info)
                    dataList[position].loadingProgress = download.progress
                    dataList[position].loading = 1
                    dataList[position].download = 1
                    dataList[position].filePath = filePath
                    Log.i(
                        "qlr ",
                        "fetch is $fetch  position is$position  loadingProgress is ${download.progress}"
                    )
                    binding.seriesRecyclerview.adapter?.notifyItemChanged(position, 1)

                }
            }

            override fun onPaused(download: Download) {

            }

            override fun onResumed(download: Download) {

            }

            override fun onCancelled(download: Download) {

            }

            override fun onRemoved(download: Download) {

            }

            override fun onDeleted(download: Download) {

            }

            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {

            }

            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {
                // On start the initial in-progress state is written again and the row inserted
                // again.
                if (download.id == request.id) {
                    info.download = 1
                    info.loading = 1
                    info.loadingProgress = 0
                    info.filePath = filePath
                    mViewModel.insert(info)
                    dataList[position].loadingProgress = 0
                    dataList[position].loading = 1
                    dataList[position].download = 1
                    dataList[position].filePath = filePath
                    Log.i(
                        "qlr ",
                        "fetch is $fetch  position is$position  loadingProgress is 0"
                    )
                    binding.seriesRecyclerview.adapter?.notifyItemChanged(position, 1)

                }
            }

            override fun onCompleted(download: Download) {
                if (download.id == request.id) {
                    info.download = 1
                    info.loading = 2
                    info.loadingProgress = 100
                    info.filePath = filePath
                    mViewModel.update(info)
                    dataList[position].loadingProgress = 100
                    dataList[position].loading = 2
                    dataList[position].download = 1
                    dataList[position].filePath = filePath
                    binding.seriesRecyclerview.adapter?.notifyItemChanged(position, 1)

                    // The zip is unpacked in this callback, and closing fetch afterwards ends
                    // events for this listener.
                    AntUnCompressZip().readByZipInputStream(filePath, courseDir.path)
                    fetch.close()
                }
            }

            // A failed download goes back to loading 0 in the list and the stored row, so a tap
            // offers the download again.
            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                if (download.id == request.id) {
                    info.loading = 0
                    mViewModel.update(info)
                    dataList[position].loading = 0
                    binding.seriesRecyclerview.adapter?.notifyItemChanged(position, 1)
                    fetch.close()
                }
            }

        }
        fetch.addListener(fetchListener)
        fetch.enqueue(
            request,
            {
                // Request was successfully enqueued for download.
            },
            {
                Log.i("qlr", "error is $it")
                // Enqueuing request failed.
            })

    }

    /**
     * True when target is base itself or lies below it. Comparing against base plus a separator
     * keeps a sibling such as /data/app2 from matching a base of /data/app.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

    /**
     * Non-cancelable dialog; a null info returns without showing anything. The re-download button
     * goes straight to doDownLoad, the same server check that follows a permission grant.
     */
    fun showToActionDialog(position: Int, info: ProgrammeInfo?) {
        if(info==null){
            return
        }

        val builder: AlertDialog.Builder =
            AlertDialog.Builder(this)
        val layout = LayoutInflater.from(this)
            .inflate(R.layout.dialog_to_action, null)
        builder.setView(layout)
        val dialog = builder.create()
        dialog.setCancelable(false)
        dialog.window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
        layout.findViewById<View>(R.id.re_down_btn).setOnClickListener {
            playSound(1, 0)
            doDownLoad(position,info)
            dialog.dismiss()
        }
        layout.findViewById<View>(R.id.quit_btn).setOnClickListener {
            playSound(1, 0)
            dialog.dismiss()
        }
        dialog.show()
    }


    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies a DownEvent on the main thread to the first item whose practiseId equals event.id,
     * leaving its loading at event.step, then redraws the whole grid. No match leaves dataList
     * unchanged but still redraws.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun update(event: DownEvent) {
        for (i in dataList.indices) {
            if (dataList[i].practiseId == event.id) {
                if (event.done) {
                    dataList[i].loading = 1
                }
                dataList[i].loading = event.step
                break
            }
        }
        binding.seriesRecyclerview.adapter?.notifyDataSetChanged()
    }


    /**
     * After the platform call, the generated overload routes the result to showAskDown,
     * onAskDenied or onAskNeverAskAgain.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(requestCode, grantResults)
    }

    /**
     * Asks the server through queryDown whether this user may download the item: true calls
     * doDown, false shows the buy dialog, null shows the can-not-play warning, and an error opens
     * DialogHelper's pay dialog with the error text. practiseId comes from dataList[position],
     * while doDown receives info, which callers take from the same position.
     */
    fun doDownLoad(position: Int,info:ProgrammeInfo){
        val map = LinkedHashMap<String, String>()
        map["practiseId"] = dataList[position].practiseId.toString() + ""
        map["userId"] = userModel?.id.toString() + ""
        mViewModel.queryDown(map).observe(this, {
            it.handler(
                object : OnCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)
                        if (data == null) {
                            Toasty.warning(
                                this@SeriesActivity,
                                this@SeriesActivity.resources.getString(R.string.tips_can_not_play)
                            ).show()
                        } else {
                            if (data) {
                                doDown(position, info)
                            } else {

                                showPayDialog()
                            }
                        }

                    }

                    override fun onError(error: String?) {
                        super.onError(error)
                        DialogHelper.createToPayDialog(this@SeriesActivity, error)
                    }
                })
        })
    }

    /**
     * 微信分享到会话
     */
    override fun shareToWx() {
        // The user is decoded again from Hawk here; a stored "user" entry is required, since its
        // id is read through !!.
        val hjson = Hawk.get<String>("user")
        var userModel: UserModel? = null
        if (hjson != null) {
            val adapter: JsonAdapter<UserModel> =
                Moshi.Builder().build().adapter(UserModel::class.java)
            userModel = adapter.fromJson(hjson)
        }
        val webpage = WXWebpageObject()
        // The link is the share URL with the user's id as the userId query parameter; id 15
        // appends ?userId=15.
        webpage.webpageUrl = HttpUtils.getShareUrl() + "?userId=" + userModel!!.id
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        // The description is the Hawk "share" text, or empty if none is stored.
        msg.description =
            Hawk.get<String>("share", "")
        // The launcher icon becomes the thumbnail, converted to bytes by Utils.bmpToByteArray.
        val thub = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.thumbData = Utils.bmpToByteArray(thub, true)
        val req = SendMessageToWX.Req()
        // transaction tags this request, built by buildTransaction from the type and the current
        // time.
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // The session scene sends to a chat; the timeline scene (shareToPyq) posts to Moments.
        req.scene = mWxTargetScene
        api!!.sendReq(req)

    }

    /**
     * 朋友圈
     */
    override fun shareToPyq() {
        // Builds the same message as shareToWx; only the scene differs, set to mPyqTargetScene
        // below.
        val hjson = Hawk.get<String>("user")
        var userModel: UserModel? = null
        if (hjson != null) {
            val adapter: JsonAdapter<UserModel> =
                Moshi.Builder().build().adapter(UserModel::class.java)
            userModel = adapter.fromJson(hjson)
        }
        val webpage = WXWebpageObject()
        webpage.webpageUrl = HttpUtils.getShareUrl() + "?userId=" + userModel!!.id
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        msg.description =
            Hawk.get<String>("share", "")
        val thub = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        msg.thumbData = Utils.bmpToByteArray(thub, true)
        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mPyqTargetScene
        api!!.sendReq(req)
    }

    /**
     * 唯一的标识
     */
    private fun buildTransaction(type: String?): String {
        // Example: type "webpage" at millisecond value 123 gives "webpage123"; a null type gives
        // just "123". Two calls within the same millisecond produce the same string.
        return if (type == null) System.currentTimeMillis()
            .toString() else type + System.currentTimeMillis()
    }
}
