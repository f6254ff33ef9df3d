/*
 * Repository for the welcome screen; it adds nothing to BaseModel.
 */
package com.hc.manager.babyroad.view.welcome

import com.hc.manager.babyroad.http.BaseModel

class WelcomeRepository : BaseModel()
