/*
 * Empty package-private class with no members; nothing in this file runs.
 */
package com.zennevo.talkpopwindow;

class ReadMe {
}
