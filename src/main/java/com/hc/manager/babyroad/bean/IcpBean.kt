/*
 * Holds one nullable string property whose name keeps its snake_case spelling.
 */
package com.hc.manager.babyroad.bean

data class IcpBean(
  val icp_config: String?
)
