package com.selrorel.lib.restapi;

/**
 * Api of the crash-report backend. SelrorelFactory keeps a field for it; no method is called.
 */
public interface CrashApi {
}
