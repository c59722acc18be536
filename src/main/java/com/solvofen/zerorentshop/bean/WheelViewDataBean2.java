/*
 * The same id and name pair as WheelViewDataBean but with an int id; both fields are set only by
 * the constructor.
 */
package com.solvofen.zerorentshop.bean;

public class WheelViewDataBean2 {

    private int id;
    private String name;

    public WheelViewDataBean2(int id, String name) {
        this.id = id;
        this.name = name;
    }

    public int getId() {
        return id;
    }

    public String getName() {
        return name;
    }
}
