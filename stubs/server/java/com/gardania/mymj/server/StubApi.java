/*
 * Stand-in for the mymj app's server: the answers to the Api calls (part of StubServer, which
 * says at its top what it stands in for). A route table from "METHOD path" to a handler that
 * reads and changes the in-memory store (the seed's JSON tree).
 */
package com.gardania.mymj.server;

import com.gardania.mymj.server.StubServer.Refused;
import com.gardania.mymj.server.StubServer.Req;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

class StubApi {

    interface Handler {
        JsonElement handle(Req q);
    }

    private static final String[] STATUS = {"已关闭", "待收款", "待发货", "已发货", "已收货"};
    private static final long TRANSFER_TIME = 5L * 24 * 60 * 60 * 1000;

    final Map<String, String> smsCodes = new HashMap<>();
    /** the uploaded images, by the path handed out for them */
    final Map<String, byte[]> uploads = new HashMap<>();
    private final Map<String, Handler> routes = new HashMap<>();
    private final Map<String, JsonObject> skus = new HashMap<>();
    private final JsonObject db;
    private final String base;
    private final Random random = new Random();
    private int seq = 1000;

    StubApi(JsonObject seed, String base) {
        this.db = seed;
        this.base = base;
        resolveDates(db);
        for (JsonElement spu : list("spus")) {
            for (JsonElement sku : obj(spu).getAsJsonArray("skus")) {
                obj(sku).addProperty("spuId", s(obj(spu), "spuId"));
                skus.put(s(obj(sku), "skuId"), obj(sku));
            }
        }
        for (JsonObject o : rows("orders")) {
            if (!o.has("totalMoney")) o.addProperty("totalMoney", goods(o.getAsJsonArray("products")) + l(o, "freight"));
        }
        cartRoutes();
        userRoutes();
        addressRoutes();
        shopRoutes();
        orderRoutes();
        momentRoutes();
        feedbackRoutes();
        moneyRoutes();
        messageRoutes();
    }

    JsonElement handle(Req q) {
        Handler h = routes.get(q.method + " " + q.path);
        int slash = q.path.lastIndexOf('/');
        if (h == null && slash > 0) { // a path parameter: address/del/{addressId}
            h = routes.get(q.method + " " + q.path.substring(0, slash) + "/{}");
            q.params.put("{}", q.path.substring(slash + 1));
        }
        if (h == null) throw new Refused(404, "接口不存在：" + q.path);
        JsonElement data = h.handle(q);
        return data == null ? JsonNull.INSTANCE : absolute(data.deepCopy());
    }

    private void get(String path, Handler h) {
        routes.put("GET " + path, h);
    }

    private void post(String path, Handler h) {
        routes.put("POST " + path, h);
    }

    // ---- cart ----

    private void cartRoutes() {
        get("cart/list", q -> {
            JsonArray items = cartItems(me(q), null);
            JsonArray carts = new JsonArray();
            if (items.size() > 0) carts.add(group(items));
            return carts;
        });
        get("cart/getAccountList", q -> {
            JsonObject me = me(q);
            List<String> ids = ids(q.need("skuIds"));
            JsonArray items = cartItems(me, ids);
            if (items.size() != ids.size()) throw new Refused(11, "购物车中没有这些商品");
            JsonArray groups = new JsonArray();
            groups.add(group(items));
            return groups;
        });
        get("cart/getCartQuantity", q -> {
            long n = 0;
            for (JsonObject c : where("carts", "memberId", id(me(q)))) n += l(c, "quantity");
            JsonObject r = new JsonObject();
            r.addProperty("quantity", n);
            return r;
        });
        post("cart/operateCart", q -> {
            JsonObject line = cartLine(me(q), q.need("skuId"), false);
            int n = q.intParam("quantity", 0);
            if (n <= 0) throw new Refused(12, "数量至少为1");
            checkStock(sku(s(line, "skuId")), n);
            line.addProperty("quantity", n);
            q.msg("修改成功");
            return null;
        });
        post("cart/operateCartAdd", q -> {
            JsonObject line = cartLine(me(q), q.need("skuId"), true);
            int n = q.intParam("quantity", 0);
            if (n <= 0) throw new Refused(12, "数量至少为1");
            checkStock(sku(s(line, "skuId")), n + i(line, "quantity"));
            line.addProperty("quantity", n + i(line, "quantity"));
            q.msg("加入购物车成功");
            return null;
        });
        post("cart/removeSkuId", q -> {
            JsonObject me = me(q);
            for (String skuId : ids(q.need("skuIds"))) remove("carts", cartLine(me, skuId, false));
            q.msg("删除成功");
            return null;
        });
    }

    private JsonArray cartItems(JsonObject me, List<String> only) {
        JsonArray items = new JsonArray();
        for (JsonObject c : where("carts", "memberId", id(me))) {
            if (only != null && !only.contains(s(c, "skuId"))) continue;
            JsonObject item = skuView(sku(s(c, "skuId")), me);
            item.addProperty("quantity", i(c, "quantity"));
            items.add(item);
        }
        return items;
    }

    private JsonObject cartLine(JsonObject me, String skuId, boolean create) {
        sku(skuId);
        for (JsonObject c : where("carts", "memberId", id(me))) {
            if (skuId.equals(s(c, "skuId"))) return c;
        }
        if (!create) throw new Refused(11, "购物车中没有该商品");
        JsonObject c = new JsonObject();
        c.addProperty("memberId", id(me));
        c.addProperty("skuId", skuId);
        c.addProperty("quantity", 0);
        list("carts").add(c);
        return c;
    }

    private static JsonObject group(JsonArray items) {
        JsonObject g = new JsonObject();
        g.add("skuProductList", items);
        return g;
    }

    // ---- login, user, team ----

    private void userRoutes() {
        post("login", q -> {
            JsonObject u = find("users", "phone", q.need("username"));
            if (u == null || !s(u, "password").equalsIgnoreCase(q.need("password"))) {
                throw new Refused(1, "用户名或密码错误");
            }
            q.loginId = id(u);
            q.msg("登录成功");
            return userView(u);
        });
        post("logout", q -> {
            q.logout = true;
            q.msg("退出成功");
            return null;
        });
        get("user/getUserInfo", q -> userView(me(q)));
        get("user/getUpMember", q -> {
            JsonObject up = find("users", "memberId", s(me(q), "parentId"));
            if (up == null) throw new Refused(21, "您是顶级账号，没有上级");
            return userView(up);
        });
        get("code/getMemberCert", q -> {
            JsonObject me = me(q);
            if (i(me, "authStatus") != 2) throw new Refused(22, "您还未通过实名认证");
            return userView(me);
        });
        get("auth/get", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("authStatus", i(me(q), "authStatus"));
            r.add("checkRemark", me(q).get("checkRemark"));
            return r;
        });
        post("auth/add", q -> {
            JsonObject me = me(q);
            for (Map.Entry<String, JsonElement> f : body(q).entrySet()) q.params.put(f.getKey(), f.getValue().getAsString());
            String realName = q.need("realName"), idCard = q.need("idCard");
            checkSms(q.need("phone"), q.need("checkNumber"));
            me.addProperty("realName", realName);
            me.addProperty("idCard", idCard);
            me.addProperty("authStatus", 1);
            me.add("checkRemark", JsonNull.INSTANCE);
            q.msg("提交成功，请等待审核");
            return null;
        });
        get("captcha/getMemberAuthMsg", q -> {
            String phone = q.need("phone");
            checkSign(q, "signSecret");
            if (!phone.equals(s(me(q), "phone"))) throw new Refused(20, "请使用本人绑定的手机号");
            return sendSms(q, phone);
        });
        get("captcha/getMemberAuthMsgByReservedPhone", q -> {
            me(q);
            return sendSms(q, q.need("phone"));
        });
        get("captcha/getMemberInfoChangeMsg", q -> {
            String phone = q.need("phone");
            checkSign(q, "resetSecret");
            if (find("users", "phone", phone) == null) throw new Refused(23, "该手机号未注册");
            return sendSms(q, phone);
        });
        get("captcha/getUpdatePhoneMsg", q -> {
            me(q);
            String phone = q.need("phone");
            checkSign(q, "signSecret");
            if (find("users", "phone", phone) != null) throw new Refused(24, "该手机号已被绑定");
            return sendSms(q, phone);
        });
        post("user/putPassword", q -> {
            JsonObject u = find("users", "phone", q.need("phone"));
            if (u == null) throw new Refused(23, "该手机号未注册");
            checkSms(q.need("phone"), q.need("checkNumber"));
            u.addProperty("password", q.need("newPass"));
            q.msg("密码重置成功");
            return null;
        });
        post("user/changeUserPassword", q -> {
            JsonObject me = me(q);
            if (!s(me, "password").equalsIgnoreCase(q.need("password"))) throw new Refused(25, "原密码错误");
            me.addProperty("password", q.need("newPass"));
            q.msg("密码修改成功，请重新登录");
            return null;
        });
        post("user/changBindPhone", q -> {
            JsonObject me = me(q);
            String phone = q.need("phone");
            if (!s(me, "password").equalsIgnoreCase(q.need("password"))) throw new Refused(26, "密码错误");
            checkSms(phone, q.need("checkNumber"));
            if (find("users", "phone", phone) != null) throw new Refused(24, "该手机号已被绑定");
            me.addProperty("phone", phone);
            q.msg("手机号修改成功");
            return null;
        });
        post("user/changeNickName", q -> setField(q, "nickName"));
        post("user/changeWechat", q -> setField(q, "wechat"));
        post("user/changeQq", q -> setField(q, "qq"));
        post("user/changeHead", q -> setField(q, "headImage"));
        post("user/saveShareCode", q -> {
            JsonObject code = new JsonObject();
            code.addProperty("memberId", id(me(q)));
            code.addProperty("inviteMemberId", q.param("inviteMemberId"));
            code.addProperty("shareCode", q.longParam("shareCode"));
            code.addProperty("createDate", now(0));
            list("shareCodes").add(code);
            q.msg("保存成功");
            return null;
        });
        get("user/getInvitationMemberJoin", q -> {
            JsonObject me = me(q);
            String month = q.need("month");
            if (!month.matches("\\d{6}")) throw new Refused(27, "月份格式错误");
            int count = 0;
            for (JsonObject u : where("users", "inviterId", id(me))) {
                if (s(u, "joinDate").startsWith(month.substring(0, 4) + "-" + month.substring(4))) count++;
            }
            JsonArray prices = new JsonArray();
            for (JsonObject t : rows("memberTypes")) {
                if (i(t, "memberType") < i(me, "memberType") && i(t, "memberType") > 0) prices.add(t);
            }
            JsonObject r = new JsonObject();
            r.addProperty("month", month);
            r.addProperty("invitationQuantity", count);
            r.add("memberJoinPrices", prices);
            return r;
        });
        get("user/getChildUsers", q -> team(q, "parentId"));
        get("user/getInviteUsers", q -> team(q, "inviterId"));
    }

    private JsonElement team(Req q, String link) {
        String key = q.param("params");
        List<JsonElement> users = new ArrayList<>();
        for (JsonObject u : where("users", link, id(me(q)))) {
            if (key == null || key.isEmpty() || s(u, "phone").contains(key) || s(u, "nickName").contains(key)) {
                users.add(userView(u));
            }
        }
        JsonObject page = page(q, users);
        JsonObject extra = new JsonObject();
        extra.addProperty("count", users.size());
        page.add("extra", extra);
        return page;
    }

    private JsonElement setField(Req q, String field) {
        me(q).addProperty(field, q.need(field));
        q.msg("修改成功");
        return null;
    }

    private void checkSign(Req q, String secret) {
        String expected = md5(s(db.getAsJsonObject("config"), secret) + q.need("phone"));
        if (!expected.equalsIgnoreCase(q.need("token"))) throw new Refused(28, "签名错误");
    }

    private JsonElement sendSms(Req q, String phone) {
        smsCodes.put(phone, String.format(Locale.US, "%06d", random.nextInt(1000000)));
        q.msg("验证码已发送");
        return null;
    }

    private void checkSms(String phone, String code) {
        if (!code.equals(smsCodes.get(phone))) throw new Refused(29, "验证码错误");
        smsCodes.remove(phone);
    }

    private JsonObject userView(JsonObject u) {
        JsonObject v = u.deepCopy();
        v.remove("password");
        JsonObject type = find("memberTypes", "memberType", s(u, "memberType"));
        v.add("memberTypeStr", type.get("memberTypeStr"));
        v.add("joinPrice", type.get("joinPrice"));
        v.add("iconUrl", type.get("iconUrl"));
        long total = 0, month = 0;
        for (JsonObject o : where("orders", "buyerId", id(u))) {
            if (!paid(o)) continue;
            total += l(o, "totalMoney");
            if (s(o, "payDate").startsWith(now(0).substring(0, 7))) month += l(o, "totalMoney");
        }
        v.addProperty("totalBuyMoney", total);
        v.addProperty("monthTotalBuyMoney", month);
        return v;
    }

    // ---- addresses ----

    private void addressRoutes() {
        get("address/list", q -> page(q, new ArrayList<JsonElement>(where("addresses", "memberId", id(me(q))))));
        get("address/getdefault", q -> {
            List<JsonObject> mine = where("addresses", "memberId", id(me(q)));
            for (JsonObject a : mine) if (i(a, "isDefault") == 1) return a;
            return mine.isEmpty() ? null : mine.get(0);
        });
        post("address/add", q -> {
            JsonObject a = new JsonObject();
            a.addProperty("addressId", "a" + (++seq));
            a.addProperty("memberId", id(me(q)));
            fillAddress(q, a);
            list("addresses").add(a);
            q.msg("添加成功");
            return null;
        });
        post("address/edit", q -> {
            fillAddress(q, address(q, q.need("addressId")));
            q.msg("修改成功");
            return null;
        });
        routes.put("DELETE address/del/{}", q -> {
            JsonObject a = address(q, q.param("{}"));
            remove("addresses", a);
            List<JsonObject> mine = where("addresses", "memberId", id(me(q)));
            if (i(a, "isDefault") == 1 && !mine.isEmpty()) mine.get(0).addProperty("isDefault", 1);
            q.msg("删除成功");
            return null;
        });
        get("address/province", q -> list("provinces"));
        get("address/city", q -> StubServer.array(where("cities", "provinceId", q.need("provinceId"))));
        get("address/district", q -> StubServer.array(where("districts", "cityId", q.need("cityId"))));
    }

    private JsonObject address(Req q, String addressId) {
        JsonObject a = find("addresses", "addressId", addressId);
        if (a == null || !id(me(q)).equals(s(a, "memberId"))) throw new Refused(31, "地址不存在");
        return a;
    }

    private void fillAddress(Req q, JsonObject a) {
        for (String f : new String[]{"contact", "phone", "detail"}) a.addProperty(f, q.need(f));
        JsonObject p = need("provinces", "provinceId", q.need("provinceId"), "省份");
        JsonObject c = need("cities", "cityId", q.need("cityId"), "城市");
        JsonObject d = need("districts", "areaId", q.need("districtId"), "区县");
        if (!s(c, "provinceId").equals(s(p, "provinceId")) || !s(d, "cityId").equals(s(c, "cityId"))) {
            throw new Refused(32, "省市区不匹配");
        }
        a.addProperty("provinceId", s(p, "provinceId"));
        a.addProperty("provinceName", s(p, "province"));
        a.addProperty("cityId", s(c, "cityId"));
        a.addProperty("cityName", s(c, "city"));
        a.addProperty("districtId", s(d, "areaId"));
        a.addProperty("districtName", s(d, "area"));
        List<JsonObject> mine = where("addresses", "memberId", s(a, "memberId"));
        boolean isDefault = q.intParam("isDefault", 0) == 1 || mine.isEmpty() || mine.size() == 1 && mine.get(0) == a;
        if (isDefault) for (JsonObject other : mine) other.addProperty("isDefault", 0);
        a.addProperty("isDefault", isDefault ? 1 : 0);
    }

    // ---- home, categories, products ----

    private void shopRoutes() {
        get("splashScreen/getSplashScreen", q -> db.get("splash"));
        get("popupWindows/get", q -> db.get("mainAd"));
        get("pageConfig/getIndexConfig", q -> {
            JsonArray elements = new JsonArray();
            for (JsonObject e : rows("home")) {
                JsonObject v = e.deepCopy();
                JsonArray products = new JsonArray();
                for (JsonElement id : v.remove("skuIds").getAsJsonArray()) products.add(skuView(sku(id.getAsString()), viewer(q)));
                v.add("products", products);
                elements.add(v);
            }
            return elements;
        });
        get("category/getCategoryList", q -> page(q, new ArrayList<JsonElement>(rows("categories"))));
        get("product/getSkuListByCategory", q -> {
            String categoryId = need("categories", "categoryId", q.need("categoryId"), "分类").get("categoryId").getAsString();
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject spu : where("spus", "categoryId", categoryId)) {
                for (JsonElement sku : spu.getAsJsonArray("skus")) found.add(skuView(obj(sku), viewer(q)));
            }
            return page(q, found);
        });
        get("product/searchSkuList", q -> {
            String key = q.need("skuName");
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject sku : skus.values()) {
                JsonObject v = skuView(sku, viewer(q));
                if (s(v, "skuName").contains(key) || s(v, "productName").contains(key)) found.add(v);
            }
            Collections.sort(found, (a, b) -> s(obj(a), "skuId").compareTo(s(obj(b), "skuId")));
            return page(q, found);
        });
        get("product/skuDetail", q -> skuView(sku(q.need("skuId")), viewer(q)));
        get("product/spuDetail", q -> {
            JsonObject spu = need("spus", "spuId", q.need("spuId"), "商品");
            JsonObject v = new JsonObject();
            for (String f : new String[]{"sellBegin", "sellEnd", "content", "images", "properties", "tags"}) v.add(f, spu.get(f));
            JsonArray list = new JsonArray();
            for (JsonElement sku : spu.getAsJsonArray("skus")) {
                JsonObject s = new JsonObject();
                s.add("skuId", obj(sku).get("skuId"));
                s.add("propertyValueIds", obj(sku).get("propertyValueIds"));
                list.add(s);
            }
            v.add("skus", list);
            return v;
        });
        get("product/antifake", q -> {
            String code = q.need("fwcode");
            JsonObject row = find("antiFakes", "code", code);
            JsonObject r = new JsonObject();
            r.addProperty("code", code);
            if (row == null) {
                r.addProperty("count", 0);
                return r;
            }
            row.addProperty("count", i(row, "count") + 1);
            JsonObject sku = sku(s(row, "skuId"));
            r.addProperty("product", s(sku, "skuName"));
            r.add("company", db.getAsJsonObject("config").get("company"));
            r.addProperty("image", Base64.getEncoder().encodeToString(StubServer.BLANK_PNG));
            r.addProperty("count", i(row, "count"));
            return r;
        });
        post("upload/uploadImage", q -> {
            me(q);
            byte[] file = q.files.get("file");
            if (file == null) throw new Refused(400, "缺少参数：file");
            JsonObject r = new JsonObject();
            r.addProperty("imgUrl", "img/upload/" + (++seq) + ".png");
            uploads.put(s(r, "imgUrl"), file);
            return r;
        });
    }

    private JsonObject sku(String skuId) {
        JsonObject sku = skus.get(skuId);
        if (sku == null) throw new Refused(41, "商品不存在");
        return sku;
    }

    private static void checkStock(JsonObject sku, long n) {
        if (n > i(sku, "stock")) throw new Refused(42, "库存不足：" + s(sku, "skuName") + " 仅剩" + i(sku, "stock") + "件");
    }

    /** A sku as the app's CartItem, with the member price of the viewer's level. */
    private JsonObject skuView(JsonObject sku, JsonObject viewer) {
        JsonObject spu = find("spus", "spuId", s(sku, "spuId"));
        JsonObject v = sku.deepCopy();
        v.remove("propertyValueIds");
        v.add("productName", spu.get("productName"));
        v.add("tags", spu.get("tags"));
        memberPrice(v, viewer, l(sku, "retailPrice"), 1);
        return v;
    }

    private void memberPrice(JsonObject v, JsonObject buyer, long price, long quantity) {
        JsonObject type = buyer == null ? null : find("memberTypes", "memberType", s(buyer, "memberType"));
        boolean show = type != null && i(type, "discount") < 100;
        v.addProperty("showMemberTypePriceStatus", show ? 1 : 0);
        v.addProperty("showMemberTypeStr", show ? s(type, "memberTypeStr") + "价" : null);
        v.addProperty("showMemberTypeTotalPrice", show ? price * i(type, "discount") / 100 * quantity : 0);
    }

    // ---- orders ----

    private void orderRoutes() {
        get("buyer/order/getOrderStatusCount", q -> badge(q, "buyerId"));
        get("seller/order/getOrderStatusCount", q -> badge(q, "sellerId"));
        get("buyer/order/getOrderList", q -> orders(q, "buyerId"));
        get("buyer/order/getAllOrderList", q -> orders(q, "buyerId"));
        get("seller/order/getOrderList", q -> orders(q, "sellerId"));
        get("seller/order/getAllOrderList", q -> orders(q, "sellerId"));
        get("buyer/order/getOrderByOrderCode", q -> {
            // the seller's ship screen (ShipActivity) reads its order through this call too
            JsonObject o = find("orders", "orderCode", q.need("orderCode"));
            String me = id(me(q));
            if (o == null || !(me.equals(s(o, "buyerId")) || me.equals(s(o, "sellerId")))) throw new Refused(59, "订单不存在");
            return orderView(o, me, true);
        });
        get("seller/order/getOrderByOrderCode", q -> orderView(order(q, "sellerId"), id(me(q)), true));
        post("buyer/order/cancel", q -> {
            close(order(q, "buyerId", 1));
            q.msg("订单已关闭");
            return null;
        });
        post("seller/order/cancel", q -> {
            JsonObject o = order(q, "sellerId", 1);
            close(o);
            o.addProperty("sellerRemark", q.param("sellerRemark"));
            q.msg("订单已关闭");
            return null;
        });
        post("seller/order/receivedMoney", q -> {
            JsonObject o = order(q, "sellerId", 1);
            o.addProperty("orderStatus", 2);
            o.addProperty("payDate", now(0));
            o.addProperty("sellerRemark", q.param("sellerRemark"));
            q.msg("已确认收款");
            return null;
        });
        post("buyer/order/received", q -> {
            JsonObject o = order(q, "buyerId", 3);
            o.addProperty("orderStatus", 4);
            o.addProperty("buyerRemark", q.param("buyerRemark"));
            q.msg("已确认收货");
            return null;
        });
        post("seller/order/transferOrder", q -> {
            JsonObject o = order(q, "sellerId", 2);
            JsonObject me = me(q);
            if (i(o, "transferStatus") == 1) throw new Refused(51, "订单已转采购");
            if (find("users", "memberId", s(me, "parentId")) == null) throw new Refused(52, "顶级账号不能转采购");
            if (date(s(o, "payDate")) + TRANSFER_TIME < System.currentTimeMillis()) throw new Refused(53, "已超过转采购时间");
            JsonArray lines = new JsonArray();
            for (JsonElement p : o.getAsJsonArray("products")) {
                if (i(sku(s(obj(p), "skuId")), "transferStatus") != 2) lines.add(p.deepCopy());
            }
            JsonObject up = newOrder(me, s(me, "parentId"), lines, o, 0, "转采购：" + s(o, "orderCode"));
            up.addProperty("createDate", now(0));
            o.addProperty("transferStatus", 1);
            q.msg(i(o, "transferType") == 1 ? "部分商品需要您自己发货，其余商品已转采购" : "转采购成功");
            return null;
        });
        post("seller/order/shipOrder", q -> {
            JsonObject body = body(q);
            q.params.put("orderCode", s(body, "orderCode"));
            JsonObject o = order(q, "sellerId", 2);
            JsonArray express = body.has("expressLists") && body.get("expressLists").isJsonArray()
                    ? body.getAsJsonArray("expressLists") : new JsonArray();
            if (express.size() == 0) throw new Refused(54, "请填写物流信息");
            for (JsonElement e : express) {
                if (s(obj(e), "expressName").isEmpty() || s(obj(e), "expressCode").isEmpty()) {
                    throw new Refused(55, "物流公司和运单号不能为空");
                }
            }
            o.add("expressLists", express);
            o.addProperty("orderStatus", 3);
            o.add("sellerRemark", body.get("remark"));
            q.msg("发货成功");
            return null;
        });
        post("buyer/order/beforeAddCheckAndGetPresent", q -> {
            JsonArray lines = bodyArray(q);
            JsonArray found = new JsonArray();
            for (JsonObject a : rows("activities")) {
                if (!triggered(a, lines)) continue;
                JsonObject r = new JsonObject();
                JsonObject bean = new JsonObject();
                bean.add("title", a.get("title"));
                r.add("orderActiveBean", bean);
                JsonArray products = new JsonArray();
                for (JsonElement p : a.getAsJsonArray("presents")) products.add(present(a, obj(p)));
                r.add("products", products);
                found.add(r);
            }
            return found;
        });
        post("buyer/order/add", q -> {
            JsonObject me = me(q);
            JsonObject body = body(q);
            JsonObject address = address(q, s(body, "addressId"));
            JsonArray lines = new JsonArray();
            JsonArray wanted = new JsonArray();
            for (JsonElement p : body.getAsJsonArray("products")) {
                JsonObject sku = sku(s(obj(p), "skuId"));
                int n = i(obj(p), "quantity");
                if (n <= 0) throw new Refused(12, "数量至少为1");
                checkStock(sku, n);
                JsonObject line = new JsonObject();
                line.addProperty("skuId", s(sku, "skuId"));
                line.addProperty("quantity", n);
                line.addProperty("retailPrice", l(sku, "retailPrice"));
                lines.add(line);
                wanted.add(line);
            }
            if (lines.size() == 0) throw new Refused(56, "请选择商品");
            if (!s(body, "activeId").isEmpty()) {
                JsonObject a = need("activities", "activeId", s(body, "activeId"), "活动");
                JsonObject chosen = null;
                for (JsonElement p : a.getAsJsonArray("presents")) {
                    if (s(obj(p), "skuId").equals(s(body, "skuId"))) chosen = obj(p);
                }
                if (chosen == null || !triggered(a, wanted)) throw new Refused(57, "不能选择该赠品");
                JsonObject line = new JsonObject();
                line.addProperty("skuId", s(chosen, "skuId"));
                line.addProperty("quantity", i(chosen, "quantity"));
                line.addProperty("retailPrice", 0);
                line.addProperty("present", true);
                lines.add(line);
            }
            if (find("users", "memberId", s(me, "parentId")) == null) throw new Refused(58, "顶级账号没有上级，不能下单");
            JsonObject o = newOrder(me, s(me, "parentId"), lines, address, freight(wanted), s(body, "remark"));
            for (JsonElement p : lines) {
                JsonObject sku = sku(s(obj(p), "skuId"));
                sku.addProperty("stock", i(sku, "stock") - i(obj(p), "quantity"));
                for (JsonObject c : where("carts", "memberId", id(me))) {
                    if (s(c, "skuId").equals(s(sku, "skuId")) && !obj(p).has("present")) remove("carts", c);
                }
            }
            q.msg("下单成功，订单号：" + s(o, "orderCode"));
            return null;
        });
        post("expressPrice/calc", q -> {
            JsonObject body = body(q);
            address(q, s(body, "addressId"));
            JsonArray lines = new JsonArray();
            for (JsonElement p : body.getAsJsonArray("products")) {
                sku(s(obj(p), "skuId"));
                lines.add(p);
            }
            JsonObject r = new JsonObject();
            r.addProperty("freight", freight(lines));
            return r;
        });
    }

    private JsonObject newOrder(JsonObject buyer, String sellerId, JsonArray lines, JsonObject address,
                                long freight, String remark) {
        JsonObject o = new JsonObject();
        o.addProperty("orderCode", "MJ" + new SimpleDateFormat("yyyyMMdd", Locale.US).format(new java.util.Date()) + (++seq));
        o.addProperty("buyerId", id(buyer));
        o.addProperty("sellerId", sellerId);
        o.addProperty("orderStatus", 1);
        o.addProperty("transferStatus", 0);
        boolean partial = false;
        for (JsonElement p : lines) partial |= i(sku(s(obj(p), "skuId")), "transferStatus") == 2;
        o.addProperty("transferType", partial ? 1 : 0);
        o.addProperty("freight", freight);
        o.addProperty("totalMoney", goods(lines) + freight);
        o.addProperty("createDate", now(0));
        for (String f : new String[]{"contact", "phone", "provinceName", "cityName", "districtName", "detail"}) {
            o.add(f, address.get(f));
        }
        o.addProperty("buyerRemark", remark);
        o.add("products", lines);
        o.add("expressLists", new JsonArray());
        list("orders").add(o);
        return o;
    }

    private JsonObject present(JsonObject activity, JsonObject p) {
        JsonObject sku = sku(s(p, "skuId"));
        JsonObject r = new JsonObject();
        r.add("activeId", activity.get("activeId"));
        for (String f : new String[]{"skuId", "skuName", "thumbUrl", "properties"}) r.add(f, sku.get(f));
        r.add("quantity", p.get("quantity"));
        return r;
    }

    private static boolean triggered(JsonObject activity, JsonArray lines) {
        long n = 0;
        for (JsonElement p : lines) {
            if (s(obj(p), "skuId").equals(s(activity, "skuId"))) n += l(obj(p), "quantity");
        }
        return n >= l(activity, "minQuantity");
    }

    private long freight(JsonArray lines) {
        JsonObject rule = db.getAsJsonObject("config").getAsJsonObject("freight");
        long n = 0;
        for (JsonElement p : lines) n += l(obj(p), "quantity");
        return n >= l(rule, "freeFrom") ? 0 : l(rule, "first") + l(rule, "extra") * Math.max(0, n - 1);
    }

    private long goods(JsonArray lines) {
        long sum = 0;
        for (JsonElement p : lines) {
            JsonObject line = obj(p);
            long price = line.has("retailPrice") ? l(line, "retailPrice") : l(sku(s(line, "skuId")), "retailPrice");
            line.addProperty("retailPrice", price);
            sum += price * l(line, "quantity");
        }
        return sum;
    }

    private void close(JsonObject o) {
        o.addProperty("orderStatus", 0);
        for (JsonElement p : o.getAsJsonArray("products")) {
            JsonObject sku = sku(s(obj(p), "skuId"));
            sku.addProperty("stock", i(sku, "stock") + i(obj(p), "quantity"));
        }
    }

    private JsonObject order(Req q, String side, int... statuses) {
        JsonObject o = find("orders", "orderCode", q.need("orderCode"));
        if (o == null || !id(me(q)).equals(s(o, side))) throw new Refused(59, "订单不存在");
        if (statuses.length > 0 && statuses[0] != i(o, "orderStatus")) throw new Refused(60, "订单状态已改变，请刷新");
        return o;
    }

    private List<JsonObject> myOrders(Req q, String side) {
        List<JsonObject> mine = where("orders", side, id(me(q)));
        Collections.sort(mine, (a, b) -> s(b, "createDate").compareTo(s(a, "createDate")));
        return mine;
    }

    private JsonElement orders(Req q, String side) {
        int status = q.intParam("orderStatus", -1);
        int transfer = q.intParam("transferStatus", -1);
        List<JsonElement> found = new ArrayList<>();
        for (JsonObject o : myOrders(q, side)) {
            if ((status == -1 || i(o, "orderStatus") == status) && (transfer == -1 || i(o, "transferStatus") == transfer)) {
                found.add(orderView(o, id(me(q)), false));
            }
        }
        return page(q, found);
    }

    private JsonElement badge(Req q, String side) {
        int[] n = new int[5];
        for (JsonObject o : myOrders(q, side)) n[i(o, "orderStatus")]++;
        JsonObject b = new JsonObject();
        b.addProperty("waitPay", n[1]);
        b.addProperty("waitShip", n[2]);
        b.addProperty("hasShip", n[3]);
        b.addProperty("hasComplete", n[4]);
        int afterSales = 0;
        for (JsonObject f : where("feedbacks", "memberId", id(me(q)))) if (s(f, "dealResult").isEmpty()) afterSales++;
        b.addProperty("afterSales", side.equals("buyerId") ? afterSales : 0);
        return b;
    }

    private JsonObject orderView(JsonObject o, String viewerId, boolean detail) {
        JsonObject buyer = find("users", "memberId", s(o, "buyerId"));
        JsonObject main = o.deepCopy();
        main.remove("products");
        main.remove("expressLists");
        main.remove("msgReadBy");
        main.addProperty("orderStatusStr", STATUS[i(o, "orderStatus")]);
        main.addProperty("buyerMemberName", s(buyer, "nickName"));
        main.addProperty("sellerMemberName", s(find("users", "memberId", s(o, "sellerId")), "nickName"));
        main.addProperty("isBuyer", viewerId.equals(s(o, "buyerId")));
        main.addProperty("isTransfered", i(o, "transferStatus") == 1);
        JsonArray products = new JsonArray();
        long memberTotal = 0;
        for (JsonElement p : o.getAsJsonArray("products")) {
            JsonObject v = skuView(sku(s(obj(p), "skuId")), buyer);
            v.add("quantity", obj(p).get("quantity"));
            v.add("retailPrice", obj(p).get("retailPrice"));
            memberTotal += l(v, "showMemberTypeTotalPrice") * l(v, "quantity");
            products.add(v);
        }
        memberPrice(main, buyer, 0, 0);
        main.addProperty("showMemberTypeTotalPrice", memberTotal);
        JsonObject v = new JsonObject();
        v.add("orderMain", main);
        v.add("orderProducts", products);
        if (detail) v.add("expressLists", o.get("expressLists"));
        return v;
    }

    private static boolean paid(JsonObject o) {
        return i(o, "orderStatus") >= 2;
    }

    // ---- moments ----

    private void momentRoutes() {
        get("group/getAuthor", q -> list("authors").get(0));
        get("group/getGroupTopicList", q -> {
            List<JsonObject> topics = where("topics", "authorId", q.need("authorId"));
            Collections.sort(topics, (a, b) -> s(b, "postTime").compareTo(s(a, "postTime")));
            List<JsonElement> views = new ArrayList<>();
            for (JsonObject t : topics) views.add(topicView(t));
            return page(q, views);
        });
        get("group/getGroupTopicDetail", q -> {
            JsonObject t = need("topics", "topicId", q.need("topicId"), "动态");
            JsonObject r = new JsonObject();
            r.add("groupTopic", topicView(t));
            JsonArray likes = new JsonArray();
            for (JsonElement like : t.getAsJsonArray("likes")) likes.add(likeView(obj(like)));
            r.add("likes", likes);
            JsonArray comments = new JsonArray();
            for (JsonElement c : t.getAsJsonArray("comments")) comments.add(commentView(obj(c)));
            r.add("comments", comments);
            return r;
        });
        get("group/getGroupTopicLikeList", q -> {
            List<JsonElement> likes = new ArrayList<>();
            for (JsonElement like : need("topics", "topicId", q.need("topicId"), "动态").getAsJsonArray("likes")) {
                likes.add(likeView(obj(like)));
            }
            return page(q, likes);
        });
        post("group/addGroupTopicLike", q -> {
            JsonObject t = need("topics", "topicId", q.need("topicId"), "动态");
            for (JsonElement like : t.getAsJsonArray("likes")) {
                if (s(obj(like), "memberId").equals(id(me(q)))) throw new Refused(61, "您已经点过赞了");
            }
            JsonObject like = new JsonObject();
            like.addProperty("likeId", "l" + (++seq));
            like.addProperty("memberId", id(me(q)));
            prepend(t.getAsJsonArray("likes"), like);
            q.msg("点赞成功");
            return likeView(like);
        });
        post("group/cancelGroupTopicLike", q -> {
            JsonArray likes = need("topics", "topicId", q.need("topicId"), "动态").getAsJsonArray("likes");
            for (JsonElement like : likes) {
                if (s(obj(like), "likeId").equals(q.need("likeId")) && s(obj(like), "memberId").equals(id(me(q)))) {
                    likes.remove(like);
                    q.msg("已取消点赞");
                    return null;
                }
            }
            throw new Refused(62, "没有这个赞");
        });
        post("group/addGroupTopicComment", q -> {
            JsonObject t = need("topics", "topicId", q.need("topicId"), "动态");
            JsonObject c = comment(q);
            prepend(t.getAsJsonArray("comments"), c);
            q.msg("评论成功");
            return commentView(c);
        });
        get("course/getCourseList", q -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject c : where("courses", "courseType", q.need("courseType"))) found.add(courseView(c));
            return page(q, found);
        });
        get("course/getCourse", q -> {
            JsonObject c = need("courses", "courseId", q.need("courseId"), "课程");
            c.addProperty("browseCount", i(c, "browseCount") + 1);
            return courseView(c);
        });
        get("course/getCourseCommentList", q -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonElement c : need("courses", "courseId", q.need("courseId"), "课程").getAsJsonArray("comments")) {
                found.add(commentView(obj(c)));
            }
            return page(q, found);
        });
        post("course/addCourseComment", q -> {
            JsonObject course = need("courses", "courseId", q.need("courseId"), "课程");
            JsonObject c = comment(q);
            prepend(course.getAsJsonArray("comments"), c);
            q.msg("评论成功");
            return commentView(c);
        });
    }

    private JsonObject comment(Req q) {
        JsonObject c = new JsonObject();
        c.addProperty("memberId", id(me(q)));
        c.addProperty("content", q.need("content"));
        c.addProperty("postTime", now(0));
        return c;
    }

    private JsonObject topicView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.remove("likes");
        v.remove("comments");
        v.addProperty("likeCount", t.getAsJsonArray("likes").size());
        return v;
    }

    private JsonObject courseView(JsonObject c) {
        JsonObject v = c.deepCopy();
        v.remove("comments");
        v.addProperty("commentCount", c.getAsJsonArray("comments").size());
        return v;
    }

    private JsonObject likeView(JsonObject like) {
        JsonObject u = find("users", "memberId", s(like, "memberId"));
        JsonObject v = like.deepCopy();
        v.add("nickName", u.get("nickName"));
        v.add("headImage", u.get("headImage"));
        return v;
    }

    private JsonObject commentView(JsonObject c) {
        JsonObject v = likeView(c);
        v.remove("memberId");
        return v;
    }

    // ---- complaints and feedback ----

    private void feedbackRoutes() {
        get("memberFeedback/getFeedbackCategory", q -> StubServer.array(
                where("feedbackCategories", "orderType", q.need("orderType"))));
        post("memberFeedback/addFeedback", q -> {
            JsonObject body = body(q);
            JsonObject category = need("feedbackCategories", "categoryId", s(body, "categoryId"), "类型");
            JsonArray images = body.has("images") ? body.getAsJsonArray("images") : new JsonArray();
            if (s(body, "content").isEmpty() && images.size() == 0) throw new Refused(71, "请填写描述或上传图片");
            if (i(category, "orderType") == 2) need("users", "memberId", s(body, "relationId"), "投诉对象");
            JsonObject f = new JsonObject();
            f.addProperty("orderId", "f" + (++seq));
            f.addProperty("orderCode", "FK" + seq);
            f.addProperty("memberId", id(me(q)));
            f.add("orderType", category.get("orderType"));
            f.add("categoryId", category.get("categoryId"));
            f.add("content", body.get("content"));
            f.add("images", images);
            f.add("relationId", body.get("relationId"));
            f.addProperty("createDate", now(0));
            prepend(list("feedbacks"), f);
            q.msg("提交成功");
            return null;
        });
        get("memberFeedback/getFeedbackList", q -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject f : where("feedbacks", "memberId", id(me(q)))) {
                if (s(f, "orderType").equals(q.need("orderType"))) found.add(complaintView(f));
            }
            return page(q, found);
        });
        get("memberFeedback/getFeedback", q -> {
            JsonObject f = find("feedbacks", "orderId", q.need("orderId"));
            if (f == null || !s(f, "memberId").equals(id(me(q)))) throw new Refused(72, "记录不存在");
            return complaintView(f);
        });
    }

    private JsonObject complaintView(JsonObject f) {
        JsonObject v = f.deepCopy();
        v.add("categoryName", find("feedbackCategories", "categoryId", s(f, "categoryId")).get("categoryName"));
        v.addProperty("orderStatusStr", s(f, "dealResult").isEmpty() ? "待处理" : "已处理");
        JsonObject u = find("users", "memberId", s(f, "relationId"));
        if (u != null) {
            v.add("relationName", u.get("nickName"));
            v.add("relationPhone", u.get("phone"));
        }
        if (skus.containsKey(s(f, "relationId"))) v.add("productName", skuView(sku(s(f, "relationId")), null).get("productName"));
        return v;
    }

    // ---- money, prestore, achievement ----

    private void moneyRoutes() {
        get("xds/account/get", q -> {
            JsonElement card = me(q).get("card");
            if (card == null || card.isJsonNull()) throw new Refused(81, "您还没有绑定收款账号");
            return card;
        });
        get("xds/bank/list", q -> list("banks"));
        post("xds/account/add", q -> {
            JsonObject me = me(q);
            if (i(me, "authStatus") != 2) throw new Refused(83, "请先实名认证");
            JsonObject card = new JsonObject();
            card.add("bankName", need("banks", "bankId", q.need("bankId"), "银行").get("bankName"));
            card.addProperty("cardNo", q.need("cardNo"));
            card.addProperty("phone", q.need("phone"));
            checkSms(q.need("phone"), q.need("checkNumber"));
            card.addProperty("accountStatus", 0);
            card.addProperty("checkResult", "审核中");
            me.add("card", card);
            q.msg("提交成功，请等待审核");
            return null;
        });
        get("xds/profit/getMemberMoney", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("availableMoney", sum(where("balances", "memberId", id(me(q))), "money"));
            r.addProperty("profitSumMoney", sum(where("profits", "memberId", id(me(q))), "money"));
            return r;
        });
        get("xds/profit/getBalanceList", q -> moneyPage(q, "balances"));
        get("xds/profit/getProfitList", q -> moneyPage(q, "profits"));
        get("prestored/getPrestore", q -> {
            JsonObject r = new JsonObject();
            r.addProperty("money", sum(where("prestores", "memberId", id(me(q))), "prestoredMoney"));
            return r;
        });
        get("prestored/getPrestoreList", q -> page(q, new ArrayList<JsonElement>(where("prestores", "memberId", id(me(q))))));
        get("prestored/getPrestorePayEvidenceList", q -> page(q, new ArrayList<JsonElement>(where("payments", "memberId", id(me(q))))));
        post("prestored/addEvidence", q -> {
            long money = q.longParam("money");
            if (money <= 0) throw new Refused(82, "请输入正确的金额");
            JsonObject p = new JsonObject();
            p.addProperty("memberId", id(me(q)));
            p.addProperty("payMoney", money);
            p.addProperty("orderStatusStr", "待审核");
            p.addProperty("images", q.need("images"));
            p.addProperty("createDate", now(0));
            prepend(list("payments"), p);
            q.msg("提交成功，请等待审核");
            return null;
        });
        get("memberAchivement/getMemberAchivement", q -> {
            long total = 0, month = 0;
            for (JsonObject o : where("orders", "sellerId", id(me(q)))) {
                if (!paid(o)) continue;
                total += l(o, "totalMoney");
                if (s(o, "payDate").startsWith(now(0).substring(0, 7))) month += l(o, "totalMoney");
            }
            JsonObject r = new JsonObject();
            r.addProperty("monthMoney", month);
            r.addProperty("totalMoney", total);
            return r;
        });
        get("memberAchivement/getNextMemberAchivementList", q -> {
            String memberId = q.param("memberId");
            JsonObject of = memberId == null || memberId.isEmpty() ? me(q) : need("users", "memberId", memberId, "会员");
            JsonArray list = new JsonArray();
            for (JsonObject child : where("users", "parentId", id(of))) {
                Map<Integer, Long> months = new java.util.TreeMap<>(Collections.<Integer>reverseOrder());
                for (JsonObject o : where("orders", "buyerId", id(child))) {
                    if (!paid(o)) continue;
                    int month = Integer.parseInt(s(o, "payDate").substring(0, 7).replace("-", ""));
                    months.put(month, (months.containsKey(month) ? months.get(month) : 0) + l(o, "totalMoney"));
                }
                JsonArray rows = new JsonArray();
                for (Map.Entry<Integer, Long> m : months.entrySet()) {
                    JsonObject row = new JsonObject();
                    row.addProperty("month", m.getKey());
                    row.addProperty("monthTotalBuyMoney", m.getValue());
                    rows.add(row);
                }
                JsonObject a = new JsonObject();
                a.addProperty("memberId", id(child));
                a.addProperty("title", s(child, "nickName") + "（" + s(userView(child), "memberTypeStr") + "）");
                a.add("memberAchivementMonths", rows);
                list.add(a);
            }
            return list;
        });
    }

    private JsonElement moneyPage(Req q, String table) {
        List<JsonObject> mine = where(table, "memberId", id(me(q)));
        JsonObject page = page(q, new ArrayList<JsonElement>(mine));
        JsonObject extra = new JsonObject();
        extra.addProperty("totalMoney", sum(mine, "money"));
        page.add("extra", extra);
        return page;
    }

    // ---- messages, notices, FAQ ----

    private void messageRoutes() {
        get("message/notread", q -> count(where("sysMessages", "memberId", id(me(q))), "read", false));
        get("message/list", q -> page(q, new ArrayList<JsonElement>(where("sysMessages", "memberId", id(me(q))))));
        get("message/update", q -> {
            JsonObject m = find("sysMessages", "messageId", q.need("messageId"));
            if (m == null || !s(m, "memberId").equals(id(me(q)))) throw new Refused(91, "消息不存在");
            m.addProperty("read", true);
            return null;
        });
        // order messages; the app names the URL: type 41 seller's wait-pay, 42 seller's wait-ship, 44 buyer's shipped
        get("message/order/notread", q -> {
            int n = 0;
            for (JsonObject o : orderMessages(q)) if (!readBy(o, id(me(q)))) n++;
            JsonObject r = new JsonObject();
            r.addProperty("count", n);
            return r;
        });
        get("message/order/list", q -> {
            List<JsonElement> found = new ArrayList<>();
            for (JsonObject o : orderMessages(q)) found.add(orderView(o, id(me(q)), false));
            JsonObject page = page(q, found);
            for (JsonObject o : orderMessages(q)) {
                if (!readBy(o, id(me(q)))) {
                    if (!o.has("msgReadBy")) o.add("msgReadBy", new JsonArray());
                    o.getAsJsonArray("msgReadBy").add(id(me(q)));
                }
            }
            return page;
        });
        get("notes/getList", q -> page(q, new ArrayList<JsonElement>(rows("notes"))));
        get("notes/getNotes", q -> need("notes", "notesId", q.need("notesId"), "公告"));
        get("question/getCategoryList", q -> list("questionCategories"));
        get("question/getQuestionList", q -> page(q, new ArrayList<JsonElement>(
                where("questions", "categoryId", q.need("categoryId")))));
        get("question/getQuestion", q -> need("questions", "id", q.need("id"), "问题"));
    }

    private List<JsonObject> orderMessages(Req q) {
        int type = q.intParam("type", 0);
        if (type != 41 && type != 42 && type != 44) throw new Refused(92, "消息类型错误");
        int status = q.intParam("orderStatus", type == 41 ? 1 : type == 42 ? 2 : 3);
        List<JsonObject> found = new ArrayList<>();
        for (JsonObject o : myOrders(q, type == 44 ? "buyerId" : "sellerId")) {
            if (i(o, "orderStatus") == status) found.add(o);
        }
        return found;
    }

    private static boolean readBy(JsonObject o, String memberId) {
        return o.has("msgReadBy") && o.getAsJsonArray("msgReadBy").contains(new JsonPrimitive(memberId));
    }

    // ---- store helpers ----

    private JsonObject me(Req q) {
        JsonObject u = q.memberId == null ? null : find("users", "memberId", q.memberId);
        if (u == null) throw new Refused(401, "请先登录");
        return u;
    }

    private JsonObject viewer(Req q) {
        return q.memberId == null ? null : find("users", "memberId", q.memberId);
    }

    private static JsonObject body(Req q) {
        if (q.body == null || !q.body.isJsonObject()) throw new Refused(400, "请求内容错误");
        return q.body.getAsJsonObject();
    }

    private static JsonArray bodyArray(Req q) {
        if (q.body == null || !q.body.isJsonArray()) throw new Refused(400, "请求内容错误");
        return q.body.getAsJsonArray();
    }

    private JsonArray list(String table) {
        if (!db.has(table)) db.add(table, new JsonArray());
        return db.getAsJsonArray(table);
    }

    private List<JsonObject> rows(String table) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonElement e : list(table)) rows.add(obj(e));
        return rows;
    }

    private List<JsonObject> where(String table, String field, String value) {
        List<JsonObject> rows = new ArrayList<>();
        for (JsonObject o : rows(table)) if (value != null && value.equals(s(o, field))) rows.add(o);
        return rows;
    }

    private JsonObject find(String table, String field, String value) {
        List<JsonObject> rows = where(table, field, value);
        return rows.isEmpty() ? null : rows.get(0);
    }

    private JsonObject need(String table, String field, String value, String what) {
        JsonObject o = find(table, field, value);
        if (o == null) throw new Refused(404, what + "不存在");
        return o;
    }

    private void remove(String table, JsonObject row) {
        list(table).remove(row);
    }

    private static void prepend(JsonArray array, JsonElement e) {
        List<JsonElement> all = new ArrayList<>();
        all.add(e);
        for (JsonElement x : array) all.add(x);
        while (array.size() > 0) array.remove(0);
        for (JsonElement x : all) array.add(x);
    }

    /** One page of rows: {"datas":[...],"pageOffset":N,"totalPage":M}; pageOffset from 1, pageSize 10. */
    private static JsonObject page(Req q, List<JsonElement> rows) {
        int page = Math.max(1, q.intParam("pageOffset", 1));
        int size = Math.max(1, q.intParam("pageSize", 10));
        JsonArray datas = new JsonArray();
        for (int k = (page - 1) * size; k < Math.min(rows.size(), page * size); k++) datas.add(rows.get(k));
        JsonObject r = new JsonObject();
        r.add("datas", datas);
        r.addProperty("pageOffset", page);
        r.addProperty("totalPage", (rows.size() + size - 1) / size);
        r.addProperty("totalCount", rows.size());
        return r;
    }

    private static JsonObject count(List<JsonObject> rows, String field, boolean value) {
        int n = 0;
        for (JsonObject o : rows) if (o.has(field) && o.get(field).getAsBoolean() == value) n++;
        JsonObject r = new JsonObject();
        r.addProperty("count", n);
        return r;
    }

    private static long sum(List<JsonObject> rows, String field) {
        long n = 0;
        for (JsonObject o : rows) n += l(o, field);
        return n;
    }

    private static List<String> ids(String csv) {
        List<String> ids = new ArrayList<>();
        for (String id : csv.split(",")) if (!id.trim().isEmpty()) ids.add(id.trim());
        return ids;
    }

    private static JsonObject obj(JsonElement e) {
        return e.getAsJsonObject();
    }

    private static String id(JsonObject user) {
        return s(user, "memberId");
    }

    /** A field as text, "" when absent or null. */
    static String s(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? "" : e.getAsString();
    }

    static int i(JsonObject o, String field) {
        return (int) l(o, field);
    }

    static long l(JsonObject o, String field) {
        String v = s(o, field);
        return v.isEmpty() ? 0 : Long.parseLong(v);
    }

    private static String now(long offsetMillis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US)
                .format(new java.util.Date(System.currentTimeMillis() + offsetMillis));
    }

    private static long date(String text) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.US).parse(text).getTime();
        } catch (java.text.ParseException e) {
            return 0;
        }
    }

    /** Seed dates written "now", "now-2d", "now+3h", "now-30m" become dates relative to the start. */
    private static void resolveDates(JsonElement e) {
        Pattern p = Pattern.compile("now(?:([+-]\\d+)([dhm]))?");
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) {
                JsonElement v = f.getValue();
                Matcher m = v.isJsonPrimitive() ? p.matcher(v.getAsString()) : null;
                if (m != null && m.matches()) {
                    long unit = m.group(2) == null ? 0 : m.group(2).equals("d") ? 86400000L : m.group(2).equals("h") ? 3600000L : 60000L;
                    f.setValue(new JsonPrimitive(now(m.group(1) == null ? 0 : Long.parseLong(m.group(1)) * unit)));
                } else {
                    resolveDates(v);
                }
            }
        } else if (e.isJsonArray()) {
            for (JsonElement x : e.getAsJsonArray()) resolveDates(x);
        }
    }

    /** Image paths ("img/...") become URLs on this server. */
    private JsonElement absolute(JsonElement e) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> f : e.getAsJsonObject().entrySet()) f.setValue(absolute(f.getValue()));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int k = 0; k < a.size(); k++) a.set(k, absolute(a.get(k)));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("img/")) {
            return new JsonPrimitive(base + e.getAsString());
        }
        return e;
    }

    static String md5(String text) {
        try {
            byte[] d = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            return String.format("%032x", new BigInteger(1, d));
        } catch (java.security.NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }
}
