/*
 * Keeps one name and one phone string in static fields shared package-wide.
 */
package com.selrorel.login.adapter;

class Value {
    public static String name = "";
    public static String phone = "";
}
