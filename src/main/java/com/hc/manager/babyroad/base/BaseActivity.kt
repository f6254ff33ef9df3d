/*
 * Gives subclassed activities a shared setup: a fullscreen window with hidden system bars, a
 * data-binding layout, a loading dialog, a ViewModel chosen by reflection and a SoundPool with one
 * loaded sound. onCreate runs these steps in a fixed order and calls the subclass's processLogic
 * before the sound pool exists. The inner OnCallback links network callbacks to the loading dialog
 * and sends the user to login on certain errors. playSound reads the music-stream volume and plays
 * a loaded sound on the shared pool.
 */
package com.hc.manager.babyroad.base

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.SoundPool
import android.os.Bundle
import android.view.Window
import android.view.WindowManager
import androidx.appcompat.app.AppCompatActivity
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.ViewModelProvider
import com.gyf.immersionbar.BarHide
import com.gyf.immersionbar.ImmersionBar
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.widget.Loading
import java.lang.reflect.ParameterizedType

abstract class BaseActivity<VM : BaseViewModel<*>, VDB : ViewDataBinding> : AppCompatActivity() {
    lateinit var binding: VDB
        protected set
    lateinit var mViewModel: VM
        protected set
    lateinit var loading: Loading
    var soundPool: SoundPool? = null
    var soundIds: HashMap<Int, Int>? = null
    var currStreamId = 0
    protected var mRingPlayer: MediaPlayer? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        // The window flags and the no-title feature are set before super.onCreate and
        // setContentView, because a window feature cannot be requested once content has been
        // added.
        window.setFlags(
            WindowManager.LayoutParams.FLAG_FULLSCREEN,
            WindowManager.LayoutParams.FLAG_FULLSCREEN
        )
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, getContentViewId())
        binding.lifecycleOwner = this
        loading = Loading(this, R.style.CustomDialog)
        // Runs before processLogic so that subclasses can use mViewModel there.
        createdViewModel()
        ImmersionBar.with(this).hideBar(BarHide.FLAG_HIDE_BAR).init()
        processLogic()
        // The pool is created after processLogic, so a playSound call made from processLogic finds
        // soundPool null and throws.
        initSoundPool()
    }

    private fun initSoundPool() {
        soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        soundIds = HashMap()
        soundIds?.put(1, soundPool!!.load(this, R.raw.sound, 1))
    }

    override fun onDestroy() {
        super.onDestroy()
        soundPool?.release()
    }

    protected abstract fun getContentViewId(): Int

    protected abstract fun processLogic()

    private fun createdViewModel() {
        if (::mViewModel.isInitialized.not()) {
            //通过Java的反射机制来开辟ViewModel的内存空间
            //得到当前Activity的实例的Class的Type Type是所有类型的父接口
            val type = javaClass.genericSuperclass
            // Takes the first type argument of the direct superclass, e.g. class Home :
            // BaseActivity<HomeViewModel, ActivityHomeBinding> gives HomeViewModel; when the
            // superclass is not parameterized it falls back to BaseViewModel.
            val aClass =
                (if (type is ParameterizedType) type.actualTypeArguments[0] else BaseViewModel::class.java) as Class<VM>
            // ViewModelProvider(this) scopes the ViewModel to this activity, so the same instance
            // is returned across configuration changes.
            mViewModel = ViewModelProvider(this).get(aClass)
        }
    }

    abstract inner class OnCallback<T> : OnHandleCallback<T> {
        override fun onLoading(showMessage: String?) {
            loading.show()
        }

        override fun onCompleted() {
            loading.dismiss()
        }

        override fun onError(error: String?) {
            // Any error text that contains either substring clears stored Hawk data and restarts
            // at LoginActivity; this includes any message with 500 anywhere in it. Other errors do
            // nothing here.
            if (error?.contains("请登录") == true || error?.contains("500") == true) {
                Utils.deleteHawAll()
                val intent = Intent(this@BaseActivity, LoginActivity::class.java)
                startActivity(intent)
                finish()
            }
        }

        override fun onSuccess(data: T?) {
        }

        override fun onFailure(msg: String?) {
        }

        override fun onProgress(precent: Int, total: Long) {
        }
    }

    /**
     * Plays at the current music-stream volume as a fraction, e.g. 6 of 15 gives 0.4. The sound
     * must be a key in soundIds, and only 1 is loaded. Otherwise the !! throws. The returned stream
     * id is kept in currStreamId.
     */
    open fun playSound(sound: Int, loop: Int) {
        // Getting the user sound settings
        val am = getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val actVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        val volume = actVolume / maxVolume
        // Play sound
        currStreamId = soundPool!!.play(soundIds!![sound]!!, volume, volume, 0, loop, 1f)
    }
}
