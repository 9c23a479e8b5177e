/*
 * Stand-in for the Baidu LBS SDK (search): an indoor search (the stand-in makes none).
 */
package com.baidu.mapapi.search.poi;

import com.baidu.mapapi.search.core.SearchResult;

public class PoiIndoorResult extends SearchResult {
}
