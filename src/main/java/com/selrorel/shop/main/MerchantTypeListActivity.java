/*
 * Screen reached through its ARouter path that shows a merchant list fragment under a title, with
 * a background taken from the launching ActionVo. setContentView registers with the EventBus,
 * builds the presenter from the intent's "extra_key_data" extra, and sets the background and the
 * title. It then adds the presenter's fragment, unless the fragment manager already holds one
 * tagged with the same class name, as it can after the activity is recreated. A USER_CHANGE event
 * reloads the list from its first page, and onDestroy unregisters from the EventBus.
 */
package com.selrorel.shop.main;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.support.v4.app.Fragment;
import android.support.v7.graphics.Palette;
import android.text.TextUtils;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sylavex.mybean.MyTvBoxUserVo;
import com.sylavex.tv.BaseActivity;
import com.sylavex.utils.image.IImageHandlerCallback;
import com.sylavex.utils.image.ImageLoader;
import com.selrorel.shop.R;
import com.selrorel.shop.main.contracts.MerchantTypeListActivityContract;
import com.selrorel.shop.main.contracts.MerchantTypeListActivityPresenter;
import com.midelia.base.widget.list.AbstractLoadMoreListFragment;
import com.midelia.componentbase.vo.ActionVo;
import com.midelia.lib.base.utils.LogUtils;

import org.simple.eventbus.EventBus;
import org.simple.eventbus.Subscriber;

@Route(path = "/module_shop/activity/merchant_type_list")
public class MerchantTypeListActivity extends BaseActivity implements MerchantTypeListActivityContract.View {

    private RelativeLayout mRlRoot;//此activity的根布局
    private TextView mTvTitle;//此activity的标题
    private AbstractLoadMoreListFragment mFragment;//显示商家列表的fragment，先传过来，再显示到fl_container中
    private MerchantTypeListActivityContract.Presenter mPresenter;

    @Override
    public void setContentView() {

        // Registration happens here and onDestroy undoes it, so USER_CHANGE events are received
        // between those two points.
        EventBus.getDefault().register(this);
        setContentView(R.layout.module_shop_activity_merchant_type_list);

        mRlRoot = (RelativeLayout) findViewById(R.id.rl_root);
        mTvTitle = (TextView) findViewById(R.id.tv_title);
        //创建并获取presenter
        createPresenter();

        //设置此Activity背景图片
        setBgImg();

        //设置标题
        mTvTitle.setText(mPresenter.getTitle());

        //显示商家列表
        mFragment = mPresenter.getFragment();
        // The fragment's class name also serves as its tag, which lets the lookup below find a
        // fragment the manager has restored.
        String fragmentName = mFragment.getClass().getName();
        Fragment fragmentByTag = getSupportFragmentManager().findFragmentByTag(fragmentName);
        if (fragmentByTag == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fl_container, mFragment, fragmentName).commit();
        } else if (fragmentByTag instanceof AbstractLoadMoreListFragment) {
            mFragment = (AbstractLoadMoreListFragment) fragmentByTag;
        }
    }

    /**
     * 用户变化的时候执行，重新加载商家列表
     *
     * @param tvBoxUserVo
     */
    @Subscriber(tag = "USER_CHANGE")
    public void otherLogin(MyTvBoxUserVo tvBoxUserVo) {
        // Reloads the list from its first page for the new user.
        mFragment.loadFirstData(true);
    }


    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    @Override
    public void setBgImg() {
        Intent intent = getIntent();
        // The intent must carry an ActionVo under "extra_key_data", because getBackgroundImg is
        // called on it without a null check.
        ActionVo actionVo = intent.getParcelableExtra("extra_key_data");
        String imgUrl = actionVo.getBackgroundImg();
        LogUtils.e("imgUrl==" + imgUrl);
        // A null or empty URL falls back to the bg_main drawable.
        if (TextUtils.isEmpty(imgUrl)) {
            mRlRoot.setBackgroundResource(R.drawable.bg_main);
        } else {
            //使用背景图片的主色调作为此Activity的背景色
            ImageLoader.build().loadUrl(mRlRoot.getContext(), Uri.parse(imgUrl), false, new IImageHandlerCallback() {
                @Override
                public void onResourceReady(Drawable resource) {
                    // The cast requires the loader to deliver a BitmapDrawable.
                    Bitmap bitmap = ((BitmapDrawable) resource).getBitmap();
                    // generate with a listener works asynchronously and calls onGenerated when
                    // colour extraction finishes.
                    Palette.from(bitmap).generate(new Palette.PaletteAsyncListener() {
                        @Override
                        public void onGenerated(Palette palette) {
                            if (palette != null) {
                                // The vibrant swatch's RGB colours the root layout and, when the
                                // fragment is a MerchantTypeListFragment, the fragment too; with
                                // no vibrant swatch bg_main is used, and a null palette changes
                                // nothing.
                                Palette.Swatch swatch = palette.getVibrantSwatch();
                                LogUtils.e("swatch==" + swatch);
                                if (swatch != null) {
                                    mRlRoot.setBackgroundColor(swatch.getRgb());
                                    if (mFragment instanceof MerchantTypeListFragment) {
                                        ((MerchantTypeListFragment) mFragment).setBgColor(swatch.getRgb());
                                    }
                                } else {
                                    mRlRoot.setBackgroundResource(R.drawable.bg_main);
                                }
                            }
                        }
                    });
                }
            });
        }
    }

    @Override
    public MerchantTypeListActivityContract.Presenter createPresenter() {
        // Created lazily on the first call; later calls return the same presenter.
        if (mPresenter == null) {
            Intent intent = getIntent();
            ActionVo currentActionVo = intent.getParcelableExtra("extra_key_data");
            mPresenter = new MerchantTypeListActivityPresenter(this, currentActionVo);
        }
        return mPresenter;
    }

}
