/*
 * Stand-in for the Baidu LBS SDK (search): a step of a route.
 */
package com.baidu.mapapi.search.core;

public class RouteStep {
}
