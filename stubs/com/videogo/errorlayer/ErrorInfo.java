/* Stand-in for the EZVIZ Open SDK (com.videogo): the failure a player posts with message 103. */
package com.videogo.errorlayer;

public class ErrorInfo {
    public int errorCode;
    public String description;

    public ErrorInfo(int errorCode, String description) {
        this.errorCode = errorCode;
        this.description = description;
    }
}
