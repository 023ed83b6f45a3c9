package com.sellaza.dealergear.model;

/**
 * One entry of the combined report panel and summary; nothing fills it yet.
 */
public class BothReport {
}
