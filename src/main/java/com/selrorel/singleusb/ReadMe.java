/*
 * Declares an empty package-private class with no fields or methods.
 */
package com.selrorel.singleusb;

class ReadMe {
}
