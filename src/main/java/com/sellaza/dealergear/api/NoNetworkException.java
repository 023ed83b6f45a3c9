/*
 * Unchecked error that ApiModule reports to its listener as "No connectivity".
 */
package com.sellaza.dealergear.api;

class NoNetworkException extends RuntimeException {
}
