package com.hc.manager.babyroad.comm

import com.huantansheng.easyphotos.engine.ImageEngine

/**
 * The image engine handed to EasyPhotos' album; one shared instance.
 */
class GlideEngine private constructor() : ImageEngine {

    companion object {
        /**
         * Built once with the companion. The private constructor blocks any other instance.
         */
        private val instance = GlideEngine()

        fun getInstance(): GlideEngine {
            return instance
        }
    }
}
