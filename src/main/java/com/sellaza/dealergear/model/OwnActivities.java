/*
 * Pairs a total sell figure with a total winning amount, both stored as unparsed strings.
 */
package com.sellaza.dealergear.model;

public class OwnActivities {
    /**
     * Package-private fields, so other classes in this package can read and write them without
     * going through the accessors.
     */
    String totalSell,totalWinningAmount;

    public OwnActivities(String totalSell, String totalWinningAmount) {
        this.totalSell = totalSell;
        this.totalWinningAmount = totalWinningAmount;
    }

    public String getTotalSell() {
        return totalSell;
    }

    public void setTotalSell(String totalSell) {
        this.totalSell = totalSell;
    }

    public String getTotalWinningAmount() {
        return totalWinningAmount;
    }

    public void setTotalWinningAmount(String totalWinningAmount) {
        this.totalWinningAmount = totalWinningAmount;
    }
}
