/*
 * Abstraction that reports whether a network connection is currently available.
 */
package com.sellaza.dealergear.api;

public interface NetworkMonitor {
    boolean isConnected();
}
