/*
 * Maps a failure from a Retrofit call or from parsing to one numeric code and a short user-facing
 * message, falling back to UNKNOWN for anything unmatched.
 */
package ixrera.adapter.selrorel.util;

import com.google.gson.JsonParseException;

import org.json.JSONException;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.text.ParseException;

import javax.net.ssl.SSLHandshakeException;

import retrofit2.HttpException;

/**
 * Turns a request error into a ResponseThrowable with an error code and a message to show.
 */
public class ExceptionHandle {

	public static final int UNKNOWN = 1000;
	public static final int PARSE_ERROR = 1001;
	public static final int NETWORD_ERROR = 1002;
	public static final int HTTP_ERROR = 1003;
	public static final int SSL_ERROR = 1005;
	public static final int TIMEOUT_ERROR = 1006;

	public static ResponseThrowable handleException(Throwable e) {
		ResponseThrowable ex;
		// The first matching branch wins, and the tested types do not overlap.
		if (e instanceof HttpException) {
			ex = new ResponseThrowable(e, HTTP_ERROR);
			// For example an HTTP 404 gives code 1003 and the message with 404 in parentheses.
			ex.message = "网络错误（" + ((HttpException) e).code() + "）";
		} else if (e instanceof JsonParseException || e instanceof JSONException || e instanceof ParseException) {
			ex = new ResponseThrowable(e, PARSE_ERROR);
			ex.message = "解析错误";
		} else if (e instanceof ConnectException || e instanceof UnknownHostException) {
			ex = new ResponseThrowable(e, NETWORD_ERROR);
			ex.message = "连接失败";
		} else if (e instanceof SSLHandshakeException) {
			ex = new ResponseThrowable(e, SSL_ERROR);
			ex.message = "证书验证失败";
		} else if (e instanceof SocketTimeoutException) {
			ex = new ResponseThrowable(e, TIMEOUT_ERROR);
			ex.message = "连接超时";
		} else {
			ex = new ResponseThrowable(e, UNKNOWN);
			ex.message = "未知错误";
		}
		return ex;
	}

	public static class ResponseThrowable extends Exception {
		/**
		 * The code is one of the constants above, as set by handleException.
		 */
		public int code;
		/**
		 * A public field, separate from getMessage(), which still returns the detail message built
		 * from the cause; callers should read this field.
		 */
		public String message;

		public ResponseThrowable(Throwable throwable, int code) {
			super(throwable);
			this.code = code;
			// Starts as the cause's own message; every branch of handleException replaces it.
			this.message = throwable.getMessage();
		}
	}
}
