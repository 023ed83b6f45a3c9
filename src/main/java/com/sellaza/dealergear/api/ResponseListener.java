/*
 * Callback pair through which ApiModule delivers either a response object or an error message.
 */
package com.sellaza.dealergear.api;

public interface ResponseListener {
    public void getResponse(Object object);
    public void getError(String error);


}
