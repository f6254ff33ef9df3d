package com.hc.manager.babyroad.bean

/**
 * The result flag of the decoded queryDown answer: true when the practise may be downloaded.
 */
data class ResultBean(val result: Boolean?)
