package com.hc.manager.babyroad;

/**
 * A generated class to help keep track of compile time generated variables
 */
public class BR {
    /**
     * The only binding variable id; 0 stands for every variable.
     */
    public static final int _all = 0;
}
