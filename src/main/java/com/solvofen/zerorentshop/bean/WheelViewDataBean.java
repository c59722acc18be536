/*
 * Immutable pair of a long id and a name; both are set only by the constructor, since there are no
 * setters.
 */
package com.solvofen.zerorentshop.bean;

public class WheelViewDataBean {

    private long id;
    private String name;

    public WheelViewDataBean(long id, String name) {
        this.id = id;
        this.name = name;
    }

    public long getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
