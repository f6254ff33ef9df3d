/*
 * Mirrors the activity base for fragments. onCreateView inflates a data-binding layout, picks the
 * ViewModel by reflection and builds a SoundPool with one loaded sound. onViewCreated then creates
 * the loading dialog, reads the stored user and calls processLogic. The pool is released in
 * onDestroyView and rebuilt on the next onCreateView. OnCallback shows and hides the loading
 * dialog and sends the user to login on certain errors, and newInstance builds a fragment by class
 * with the given arguments.
 */
package com.hc.manager.babyroad.base

import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.SoundPool
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.http.BaseViewModel
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.uitls.Utils
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.widget.Loading
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi
import java.lang.reflect.ParameterizedType

abstract class BaseFragment<VM : BaseViewModel<*>, VDB : ViewDataBinding> : Fragment() {
    lateinit var binding: VDB
        protected set
    lateinit var mViewModel: VM
        protected set
    lateinit var loading: Loading

    var soundPool: SoundPool? = null
    var soundIds: HashMap<Int, Int>? = null
    var currStreamId = 0
    protected var userModel: UserModel? = null
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        binding = DataBindingUtil.inflate(inflater, getContentViewId(), container, false)
        val rootView = binding.root
        createdViewModel()
        // Created before processLogic runs, so unlike in the activity base, subclasses may call
        // playSound from processLogic.
        initSoundPool()
        return rootView
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // OnCallback uses this dialog, so a request started before onViewCreated would throw on
        // the uninitialized lateinit.
        loading = Loading(requireActivity(), R.style.CustomDialog)
        val userJson = Hawk.get<String?>("user")
        if (userJson != null) {
            // The user is stored as JSON under the Hawk key "user" and parsed with Moshi; when the
            // key is absent, userModel stays null.
            userModel = Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userJson)
        }
        processLogic()
    }

    protected abstract fun getContentViewId(): Int

    protected abstract fun processLogic()

    private fun createdViewModel() {
        if (!::mViewModel.isInitialized) {
            //通过Java的反射机制来开辟ViewModel的内存空间
            //得到当前Fragment的实例的Class的Type Type是所有类型的父接口
            val type = javaClass.genericSuperclass
            val aClass =
                (if (type is ParameterizedType) type.actualTypeArguments[0] else BaseViewModel::class.java) as Class<VM>
            // Scoped to the fragment itself rather than its activity, so this ViewModel is not
            // shared with sibling fragments.
            mViewModel = ViewModelProvider(this).get(aClass)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        soundPool?.release()
    }
    /**
     * Needs a no-argument constructor on clazz. If one of the two caught exceptions occurs,
     * fragment stays null and the !! throws. The result is cast to T without a check.
     */
    open fun <T : Fragment> newInstance(clazz: Class<*>, args: Bundle?): T {
        var fragment: Fragment? = null
        try {
            fragment = clazz.newInstance() as Fragment
        } catch (e: InstantiationException) {
            e.printStackTrace()
        } catch (e: IllegalAccessException) {
            e.printStackTrace()
        }
        fragment!!.arguments = args
        return fragment as T
    }

    abstract inner class OnCallback<T> : OnHandleCallback<T> {
        override fun onLoading(showMessage: String?) {
            loading.show()
        }

        override fun onCompleted() {
            loading.dismiss()
        }

        override fun onError(error: String?) {
            // Uses the same substrings as the activity base. On a match it clears Hawk data, opens
            // LoginActivity and finishes the host activity, not just this fragment.
            if (error?.contains("请登录") == true || error?.contains("500") == true) {
                Utils.deleteHawAll()
                startActivity(Intent(requireActivity(), LoginActivity::class.java))
                requireActivity().finish()
            }
        }

        override fun onSuccess(data: T?) {
        }

        override fun onFailure(msg: String?) {
        }

        override fun onProgress(precent: Int, total: Long) {
        }
    }

    private fun initSoundPool() {
        soundPool = SoundPool(1, AudioManager.STREAM_MUSIC, 0)
        soundIds = HashMap()
        soundIds?.put(1, soundPool!!.load(requireContext(), R.raw.sound, 1))
    }


    /**
     * Volume is the current-to-maximum ratio of the music stream, e.g. 3 of 15 gives 0.2. Priority
     * is 1 here, while the activity version uses 0. An unloaded key throws at soundIds!![sound]!!.
     */
    open fun playSound(sound: Int, loop: Int) {
        // Getting the user sound settings
        val am = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager
        val actVolume = am.getStreamVolume(AudioManager.STREAM_MUSIC).toFloat()
        val maxVolume = am.getStreamMaxVolume(AudioManager.STREAM_MUSIC).toFloat()
        val volume = actVolume / maxVolume
        // Play sound
        currStreamId = soundPool!!.play(soundIds!![sound]!!, volume, volume, 1, loop, 1f)
    }

}
