/*
 * Pairs a model name with its incentive, both held as text, set through the only constructor and
 * changeable afterwards through setters.
 */
package com.sellaza.dealergear.model;

public class ModelIncentive {

    /**
     * Package-private and without Gson annotations; the incentive is a String, so callers must
     * parse any numeric value themselves.
     */
    String incentiveModelname, incentive;

    public ModelIncentive(String incentiveModelname, String incentive) {
        this.incentiveModelname = incentiveModelname;
        this.incentive = incentive;
    }

    public String getIncentiveModelname() {
        return incentiveModelname;
    }

    public void setIncentiveModelname(String incentiveModelname) {
        this.incentiveModelname = incentiveModelname;
    }

    public String getIncentive() {
        return incentive;
    }

    public void setIncentive(String incentive) {
        this.incentive = incentive;
    }
}
