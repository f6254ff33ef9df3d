/*
 * Empty repository for the protect screen; it adds nothing to BaseModel.
 */
package com.hc.manager.babyroad.view.protect

import com.hc.manager.babyroad.http.BaseModel

class ProtectRepository : BaseModel()
