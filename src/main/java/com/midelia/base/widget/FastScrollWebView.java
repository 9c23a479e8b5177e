/*
 * A WebView for remote-control use where D-pad keys drive smooth scrolling and report page edges
 * to a listener. Key presses start a Scroller animation in smoothScrollBySlow, and computeScroll
 * moves the view one frame at a time. Each scroll change runs onScrollChanged, which records the
 * content height and the visible bottom edge, sets the top/bottom flags and calls the listener.
 * The key handler and the touch handlers read those two heights, and onTouchEvent reads the lastY
 * that onInterceptTouchEvent stores on ACTION_DOWN. HTML passed to loadData or loadDataWithBaseURL
 * is rewritten and wrapped, with a play/pause script that the Enter key toggles.
 */
package com.midelia.base.widget;

import android.annotation.TargetApi;
import android.content.Context;
import android.support.annotation.DimenRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Scroller;

import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;

import me.jessyan.autosize.AutoSizeCompat;

/**
 * 自定义带滚动效果的WebView
 */
public class FastScrollWebView extends WebView {
    private static final String TAG = "MyWebView";

    /**
     * Set only in onScrollChanged as getContentHeight() times getScale(), so it stays 0 until the
     * first scroll change.
     */
    private float webViewContentHeight; //WebView内容的总高度
    /**
     * Bottom edge of the visible area in content pixels; it is within 1px of webViewContentHeight
     * at the bottom.
     */
    private float webViewCurrentHeight; //WebView的现在高度

    private static final int DEFAULT_MOVE = 300;     //每次滚动的固定偏移量
    private static final int DEFAULT_DURATION = 500; //滚动的持续时间长

    private int lastX = 0; //记录上一次触摸的X轴坐标
    /**
     * lastX and lastY are written only on ACTION_DOWN in onInterceptTouchEvent; lastY is also read
     * on ACTION_UP in onTouchEvent.
     */
    private int lastY = 0; //记录上一次触摸的Y轴坐标
    private int moveOffset = DEFAULT_MOVE; //可以指定每次滚动的所需要的偏移量
    private int duration = DEFAULT_DURATION; //可以指定滚动的持续时间


    /**
     * startScroll is called in smoothScrollBySlow and the animation is advanced in computeScroll.
     */
    private Scroller mScroller; //使用mScroller滚动

    /**
     * top and bottom are set by onScrollChanged, onTouchEvent and dispatchKeyEvent and exposed
     * through isTop and isBottom; isTop also decides whether the up key scrolls.
     */
    boolean top;
    boolean bottom;
    /**
     * The boolean results are checked only in dispatchKeyEvent: onPageEnd there, plus onPageLeft
     * and onPageRight. The results of onPageEnd calls from onScrollChanged and onTouchEvent are
     * ignored.
     */
    public interface OnScrollChangeListener{
    	/**
    	 * 页面滚动到顶部
    	 */
    	void onPageTop(int l, int t, int oldl, int oldt);
    	/**
    	 * 页面滚动到底部，返回True拦截事件
    	 */
    	default boolean onPageEnd(int l, int t, int oldl, int oldt){
    		return false;
    	}
    	/**
    	 * 按左键，返回True拦截事件
    	 */
    	default boolean onPageLeft(){
    		return false;
    	}
    	/**
    	 * 按右键，返回True拦截事件
    	 */
    	default boolean onPageRight(){
    		return false;
    	}

        /**
         * Called from onScrollChanged only when the view is at neither edge and the scroll
         * position grew by more than 15px.
         */
        void onScrollDown();

        void onScrollUp();
    }
    /**
     * Every call site checks this for null, so leaving it unset just turns the callbacks off.
     */
    public OnScrollChangeListener listener;
    public void setListener(OnScrollChangeListener listener ){
    	this.listener=listener;
    }
    /**
     * Every constructor calls init, which creates the Scroller that key scrolling needs.
     */
    public FastScrollWebView(Context context) {
        super(context);
        init();
    }

    public FastScrollWebView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public FastScrollWebView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    @TargetApi(21)
	public FastScrollWebView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
		super(context, attrs, defStyleAttr, defStyleRes);
		init();
	}

    /**
     * 设置滚动偏移量
     */
    public void setMoveOffset(int moveOffset) {
        // Not validated; the same value is the step size for both the up key and the down key.
        this.moveOffset = moveOffset;
    }

    /**
     * 设置滚动持续时间
     */
    public void setDuration(int duration) {
        this.duration = duration;
    }


	/**
	 * Converts the four dimension resources to pixels, adds the view to parent with MATCH_PARENT
	 * margin params, and returns it already attached.
	 */
	public static FastScrollWebView newInstance(Context context, ViewGroup parent, @DimenRes int left, @DimenRes int top, @DimenRes int right, @DimenRes int bottom, View.OnFocusChangeListener listener) {
        FastScrollWebView view = new FastScrollWebView(context);
        ViewGroup.MarginLayoutParams params = new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        params.setMargins(view.getDimensionPixelSize(left), view.getDimensionPixelSize(top), view.getDimensionPixelSize(right), view.getDimensionPixelSize(bottom));
        view.setLayoutParams(params);
        view.setOnFocusChangeListener(listener);
        parent.addView(view);
        return view;
    }

    /**
     * 初始化WebView
     */
    private void init() {
        mScroller = new Scroller(getContext());
        //显示垂直滚动条。
        setVerticalScrollBarEnabled(true);
        //设置水平滚动条的可见性。
        setHorizontalScrollBarEnabled(false);
        //禁用渐变效果，即便是在滚动的时候也显示。
        setScrollbarFadingEnabled(false);
        //设置滚动条风格为覆盖模式。
        setScrollBarStyle(WebView.SCROLLBARS_INSIDE_OVERLAY);
        // JavaScript must be on for the javascript:playVideo() and javascript:pauseVideo() URLs
        // below to run.
        getSettings().setJavaScriptEnabled(true);
        setWebViewClient(new WebViewClient(){
        	
        	// Starts false, so the first Enter press calls playVideo and later presses alternate;
        	// each view has its own copy.
        	boolean flag;
        	@Override
        	public void onPageFinished(WebView view, String url) {
        		super.onPageFinished(view, url);
        		LogUtils.e("onPageFinished:"+url);
        	}
        	@Override
        	public boolean shouldOverrideKeyEvent(WebView view, KeyEvent event) {
        		LogUtils.e("event.keyCode="+event.getKeyCode()+"event.action="+event.getAction());
        		// Only the ACTION_DOWN of Enter or D-pad center toggles playback. The event still
        		// goes through super, and its result is returned.
        		if((event.getKeyCode() == KeyEvent.KEYCODE_ENTER || event.getKeyCode() == KeyEvent.KEYCODE_DPAD_CENTER)
        				&& event.getAction()==KeyEvent.ACTION_DOWN){
	        		if (!flag) {
	        			// playVideo为在页面js中添加的js方法
						view.loadUrl("javascript:playVideo()");
						flag = true;
					} else {
						view.loadUrl("javascript:pauseVideo()");
						flag = false;
					}
        		}
				return super.shouldOverrideKeyEvent(view, event);
        	}
        });
    }

    /**
     * Resolved through the application's Resources, not through this view's context.
     */
    private int getDimensionPixelSize(@DimenRes int res){
		return ApplicationUtils.getApplication().getResources().getDimensionPixelSize(res);
	}

    /**
     * 移动至指定位置
     */
    public void smoothScrollToSlow(int x, int y, int duration) {
        // Turns an absolute target into a delta, for example scrollY 200 and y 500 give dy 300.
        smoothScrollBySlow(x - getScrollX(), y - getScrollY(), duration);
    }

    /**
     * 移动所需要的偏移量
     */
	 public void smoothScrollBySlow(int dx, int dy, int duration) {
		 LogUtils.e(TAG, "dx==" + dx + " dy==" + dy + " duration==" + duration);
	     // The duration parameter hides the field of the same name. invalidate starts the
	     // computeScroll frame loop.
	     mScroller.startScroll(getScrollX(), getScrollY(), dx, dy, duration);
	     invalidate();
	 }

	@Override
	public void setOverScrollMode(int overScrollMode) {
		super.setOverScrollMode(overScrollMode);
		// Each call cancels AutoSize adaptation on these resources; destroyView turns it back on
		// with autoConvertDensityOfGlobal.
		AutoSizeCompat.cancelAdapt(getResources());
	}

	@Override
	public void loadData(String data, @Nullable String mimeType, @Nullable String encoding) {
		// Null or empty data is passed through unchanged; anything else goes through
		// conversionData.
		super.loadData(!TextUtils.isEmpty(data) ? conversionData(data) : data , mimeType, encoding);
	}

	public String conversionData(String content){
		LogUtils.e("contentText original =="+content);
		// Numeric line-height and letter-spacing declarations become normal, and empty
		// <p><br/></p> paragraphs are removed. For example, "line-height: 1.5em;" becomes
		// "line-height: normal;", and the (\d+) branch covers single digits such as "2".
		String result = content
				.replaceAll("line-height:(\\s*)(([1-9]\\d*\\.?\\d+)|(0\\.\\d*[1-9])|(\\d+))(\\s*)((px|rem|em)?)(;?)","line-height: normal;")
				.replaceAll("letter-spacing:(\\s*)(([1-9]\\d*\\.?\\d+)|(0\\.\\d*[1-9])|(\\d+))(\\s*)((px|rem|em)?)(;?)","letter-spacing: normal;")
				.replaceAll("<p><br/></p>","")
				;
		result = getHtmlData(TextUtils.isEmpty(result) ? "" : result);
		LogUtils.e("contentText=="+result);
		return result;
	}

	/**
	 * Wraps the body in a page with a device-width viewport and images limited to the page width.
	 * The play/pause script is added only when a single-quoted video id is present, and it uses
	 * the first one found.
	 */
	private String getHtmlData(String desHtml){
		String script = "";
		if(!TextUtils.isEmpty(desHtml) && desHtml.contains("<video id='")){
			// The id is the text between "<video id='" and the next single quote, so single quotes
			// are required.
			int idStart = desHtml.indexOf("<video id='") + "<video id='".length();
			int idEnd = desHtml.indexOf("'", idStart);
			// If there is no closing quote, the id is empty. "<video id='v1' ...>" gives "v1".
			String id = idEnd >= 0 ? desHtml.substring(idStart, idEnd) : "";
			LogUtils.e("id:"+id);
			script = "<script language=\"javascript\"> function playVideo(){" +
					"var video = document.getElementById(\""+id+"\");" +
					"video.play();}" +
					"function pauseVideo(){var video = document.getElementById(\""+id+"\");" +
					"video.pause();}</script>";
		}
		String head = "<head>" +
				"<meta name=\"viewport\" content=\"width=device-width, initial-scale=1.0, user-scalable=no\"> " +
				"<style>img{max-width: 100%; width:auto; height:auto;}</style>" + script
				+ "</head>";
		return "<html>" + head + "<body>" + desHtml + "</body></html>";
	}

	@Override
	public void computeScroll() {
		// computeScrollOffset returns true while the animation runs. scrollTo triggers
		// onScrollChanged, which keeps the height fields current, and postInvalidate schedules the
		// next frame.
		if (mScroller.computeScrollOffset()) {   //判断Scroller是否执行完毕
			scrollTo(mScroller.getCurrX(), mScroller.getCurrY());
			postInvalidate();
		}
		super.computeScroll();
	}

	@Override
	public void loadDataWithBaseURL(@Nullable String baseUrl, String data, @Nullable String mimeType, @Nullable String encoding, @Nullable String historyUrl) {
		super.loadDataWithBaseURL(baseUrl, !TextUtils.isEmpty(data) ? conversionData(data) : data , mimeType, encoding, historyUrl);
	}

	@Override
	protected void onScrollChanged(int l, int t, int oldl, int oldt) {
		super.onScrollChanged(l, t, oldl, oldt);
		// Example: content height 2000 at scale 1.5 gives 3000; a 1080px view at scrollY 1920
		// gives a bottom edge of 3000, which is the bottom.
		webViewContentHeight = getContentHeight() * getScale();
		webViewCurrentHeight = this.getHeight() + this.getScrollY();
		LogUtils.d(TAG, "webcontent:" + webViewContentHeight + ",webnow:" + webViewCurrentHeight + ",height:" + this.getHeight());

		// The bottom test comes first, so a page exactly as tall as the view at scrollY 0 reports
		// onPageEnd, not onPageTop.
		if (Math.abs(webViewContentHeight - webViewCurrentHeight) <1) {
			top = false;
			bottom = true;
			LogUtils.e("已经处于底端");
			if (listener != null) {
				listener.onPageEnd(l, t, oldl, oldt);
			}
		} else if( this.getScrollY()<= 0 ){
			top= true;
			bottom= false;
			LogUtils.e("已经处于顶端");
			if (listener != null) {
				listener.onPageTop(l,t,oldl,oldt);
			}
		} else {
			top =false;
			bottom = false;
			// A gap of up to 2px still sets bottom, but onPageEnd is not called.
			if (webViewContentHeight - webViewCurrentHeight <= 2) {
				bottom = true;
			}
			// Steps of 15px or less fire neither onScrollDown nor onScrollUp.
			if (oldt < t && t-oldt >15) {
				LogUtils.e("向下滚动");
				if (listener != null) {
					listener.onScrollDown();
				}
			} else if (oldt > t && oldt-t >15){
				LogUtils.e("向上滚动");
				if (listener != null) {
					listener.onScrollUp();
				}
			}
		}
	}

	@Override
	public boolean onInterceptTouchEvent(MotionEvent event) {
		// Only a vertical-dominant ACTION_MOVE at the bottom leaves this true; ACTION_DOWN at the
		// bottom also keeps it true.
		boolean intercepted = true; //intercepted是否要拦截，默认拦截
		int x = (int) event.getX();  //获取触摸事件X轴的坐标
		int y = (int) event.getY();  //获取触摸事件Y轴的坐标
		LogUtils.e("MotionEvent==" + event.getAction());
		LogUtils.e("MotionEvent=x=" + x);
		LogUtils.e("MotionEvent=y=" + y);
		switch (event.getAction()) { //判断事件类型
			case MotionEvent.ACTION_DOWN:
				lastX = x;
				lastY = y;
				LogUtils.e("MotionEvent.ACTION_DOWN");
				// Within 1px counts as the bottom, as in onScrollChanged.
				if (Math.abs(webViewContentHeight - webViewCurrentHeight) >= 1) { //未滚动到底部时交由WebView自身判断
					intercepted = super.onInterceptTouchEvent(event);
				}
				break;
			case MotionEvent.ACTION_MOVE:
				LogUtils.e("MotionEvent.ACTION_MOVE");
				if (Math.abs(webViewContentHeight - webViewCurrentHeight) < 1) { //已滚动到底部
					int deltaX = x - lastX;
					int deltaY = y - lastY;
					// Example: a delta of (10, -40) gives 10 - 40 < 0, so the move is intercepted;
					// (40, 10) is left to super.
					if (Math.abs(deltaX) - Math.abs(deltaY) >= 0) { //水平偏移不小于垂直偏移时交由WebView自身判断，否则拦截
						intercepted = super.onInterceptTouchEvent(event);
					}
				} else {
					intercepted = super.onInterceptTouchEvent(event);
				}
				break;
			default:
				intercepted = super.onInterceptTouchEvent(event);
				break;
		}
		LogUtils.e("onInterceptTouchEvent=lastX=" + lastX);
		LogUtils.e("onInterceptTouchEvent=lastY=" + lastY);
		return intercepted; //将拦截处理结果返回
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		int x = (int) event.getX();  //获取触摸事件X轴的坐标
		int y = (int) event.getY();  //获取触摸事件Y轴的坐标
		LogUtils.e("MotionEvent==" + event.getAction());
		LogUtils.e("MotionEvent=x=" + x);
		LogUtils.e("MotionEvent=y=" + y);
		boolean touchEvent;
		switch (event.getAction()) {   //Up事件时若已滚动到底部，根据滑动方向通知监听器
			case MotionEvent.ACTION_DOWN:
				touchEvent = super.onTouchEvent(event);
				break;
			case MotionEvent.ACTION_UP:
				LogUtils.e("MotionEvent.ACTION_UP");
				// lastY comes from ACTION_DOWN in onInterceptTouchEvent. A positive deltaY, finger
				// moving down, reports the top; a negative one reports the end. The event still
				// goes to the WebView.
				if (Math.abs(webViewContentHeight - webViewCurrentHeight) < 1) {
					int deltaY = y - lastY;
					LogUtils.e("onTouchEvent=Y=" + y);
					LogUtils.e("onTouchEvent=lastY=" + lastY);
					LogUtils.e("onTouchEvent=getScrollY=" + this.getScrollY());
					// Example: lastY 800 and an up at 500 give deltaY -300, so onPageEnd is
					// called; a deltaY of 0 calls neither.
					if (deltaY > 0) {
						top = true;
						bottom = false;
						if (listener != null) {
							listener.onPageTop(0, 0, 0, 0);
						}
					} else if (deltaY < 0) {
						top = false;
						bottom = true;
						if (listener != null) {
							listener.onPageEnd(0, 0, 0, 0);
						}
					}
					touchEvent = super.onTouchEvent(event);
				} else {
					touchEvent = super.onTouchEvent(event);
				}
				break;
			default:
				touchEvent = super.onTouchEvent(event);
				break;
		}
		return touchEvent;
	}

	@Override
	public boolean dispatchKeyEvent(KeyEvent event) {
		int action = event.getAction();
		int keyCode = event.getKeyCode();
		LogUtils.d(TAG, "action==" + action);
		LogUtils.d(TAG, "key==" + keyCode);
		LogUtils.d(TAG, "webViewCurrentHeight:" + webViewCurrentHeight + " moveOffset:" + moveOffset +
				" getHeight()：" + this.getHeight() + " getScrollY():" + this.getScrollY() + " webViewCurrentHeight:" + webViewCurrentHeight);

		if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_DOWN) {
			LogUtils.d(TAG, "down");
			// The heights are still 0 before the first scroll change, so nothing can be clipped
			// and the view moves a fixed step.
			if(webViewContentHeight == 0 || webViewCurrentHeight == 0){
				//直接固定滑动
				smoothScrollBySlow(0, moveOffset, duration);
			}else{
				LogUtils.e("webViewContentHeight==" + webViewContentHeight);
				LogUtils.e("webViewCurrentHeight==" + webViewCurrentHeight);
				// The bottom edge after one step, used to keep the scroll from overshooting the
				// content.
				float height = webViewCurrentHeight + moveOffset;


				// At the bottom, the key is consumed only if onPageEnd returns true; otherwise it
				// falls through to super.
				if (Math.abs(webViewContentHeight - webViewCurrentHeight) < 1 && getScaleY() > 0) {
					top = false;
					bottom = true;
					if (listener != null && listener.onPageEnd(0, 0, 0, 0)) {
						return true;
					}
				} else if(height>webViewContentHeight) {
					// The last step is clipped: content 3000, bottom edge 2800 and offset 300 give
					// 3100 > 3000, so the view scrolls 200.
					smoothScrollBySlow(0, (int) (webViewContentHeight - webViewCurrentHeight), duration);
					LogUtils.d(TAG, "down:" + (int) (webViewContentHeight - webViewCurrentHeight));
				}else {
					smoothScrollBySlow(0, moveOffset, duration);
				}
			}

        } else if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_UP) {
			LogUtils.d(TAG, "up webViewCurrentHeight:" + webViewCurrentHeight + " moveOffset:" + moveOffset +
					" getHeight()：" + this.getHeight() + " getScrollY():" + this.getScrollY());

        	int height = (int) (webViewCurrentHeight - moveOffset);
        	// Scrolls only when the heights are known, top is not set and the bottom edge is not
        	// equal to the view height (scrollY 0 at the last update). Otherwise onPageTop is
        	// called and the key still goes to super.
        	if(webViewContentHeight != 0 && webViewCurrentHeight != 0 && !isTop() &&
        			webViewCurrentHeight != getHeight()){
				if(height < getHeight()){
					// Clipped at the top: a height of 1080, a bottom edge of 1200 and offset 300
					// give 900 < 1080, so the view scrolls by -120.
					smoothScrollBySlow(0, (int) (getHeight() - webViewCurrentHeight), duration);
					LogUtils.d(TAG, "up:" + (int) (getHeight() - webViewCurrentHeight));
				}else{
					smoothScrollBySlow(0, -moveOffset, duration);
				}

			}else{
				if (listener != null) {
					listener.onPageTop(0, 0, 0, 0);
				}
			}
        } else if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_LEFT ){
			LogUtils.d(TAG, "left");
        	// Left and right are consumed only when the listener returns true.
        	if (listener != null && listener.onPageLeft()) {
				return true;
			}
        } else if (action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_DPAD_RIGHT) {
			LogUtils.d(TAG, "right");
        	if (listener != null && listener.onPageRight()) {
				return true;
			}
        }

		// All other keys, and ACTION_UP of the D-pad keys, reach the WebView unchanged.
		return super.dispatchKeyEvent(event);
	}

	/**
	 * Detaches the view from its parent, destroys the WebView and then turns AutoSize adaptation
	 * back on; the view must not be used afterwards.
	 */
	public void destroyView() {
		LogUtils.e("destroyView");
		removeAllViews();
		if(getParent() != null){
			ViewGroup parent = (ViewGroup) getParent();
			parent.removeView(this);
		}
		destroy();
		AutoSizeCompat.autoConvertDensityOfGlobal(getResources());
	}

	/**
	 * Returns the last value set by the scroll, touch or key handlers; it can be stale until the
	 * next one runs.
	 */
	public boolean isBottom() {
		return bottom;
	}

	public boolean isTop() {
		return top;
	}
}
