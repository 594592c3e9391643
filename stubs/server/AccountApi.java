package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.Predicate;

import static server.BuyerApi.auctionView;
import static server.BuyerApi.dealt;
import static server.BuyerApi.st;
import static server.Server.on;
import static server.Server.page;
import static server.Store.arr;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.str;

/**
 * Stand-in server: the buyer's won lots and orders, payments, addresses, invoices, returns,
 * wallet, seller application and settings, and the file host's upload. Order: Type 0 goods, 1 lot
 * deposit, 3 recharge, 4 seller deposit, 5 service fee; Status 0 open, 1 done, -1 cancelled; PayStatus
 * 0/1; ShipStatus 0 waiting, 3 shipped, 4 received. Payment through Alipay or WeChat is not taken
 * here: those orders stay unpaid.
 */
class AccountApi {
    static final long DAY = 86400000L;

    // ---- orders ----

    static List<JsonObject> ordersOf(String uid, Predicate<JsonObject> p) {
        List<JsonObject> l = st.where("orders", o -> str(o, "UserId").equals(uid) && p.test(o));
        l.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
        return l;
    }

    static List<JsonObject> unpaidOrders(String uid) {
        return ordersOf(uid, o -> num(o, "Status") == 0 && num(o, "PayStatus") == 0);
    }

    static JsonObject orderCounts(String uid) {
        JsonObject c = new JsonObject();
        c.addProperty("waitPayCount", ordersOf(uid, byListType("1")).size());
        c.addProperty("waitShipCount", ordersOf(uid, byListType("2")).size());
        c.addProperty("waitReceiveCount", ordersOf(uid, byListType("3")).size());
        c.addProperty("backNoFinishCount", st.where("backs", b -> str(b, "UserId").equals(uid) && num(b, "Status") == 0).size());
        c.addProperty("noBalanceAuctionCount", noBalance(uid).size());
        return c;
    }

    /** The order list's tabs: "" all, 1 to pay, 2 to ship, 3 to receive, 4 received; goods orders only. */
    static Predicate<JsonObject> byListType(String type) {
        Predicate<JsonObject> goods = o -> num(o, "Type") == 0;
        switch (type) {
            case "1":
                return goods.and(o -> num(o, "Status") == 0 && num(o, "PayStatus") == 0);
            case "2":
                return goods.and(o -> num(o, "Status") == 0 && num(o, "PayStatus") == 1 && num(o, "ShipStatus") == 0);
            case "3":
                return goods.and(o -> num(o, "Status") == 0 && num(o, "ShipStatus") == 3);
            case "4":
                return goods.and(o -> num(o, "ShipStatus") == 4);
            default:
                return goods;
        }
    }

    /** Lots the user won that are in no order yet. */
    static List<JsonObject> noBalance(String uid) {
        return st.where("auctions", a -> dealt(a) && str(a, "LastUserId").equals(uid) && str(a, "OrderId").isEmpty());
    }

    static long commission(long price) {
        return Math.round(price * num(st.settings, "BuyerCommissionPercent") / 100.0);
    }

    /** A won lot as a row of the pay lists. */
    static JsonObject wonView(JsonObject a) {
        JsonObject v = auctionView(a, null);
        long price = num(a, "LastPrice");
        v.addProperty("Price", price);
        v.addProperty("Commission", commission(price));
        v.addProperty("Payable", price + commission(price));
        v.addProperty("BalanceStatus", str(a, "OrderId").isEmpty() ? 0 : 1);
        return v;
    }

    /** Won lots grouped by shop, as the pay lists show them. */
    static JsonArray byShop(List<JsonObject> lots) {
        JsonArray groups = new JsonArray();
        for (JsonObject shop : st.t("shops")) {
            JsonArray items = new JsonArray();
            for (JsonObject a : lots) {
                if (str(a, "OwnerId").equals(str(shop, "Id"))) {
                    items.add(wonView(a));
                }
            }
            if (items.size() > 0) {
                JsonObject g = new JsonObject();
                g.addProperty("OwnerId", str(shop, "Id"));
                g.addProperty("OwnerName", str(shop, "ShopName"));
                g.add("NoBalanceAuctionModel", items);
                groups.add(g);
            }
        }
        return groups;
    }

    static JsonObject newOrder(JsonObject u, String kind, long amount, String summary, String targetId) {
        int type = Arrays.asList("goods", "deposit", "", "recharge", "sellerDeposit", "serviceFee").indexOf(kind);
        JsonObject o = new JsonObject();
        o.addProperty("UserId", str(u, "Id"));
        o.addProperty("UserName", str(u, "UserName"));
        o.addProperty("UserMobile", str(u, "Mobile"));
        o.addProperty("Type", type);
        o.addProperty("Status", 0);
        o.addProperty("PayStatus", 0);
        o.addProperty("ShipStatus", 0);
        o.addProperty("Summary", summary);
        o.addProperty("TargetId", targetId);
        o.addProperty("TotalCost", amount);
        o.addProperty("PayableCost", amount);
        o.addProperty("ExpiredTime", Store.fmt(System.currentTimeMillis() + 3 * DAY));
        o.add("Items", new JsonArray());
        return st.insert("orders", o);
    }

    static final String[] STATUS = {"交易进行中", "交易完成"};

    static JsonObject orderView(JsonObject o) {
        JsonObject v = o.deepCopy();
        JsonObject shop = st.byId("shops", str(o, "OwnerId"));
        v.addProperty("OwnerName", str(shop, "ShopName"));
        v.addProperty("ShopName", str(shop, "ShopName"));
        v.addProperty("StatusName", num(o, "Status") < 0 ? "已取消" : STATUS[(int) num(o, "Status")]);
        v.addProperty("PayStatusName", num(o, "PayStatus") == 1 ? "已支付" : "未支付");
        v.addProperty("ShipStatusName", num(o, "ShipStatus") == 4 ? "已收货" : num(o, "ShipStatus") == 3 ? "已发货" : "未发货");
        v.addProperty("ShipwayName", str(st.byId("shipways", str(o, "ShipId")), "Name"));
        v.addProperty("Count", arr(o, "Items").size());
        v.addProperty("ItemCount", arr(o, "Items").size());
        v.addProperty("ProductCount", arr(o, "Items").size());
        List<JsonObject> backs = st.where("backs", b -> str(b, "OrderId").equals(str(o, "Id")));
        int backCount = 0;
        for (JsonObject b : backs) {
            backCount += arr(b, "Items").size();
        }
        v.addProperty("BackCount", backCount);
        v.addProperty("BackId", backs.isEmpty() ? "" : str(backs.get(backs.size() - 1), "Id"));
        v.addProperty("BackFinishCount", backs.stream().filter(b -> num(b, "Status") == 1).count());
        v.addProperty("InvoiceCost", num(o, "SumCommissionCost"));
        for (String k : new String[]{"ShipDate", "TrackingNO", "TrackingName", "PayTime", "TradeNO"}) {
            v.addProperty(k, str(o, k));
        }
        for (JsonElement e : arr(v, "Items")) {
            JsonObject i = e.getAsJsonObject();
            i.addProperty("OrderId", str(o, "Id"));
            JsonObject b = st.first("backs", x -> str(x, "OrderId").equals(str(o, "Id")) && itemIn(x, str(i, "ProductId")));
            i.addProperty("IsBack", b != null);
            i.addProperty("BackId", str(b, "Id"));
            i.addProperty("BackCount", b == null ? 0 : 1);
            i.addProperty("IsBackFinish", b != null && num(b, "Status") == 1);
        }
        return v;
    }

    static boolean itemIn(JsonObject back, String productId) {
        for (JsonElement e : arr(back, "Items")) {
            if (str(e.getAsJsonObject(), "ProductId").equals(productId)) {
                return true;
            }
        }
        return false;
    }

    static JsonObject myOrder(Server.Req r, String id) {
        JsonObject o = st.get("orders", id, "订单");
        if (!str(o, "UserId").equals(str(r.user(), "Id"))) {
            throw new Server.Fail("订单不存在");
        }
        return o;
    }

    /** What a paid order brings about. */
    static void paid(JsonObject o, String payway) {
        o.addProperty("PayStatus", 1);
        o.addProperty("PayTime", Store.now());
        o.addProperty("PayId", payway);
        JsonObject u = st.byId("users", str(o, "UserId"));
        switch ((int) num(o, "Type")) {
            case 1: {
                JsonObject a = st.byId("auctions", str(o, "TargetId"));
                arr(u, "PaidDeposits").add(str(o, "TargetId"));
                JsonObject d = new JsonObject();
                d.addProperty("UserId", str(u, "Id"));
                d.addProperty("OrderId", str(o, "Id"));
                d.addProperty("OrderPayTime", Store.now());
                d.addProperty("Amount", num(o, "PayableCost"));
                d.addProperty("ObjectId", str(a, "Id"));
                d.addProperty("ObjectName", str(a, "Name"));
                d.addProperty("ObjectNumber", str(a, "Number"));
                d.addProperty("ObjectPhoto", str(a, "Photo"));
                d.addProperty("ObjectUnitPrice", num(o, "PayableCost"));
                d.addProperty("ObjectCount", 1);
                d.addProperty("OwnerId", str(a, "OwnerId"));
                d.addProperty("Status", 0);
                d.addProperty("Type", 0);
                st.insert("deposits", d);
                o.addProperty("Status", 1);
                break;
            }
            case 3:
                log(u, "Balance", num(o, "PayableCost"), "充值");
                o.addProperty("Status", 1);
                break;
            case 4:
                u.addProperty("SellerDepositPaid", true);
                o.addProperty("Status", 1);
                break;
            case 5:
                u.addProperty("ServiceEndTime", Store.fmt(System.currentTimeMillis() + 365 * DAY));
                o.addProperty("Status", 1);
                break;
            default:
                break;
        }
    }

    /** Changes one of the user's balances and writes it to the account log. */
    static void log(JsonObject u, String balance, long change, String summary) {
        u.addProperty(balance, num(u, balance) + change);
        JsonObject l = new JsonObject();
        l.addProperty("UserId", str(u, "Id"));
        l.addProperty("Account", balance);
        l.addProperty("ChangeAmount", change);
        l.addProperty("Amount", change);
        l.addProperty("Balance", num(u, balance));
        l.addProperty("ChangeTime", Store.now());
        l.addProperty("Summary", summary);
        l.addProperty("Remark", summary);
        st.insert("accountLogs", l);
    }

    static void checkPayPassword(JsonObject u, String password) {
        if (str(u, "PayPassword").isEmpty()) {
            throw new Server.Fail("请先设置支付密码");
        }
        if (!str(u, "PayPassword").equals(password)) {
            throw new Server.Fail("支付密码错误");
        }
    }

    /** Pays an order from one of the user's balances; an empty reply means paid. */
    static Object payFrom(Server.Req r, String balance, String name) {
        JsonObject u = r.user();
        JsonObject o = myOrder(r, r.s("id"));
        if (num(o, "PayStatus") == 1) {
            throw new Server.Fail("订单已支付");
        }
        if (num(o, "Status") != 0) {
            throw new Server.Fail("订单已关闭");
        }
        if (num(o, "Type") == 3 && "Balance".equals(balance)) {
            throw new Server.Fail("充值订单不能用余额支付");
        }
        checkPayPassword(u, r.s("password"));
        long cost = num(o, "PayableCost");
        if (num(u, balance) < cost) {
            throw new Server.Fail(name + "不足");
        }
        log(u, balance, -cost, "支付订单" + str(o, "Id"));
        paid(o, balance);
        return new Server.Raw("", "text/plain");
    }

    static List<JsonObject> mine(Server.Req r, String table) {
        String uid = str(r.user(), "Id");
        List<JsonObject> l = st.where(table, x -> str(x, "UserId").equals(uid));
        l.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
        return l;
    }

    static JsonObject mineById(Server.Req r, String table, String what) {
        return mineById(r, table, r.s("id"), what);
    }

    static JsonObject mineById(Server.Req r, String table, String id, String what) {
        JsonObject o = st.get(table, id, what);
        if (!str(o, "UserId").equals(str(r.user(), "Id"))) {
            throw new Server.Fail(what + "不存在");
        }
        return o;
    }

    static JsonObject addressView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.addProperty("DetailAddress", str(a, "Province") + str(a, "City") + str(a, "Area") + str(a, "Address"));
        v.addProperty("IsDefault", bool(a, "Default"));
        return v;
    }

    static void setDefault(List<JsonObject> rows, JsonObject chosen) {
        for (JsonObject x : rows) {
            x.addProperty("Default", x == chosen);
        }
    }

    static final String[] ADDRESS = {"Consignee", "Mobile", "Province", "City", "Area", "Address", "PostCode"};

    static void copy(Server.Req r, JsonObject to, String... keys) {
        for (String k : keys) {
            String v = r.s(k);
            if (!v.isEmpty() || !to.has(k)) {
                to.addProperty(k, v);
            }
        }
    }

    static String upload(Server.Req r) {
        byte[] b = r.raw;
        String name = "upload.jpg";
        int start = 0;
        int end = b.length;
        String ct = r.contentType;
        int bi = ct.indexOf("boundary=");
        if (bi >= 0) {
            String boundary = "--" + ct.substring(bi + 9).replace("\"", "").trim();
            String head = new String(b, StandardCharsets.ISO_8859_1);
            int p = head.indexOf(boundary);
            int h = head.indexOf("\r\n\r\n", p);
            if (p < 0 || h < 0) {
                throw new Server.Fail("没有文件");
            }
            java.util.regex.Matcher m = java.util.regex.Pattern.compile("filename=\"([^\"]*)\"").matcher(head.substring(p, h));
            if (m.find()) {
                name = m.group(1);
            }
            start = h + 4;
            end = head.indexOf("\r\n" + boundary, start);
        }
        if (end <= start) {
            throw new Server.Fail("没有文件");
        }
        String ext = name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = ("files/" + st.newId() + ext).toLowerCase();
        st.storeFile(path.substring(6), Arrays.copyOfRange(b, start, end));
        return path;
    }

    static void register() {
        // won lots and orders
        on("user/auction/getNoBalances", r -> byShop(noBalance(str(r.user(), "Id"))));
        on("user/auction/select", r -> {
            JsonObject u = r.user();
            JsonArray sel = new JsonArray();
            for (String id : r.all("ids")) {
                JsonObject a = st.get("auctions", id, "拍品");
                if (!noBalance(str(u, "Id")).contains(a)) {
                    throw new Server.Fail("拍品" + str(a, "Name") + "不可结算");
                }
                sel.add(id);
            }
            if (sel.size() == 0) {
                throw new Server.Fail("请选择拍品");
            }
            u.add("Selected", sel);
            return "已选择" + sel.size() + "件拍品";
        });
        on("user/auction/createOrder", r -> {
            JsonObject u = r.user();
            List<JsonObject> lots = new ArrayList<>();
            long cost = 0;
            for (JsonElement e : arr(u, "Selected")) {
                JsonObject a = st.byId("auctions", e.getAsString());
                if (a != null && str(a, "OrderId").isEmpty()) {
                    lots.add(a);
                    cost += num(a, "LastPrice") + commission(num(a, "LastPrice"));
                }
            }
            JsonObject d = new JsonObject();
            d.addProperty("ProductCount", lots.size());
            d.addProperty("ProductCost", cost);
            d.add("Auctions", byShop(lots));
            JsonArray addrs = new JsonArray();
            for (JsonObject a : mine(r, "addresses")) {
                addrs.add(addressView(a));
            }
            d.add("Addrs", addrs);
            return d;
        });
        on("user/auction/doCreateOrder", r -> {
            JsonObject u = r.user();
            JsonObject addr = mineById(r, "addresses", r.s("addrId"), "收货地址");
            JsonObject ship = st.get("shipways", r.s("shipId"), "配送方式");
            List<JsonObject> lots = new ArrayList<>();
            for (JsonElement e : arr(u, "Selected")) {
                JsonObject a = st.byId("auctions", e.getAsString());
                if (a != null && str(a, "OrderId").isEmpty()) {
                    lots.add(a);
                }
            }
            if (lots.isEmpty()) {
                throw new Server.Fail("没有待结算的拍品");
            }
            long product = 0;
            long comm = 0;
            JsonArray items = new JsonArray();
            for (JsonObject a : lots) {
                long price = num(a, "LastPrice");
                JsonObject i = new JsonObject();
                i.addProperty("ProductId", str(a, "Id"));
                i.addProperty("ProductName", str(a, "Name"));
                i.addProperty("ProductNumber", str(a, "Number"));
                i.addProperty("LotNO", str(a, "Number"));
                i.addProperty("ProductPhoto", str(a, "Photo"));
                i.addProperty("ProductSummary", str(a, "Summary"));
                i.addProperty("ProductPrice", price);
                i.addProperty("ProductCount", 1);
                i.addProperty("ProductCost", price);
                i.addProperty("CommissionCost", commission(price));
                i.addProperty("DepositCost", 0);
                i.addProperty("SubTotalCost", price + commission(price));
                items.add(i);
                product += price;
                comm += commission(price);
            }
            long shipCost = num(ship, "ShipFee");
            JsonObject o = newOrder(u, "goods", product + comm + shipCost, lots.size() == 1 ? str(lots.get(0), "Name") : str(lots.get(0), "Name") + "等" + lots.size() + "件", "");
            o.add("Items", items);
            o.addProperty("OwnerId", str(lots.get(0), "OwnerId"));
            o.addProperty("ShipId", str(ship, "Id"));
            o.addProperty("ShipCost", shipCost);
            o.addProperty("SumProductCost", product);
            o.addProperty("SumCommissionCost", comm);
            o.addProperty("SumSubTotalCost", product + comm);
            for (String k : ADDRESS) {
                o.addProperty(k, str(addr, k));
            }
            o.addProperty("RealName", str(addr, "Consignee"));
            for (JsonObject a : lots) {
                a.addProperty("OrderId", str(o, "Id"));
            }
            u.add("Selected", new JsonArray());
            return str(o, "Id");
        });
        on("user/auction/getWins", r -> {
            String uid = str(r.user(), "Id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st.where("auctions", a -> dealt(a) && str(a, "LastUserId").equals(uid))) {
                out.add(wonView(a));
            }
            return page(r, out);
        });
        on("user/auction/getAttends", r -> {
            String uid = str(r.user(), "Id");
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : st.t("auctions")) {
                long mine = 0;
                for (JsonObject b : st.where("bids", b -> str(b, "AuctionId").equals(str(a, "Id")) && str(b, "UserId").equals(uid))) {
                    mine = Math.max(mine, num(b, "Price"));
                }
                if (mine > 0) {
                    JsonObject v = auctionView(a, null);
                    boolean lead = str(a, "LastUserId").equals(uid);
                    int status = BuyerApi.auctionStatus(a);
                    v.addProperty("MyLastPrice", mine);
                    v.addProperty("AuctionState", status == 2 ? "已结束" : status == 0 ? "拍卖中" : "未开拍");
                    v.addProperty("Status", status == 2 ? (lead && dealt(a) ? "已得标" : "未得标") : lead ? "领先" : "出局");
                    out.add(v);
                }
            }
            return page(r, out);
        });
        on("user/order/getOrders", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : ordersOf(str(r.user(), "Id"), byListType(r.s("type")))) {
                out.add(orderView(o));
            }
            return page(r, out);
        });
        on("user/order/detail", r -> {
            JsonObject o = myOrder(r, r.s("id"));
            JsonObject d = new JsonObject();
            d.add("order", orderView(o));
            d.addProperty("payway", str(o, "PayId"));
            JsonObject ship = st.byId("shipways", str(o, "ShipId"));
            d.add("shipway", ship == null ? new JsonObject() : ship);
            d.add("back", Store.array(st.where("backs", b -> str(b, "OrderId").equals(str(o, "Id")))));
            return d;
        });
        on("user/order/receive", r -> {
            JsonObject o = myOrder(r, r.s("id"));
            if (num(o, "ShipStatus") != 3) {
                throw new Server.Fail("订单尚未发货");
            }
            o.addProperty("ShipStatus", 4);
            o.addProperty("ReceiveDate", Store.now());
            return "已确认收货";
        });
        on("user/order/routeSearch", r -> {
            JsonObject o = st.byId("orders", r.s("id"));
            JsonObject t = o != null ? o : st.get("backs", r.s("id"), "订单");
            if (str(t, "TrackingNO").isEmpty()) {
                throw new Server.Fail("暂无物流信息");
            }
            JsonObject d = new JsonObject();
            d.addProperty("mailno", str(t, "TrackingNO"));
            JsonArray route = new JsonArray();
            for (JsonElement e : arr(t, "Route")) {
                JsonObject step = e.getAsJsonObject().deepCopy();
                step.addProperty("accept_time", str(step, "accept_time").replace('T', ' '));
                route.add(step);
            }
            d.add("route", route);
            return d;
        });

        // paying
        on("pay/home/pay", r -> {
            JsonObject u = r.user();
            JsonObject o = myOrder(r, r.s("id"));
            if (num(o, "PayStatus") == 1) {
                throw new Server.Fail("订单已支付");
            }
            JsonObject d = new JsonObject();
            d.add("order", orderView(o));
            d.addProperty("balance", num(u, "Balance"));
            d.addProperty("balancePayIsInited", !str(u, "PayPassword").isEmpty());
            d.addProperty("supplierBalance", num(u, "SupplierBalance"));
            d.addProperty("settlementBalance", num(u, "SettlementBalance"));
            d.addProperty("rewardBalance", num(u, "RewardBalance"));
            d.add("offlinePayways", Store.array(st.t("payways")));
            return d;
        });
        on("pay/balancepay/pay", r -> payFrom(r, "Balance", "余额"));
        on("settlementPay/pay", r -> payFrom(r, "SettlementBalance", "结算款"));
        on("supplierPay/pay", r -> payFrom(r, "SupplierBalance", "供货款"));
        on("pay/NewAlipay/GetPayData", r -> {
            JsonObject o = myOrder(r, r.s("id"));
            // Unlike a real Alipay app-pay order string, this one has no sign or sign_type, and
            // out_trade_no, total_amount and subject sit at top level instead of inside
            // biz_content, so the Alipay SDK cannot complete a payment from it.
            return new Server.Raw("app_id=" + str(st.settings, "AlipayAppId") + "&method=alipay.trade.app.pay&charset=utf-8"
                    + "&out_trade_no=" + str(o, "Id") + "&total_amount=" + num(o, "PayableCost")
                    + "&subject=" + java.net.URLEncoder.encode(str(o, "Summary"), "UTF-8") + "&timestamp=" + Store.now(), "text/plain; charset=utf-8");
        });
        on("pay/Tenpay/GetPayData", r -> {
            JsonObject o = myOrder(r, r.s("id"));
            JsonObject p = new JsonObject();
            p.addProperty("partnerid", str(st.settings, "WxPartnerId"));
            // The prepay id is built from the order id, not obtained from WeChat Pay's unified
            // order, no appid is returned, and the sign below is a Java string hash rather than
            // the MD5 or HMAC-SHA256 signature WeChat Pay checks, so the WeChat SDK cannot pay
            // with these fields.
            p.addProperty("prepayid", "wx" + str(o, "Id"));
            p.addProperty("noncestr", st.newId());
            p.addProperty("timestamp", String.valueOf(System.currentTimeMillis() / 1000));
            p.addProperty("package", "Sign=WXPay");
            p.addProperty("sign", Integer.toHexString((str(o, "Id") + num(o, "PayableCost")).hashCode()));
            return new Server.Raw(p);
        });

        // addresses
        on("user/address/index", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject a : mine(r, "addresses")) {
                out.add(addressView(a));
            }
            return Store.array(out);
        });
        on("user/address/getAddress", r -> {
            String id = r.s("id");
            List<JsonObject> l = mine(r, "addresses");
            for (JsonObject a : l) {
                if (id.isEmpty() ? bool(a, "Default") : str(a, "Id").equals(id)) {
                    return addressView(a);
                }
            }
            return id.isEmpty() && !l.isEmpty() ? addressView(l.get(0)) : null;
        });
        on("user/address/detail", r -> addressView(mineById(r, "addresses", "地址")));
        on("user/address/create", r -> {
            JsonObject a = new JsonObject();
            a.addProperty("UserId", str(r.user(), "Id"));
            copy(r, a, ADDRESS);
            if (str(a, "Consignee").isEmpty() || str(a, "Mobile").isEmpty() || str(a, "Address").isEmpty()) {
                throw new Server.Fail("请填写完整的收货信息");
            }
            List<JsonObject> l = mine(r, "addresses");
            st.insert("addresses", a);
            if (bool(r.json(), "Default") || l.isEmpty()) {
                setDefault(mine(r, "addresses"), a);
            }
            return str(a, "Id");
        });
        on("user/address/update", r -> {
            JsonObject a = st.get("addresses", r.s("Id"), "地址");
            if (!str(a, "UserId").equals(str(r.user(), "Id"))) {
                throw new Server.Fail("地址不存在");
            }
            copy(r, a, ADDRESS);
            if (bool(r.json(), "Default")) {
                setDefault(mine(r, "addresses"), a);
            }
            return "已保存";
        });
        on("user/address/delete", r -> {
            JsonObject a = mineById(r, "addresses", "地址");
            st.t("addresses").remove(a);
            List<JsonObject> l = mine(r, "addresses");
            if (bool(a, "Default") && !l.isEmpty()) {
                setDefault(l, l.get(0));
            }
            return "已删除";
        });
        on("user/address/setDefault", r -> {
            setDefault(mine(r, "addresses"), mineById(r, "addresses", "地址"));
            return "已设为默认";
        });

        // invoices
        on("user/order/invoiceOrders", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject o : ordersOf(str(r.user(), "Id"), o -> num(o, "Type") == 0 && num(o, "PayStatus") == 1 && str(o, "InvoiceId").isEmpty())) {
                JsonObject v = orderView(o);
                v.remove("Items");
                out.add(v);
            }
            return Store.array(out);
        });
        on("user/invoice/index_v8", r -> {
            JsonObject u = r.user();
            JsonArray orders = new JsonArray();
            long total = 0;
            for (String id : r.all("orderIds")) {
                JsonObject o = myOrder(r, id);
                JsonObject v = orderView(o);
                v.remove("Items");
                orders.add(v);
                total += num(o, "SumCommissionCost");
            }
            JsonObject d = new JsonObject();
            JsonObject title = st.first("invoiceTitles", t -> str(t, "UserId").equals(str(u, "Id")) && bool(t, "Default"));
            d.add("InvoiceInfo", title == null ? null : invoiceTitleView(title));
            d.add("Orders", orders);
            d.addProperty("TotalCost", total);
            d.addProperty("Email", str(u, "Email"));
            return d;
        });
        on("user/order/createInvoice_v8", r -> {
            JsonObject u = r.user();
            JsonObject title = mineById(r, "invoiceTitles", r.s("invoiceInfoId"), "发票抬头");
            List<JsonObject> orders = new ArrayList<>();
            long total = 0;
            for (String id : r.s("orderIds").split(",")) {
                JsonObject o = myOrder(r, id.trim());
                if (!str(o, "InvoiceId").isEmpty()) {
                    throw new Server.Fail("订单" + id + "已开票");
                }
                orders.add(o);
                total += num(o, "SumCommissionCost");
            }
            JsonObject inv = new JsonObject();
            inv.addProperty("UserId", str(u, "Id"));
            inv.addProperty("Title", str(title, "Title"));
            inv.addProperty("TitleType", str(title, "TitleType"));
            inv.addProperty("IdentifyNumber", str(title, "IdentifyNumber"));
            inv.addProperty("Content", "拍卖服务费");
            inv.addProperty("TotalCost", total);
            inv.addProperty("Email", r.s("EMail"));
            inv.addProperty("Remark", r.s("remark"));
            inv.addProperty("Status", 0);
            inv.addProperty("OrderIds", r.s("orderIds"));
            st.insert("invoices", inv);
            for (JsonObject o : orders) {
                o.addProperty("InvoiceId", str(inv, "Id"));
            }
            return str(inv, "Id");
        });
        on("user/invoice/query", r -> page(r, mine(r, "invoices")));
        on("user/invoice/getOne", r -> mineById(r, "invoices", "发票"));
        on("user/invoice/cancel", r -> {
            JsonObject inv = mineById(r, "invoices", "发票");
            if (num(inv, "Status") != 0) {
                throw new Server.Fail("发票已处理，不能取消");
            }
            inv.addProperty("Status", -1);
            for (JsonObject o : st.where("orders", o -> str(o, "InvoiceId").equals(str(inv, "Id")))) {
                o.remove("InvoiceId");
            }
            return "已取消";
        });
        on("user/invoiceInfo/index", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject t : mine(r, "invoiceTitles")) {
                out.add(invoiceTitleView(t));
            }
            return Store.array(out);
        });
        on("user/invoiceInfo/detail", r -> invoiceTitleView(mineById(r, "invoiceTitles", "发票抬头")));
        on("user/invoiceInfo/create user/invoiceInfo/update", r -> {
            JsonObject t;
            if (r.path.endsWith("create")) {
                t = new JsonObject();
                t.addProperty("UserId", str(r.user(), "Id"));
                st.insert("invoiceTitles", t);
            } else {
                t = mineById(r, "invoiceTitles", "发票抬头");
            }
            copy(r, t, "Title", "TitleType", "IdentifyNumber");
            if (str(t, "Title").isEmpty()) {
                st.t("invoiceTitles").remove(t);
                throw new Server.Fail("请填写发票抬头");
            }
            if (bool(r.json(), "Default") || mine(r, "invoiceTitles").size() == 1) {
                setDefault(mine(r, "invoiceTitles"), t);
            }
            return str(t, "Id");
        });
        on("user/invoiceInfo/setDefault", r -> {
            setDefault(mine(r, "invoiceTitles"), mineById(r, "invoiceTitles", "发票抬头"));
            return "已设为默认";
        });
        on("user/invoiceInfo/delete", r -> {
            st.t("invoiceTitles").remove(mineById(r, "invoiceTitles", "发票抬头"));
            return "已删除";
        });

        // returns
        on("user/back/create", r -> {
            JsonObject u = r.user();
            JsonObject o = myOrder(r, r.s("orderId"));
            if (num(o, "ShipStatus") != 4) {
                throw new Server.Fail("确认收货后才能申请退货");
            }
            JsonArray items = new JsonArray();
            long total = 0;
            for (String pid : r.all("productIds")) {
                for (JsonElement e : arr(o, "Items")) {
                    if (str(e.getAsJsonObject(), "ProductId").equals(pid)) {
                        if (st.first("backs", b -> str(b, "OrderId").equals(str(o, "Id")) && itemIn(b, pid)) != null) {
                            throw new Server.Fail("该拍品已申请退货");
                        }
                        items.add(e.getAsJsonObject().deepCopy());
                        total += num(e.getAsJsonObject(), "SubTotalCost");
                    }
                }
            }
            if (items.size() == 0) {
                throw new Server.Fail("请选择退货的拍品");
            }
            JsonObject b = new JsonObject();
            b.addProperty("UserId", str(u, "Id"));
            b.addProperty("OrderId", str(o, "Id"));
            b.addProperty("OwnerId", str(o, "OwnerId"));
            b.addProperty("Summary", r.s("reason"));
            b.addProperty("Status", 0);
            b.addProperty("AuditStatus", 0);
            b.addProperty("ShipStatus", 0);
            b.addProperty("RefundStatus", 0);
            b.addProperty("Type", 0);
            b.addProperty("TotalCost", total);
            b.addProperty("PayableCost", total);
            b.addProperty("OrderPayableCost", num(o, "PayableCost"));
            b.add("Items", items);
            st.insert("backs", b);
            return str(b, "Id");
        });
        on("user/back/getBackList", r -> {
            List<JsonElement> out = new ArrayList<>();
            for (JsonObject b : mine(r, "backs")) {
                out.add(backView(b));
            }
            return page(r, out);
        });
        on("user/back/detail", r -> {
            JsonObject b = mineById(r, "backs", "退货单");
            JsonObject d = new JsonObject();
            d.add("back", backView(b));
            JsonObject shop = st.byId("shops", str(b, "OwnerId"));
            d.addProperty("address", str(shop, "BackProvince") + str(shop, "BackCity") + str(shop, "BackArea") + str(shop, "BackAddress"));
            return d;
        });
        on("user/back/updateShiper_v6", r -> {
            JsonObject b = mineById(r, "backs", "退货单");
            copy(r, b, "ShiperName", "ShiperMobile", "ShiperProvince", "ShiperCity", "ShiperArea", "ShiperAddr", "ShiperAddress");
            return "已保存";
        });
        on("user/back/SFExpressOrder", r -> {
            JsonObject b = mineById(r, "backs", "退货单");
            if (str(b, "ShiperName").isEmpty()) {
                throw new Server.Fail("请先填写取件人信息");
            }
            b.addProperty("SendStartTime", r.s("sendStartTime"));
            b.addProperty("TrackingName", "顺丰速运");
            b.addProperty("TrackingNO", "SF" + Math.abs(str(b, "Id").hashCode()));
            b.addProperty("ShipStatus", 3);
            b.addProperty("ShipDate", SellerApi.at(r.s("sendStartTime")));
            return str(b, "TrackingNO");
        });

        // wallet
        on("user/account/GetAllBalance", Server.bare(r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("Balance", num(u, "Balance"));
            d.addProperty("DepositBalance", depositBalance(u));
            d.addProperty("SupplierBalance", num(u, "SupplierBalance"));
            d.addProperty("SettlementBalance", num(u, "SettlementBalance"));
            d.addProperty("RewardBalance", num(u, "RewardBalance"));
            d.addProperty("IsSupplier", !str(u, "SupplierId").isEmpty());
            return d;
        }));
        on("user/account/getBalance", r -> String.valueOf(num(r.user(), "Balance")));
        on("user/account/getSupplierBalance", r -> String.valueOf(num(r.user(), "SupplierBalance")));
        on("user/account/getUserDepositBalance", r -> String.valueOf(depositBalance(r.user())));
        on("user/account/getLogs", r -> page(r, logs(r, "Balance")));
        on("user/account/getAccountLogs", r -> page(r, logs(r, "SupplierBalance")));
        on("user/deposit/getDeposits", r -> page(r, mine(r, "deposits")));
        on("user/account/recharge", r -> {
            long amount = r.i("amount", 0);
            if (amount <= 0) {
                throw new Server.Fail("请输入充值金额");
            }
            return str(newOrder(r.user(), "recharge", amount, "账户充值", ""), "Id");
        });
        on("user/account/hasPayPassword", r -> !str(r.user(), "PayPassword").isEmpty());
        on("user/account/setPassword", r -> {
            JsonObject u = r.user();
            st.checkSmsCode(str(u, "Mobile"), r.s("smsCode"));
            if (!r.s("password").matches("\\d{6}")) {
                throw new Server.Fail("支付密码为6位数字");
            }
            u.addProperty("PayPassword", r.s("password"));
            return "支付密码已设置";
        });
        on("user/account/authed", r -> {
            JsonObject u = r.user();
            u.addProperty("RealName", r.need("realName", "真实姓名"));
            u.addProperty("IdNO", r.need("IdNO", "证件号码"));
            u.addProperty("IdNOType", r.s("type"));
            u.addProperty("IsAuthed", true);
            return "认证成功";
        });
        on("user/supplierSettle", r -> page(r, mine(r, "supplierSettles")));
        on("user/supplier/getOne", r -> st.get("suppliers", str(r.user(), "SupplierId"), "供应商"));
        on("user/invest/bankCards", r -> Store.array(st.t("banks")));
        on("user/invest/getAccount", r -> String.valueOf(num(r.user(), "InvestBalance")));
        on("user/invest/getInvestOrders", r -> page(r, mine(r, "investOrders")));
        on("user/invest/getLogs", r -> page(r, logs(r, "InvestBalance")));
        on("withdraw/withdrawList", r -> {
            String type = r.s("type");
            return page(r, st.where("withdraws", w -> str(w, "UserId").equals(str(r.user(), "Id")) && (type.isEmpty() || type.equals(str(w, "Type")))));
        });
        on("withdraw/SupplierBalanceWithdraw", r -> {
            JsonObject u = r.user();
            long amount = r.i("applyPrice", 0);
            checkPayPassword(u, r.s("password"));
            if (amount <= 0 || amount > num(u, "SupplierBalance")) {
                throw new Server.Fail(amount <= 0 ? "请输入提现金额" : "供货款余额不足");
            }
            JsonObject sup = st.byId("suppliers", str(u, "SupplierId"));
            log(u, "SupplierBalance", -amount, "提现");
            JsonObject w = new JsonObject();
            w.addProperty("UserId", str(u, "Id"));
            w.addProperty("UserName", str(u, "UserName"));
            w.addProperty("UserMobile", str(u, "Mobile"));
            w.addProperty("Type", 1);
            w.addProperty("WithdrawCost", amount);
            w.addProperty("BankName", str(sup, "BankName"));
            w.addProperty("CardNO", str(sup, "AccountNO"));
            w.addProperty("BankRealName", str(sup, "AccountUser"));
            w.addProperty("Status", 0);
            w.addProperty("AuditStatus", 0);
            w.addProperty("WithdrawStatus", 0);
            st.insert("withdraws", w);
            return str(w, "Id");
        });

        // help
        on("user/help/help", r -> Store.array(st.where("helpCategories", c -> str(c, "AppId").equals(r.s("appId")))));
        on("user/help/helpList", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.where("helpCategories", c -> str(c, "AppId").equals(r.s("appId")))) {
                for (JsonObject h : st.where("helps", h -> str(h, "CategoryId").equals(str(c, "Id")))) {
                    JsonObject v = Store.pick(h, "Id,Title,CategoryId,Sort");
                    out.add(v);
                }
            }
            return out;
        });
        on("user/help/detail", r -> st.get("helps", r.s("id"), "帮助"));
        // the help article as the page the app's web view shows: user/help/info/{id}
        on("user/help/info/*", r -> {
            String id = r.path.substring(r.path.lastIndexOf('/') + 1);
            JsonObject h = st.first("helps", x -> str(x, "Id").equalsIgnoreCase(id));
            if (h == null) {
                throw new Server.Fail(404, "帮助不存在");
            }
            return new Server.Raw("<html><body><h3>" + str(h, "Title") + "</h3>" + str(h, "Content") + "</body></html>", "text/html; charset=utf-8");
        });
        // the agreements the app's web views show: Agreement/Detail/{code}
        on("Agreement/Detail/*", r -> {
            JsonObject a = st.byId("agreements", r.path.substring(r.path.lastIndexOf('/') + 1).toUpperCase());
            if (a == null) {
                throw new Server.Fail(404, "协议不存在");
            }
            return new Server.Raw("<html><body><h3>" + str(a, "Title") + "</h3>" + str(a, "Content") + "</body></html>", "text/html; charset=utf-8");
        });

        // seller application and seller orders
        on("user/sellerapply/Introduce", r -> str(st.settings, "SellerIntroduce"));
        on("user/sellerApply/apply", r -> {
            JsonObject u = r.user();
            JsonObject old = st.byId("sellerApplies", str(u, "SellerApplyId"));
            if (old != null && num(old, "Status") != 2) {
                throw new Server.Fail("已提交过入驻申请");
            }
            JsonObject a = r.json().deepCopy();
            if (str(a, "Name").isEmpty()) {
                throw new Server.Fail("请填写名称");
            }
            a.remove("Id");
            a.addProperty("UserId", str(u, "Id"));
            a.addProperty("Status", 0);
            st.insert("sellerApplies", a);
            u.addProperty("SellerApplyId", str(a, "Id"));
            return str(a, "Id");
        });
        on("user/sellerApply/update", r -> {
            JsonObject u = r.user();
            JsonObject a = st.get("sellerApplies", str(u, "SellerApplyId"), "入驻申请");
            if (num(a, "Status") == 1) {
                throw new Server.Fail("申请已通过，不能修改");
            }
            for (java.util.Map.Entry<String, JsonElement> e : r.json().entrySet()) {
                if (!e.getKey().equalsIgnoreCase("Id") && !e.getKey().equalsIgnoreCase("UserId")) {
                    a.add(e.getKey(), e.getValue());
                }
            }
            a.addProperty("Status", 0);
            return str(a, "Id");
        });
        on("user/sellerApply/detail", r -> {
            JsonObject a = st.get("sellerApplies", str(r.user(), "SellerApplyId"), "入驻申请");
            JsonObject v = a.deepCopy();
            v.addProperty("Province", str(a, "province"));
            v.addProperty("City", str(a, "city"));
            v.addProperty("Area", str(a, "area"));
            return v;
        });
        on("user/seller/createDepositOrder", r -> {
            JsonObject u = r.user();
            JsonObject shop = st.get("shops", str(u, "ShopId"), "店铺");
            long amount = num(shop, "ShouldPayDeposit");
            if (amount <= 0 || bool(u, "SellerDepositPaid")) {
                throw new Server.Fail("无需缴纳保证金");
            }
            return str(newOrder(u, "sellerDeposit", amount, "店铺保证金", str(shop, "Id")), "Id");
        });
        on("user/seller/CreateServiceFeeOrder", r -> {
            JsonObject u = r.user();
            JsonObject shop = st.get("shops", str(u, "ShopId"), "店铺");
            return str(newOrder(u, "serviceFee", num(shop, "ServiceFee"), "店铺服务费", str(shop, "Id")), "Id");
        });

        // settings
        on("user/userInfo/acceptMessage", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            for (String k : new String[]{"AcceptWechatMessage", "AcceptShortMessage", "AcceptUmengMessage"}) {
                d.addProperty(k, !u.has(k) || bool(u, k));
            }
            return d;
        });
        on("user/userInfo/switchAcceptShortMessage user/userInfo/switchAcceptUmengMessage user/userInfo/switchAcceptWechatMessage", r -> {
            JsonObject u = r.user();
            String key = r.path.endsWith("shortmessage") ? "AcceptShortMessage" : r.path.endsWith("umengmessage") ? "AcceptUmengMessage" : "AcceptWechatMessage";
            boolean now = !(!u.has(key) || bool(u, key));
            u.addProperty(key, now);
            return now;
        });
        on("user/UserInfo/InformationCollectionList", r -> {
            JsonObject u = r.user();
            JsonArray out = new JsonArray();
            collected(out, "手机号", str(u, "Mobile").isEmpty() ? 0 : 1, str(u, "Mobile"), "账号注册与登录", 1);
            collected(out, "真实姓名", str(u, "RealName").isEmpty() ? 0 : 1, str(u, "RealName"), "实名认证", 1);
            collected(out, "证件号码", str(u, "IdNO").isEmpty() ? 0 : 1, str(u, "IdNO"), "实名认证", 1);
            collected(out, "收货地址", mine(r, "addresses").size(), mine(r, "addresses").size() + "条", "订单配送", 1);
            collected(out, "发票抬头", mine(r, "invoiceTitles").size(), mine(r, "invoiceTitles").size() + "条", "开具发票", 1);
            collected(out, "浏览记录", arr(u, "Footmarks").size(), arr(u, "Footmarks").size() + "条", "足迹", 2);
            return out;
        });
        on("UserInfo/Logoff", r -> {
            JsonObject u = r.user();
            if (!unpaidOrders(str(u, "Id")).isEmpty() || !noBalance(str(u, "Id")).isEmpty()) {
                throw new Server.Fail("有未完成的订单，暂不能注销");
            }
            u.addProperty("IsForbidden", true);
            st.tokens.values().removeIf(id -> id.equals(str(u, "Id")));
            return "已注销";
        });
        on("user/home/Modify", r -> {
            JsonObject u = r.user();
            copy(r, u, "RealName", "Sex", "Email", "Phone");
            u.addProperty("IsSecrecy", bool(r.json(), "Secrecy"));
            return "已保存";
        });

        // the file host
        on("uploadimage.ashx", r -> {
            String path = upload(r);
            JsonObject o = new JsonObject();
            o.addProperty("state", "SUCCESS");
            o.addProperty("url", path);
            return new Server.Raw(o);
        });
    }

    /** One row of the collected-information list; classify 1 is basic information, 2 information of use. */
    static void collected(JsonArray out, String title, int count, String result, String purpose, int classify) {
        JsonObject o = new JsonObject();
        o.addProperty("Title", title);
        o.addProperty("Count", String.valueOf(count));
        o.addProperty("Result", count == 0 ? "未收集" : result);
        o.addProperty("Purpose", purpose);
        o.addProperty("Scene", purpose);
        o.addProperty("Type", 0);
        o.addProperty("Classify", classify);
        out.add(o);
    }

    static long depositBalance(JsonObject u) {
        long sum = 0;
        for (JsonObject d : st.where("deposits", d -> str(d, "UserId").equals(str(u, "Id")) && num(d, "Status") == 0)) {
            sum += num(d, "Amount");
        }
        return sum;
    }

    static List<JsonObject> logs(Server.Req r, String account) {
        List<JsonObject> l = mine(r, "accountLogs");
        l.removeIf(x -> !str(x, "Account").equals(account));
        return l;
    }

    static JsonObject invoiceTitleView(JsonObject t) {
        JsonObject v = t.deepCopy();
        v.addProperty("IsDefault", bool(t, "Default"));
        return v;
    }

    static JsonObject backView(JsonObject b) {
        JsonObject v = b.deepCopy();
        JsonObject o = st.byId("orders", str(b, "OrderId"));
        v.addProperty("OwnerName", BuyerApi.shopName(str(b, "OwnerId")));
        v.addProperty("OrderTradeNO", str(o, "TradeNO"));
        v.addProperty("ItemCount", arr(b, "Items").size());
        v.addProperty("ProductCount", arr(b, "Items").size());
        long product = 0;
        long comm = 0;
        for (JsonElement e : arr(b, "Items")) {
            product += num(e.getAsJsonObject(), "ProductCost");
            comm += num(e.getAsJsonObject(), "CommissionCost");
        }
        v.addProperty("TotalProductCost", product);
        v.addProperty("TotalCommissionCost", comm);
        v.addProperty("TotalTaxCost", 0);
        v.addProperty("TotalOtherCost", 0);
        v.addProperty("OtherCost", 0);
        JsonArray addr = new JsonArray();
        for (String k : new String[]{"ShiperProvince", "ShiperCity", "ShiperArea"}) {
            addr.add(str(b, k));
        }
        v.add("_ShiperAddress", addr);
        for (String k : new String[]{"ShiperName", "ShiperMobile", "ShiperProvince", "ShiperCity", "ShiperArea", "ShiperAddr", "ShiperAddress",
                "TrackingNO", "TrackingName", "AuditReason", "RefundType", "RefundTime", "ShipDate", "ReceiveDate", "CancelReason"}) {
            v.addProperty(k, str(b, k));
        }
        JsonObject shop = st.byId("shops", str(b, "OwnerId"));
        v.addProperty("BackAddress", str(shop, "BackProvince") + str(shop, "BackCity") + str(shop, "BackArea") + str(shop, "BackAddress"));
        for (JsonElement e : arr(v, "Items")) {
            e.getAsJsonObject().addProperty("BackId", str(b, "Id"));
        }
        return v;
    }
}
