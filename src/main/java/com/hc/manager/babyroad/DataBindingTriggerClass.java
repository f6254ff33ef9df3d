package com.hc.manager.babyroad;

/**
 * Generated to help the build set up data binding trigger class dependencies.
 */
public class DataBindingTriggerClass {
}
