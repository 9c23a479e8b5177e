/*
 * Declares only an empty package-private class with no members.
 */
package com.zennevo.floatwindow;

class ReadMe {

}
