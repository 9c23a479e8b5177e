/*
 * Stand-in for the Baidu LBS SDK (search): a route search the stand-in does not make.
 */
package com.baidu.mapapi.search.route;

import com.baidu.mapapi.search.core.SearchResult;

public class MassTransitRouteResult extends SearchResult {
}
