/*
 * Holds ProgrammeInfo rows alongside integer totals, study counts (studying, unStudy, studied),
 * studyStatus and daySort.
 */
package com.hc.manager.babyroad.bean

data class Programmes(
    val total: Int,
    val default: Int,
    val studying: Int,
    val unStudy: Int,
    val studied: Int,
    val studyStatus: Int,
    val daySort: Int,
    val programmeInfo: List<ProgrammeInfo>
)
