/*
 * Wraps a single phone name; with no constructor declared, the name stays null until setPhoneName
 * is called.
 */
package com.sellaza.dealergear.model;

public class PhoneModel {
    String phoneName;

    public String getPhoneName() {
        return phoneName;
    }

    public void setPhoneName(String phoneName) {
        this.phoneName = phoneName;
    }
}
