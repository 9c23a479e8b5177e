/*
 * Declares only an empty public class with no members.
 */
package com.midelia.zhidiantv;

public class Readme {}
