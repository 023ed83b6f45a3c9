/*
 * Holds the fixed endpoint addresses and SMS constants used for network calls. serverUrl can
 * redirect any of those addresses to another server when a system property names one. The
 * constants themselves are never changed; redirection happens only in the value serverUrl returns.
 */
package com.sellaza.dealergear.utils;

import java.util.regex.Matcher;

public class RetailerApiURI {


    public static final String LOGIN_API = "https://api.retail-service.example/bp/api/BpLogin?";

    public static final String SALES_REGISTRATION_IN_TOMCAT_SERVER = "http://sales.registry-host.example:8080/retailer_sales/register/imeiregistraion?";
    public static final String SALES_INCENTIVE_IN_APS_SERVER = "http://203.0.113.10/retailer/api/OfferDetail?";
    public static final String SALES_REGISTRATION_IN_APS_SERVER = "http://203.0.113.10/retailer/api/SalesRetail?";

    public static final String SALES_DATE_WISE_SALES_INFO ="http://api.retail-service.example/retailer/api/SalesReport";


    public static final String TOP_5_API="http://api.retail-service.example/retailer/api/GetLastFifteen";
    public static final String SALES_OFFER_ALL ="http://api.retail-service.example/retailer/api/ShowOffer";

    public static final String OFFERMODELSAPI ="http://api.retail-service.example/retailer/api/OfferModels";

    public static final String GET_MODEL_LIST = "http://api.retail-service.example/retailer/api/OfferModels";
    public static final String IMEIWISE_URL = "http://api.retail-service.example/bp/api/BPSalesSummary?";

    public static final String INCENTIVE_MODEL = "http://api.retail-service.example/bp/api/IncentiveModels";


    public static final String OFFERMODELPRICE ="http://api.retail-service.example/api/OfferModelsPrice";



    public static final String STATISTICS_URL="http://api.retail-service.example/retailer/api/SellStatistics?";
    public static final String STATISTICS="http://api.retail-service.example/retailer/api/SellStatistics";


    /**
     * The SMS destination number and two message prefixes; each prefix ends with a space.
     */
    public static final String SMS_PHONE_NUMBER = "01700000000";
    public static final String SMS_BODY_INCENTIVE = "INC ";
    public static final String SMS_BODY_WITHOUT_INCENTIVE = "WALTON ";

    public static final String LOGOUT_API = "http://api.retail-service.example/bp/api/ChangePassword?";

    public static final String BP_SALES = "http://api.retail-service.example/bp/api/BPSales?";

    public static final String OWN_ACTIVITES_URI = "http://api.retail-service.example/bp/api/BpSalesOwn?";

    public static final String SALES_INCENTIVE_REPORT ="http://api.retail-service.example/retailer/api/Incentive";

    /**
     * The address with its scheme, host and port replaced by the system property
     * dealergear.server (for example http://127.0.0.1:8089) when that is set; as written when not.
     */
    public static String serverUrl(String url) {
        // An unset or empty property leaves every address as written, so the constants work
        // unchanged by default.
        String server = System.getProperty("dealergear.server");
        if (server == null || server.isEmpty()) {
            return url;
        }
        // The pattern matches the scheme, the :// and the host with any port, and stops at the
        // first / or ?. Trailing slashes on the property are trimmed first. For example, a
        // property giving scheme http, host localhost and port 9000 with a trailing slash turns
        // SALES_DATE_WISE_SALES_INFO into that scheme, host and port followed by
        // /retailer/api/SalesReport. quoteReplacement keeps a $ or \ in the property from being
        // read as a group reference. An address with no scheme does not match and comes back
        // unchanged.
        return url.replaceFirst("^[a-zA-Z]+://[^/?]+", Matcher.quoteReplacement(server.replaceAll("/+$", "")));
    }

}
