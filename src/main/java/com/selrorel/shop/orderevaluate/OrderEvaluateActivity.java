/*
 * Lets the user rate an order with a star view and a grid of preset tag buttons, then submits the
 * rating. Toggled tag texts are collected in content. On submit, the code checks that a star count
 * and at least one tag are chosen, then fetches the order detail again to learn its goods ids. One
 * save request is sent per goods id with the same joined text and rank, after which the activity
 * finishes. onKeyDown steers D-pad focus around the title view and turns Back inside the star
 * view's content into a focus move.
 */
package com.selrorel.shop.orderevaluate;

import android.content.Context;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.AppCacheSettings;
import com.selrorel.lib.restapi.vo.core.DataValue;
import com.selrorel.lib.restapi.vo.gateway.CommentVo;
import com.selrorel.lib.restapi.vo.gateway.OrderGoodsVo;
import com.selrorel.lib.restapi.vo.gateway.OrderVo;
import com.selrorel.shop.R;
import com.selrorel.shop.databinding.ActivityOrderEvaluateBinding;
import com.selrorel.shop.databinding.ItemOrderEvaluateBinding;
import com.selrorel.shop.orderevaluate.view.EvaluateStarView;
import com.selrorel.shop.provider.IOrderProvider;
import com.selrorel.shop.provider.impl.OrderProviderImpl;
import com.selrorel.shop.provider.ro.OrderDetailRo;
import com.selrorel.shop.provider.ro.SaveCommentRo;
import com.midelia.lib.base.utils.LogUtils;
import com.midelia.lib.base.utils.ToastUtil;

import java.util.ArrayList;
import java.util.List;

import org.simple.eventbus.EventBus;

import rx.Subscriber;

public class OrderEvaluateActivity extends BaseActivity {
    private ActivityOrderEvaluateBinding binding;
    private String TAG = "OrderEvaluateActivity";

    private IOrderProvider api = new OrderProviderImpl();
    /**
     * Narrowed from the long extra in onCreate, and widened back to Long for the detail request in
     * uploadEvaluate.
     */
    private Integer orderId;
    private ArrayList<Integer> goodsIds;
    private String oemCode;
    /**
     * Texts of the tag buttons currently toggled on, in the order they were selected. This list
     * and the star count are what checkEvaluateRule tests.
     */
    private List<String> content = new ArrayList<>();

    /**
     * Sets both the number of tag buttons and their labels.
     */
    private String[] evaluateTip = new String[]{"干净明亮", "动作爽快", "态度极棒", "服务专业", "一尘不染", "有始有终", "和蔼可亲", "诚实守信"};


    public static void enter(Context context, Long orderId, String oemCode) {
        Intent intent = new Intent(context, OrderEvaluateActivity.class);
        intent.putExtra("orderId", orderId);
        intent.putExtra("oemCode", oemCode);
        context.startActivity(intent);
    }

    @Override
    public void setContentView() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_order_evaluate);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A missing extra gives 0. intValue keeps only the low 32 bits, so an id above
        // Integer.MAX_VALUE comes out as a different number.
        orderId = Long.valueOf(getIntent().getLongExtra("orderId", 0)).intValue();
        oemCode = getIntent().getStringExtra("oemCode");
        // binding must already exist from setContentView, since each of these calls reaches into
        // it.
        changeFocus();
        initFocus();
        initClick();
        initEvaluateStarViewClickListener();
        initRecyclerView();
    }

    /**
     * Only logs the title's declared and searched focus neighbours whenever it gains focus; it
     * changes no focus itself.
     */
    private void changeFocus() {
        binding.tvTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    LogUtils.d(TAG, "downId = " + v.getNextFocusDownId() + " upId = " + v.getNextFocusUpId());
                    View view = v.focusSearch(View.FOCUS_DOWN);
                    int downId = view == null ? View.NO_ID : view.getId();
                    View viewUp = v.focusSearch(View.FOCUS_UP);
                    int upId = viewUp == null ? View.NO_ID : viewUp.getId();
                    LogUtils.d(TAG, "FdownId = " + downId + " FupId = " + upId);
                }
            }
        });
    }

    private void initClick() {
        binding.btnSubmit.setOnClickListener(onBtnClick);
    }

    private void initEvaluateStarViewClickListener() {
        binding.es.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                binding.es.setStarFocus();
            }
        });
    }

    private void initFocus() {
        binding.es.requestFocus();
    }

    private void initRecyclerView() {
        binding.rvEvaluateTip.setAdapter(new RecyclerView.Adapter() {

            @Override
            public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
                View view = LayoutInflater.from(OrderEvaluateActivity.this).inflate(R.layout.item_order_evaluate, parent, false);
                return new tipViewHolder(view);
            }

            @Override
            public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
                tipViewHolder viewHolder = (tipViewHolder) holder;
                viewHolder.itemBinding.btn.setText(evaluateTip[position]);
                viewHolder.itemBinding.btn.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The activated state doubles as the selected flag, so each click flips it
                        // and adds or removes the button's text. remove deletes one equal string,
                        // and the fixed labels are all distinct, so it drops exactly that tag.
                        if (v.isActivated()) {
                            v.setActivated(false);
                            content.remove(((tipViewHolder) holder).itemBinding.btn.getText().toString());
                        } else {
                            v.setActivated(true);
                            content.add(((tipViewHolder) holder).itemBinding.btn.getText().toString());
                        }
                    }
                });
            }

            @Override
            public int getItemCount() {
                return evaluateTip.length;
            }


        });
        // Four columns, so the eight tags lay out as two rows of four.
        binding.rvEvaluateTip.setLayoutManager(new GridLayoutManager(this, 4));
    }

    class tipViewHolder extends RecyclerView.ViewHolder {
        private ItemOrderEvaluateBinding itemBinding;

        public tipViewHolder(View itemView) {
            super(itemView);
            itemBinding = DataBindingUtil.bind(itemView);
        }
    }

    /**
     * Keeps D-pad focus off the title. If Down would land on the title, focus is requested on the
     * star view instead. If Up would land on it, focus is requested on whatever lies above the
     * title. Back from inside ll_content moves focus within the enclosing EvaluateStarView.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        View curentView = null;
        switch (keyCode) {
            case KeyEvent.KEYCODE_DPAD_DOWN:
                curentView = getCurrentFocus();
                View view = curentView.focusSearch(View.FOCUS_DOWN);
                View curentViewtv = binding.tvTitle;
                View viewtv = curentViewtv.focusSearch(View.FOCUS_DOWN);

                /**
                 * 如果当前焦点向下找到的是标题，焦点跳回评论：binding.es.requestFocus();
                 */
                if (view != null && view.getId() == R.id.tv_title) {

                    binding.es.requestFocus();
                }

                break;
            case KeyEvent.KEYCODE_DPAD_UP:
                curentView = getCurrentFocus();
                View viewUp = curentView.focusSearch(View.FOCUS_UP);

                if (viewUp != null && viewUp.getId() == R.id.tv_title) {

                    View aboveTitle = binding.tvTitle.focusSearch(View.FOCUS_UP);
                    if (aboveTitle != null) {
                        aboveTitle.requestFocus();
                    }


                }

                break;
            case KeyEvent.KEYCODE_BACK:
                // A focused view whose parent is ll_content sits inside the star view's content,
                // and that parent's own parent is cast to EvaluateStarView.
                View backView = (View) getCurrentFocus().getParent();
                if (backView.getId() == R.id.ll_content) {
                    View backViewParent = (View) backView.getParent();
                    ((EvaluateStarView) backViewParent).setContentFocus();
                    // Returning true consumes Back here, so the activity is not closed while focus
                    // is inside that content.
                    return true;
                }
                break;
        }
        // Every other case, including Down and Up after any refocus, still goes through the
        // default handling.
        return super.onKeyDown(keyCode, event);
    }

    public View.OnClickListener onBtnClick = new View.OnClickListener() {

        @Override
        public void onClick(View v) {
            boolean flag = checkEvaluateRule();
            if (!flag) {
                ToastUtil.show("请评论后再提交！");
                return;
            }
            uploadEvaluate();
        }


    };

    /**
     * Requires both a star count above zero and at least one selected tag; if either is missing,
     * the click shows a toast and stops.
     */
    private boolean checkEvaluateRule() {
        if (binding.es.getSelecNum() > 0 && content.size() > 0) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * The order detail is fetched again to get the goods ids, and the comments are sent from its
     * result. The loading indicator shown here is hidden by the detail call's error or completion
     * callback.
     */
    private void uploadEvaluate() {

        OrderDetailRo orderDetailRo = new OrderDetailRo();
        orderDetailRo.setOemCode(oemCode);
        orderDetailRo.setOrderId(Long.valueOf(orderId));
        Boolean is = false;
        showLoading();
        api.orderDetail(orderDetailRo).subscribe(orderVoDataValue -> {
                    afterGetOrderDetail(orderVoDataValue);
                },
                e -> {
                    LogUtils.d(TAG, "getGoodsId_throwable:" + e.toString());
                    cancelLoading();
                    ToastUtil.show("提交失败，请重试！");
                }, this::cancelLoading);


    }

    private void afterGetOrderDetail(DataValue<OrderVo> orderVoDataValue) {
        List<OrderGoodsVo> orderGoodsVoList = orderVoDataValue.getData().getGoodsList();
        List<Integer> goodsids = new ArrayList<>();
        for (OrderGoodsVo item : orderGoodsVoList) {
            goodsids.add(item.getGoodsId());
        }

        // Without a cached user, no comment is sent and only a log line is written, so the screen
        // stays open.
        MyTvBoxUserVo myTvBoxUserVo = AppCacheSettings.getUser();
        if (myTvBoxUserVo == null) {
            LogUtils.i(TAG, "SaveComment: 没有用户信息");
            return;
        }

        String custGlobalId = myTvBoxUserVo.getCustGlobalId();
        String name = myTvBoxUserVo.getName();
        String contentString = "";

        // Joins the tags with commas and ends with a full stop; for example, the two tags 干净明亮 and
        // 态度极棒 become 干净明亮,态度极棒。
        for (int i = 0; i < content.size(); i++) {

            if (i == content.size() - 1) {
                contentString += content.get(i) + "。";
            } else {
                contentString += content.get(i) + ",";
            }

        }
        //按商品逐个提交评论
        for (int i = 0; i < goodsids.size(); i++) {
            SaveCommentRo saveCommentRo = new SaveCommentRo();
            saveCommentRo.setCommentType(0);
            saveCommentRo.setTitle("");
            saveCommentRo.setIdValue(goodsids.get(i));//商品id
            saveCommentRo.setUserName(name);
            saveCommentRo.setContent(contentString);
            saveCommentRo.setCommentRank(binding.es.getSelecNum());//评论等级
            saveCommentRo.setParentId(0);
            saveCommentRo.setCommentTag("");
            saveCommentRo.setOrderId(orderId);
            saveCommentRo.setCustGlobalId(custGlobalId);
            saveCommentRo.setOemCode(oemCode);
            // onCompleted of every save call hides loading again. onError only logs, so a failed
            // comment gives the user no message.
            api.saveComment(saveCommentRo).subscribe(new Subscriber<DataValue<CommentVo>>() {
                @Override
                public void onCompleted() {
                    cancelLoading();
                }

                @Override
                public void onError(Throwable e) {

                    LogUtils.i(TAG, "saveComment_onError: 失败" + e.toString());

                }

                @Override
                public void onNext(DataValue<CommentVo> o) {

                    // Only a response flagged successful posts the refresh events, once per saved
                    // goods item, with "0" as the REFRESH_ORDER payload.
                    if (o.isSuccess()) {
                        LogUtils.i(TAG, "saveComment_onNext: 成功");
                        EventBus.getDefault().post("0","REFRESH_ORDER");
                        EventBus.getDefault().post("", "UPDATE_ORDER");


                    }

                }
            });

        }
        // finish runs right after the requests are issued, without waiting for their results.
        finish();

    }
}
