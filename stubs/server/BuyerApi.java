package server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

import static server.Server.on;
import static server.Server.page;
import static server.Store.arr;
import static server.Store.bool;
import static server.Store.num;
import static server.Store.str;
import static server.Store.time;

/**
 * Stand-in server: sign-in, the home page, auctions and bidding, albums, topics, subjects,
 * articles, artists, shops, search, follows, footprints and notice messages, as the buyer's screens
 * call them. Auction status: 0 running, 1 not begun, 2 ended. Way 1 is the instant auction that
 * closes five minutes after the last bid; other auctions are extended to five minutes after a late bid.
 * An album of a Type other than 0 is a live album: its lots are IsLive.
 */
class BuyerApi {
    static final long EXTEND = 5 * 60 * 1000L;
    static Store st;

    static void init(Store s) {
        st = s;
        // an auction's price state follows from the seeded bids
        for (JsonObject a : s.t("auctions")) {
            if (!a.has("FinalTime")) {
                a.addProperty("FinalTime", str(a, "EndTime"));
            }
            a.addProperty("LastPrice", num(a, "InitPrice"));
            a.addProperty("BidCount", 0);
        }
        List<JsonObject> bids = new ArrayList<>(s.t("bids"));
        bids.sort(Comparator.comparing(b -> str(b, "BidTime")));
        for (JsonObject b : bids) {
            JsonObject a = s.byId("auctions", str(b, "AuctionId"));
            if (a != null) {
                a.addProperty("LastPrice", num(b, "Price"));
                a.addProperty("LastUserId", str(b, "UserId"));
                a.addProperty("LastBidTime", str(b, "BidTime"));
                a.addProperty("BidCount", num(a, "BidCount") + 1);
            }
        }
    }

    // ---- computed state ----

    static int status(long begin, long fin) {
        long now = System.currentTimeMillis();
        return now < begin ? 1 : now < fin ? 0 : 2;
    }

    static int auctionStatus(JsonObject a) {
        return status(time(a, "BeginTime"), time(a, "FinalTime"));
    }

    static boolean dealt(JsonObject a) {
        return auctionStatus(a) == 2 && num(a, "BidCount") > 0
                && (num(a, "AuctionModel") == 0 || num(a, "LastPrice") >= num(a, "ReservePrice"));
    }

    static List<JsonObject> albumAuctions(String albumId) {
        return st.where("auctions", a -> str(a, "AlbumId").equals(albumId));
    }

    static String albumFinal(JsonObject al) {
        String f = str(al, "EndTime");
        for (JsonObject a : albumAuctions(str(al, "Id"))) {
            if (str(a, "FinalTime").compareTo(f) > 0) {
                f = str(a, "FinalTime");
            }
        }
        return f;
    }

    static int albumStatus(JsonObject al) {
        return status(time(al, "BeginTime"), Store.parse(albumFinal(al)));
    }

    static String shopName(String shopId) {
        return str(st.byId("shops", shopId), "ShopName");
    }

    static String userName(String userId) {
        JsonObject u = st.byId("users", userId);
        String m = str(u, "Mobile");
        return m.length() == 11 ? m.substring(0, 3) + "****" + m.substring(7) : str(u, "UserName");
    }

    static JsonArray concerns(JsonObject user, String kind) {
        return user == null ? new JsonArray() : arr(user, "Concern_" + kind);
    }

    static boolean concerned(JsonObject user, String kind, String id) {
        return Store.has(concerns(user, kind), id);
    }

    /** A live album takes one deposit for all its lots, as its live room checks it by the album. */
    static boolean depositPaid(JsonObject user, JsonObject a) {
        return num(a, "DepositPrice") <= 0 || user != null && (Store.has(arr(user, "PaidDeposits"), str(a, "Id"))
                || num(st.byId("albums", str(a, "AlbumId")), "Type") != 0
                && albumAuctions(str(a, "AlbumId")).stream().anyMatch(x -> Store.has(arr(user, "PaidDeposits"), str(x, "Id"))));
    }

    // ---- views ----

    static JsonObject auctionView(JsonObject a, JsonObject user) {
        JsonObject v = Store.pick(a, "Id,AlbumId,OwnerId,Name,Number,Photo,Size,Material,Year,Summary,Remark,Description,"
                + "InitPrice,StepPrice,DepositPrice,ReservePrice,Way,AuctionModel,BeginTime,EndTime,FinalTime,TopSort,Sort,"
                + "LastPrice,BidCount,LastUserId,LastBidTime,BrowseCount,ArtistId,CatId,ArtworkId");
        String id = str(a, "Id");
        JsonObject artist = st.byId("artists", str(a, "ArtistId"));
        JsonObject album = st.byId("albums", str(a, "AlbumId"));
        JsonObject shop = st.byId("shops", str(a, "OwnerId"));
        v.addProperty("AuctionId", id);
        v.addProperty("AuctionName", str(a, "Name"));
        v.addProperty("ArtworkId", str(a, "ArtworkId").isEmpty() ? id : str(a, "ArtworkId"));
        v.addProperty("Artist", str(artist, "Name"));
        v.addProperty("FullName", (str(artist, "Name") + " " + str(a, "Name")).trim());
        v.addProperty("OwnerName", str(shop, "ShopName"));
        v.addProperty("ShopName", str(shop, "ShopName"));
        v.addProperty("AlbumTitle", str(album, "Title"));
        v.addProperty("AuctionStatus", auctionStatus(a));
        v.addProperty("IsDanPai", album == null);
        v.addProperty("IsOffline", bool(album, "IsOffline"));
        v.addProperty("IsSelf", bool(shop, "IsSelf"));
        v.addProperty("IsDeal", dealt(a));
        v.addProperty("IsPublished", true);
        v.addProperty("IsVip", false);
        v.addProperty("IsSealed", false);
        v.addProperty("IsLive", num(album, "Type") != 0);
        v.addProperty("IsYsrmt", false);
        v.addProperty("CanBeDelegated", false);
        v.addProperty("DerivativeCount", 0);
        v.addProperty("BuyerCommissionRate", Store.num(st.settings, "BuyerCommissionPercent") / 100.0);
        v.addProperty("BaseSort", str(a, "Sort"));
        v.addProperty("LastBidTime", str(a, "LastBidTime").isEmpty() ? str(a, "BeginTime") : str(a, "LastBidTime"));
        v.addProperty("LastBidTimeDesc", num(a, "BidCount") > 0 ? "最后出价 " + str(a, "LastBidTime").replace('T', ' ') : "暂无出价");
        v.addProperty("FinalTimeDesc", str(a, "FinalTime").replace('T', ' '));
        v.addProperty("UpdateTime", str(a, "LastBidTime").isEmpty() ? str(a, "BeginTime") : str(a, "LastBidTime"));
        v.addProperty("DelegateEndTime", str(a, "BeginTime"));
        v.addProperty("InvestStatus", 0);
        v.addProperty("InvestUserId", "");
        v.addProperty("InvestUserName", "");
        v.addProperty("InvestEndTime", str(a, "BeginTime"));
        v.addProperty("InvestDepositPrice", 0);
        v.addProperty("InvestTargetPrice", 0);
        v.addProperty("InvestDepositId", "");
        v.addProperty("IsConcerned", concerned(user, "auction", id));
        JsonArray photos = new JsonArray();
        JsonArray list = a.has("Photos") ? a.getAsJsonArray("Photos") : new JsonArray();
        for (int i = 0; i < list.size(); i++) {
            JsonObject p = new JsonObject();
            p.addProperty("Url", list.get(i).getAsString());
            p.addProperty("Sort", i);
            p.addProperty("IsDefault", i == 0);
            photos.add(p);
        }
        v.add("Photos", photos);
        v.addProperty("PhotosData", list.toString());
        v.add("Label", a.has("Labels") ? a.get("Labels") : new JsonArray());
        return v;
    }

    static JsonObject albumView(JsonObject al, JsonObject user) {
        JsonObject v = Store.pick(al, "Id,OwnerId,Title,TitlePhoto,InnerPhoto,BeginTime,EndTime,TopSort,IsOffline,CategoryId,BrowseCount,CreatedTime");
        List<JsonObject> as = albumAuctions(str(al, "Id"));
        long bids = 0;
        for (JsonObject a : as) {
            bids += num(a, "BidCount");
        }
        JsonObject shop = st.byId("shops", str(al, "OwnerId"));
        v.addProperty("OwnerName", str(shop, "ShopName"));
        v.addProperty("ShopName", str(shop, "ShopName"));
        v.addProperty("FinalTime", albumFinal(al));
        v.addProperty("AuctionStatus", albumStatus(al));
        v.addProperty("AuctionCount", as.size());
        v.addProperty("AuctionPublishedCount", as.size());
        v.addProperty("BidCount", bids);
        v.addProperty("IsSelf", bool(shop, "IsSelf"));
        v.addProperty("IsOffline", bool(al, "IsOffline"));
        v.addProperty("IsVip", false);
        v.addProperty("IsYsrmt", false);
        v.addProperty("IsPublished", true);
        v.addProperty("IsDeleted", false);
        v.addProperty("PublishDate", str(al, "BeginTime"));
        v.addProperty("ConfirmStatus", 2);
        v.addProperty("Type", num(al, "Type"));
        v.addProperty("PartnerId", "");
        v.addProperty("IsConcern", concerned(user, "album", str(al, "Id")));
        v.addProperty("IsConcerned", concerned(user, "album", str(al, "Id")));
        return v;
    }

    static JsonObject shopView(JsonObject s) {
        JsonObject v = s.deepCopy();
        v.addProperty("Enabled", true);
        v.addProperty("IsDeleted", false);
        JsonArray back = new JsonArray();
        for (String k : new String[]{"BackProvince", "BackCity", "BackArea"}) {
            back.add(str(s, k));
        }
        v.add("_BackAddress", back);
        return v;
    }

    /** A shop as a search/follow list row. */
    static JsonObject shopRow(JsonObject s, JsonObject user) {
        JsonObject v = shopView(s);
        String id = str(s, "Id");
        v.addProperty("AuctioningCount", st.where("auctions", a -> str(a, "OwnerId").equals(id) && auctionStatus(a) == 0).size());
        v.addProperty("BeganAlbumCount", st.where("albums", al -> str(al, "OwnerId").equals(id) && albumStatus(al) == 0).size());
        v.addProperty("IsConcerned", concerned(user, "shop", id));
        // a row reads Cat "1" as 认证艺术家, the storefront reads IsSelf
        v.addProperty("Cat", bool(s, "IsSelf") ? "1" : "0");
        JsonArray photos = new JsonArray();
        for (JsonObject a : st.where("auctions", a -> str(a, "OwnerId").equals(id) && auctionStatus(a) != 2)) {
            if (photos.size() < 3) {
                photos.add(str(a, "Photo"));
            }
        }
        v.addProperty("Auctions", photos.toString());
        return v;
    }

    static JsonObject artistView(JsonObject ar, JsonObject user) {
        JsonObject v = ar.deepCopy();
        v.remove("Records");
        v.addProperty("ShopName", shopName(str(ar, "ShopId")));
        v.addProperty("OwnerId", str(ar, "ShopId"));
        v.addProperty("OwnerName", shopName(str(ar, "ShopId")));
        v.addProperty("IsPublished", true);
        v.addProperty("ConfirmStatus", 2);
        v.addProperty("IsConcerned", concerned(user, "artist", str(ar, "Id")));
        return v;
    }

    static JsonObject bidView(JsonObject b) {
        JsonObject v = Store.pick(b, "Id,Price,BidTime,AuctionId");
        v.addProperty("UserName", userName(str(b, "UserId")));
        return v;
    }

    static List<JsonObject> bidsOf(String auctionId) {
        List<JsonObject> l = st.where("bids", b -> str(b, "AuctionId").equals(auctionId));
        l.sort((x, y) -> str(y, "BidTime").compareTo(str(x, "BidTime")) != 0
                ? str(y, "BidTime").compareTo(str(x, "BidTime")) : Long.compare(num(y, "Price"), num(x, "Price")));
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject b : l) {
            out.add(bidView(b));
        }
        return out;
    }

    static JsonObject bidInfo(JsonObject a) {
        JsonObject v = Store.pick(a, "Id,LastPrice,BidCount,FinalTime");
        v.addProperty("AuctionStatus", auctionStatus(a));
        v.add("AuctionBids", Store.array(bidsOf(str(a, "Id"))));
        return v;
    }

    static JsonObject articleView(JsonObject ar) {
        return ar.deepCopy();
    }

    // ---- lists ----

    static List<JsonElement> auctions(Server.Req r, Predicate<JsonObject> p, Comparator<JsonObject> order) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = st.where("auctions", p);
        if (order != null) {
            l.sort(order);
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : l) {
            out.add(auctionView(a, u));
        }
        return out;
    }

    static List<JsonElement> albums(Server.Req r, Predicate<JsonObject> p, Comparator<JsonObject> order) {
        JsonObject u = r.userOrNull();
        List<JsonObject> l = st.where("albums", p);
        if (order != null) {
            l.sort(order);
        }
        List<JsonElement> out = new ArrayList<>();
        for (JsonObject a : l) {
            out.add(albumView(a, u));
        }
        return out;
    }

    static final Comparator<JsonObject> BY_FINAL = Comparator.comparing(a -> str(a, "FinalTime"));
    static final Comparator<JsonObject> BY_BEGIN = Comparator.comparing(a -> str(a, "BeginTime"));
    static final Comparator<JsonObject> BY_TOP = Comparator.comparing((JsonObject a) -> num(a, "TopSort") <= 0 ? Long.MAX_VALUE : num(a, "TopSort")).thenComparing(BY_FINAL);
    static final Comparator<JsonObject> ALBUM_BY_BEGIN_DESC = (x, y) -> str(y, "BeginTime").compareTo(str(x, "BeginTime"));

    static Predicate<JsonObject> open() {
        return a -> auctionStatus(a) != 2;
    }

    static Predicate<JsonObject> ofShop(String shopId) {
        return a -> str(a, "OwnerId").equals(shopId);
    }

    static Predicate<JsonObject> inCat(String catId) {
        return a -> catId.isEmpty() || catId.equals(str(a, "CatId")) || catId.equals(str(st.byId("categories", str(a, "CatId")), "ParentId"));
    }

    static JsonArray list(List<JsonElement> l) {
        return Store.array(l);
    }

    // ---- sign-in ----

    static JsonObject userByMobile(String mobile) {
        return st.first("users", u -> str(u, "Mobile").equals(mobile) || str(u, "UserName").equals(mobile));
    }

    static JsonObject register(String mobile) {
        JsonObject u = new JsonObject();
        u.addProperty("Mobile", mobile);
        u.addProperty("Phone", mobile);
        u.addProperty("UserName", mobile);
        u.addProperty("RealName", "");
        u.addProperty("Password", "");
        u.addProperty("RegisterTime", Store.now());
        u.addProperty("SellerStatus", 0);
        u.addProperty("Balance", 0);
        u.addProperty("DepositBalance", 0);
        return st.insert("users", u);
    }

    static void message(String userId, int role, int cat, String content, String targetType, String targetId) {
        JsonObject m = new JsonObject();
        m.addProperty("UserId", userId);
        m.addProperty("Role", role);
        m.addProperty("Cat", cat);
        m.addProperty("Content", content);
        m.addProperty("TargetType", targetType);
        m.addProperty("TargetId", targetId);
        m.addProperty("IsRead", false);
        m.addProperty("CreatedUser", "system");
        st.insert("messages", m);
    }

    /** The user's public record (no secrets, no bookkeeping lists). */
    static JsonObject userView(JsonObject u) {
        JsonObject v = new JsonObject();
        for (Map.Entry<String, JsonElement> e : u.entrySet()) {
            if (!e.getValue().isJsonArray() && !e.getKey().contains("Password")) {
                v.add(e.getKey(), e.getValue());
            }
        }
        v.addProperty("IsForbidden", bool(u, "IsForbidden"));
        v.addProperty("IsAuthed", bool(u, "IsAuthed"));
        v.addProperty("IsAdmin", false);
        v.addProperty("IsSecrecy", bool(u, "IsSecrecy"));
        v.addProperty("IsFollowWXMP", false);
        v.addProperty("NoPayCount", AccountApi.unpaidOrders(str(u, "Id")).size());
        v.addProperty("CourseStatus", 0);
        for (String k : new String[]{"AuthType", "CourseDate", "OpenId", "WeChatRealName", "WithDrawBankId", "WithDrawBankName", "WithDrawCardNO", "WithDrawRealName", "IdNO", "IdNOType", "Email", "HeadImage"}) {
            v.addProperty(k, str(u, k));
        }
        for (String k : new String[]{"Balance", "SupplierBalance", "SettlementBalance", "RewardBalance", "InvestBalance", "PayPassword"}) {
            v.remove(k);
        }
        return v;
    }

    static void register() {
        // sign-in
        on("newPassport/sendSmsCode user/account/sendSetPasswordSmsCode", r -> {
            String mobile = r.s("mobile").isEmpty() && r.userOrNull() != null ? str(r.user(), "Mobile") : r.need("mobile", "手机号");
            if (!mobile.matches("1\\d{10}")) {
                throw new Server.Fail("手机号格式不正确");
            }
            st.newSmsCode(mobile);
            return "验证码已发送";
        });
        on("newPassport/LoginByMD5Safe", r -> {
            JsonObject u = userByMobile(r.s("account"));
            if (u == null || str(u, "Password").isEmpty() || !str(u, "Password").equalsIgnoreCase(r.s("password"))) {
                throw new Server.Fail("账号或密码错误");
            }
            if (bool(u, "IsForbidden")) {
                throw new Server.Fail("账号已注销");
            }
            return st.newToken(str(u, "Id"));
        });
        on("newPassport/loginOrRegisterBySms", r -> {
            String mobile = r.need("mobile", "手机号");
            st.checkSmsCode(mobile, r.s("code"));
            JsonObject u = userByMobile(mobile);
            boolean registered = u != null && !str(u, "Password").isEmpty();
            if (u == null) {
                u = register(mobile);
            }
            JsonObject d = new JsonObject();
            d.addProperty("Token", st.newToken(str(u, "Id")));
            d.addProperty("UserName", str(u, "UserName"));
            d.addProperty("IsRegistered", registered);
            return d;
        });
        on("newPassport/loginOrRegisterBySmsAndBindWX", r -> {
            String mobile = r.need("mobile", "手机号");
            st.checkSmsCode(mobile, r.s("code"));
            JsonObject u = userByMobile(mobile);
            if (u == null) {
                u = register(mobile);
                u.addProperty("UserName", r.s("nickName").isEmpty() ? mobile : r.s("nickName"));
                u.addProperty("HeadImage", r.s("headImage"));
            }
            u.addProperty("OpenId", r.s("openId"));
            u.addProperty("UnionId", r.s("unionId"));
            u.addProperty("WeChatRealName", r.s("nickName"));
            // the binding screen reads data.Token
            JsonObject d = new JsonObject();
            d.addProperty("Token", st.newToken(str(u, "Id")));
            return d;
        });
        on("newPassport/RefreshToken passport/refreshToken", r -> {
            String old = r.s("token").isEmpty() ? r.s("Authorization") : r.s("token");
            // the old token stays valid too: requests sent while refreshing still carry it
            String id = st.tokens.get(old.isEmpty() ? r.token : old);
            if (id == null) {
                throw new Server.Fail("登录已过期，请重新登录");
            }
            return st.newToken(id);
        });
        on("newPassport/CheckAuthWeChat", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            boolean bound = !str(u, "UnionId").isEmpty();
            d.addProperty("Status", bound ? 1 : 0);
            d.addProperty("NickName", bound ? str(u, "WeChatRealName") : "");
            return d;
        });
        on("newPassport/RemoveAuthWeChatBind", r -> {
            JsonObject u = r.user();
            if (str(u, "UnionId").isEmpty()) {
                throw new Server.Fail("未绑定微信");
            }
            u.remove("UnionId");
            u.remove("OpenId");
            return "已解除绑定";
        });
        on("newPassport/LoginByWX", r -> {
            JsonObject dto = r.json();
            String union = r.s("unionid");
            JsonObject u = union.isEmpty() ? null : st.first("users", x -> str(x, "UnionId").equals(union));
            JsonObject d = new JsonObject();
            d.addProperty("Islogin", u != null);
            d.addProperty("Token", u == null ? "" : st.newToken(str(u, "Id")));
            d.add("Dto", dto);
            return d;
        });
        on("newPassport/UpdateBaseUserInfoByMD5Safe", r -> {
            JsonObject u = r.user();
            if (r.s("password").isEmpty()) {
                throw new Server.Fail("请设置密码");
            }
            u.addProperty("RealName", r.s("realName"));
            u.addProperty("Password", r.s("password"));
            u.addProperty("Sex", r.s("sex"));
            return "保存成功";
        });
        on("newPassport/UpdatePasswordBySmsByMD5Safe", r -> {
            String mobile = r.need("mobile", "手机号");
            st.checkSmsCode(mobile, r.s("code"));
            JsonObject u = userByMobile(mobile);
            if (u == null) {
                throw new Server.Fail("该手机号未注册");
            }
            u.addProperty("Password", r.need("password", "新密码"));
            return "密码已修改";
        });

        // home
        on("home/getAreaId", r -> {
            String name = r.s("area");
            JsonObject a = st.first("areas", x -> !name.isEmpty() && (name.contains(str(x, "Name")) || str(x, "Name").contains(name)));
            return a != null ? str(a, "Id") : str(st.settings, "DefaultAreaId");
        });
        on("home/getAppVersion", r -> {
            int type = r.i("type", 1);
            JsonObject best = null;
            for (JsonObject v : st.where("versions", v -> num(v, "Type") == type)) {
                if (best == null || num(v, "VersionCode") > num(best, "VersionCode")) {
                    best = v;
                }
            }
            if (best == null) {
                throw new Server.Fail("暂无版本信息");
            }
            return best;
        });
        on("home/index_v8", r -> {
            JsonObject d = new JsonObject();
            d.add("banners", Store.array(st.where("banners", b -> "banner".equals(str(b, "Place")))));
            d.add("advertising1", Store.array(st.where("banners", b -> "ad1".equals(str(b, "Place")))));
            d.add("advertising2", Store.array(st.where("banners", b -> "ad2".equals(str(b, "Place")))));
            d.add("albums", list(albums(r, al -> albumStatus(al) != 2, BY_BEGIN)));
            List<JsonObject> arts = st.t("articles");
            arts.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
            d.add("articles", Store.array(arts.subList(0, Math.min(5, arts.size()))));
            d.addProperty("mournLevel", num(st.settings, "MournLevel"));
            return d;
        });

        // auction lists
        on("auction/top", r -> page(r, auctions(r, open().and(a -> num(a, "TopSort") > 0), BY_TOP)));
        on("auction/realTime", r -> page(r, auctions(r, open().and(a -> num(a, "Way") == 1), BY_FINAL)));
        on("auction/zero", r -> page(r, auctions(r, open().and(a -> num(a, "InitPrice") == 0), BY_FINAL)));
        on("auction/willMiss", r -> page(r, auctions(r, a -> auctionStatus(a) == 0 && num(a, "BidCount") == 0, BY_FINAL)));
        on("auction/preview", r -> page(r, auctions(r, a -> auctionStatus(a) == 1, BY_BEGIN)));
        on("auction/danpai", r -> page(r, auctions(r, open().and(a -> str(a, "AlbumId").isEmpty()), BY_FINAL)));
        on("Auction/GetAuctions1", r -> page(r, auctions(r, open().and(inCat(r.s("catId"))), BY_FINAL)));
        on("Auction/GetRealTime", r -> page(r, auctions(r, open().and(inCat(r.s("catId"))).and(a -> num(a, "Way") == 1), BY_FINAL)));
        on("Auction/Categorys", r -> Store.array(st.where("categories", c -> str(c, "ParentId").isEmpty())));
        on("album/GetAuctionsForAlbum", r -> page(r, auctions(r, a -> str(a, "AlbumId").equals(r.s("id")),
                Comparator.comparing(a -> num(a, "Sort")))));
        on("auction/GetSimpleOne", r -> auctionView(st.get("auctions", r.s("id"), "拍品"), r.userOrNull()));

        // auction detail and bidding
        on("auction/detail", r -> {
            JsonObject a = st.get("auctions", r.s("id"), "拍品");
            JsonObject u = r.userOrNull();
            String id = str(a, "Id");
            a.addProperty("BrowseCount", num(a, "BrowseCount") + 1);
            if (u != null) {
                JsonArray fm = arr(u, "Footmarks");
                Store.remove(fm, id);
                fm.add(id);
            }
            JsonObject d = new JsonObject();
            d.add("auction", auctionView(a, u));
            d.add("label", a.has("Labels") ? a.get("Labels") : new JsonArray());
            d.addProperty("isDepositIsPaid", String.valueOf(depositPaid(u, a)));
            d.addProperty("isConcerned", concerned(u, "auction", id));
            d.addProperty("auctionDelegate", "");
            d.addProperty("accessToken", "");
            d.addProperty("showCourse", false);
            d.add("ShopInfo", shopInfo(str(a, "OwnerId"), u));
            d.add("bidRecords", Store.array(bidsOf(id)));
            d.add("recommendAuctions", list(auctions(r, open().and(x -> !str(x, "Id").equals(id)
                    && (str(x, "AlbumId").equals(str(a, "AlbumId")) || str(x, "OwnerId").equals(str(a, "OwnerId")))), BY_FINAL)));
            JsonArray artists = new JsonArray();
            JsonObject ar = st.byId("artists", str(a, "ArtistId"));
            if (ar != null) {
                JsonObject av = Store.pick(ar, "Id,Name,Summary");
                JsonArray recs = new JsonArray();
                for (JsonElement e : arr(ar, "Records")) {
                    JsonObject rec = e.getAsJsonObject().deepCopy();
                    rec.addProperty("Artist", str(ar, "Name"));
                    rec.addProperty("IsPublished", true);
                    recs.add(rec);
                }
                av.add("AuctionRecord", recs);
                artists.add(av);
            }
            d.add("artists", artists);
            return d;
        });
        on("auction/deposit", r -> {
            JsonObject u = r.user();
            JsonObject a = st.get("auctions", r.s("id"), "拍品");
            if (depositPaid(u, a)) {
                throw new Server.Fail("保证金已缴纳");
            }
            if (auctionStatus(a) == 2) {
                throw new Server.Fail("拍卖已结束");
            }
            return str(AccountApi.newOrder(u, "deposit", num(a, "DepositPrice"), "保证金：" + str(a, "Name"), str(a, "Id")), "Id");
        });
        on("Auction/CheckDeposit", r -> {
            JsonObject u = r.user();
            String id = r.s("id");
            for (JsonObject a : st.where("auctions", a -> str(a, "Id").equals(id) || str(a, "AlbumId").equals(id))) {
                if (Store.has(arr(u, "PaidDeposits"), str(a, "Id"))) {
                    return true;
                }
            }
            return false;
        });
        on("auction/bid", r -> {
            JsonObject u = r.user();
            JsonObject a = st.get("auctions", r.s("id"), "拍品");
            long price = r.i("price", 0);
            int status = auctionStatus(a);
            if (status != 0) {
                throw new Server.Fail(status == 1 ? "拍卖尚未开始" : "拍卖已结束");
            }
            if (!depositPaid(u, a)) {
                throw new Server.Fail("请先缴纳保证金");
            }
            long next = num(a, "BidCount") == 0 ? num(a, "InitPrice") : num(a, "LastPrice") + Math.max(1, num(a, "StepPrice"));
            if (price < next) {
                throw new Server.Fail("出价不能低于¥" + next);
            }
            String prev = str(a, "LastUserId");
            long now = System.currentTimeMillis();
            JsonObject b = new JsonObject();
            b.addProperty("AuctionId", str(a, "Id"));
            b.addProperty("UserId", str(u, "Id"));
            b.addProperty("Price", price);
            b.addProperty("BidTime", Store.fmt(now));
            st.insert("bids", b);
            a.addProperty("LastPrice", price);
            a.addProperty("LastUserId", str(u, "Id"));
            a.addProperty("LastBidTime", Store.fmt(now));
            a.addProperty("BidCount", num(a, "BidCount") + 1);
            if (num(a, "Way") == 1 || time(a, "FinalTime") - now < EXTEND) {
                a.addProperty("FinalTime", Store.fmt(now + EXTEND));
            }
            if (!prev.isEmpty() && !prev.equals(str(u, "Id"))) {
                message(prev, 0, 0, "您在「" + str(a, "Name") + "」的出价已被超过，当前价¥" + price, "auction", str(a, "Id"));
            }
            return new Server.Raw(Server.envelope("success", "出价成功", bidInfo(a)));
        });
        on("auction/refreshAuctionBidInfo", r -> bidInfo(st.get("auctions", r.s("id"), "拍品")));
        on("auction/getAuctionBidViewModels", r -> Store.array(bidsOf(st.get("auctions", r.s("auctionId"), "拍品").get("Id").getAsString())));
        on("Auction/Next6Price", r -> {
            long p = r.i("currentPrice", 0);
            JsonArray out = new JsonArray();
            for (int i = 0; i < 6; i++) {
                p += step(p);
                out.add(p);
            }
            return out;
        });

        // albums
        on("album/action", r -> list(albums(r, al -> albumStatus(al) == 0, BY_BEGIN)));
        on("album/Index_v8 album/index", r -> list(albums(r, al -> albumStatus(al) != 2, BY_BEGIN)));
        on("album/preview", r -> list(albums(r, al -> albumStatus(al) == 1, BY_BEGIN)));
        on("album/offline", r -> list(albums(r, al -> bool(al, "IsOffline") && albumStatus(al) != 2, BY_BEGIN)));
        on("album/sopRecommend", r -> list(albums(r, al -> bool(st.byId("shops", str(al, "OwnerId")), "IsRecommended") && albumStatus(al) != 2, BY_BEGIN)));
        on("album/getHistories", r -> page(r, albums(r, al -> albumStatus(al) == 2, ALBUM_BY_BEGIN_DESC)));
        // "/album/GetSimpleOne" is read in PascalCase, "Album/GetSimpleOne" (the live screen) in camelCase
        on("album/GetSimpleOne", r -> {
            JsonObject v = albumView(st.get("albums", r.s("id"), "专场"), r.userOrNull());
            for (Map.Entry<String, JsonElement> e : Store.lower(v).entrySet()) {
                v.add(e.getKey(), e.getValue());
            }
            return v;
        });
        on("album/detail2", r -> {
            JsonObject al = st.get("albums", r.s("id"), "专场");
            JsonObject u = r.userOrNull();
            al.addProperty("BrowseCount", num(al, "BrowseCount") + 1);
            String shopId = str(al, "OwnerId");
            JsonObject shop = st.byId("shops", shopId);
            JsonObject d = new JsonObject();
            d.add("album", albumView(al, u));
            d.addProperty("albumConcern", concerned(u, "album", str(al, "Id")));
            d.addProperty("shopConcern", concerned(u, "shop", shopId));
            d.addProperty("shopName", str(shop, "ShopName"));
            d.add("seller", shop == null ? new JsonObject() : shopView(shop));
            d.addProperty("auctioningCount", st.where("auctions", a -> str(a, "OwnerId").equals(shopId) && auctionStatus(a) == 0).size());
            d.addProperty("beganAlbumCount", st.where("albums", x -> str(x, "OwnerId").equals(shopId) && albumStatus(x) == 0).size());
            return d;
        });

        // topics and subjects
        on("topic/getAlbums", r -> {
            JsonObject t = st.byId("topics", r.s("id"));
            return page(r, albums(r, al -> t == null ? albumStatus(al) != 2 : Store.has(arr(t, "AlbumIds"), str(al, "Id")), BY_BEGIN));
        });
        on("topic/getAuctions", r -> {
            JsonObject t = st.byId("topics", r.s("id"));
            return page(r, auctions(r, t == null ? open().and(a -> num(a, "TopSort") > 0) : a -> Store.has(arr(t, "AuctionIds"), str(a, "Id")), BY_TOP));
        });
        on("subject/index", r -> {
            JsonObject s = st.get("subjects", r.s("id"), "专题");
            JsonObject d = new JsonObject();
            d.add("Subject", Store.pick(s, "Id,Title,Banner,Summary"));
            d.add("Albums", list(albums(r, al -> Store.has(arr(s, "AlbumIds"), str(al, "Id")), BY_BEGIN)));
            return d;
        });
        on("subject/getAuctions", Server.bare(r -> {
            JsonObject s = st.get("subjects", r.s("id"), "专题");
            return page(r, auctions(r, a -> Store.has(arr(s, "AuctionIds"), str(a, "Id")), BY_FINAL));
        }));

        // articles
        on("article/getArticles", r -> {
            String cat = r.s("category");
            List<JsonObject> l = st.where("articles", a -> cat.isEmpty() || "0".equals(cat) || cat.equals(str(a, "Category")));
            l.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
            return page(r, l);
        });
        on("article/getArticleData", r -> {
            JsonObject a = st.get("articles", r.s("id"), "文章");
            a.addProperty("BrowseCount", num(a, "BrowseCount") + 1);
            return articleView(a);
        });
        on("article/Recommends", r -> {
            JsonObject a = st.get("articles", r.s("id"), "文章");
            return page(r, st.where("articles", x -> !str(x, "Id").equals(str(a, "Id")) && str(x, "Category").equals(str(a, "Category"))));
        });

        // artists
        on("artist/detail", r -> {
            JsonObject ar = st.get("artists", r.s("id"), "艺术家");
            ar.addProperty("BrowseCount", num(ar, "BrowseCount") + 1);
            JsonObject d = new JsonObject();
            d.add("artist", artistView(ar, r.userOrNull()));
            d.addProperty("isConcern", concerned(r.userOrNull(), "artist", str(ar, "Id")));
            return d;
        });
        on("artist/articlePage", r -> page(r, st.where("articles", a -> str(a, "ArtistId").equals(r.s("id")))));
        on("artist/auctionPage", r -> page(r, auctions(r, a -> str(a, "ArtistId").equals(r.s("id")), BY_FINAL)));
        on("artist/auctionRecordPage", r -> {
            JsonObject ar = st.get("artists", r.s("id"), "艺术家");
            List<JsonObject> recs = new ArrayList<>();
            for (JsonElement e : arr(ar, "Records")) {
                JsonObject rec = e.getAsJsonObject().deepCopy();
                rec.addProperty("Artist", str(ar, "Name"));
                rec.addProperty("IsPublished", true);
                recs.add(rec);
            }
            return page(r, recs);
        });

        // shops
        on("shop/ShopInfo", r -> shopInfo(r.s("ownerId"), r.userOrNull()));
        on("shop/MscmShopData", r -> {
            JsonObject self = st.first("shops", s -> bool(s, "IsSelf"));
            JsonObject d = new JsonObject();
            d.addProperty("MscmUserId", str(self, "Id"));
            return d;
        });
        on("shop/realTimeAuctions_v8 shop/getRealTimeAuctions",
                r -> page(r, auctions(r, ofShop(shopParam(r)).and(a -> auctionStatus(a) == 0 && num(a, "Way") == 1), BY_FINAL)));
        on("shop/danPaiAuctions_v8", r -> page(r, auctions(r, ofShop(shopParam(r)).and(open()).and(a -> str(a, "AlbumId").isEmpty()), BY_FINAL)));
        on("shop/GetPreviewAuctions", r -> page(r, auctions(r, ofShop(shopParam(r)).and(a -> auctionStatus(a) == 1), BY_BEGIN)));
        on("shop/GetHistoryAuctions", r -> page(r, auctions(r, ofShop(shopParam(r)).and(a -> auctionStatus(a) == 2), BY_FINAL.reversed())));
        on("shop/indexAuctions shop/getAuctions", r -> page(r, auctions(r, ofShop(shopParam(r)).and(open()), BY_TOP)));
        on("shop/indexAlbums shop/albums_v8", r -> list(albums(r, ofShop(shopParam(r)).and(al -> albumStatus(al) != 2), BY_BEGIN)));
        on("shop/historyAlbums shop/GetHistoryLists", r -> page(r, albums(r, ofShop(shopParam(r)).and(al -> albumStatus(al) == 2), ALBUM_BY_BEGIN_DESC)));

        // search
        on("Search/Search_v8", BuyerApi::search);
        on("Search/SearchInfo", r -> {
            JsonObject u = r.userOrNull();
            JsonObject d = new JsonObject();
            d.add("SearchRecommendKeys", st.settings.has("SearchRecommendKeys") ? st.settings.get("SearchRecommendKeys") : new JsonArray());
            d.add("UserSearchKeys", u == null ? new JsonArray() : arr(u, "Searches_" + searchKind(r.s("type"))));
            return d;
        });
        on("Search/GetUserSearches", r -> {
            JsonArray out = new JsonArray();
            JsonObject u = r.userOrNull();
            if (u != null) {
                for (String k : new String[]{"auction", "album", "shop", "artist"}) {
                    for (JsonElement e : arr(u, "Searches_" + k)) {
                        if (!Store.has(out, e.getAsString())) {
                            out.add(e);
                        }
                    }
                }
            }
            return out;
        });
        on("user/UserInfo/DeleteSearch", r -> {
            JsonObject u = r.user();
            for (String k : new String[]{"auction", "album", "shop", "artist"}) {
                u.add("Searches_" + k, new JsonArray());
            }
            return "已清空";
        });

        // follows
        on("concern/add", r -> {
            JsonObject u = r.user();
            String kind = concernKind(r.s("type"), false);
            String id = r.s("id");
            st.get(kind.equals("auction") ? "auctions" : kind + "s", id, "关注对象");
            JsonArray c = concerns(u, kind);
            if (!Store.has(c, id)) {
                c.add(id);
            }
            return "关注成功";
        });
        on("concern/remove user/concern/remove", r -> {
            JsonArray c = concerns(r.user(), concernKind(r.s("type"), false));
            if (!Store.has(c, r.s("id"))) {
                throw new Server.Fail("尚未关注");
            }
            Store.remove(c, r.s("id"));
            return "已取消关注";
        });
        on("concern/status", r -> {
            JsonObject d = new JsonObject();
            d.addProperty("IsConcerned", concerned(r.userOrNull(), concernKind(r.s("type"), false), r.s("id")));
            return d;
        });
        on("user/concern/concerns_v6", r -> {
            JsonObject u = r.user();
            String kind = concernKind(r.s("type"), true);
            JsonArray ids = concerns(u, kind);
            List<JsonElement> out = new ArrayList<>();
            for (int i = ids.size() - 1; i >= 0; i--) {
                String id = ids.get(i).getAsString();
                JsonObject o = st.byId(kind.equals("auction") ? "auctions" : kind + "s", id);
                if (o != null) {
                    out.add(kind.equals("auction") ? auctionView(o, u) : kind.equals("album") ? albumView(o, u)
                            : kind.equals("shop") ? shopRow(o, u) : artistView(o, u));
                }
            }
            return page(r, out);
        });

        // footprints
        on("user/userFootmark/userFootmarks", r -> {
            JsonObject u = r.user();
            JsonArray fm = arr(u, "Footmarks");
            List<JsonElement> out = new ArrayList<>();
            for (int i = fm.size() - 1; i >= 0; i--) {
                JsonObject a = st.byId("auctions", fm.get(i).getAsString());
                if (a != null) {
                    out.add(auctionView(a, u));
                }
            }
            return page(r, out);
        });
        on("User/UserFootmark/DeleteByUserId", r -> {
            r.user().add("Footmarks", new JsonArray());
            return "已清空";
        });

        // notice messages
        on("user/noticeMessage/messageCount", r -> {
            String uid = str(r.user(), "Id");
            return String.valueOf(st.where("messages", m -> str(m, "UserId").equals(uid) && !bool(m, "IsRead")).size());
        });
        on("user/noticeMessage/index", r -> {
            JsonObject u = r.user();
            JsonObject d = new JsonObject();
            d.addProperty("IsSeller", num(u, "SellerStatus") == 9);
            d.addProperty("IsSupplier", !str(u, "SupplierId").isEmpty());
            String[] roles = {"UserMessages", "SellerMessages", "SupplierMessages"};
            for (int role = 0; role < 3; role++) {
                JsonArray cats = new JsonArray();
                for (int cat : new int[]{0, 1, 2, 3}) {
                    int rr = role;
                    List<JsonObject> ms = st.where("messages", m -> str(m, "UserId").equals(str(u, "Id")) && num(m, "Role") == rr && num(m, "Cat") == cat);
                    if (ms.isEmpty()) {
                        continue;
                    }
                    ms.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
                    JsonObject c = new JsonObject();
                    c.addProperty("Cat", cat);
                    c.addProperty("Count", ms.stream().filter(m -> !bool(m, "IsRead")).count());
                    c.addProperty("LastMessage", str(ms.get(0), "Content"));
                    cats.add(c);
                }
                d.add(roles[role], cats);
            }
            return d;
        });
        on("user/noticeMessage/noticeMessages", r -> {
            String uid = str(r.user(), "Id");
            List<JsonObject> ms = st.where("messages", m -> str(m, "UserId").equals(uid)
                    && str(m, "Role").equals(r.s("role")) && str(m, "Cat").equals(r.s("cat")));
            ms.sort((x, y) -> str(y, "CreatedTime").compareTo(str(x, "CreatedTime")));
            List<JsonObject> shown = new ArrayList<>();
            for (JsonObject m : ms) {
                shown.add(m.deepCopy());
                m.addProperty("IsRead", true);
            }
            return page(r, shown);
        });
        on("user/noticeMessage/readAll", r -> {
            String uid = str(r.user(), "Id");
            for (JsonObject m : st.where("messages", m -> str(m, "UserId").equals(uid) && str(m, "Role").equals(r.s("role")))) {
                m.addProperty("IsRead", true);
            }
            return "已全部标为已读";
        });

        // the user
        on("user/home/index", r -> {
            JsonObject u = r.user();
            String uid = str(u, "Id");
            JsonObject d = new JsonObject();
            d.add("user", userView(u));
            d.addProperty("userFootmarkCount", arr(u, "Footmarks").size());
            d.addProperty("sellerApplyStatus", str(st.first("sellerApplies", x -> str(x, "UserId").equals(uid)), "Status"));
            JsonObject cc = new JsonObject();
            for (String k : new String[]{"album", "artist", "shop", "auction"}) {
                cc.addProperty(k, concerns(u, k).size());
            }
            d.add("userConcernCounts", cc);
            d.add("activeOrderCount", AccountApi.orderCounts(uid));
            d.addProperty("nobalanceAuctionCount", AccountApi.noBalance(uid).size());
            return d;
        });
        on("user/home/getUserInfo", r -> userView(r.user()));
        on("user/home/UpdateDeviceToken", r -> {
            r.user().addProperty("DeviceToken", r.s("deviceToken"));
            return "ok";
        });
    }

    /** The increment above a price, from the seed's ladder [{"Below":1000,"Step":50},...,{"Step":5000}]. */
    static long step(long price) {
        for (JsonElement e : st.settings.getAsJsonArray("PriceLadder")) {
            JsonObject s = e.getAsJsonObject();
            if (!s.has("Below") || price < num(s, "Below")) {
                return num(s, "Step");
            }
        }
        return 100;
    }

    static String shopParam(Server.Req r) {
        return r.s("id").isEmpty() ? r.s("ownerId") : r.s("id");
    }

    static JsonObject shopInfo(String shopId, JsonObject u) {
        JsonObject s = st.get("shops", shopId, "店铺");
        List<JsonObject> as = st.where("auctions", ofShop(shopId));
        List<JsonObject> als = st.where("albums", ofShop(shopId));
        JsonObject d = new JsonObject();
        d.add("Seller", shopView(s));
        d.addProperty("ShopConcern", concerned(u, "shop", shopId));
        d.addProperty("AlbumCount", als.size());
        d.addProperty("BeganAlbumCount", als.stream().filter(al -> albumStatus(al) == 0).count());
        d.addProperty("PreAlbumCount", als.stream().filter(al -> albumStatus(al) == 1).count());
        d.addProperty("PreAuctionCount", as.stream().filter(a -> auctionStatus(a) == 1).count());
        d.addProperty("AuctioningCount", as.stream().filter(a -> auctionStatus(a) == 0).count());
        d.addProperty("RealTimeAuctionCount", as.stream().filter(a -> auctionStatus(a) == 0 && num(a, "Way") == 1).count());
        d.addProperty("DanPaiAuctionCount", as.stream().filter(a -> auctionStatus(a) != 2 && str(a, "AlbumId").isEmpty()).count());
        d.addProperty("BidCount", as.stream().mapToLong(a -> num(a, "BidCount")).sum());
        JsonArray albums = new JsonArray();
        for (JsonObject al : als) {
            if (albumStatus(al) != 2) {
                albums.add(albumView(al, u));
            }
        }
        d.add("Albums", albums);
        return d;
    }

    /** add/remove/status send 0 auction, 1 album, 2 shop, 3 artist; the follow list sends 0, 2 album, 3 shop, 4 artist. */
    static String concernKind(String type, boolean list) {
        String[] kinds = list ? new String[]{"auction", "album", "album", "shop", "artist"} : new String[]{"auction", "album", "shop", "artist"};
        try {
            return kinds[Integer.parseInt(type.trim())];
        } catch (RuntimeException e) {
            throw new Server.Fail("类型错误");
        }
    }

    static String searchKind(String type) {
        switch (type.toLowerCase()) {
            case "1":
            case "album":
                return "album";
            case "2":
            case "shop":
                return "shop";
            case "3":
            case "artist":
                return "artist";
            default:
                return "auction";
        }
    }

    static Object search(Server.Req r) {
        String kw = r.s("keyword").trim();
        String kind = searchKind(r.s("type"));
        JsonObject u = r.userOrNull();
        if (u != null && !kw.isEmpty()) {
            JsonArray h = arr(u, "Searches_" + kind);
            Store.remove(h, kw);
            h.add(kw);
        }
        Predicate<String> hit = s -> kw.isEmpty() || s.toLowerCase().contains(kw.toLowerCase());
        String owner = r.s("ownerId");
        switch (kind) {
            case "album":
                return page(r, albums(r, al -> hit.test(str(al, "Title") + shopName(str(al, "OwnerId")))
                        && (owner.isEmpty() || owner.equals(str(al, "OwnerId"))), BY_BEGIN));
            case "shop": {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject s : st.where("shops", s -> hit.test(str(s, "ShopName")))) {
                    out.add(shopRow(s, u));
                }
                return page(r, out);
            }
            case "artist": {
                List<JsonElement> out = new ArrayList<>();
                for (JsonObject a : st.where("artists", a -> hit.test(str(a, "Name")))) {
                    out.add(artistView(a, u));
                }
                return page(r, out);
            }
            default:
                break;
        }
        String status = r.s("auctionStatus");
        String way = r.s("way");
        String cat = r.s("subCatId").isEmpty() ? r.s("catId") : r.s("subCatId");
        long min = r.i("minPrice", 0);
        long max = r.i("maxPrice", Integer.MAX_VALUE);
        Predicate<JsonObject> p = a -> hit.test(str(a, "Name") + " " + str(st.byId("artists", str(a, "ArtistId")), "Name") + " " + str(a, "Number")
                + " " + str(st.byId("categories", str(a, "CatId")), "Name"))
                && (owner.isEmpty() || owner.equals(str(a, "OwnerId")))
                && (status.isEmpty() ? auctionStatus(a) != 2 : String.valueOf(auctionStatus(a)).equals(status))
                && (way.isEmpty() || way.equals(str(a, "Way")))
                && inCat(cat).test(a)
                && num(a, "LastPrice") >= min && num(a, "LastPrice") <= max;
        String sort = r.s("sort").toLowerCase();
        Comparator<JsonObject> order = sort.contains("price") ? Comparator.comparing(a -> num(a, "LastPrice")) : BY_FINAL;
        if (sort.contains("desc")) {
            order = order.reversed();
        }
        return page(r, auctions(r, p, order));
    }
}
