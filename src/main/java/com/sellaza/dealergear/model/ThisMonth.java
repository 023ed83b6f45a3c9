/*
 * Holds a sales total passed to the constructor as any Number subtype, such as Integer or Double.
 */
package com.sellaza.dealergear.model;

public class ThisMonth {
    private String date;
    private Number totalSell;

    public ThisMonth(Number totalSell){
        this.totalSell = totalSell;
    }
}
