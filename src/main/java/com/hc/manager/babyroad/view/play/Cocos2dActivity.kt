package com.hc.manager.babyroad.view.play

import android.graphics.Color
import android.os.Bundle
import android.widget.TextView
import org.cocos2dx.lib.Cocos2dxActivity
import com.hc.manager.babyroad.databinding.ActivityCocosBinding
import java.io.File

/**
 * The course player: opened with extra "param", the unzipped course folder (trailing separator
 * included). It runs on the engine base stand-in, so it shows the folder and the files it holds.
 */
class Cocos2dActivity : Cocos2dxActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val binding = ActivityCocosBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // A missing extra gives an empty path. A path that is not a folder lists no files, so only
        // the path is shown.
        val folder = File(intent.getStringExtra("param") ?: "")
        val text = TextView(this)
        // The names are sorted, so the listing does not depend on the file system's order.
        text.text = folder.path + "\n" + (folder.list()?.sorted()?.joinToString("\n") ?: "")
        text.setTextColor(Color.WHITE)
        binding.root.addView(text)
    }
}
