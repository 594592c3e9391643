package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Function;
import java.util.function.Predicate;

import static server.BuyerApi.auctionStatus;
import static server.BuyerApi.st;
import static server.Server.on;
import static server.Server.page;
import static server.Store.arr;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.str;
import static server.Store.time;

/**
 * Stand-in server: the seller host (the sop screens). The seller is the signed-in user who
 * owns a shop. Artworks (the seller's stock) go to auction as lots, single or in an album. A lot or
 * album waits in sopAuctions/sopAlbums until it is approved and published; only then does it stand
 * in auctions/albums, where the buyer's lists look. ConfirmStatus: 2 editing, 0 applied, 1 approved,
 * -1 refused. The stand-in platform reviews what was applied for once settings.ReviewSeconds (default
 * 10) have passed, and settles a received order settings.SettleDays (default 7) after receipt. The art
 * bank: a supplier lists artworks (IsSupply), other sellers reserve them (netReserves, deposit order
 * Type 6) and buy them (order Type 7).
 */
class SellerApi {
    static final long DAY = 86400000L;

    // ---- helpers ----

    /** Registers a seller endpoint; the stand-in platform catches up on its reviews first. */
    static void sop(String paths, Server.Handler h) {
        on(paths, r -> {
            review();
            return h.handle(r);
        });
    }

    static JsonObject shop(Server.Req r) {
        JsonObject u = r.user();
        JsonObject s = st.byId("shops", str(u, "ShopId"));
        if (s == null) {
            s = st.first("shops", x -> str(x, "OwnerUserId").equals(str(u, "Id")));
        }
        if (s == null) {
            throw new Server.Fail("您还不是拍家");
        }
        return s;
    }

    static String sid(Server.Req r) {
        return str(shop(r), "Id");
    }

    static JsonObject owner(JsonObject shop) {
        return st.byId("users", str(shop, "OwnerUserId"));
    }

    static JsonObject find(String id, String... tables) {
        for (String t : tables) {
            JsonObject o = st.byId(t, id);
            if (o != null) {
                return o;
            }
        }
        return null;
    }

    /** The seller's own record of that id in one of the tables, else a refusal. */
    static JsonObject own(Server.Req r, String id, String what, String... tables) {
        JsonObject o = find(id, tables);
        if (o == null || !str(o, "OwnerId").equals(sid(r))) {
            throw new Server.Fail(what + "不存在");
        }
        return o;
    }

    static List<JsonObject> both(String a, String b, Predicate<JsonObject> p) {
        List<JsonObject> l = st.where(a, p);
        l.addAll(st.where(b, p));
        return l;
    }

    static JsonObject list(Server.Req r, List<JsonObject> rows, Function<JsonObject, JsonObject> view) {
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject o : rows) {
            out.add(view.apply(o));
        }
        return page(r, out);
    }

    /** Sorts by the field the list asks for (case-insensitive), else newest first. */
    static List<JsonObject> sorted(List<JsonObject> l, String sort, Function<JsonObject, JsonObject> view) {
        Comparator<JsonObject> newest = (x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime"));
        if (sort.isEmpty() || sort.equalsIgnoreCase("createdtime")) {
            l.sort(newest);
        } else {
            l.sort(Comparator.comparing((JsonObject x) -> field(view.apply(x), sort), SellerApi::compare).thenComparing(newest));
        }
        return l;
    }

    /** Numbers by value, other text as text. */
    static int compare(String x, String y) {
        try {
            return Double.compare(Double.parseDouble(x), Double.parseDouble(y));
        } catch (NumberFormatException e) {
            return x.compareTo(y);
        }
    }

    static String field(JsonObject o, String name) {
        for (java.util.Map.Entry<String, JsonElement> e : o.entrySet()) {
            if (e.getKey().equalsIgnoreCase(name) && e.getValue().isJsonPrimitive()) {
                return e.getValue().getAsString();
            }
        }
        return "";
    }

    /** True when the filter is not set, or the value matches it. */
    static boolean is(String filter, Object value) {
        return filter.isEmpty() || filter.equals(String.valueOf(value));
    }

    static boolean has(String text, String kw) {
        return kw.isEmpty() || text.toLowerCase().contains(kw.toLowerCase());
    }

    static long n(String s) {
        try {
            return Math.round(Double.parseDouble(s.trim()));
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** "2024-05-01 10:30" as sent by the pickers, to the stored form 2024-05-01T10:30:00. */
    static String at(String s) {
        s = s.trim().replace(' ', 'T');
        return s.length() == 16 ? s + ":00" : s.length() == 10 ? s + "T00:00:00" : s;
    }

    static long now() {
        return System.currentTimeMillis();
    }

    static long setting(String key, long def) {
        return st.settings.has(key) ? num(st.settings, key) : def;
    }

    static boolean inCat(JsonObject o, String key, String parent, String cat) {
        String c = str(o, key);
        return is(cat, c) && (parent.isEmpty() || parent.equals(c) || parent.equals(str(st.byId("categories", c), "ParentId")));
    }

    static JsonArray photoObjects(JsonObject o) {
        JsonArray out = new JsonArray();
        JsonArray p = o.has("Photos") && o.get("Photos").isJsonArray() ? o.getAsJsonArray("Photos") : new JsonArray();
        for (int i = 0; i < p.size(); i++) {
            JsonObject x = new JsonObject();
            x.addProperty("Url", p.get(i).isJsonObject() ? str(p.get(i).getAsJsonObject(), "Url") : p.get(i).getAsString());
            x.addProperty("IsDefault", i == 0);
            x.addProperty("Sort", i);
            out.add(x);
        }
        return out;
    }

    static void note(JsonObject shop, String content, String type, String id) {
        JsonObject u = owner(shop);
        if (u != null) {
            BuyerApi.message(str(u, "Id"), 1, 0, content, type, id);
        }
    }

    // ---- the stand-in platform: reviews, refunds and settlement ----

    static void review() {
        long due = now() - setting("ReviewSeconds", 10) * 1000;
        for (String t : new String[]{"auctions", "albums"}) {
            for (JsonObject o : st.t(t)) {
                if (!o.has("ConfirmStatus")) {
                    o.addProperty("ConfirmStatus", 1);
                    o.addProperty("IsPublished", true);
                }
            }
        }
        for (JsonObject al : st.where("sopAlbums", x -> num(x, "ConfirmStatus") == 0 && time(x, "ApplyTime") <= due)) {
            decide(al, albumProblem(al), "专场「" + str(al, "Title") + "」");
            for (JsonObject a : lotsOf(str(al, "Id"))) {
                if (num(a, "ConfirmStatus") == 0) {
                    decide(a, lotProblem(a), "拍品「" + str(a, "Name") + "」");
                }
            }
        }
        for (JsonObject a : st.where("sopAuctions", x -> num(x, "ConfirmStatus") == 0 && str(x, "AlbumId").isEmpty() && time(x, "ApplyTime") <= due)) {
            decide(a, lotProblem(a), "拍品「" + str(a, "Name") + "」");
        }
        for (JsonObject ar : st.where("artists", x -> x.has("ConfirmStatus") && num(x, "ConfirmStatus") == 0 && time(x, "ApplyTime") <= due)) {
            String name = str(ar, "Name");
            boolean dup = st.first("artists", x -> x != ar && num(x, "ConfirmStatus") != -1 && name.equals(str(x, "Name"))) != null;
            decide(ar, name.isEmpty() ? "姓名为空" : dup ? "艺术家已存在" : "", "艺术家「" + name + "」");
        }
        for (JsonObject b : st.t("backs")) {
            if (num(b, "AuditStatus") == 0 && num(b, "Status") == 0 && time(b, "CreatedTime") <= due) {
                b.addProperty("AuditStatus", 1);
                b.addProperty("AuditDate", Store.now());
            }
            if (num(b, "AuditStatus") == 1 && num(b, "ShipStatus") == 0 && !str(b, "TrackingNO").isEmpty()) {
                b.addProperty("ShipStatus", 3);
                b.addProperty("ShipDate", Store.now());
            }
        }
        for (JsonObject s : st.where("shops", x -> !str(x, "DepositRefundTime").isEmpty() && time(x, "DepositRefundTime") <= due)) {
            JsonObject u = owner(s);
            long amount = deposit(s);
            s.addProperty("Deposit", 0);
            s.addProperty("TotalDepositBack", num(s, "TotalDepositBack") + amount);
            s.remove("DepositRefundTime");
            if (u != null) {
                u.addProperty("SellerDepositPaid", false);
                AccountApi.log(u, "Balance", amount, "店铺保证金退还");
            }
            note(s, "店铺保证金" + amount + "元已退还至余额", "", "");
        }
        settle();
    }

    static void decide(JsonObject o, String problem, String what) {
        o.addProperty("ConfirmStatus", problem.isEmpty() ? 1 : -1);
        o.addProperty("ConfirmRemark", problem);
        o.addProperty("ConfirmDate", Store.now());
        JsonObject shop = st.byId("shops", str(o, o.has("ShopId") ? "ShopId" : "OwnerId"));
        note(shop, what + (problem.isEmpty() ? "审核通过" : "审核未通过：" + problem), "", str(o, "Id"));
    }

    static String lotProblem(JsonObject a) {
        if (str(a, "Photo").isEmpty()) {
            return "缺少拍品图片";
        }
        if (num(a, "StepPrice") <= 0) {
            return "加价幅度须大于0";
        }
        if (num(a, "AuctionModel") == 1 && num(a, "ReservePrice") < num(a, "InitPrice")) {
            return "保留价不能低于起拍价";
        }
        if (num(a, "Way") != 1 && time(a, "EndTime") <= Math.max(time(a, "BeginTime"), now())) {
            return "结束时间须晚于开始时间和当前时间";
        }
        return "";
    }

    static String albumProblem(JsonObject al) {
        if (str(al, "InnerPhoto").isEmpty()) {
            return "缺少海报";
        }
        if (lotsOf(str(al, "Id")).isEmpty()) {
            return "专场没有拍品";
        }
        return time(al, "EndTime") <= Math.max(time(al, "BeginTime"), now()) ? "结束时间须晚于开始时间和当前时间" : "";
    }

    /** Goods orders received SettleDays ago with no open return are settled to the seller's SettlementBalance. */
    static void settle() {
        long hold = setting("SettleDays", 7) * DAY;
        for (JsonObject o : st.where("orders", x -> num(x, "Type") == 0 && num(x, "ShipStatus") == 4 && str(x, "SopSettleId").isEmpty()
                && time(x, "ReceiveDate") > 0 && time(x, "ReceiveDate") + hold <= now())) {
            JsonObject shop = st.byId("shops", str(o, "OwnerId"));
            JsonObject u = owner(shop);
            if (u == null || st.first("backs", b -> str(b, "OrderId").equals(str(o, "Id")) && num(b, "Status") == 0) != null) {
                continue;
            }
            JsonArray items = new JsonArray();
            long product = 0;
            for (JsonElement e : arr(o, "Items")) {
                JsonObject i = e.getAsJsonObject();
                if (st.first("backs", b -> str(b, "OrderId").equals(str(o, "Id")) && num(b, "Status") == 1 && AccountApi.itemIn(b, str(i, "ProductId"))) == null) {
                    items.add(i.deepCopy());
                    product += num(i, "ProductCost");
                }
            }
            if (items.size() == 0) {
                o.addProperty("SopSettleId", "returned");
                continue;
            }
            long comm = Math.round(product * rate(shop));
            JsonObject s = new JsonObject();
            s.addProperty("OwnerId", str(shop, "Id"));
            s.addProperty("SellerId", str(shop, "Id"));
            s.addProperty("SellerName", str(shop, "Name"));
            s.addProperty("ShopName", str(shop, "ShopName"));
            s.addProperty("OwnerName", str(shop, "ShopName"));
            s.addProperty("UserId", str(u, "Id"));
            s.addProperty("OrderId", str(o, "Id"));
            s.addProperty("Summary", "订单结算");
            s.addProperty("Remark", "货款" + product + "元，佣金" + comm + "元");
            s.addProperty("TotalProductCost", product);
            s.addProperty("TotalCommissionCost", comm);
            s.addProperty("TotalTaxCost", 0);
            s.addProperty("TotalOtherCost", 0);
            s.addProperty("TotalCost", product - comm);
            s.addProperty("SettleCost", product - comm);
            s.addProperty("SettleStatus", 1);
            s.addProperty("Status", 1);
            s.addProperty("SettleTime", Store.now());
            s.addProperty("ItemCount", items.size());
            s.add("Items", items);
            st.insert("sopSettlements", s);
            o.addProperty("SopSettleId", str(s, "Id"));
            o.addProperty("IsSettlement", true);
            o.addProperty("SettlementDate", Store.now());
            AccountApi.log(u, "SettlementBalance", product - comm, "订单" + str(o, "Id") + "结算");
        }
    }

    // ---- the seller ----

    static double rate(JsonObject shop) {
        return shop.has("CommissionRate") ? shop.get("CommissionRate").getAsDouble() : 0;
    }

    static long deposit(JsonObject shop) {
        return num(shop, "Deposit") + (bool(owner(shop), "SellerDepositPaid") ? num(shop, "ShouldPayDeposit") : 0);
    }

    /** The deposit comes back only to a shop with nothing running: no open lot, unfinished paid order or open return. */
    static boolean canRefund(JsonObject shop) {
        String sid = str(shop, "Id");
        return str(shop, "DepositRefundTime").isEmpty() && deposit(shop) > 0
                && st.where("auctions", a -> str(a, "OwnerId").equals(sid) && auctionStatus(a) != 2).isEmpty()
                && shopOrders(sid, o -> num(o, "Status") == 0 && num(o, "PayStatus") == 1).isEmpty()
                && st.where("backs", b -> str(b, "OwnerId").equals(sid) && num(b, "Status") == 0).isEmpty();
    }

    static String serviceEnd(JsonObject shop) {
        String a = str(shop, "ServiceEndTime");
        String b = str(owner(shop), "ServiceEndTime");
        return a.compareTo(b) >= 0 ? a : b;
    }

    static JsonObject sellerView(JsonObject shop) {
        JsonObject v = BuyerApi.shopView(shop);
        long dep = deposit(shop);
        String end = serviceEnd(shop);
        v.addProperty("Deposit", dep);
        v.addProperty("ServiceEndTime", end);
        v.addProperty("TotalDeposit", Math.max(num(shop, "TotalDeposit"), dep));
        v.addProperty("Enabled", dep >= num(shop, "ShouldPayDeposit") && str(shop, "DepositRefundTime").isEmpty()
                && (num(shop, "ServiceFee") == 0 || Store.time(v, "ServiceEndTime") > now()));
        v.addProperty("BalanceRate", shop.has("BalanceRate") ? shop.get("BalanceRate").getAsDouble() : 0);
        return v;
    }

    static List<JsonObject> shopOrders(String sid, Predicate<JsonObject> p) {
        List<JsonObject> l = st.where("orders", o -> str(o, "OwnerId").equals(sid) && (num(o, "Type") == 0 || num(o, "Type") == 7) && p.test(o));
        l.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
        return l;
    }

    static JsonObject orderView(JsonObject o) {
        JsonObject v = AccountApi.orderView(o);
        v.addProperty("SupplierName", str(st.byId("shops", str(o, "OwnerId")), "ShopName"));
        v.addProperty("IsMakeTracking", bool(o, "IsMakeTracking"));
        v.addProperty("MakeTrackingCount", num(o, "MakeTrackingCount"));
        v.addProperty("IsSettlement", bool(o, "IsSettlement"));
        v.addProperty("BackItemCount", num(v, "BackCount"));
        return v;
    }

    static JsonObject shopOrder(Server.Req r) {
        JsonObject o = st.get("orders", r.s("id"), "订单");
        if (!str(o, "OwnerId").equals(sid(r))) {
            throw new Server.Fail("订单不存在");
        }
        return o;
    }

    static JsonObject shopBack(Server.Req r) {
        JsonObject b = st.get("backs", r.s("id"), "退货单");
        if (!str(b, "OwnerId").equals(sid(r))) {
            throw new Server.Fail("退货单不存在");
        }
        return b;
    }

    // ---- artworks, lots and albums ----

    static List<JsonObject> lotsOf(String albumId) {
        List<JsonObject> l = both("auctions", "sopAuctions", a -> str(a, "AlbumId").equals(albumId));
        l.sort(Comparator.comparing(a -> num(a, "Sort")));
        return l;
    }

    static List<JsonObject> lotsOfArtwork(String artworkId) {
        return both("auctions", "sopAuctions", a -> str(a, "ArtworkId").equals(artworkId));
    }

    static boolean editable(JsonObject o) {
        long c = num(o, "ConfirmStatus");
        return c == 2 || c == -1;
    }

    static void needEditable(JsonObject o) {
        if (!editable(o)) {
            throw new Server.Fail(num(o, "ConfirmStatus") == 0 ? "审核中，不能修改" : "审核已通过，不能修改");
        }
    }

    static void apply(JsonObject o) {
        needEditable(o);
        o.addProperty("ConfirmStatus", 0);
        o.addProperty("ConfirmRemark", "");
        o.addProperty("ApplyTime", Store.now());
    }

    /** Moves the record to the table its state calls for (identity kept). */
    static void move(JsonObject o, String visible, String hidden, boolean vis) {
        List<JsonObject> to = st.t(vis ? visible : hidden);
        if (to.stream().noneMatch(x -> x == o)) {
            st.t(vis ? hidden : visible).removeIf(x -> x == o);
            to.add(o);
        }
    }

    static void place(JsonObject a) {
        JsonObject al = find(str(a, "AlbumId"), "albums", "sopAlbums");
        move(a, "auctions", "sopAuctions", bool(a, "IsPublished") && num(a, "ConfirmStatus") == 1
                && (str(a, "AlbumId").isEmpty() || al != null && bool(al, "IsPublished")));
    }

    static JsonObject artworkView(JsonObject w) {
        JsonObject v = w.deepCopy();
        List<JsonObject> lots = lotsOfArtwork(str(w, "Id"));
        String last = "";
        for (JsonObject a : lots) {
            String t = str(a, "BeginTime").isEmpty() ? str(a, "CreatedTime") : str(a, "BeginTime");
            last = t.compareTo(last) > 0 ? t : last;
        }
        v.addProperty("FullName", (str(w, "Artist") + " " + str(w, "Name")).trim());
        v.addProperty("AuctionCount", lots.size());
        v.addProperty("AuctionDate", last);
        v.addProperty("IsConfirm", bool(w, "IsConfirm"));
        v.addProperty("ShopName", BuyerApi.shopName(str(w, "OwnerId")));
        v.addProperty("OwnerName", BuyerApi.shopName(str(w, "OwnerId")));
        v.addProperty("LotNO", str(w, "Number"));
        v.add("Photos", photoObjects(w));
        return v;
    }

    /** A lot as the seller's lists and details read it. */
    static JsonObject lotView(JsonObject a) {
        JsonObject v = Store.pick(a, "Id,AlbumId,ArtworkId,OwnerId,CatId,Name,Number,Photo,Size,Material,Summary,Remark,Description,InnerRemark,"
                + "InitPrice,StepPrice,DepositPrice,ReservePrice,Way,AuctionModel,BeginTime,EndTime,FinalTime,Sort,TopSort,BrowseCount,"
                + "LastPrice,BidCount,LastUserId,LastBidTime,OrderId,ConfirmStatus,ConfirmRemark,ConfirmDate,PublishDate,CreatedTime,NetArtworkReserveId");
        JsonObject al = find(str(a, "AlbumId"), "albums", "sopAlbums");
        JsonObject o = st.byId("orders", str(a, "OrderId"));
        JsonObject back = o == null ? null : st.first("backs", b -> str(b, "OrderId").equals(str(o, "Id")) && AccountApi.itemIn(b, str(a, "Id")));
        String artist = str(st.byId("artists", str(a, "ArtistId")), "Name");
        v.addProperty("CreateYear", str(a, "Year"));
        v.addProperty("Artist", artist);
        v.addProperty("FullName", (artist + " " + str(a, "Name")).trim());
        v.addProperty("AlbumTitle", str(al, "Title"));
        v.addProperty("OwnerName", BuyerApi.shopName(str(a, "OwnerId")));
        v.addProperty("ShopName", BuyerApi.shopName(str(a, "OwnerId")));
        v.addProperty("AuctionStatus", auctionStatus(a));
        v.addProperty("IsPublished", bool(a, "IsPublished"));
        v.addProperty("IsDanPai", str(a, "AlbumId").isEmpty());
        v.addProperty("IsSuccess", BuyerApi.dealt(a));
        v.addProperty("IsDeleted", false);
        v.addProperty("IsOffline", bool(al, "IsOffline"));
        v.addProperty("AuthStatus", 0);
        v.addProperty("LotNO", str(a, "Number"));
        v.addProperty("BalanceStatus", o == null ? 0 : num(o, "Status") < 0 ? -1 : 1);
        v.addProperty("OrderStatus", o == null ? "" : str(o, "Status"));
        v.addProperty("OrderPayStatus", o == null ? "" : str(o, "PayStatus"));
        v.addProperty("IsBack", back != null);
        v.addProperty("BackId", str(back, "Id"));
        v.addProperty("PreAuctionCount", Math.max(0, lotsOfArtwork(str(a, "ArtworkId")).size() - 1));
        v.addProperty("PreBackCount", 0);
        v.add("Photos", photoObjects(a));
        return v;
    }

    static JsonObject albumView(JsonObject al) {
        JsonObject v = Store.pick(al, "Id,OwnerId,Title,TitlePhoto,InnerPhoto,BeginTime,EndTime,TopSort,IsOffline,CategoryId,BrowseCount,"
                + "CreatedTime,ConfirmStatus,ConfirmRemark,ConfirmDate,PublishDate");
        List<JsonObject> lots = lotsOf(str(al, "Id"));
        String fin = str(al, "EndTime");
        long bids = 0;
        for (JsonObject a : lots) {
            fin = str(a, "FinalTime").compareTo(fin) > 0 ? str(a, "FinalTime") : fin;
            bids += num(a, "BidCount");
        }
        v.addProperty("OwnerName", BuyerApi.shopName(str(al, "OwnerId")));
        v.addProperty("ShopName", BuyerApi.shopName(str(al, "OwnerId")));
        v.addProperty("FinalTime", fin);
        JsonObject f = new JsonObject();
        f.addProperty("FinalTime", fin);
        v.addProperty("AuctionStatus", BuyerApi.status(time(al, "BeginTime"), time(f, "FinalTime")));
        v.addProperty("AuctionCount", lots.size());
        v.addProperty("AuctionPublishedCount", lots.stream().filter(a -> bool(a, "IsPublished")).count());
        v.addProperty("BidCount", bids);
        v.addProperty("IsPublished", bool(al, "IsPublished"));
        v.addProperty("IsDeleted", false);
        v.addProperty("IsVip", false);
        v.addProperty("IsResultNoticed", false);
        for (String k : new String[]{"AuthPassCount", "AuthDenyCount", "AuthHoldCount", "AuthNoneCount", "JpushCount"}) {
            v.addProperty(k, 0);
        }
        return v;
    }

    static final String[] ARTWORK = {"Name", "Artist", "CatId", "CreateYear", "Material", "Size", "Description", "InnerRemark", "Remark", "Photo"};

    /** Copies the artwork fields the request carries (the DTOs of create/update). */
    static void artworkFields(Server.Req r, JsonObject w) {
        for (String k : ARTWORK) {
            if (r.json().has(k) || !w.has(k)) {
                w.addProperty(k, r.s(k));
            }
        }
        if (r.json().has("Photos") && r.json().get("Photos").isJsonArray()) {
            w.add("Photos", r.json().get("Photos").deepCopy());
        }
        if (str(w, "Name").isEmpty()) {
            throw new Server.Fail("请填写名称");
        }
    }

    /** The lot's auction settings from the request (the fields it carries). */
    static void lotSettings(Server.Req r, JsonObject a, JsonObject album) {
        for (String k : new String[]{"InitPrice", "StepPrice", "DepositPrice", "ReservePrice"}) {
            if (!r.s(k).isEmpty() || !a.has(k)) {
                a.addProperty(k, n(r.s(k)));
            }
        }
        if (!r.s("AuctionModel").isEmpty() || !a.has("AuctionModel")) {
            a.addProperty("AuctionModel", "1".equals(r.s("AuctionModel").trim()) ? 1 : 0);
        }
        String way = r.s("AuctionWay").isEmpty() ? r.s("Way") : r.s("AuctionWay");
        if (album != null) {
            a.addProperty("Way", 0);
            a.addProperty("BeginTime", str(album, "BeginTime"));
            a.addProperty("EndTime", str(album, "EndTime"));
        } else if (!way.isEmpty() || !a.has("Way")) {
            a.addProperty("Way", "1".equals(way.trim()) ? 1 : 0);
            a.addProperty("BeginTime", num(a, "Way") == 1 ? "" : at(r.s("BeginTime")));
            a.addProperty("EndTime", num(a, "Way") == 1 ? "" : at(r.s("EndTime")));
        }
        if (num(a, "StepPrice") <= 0) {
            throw new Server.Fail("请填写加价幅度");
        }
        if (num(a, "Way") == 0 && time(a, "EndTime") <= time(a, "BeginTime")) {
            throw new Server.Fail("结束时间须晚于开始时间");
        }
        a.addProperty("FinalTime", str(a, "EndTime"));
        a.addProperty("LastPrice", num(a, "InitPrice"));
    }

    /** A new lot from one of the seller's confirmed artworks, single or in an album. */
    static JsonObject newLot(Server.Req r, String artworkId, JsonObject album) {
        JsonObject w = own(r, artworkId, "作品", "artworks");
        if (!bool(w, "IsConfirm")) {
            throw new Server.Fail("作品尚未确认，不能上拍");
        }
        if (num(w, "AvailableAuctionCount") <= 0) {
            throw new Server.Fail("该作品没有可拍数量");
        }
        JsonObject a = new JsonObject();
        lotSettings(r, a, album);
        JsonObject artist = st.first("artists", x -> str(x, "Name").equals(str(w, "Artist")));
        JsonArray photos = new JsonArray();
        for (JsonElement p : photoObjects(w)) {
            photos.add(str(p.getAsJsonObject(), "Url"));
        }
        a.addProperty("AlbumId", album == null ? "" : str(album, "Id"));
        a.addProperty("OwnerId", str(w, "OwnerId"));
        a.addProperty("ArtworkId", str(w, "Id"));
        a.addProperty("ArtistId", str(artist, "Id"));
        a.addProperty("CatId", r.s("catId").isEmpty() ? str(w, "CatId") : r.s("catId"));
        a.addProperty("Name", str(w, "Name"));
        a.addProperty("Number", str(w, "Number") + "-" + (lotsOfArtwork(str(w, "Id")).size() + 1));
        a.addProperty("Photo", str(w, "Photo"));
        a.add("Photos", photos);
        a.addProperty("Size", str(w, "Size"));
        a.addProperty("Material", str(w, "Material"));
        a.addProperty("Year", str(w, "CreateYear"));
        a.addProperty("Summary", (str(w, "Material") + " " + str(w, "Size")).trim());
        a.addProperty("Remark", str(w, "Remark"));
        a.addProperty("Description", str(w, "Description"));
        a.addProperty("InnerRemark", str(w, "InnerRemark"));
        a.addProperty("ConfirmStatus", 2);
        a.addProperty("IsPublished", false);
        a.addProperty("TopSort", 0);
        a.addProperty("Sort", album == null ? 0 : lotsOf(str(album, "Id")).size() + 1);
        a.addProperty("BrowseCount", 0);
        a.addProperty("BidCount", 0);
        a.add("Labels", new JsonArray());
        w.addProperty("AvailableAuctionCount", num(w, "AvailableAuctionCount") - 1);
        return st.insert("sopAuctions", a);
    }

    static void deleteLot(JsonObject a) {
        if (!editable(a) || bool(a, "IsPublished")) {
            throw new Server.Fail("只有编辑中或未通过审核的拍品可以删除");
        }
        st.t("sopAuctions").removeIf(x -> x == a);
        JsonObject w = st.byId("artworks", str(a, "ArtworkId"));
        if (w != null) {
            w.addProperty("AvailableAuctionCount", num(w, "AvailableAuctionCount") + 1);
        }
    }

    static void publishLot(JsonObject a, boolean on) {
        if (on) {
            if (num(a, "ConfirmStatus") != 1) {
                throw new Server.Fail("审核通过后才能上线");
            }
            if (num(a, "Way") == 1 && str(a, "BeginTime").isEmpty()) {
                a.addProperty("BeginTime", Store.now());
                a.addProperty("EndTime", Store.fmt(now() + DAY));
                a.addProperty("FinalTime", str(a, "EndTime"));
            }
            if (time(a, "FinalTime") <= now()) {
                throw new Server.Fail("拍卖时间已过，不能上线");
            }
            a.addProperty("PublishDate", Store.now());
        } else if (num(a, "BidCount") > 0) {
            throw new Server.Fail("已有出价，不能下线");
        }
        a.addProperty("IsPublished", on);
        place(a);
    }

    static void publishAlbum(JsonObject al, boolean on) {
        List<JsonObject> lots = lotsOf(str(al, "Id"));
        if (on && num(al, "ConfirmStatus") != 1) {
            throw new Server.Fail("审核通过后才能上线");
        }
        if (!on && lots.stream().anyMatch(a -> num(a, "BidCount") > 0)) {
            throw new Server.Fail("已有出价，不能下线");
        }
        al.addProperty("IsPublished", on);
        if (on) {
            al.addProperty("PublishDate", Store.now());
        }
        move(al, "albums", "sopAlbums", on);
        for (JsonObject a : lots) {
            if (on && num(a, "ConfirmStatus") == 1) {
                a.addProperty("IsPublished", true);
                a.addProperty("PublishDate", Store.now());
            }
            place(a);
        }
    }

    static List<JsonObject> lotQuery(Server.Req r) {
        String sid = sid(r);
        String title = r.s("albumTitle");
        String kw = r.s("auctionName");
        List<JsonObject> l = both("auctions", "sopAuctions", a -> {
            JsonObject al = find(str(a, "AlbumId"), "albums", "sopAlbums");
            JsonObject o = st.byId("orders", str(a, "OrderId"));
            return str(a, "OwnerId").equals(sid)
                    && ("@单拍".equals(title) ? str(a, "AlbumId").isEmpty() : has(str(al, "Title"), title))
                    && has(str(a, "Name") + " " + str(a, "Number") + " " + str(st.byId("artists", str(a, "ArtistId")), "Name"), kw)
                    && has(str(a, "Number"), r.s("number")) && has(str(a, "Name"), r.s("name"))
                    && is(r.s("confirmStatus"), num(a, "ConfirmStatus")) && is(r.s("isPublished"), bool(a, "IsPublished"))
                    && is(r.s("auctionStatus"), auctionStatus(a)) && is(r.s("auctionWay"), num(a, "Way"))
                    && is(r.s("balanceStatus"), o == null ? 0 : num(o, "Status") < 0 ? -1 : 1)
                    && is(r.s("payStatus"), o == null ? "" : str(o, "PayStatus")) && is(r.s("orderStatus"), o == null ? "" : str(o, "Status"))
                    && inCat(a, "CatId", r.s("parentCatId"), r.s("catId"));
        });
        return sorted(l, r.s("sort"), SellerApi::lotView);
    }

    // ---- the art bank ----

    static long reserved(JsonObject w, boolean bought) {
        long c = 0;
        for (JsonObject x : st.where("netReserves", x -> str(x, "ArtworkId").equals(str(w, "Id")) && reserveStatus(x) >= 0)) {
            c += bought ? num(x, "Bought") : num(x, "Count") - num(x, "Bought");
        }
        return c;
    }

    /** 0 deposit unpaid, 1 in force, 2 lapsed, -1 deposit order closed unpaid. */
    static int reserveStatus(JsonObject x) {
        JsonObject o = st.byId("orders", str(x, "OrderId"));
        if (num(o, "PayStatus") != 1) {
            return num(o, "Status") < 0 || time(o, "ExpiredTime") < now() ? -1 : 0;
        }
        return time(x, "EndTime") < now() ? 2 : 1;
    }

    static JsonObject supplyView(JsonObject w) {
        JsonObject v = artworkView(w);
        long store = num(w, "SupplyCount") - reserved(w, true);
        long avail = store - reserved(w, false);
        v.addProperty("Price", num(w, "Price"));
        v.addProperty("StoreCount", store);
        v.addProperty("AvailableCount", avail);
        v.addProperty("IsPublished", bool(w, "SupplyPublished"));
        v.addProperty("EnableReserve", bool(w, "SupplyPublished") && avail > 0);
        v.addProperty("ConfirmStatus", 1);
        v.addProperty("ConfirmRemark", "");
        v.addProperty("SupplierName", BuyerApi.shopName(str(w, "OwnerId")));
        return v;
    }

    static JsonObject reserveView(JsonObject x) {
        JsonObject w = st.byId("artworks", str(x, "ArtworkId"));
        JsonObject v = Store.pick(artworkView(w), "Name,Artist,Number,Photo,Photos,CatId,Material,Size,CreateYear,Description,Remark,FullName");
        for (String k : new String[]{"Id", "ArtworkId", "Price", "Deposit", "Count", "Month", "BeginTime", "EndTime", "CreatedTime", "OrderId"}) {
            v.add(k, x.get(k));
        }
        List<JsonObject> lots = both("auctions", "sopAuctions", a -> str(a, "NetArtworkReserveId").equals(str(x, "Id")));
        v.addProperty("AvailableCount", num(x, "Count") - num(x, "Bought"));
        v.addProperty("Status", reserveStatus(x));
        v.addProperty("FinalTime", str(x, "EndTime"));
        v.addProperty("OwnerName", BuyerApi.shopName(str(x, "ShopId")));
        v.addProperty("SupplierName", BuyerApi.shopName(str(w, "OwnerId")));
        v.addProperty("AuctionCount", lots.size());
        v.addProperty("LastAuctionDate", lots.isEmpty() ? "" : str(lots.get(lots.size() - 1), "BeginTime"));
        v.addProperty("DepositFine", 0);
        return v;
    }

    static Predicate<JsonObject> artworkFilter(Server.Req r) {
        return w -> has(str(w, "Name"), r.s("name")) && has(str(w, "Artist"), r.s("artist")) && has(str(w, "Number"), r.s("number"))
                && inCat(w, "CatId", "", r.s("catId"));
    }

    static JsonObject mineReserve(Server.Req r) {
        JsonObject x = st.get("netReserves", r.s("id"), "预订记录");
        if (!str(x, "ShopId").equals(sid(r))) {
            throw new Server.Fail("预订记录不存在");
        }
        return x;
    }

    static void register() {
        // the seller
        sop("api/seller/getOne", r -> sellerView(shop(r)));
        sop("api/seller/getPowers", r -> {
            JsonArray a = new JsonArray();
            for (String p : str(shop(r), "Powers").split(",")) {
                if (!p.trim().isEmpty()) {
                    a.add(p.trim());
                }
            }
            return a;
        });
        sop("api/seller/getSellerData", r -> {
            JsonObject shop = shop(r);
            long cost = 0;
            for (JsonObject o : shopOrders(str(shop, "Id"), o -> num(o, "Type") == 0 && num(o, "PayStatus") == 1 && num(o, "Status") >= 0 && str(o, "SopSettleId").isEmpty())) {
                cost += num(o, "SumProductCost");
            }
            long comm = Math.round(cost * rate(shop));
            JsonObject d = new JsonObject();
            d.add("Seller", sellerView(shop));
            d.addProperty("SettlementBalance", num(owner(shop), "SettlementBalance"));
            d.addProperty("NoPayOrderCost", cost);
            d.addProperty("SettlementCost", cost);
            d.addProperty("CommissionCost", comm);
            d.addProperty("IndividualIncomeTax", 0);
            d.addProperty("WaitingSettlementCost", cost - comm);
            return d;
        });
        sop("api/seller/update", r -> {
            JsonObject shop = shop(r);
            AccountApi.copy(r, shop, "BackUserName", "BackMobile", "BackProvince", "BackCity", "BackArea", "BackAddr", "BackAddress");
            if (!r.s("BackAddr").isEmpty() && r.s("BackAddress").isEmpty()) {
                shop.addProperty("BackAddress", r.s("BackAddr"));
            }
            return "保存成功";
        });
        sop("api/seller/BankCards", r -> Store.array(st.t("banks")));
        sop("api/seller/UpdateBank", r -> {
            JsonObject shop = shop(r);
            String no = r.need("BankNO", "银行账号");
            if (!no.matches("\\d{12,19}")) {
                throw new Server.Fail("银行账号格式不正确");
            }
            shop.addProperty("BankNO", no);
            shop.addProperty("BankId", r.s("BankId"));
            shop.addProperty("BankName", r.need("BankName", "开户银行"));
            return "保存成功";
        });
        sop("api/seller/getLogs", r -> {
            List<JsonObject> logs = AccountApi.logs(r, "SettlementBalance");
            JsonObject shop = shop(r);
            return list(r, logs, l -> {
                JsonObject v = new JsonObject();
                JsonObject log = Store.pick(l, "Id,Balance,Summary,ChangeAmount,ChangeTime");
                log.addProperty("AccountId", str(l, "UserId"));
                log.addProperty("ChangeType", num(l, "ChangeAmount") < 0 ? "支出" : "收入");
                log.addProperty("Type", num(l, "ChangeAmount") < 0 ? 1 : 0);
                v.add("UserAccountLog", log);
                v.addProperty("Type", num(l, "ChangeAmount") < 0 ? 1 : 0);
                v.addProperty("BankName", str(shop, "BankName"));
                v.addProperty("CardNO", str(shop, "BankNO"));
                v.addProperty("RefundStatus", 0);
                return v;
            });
        });
        sop("api/seller/withdrawToBank", r -> {
            JsonObject shop = shop(r);
            JsonObject u = r.user();
            long amount = n(r.s("applyPrice"));
            AccountApi.checkPayPassword(u, r.s("password"));
            if (amount <= 0 || amount > num(u, "SettlementBalance")) {
                throw new Server.Fail(amount <= 0 ? "请输入提现金额" : "可结算金额不足");
            }
            if (str(shop, "BankNO").isEmpty()) {
                throw new Server.Fail("请先设置结算银行卡");
            }
            AccountApi.log(u, "SettlementBalance", -amount, "提现到银行卡");
            JsonObject w = new JsonObject();
            w.addProperty("UserId", str(u, "Id"));
            w.addProperty("UserName", str(u, "UserName"));
            w.addProperty("UserMobile", str(u, "Mobile"));
            w.addProperty("Type", 2);
            w.addProperty("WithdrawCost", amount);
            w.addProperty("BankName", str(shop, "BankName"));
            w.addProperty("CardNO", str(shop, "BankNO"));
            w.addProperty("BankRealName", str(shop, "AccountUser"));
            w.addProperty("Status", 0);
            st.insert("withdraws", w);
            return str(w, "Id");
        });
        sop("api/withdraw/query", r -> {
            List<JsonObject> l = AccountApi.mine(r, "withdraws");
            l.removeIf(w -> num(w, "Type") != 2);
            return page(r, l);
        });
        sop("api/sopSettlement/query", r -> {
            String sid = sid(r);
            List<JsonObject> l = st.where("sopSettlements", s -> str(s, "SellerId").equals(sid) && is(r.s("settleStatus"), num(s, "SettleStatus")));
            return page(r, sorted(l, "", x -> x));
        });
        sop("api/seller/sellerDepositCanRefund", r -> String.valueOf(canRefund(shop(r))));
        sop("api/seller/sellerDepositRefund", r -> {
            JsonObject shop = shop(r);
            if (!canRefund(shop)) {
                throw new Server.Fail("有进行中的拍卖、订单或退货，暂不能退还保证金");
            }
            shop.addProperty("DepositRefundTime", Store.now());
            return "申请成功";
        });

        // orders and returns
        sop("api/order/getOrderData", r -> {
            String sid = sid(r);
            JsonObject d = new JsonObject();
            d.addProperty("NoPayCount", shopOrders(sid, tab("1")).size());
            d.addProperty("NoShipCount", shopOrders(sid, tab("2")).size());
            d.addProperty("NoReceivedCount", shopOrders(sid, tab("3")).size());
            d.addProperty("BackCount", st.where("backs", b -> str(b, "OwnerId").equals(sid) && num(b, "Status") == 0).size());
            return d;
        });
        sop("api/order/getOrders", r -> {
            return list(r, shopOrders(sid(r), tab(r.s("type"))), SellerApi::orderView);
        });
        sop("api/order/getOne", r -> orderView(shopOrder(r)));
        sop("api/order/expressOrder", r -> {
            JsonObject o = shopOrder(r);
            if (num(o, "PayStatus") != 1 || num(o, "ShipStatus") != 0 || num(o, "Status") != 0) {
                throw new Server.Fail("该订单不能下单发货");
            }
            if (bool(o, "IsMakeTracking")) {
                throw new Server.Fail("已预约快递上门");
            }
            o.addProperty("IsMakeTracking", true);
            o.addProperty("MakeTrackingCount", num(o, "MakeTrackingCount") + 1);
            o.addProperty("SendStartTime", at(r.s("sendStartTime")));
            o.addProperty("TrackingName", "顺丰速运");
            o.addProperty("TrackingNO", "SF" + (1000000000L + Math.abs((str(o, "Id") + num(o, "MakeTrackingCount")).hashCode()) % 9000000000L));
            return str(o, "TrackingNO");
        });
        sop("api/order/cancelExpressOrder", r -> {
            JsonObject o = shopOrder(r);
            if (!bool(o, "IsMakeTracking") || num(o, "ShipStatus") != 0) {
                throw new Server.Fail("没有可取消的快递预约");
            }
            o.addProperty("IsMakeTracking", false);
            o.addProperty("TrackingNO", "");
            return "已取消";
        });
        sop("api/order/ship", r -> {
            JsonObject o = shopOrder(r);
            if (num(o, "ShipStatus") != 0 || num(o, "PayStatus") != 1) {
                throw new Server.Fail("该订单不能发货");
            }
            if (!bool(o, "IsMakeTracking")) {
                throw new Server.Fail("请先预约快递上门");
            }
            JsonObject shop = shop(r);
            o.addProperty("ShipStatus", 3);
            o.addProperty("ShipDate", Store.now());
            o.addProperty("ShipUser", str(r.user(), "UserName"));
            JsonObject step = new JsonObject();
            step.addProperty("accept_time", Store.now());
            step.addProperty("accept_address", str(shop, "City"));
            step.addProperty("remark", "快件已由" + str(o, "TrackingName") + "揽收");
            arr(o, "Route").add(step);
            BuyerApi.message(str(o, "UserId"), 0, 1, "您的订单" + str(o, "Id") + "已发货，" + str(o, "TrackingName") + "单号" + str(o, "TrackingNO"), "order", str(o, "Id"));
            return "已发货";
        });
        sop("api/back/query", r -> {
            String sid = sid(r);
            List<JsonObject> l = st.where("backs", b -> str(b, "OwnerId").equals(sid));
            return list(r, sorted(l, "", x -> x), SellerApi::backView);
        });
        sop("api/back/getOne", r -> backView(shopBack(r)));
        sop("api/back/receive", r -> {
            JsonObject b = shopBack(r);
            if (num(b, "AuditStatus") != 1 || num(b, "Status") != 0 || num(b, "ShipStatus") == 4) {
                throw new Server.Fail(num(b, "AuditStatus") == 0 ? "退货单审核中" : "该退货单不能确认收货");
            }
            b.addProperty("ShipStatus", 4);
            b.addProperty("ReceiveDate", Store.now());
            b.addProperty("ReceiveUser", str(r.user(), "UserName"));
            // the platform refunds the buyer once the seller has the goods back
            JsonObject buyer = st.byId("users", str(b, "UserId"));
            AccountApi.log(buyer, "Balance", num(b, "PayableCost"), "退货退款" + str(b, "Id"));
            b.addProperty("RefundStatus", 3);
            b.addProperty("RefundTime", Store.now());
            b.addProperty("RefundType", "Balance");
            b.addProperty("Status", 1);
            BuyerApi.message(str(b, "UserId"), 0, 1, "退货单" + str(b, "Id") + "已退款" + num(b, "PayableCost") + "元至余额", "back", str(b, "Id"));
            return "已确认收货";
        });

        // categories and addresses
        sop("api/artcategory/getArtCategoryTree", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject c : st.where("categories", c -> str(c, "ParentId").isEmpty())) {
                JsonObject v = Store.pick(c, "Id,Name");
                v.addProperty("Select", false);
                JsonArray kids = new JsonArray();
                for (JsonObject k : st.where("categories", k -> str(k, "ParentId").equals(str(c, "Id")))) {
                    JsonObject kv = Store.pick(k, "Id,Name,ParentId");
                    kv.addProperty("Select", false);
                    kids.add(kv);
                }
                v.add("Children", kids);
                out.add(v);
            }
            return out;
        });
        sop("api/artCategory/getArtCategory", r -> {
            JsonObject c = st.get("categories", r.s("id"), "分类");
            JsonObject p = st.byId("categories", str(c, "ParentId"));
            JsonObject d = new JsonObject();
            d.add("Parent", Store.pick(p == null ? c : p, "Id,Name"));
            d.add("Children", p == null ? new JsonObject() : Store.pick(c, "Id,Name"));
            return d;
        });
        sop("api/address/getAll", r -> {
            JsonArray out = new JsonArray();
            for (JsonObject a : AccountApi.mine(r, "addresses")) {
                out.add(AccountApi.addressView(a));
            }
            return out;
        });

        // artists
        sop("api/artist/query", r -> {
            String sid = sid(r);
            boolean onlyOwn = "true".equals(r.s("onlyOwn"));
            List<JsonObject> l = st.where("artists", a -> has(str(a, "Name") + str(a, "Pinyin"), r.s("name"))
                    && (onlyOwn ? str(a, "ShopId").equals(sid) : num(a, "ConfirmStatus") != -1 || str(a, "ShopId").equals(sid)));
            l.sort(Comparator.comparing(a -> str(a, "Pinyin")));
            return list(r, l, SellerApi::artistView);
        });
        sop("api/artist/getOne", r -> artistView(st.get("artists", r.s("id"), "艺术家")));
        sop("api/artist/create", r -> {
            String name = r.need("Name", "艺术家姓名");
            JsonObject a = new JsonObject();
            a.addProperty("Name", name);
            a.addProperty("Summary", r.s("Summary"));
            a.addProperty("ShopId", sid(r));
            a.addProperty("ConfirmStatus", 2);
            a.addProperty("Photo", "");
            a.addProperty("Sort", st.t("artists").size() + 1);
            a.add("Records", new JsonArray());
            st.insert("artists", a);
            if ("true".equals(r.s("ApplyConfirm"))) {
                apply(a);
            }
            return str(a, "Id");
        });
        sop("api/artist/update", r -> {
            JsonObject a = st.get("artists", r.s("Id"), "艺术家");
            if (!str(a, "ShopId").equals(sid(r))) {
                throw new Server.Fail("只能修改自己添加的艺术家");
            }
            if (num(a, "ConfirmStatus") == 1) {
                throw new Server.Fail("艺术家已确认，不能修改");
            }
            a.addProperty("Name", r.need("Name", "艺术家姓名"));
            a.addProperty("Summary", r.s("Summary"));
            a.addProperty("ConfirmStatus", 2);
            if ("true".equals(r.s("IsApplyConfirm"))) {
                apply(a);
            }
            return str(a, "Id");
        });
        sop("api/artist/applyConfirm", r -> {
            JsonObject a = st.get("artists", r.s("id"), "艺术家");
            if (!str(a, "ShopId").equals(sid(r))) {
                throw new Server.Fail("只能提交自己添加的艺术家");
            }
            if (num(a, "ConfirmStatus") != 0) {
                apply(a);
            }
            return "已提交审核";
        });
        sop("api/artist/delete", r -> {
            JsonObject a = st.get("artists", r.s("id"), "艺术家");
            if (!str(a, "ShopId").equals(sid(r)) || num(a, "ConfirmStatus") == 1) {
                throw new Server.Fail("只能删除自己添加的未确认艺术家");
            }
            st.t("artists").removeIf(x -> x == a);
            return "已删除";
        });

        // artworks
        sop("api/artwork/query", r -> {
            String sid = sid(r);
            String kw = r.s("AuctionName");
            List<JsonObject> l = st.where("artworks", w -> str(w, "OwnerId").equals(sid) && !bool(w, "IsSupply")
                    && has(str(w, "Name") + " " + str(w, "Artist") + " " + str(w, "Number"), kw)
                    && (!"true".equals(r.s("HasAvailableAuctionCount")) || num(w, "AvailableAuctionCount") > 0)
                    && is(r.s("Confirm"), bool(w, "IsConfirm"))
                    && is(r.s("Auctioned"), !lotsOfArtwork(str(w, "Id")).isEmpty())
                    && inCat(w, "CatId", r.s("ParentCatId"), r.s("CatId")));
            return list(r, sorted(l, r.s("Sort"), SellerApi::artworkView), SellerApi::artworkView);
        });
        sop("api/artwork/QueryForAuction", r -> {
            String sid = sid(r);
            String album = r.s("AlbumId");
            List<JsonObject> l = st.where("artworks", w -> str(w, "OwnerId").equals(sid) && bool(w, "IsConfirm") && !bool(w, "IsSupply")
                    && num(w, "AvailableAuctionCount") > 0
                    && lotsOfArtwork(str(w, "Id")).stream().noneMatch(a -> !album.isEmpty() && str(a, "AlbumId").equals(album))
                    && is(r.s("IsReAuc"), !lotsOfArtwork(str(w, "Id")).isEmpty())
                    && inCat(w, "CatId", r.s("ParentCatId"), r.s("CatId")));
            return list(r, sorted(l, r.s("Sort"), SellerApi::artworkView), SellerApi::artworkView);
        });
        sop("api/artwork/getOne", r -> artworkView(own(r, r.s("id"), "作品", "artworks")));
        sop("api/artwork/create api/artwork/createAndConfirm", r -> {
            JsonObject shop = shop(r);
            JsonObject w = new JsonObject();
            artworkFields(r, w);
            long count = st.where("artworks", x -> str(x, "OwnerId").equals(str(shop, "Id"))).size();
            do {
                w.addProperty("Number", str(shop, "Number") + "-" + String.format("%03d", ++count));
            } while (st.first("artworks", x -> str(x, "Number").equals(str(w, "Number"))) != null);
            w.addProperty("OwnerId", str(shop, "Id"));
            w.addProperty("ReservePrice", n(r.s("ReservePrice")));
            w.addProperty("AvailableAuctionCount", Math.max(0, n(r.s("AvailableAuctionCount"))));
            w.addProperty("IsConfirm", r.path.endsWith("andconfirm"));
            return str(st.insert("artworks", w), "Id");
        });
        sop("api/artwork/update api/artwork/updateAndConfirm", r -> {
            JsonObject w = own(r, r.s("Id"), "作品", "artworks");
            artworkFields(r, w);
            w.addProperty("ReservePrice", n(r.s("ReservePrice")));
            w.addProperty("AvailableAuctionCount", Math.max(0, n(r.s("AvailableAuctionCount"))));
            if (r.path.endsWith("andconfirm")) {
                w.addProperty("IsConfirm", true);
            }
            return str(w, "Id");
        });
        sop("api/artwork/updateCount", r -> {
            JsonObject w = own(r, r.s("id"), "作品", "artworks");
            long c = n(r.s("count"));
            if (c < 0) {
                throw new Server.Fail("数量不能小于0");
            }
            w.addProperty("AvailableAuctionCount", c);
            return String.valueOf(c);
        });
        sop("api/artwork/delete", r -> {
            JsonObject w = own(r, r.s("id"), "作品", "artworks");
            if (!lotsOfArtwork(str(w, "Id")).isEmpty() || reserved(w, false) + reserved(w, true) > 0) {
                throw new Server.Fail("已上拍或被预订的作品不能删除");
            }
            st.t("artworks").removeIf(x -> x == w);
            return "已删除";
        });

        // lots
        sop("api/auction/getOne_v6", r -> {
            JsonObject a = find(r.s("id"), "auctions", "sopAuctions");
            JsonObject d = new JsonObject();
            if (a == null) {
                // the add-to-album screen asks with an artwork id: a new lot's template from it
                JsonObject w = own(r, r.s("id"), "拍品", "artworks");
                JsonObject t = Store.pick(artworkView(w), "Name,Artist,FullName,Photo,Photos,Material,Size,CreateYear,CatId,Description,Remark,Number,OwnerId,OwnerName");
                t.addProperty("ArtworkId", str(w, "Id"));
                t.addProperty("ReservePrice", num(w, "ReservePrice"));
                t.addProperty("ConfirmStatus", 2);
                d.add("auction", t);
                d.add("order", null);
                return d;
            }
            if (!str(a, "OwnerId").equals(sid(r))) {
                throw new Server.Fail("拍品不存在");
            }
            JsonObject o = st.byId("orders", str(a, "OrderId"));
            d.add("auction", lotView(a));
            d.add("order", o == null ? null : orderView(o));
            return d;
        });
        sop("api/auction/query_v6 api/auction/query_v8", r -> list(r, lotQuery(r), SellerApi::lotView));
        sop("api/auction/createAuctionFromArtwork api/auction/createAuctionAndApplyConfirmFromArtwork", r -> {
            JsonObject a = newLot(r, r.s("ArtworkId"), null);
            if (r.path.contains("applyconfirm")) {
                apply(a);
            }
            return str(a, "Id");
        });
        sop("api/auction/updateDanPaiSet api/auction/updateDanPaiSetAndConfirm", r -> {
            JsonObject a = own(r, r.s("id"), "拍品", "sopAuctions");
            needEditable(a);
            lotSettings(r, a, null);
            a.addProperty("ConfirmStatus", 2);
            if (r.path.endsWith("andconfirm")) {
                apply(a);
            }
            return str(a, "Id");
        });
        sop("api/auction/updateSet", r -> {
            JsonObject a = own(r, r.s("Id"), "拍品", "auctions", "sopAuctions");
            if (!r.s("Sort").isEmpty()) {
                a.addProperty("Sort", n(r.s("Sort")));
            }
            boolean prices = false;
            for (String k : new String[]{"InitPrice", "StepPrice", "DepositPrice", "ReservePrice", "AuctionModel"}) {
                prices |= !r.s(k).isEmpty() && n(r.s(k)) != num(a, k);
            }
            if (prices) {
                needEditable(a);
                lotSettings(r, a, find(str(a, "AlbumId"), "albums", "sopAlbums"));
            }
            return str(a, "Id");
        });
        sop("api/auction/batchApplyConfirm_v8", r -> {
            List<JsonObject> lots = new ArrayList<>();
            for (String id : r.all("auctionIds")) {
                JsonObject a = own(r, id, "拍品", "sopAuctions");
                needEditable(a);
                lots.add(a);
            }
            if (lots.isEmpty()) {
                throw new Server.Fail("请选择拍品");
            }
            for (JsonObject a : lots) {
                apply(a);
            }
            return "已提交" + lots.size() + "件拍品";
        });
        sop("api/auction/cancelApplyConfirm", r -> {
            JsonObject a = own(r, r.s("id"), "拍品", "sopAuctions");
            if (num(a, "ConfirmStatus") != 0) {
                throw new Server.Fail("该拍品不在审核中");
            }
            a.addProperty("ConfirmStatus", 2);
            return "已撤回";
        });
        sop("api/auction/publish api/auction/unPublish", r -> {
            JsonObject a = own(r, r.s("id"), "拍品", "auctions", "sopAuctions");
            publishLot(a, r.path.endsWith("/publish"));
            return bool(a, "IsPublished") ? "已上线" : "已下线";
        });
        sop("api/auction/delete", r -> {
            deleteLot(own(r, r.s("id"), "拍品", "auctions", "sopAuctions"));
            return "已删除";
        });

        // albums
        sop("api/album/create", r -> {
            JsonObject al = new JsonObject();
            al.addProperty("OwnerId", sid(r));
            albumFields(r, al);
            al.addProperty("TopSort", 0);
            al.addProperty("IsOffline", false);
            al.addProperty("CategoryId", "");
            al.addProperty("BrowseCount", 0);
            al.addProperty("ConfirmStatus", 2);
            al.addProperty("IsPublished", false);
            return str(st.insert("sopAlbums", al), "Id");
        });
        sop("api/album/update", r -> {
            JsonObject al = own(r, r.s("Id"), "专场", "sopAlbums");
            needEditable(al);
            albumFields(r, al);
            for (JsonObject a : lotsOf(str(al, "Id"))) {
                a.addProperty("BeginTime", str(al, "BeginTime"));
                a.addProperty("EndTime", str(al, "EndTime"));
                a.addProperty("FinalTime", str(al, "EndTime"));
            }
            return str(al, "Id");
        });
        sop("api/album/getOne_v6", r -> albumView(own(r, r.s("id"), "专场", "albums", "sopAlbums")));
        sop("api/album/query_v6", r -> {
            String sid = sid(r);
            List<JsonObject> l = both("albums", "sopAlbums", al -> str(al, "OwnerId").equals(sid) && has(str(al, "Title"), r.s("title")));
            l.removeIf(al -> {
                JsonObject v = albumView(al);
                return !is(r.s("confirmStatus"), num(v, "ConfirmStatus")) || !is(r.s("isPublished"), bool(v, "IsPublished"))
                        || !is(r.s("auctionStatus"), num(v, "AuctionStatus"));
            });
            return list(r, sorted(l, r.s("sort"), SellerApi::albumView), SellerApi::albumView);
        });
        sop("api/album/getWithAuctions", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "albums", "sopAlbums");
            JsonObject d = new JsonObject();
            d.add("album", albumView(al));
            JsonArray lots = new JsonArray();
            for (JsonObject a : lotsOf(str(al, "Id"))) {
                lots.add(lotView(a));
            }
            d.add("auctions", lots);
            return d;
        });
        sop("api/album/addAuction", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "sopAlbums");
            needEditable(al);
            if (lotsOf(str(al, "Id")).stream().anyMatch(a -> str(a, "ArtworkId").equals(r.s("artworkId")))) {
                throw new Server.Fail("该作品已在专场中");
            }
            return str(newLot(r, r.s("artworkId"), al), "Id");
        });
        sop("api/album/applyConfirm", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "sopAlbums");
            List<JsonObject> lots = lotsOf(str(al, "Id"));
            if (lots.isEmpty()) {
                throw new Server.Fail("请先添加拍品");
            }
            apply(al);
            for (JsonObject a : lots) {
                if (editable(a)) {
                    apply(a);
                }
            }
            return "已提交审核";
        });
        sop("api/album/ApplyCancelConfirm", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "sopAlbums");
            if (num(al, "ConfirmStatus") != 0) {
                throw new Server.Fail("该专场不在审核中");
            }
            al.addProperty("ConfirmStatus", 2);
            for (JsonObject a : lotsOf(str(al, "Id"))) {
                if (num(a, "ConfirmStatus") == 0) {
                    a.addProperty("ConfirmStatus", 2);
                }
            }
            return "已撤回";
        });
        sop("api/album/publish api/album/unPublish", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "albums", "sopAlbums");
            publishAlbum(al, r.path.endsWith("/publish"));
            return bool(al, "IsPublished") ? "已上线" : "已下线";
        });
        sop("api/album/delete", r -> {
            JsonObject al = own(r, r.s("id"), "专场", "sopAlbums");
            List<JsonObject> lots = lotsOf(str(al, "Id"));
            if (num(al, "ConfirmStatus") == 1 || lots.stream().anyMatch(a -> num(a, "ConfirmStatus") == 1)) {
                throw new Server.Fail("审核通过的专场不能删除");
            }
            for (JsonObject a : lots) {
                a.addProperty("ConfirmStatus", 2);
                deleteLot(a);
            }
            st.t("sopAlbums").removeIf(x -> x == al);
            return "已删除";
        });

        // the art bank: my supply
        sop("api/SupplierNetArtwork/query", r -> {
            String sid = sid(r);
            List<JsonObject> l = st.where("artworks", artworkFilter(r).and(w -> bool(w, "IsSupply") && str(w, "OwnerId").equals(sid)
                    && is(r.s("isPublished"), bool(w, "SupplyPublished"))));
            return list(r, sorted(l, r.s("sort"), SellerApi::supplyView), SellerApi::supplyView);
        });
        sop("api/SupplierNetArtwork/detail", r -> supplyView(own(r, r.s("id"), "供货作品", "artworks")));
        sop("api/SupplierNetArtwork/publish api/SupplierNetArtwork/unPublish", r -> {
            JsonObject w = own(r, r.s("id"), "供货作品", "artworks");
            boolean on = r.path.endsWith("/publish");
            if (on && num(w, "SupplyCount") - reserved(w, true) <= 0) {
                throw new Server.Fail("库存为0，不能上线");
            }
            w.addProperty("SupplyPublished", on);
            return on ? "已上线" : "已下线";
        });
        sop("api/SupplierNetArtwork/remove", r -> {
            JsonObject w = own(r, r.s("id"), "供货作品", "artworks");
            if (reserved(w, false) > 0) {
                throw new Server.Fail("作品有未结清的预订，不能删除");
            }
            w.addProperty("IsSupply", false);
            w.addProperty("SupplyPublished", false);
            return "已删除";
        });
        sop("api/SupplierNetArtwork/updateWithArtwork", r -> {
            JsonObject w = own(r, r.s("Id"), "作品", "artworks");
            long count = n(r.s("AvailableAuctionCount"));
            if (count < reserved(w, true) + reserved(w, false)) {
                throw new Server.Fail("库存不能少于已预订数量");
            }
            artworkFields(r, w);
            w.addProperty("Price", n(r.s("ReservePrice")));
            w.addProperty("SupplyCount", count);
            w.addProperty("IsSupply", true);
            return str(w, "Id");
        });
        sop("api/SupplierNetArtworkReserve/query", r -> {
            String sid = sid(r);
            List<JsonObject> l = st.where("netReserves", x -> {
                JsonObject w = st.byId("artworks", str(x, "ArtworkId"));
                return str(w, "OwnerId").equals(sid) && reserveStatus(x) >= 0 && artworkFilter(r).test(w);
            });
            return list(r, sorted(l, "", x -> x), SellerApi::reserveView);
        });

        // the art bank: what I reserve and buy
        sop("api/buyerNetArtwork/query", r -> {
            List<JsonObject> l = st.where("artworks", artworkFilter(r).and(w -> bool(w, "IsSupply") && bool(w, "SupplyPublished")
                    && has(BuyerApi.shopName(str(w, "OwnerId")), r.s("userName"))));
            return list(r, sorted(l, r.s("sort"), SellerApi::supplyView), SellerApi::supplyView);
        });
        sop("api/buyerNetArtwork/detail", r -> {
            JsonObject w = st.get("artworks", r.s("id"), "作品");
            if (!bool(w, "IsSupply") || !bool(w, "SupplyPublished") && !str(w, "OwnerId").equals(sid(r))) {
                throw new Server.Fail("作品不存在");
            }
            return supplyView(w);
        });
        sop("api/buyerNetArtwork/Reserve", r -> {
            JsonObject shop = shop(r);
            JsonObject w = st.get("artworks", r.s("id"), "作品");
            long month = n(r.s("month"));
            long count = n(r.s("count"));
            if (!bool(w, "IsSupply") || !bool(w, "SupplyPublished")) {
                throw new Server.Fail("作品已下线");
            }
            if (str(w, "OwnerId").equals(str(shop, "Id"))) {
                throw new Server.Fail("不能预订自己的作品");
            }
            if (month <= 0 || count <= 0) {
                throw new Server.Fail(month <= 0 ? "请填写预订期数" : "请填写预订数量");
            }
            if (count > num(supplyView(w), "AvailableCount")) {
                throw new Server.Fail("可预订数量不足");
            }
            long dep = Math.round(num(w, "Price") * count * month * 0.02);
            JsonObject o = AccountApi.newOrder(r.user(), "", dep, "预订定金：" + str(w, "Name"), str(w, "Id"));
            o.addProperty("Type", 6);
            o.addProperty("OwnerId", str(w, "OwnerId"));
            JsonObject x = new JsonObject();
            x.addProperty("ShopId", str(shop, "Id"));
            x.addProperty("UserId", str(r.user(), "Id"));
            x.addProperty("ArtworkId", str(w, "Id"));
            x.addProperty("Price", num(w, "Price"));
            x.addProperty("Count", count);
            x.addProperty("Bought", 0);
            x.addProperty("Month", month);
            x.addProperty("Deposit", dep);
            x.addProperty("BeginTime", Store.now());
            x.addProperty("EndTime", Store.fmt(now() + month * 30 * DAY));
            x.addProperty("OrderId", str(o, "Id"));
            st.insert("netReserves", x);
            return str(o, "Id");
        });
        sop("api/buyerNetArtworkReserve/query", r -> {
            String sid = sid(r);
            List<JsonObject> l = st.where("netReserves", x -> str(x, "ShopId").equals(sid) && reserveStatus(x) >= 0
                    && artworkFilter(r).test(st.byId("artworks", str(x, "ArtworkId"))) && has(str(x, "CreatedTime"), r.s("createdTime")));
            return list(r, sorted(l, "", x -> x), SellerApi::reserveView);
        });
        sop("api/buyerNetArtworkReserve/detail", r -> reserveView(mineReserve(r)));
        sop("api/buyerNetArtworkReserve/getOrderId", r -> {
            JsonObject x = mineReserve(r);
            if (reserveStatus(x) != 0) {
                throw new Server.Fail("该预订无需付款");
            }
            return str(x, "OrderId");
        });
        sop("api/buyerNetArtworkReserve/buy", r -> {
            JsonObject x = mineReserve(r);
            long count = n(r.s("count"));
            if (reserveStatus(x) != 1) {
                throw new Server.Fail("预订未生效");
            }
            if (count <= 0 || count > num(x, "Count") - num(x, "Bought")) {
                throw new Server.Fail("结算数量不正确");
            }
            JsonObject addr = AccountApi.mineById(r, "addresses", r.s("addressId"), "收货地址");
            JsonObject w = st.byId("artworks", str(x, "ArtworkId"));
            long cost = num(x, "Price") * count;
            JsonObject o = AccountApi.newOrder(r.user(), "", cost, str(w, "Name"), str(x, "Id"));
            o.addProperty("Type", 7);
            o.addProperty("OwnerId", str(w, "OwnerId"));
            o.addProperty("ShipId", r.s("shipId"));
            o.addProperty("ShipCost", 0);
            o.addProperty("SumProductCost", cost);
            o.addProperty("SumCommissionCost", 0);
            o.addProperty("SumSubTotalCost", cost);
            o.addProperty("RealName", str(addr, "Consignee"));
            for (String k : AccountApi.ADDRESS) {
                o.addProperty(k, str(addr, k));
            }
            JsonObject i = new JsonObject();
            i.addProperty("ProductId", str(w, "Id"));
            i.addProperty("ProductName", str(w, "Name"));
            i.addProperty("ProductNumber", str(w, "Number"));
            i.addProperty("LotNO", str(w, "Number"));
            i.addProperty("ProductPhoto", str(w, "Photo"));
            i.addProperty("ProductSummary", (str(w, "Artist") + " " + str(w, "Material")).trim());
            i.addProperty("ProductPrice", num(x, "Price"));
            i.addProperty("ProductCount", count);
            i.addProperty("ProductCost", cost);
            i.addProperty("CommissionCost", 0);
            i.addProperty("DepositCost", 0);
            i.addProperty("SubTotalCost", cost);
            arr(o, "Items").add(i);
            x.addProperty("Bought", num(x, "Bought") + count);
            return str(o, "Id");
        });
        sop("api/buyerNetArtworkOrder/queryMyNetArtworkBuyOrders", r -> {
            List<JsonObject> l = AccountApi.ordersOf(str(r.user(), "Id"), o -> num(o, "Type") == 7 && is(r.s("status"), num(o, "Status"))
                    && is(r.s("payStatus"), num(o, "PayStatus")) && is(r.s("shipStatus"), num(o, "ShipStatus"))
                    && str(o, "CreatedTime").compareTo(r.s("createdTimeBegin")) >= 0
                    && (r.s("createdTimeEnd").isEmpty() || str(o, "CreatedTime").compareTo(at(r.s("createdTimeEnd"))) <= 0));
            return list(r, l, SellerApi::orderView);
        });
        sop("api/buyerNetArtworkOrder/detail", r -> orderView(AccountApi.myOrder(r, r.s("id"))));
        sop("api/buyerNetArtworkBack/query", r -> {
            List<JsonObject> l = AccountApi.mine(r, "backs");
            l.removeIf(b -> num(st.byId("orders", str(b, "OrderId")), "Type") != 7 || !has(str(b, "Id") + " " + str(b, "OrderId"), r.s("id"))
                    || !is(r.s("status"), num(b, "Status")));
            return list(r, l, SellerApi::backView);
        });
        sop("api/buyerNetArtworkBack/detail", r -> backView(AccountApi.mineById(r, "backs", "退货单")));
    }

    static JsonObject backView(JsonObject b) {
        JsonObject v = AccountApi.backView(b);
        v.addProperty("UserName", BuyerApi.userName(str(b, "UserId")));
        v.addProperty("TradeNO", str(b, "TradeNO").isEmpty() ? str(b, "Id") : str(b, "TradeNO"));
        v.addProperty("SupplierName", BuyerApi.shopName(str(b, "OwnerId")));
        v.addProperty("ShopName", BuyerApi.shopName(str(b, "OwnerId")));
        v.addProperty("Reason", str(b, "Summary"));
        return v;
    }

    /** The order list's tab, for goods orders and the art bank's orders alike. */
    static Predicate<JsonObject> tab(String type) {
        Predicate<JsonObject> p = AccountApi.byListType(type);
        return o -> {
            JsonObject c = Store.pick(o, "Status,PayStatus,ShipStatus");
            c.addProperty("Type", 0);
            return p.test(c);
        };
    }

    static void albumFields(Server.Req r, JsonObject al) {
        al.addProperty("Title", r.need("Title", "专场名称"));
        al.addProperty("InnerPhoto", r.need("InnerPhoto", "海报"));
        al.addProperty("TitlePhoto", r.s("InnerPhoto"));
        al.addProperty("BeginTime", at(r.need("BeginTime", "开始时间")));
        al.addProperty("EndTime", at(r.need("EndTime", "结束时间")));
        if (time(al, "EndTime") <= time(al, "BeginTime")) {
            throw new Server.Fail("结束时间须晚于开始时间");
        }
    }

    static JsonObject artistView(JsonObject a) {
        JsonObject v = a.deepCopy();
        v.remove("Records");
        v.addProperty("OwnerId", str(a, "ShopId"));
        v.addProperty("OwnerName", BuyerApi.shopName(str(a, "ShopId")));
        v.addProperty("ConfirmStatus", a.has("ConfirmStatus") ? num(a, "ConfirmStatus") : 1);
        v.addProperty("IsApplyConfirm", String.valueOf(num(a, "ConfirmStatus") == 0));
        v.addProperty("IsPublished", !a.has("ConfirmStatus") || num(a, "ConfirmStatus") == 1);
        v.addProperty("IsDeleted", false);
        v.addProperty("IsSign", bool(a, "IsSign"));
        for (String k : new String[]{"HeadStatus", "BrowseCount", "Sort"}) {
            v.addProperty(k, num(a, k));
        }
        return v;
    }
}
