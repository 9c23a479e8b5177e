/*
 * Stand-in for the Baidu LBS SDK (search): the details of places (the stand-in makes no detail searches).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiDetailSearchResult extends SearchResult {
}
