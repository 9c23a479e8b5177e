/*
 * Concrete map type so JSON can be parsed into camera templates.
 */
package com.selrorel.xunfeiyuyin;

import java.util.HashMap;

class VideoMap extends HashMap<String,VideoBean> {}
