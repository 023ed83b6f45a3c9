package com.sellaza.dealergear.model;

import java.util.ArrayList;

/**
 * Holds two lists that are stored by reference, not copied. The fields have package-private access
 * and no getters.
 */
public class StatisticsModel {

    ArrayList<String> THisMotnh,LastMOnth;


    public StatisticsModel(ArrayList<String> thisMotnh, ArrayList<String> lastMOnth) {
        THisMotnh = thisMotnh;
        LastMOnth = lastMOnth;
    }
}
