/*
 * An empty BaseModel subclass that serves as the day screen's repository.
 */
package com.hc.manager.babyroad.view.day

import com.hc.manager.babyroad.http.BaseModel

class DayRepository : BaseModel() {

}
