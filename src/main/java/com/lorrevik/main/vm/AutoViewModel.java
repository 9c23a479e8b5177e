/*
 * Turns a page's element descriptions into scaled ActionVo items held by an AutoAdapter. Each
 * constructor runs init. changePx first derives scale factors from the real display size against a
 * 1920x1080 design grid. Then each element's position, size and font size are multiplied by those
 * factors, its other fields are copied, the result goes through MappingInterpreter, and the list
 * is given to a new adapter. A missing or empty element list sets isEmpty to true and leaves
 * autoAdapter null. The context must be an Activity, because changePx casts it.
 */
package com.lorrevik.main.vm;

import android.app.Activity;
import android.content.Context;
import android.databinding.Bindable;
import android.databinding.ObservableField;
import android.graphics.Rect;
import android.util.DisplayMetrics;

import com.lorrevik.MappingInterpreter;
import com.lorrevik.R;
import com.lorrevik.auto.adapter.AutoAdapter;
import com.lorrevik.auto.adapter.BaseViewModel;
import com.selrorel.lib.restapi.vo.tvbox.AppPageElementVo;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.ApplicationUtils;
import com.midelia.lib.base.utils.LogUtils;
import com.open.androidtvwidget.bridge.EffectNoDrawBridge;

import java.util.ArrayList;
import java.util.List;

public class AutoViewModel extends BaseViewModel {
    private static final String TAG = "AutoViewModel";

    @Bindable
    public int rectDrawable = R.drawable.module_launcher_icon_up_view;
    @Bindable
    public EffectNoDrawBridge bridge = new EffectNoDrawBridge();
    public AutoAdapter autoAdapter;
    @Bindable
    public Rect rectPadding = new Rect(ApplicationUtils.getApplication().getResources().getInteger(R.integer.up_view_padding),
            ApplicationUtils.getApplication().getResources().getInteger(R.integer.up_view_padding),
            ApplicationUtils.getApplication().getResources().getInteger(R.integer.up_view_padding),
            ApplicationUtils.getApplication().getResources().getInteger(R.integer.up_view_padding));
    // Whether the page is empty
    public ObservableField<Boolean> isEmpty = new ObservableField<>();

    /**
     * Design-grid height and width that element coordinates are expressed in. Dividing the real
     * display size by these gives cellH and cellW.
     */
    private float dh = 1080;
    private float dw = 1920;
    private float cellW;
    private float cellH;
    private Context mContext;
    private String mAppCode;
    /**
     * Only the single-element constructor sets this, so the list constructor passes 0 to the
     * adapter.
     */
    private int mTabPosition;

    /**
     * Shows the children of one page element, and every item takes that element's sort index.
     */
    public AutoViewModel(AppPageElementVo appPageElementVo,String appCode,Context context,int tabPosition) {
        mAppCode = appCode;
        mTabPosition = tabPosition;
        init(null,appPageElementVo,context);
    }

    /**
     * Shows the given elements directly, with sort index 1 for every item.
     */
    public AutoViewModel(List<AppPageElementVo> elementVos,String appCode,Context context) {
        mAppCode = appCode;
        init(elementVos,null,context);
    }

    /**
     * init viewmodel
     */
    private void init(List<AppPageElementVo> childAppPageElements,AppPageElementVo vo,Context context) {
        mContext = context;
        // Scaling must run before the items are built. Until then cellW and cellH are 0, and every
        // position, size and font size would collapse to 0.
        changePx();
        setAutoAdapterData(childAppPageElements,vo);
    }

    /**
     * the initial value of autoAdapter is set
     */
    private void setAutoAdapterData(List<AppPageElementVo> childAppPageElements,AppPageElementVo vo) {
        int sortIndex = 1;
        // A null list means the single-element path, so vo must be non-null here.
        if(childAppPageElements == null){
            sortIndex = vo.getSortIndex();
            childAppPageElements = vo.getChildAppPageElements();
        }
        if (childAppPageElements != null && !childAppPageElements.isEmpty()) {
            isEmpty.set(false);
        } else {
            LogUtils.i(TAG, "childAppPageElements is null!");
            isEmpty.set(true);
            return;
        }
        List<ActionVo> actionVos = new ArrayList<>();
        int sizeOfChild = childAppPageElements.size();
        for (int i = 0; i < sizeOfChild; i++) {
            AppPageElementVo appPageElementVo = childAppPageElements.get(i);

            ActionVo actionVo = new ActionVo();

            actionVo.setSortIndex(sortIndex);
            // On a 1280x720 display cellW is about 0.667, so an element at design x = 960 gets
            // left = 640px.
            actionVo.setLeft(cellW * appPageElementVo.getXCoordinates());
            actionVo.setTop(cellH * appPageElementVo.getYCoordinates());
            actionVo.setWidth(cellW * appPageElementVo.getWidth());
            actionVo.setHeight(cellH * appPageElementVo.getHeight());
            actionVo.setType(appPageElementVo.getModuleType());
            actionVo.setTitle(appPageElementVo.getName());
            actionVo.setImageUrl(appPageElementVo.getIcon());
            actionVo.setOriginAction(appPageElementVo.getAction());
            actionVo.setBackground(appPageElementVo.getBackgroud());
            actionVo.setBackgroundImg(appPageElementVo.getBackgroudImg());

            int fontSize;
            try {
                fontSize = Integer.parseInt(appPageElementVo.getFontSize());
            } catch (NumberFormatException e) {
                LogUtils.e(e);
                // A font size that is non-numeric or null falls back to 40 design units, because
                // parseInt throws NumberFormatException for both.
                fontSize = 40;
            }
            // Font size scales with the height factor only. For example, 40 on a 720-pixel-high
            // display gives 40 × 0.667 ≈ 26.7.
            actionVo.setFontSize(cellH * fontSize);

            actionVo.setPositionIcon(appPageElementVo.getPositionIcon());
            actionVo.setPositionWord(appPageElementVo.getPositionWord());
            actionVo.setDownloadUrl(appPageElementVo.getHref());
            actionVo.setCatId(appPageElementVo.getId());
            actionVo.setDescription(appPageElementVo.getDescription());
            actionVo.setGuideImg(appPageElementVo.getGuideImg());
            actionVo.setEmptyImg(appPageElementVo.getBlankImg());
            actionVo.setShopId(appPageElementVo.getShopsId());
            actionVo.setAppCode(mAppCode);

            //add for Questionnaire
            actionVo.setQuestionnaireType(appPageElementVo.getQuestionType());
            actionVo.setColumnCode(appPageElementVo.getColumnCode());

            //添加消息展示新内容
            actionVo.setMessageType(appPageElementVo.getMsgType());
            actionVo.setMessageSubType(appPageElementVo.getMsgSubType());

            actionVo.setPackageName(appPageElementVo.getPakegeName());
            actionVo.setClassName(appPageElementVo.getClassName());

            // The adapter receives whatever MappingInterpreter returns for each item, not the raw
            // actionVo.
            actionVos.add(MappingInterpreter.getInstance().interpreter(actionVo));
        }
        autoAdapter = new AutoAdapter(mContext, mTabPosition);
        autoAdapter.setData(actionVos);
        autoAdapter.notifyDataSetChanged();
    }

    /**
     * According to the resolution of different devices of the new coordinate calculation.
     */
    private void changePx(){
        // getMetrics fills in the display's pixel size. A non-Activity context fails at the cast
        // on the next line with a ClassCastException.
        DisplayMetrics metric = new DisplayMetrics();
        ((Activity) mContext).getWindowManager().getDefaultDisplay().getMetrics(metric);

        int widthPixels = metric.widthPixels;
        int heightPixels = metric.heightPixels;
        // dw and dh are floats, so this is float division. A 1920-wide display gives exactly 1.0,
        // and 1366 gives about 0.711.
        cellW = widthPixels/dw;
        cellH = heightPixels/dh;
        LogUtils.i(TAG,"widthPix: "+widthPixels+",heightPix: "+heightPixels+",cellW: "+cellW+",cellH: "+cellH);
    }

    /**
     * 刷新未读消息接口
     */
    public void refreshUnread() {
        // An empty page has no autoAdapter, so there is nothing to refresh.
        if (autoAdapter != null) {
            // Rebinds every item so that views showing unread message counts redraw with current
            // values.
            autoAdapter.notifyDataSetChanged();
        }
    }
}
