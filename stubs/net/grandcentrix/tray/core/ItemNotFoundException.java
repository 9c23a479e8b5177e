/*
 * Stand-in for Tray (net.grandcentrix.tray), not served by Maven Central: thrown when a key
 * read without a default has no value.
 */
package net.grandcentrix.tray.core;

public class ItemNotFoundException extends Exception {

    public ItemNotFoundException(String message) {
        super(message);
    }
}
