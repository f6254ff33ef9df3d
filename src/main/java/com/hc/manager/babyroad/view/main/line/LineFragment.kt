/*
 * Shows one day of a course programme as a horizontal list, lets the user move between days,
 * download and unpack course archives, start them in a player, and share a link over WeChat.
 * queryProgrammeInfoList loads every day into dataProgrammes and dateList, picks dayPosition and
 * copies that day's rows into dataList. selectAll then merges each row's locally stored download
 * state into dataList and redraws the adapter. Downloads run downLoad, then a permission check,
 * then doDownLoad's server check, then doDown. doDown writes each Fetch event both to the stored
 * record and to the row, and unzips when the download completes. Playing checks whether the item
 * is free or allowed by the server, reports a study event and opens Cocos2dActivity on the
 * extracted folder.
 */
package com.hc.manager.babyroad.view.main.line

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.util.Log
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseFragment
import com.hc.manager.babyroad.bean.DateSort
import com.hc.manager.babyroad.bean.FreePassBean
import com.hc.manager.babyroad.bean.ProgrammeInfo
import com.hc.manager.babyroad.bean.Programmes
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.FragmentLineBinding
import com.hc.manager.babyroad.dialog.DialogHelper
import com.hc.manager.babyroad.http.HttpUtils
import com.hc.manager.babyroad.listener.CoursewareActionListener
import com.hc.manager.babyroad.listener.ShareListener
import com.hc.manager.babyroad.uitls.AntUnCompressZip
import com.hc.manager.babyroad.uitls.DialogUtils
import com.hc.manager.babyroad.uitls.FileUtils
import com.hc.manager.babyroad.uitls.OnClickListener
import com.hc.manager.babyroad.uitls.PermissionCallback
import com.hc.manager.babyroad.uitls.PermissionUtils
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.day.DayActivity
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
import permissions.dispatcher.NeedsPermission
import permissions.dispatcher.OnNeverAskAgain
import permissions.dispatcher.OnPermissionDenied
import permissions.dispatcher.OnShowRationale
import permissions.dispatcher.PermissionRequest
import permissions.dispatcher.RuntimePermissions

/**
 * Row events from LineAdapter arrive through the CoursewareActionListener overrides, and
 * SharePopup calls the ShareListener overrides. dayPosition indexes dataProgrammes and dateList,
 * which are built in the same order, and it also picks which day's rows fill dataList. The
 * titleLeft and titleRight views carry the front_item_bg foreground as a marker on the first and
 * last day.
 */
@RuntimePermissions
class LineFragment : BaseFragment<LineViewModel, FragmentLineBinding>(), CoursewareActionListener,
    ShareListener {

    /**
     * Holds one DateSort per programme day, with its index equal to that day's position in
     * dataProgrammes. It is sent to DayActivity and sets the last-day bound when markers are
     * redrawn from cached data.
     */
    internal var dateList: MutableList<DateSort> = mutableListOf()
    /**
     * Stays null until the first successful fetch, so every day-switching path checks it before
     * indexing.
     */
    internal var dataProgrammes: List<Programmes>? = null
    /**
     * The same list object is passed to the adapter and changed in place. Download callbacks write
     * into it by row position, so a day switch while a download runs makes later callbacks write
     * to whatever row now sits at that position.
     */
    internal var dataList: MutableList<ProgrammeInfo> = mutableListOf()

    var sharePopup: SharePopup? = null
    /**
     * Request code passed to startActivityForResult when playNow opens the player.
     */
    val REQUESTCODE = 4321
    private var isFromMine: Boolean = false
    /**
     * Zero-based index of the shown day. It survives refreshes, so a later fetch or getNativeData
     * keeps the day the user chose.
     */
    internal var dayPosition = 0

    //微信SDK
    private var api: IWXAPI? = null
    //分享场景：微信好友
    private var mWxTargetScene: Int = SendMessageToWX.Req.WXSceneSession
    //朋友圈
    private val mPyqTargetScene: Int = SendMessageToWX.Req.WXSceneTimeline

    /**
     * Receives DayActivity's result. The chosen DateSort's index becomes dayPosition, and the
     * list, title and edge markers are rebuilt from the cached programmes.
     */
    private val intentActivityResultLauncher = registerForActivityResult(
        ActivityResultContracts.StartActivityForResult()
    ) { result ->
        if (result.data != null && result.resultCode == Activity.RESULT_OK) {
            // The extra is cast directly, so DayActivity must return a DateSort under this key
            // whenever it reports RESULT_OK.
            val reback: DateSort =
                result.data!!.getSerializableExtra("reback") as DateSort

            // The title uses daySort and not the index. For example, index 2 with daySort 3 shows
            // "DAY-3".
            binding.titleText.text = "DAY-${reback.daySort}"
            dayPosition = reback.index
            dataList.clear()
            if (null != dataProgrammes) {
                dataList.addAll(dataProgrammes!![dayPosition].programmeInfo)
            }
            // The rows are handed over once here, and selectAll hands them over again after
            // merging the stored download state.
            val adapter = (binding.lineRecyclerview.adapter as LineAdapter)
            adapter.setList(dataList)
            selectAll()

            // Edge markers: on the first day only the left view is marked, on the last day only
            // the right one, and in between neither is. With five days, index 4 marks the right
            // view.
            if (dayPosition == 0) {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
                binding.titleLeft.foreground = drawable;
                binding.titleRight.foreground = null
            } else if (dayPosition == dateList.size - 1) {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
                binding.titleRight.foreground = drawable;
                binding.titleLeft.foreground = null
            } else {
                binding.titleRight.foreground = null
                binding.titleLeft.foreground = null
            }
        }
    }

    /**
     * Each time the fragment is shown again, the view is rebuilt from cached data and local
     * storage without a new network request.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) getNativeData()
    }

    override fun getContentViewId(): Int {
        return R.layout.fragment_line
    }

    /**
     * Setup runs in this order: the WeChat API object is created first because both share methods
     * dereference it, then the programme fetch starts, then the list and the click handlers are
     * wired.
     */
    override fun processLogic() {
        initWx()
        getData()
        // A horizontal LinearLayoutManager lays out one day's courses side by side.
        binding.lineRecyclerview.layoutManager = LinearLayoutManager(requireActivity())
        (binding.lineRecyclerview.layoutManager as LinearLayoutManager).orientation =
            LinearLayoutManager.HORIZONTAL

        // Registers this fragment as the adapter's listener, so row taps reach downLoad, actionIt,
        // play and selectDay.
        binding.lineRecyclerview.adapter = LineAdapter(requireActivity())
        (binding.lineRecyclerview.adapter as LineAdapter).setActionListener(this)
        // Opens the day picker with the whole dateList. The choice comes back through
        // intentActivityResultLauncher.
        binding.titleBar.setOnClickListener {
            playSound(1, 0)
            val intent = Intent(activity, DayActivity::class.java)
            intent.putExtra("day", dateList as ArrayList<DateSort>);
            intentActivityResultLauncher.launch(intent)
        }

        // Moves back one day only when above the first day. At day 0 a tap just reapplies the left
        // marker. Every tap clears the right marker.
        binding.titleLeft.setOnClickListener {
            //前一天
            if (dayPosition > 0) {
                --dayPosition

                dataList.clear()
                if (dataProgrammes != null) {
                    dataList.addAll(dataProgrammes!![dayPosition].programmeInfo)
                    binding.titleText.text = "DAY-${dataProgrammes!![dayPosition].daySort}"
                }
                selectAll()
            }

            if (dayPosition == 0) {
                val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
                binding.titleLeft.foreground = drawable;
            } else if (binding.titleLeft.foreground != null) {
                binding.titleLeft.foreground = null
            }

            if (binding.titleRight.foreground != null) binding.titleRight.foreground = null
        }
        // Moves forward one day only below the last index. With 5 days, a tap at index 4 changes
        // nothing except marking the right view. Every tap clears the left marker, even before any
        // programmes have loaded.
        binding.titleRight.setOnClickListener {
            //后一天
            if (null != dataProgrammes) {
                if (dayPosition < dataProgrammes!!.size - 1) {
                    ++dayPosition

                    dataList.clear()
                    dataList.addAll(dataProgrammes!![dayPosition].programmeInfo)
                    binding.titleText.text = "DAY-${dataProgrammes!![dayPosition].daySort}"
                    selectAll()
                }

                if (dayPosition == dataProgrammes!!.size - 1) {
                    val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
                    binding.titleRight.foreground = drawable;
                } else if (binding.titleRight.foreground != null) {
                    binding.titleRight.foreground = null
                }
            }

            if (binding.titleLeft.foreground != null) binding.titleLeft.foreground = null
        }

        // The popup is created on first use and reused afterwards. This fragment is its share
        // listener.
        binding.shareButton.setOnClickListener {
            if (null == sharePopup) {
                sharePopup = SharePopup(requireActivity())
                sharePopup!!.setShareListener(this)
            }
            sharePopup!!.setPopupGravity(Gravity.BOTTOM).showPopupWindow()
        }
    }

    /**
     * Loading the day list is a single network query.
     */
    private fun getData() {
        queryProgrammeInfoList()
    }

    /**
     * Sends the current user's id to the freePass call and observes the result with this fragment
     * as lifecycle owner. Everything after that happens in onSuccess.
     */
    private fun queryProgrammeInfoList() {
        val params: MutableMap<String, String> = mutableMapOf()
        params["userId"] = userModel?.id.toString()
        mViewModel.freePass(params).observe(this) { res ->
            res.handler(object :
                OnCallback<FreePassBean>() {
                override fun onSuccess(data: FreePassBean?) {
                    super.onSuccess(data)

                    // Continues only when the response holds at least one programme day.
                    if (data?.programmes?.size!! > 0) {

                        if (data != null) {
                            //只有第一次进首页时才用默认是第几天，后面用本地选择时保存的天数
                            if (dayPosition == 0) {
                                // Picks the first programme flagged default == 1. If none is
                                // flagged, dayPosition stays 0. For flags [0, 0, 1, 0],
                                // dayPosition becomes 2.
                                for (index in 0 until data.programmes.size) {
                                    //找出默认是第几天
                                    if (data.programmes[index].default == 1) {
                                        dayPosition = index
                                        break
                                    }
                                }
                            }

                            // The edge markers are set before dateList is rebuilt below, so the
                            // last-day check compares against the programmes just received.
                            if (dayPosition == 0) {
                                val drawable = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.front_item_bg
                                );
                                binding.titleLeft.foreground = drawable;
                                binding.titleRight.foreground = null
                            } else if (dayPosition == data.programmes.size - 1) {
                                val drawable = ContextCompat.getDrawable(
                                    requireContext(),
                                    R.drawable.front_item_bg
                                );
                                binding.titleRight.foreground = drawable;
                                binding.titleLeft.foreground = null
                            } else {
                                binding.titleRight.foreground = null
                                binding.titleLeft.foreground = null
                            }

                            // Cached here for day switching and for getNativeData.
                            dataProgrammes = data.programmes
                            //获取到返回的该天的列表
                            val programmeInfo = data.programmes[dayPosition].programmeInfo
                            // When the chosen day has no programmeInfo, dataList keeps its
                            // previous rows.
                            if (null != programmeInfo) {
                                dataList.clear()
                                dataList.addAll(programmeInfo)
                            }
                            binding.titleText.text = "DAY-${data.programmes[dayPosition].daySort}"

                            //设置该天的各课程点击状态
                            selectAll()
                        }

                        // Rebuilt on every success, in response order, so each DateSort.index
                        // matches the dayPosition that selects that day.
                        dateList.clear()
                        for (index in 0 until data.programmes.size) {
                            val dateSort = DateSort(
                                index,
                                data.programmes[index].daySort,
                                data.programmes[index].default,
                                data.programmes[index].total,
                                data.programmes[index].studied,
                            )
                            dateList.add(dateSort)
                        }
                    }
                }
            })
        }
    }

    /**
     * Loads every stored download record and copies loading, loadingProgress and filePath onto
     * each row with the same practiseId. The first match wins, and rows without a record keep
     * their values. For example, a stored record for practiseId 7 with loading 2 makes row 7 show
     * as downloaded with its archive path set.
     */
    internal fun selectAll() {
        mViewModel.selectAll().observe(this) { list ->
            for (i in 0 until dataList.size) {
                for (j in 0 until list.size) {
                    if (list[j].practiseId == dataList[i].practiseId) {
                        dataList[i].loading = list[j].loading
                        dataList[i].loadingProgress = list[j].loadingProgress
                        dataList[i].filePath = list[j].filePath
                        break
                    }
                }
            }
            (binding.lineRecyclerview.adapter as LineAdapter).setList(dataList)
            (binding.lineRecyclerview.adapter as LineAdapter).notifyDataSetChanged()
        }
    }

    /**
     * Checks both storage permissions first. When granted, or when the user accepts the
     * explanation dialog, the request goes through showAskDownWithPermissionCheck. That call runs
     * showAskDown only once WRITE_EXTERNAL_STORAGE is held, and otherwise triggers the rationale
     * or denial handlers below.
     */
    override fun downLoad(position: Int) {
        PermissionUtils.checkMultiplePermissions(
            requireContext(),
            arrayOf(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.READ_EXTERNAL_STORAGE
            ),
            object : PermissionCallback {
                override fun onPermissionGranted() {
                    //当有读写权限时释放该方法
                    showAskDownWithPermissionCheck(position)
                }

                // When denied, a custom dialog explains why storage access is needed. Confirming
                // retries through the permission-checked path, and cancelling only shows a toast.
                override fun onPermissionDenied() {
                    DialogUtils().showCustomDialog(
                        requireActivity(),
                        "应用申请文件读写权限以便能够下载相应课件进行学习，不会有更多操作",
                        object : OnClickListener {
                            override fun onClickSure() {
                                showAskDownWithPermissionCheck(position)
                            }

                            override fun onClickCancel() {
                                Toast.makeText(
                                    requireActivity(),
                                    "由于你没有授予相应的权限，无法下载相应课件",
                                    Toast.LENGTH_SHORT
                                ).show()
                            }
                        })
                }
            })
    }

    /**
     * A tap on a row's action opens the re-download or quit dialog for that row.
     */
    override fun actionIt(position: Int) {
        val info = dataList[position]
        showToActionDialog(position, info)
    }

    /**
     * Items with isFree() == 1 play at once. Others ask the server through queryIsCanPlay. True
     * plays, false or null shows the can't-play warning, and a request error opens the pay dialog
     * with the error text.
     */
    override fun play(position: Int) {
        playSound(1, 0)

        if (dataList[position].isFree() == 1) {
            playNow(position)
        } else {
            val params: MutableMap<String, String> = mutableMapOf()
            params["practiseId"] = dataList[position].practiseId.toString()
            params["userId"] = userModel?.id.toString()

            mViewModel.queryIsCanPlay(params).observe(this) { res ->
                res.handler(object :
                    OnCallback<Boolean>() {
                    override fun onSuccess(data: Boolean?) {
                        super.onSuccess(data)
                        if (data != null) {
                            if (data) {
                                playNow(position)
                            } else {
                                Toasty.warning(
                                    requireActivity(),
                                    requireActivity().resources.getString(R.string.tips_can_not_play)
                                ).show()
                            }
                        } else {
                            Toasty.warning(
                                requireActivity(),
                                requireActivity().resources.getString(R.string.tips_can_not_play)
                            ).show()
                        }
                    }

                    override fun onError(error: String?) {
                        super.onError(error)
                        DialogHelper.createToPayDialog(requireActivity(), error)
                    }
                })
            }
        }
    }

    /**
     * Reports a study event of type "2" and ignores the reply. It then launches the player on the
     * folder that holds the row's archive. For filePath <app>/Name/Name.zip, the parent
     * <app>/Name/ goes to Utils.getZipRealPath, and the resolved path plus a separator is sent as
     * "param". When that lookup returns null, no player starts, but the study report has already
     * been sent.
     */
    fun playNow(position: Int) {
        val params: MutableMap<String, String> = mutableMapOf()
        params["practiseId"] = dataList[position].practiseId.toString()
        params["type"] = "2"
        params["userId"] = userModel?.id.toString()
        mViewModel.study(params).observe(requireActivity()) {}

        val intent = Intent(requireActivity(), Cocos2dActivity::class.java)
        val bundle = Bundle()
        val file = File(dataList[position].filePath)

        val targetPath = Utils.getZipRealPath(file.parent + File.separator)
        if (null != targetPath) {
            bundle.putString("param", targetPath + File.separator)
            intent.putExtras(bundle)
            startActivityForResult(intent, REQUESTCODE)
        }
    }

    /**
     * The position is one-based. Position 3 selects index 2, while 0 or less keeps the current
     * day, and the view is refreshed either way.
     */
    override fun selectDay(position: Int) {
        val index = position - 1
        if (index >= 0) {
            dayPosition = index
        }
        getNativeData()
    }

    /**
     * Rebuilds the current day from cached state only. Markers are checked against dateList's
     * size, rows are refilled when programmes are loaded, and selectAll then restores each row's
     * download state from local storage.
     */
    private fun getNativeData() {
        if (dayPosition == 0) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
            binding.titleLeft.foreground = drawable;
            binding.titleRight.foreground = null
        } else if (dayPosition == dateList.size - 1) {
            val drawable = ContextCompat.getDrawable(requireContext(), R.drawable.front_item_bg);
            binding.titleRight.foreground = drawable;
            binding.titleLeft.foreground = null
        } else {
            binding.titleRight.foreground = null
            binding.titleLeft.foreground = null
        }
        if (null != dataProgrammes) {
            val programmeInfo = dataProgrammes!![dayPosition].programmeInfo
            if (null != programmeInfo) {
                dataList.clear()
                dataList.addAll(programmeInfo)
            }
            binding.titleText.text = "DAY-${dataProgrammes!![dayPosition].daySort}"
        }
        selectAll()
    }

    /**
     * Confirmation dialog for downloading. It can't be cancelled, so only its buttons close it.
     * The right button starts the server check in doDownLoad and the left one just closes.
     */
    private fun showDownDialog(position: Int, info: ProgrammeInfo?) {
        if (null == info) return
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_dowm, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        builder.create().apply {
            setCancelable(false)
            window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialogView.findViewById<View>(R.id.left_btn).setOnClickListener {
                playSound(1, 0)
                dismiss()
            }
            dialogView.findViewById<View>(R.id.right_btn).setOnClickListener {
                playSound(1, 0)
                doDownLoad(position, info)
                dismiss()
            }
            setCancelable(false)
            show()
        }
    }

    /**
     * Offers to download the row again or to quit. Re-downloading goes through the same server
     * check as a first download, and doDown deletes any old archive.
     */
    fun showToActionDialog(position: Int, info: ProgrammeInfo?) {
        if (null == info) return
        val builder = AlertDialog.Builder(requireActivity())
        val dialogView =
            LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_to_action, null)
        builder.setView(dialogView)
        builder.create().apply {
            setCancelable(false)
            window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialogView.findViewById<View>(R.id.re_down_btn).setOnClickListener {
                playSound(1, 0)
                doDownLoad(position, info)
                this.dismiss()
            }
            dialogView.findViewById<View>(R.id.quit_btn).setOnClickListener {
                playSound(1, 0)
                this.dismiss()
            }
            this.show()
        }
    }

    //下载课程
    fun doDownLoad(position: Int, info: ProgrammeInfo) {
        // Asks the server through queryDown whether this user may download the item. The id comes
        // from dataList[position], so callers must pass the info for that same row. True starts
        // doDown, false opens the pay dialog, null shows a warning, and a request error opens the
        // pay dialog with the error text.
        val params: MutableMap<String, String> = mutableMapOf()
        params["practiseId"] = dataList[position].practiseId.toString()
        params["userId"] = userModel?.id.toString()
        mViewModel.queryDown(params).observe(this) { res ->
            res.handler(object :
                OnCallback<Boolean>() {
                override fun onSuccess(data: Boolean?) {
                    super.onSuccess(data)
                    if (data == null) {
                        Toasty.warning(
                            requireActivity(),
                            requireActivity().resources.getString(R.string.tips_can_not_play)
                        ).show()
                    } else {
                        if (data) {
                            doDown(position, info);
                        } else {
                            showPayDialog()
                        }
                    }
                }

                override fun onError(error: String?) {
                    super.onError(error)
                    DialogHelper.createToPayDialog(requireActivity(), error)
                }
            })
        }
    }

    /**
     * Downloads the course archive to <appPath><name>/<name>.zip with Fetch. The loading field
     * follows three states: 1 while running with progress 0 to 100, 2 with progress 100 when done,
     * and 0 after a failure. Each change goes to the stored record through the view model and to
     * the matching row, so selectAll can restore the state after a day switch.
     */
    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    internal fun doDown(position: Int, info: ProgrammeInfo) {
        val appPath = FileUtils.getAppPath(requireContext().applicationContext)
        val courseDir =
            File(appPath + info.name)
        val filePath = courseDir.path + File.separator + info.name + ".zip"
        val baseDir = File(appPath)
        // The name appears in both the folder and the file name, so both resolved paths must stay
        // inside appPath. A name containing "../" that escapes appPath is logged and nothing is
        // downloaded.
        if (!isInsideDir(baseDir, courseDir) || !isInsideDir(baseDir, File(filePath))) {
            Log.i("qlr", "invalid course name ${info.name}")
            return
        }
        // The course folder must exist before Fetch writes the archive into it.
        courseDir.mkdirs()

        val zipF = File(filePath)
        // Removes any earlier archive at the same path, so a re-download starts from an empty
        // file.
        if (zipF.exists()) {
            zipF.delete()
        }

        val fetchConfiguration = FetchConfiguration.Builder(requireContext())
            .setDownloadConcurrentLimit(3)
            .build()

        // The row shows progress 0 before any network event. insert stores the record so local
        // state exists from the start of the download.
        info.apply {
            download = 1
            loading = 1
            loadingProgress = 0
            this.filePath = filePath
        }
        mViewModel.insert(info)

        dataList[position].apply {
            loadingProgress = info.loadingProgress
            loading = info.loading
            download = info.download
            this.filePath = filePath
        }
        (binding.lineRecyclerview.adapter)?.notifyItemChanged(position, 1)

        // Every listener callback compares download.id with request.id, so only events for this
        // archive change this row.
        val fetch: Fetch = Fetch.getInstance(fetchConfiguration)
        val request = Request(info.url, filePath)

        fetch.addListener(object : FetchListener {
            override fun onQueued(download: Download, waitingOnNetwork: Boolean) {
            }

            override fun onWaitingNetwork(download: Download) {}
            override fun onAdded(download: Download) {}
            override fun onStarted(
                download: Download,
                downloadBlocks: List<DownloadBlock>,
                totalBlocks: Int
            ) {

                // On start the record is stored again with progress reset to 0.
                if (download.id == request.id) {
                    info.apply {
                        this.download = 1
                        loading = 1
                        loadingProgress = 0
                        this.filePath = filePath
                    }
                    mViewModel.insert(info)

                    dataList[position].apply {
                        loadingProgress = info.loadingProgress
                        loading = info.loading
                        this.download = info.download
                        this.filePath = filePath
                    }
                    (binding.lineRecyclerview.adapter)?.notifyItemChanged(position, 1)
                }
            }

            override fun onResumed(download: Download) {}
            override fun onDownloadBlockUpdated(
                download: Download,
                downloadBlock: DownloadBlock,
                totalBlocks: Int
            ) {
            }

            override fun onCancelled(download: Download) {}
            override fun onRemoved(download: Download) {}
            override fun onDeleted(download: Download) {}
            // A failed download goes back to loading 0 in the stored record and the row, so a tap
            // offers the download again.
            override fun onError(download: Download, error: Error, throwable: Throwable?) {
                Log.i("qlr", "error is $error")
                Log.i("qlr", "throwable is ${throwable?.message}")
                if (download.id == request.id) {
                    info.loading = 0
                    mViewModel.update(info)
                    dataList[position].loading = 0
                    (binding.lineRecyclerview.adapter)?.notifyItemChanged(position, 1)
                    fetch.close()
                }
            }

            // Marks the record and the row as finished, with loading 2 and progress 100, before
            // extraction starts.
            override fun onCompleted(download: Download) {
                if (download.id == request.id) {
                    info.apply {
                        this.download = 1
                        loading = 2
                        loadingProgress = 100
                        this.filePath = filePath
                    }
                    mViewModel.update(info)

                    dataList[position].apply {
                        loadingProgress = 100
                        loading = 2
                        this.download = 1
                        this.filePath = filePath
                    }
                    (binding.lineRecyclerview.adapter)?.notifyItemChanged(position, 1)

                    //解压
                    // Unzipping runs only after completion, into the course folder that holds the
                    // archive, so playNow can later find the files next to filePath.
                    AntUnCompressZip().readByZipInputStream(filePath, courseDir.path)
                    // The Fetch instance is closed once the unzip call has returned.
                    fetch.close()
                }
            }

            override fun onProgress(
                download: Download,
                etaInMilliSeconds: Long,
                downloadedBytesPerSecond: Long
            ) {
                // Each progress event writes download.progress to the stored record and the row.
                // The payload 1 is handed to the adapter's partial bind for that single position.
                if (download.id == request.id) {
                    info.apply {
                        this.download = 1
                        loading = 1
                        this.filePath = filePath
                        loadingProgress = download.progress
                    }
                    mViewModel.update(info)

                    dataList[position].apply {
                        loadingProgress = download.progress
                        loading = 1
                        this.download = 1
                        this.filePath = filePath
                    }
                    Log.i(
                        "qlr ",
                        "fetch is $fetch  position is$position  loadingProgress is ${download.progress}"
                    )
                    (binding.lineRecyclerview.adapter)?.notifyItemChanged(position, 1)
                }
            }

            override fun onPaused(download: Download) {}

        })

        // Enqueue success is ignored and failures are only logged. All state changes come from the
        // listener above.
        fetch.enqueue(request, { updatedRequest: Request -> }, { error: Error ->
            Log.i(
                "qlr",
                "error is $error"
            )
        })
    }

    /**
     * Purchase prompt that can't be cancelled. The left button closes it and the right button
     * opens PayActivity.
     */
    internal fun showPayDialog() {
        val dialogView = LayoutInflater.from(requireActivity()).inflate(R.layout.dialog_buy, null)
        val builder = AlertDialog.Builder(requireActivity())
        builder.setView(dialogView)
        builder.create().apply {
            setCancelable(false)
            window!!.setBackgroundDrawableResource(R.drawable.dialog_bg)
            dialogView.findViewById<View>(R.id.left_btn).setOnClickListener {
                dismiss()
            }
            dialogView.findViewById<View>(R.id.right_btn).setOnClickListener {
                playSound(1, 0)
                dismiss()
                startActivity(Intent(requireActivity(), PayActivity::class.java))
            }

            show()
        }
    }

    /**
     * Runs only once WRITE_EXTERNAL_STORAGE is granted and is reached through
     * showAskDownWithPermissionCheck. It passes the current row to the server check.
     */
    @NeedsPermission("android.permission.WRITE_EXTERNAL_STORAGE")
    fun showAskDown(position: Int) {
        doDownLoad(position, dataList[position])
    }

    /**
     * Shown before the system prompt when an explanation is due. proceed continues the permission
     * request and cancel stops it.
     */
    @OnShowRationale("android.permission.WRITE_EXTERNAL_STORAGE")
    fun showRationaleForDown(request: PermissionRequest) {
        AlertDialog.Builder(requireActivity())
            .setMessage("使用此功能需要应用申请文件读写权限，下一步将继续请求权限")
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

    /**
     * Runs when the storage permission is refused in the system prompt.
     */
    @OnPermissionDenied("android.permission.WRITE_EXTERNAL_STORAGE")
    fun onAskDenied() {
        //拒绝权限时提示用户
        Toast.makeText(requireContext(), "由于你没有授予文件读写权限，无法为您进行下载", Toast.LENGTH_SHORT).show()

    }

    /**
     * After a permanent refusal, the positive button opens this app's system settings page,
     * addressed by a "package:" URI.
     */
    @OnNeverAskAgain("android.permission.WRITE_EXTERNAL_STORAGE")
    fun onAskNeverAskAgain() {
        AlertDialog.Builder(requireActivity())
            .setMessage("您已拒绝文件读写权限，如需打开请在设置手动设置权限")
            .setPositiveButton("下一步") { dialog, _ ->
                val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                intent.data = Uri.parse("package:" + requireActivity().packageName)
                startActivity(intent)
                dialog.dismiss()
            }
            .setNegativeButton("取消") { dialog, _ -> dialog.dismiss() }
            .show()
    }

    /**
     * Passes results to the PermissionsDispatcher dispatch method, which calls the annotated
     * handlers above. Without it, a grant from the system prompt would never reach showAskDown.
     */
    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<out String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        onRequestPermissionsResult(
            requestCode,
            grantResults
        )
    }

    /**
     * Reads the stored user JSON from Hawk key "user" and parses it with Moshi, so a logged-in
     * user is needed. It builds a web page share to shareUrl with that user's id as a query
     * parameter. The description comes from Hawk key "share", empty by default, and the thumbnail
     * is the launcher icon as bytes. The request is sent through the api created in initWx.
     */
    override fun shareToWx() {
        //需要用户登录
        val userJson = Hawk.get<String>("user")
        val userModel = if (null != userJson) {
            val moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<UserModel> =
                moshi.adapter(UserModel::class.java)
            adapter.fromJson(userJson)
        } else {
            null
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = HttpUtils.shareUrl + "?userId=${userModel!!.id}"
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        val descText = Hawk.get("share", "")
        msg.description = descText

        //设置分享的缩略图
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val thumbData = Utils.bmpToByteArray(thumb, true)
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        // The transaction tags the request with its type plus the current millisecond count. At
        // 1234 ms it would be "webpage1234".
        req.transaction = buildTransaction("webpage")
        req.message = msg
        // The session scene sends to a chat and the timeline scene to Moments; only this value
        // differs from shareToPyq.
        req.scene = mWxTargetScene

        api!!.sendReq(req)
    }

    /**
     * Builds the same request as shareToWx, but sends it to the timeline scene.
     */
    override fun shareToPyq() {
        //需要用户登录
        val userJson = Hawk.get<String>("user")
        val userModel = if (null != userJson) {
            val moshi = Moshi.Builder().build()
            val adapter: JsonAdapter<UserModel> =
                moshi.adapter(UserModel::class.java)
            adapter.fromJson(userJson)
        } else {
            null
        }

        val webpage = WXWebpageObject()
        webpage.webpageUrl = HttpUtils.shareUrl + "?userId=${userModel!!.id}"
        val msg = WXMediaMessage(webpage)
        msg.title = resources.getString(R.string.share_title)
        val descText = Hawk.get("share", "")
        msg.description = descText

        //设置分享的缩略图
        val thumb = BitmapFactory.decodeResource(resources, R.mipmap.ic_launcher)
        val thumbData = Utils.bmpToByteArray(thumb, true)
        msg.thumbData = thumbData

        val req = SendMessageToWX.Req()
        req.transaction = buildTransaction("webpage")
        req.message = msg
        req.scene = mPyqTargetScene //设置发送到朋友圈

        api!!.sendReq(req)
    }

    /**
     * 创建微信API对象
     */
    private fun initWx() {
        // createWXAPI is called with signature checking off. The api must exist before either
        // share method runs, which is why processLogic calls this first.
        val appId = "YOUR_WX_APP_ID"
        //通过WXAPIFactory工厂，获取WX_API的对象
        api = WXAPIFactory.createWXAPI(requireContext(), appId, false)
    }

    /**
     * @return transaction字段用于唯一标示一个请求
     */
    private fun buildTransaction(type: String?): String {
        // A null type gives only the millisecond count.
        return if (type == null) System.currentTimeMillis().toString() else type + System.currentTimeMillis()
    }

    /**
     * canonicalPath resolves ".." and links before comparing. A target passes when it equals the
     * base or lies under it. The separator stops a sibling folder from matching by prefix:
     * /data/app2 fails against /data/app, while /data/app/x passes.
     */
    private fun isInsideDir(base: File, target: File): Boolean {
        val basePath = base.canonicalPath
        val targetPath = target.canonicalPath
        return targetPath == basePath || targetPath.startsWith(basePath + File.separator)
    }

}
