/*
 * Holds an empty package-private class and nothing else.
 */
package com.selrorel;

class ReadMe {
}
