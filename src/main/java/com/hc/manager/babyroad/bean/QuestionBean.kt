/*
 * Pairs a question with its answer; either string may be null.
 */
package com.hc.manager.babyroad.bean

data class QuestionBean(val question: String?, val answer: String?)
