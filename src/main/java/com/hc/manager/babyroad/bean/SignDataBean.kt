/*
 * Wraps a nullable list of SignBean records, so null and empty are distinct cases.
 */
package com.hc.manager.babyroad.bean

data class SignDataBean(val list:List<SignBean>?)
