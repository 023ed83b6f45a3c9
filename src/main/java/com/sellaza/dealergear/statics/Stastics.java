package com.sellaza.dealergear.statics;

/**
 * One day of the sales statistics: its date and total sales, as the server sends them.
 */
public class Stastics {

    /**
     * Both values are kept as the server sends them and never parsed. A total of "12" shows
     * exactly as "12".
     */
    private String date, totalSales;

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getTotalSales() {
        return totalSales;
    }

    public void setTotalSales(String totalSales) {
        this.totalSales = totalSales;
    }
}
