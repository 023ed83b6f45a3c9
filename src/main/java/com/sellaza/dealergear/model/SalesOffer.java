/*
 * Holds one sales offer's four strings, which are set once in the constructor, read through
 * getters and never changed afterwards.
 */
package com.sellaza.dealergear.model;

/**
 * One running sales offer (retailer/api/ShowOffer): its title, description and dates.
 */
public class SalesOffer {

    private String title, description, startDate, endDate;

    public SalesOffer(String title, String description, String startDate, String endDate) {
        this.title = title;
        this.description = description;
        this.startDate = startDate;
        this.endDate = endDate;
    }

    public String getTitle() {
        return title;
    }

    public String getDescription() {
        return description;
    }

    public String getStartDate() {
        return startDate;
    }

    public String getEndDate() {
        return endDate;
    }
}
