/*
 * Empty package-private class with no members or behaviour.
 */
package com.selrorel.updataservice;

class ReadMe {
}
