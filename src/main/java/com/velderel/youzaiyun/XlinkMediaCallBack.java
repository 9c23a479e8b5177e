/*
 * Receives media data; XLinkHelper hands an implementation to CDK through setCdkMediaCallBack.
 */
package com.velderel.youzaiyun;

public interface XlinkMediaCallBack {
	void xcloudMediaCallBack(int nMsg, int hParam, int lParam, int nType,
			byte[] pBuffer, int nBufferLen);
}
