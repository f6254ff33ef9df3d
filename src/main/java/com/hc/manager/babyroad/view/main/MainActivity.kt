/*
 * Runs a three-tab bottom menu that swaps fragments into main_container through MyFragmentManager.
 * Each tab tap plays a sound, sets exactly one of the three icon animation helpers to true and the
 * others to false, then shows the tab's fragment under a fixed tag. On start it shows the home
 * fragment, posts a click on the second menu so the line tab takes over, and loads ICP text from
 * the view model into icpText. Fragments switch tabs through clickItem from MainListener, and a
 * new intent with type "quit" sends the user back to login.
 */
package com.hc.manager.babyroad.view.main

import android.content.Intent
import com.hc.manager.babyroad.R
import com.hc.manager.babyroad.base.BaseActivity
import com.hc.manager.babyroad.bean.IcpBean
import com.hc.manager.babyroad.bean.UserModel
import com.hc.manager.babyroad.databinding.ActivityMainBinding
import com.hc.manager.babyroad.http.OnHandleCallback
import com.hc.manager.babyroad.uitls.IconAnimHelper
import com.hc.manager.babyroad.uitls.MyFragmentManager
import com.hc.manager.babyroad.view.login.LoginActivity
import com.hc.manager.babyroad.view.main.home.HomeFragment
import com.hc.manager.babyroad.view.main.line.LineFragment
import com.hc.manager.babyroad.view.main.listener.MainListener
import com.hc.manager.babyroad.view.main.mine.MineFragment
import com.orhanobut.hawk.Hawk
import com.squareup.moshi.Moshi

class MainActivity : BaseActivity<MainViewModel, ActivityMainBinding>(), MainListener {

    /**
     * Each helper drives one menu icon; every tap calls all three so that only the tapped icon
     * ends in the selected state.
     */
    private val animHelperFirst = IconAnimHelper()
    private val animHelperSecond = IconAnimHelper()
    private val animHelperThird = IconAnimHelper()


    override fun getContentViewId(): Int {
        return R.layout.activity_main
    }

    override fun processLogic() {
        MyFragmentManager.showFragment(
            supportFragmentManager,
            R.id.main_container,
            HomeFragment::class.java,
            "home",
            null
        )

        // The tags passed to showFragment must match the ones clickItem looks up, for example
        // "line" for LineFragment.
        binding.menu1.setOnClickListener {
            playSound(1, 0)
            animHelperFirst.checkHideOrShowView(binding.menu1Img, true)
            animHelperSecond.checkHideOrShowView(binding.menu2Img, false)
            animHelperThird.checkHideOrShowView(binding.menu3Img, false)
            MyFragmentManager.showFragment(
                supportFragmentManager,
                R.id.main_container,
                HomeFragment::class.java,
                "home",
                null
            )
        }
        binding.menu2.setOnClickListener {
            playSound(1, 0)
            animHelperFirst.checkHideOrShowView(binding.menu1Img, false)
            animHelperSecond.checkHideOrShowView(binding.menu2Img, true)
            animHelperThird.checkHideOrShowView(binding.menu3Img, false)
            MyFragmentManager.showFragment(
                supportFragmentManager,
                R.id.main_container,
                LineFragment::class.java,
                "line",
                null
            )
        }
        binding.menu3.setOnClickListener {
            playSound(1, 0)
            animHelperFirst.checkHideOrShowView(binding.menu1Img, false)
            animHelperSecond.checkHideOrShowView(binding.menu2Img, false)
            animHelperThird.checkHideOrShowView(binding.menu3Img, true)
            MyFragmentManager.showFragment(
                supportFragmentManager,
                R.id.main_container,
                MineFragment::class.java,
                "setting",
                null
            )
        }
        // Posting defers the click until the view's message queue runs, so initData starts first
        // and the line tab then replaces the home fragment shown above, with menu2Img animated as
        // selected.
        binding.menu2.post { binding.menu2.performClick() }
        initData()
    }


    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        intent?.let {
            // A missing extra or any value other than "quit" leaves this activity running; on
            // "quit" login is started before finish closes this screen.
            if (it.hasExtra("type") && it.getStringExtra("type").equals("quit")) {
                startActivity(Intent(this, LoginActivity::class.java))
                finish()
            }
        }
    }

    private fun initData() {
        // Only onSuccess acts, and only with non-null data; failures, errors and loading states
        // leave icpText unchanged.
        mViewModel.getIcp().observe(this) {
            it.handler(object : OnHandleCallback<IcpBean> {
                override fun onSuccess(data: IcpBean?) {
                    data?.let {
                        binding.icpText.text = it.icp_config
                    }
                }

                override fun onFailure(msg: String?) {

                }

                override fun onCompleted() {
                }

                override fun onLoading(showMessage: String?) {
                }

                override fun onError(error: String?) {
                }

                override fun onProgress(precent: Int, total: Long) {
                }

            })
        }
    }


    /**
     * Position 1 selects the line tab and 2 the mine tab; any other position does nothing.
     */
    override fun clickItem(position: Int) {
        when (position) {
            1 -> {
                // Preselect the stored user's programme day before switching to the line tab
                MyFragmentManager.getFragment(supportFragmentManager, "line")?.let { fragment ->
                    val userJson = Hawk.get<String>("user")
                    println(userJson)
                    userJson?.let {
                        // The stored user JSON is parsed on every call. A null result or a missing
                        // practise or programme skips selectDay, but the tab still switches below.
                        val userModel =
                            Moshi.Builder().build().adapter(UserModel::class.java).fromJson(userJson)
                        userModel?.practise?.programme?.let { programme ->
                            (fragment as LineFragment).selectDay(programme)
                        }
                    }
                }
                // performClick reuses the menu listener, so the sound, icon states and fragment
                // switch match a manual tap.
                binding.menu2.performClick()
            }
            2 -> {
                binding.menu3.performClick()
            }
        }
    }

}
