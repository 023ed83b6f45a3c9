/*
 * Keeps the two string lists given to the constructor by reference, in package-private fields
 * without accessors.
 */
package com.sellaza.dealergear.model;

import java.util.ArrayList;

public class StatisticsModel {

    ArrayList<String> thisMonth,lastMonth;


    public StatisticsModel(ArrayList<String> thisMonth, ArrayList<String> lastMonth) {
        this.thisMonth = thisMonth;
        this.lastMonth = lastMonth;
    }
}
