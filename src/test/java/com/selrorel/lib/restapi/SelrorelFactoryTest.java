package com.selrorel.lib.restapi;

import com.selrorel.lib.restapi.vo.core.DataPageValue;
import com.selrorel.lib.restapi.vo.core.ReturnValue;
import com.selrorel.lib.restapi.vo.gateway.CartVo;
import com.selrorel.lib.restapi.vo.gateway.GoodsVo;

import com.midelia.base.utils.SharedPreferencesUtils;
import com.midelia.lib.base.utils.ApplicationUtils;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import standin.StandIn;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/**
 * A read and a write through SelrorelFactory's clients: the envelopes, paging and field names
 * come through Retrofit and Gson as the screens read them.
 */
@RunWith(RobolectricTestRunner.class)
public class SelrorelFactoryTest {

    @Before
    public void setUp() {
        // What the application's start sets up: its context and the cache behind AppCacheSettings.
        ApplicationUtils.init(RuntimeEnvironment.getApplication(), false);
        SharedPreferencesUtils.init(RuntimeEnvironment.getApplication());
        StandIn.start();
    }

    @Test
    public void aPagedReadCarriesThePageAndTheRecords() {
        DataPageValue<GoodsVo> page = SelrorelFactory.getGatewayApi().getHotSaleGoodsDetail("c1", 2, 1, "suiyue")
                .toBlocking().first();

        assertTrue(page.isSuccess());
        assertEquals(2, page.getCurrentPage());
        assertEquals(2, page.getMaxPage());
        assertEquals(2, page.getMaxCount());
        assertEquals(1, page.getDataList().size());
        assertEquals(Integer.valueOf(102), page.getDataList().get(0).getGoodsId());
    }

    @Test
    public void goodsAddedToTheCartAreReadBackAndUnknownGoodsAreRefused() {
        GatewayApi gateway = SelrorelFactory.getGatewayApi();
        assertTrue(gateway.addGoods2Cart("c1", 101, 0, "suiyue").toBlocking().first().isSuccess());
        assertTrue(gateway.addGoods2Cart("c1", 101, 0, "suiyue").toBlocking().first().isSuccess());
        ReturnValue unknown = gateway.addGoods2Cart("c1", 999, 0, "suiyue").toBlocking().first();

        assertFalse(unknown.isSuccess());
        assertEquals("商品不存在", unknown.getDesc());
        DataPageValue<CartVo> cart = gateway.listCartGoods("c1", 1, 10, "suiyue").toBlocking().first();
        assertEquals(1, cart.getMaxCount());
        assertEquals("有机大米5kg", cart.getDataList().get(0).getGoodsName());
        assertEquals(Integer.valueOf(2), cart.getDataList().get(0).getGoodsNumber());
    }
}
