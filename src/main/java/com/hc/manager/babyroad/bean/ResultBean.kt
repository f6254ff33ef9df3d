package com.hc.manager.babyroad.bean

/**
 * Generic wrapper; covariance lets a ResultBean<Serie> stand where ResultBean<Any> is expected.
 */
data class ResultBean<out T>(val result: T)
