/*
 * Shows each camera in CameraService.DeviceList as a focusable tile, four to a page, on 2x2
 * GridLayout pages inside a ViewFlipper, and supports paging with the D-pad or buttons.
 * onCreateView first builds the pages through updateGLayout and then calls initView, which wires
 * the paging buttons using the page count that was just computed. The same rebuild runs whenever
 * the "REFRESH_CAMERA_DEVICES" event arrives, because the fragment stays registered on EventBus
 * from onAttach to onDetach. A tile's tag is its device index, and a page's tag is its page index.
 * Clicks, long clicks, key handling and the paging buttons all derive their targets from these
 * tags.
 */
package com.selrorel.camera.fragment;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentTransaction;
import android.support.v4.content.ContextCompat;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.GridLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.SimpleAdapter;
import android.widget.TextView;
import android.widget.ViewFlipper;

import com.velderel.commen.CameraService;
import com.velderel.commen.DeviceInfo;
import com.sylavex.helper.TVActivityHelper2;
import com.selrorel.camera.MainActivity;
import com.selrorel.camera.NewPollingVideoActivity;
import com.selrorel.camera.R;
import com.selrorel.camera.VideoPlaybackActivity;
import com.selrorel.camera.fragment.weight.VideoDialog;
import com.midelia.lib.base.mvp.AbstractBaseFragment;
import com.midelia.lib.base.utils.LogUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

import rx.Subscription;

public class MainFragment extends AbstractBaseFragment
{
    /**
     * Number of pages. It is static, so every instance shares it. It is set by updateGLayout and
     * viewFlipperInit, and read by the key listener, the paging methods and initView.
     */
    private static int gridLayoutNum = 0;
    /**
     * One GridLayout per page. The tile for device i lives in childLayout[i / numsPerPage], and
     * this array is also the flipper's child order.
     */
    private GridLayout[] childLayout;
    /**
     * Matches the 2x2 grid configured in viewFlipperInit.
     */
    private final int numsPerPage = 4;
    private ViewFlipper viewFlipper;
    public ImageButton group_up;
    public ImageButton group_next;
    public Button history_button;
    public TextView note;
    private static final String TAG = "monitorFramgent";
    private Subscription mSubscribe;
    /**
     * Default tile background. It is decoded in onCreateView before any tile is built and recycled
     * in onDetach.
     */
    private Bitmap bt;
    private int mStartVideoIndex;
    private Bundle bundle = null ;
    /** 缓存Bitmap */
    private List<Bitmap> list = new ArrayList<Bitmap>();

    private View view;
    /**
     * Device index of the last clicked tile. onResume uses it to put focus back on that tile.
     */
    private Integer curView = null;

    public MainFragment(){

    }
    /**
     * @param from 为"1"时隐藏顶部和底部栏
     */
    public static MainFragment newInstance(String from) {
        // The "from" argument is read back in initView.
        MainFragment mainFragment = new MainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("from",from);
        mainFragment.setArguments(bundle);
        return mainFragment ;
    }

    @Override
    public void onAttach(Context activity) {
        super.onAttach(activity);
        // Registration here lets updateGLayout receive refresh events for as long as the fragment
        // is attached.
        EventBus.getDefault().register(this);
    }
    @Override
    public void onDetach() {
        // The default bitmap is recycled after the fragment leaves its activity. Tiles built later
        // would need a fresh decode, which onCreateView does.
        super.onDetach();
        EventBus.getDefault().unregister(this);
        /** 回收默认背景Bitmap */
        bt.recycle();
        for (Bitmap bitmap : list) {
            if (bitmap!=null && !bitmap.isRecycled()){
            }
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
         // Order matters here. bt must be decoded before updateGLayout builds tiles, and initView
         // runs last, so updateGLayout skips the button update while group_up is still null.
         view = inflater.inflate(R.layout.main_fragment, container, false);
        viewFlipper = (ViewFlipper) view.findViewById(R.id.viewFlipper);
        bt = BitmapFactory.decodeResource(getResources(), R.drawable.image1);
        updateGLayout("");
        EventBus.getDefault().post("", "DEVICES_CHANGED ");
        initView();
        return view;
    }

    private void viewFlipperInit(int size){
        // Ceiling division gives the page count. For example, 5 devices give (5+3)/4 = 2 pages,
        // and 4 devices give 1 page.
        gridLayoutNum = (size + numsPerPage -1)/numsPerPage;
        childLayout = new GridLayout[gridLayoutNum];
        for (int i = 0; i < gridLayoutNum; i++) {
            childLayout[i] = new GridLayout(getActivity());
            childLayout[i].setFocusable(false);
            childLayout[i].setOrientation(GridLayout.HORIZONTAL);
            childLayout[i].setColumnCount(2);
            childLayout[i].setRowCount(2);
            // The page tag is the page index that showNextPage and showPreviousPage read to decide
            // which buttons to show.
            childLayout[i].setTag(i);
            viewFlipper.addView(childLayout[i], ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        }
        // Gives the first page focus after layout; the listener stays attached until the flipper
        // has at least one child. A pager builds this page beside the shown one too (hint false):
        // then the focus stays where it is.
        viewFlipper.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @SuppressWarnings("deprecation")
            @Override
            public void onGlobalLayout() {
                if (!getUserVisibleHint()) {
                    viewFlipper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    return;
                }
                viewFlipper.requestFocus();
                if (viewFlipper.getChildCount() > 0) {
                    View view = viewFlipper.getChildAt(0);
                    view.requestFocus();
                    viewFlipper.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                }
            }
        });
    }

    /**
     * Edits one page in place instead of rebuilding. For "add", the last child of the page holding
     * index is removed before the tile for index is appended. For "remove", slot index%4 is
     * removed and focus moves to index. For example, index 6 means page 1, slot 2. childLayout
     * must already cover that page, and DeviceList must already contain index for "add".
     */
    public void UIUpdate(String tag ,int index){
                if (tag.equals("add")) {
                    childLayout[index/numsPerPage].removeViewAt(childLayout[index / numsPerPage].getChildCount() - 1);
                    addCameraToLayout(index);
                }
                if (tag.equals("remove")){
                    childLayout[index/numsPerPage].removeViewAt(index%numsPerPage);
                    cameraRequestFocus(index);
                }
    }

    @Subscriber(tag = "REFRESH_CAMERA_DEVICES")
    public synchronized void updateGLayout(String s) {
        LogUtils.d(TAG, "视频监控界面刷新, size:" + CameraService.DeviceList.size());
        int size = CameraService.DeviceList.size();
        viewFlipper.removeAllViews();
        // With no devices only the empty layout is shown, gridLayoutNum becomes 0 and childLayout
        // keeps its previous value.
        if (size == 0){
            gridLayoutNum = 0;
            View emptylayout = LayoutInflater.from(getContext()).inflate(R.layout.empty_layout, viewFlipper ,false);
            viewFlipper.addView(emptylayout);
        } else {
            // Tiles are added in device order. With two columns filled horizontally, device i
            // lands on page i/4, in row (i%4)/2 and column i%2.
            viewFlipperInit(size);
            for (int i = 0; i < size;i++) {
                addCameraToLayout(i);
            }
        }
        // The flipper is back on page 0, so the paging buttons follow the new page count.
        if (group_up != null && group_next != null) {
            group_up.setVisibility(View.INVISIBLE);
            group_next.setVisibility(gridLayoutNum < 2 ? View.INVISIBLE : View.VISIBLE);
        }
    }

    private void addCameraToLayout(int i){
        // The page is passed only for layout params; the tile is attached at the end of this
        // method. The tag i is what the click, long-click and key listeners read.
        final View viewitem = LayoutInflater.from(getContext()).inflate(R.layout.main_fragment_item_v2, childLayout[i / numsPerPage], false);
        viewitem.setTag(i);
        viewitem.setFocusable(true);

        ImageView mImageViewBG = (ImageView) viewitem.findViewById(R.id.item_imageView_bg);
        // The default bitmap is set first, and a device snapshot replaces it when one exists.
        mImageViewBG.setImageBitmap(bt);
        if(CameraService.DeviceList.get(i).Snapshot != null){
            list.add(CameraService.DeviceList.get(i).Snapshot);
                mImageViewBG.setImageBitmap(CameraService.DeviceList.get(i).Snapshot);
        }
        final TextView mTextView = (TextView) viewitem.findViewById(R.id.item_textView);
        mTextView.setText(CameraService.DeviceList.get(i).NickName);
        final ImageView mImageView = (ImageView) viewitem.findViewById(R.id.item_imageView);
        mImageView.setBackgroundResource(R.drawable.camera1_1);
        // Unfocused tiles show the icon at alpha 150 out of 255.
        mImageView.getBackground().setAlpha(150);

        viewitem.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    mImageView.setBackgroundResource(R.drawable.camera1_2);
                    // mutate() gives this tile's drawable its own state, so the alpha change does
                    // not reach other drawables loaded from the same resource.
                    mImageView.getBackground().mutate().setAlpha(255);
                    // A focused tile gets an opaque white label background. Unfocused tiles use
                    // 0x99 alpha.
                    mTextView.setBackgroundColor(0xffffffff);
                } else {
                    mImageView.setBackgroundResource(R.drawable.camera1_1);
                    mImageView.getBackground().mutate().setAlpha(150);
                    mTextView.setBackgroundColor(0x99ffffff);
                }
            }
        });

        viewitem.setOnClickListener(CameraBtnOnClickListener);
        viewitem.setOnLongClickListener(cameraBtnOnLongClickListener);
        viewitem.setOnKeyListener(monKeyListener);
        childLayout[i / numsPerPage].addView(viewitem);

    }
    private View.OnClickListener CameraBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View arg0) {
            int i = (Integer) arg0.getTag();
            curView = i;
            // Posts the device index on "gotoLiveView" for whichever subscriber opens the live
            // view.
            EventBus.getDefault().post(i, "gotoLiveView");
        }};

    private View.OnClickListener addDeviceBtnOnClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            int index = CameraService.DeviceList.size();
        }};

    private View.OnLongClickListener cameraBtnOnLongClickListener = new View.OnLongClickListener() {
        @Override
        public boolean onLongClick(View arg0) {
            // Stores the selection in MainActivity statics before posting "initContextMenu", so
            // the menu can read which device was pressed.
            MainActivity.selectedIndex = (Integer) arg0.getTag();
            MainActivity.selectedDevice = CameraService.DeviceList.get((Integer) arg0.getTag());
            EventBus.getDefault().post("", "initContextMenu");
            // Returning true consumes the long press, so no click follows it.
            return true;
        }
    };
    /**
     * Replaces the container content with the given fragment and adds the transaction to the back
     * stack, so Back returns here.
     */
    private void changeToNewFragment(Fragment paramFragment)
    {
        FragmentManager localFragmentManager = getFragmentManager();
        FragmentTransaction localFragmentTransaction = localFragmentManager.beginTransaction();
        localFragmentTransaction.setCustomAnimations(R.anim.left_in, R.anim.left_out);
        localFragmentTransaction.replace(R.id.container, paramFragment);
        localFragmentTransaction.addToBackStack(null);
        localFragmentTransaction.commit();
    }
    View.OnKeyListener monKeyListener = new View.OnKeyListener() {
        @Override
        public boolean onKey(View v, int keyCode, KeyEvent event) {
            if (v.getTag() == null)
                return false;
            int ViewTag = (Integer) v.getTag();
            // Page of the focused tile. For example, tag 5 is on page 1.
            int Pagenum = (ViewTag / numsPerPage);
            if (event.getAction() == KeyEvent.ACTION_DOWN) {
                // An even tag is in the left column, because each page starts at a multiple of 4.
                // For example, Left on tag 4 shows page 0 and focuses device 0.
                if (keyCode == KeyEvent.KEYCODE_DPAD_LEFT &&  ViewTag % 2 == 0  &&  Pagenum != 0) {
                    showPreviousPage();
                    cameraRequestFocus((Pagenum - 1)*numsPerPage);
                } else if (keyCode == KeyEvent.KEYCODE_DPAD_RIGHT && ViewTag % 2 == 1  && Pagenum != (gridLayoutNum - 1)) {
                    showNextPage();
                    cameraRequestFocus((Pagenum + 1)*numsPerPage);
                }
            }
            // Every path returns false, so the key still takes its normal route. The focus request
            // posted by cameraRequestFocus runs afterwards.
            return false;
        }
    };
    public void cameraRequestFocus(final int i){
        // The request is posted with a 10 ms delay so it runs after the current key and
        // page-switch handling. The null check covers a slot the page does not have, such as on a
        // partly filled last page. For example, i = 4 targets child 0 of page 1.
        childLayout[i / numsPerPage].postDelayed(new Runnable() {
            @Override
            public void run() {
                View child = childLayout[i / numsPerPage].getChildAt(i % numsPerPage);
                if (child != null) {
                    child.requestFocus();
                }
            }
        }, 10);
    }

    public Bundle getBundle() {
        return bundle;
    }

    public void setBundle(Bundle bundle) {
        this.bundle = bundle;
    }

    void initView(){
        // A "from" of "1" makes the container transparent and hides the top and bottom bars. Any
        // other value, including null, shows both bars.
        String from = getArguments().getString("from");
        View ll_container = view.findViewById(R.id.ll_container);
        View rlTop = view.findViewById(R.id.rl_top);
        View rlBottom = view.findViewById(R.id.rl_bottom);
        if ("1".equals(from)){
            ll_container.setBackgroundColor(ContextCompat.getColor(getActivity(), R.color.transparent));
            rlTop.setVisibility(View.GONE);
            rlBottom.setVisibility(View.GONE);
        }else {
            rlTop.setVisibility(View.VISIBLE);
            rlBottom.setVisibility(View.VISIBLE);
        }


        group_up = (ImageButton) view.findViewById(R.id.grog_up);
        group_next = (ImageButton) view.findViewById(R.id.grog_next);
        history_button = (Button) view.findViewById(R.id.history_Buttom);
        note = (TextView)view.findViewById(R.id.note);
        note.setVisibility(View.VISIBLE);
        Button pollingVideo = (Button) view.findViewById(R.id.polling_video);
        Button btnVideoPlayback = (Button) view.findViewById(R.id.btn_video_playback);
        // These two buttons stay hidden, though their click listeners below are still attached.
        pollingVideo.setVisibility(View.GONE);
        btnVideoPlayback.setVisibility(View.GONE);
        history_button.setVisibility(View.INVISIBLE);

        // gridLayoutNum was just set by updateGLayout. The flipper starts on page 0, so "up" is
        // hidden in both cases.
        if(gridLayoutNum < 2)
        {
            group_up.setVisibility(View.INVISIBLE);
            group_next.setVisibility(View.INVISIBLE);
        }
        else
        {
            group_up.setVisibility(View.INVISIBLE);
            group_next.setVisibility(View.VISIBLE);
        }

            group_up.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showPreviousPage();
                }});

            group_next.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    showNextPage();
                }});

        pollingVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getActivity(),NewPollingVideoActivity.class);
                startActivity(intent);
            }
        });

        btnVideoPlayback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showPlaybackVideoDialog();
            }
        });
    }

    private void showPlaybackVideoDialog() {
        ArrayList<DeviceInfo> cameraDevices = new ArrayList<>();
        // data and cameraDevices are filled in the same order, so a dialog position indexes the
        // matching device.
        ArrayList<HashMap<String, String>> data = getCameraInfo(cameraDevices);
        // A single camera skips the dialog only when the build flavor contains "release". An empty
        // list falls through to an empty dialog.
        if (data.size() == 1 && TVActivityHelper2.FLAVOR.contains("release")) {
            //只有一个摄像头，直接启动点播播放
            startPlaybackActivity(cameraDevices.get(0));
        } else {
            VideoDialog dialog = new VideoDialog(getContext());
            dialog.setTitle("选择回放的摄像头");
            SimpleAdapter adapter = new SimpleAdapter(getActivity(), data, R.layout.video_dialog_item, new String[]{"ItemText"}, new int[]{R.id.text});
            dialog.setAdapter(adapter);
            dialog.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                @Override
                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                    startPlaybackActivity(cameraDevices.get(position));
                }
            });
            dialog.show();
        }
    }

    private void startPlaybackActivity(DeviceInfo deviceInfo) {
        Context context = getContext();
        VideoPlaybackActivity.startVideoPlayWithData(context, deviceInfo.UID, deviceInfo.serviceId);
    }

    /**
     * cameraDevices is an out-parameter, filled alongside the nickname rows for the "ItemText"
     * column.
     */
    private ArrayList<HashMap<String, String>> getCameraInfo(ArrayList<DeviceInfo> cameraDevices) {
        ArrayList<HashMap<String, String>> data = new ArrayList<>();
        for(DeviceInfo d : CameraService.DeviceList){
            HashMap<String, String> item = new HashMap<>();
            item.put("ItemText", d.NickName);
            data.add(item);
            cameraDevices.add(d);
        }
        return data;
    }

    void showPreviousPage()
    {
        // Leaving page 1 lands on page 0, so "up" is hidden. Going back always leaves a later
        // page, so "next" is shown.
        if((Integer) viewFlipper.getCurrentView().getTag() == 1){
            group_up.setVisibility(View.INVISIBLE);
        }
        group_next.setVisibility(View.VISIBLE);
        viewFlipper.showPrevious();
    }

    void showNextPage()
    {
        int tag  = (Integer) viewFlipper.getCurrentView().getTag();
        // Leaving page gridLayoutNum-2 lands on the last page. For example, with 3 pages, leaving
        // page 1 hides "next".
        if(tag == gridLayoutNum - 2 ){
            group_next.setVisibility(View.INVISIBLE);
        }
        group_up.setVisibility(View.VISIBLE);
        viewFlipper.showNext();
    }

    @Override
    public void lazyLoad() {

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restores focus to the tile opened before the fragment was paused.
        if (curView != null){
            cameraRequestFocus(curView);
        }
    }
}
