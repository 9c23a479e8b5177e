/*
 * Receives signalling messages; XLinkHelper's own implementation turns them into
 * XlinkStatusCallback calls.
 */
package com.velderel.youzaiyun;

public interface XlinkCallBack {
	void xcloudMsgCallBack(int nMsg, int hParam, int lParam, String pString,
						   int nStringLen);
}
