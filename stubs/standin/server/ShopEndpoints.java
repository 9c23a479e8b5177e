package standin.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.List;

import static standin.server.StandInServer.data;
import static standin.server.StandInServer.fail;
import static standin.server.StandInServer.list;
import static standin.server.StandInServer.ok;
import static standin.server.StandInServer.page;
import static standin.server.Store.str;

/**
 * Stand-in endpoints of the o2o gateway (/o2o/tvbox): goods, suppliers, collections, the cart,
 * orders and comments. Collections: goods, supplier, supplierCategory, streetCategory,
 * goodsCollect, suppliersCollect, goodsHistory, cart, order, consigneeAddr, comment. An order's
 * {@code state} is pending, toBeShipped, shipped, notEvaluated, done or canceled.
 */
public class ShopEndpoints {

    public static void register(StandInServer s) {
        Store st = s.store;

        s.get("/o2o/tvbox/goods/getGoodsDetail", r -> {
            JsonObject g = st.first("goods", "goodsId", r.p("goodsId"));
            if (g == null || r.p("goodsId").isEmpty()) {
                return fail("商品不存在");
            }
            if (!r.p("custGlobalId").isEmpty()) {
                st.remove("goodsHistory", "custGlobalId", r.p("custGlobalId"), "goodsId", r.p("goodsId"));
                JsonObject h = StandInServer.record(r, "custGlobalId", "goodsId");
                h.addProperty("recId", st.newId());
                h.addProperty("addTime", String.valueOf(System.currentTimeMillis()));
                st.insert("goodsHistory", h);
            }
            JsonObject out = g.deepCopy();
            JsonObject c = st.first("goodsCollect", "custGlobalId", r.p("custGlobalId"), "goodsId", r.p("goodsId"));
            out.add("recId", c == null || r.p("custGlobalId").isEmpty() ? JsonNull.INSTANCE : c.get("recId"));
            return data(out);
        });
        s.pageRoute("GET", "/o2o/tvbox/goods/getGoodsDetailByCatIdAndSupplierId", "goods", "supplierId", "catId", "oemCode");
        s.get("/o2o/tvbox/goods/getHotSaleGoodsDetail", r -> page(r, st.where("goods", "isHot", "1", "oemCode", r.p("oemCode"))));
        s.get("/o2o/tvbox/goods/getPrimeGoodsDetail", r -> page(r, st.where("goods", "isBest", "1", "oemCode", r.p("oemCode"))));
        s.get("/o2o/tvbox/goods/getEnjoyGoodsDetail", r -> page(r, st.where("goods", "isNew", "1", "oemCode", r.p("oemCode"))));
        s.get("/o2o/tvbox/goods/getEnjoyGoodsDetailByCustGlobalId", r -> page(r, st.where("goods", "isNew", "1", "oemCode", r.p("oemCode"))));
        s.get("/o2o/tvbox/goods/getGoodsCollectBycustGlobalId", r -> page(r, joined(st, "goodsCollect", "goods", "goodsId", r.p("custGlobalId"))));
        s.get("/o2o/tvbox/goods/getGoodsDetailHistoryByUserID", r -> {
            List<JsonObject> seen = joined(st, "goodsHistory", "goods", "goodsId", r.p("custGlobalId"));
            java.util.Collections.reverse(seen);
            return page(r, seen);
        });
        s.post("/o2o/tvbox/goods/createGoodsCollect", r -> {
            if (st.first("goods", "goodsId", r.p("goodsId")) == null || r.p("custGlobalId").isEmpty()) {
                return fail("商品不存在");
            }
            JsonObject c = st.first("goodsCollect", "custGlobalId", r.p("custGlobalId"), "goodsId", r.p("goodsId"));
            if (c == null) {
                c = StandInServer.record(r, "custGlobalId", "goodsId", "oemCode");
                c.addProperty("recId", st.newId());
                c.addProperty("addTime", String.valueOf(System.currentTimeMillis()));
                st.insert("goodsCollect", c);
            }
            return data(c);
        });
        s.post("/o2o/tvbox/goods/deleteGoodsCollect", r ->
                !r.p("recId").isEmpty() && st.remove("goodsCollect", "recId", r.p("recId")) > 0 ? ok() : fail("收藏不存在"));

        s.get("/o2o/tvbox/supplier/getSupplierByID", r -> {
            JsonObject sup = st.first("supplier", "supplierId", r.p("supplierId"));
            return sup == null || r.p("supplierId").isEmpty() ? fail("商家不存在") : data(supplier(st, sup, ""));
        });
        s.listRoute("GET", "/o2o/tvbox/supplier/getSupplierCategoryListBySupplierId", "supplierCategory", "supplierId", "oemCode");
        s.listRoute("GET", "/o2o/tvbox/supplier/listAllStreetCategory", "streetCategory", "oemCode");
        s.get("/o2o/tvbox/supplier/getSupplierDetailByStreetCategory", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject sup : st.where("supplier", "strId", r.p("typeId"), "oemCode", r.p("oemCode"))) {
                out.add(supplier(st, sup, r.p("custGlobalId")));
            }
            return page(r, out);
        });
        s.get("/o2o/tvbox/supplier/getSaleGoodsDetail", r -> page(r, st.where("goods", "supplierId", r.p("supplierId"), "isOnSale", "1")));
        s.get("/o2o/tvbox/supplier/getCheckGoodsDetail", r -> page(r, st.where("goods", "supplierId", r.p("supplierId"), "supplierStatus", r.p("supplierStatus"))));
        s.get("/o2o/tvbox/supplier/getSuppliersCollectListBycustGlobalId", r -> {
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject c : st.where("suppliersCollect", "custGlobalId", r.p("custGlobalId"))) {
                JsonObject sup = st.first("supplier", "supplierId", str(c, "supplierId"));
                if (sup != null && !r.p("custGlobalId").isEmpty()) {
                    JsonObject o = supplier(st, sup, r.p("custGlobalId"));
                    o.addProperty("recId", str(c, "recId"));
                    out.add(o);
                }
            }
            return list(out);
        });
        s.post("/o2o/tvbox/supplier/createSuppliersCollect", r -> {
            if (st.first("supplier", "supplierId", r.p("supplierId")) == null || r.p("custGlobalId").isEmpty()) {
                return fail("商家不存在");
            }
            JsonObject c = st.first("suppliersCollect", "custGlobalId", r.p("custGlobalId"), "supplierId", r.p("supplierId"));
            if (c == null) {
                c = StandInServer.record(r, "custGlobalId", "supplierId", "oemCode");
                c.addProperty("recId", st.newId());
                c.addProperty("isAttention", "1");
                st.insert("suppliersCollect", c);
            }
            return data(c);
        });
        s.post("/o2o/tvbox/supplier/deleteSuppliersCollect", r ->
                !r.p("recId").isEmpty() && st.remove("suppliersCollect", "recId", r.p("recId")) > 0 ? ok() : fail("收藏不存在"));

        s.listRoute("GET", "/o2o/tvbox/user/listConsigneeAddr", "consigneeAddr", "custGlobalId");

        // The cart: one line per user and goods.
        s.post("/o2o/tvbox/order/addGoods2Cart", r -> {
            JsonObject g = st.first("goods", "goodsId", r.p("goodsId"));
            if (g == null || r.p("goodsId").isEmpty() || r.p("custGlobalId").isEmpty()) {
                return fail("商品不存在");
            }
            JsonObject line = st.first("cart", "custGlobalId", r.p("custGlobalId"), "goodsId", r.p("goodsId"));
            if (line == null) {
                line = new JsonObject();
                line.addProperty("custGlobalId", r.p("custGlobalId"));
                for (String f : new String[]{"goodsId", "goodsName", "goodsSn", "goodsThumb", "marketPrice", "supplierId",
                        "supplierName", "shopName", "oemCode", "isOnSale", "promotePrice", "isPromote", "promoteStartDate",
                        "promoteEndDate"}) {
                    line.add(f, g.get(f));
                }
                line.addProperty("goodsPrice", str(g, "shopPrice"));
                line.addProperty("goodsNumber", 0);
                st.insert("cart", line);
            }
            line.addProperty("goodsNumber", line.get("goodsNumber").getAsInt() + 1);
            return ok();
        });
        s.get("/o2o/tvbox/order/listCartGoods", r -> page(r, st.where("cart", "custGlobalId", r.p("custGlobalId"))));
        s.post("/o2o/tvbox/order/incrCartGoodsNum", r -> cartNumber(st, r.p("cartId"), 1));
        s.post("/o2o/tvbox/order/descCartGoodsNum", r -> cartNumber(st, r.p("cartId"), -1));
        s.post("/o2o/tvbox/order/deleteCartGoods", r -> {
            int n = 0;
            for (String id : r.p("cartId").split(",")) {
                n += id.isEmpty() ? 0 : st.remove("cart", "id", id);
            }
            return n > 0 ? ok() : fail("购物车商品不存在");
        });

        // Orders: one per supplier of the goods bought, pending until paid.
        s.post("/o2o/tvbox/order/createOrderList", r -> {
            JsonObject addr = st.first("consigneeAddr", "id", r.p("consigneeAddrId"));
            if (addr == null || r.p("consigneeAddrId").isEmpty()) {
                return fail("收货地址不存在");
            }
            JsonArray items;
            try {
                items = JsonParser.parseString(r.p("domainAndGoodsIdAndNum")).getAsJsonArray();
            } catch (RuntimeException e) {
                return fail("商品参数有误");
            }
            List<JsonObject> orders = new ArrayList<>();
            for (JsonElement e : items) {
                JsonObject item = e.getAsJsonObject();
                JsonObject g = st.first("goods", "goodsId", str(item, "goodsId"));
                if (g == null) {
                    return fail("商品不存在：" + str(item, "goodsId"));
                }
                int num = item.has("num") ? item.get("num").getAsInt() : 1;
                JsonObject order = null;
                for (JsonObject o : orders) {
                    if (str(o, "supplierId").equals(str(g, "supplierId"))) {
                        order = o;
                    }
                }
                if (order == null) {
                    order = new JsonObject();
                    String id = st.newId();
                    order.addProperty("orderId", id);
                    order.addProperty("orderSn", "SO" + id);
                    order.addProperty("custGlobalId", r.p("custGlobalId"));
                    order.addProperty("supplierId", str(g, "supplierId"));
                    order.addProperty("supplierName", str(g, "supplierName"));
                    order.addProperty("shopName", str(g, "shopName"));
                    order.addProperty("oemCode", r.p("oemCode"));
                    order.addProperty("consignee", str(addr, "consignee"));
                    order.addProperty("mobile", str(addr, "mobile"));
                    order.addProperty("address", str(addr, "address"));
                    order.addProperty("payId", r.p("payId"));
                    order.addProperty("addTime", String.valueOf(System.currentTimeMillis()));
                    // Times in seconds; those not reached yet are 0, as the gateway's order table keeps them.
                    order.addProperty("confirmTime", System.currentTimeMillis() / 1000);
                    order.addProperty("payTime", 0L);
                    order.addProperty("shippingTime", 0L);
                    order.addProperty("goodsAmount", 0.0);
                    order.add("goodsList", new JsonArray());
                    setState(order, "pending");
                    orders.add(order);
                }
                JsonObject og = new JsonObject();
                og.addProperty("orderId", str(order, "orderId"));
                for (String f : new String[]{"goodsId", "goodsName", "goodsSn", "goodsThumb", "marketPrice"}) {
                    og.add(f, g.get(f));
                }
                og.addProperty("goodsPrice", str(g, "shopPrice"));
                og.addProperty("goodsNumber", num);
                order.getAsJsonArray("goodsList").add(og);
                double amount = order.get("goodsAmount").getAsDouble() + num * parse(str(g, "shopPrice"));
                order.addProperty("goodsAmount", amount);
                order.addProperty("orderAmount", amount);
                order.addProperty("orderThumb", str(g, "goodsThumb"));
                if ("1".equals(r.p("isCart"))) {
                    st.remove("cart", "custGlobalId", r.p("custGlobalId"), "goodsId", str(g, "goodsId"));
                }
            }
            for (JsonObject o : orders) {
                st.insert("order", o);
            }
            JsonObject result = new JsonObject();
            result.add("orderList", Store.array(orders));
            result.addProperty("desc", orders.size() + "个订单");
            return data(result);
        });
        s.get("/o2o/tvbox/order/listAllOrder", r -> page(r, st.where("order", "custGlobalId", r.p("custGlobalId"))));
        s.get("/o2o/tvbox/order/listPendingOrder", r -> page(r, st.where("order", "custGlobalId", r.p("custGlobalId"), "state", "pending")));
        s.get("/o2o/tvbox/order/listToBeShippOrder", r -> page(r, st.where("order", "custGlobalId", r.p("custGlobalId"), "state", "toBeShipped")));
        s.get("/o2o/tvbox/order/listShippedOrder", r -> page(r, st.where("order", "custGlobalId", r.p("custGlobalId"), "state", "shipped")));
        s.get("/o2o/tvbox/order/listNotEvaluatedOrder", r -> page(r, st.where("order", "custGlobalId", r.p("custGlobalId"), "state", "notEvaluated")));
        s.get("/o2o/tvbox/order/orderDetail", r -> {
            JsonObject o = st.first("order", "orderId", r.p("orderId"));
            return o == null || r.p("orderId").isEmpty() ? fail("订单不存在") : data(o);
        });
        s.get("/o2o/tvbox/order/statOrderCount", r -> {
            JsonObject c = new JsonObject();
            String u = r.p("custGlobalId");
            c.addProperty("pendingNum", u.isEmpty() ? 0 : st.where("order", "custGlobalId", u, "state", "pending").size());
            c.addProperty("toBeShippedNum", u.isEmpty() ? 0 : st.where("order", "custGlobalId", u, "state", "toBeShipped").size());
            c.addProperty("shippedNum", u.isEmpty() ? 0 : st.where("order", "custGlobalId", u, "state", "shipped").size());
            c.addProperty("notEvaluatedNum", u.isEmpty() ? 0 : st.where("order", "custGlobalId", u, "state", "notEvaluated").size());
            c.addProperty("refundNum", 0);
            c.addProperty("oemCode", r.p("oemCode"));
            return data(c);
        });
        s.post("/o2o/tvbox/order/cancelUnpaidOrder", r -> move(st, r.p("orderId"), "pending", "canceled"));
        s.post("/o2o/tvbox/order/cancelConfirmingOrder", r -> move(st, r.p("orderId"), "toBeShipped", "canceled"));
        s.post("/o2o/tvbox/order/confirmReceipt", r -> move(st, r.p("orderId"), "shipped", "notEvaluated"));
        // A comment on an order's goods ends the order's wait for one.
        s.post("/o2o/tvbox/comment/saveCommentVo", r -> {
            if (r.p("content").isEmpty()) {
                return fail("评论内容不能为空");
            }
            JsonObject c = StandInServer.record(r);
            c.addProperty("commentId", st.newId());
            c.addProperty("addTime", String.valueOf(System.currentTimeMillis()));
            st.insert("comment", c);
            JsonObject o = st.first("order", "orderId", r.p("orderId"));
            if (o != null && !r.p("orderId").isEmpty() && "notEvaluated".equals(str(o, "state"))) {
                setState(o, "done");
            }
            return data(c);
        });
    }

    /** Payment moves an order from pending to toBeShipped; only a test's own call does this. */
    public static void paid(Store st, String orderId) {
        JsonObject o = st.first("order", "orderId", orderId);
        if (o != null && !orderId.isEmpty() && "pending".equals(str(o, "state"))) {
            setState(o, "toBeShipped");
        }
    }

    private static JsonObject move(Store st, String orderId, String from, String to) {
        JsonObject o = st.first("order", "orderId", orderId);
        if (o == null || orderId.isEmpty()) {
            return fail("订单不存在");
        }
        if (!from.equals(str(o, "state"))) {
            return fail("订单状态不允许此操作");
        }
        setState(o, to);
        return ok();
    }

    private static void setState(JsonObject o, String state) {
        o.addProperty("state", state);
        o.addProperty("orderStatus", "canceled".equals(state) ? "2" : "pending".equals(state) ? "0" : "1");
        o.addProperty("payStatus", "pending".equals(state) || "canceled".equals(state) ? "0" : "2");
        o.addProperty("shippingStatus", "shipped".equals(state) ? "1"
                : "notEvaluated".equals(state) || "done".equals(state) ? "2" : "0");
    }

    private static JsonObject cartNumber(Store st, String cartId, int delta) {
        JsonObject line = st.first("cart", "id", cartId);
        if (line == null || cartId.isEmpty()) {
            return fail("购物车商品不存在");
        }
        int n = line.get("goodsNumber").getAsInt() + delta;
        if (n < 1) {
            return fail("商品数量不能少于1");
        }
        line.addProperty("goodsNumber", n);
        JsonObject out = new JsonObject();
        out.addProperty("id", cartId);
        out.addProperty("goodsNumber", n);
        out.add("oemCode", line.get("oemCode"));
        return data(out);
    }

    /** The goods that a user's records (collections, history) point at, with the record's recId. */
    private static List<JsonObject> joined(Store st, String collection, String target, String key, String custGlobalId) {
        List<JsonObject> out = new ArrayList<>();
        if (custGlobalId.isEmpty()) {
            return out;
        }
        for (JsonObject c : st.where(collection, "custGlobalId", custGlobalId)) {
            JsonObject g = st.first(target, key, str(c, key));
            if (g != null) {
                JsonObject o = g.deepCopy();
                o.addProperty("recId", str(c, "recId"));
                out.add(o);
            }
        }
        return out;
    }

    private static JsonObject supplier(Store st, JsonObject sup, String custGlobalId) {
        JsonObject o = sup.deepCopy();
        String id = str(sup, "supplierId");
        o.addProperty("goodsNum", st.where("goods", "supplierId", id).size());
        o.addProperty("collectionNum", st.where("suppliersCollect", "supplierId", id).size());
        JsonObject c = custGlobalId.isEmpty() ? null : st.first("suppliersCollect", "supplierId", id, "custGlobalId", custGlobalId);
        o.add("recId", c == null ? JsonNull.INSTANCE : c.get("recId"));
        return o;
    }

    private static double parse(String s) {
        try {
            return Double.parseDouble(s);
        } catch (NumberFormatException e) {
            return 0;
        }
    }
}
