/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.lorrevik.custompage.widget;

class CustomMainView {
}
