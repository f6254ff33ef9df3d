/*
 * Wraps a list of ProgrammeInfo rows under the single field result.
 */
package com.hc.manager.babyroad.bean

data class ProgrammeListBean(val result: List<ProgrammeInfo>)
