/*
 * Concrete map type so JSON can be parsed into scene templates.
 */
package com.selrorel.xunfeiyuyin;

import java.util.HashMap;

class MyParamsMap extends HashMap<String,Params> {}
