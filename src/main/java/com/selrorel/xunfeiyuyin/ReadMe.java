/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selrorel.xunfeiyuyin;

class ReadMe {}
