package rewardserver;

import static rewardserver.Json.b;
import static rewardserver.Json.d;
import static rewardserver.Json.i;
import static rewardserver.Json.money;
import static rewardserver.Json.o;
import static rewardserver.Json.objects;
import static rewardserver.Json.s;
import static rewardserver.Json.strings;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Function;
import java.util.logging.Level;
import java.util.logging.Logger;
import java.util.stream.Collectors;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;
import okhttp3.HttpUrl;
import okhttp3.MultipartReader;
import okhttp3.Response;
import okhttp3.WebSocket;
import okhttp3.WebSocketListener;
import okhttp3.mockwebserver.Dispatcher;
import okhttp3.mockwebserver.MockResponse;
import okhttp3.mockwebserver.MockWebServer;
import okhttp3.mockwebserver.RecordedRequest;
import okio.Buffer;
import rewardserver.State.Box;
import rewardserver.State.Fail;
import rewardserver.State.Item;
import rewardserver.State.Order;
import rewardserver.State.Prize;
import rewardserver.State.Quote;
import rewardserver.State.Room;
import rewardserver.State.Shipment;
import rewardserver.State.Slot;
import rewardserver.State.User;

/**
 * Stands in for the app's backend (the gateway behind base/api/ApiHost, which can't be had): every
 * endpoint of the app's Retrofit services and the box-detail WebSocket, on one local port, answered
 * from the state seeded from catalogue.json. Start: RewardServer PORT; the app then runs with
 * -Dreward.api.host=http://localhost:PORT/. SMS codes are printed instead of texted, and an order
 * that needs an outside payment stays unpaid: only a test may mark it paid (payOrder/payShipment).
 */
public final class RewardServer extends Dispatcher {
    /** framework.api.Error.INVALIDATE_TOKEN: the token is unknown or no longer valid. */
    static final int INVALIDATE_TOKEN = 10002;
    static final int NEED_LOGIN = 10001;

    private final MockWebServer server = new MockWebServer();
    private final State st;
    private final Map<String, List<WebSocket>> watchers = new HashMap<>();
    private final Map<String, byte[]> images = new HashMap<>();
    private final long started = State.now();
    private String base;
    private volatile boolean down;

    private RewardServer() {
        st = new State(Objects.requireNonNull(RewardServer.class.getResourceAsStream("/catalogue.json"), "catalogue.json"));
        st.onDraw = this::push;
    }

    /** Starts a server on the port (0 = any free one). */
    public static RewardServer start(int port) throws java.io.IOException {
        Logger.getLogger(MockWebServer.class.getName()).setLevel(Level.WARNING);
        RewardServer rs = new RewardServer();
        rs.server.setDispatcher(rs);
        rs.server.start(port);
        rs.base = rs.server.url("/").toString();
        return rs;
    }

    public static void main(String[] args) throws Exception {
        RewardServer rs = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("reward server at " + rs.url() + "  (run the app with -Dreward.api.host=" + rs.url() + ")");
        Thread.currentThread().join();
    }

    /** The base URL, with a trailing slash, for reward.api.host. */
    public String url() { return base; }

    public void stop() throws java.io.IOException { server.shutdown(); }

    /** The code last texted to the phone (null if none), as the log shows it. */
    public String smsCode(String phone) {
        synchronized (st) {
            String[] sent = st.sms.get(phone);
            return sent == null ? null : sent[0];
        }
    }

    /** Test-only: marks an order's external payment as made (deposit or full price, or the balance). */
    public void payOrder(String orderId) {
        synchronized (st) { st.paid(Objects.requireNonNull(st.order(orderId), orderId)); }
    }

    /** Test-only: publishes a release, as its operator would; version checks then offer it. */
    public void publishVersion(String newVersion, String content, boolean forced) {
        synchronized (st) {
            JsonObject v = st.seed.getAsJsonObject("version");
            v.addProperty("newVersion", newVersion);
            v.addProperty("content", content);
            v.addProperty("isForced", forced);
        }
    }

    /** The ad-attribution reports received (queryChannel, behaviorPush, soul/*), as JSON text. */
    public List<String> adEvents() {
        synchronized (st) { return st.adEvents.stream().map(JsonObject::toString).collect(Collectors.toList()); }
    }

    /** Test-only: while down, every connection is dropped, as by a server that can't be reached. */
    public void setDown(boolean down) { this.down = down; }

    /** Test-only: moves the server's clock on by the seconds, as if they had passed (rooms due are drawn at the next request). */
    public void passTime(long seconds) {
        synchronized (st) { State.shift += seconds; }
    }

    /** Test-only: puts a gift into the phone's inventory, as a won prize; returns its inventory id. */
    public String give(String phone, String giftId) {
        synchronized (st) {
            User u = st.users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElseThrow();
            return st.item(u, Objects.requireNonNull(st.gifts.get(giftId), giftId)).id;
        }
    }

    /** Test-only: lets a coupon's validity run out now, as time would. */
    public void expireCoupon(String couponId) {
        synchronized (st) {
            st.users.values().stream().flatMap(u -> u.coupons.stream()).filter(c -> c.id.equals(couponId)).forEach(c -> c.end = State.now() - 1);
        }
    }

    /** Test-only: marks a shipment's external payment as made. */
    public void payShipment(String id) {
        synchronized (st) { st.paid(Objects.requireNonNull(st.shipment(id), id)); }
    }

    // ---- dispatch

    /** One request: its URL, query, JSON body and caller. */
    private final class Q {
        final RecordedRequest r;
        final HttpUrl url;
        final String path;
        final JsonObject body;
        Q(RecordedRequest r) {
            this.r = r;
            url = r.getRequestUrl();
            path = url.encodedPath();
            String text = r.getBody().clone().readUtf8().trim();
            String type = r.getHeader("Content-Type");
            body = text.startsWith("{") && (type == null || !type.startsWith("multipart")) ? JsonParser.parseString(text).getAsJsonObject() : new JsonObject();
        }
        String q(String k) { String v = url.queryParameter(k); return v == null ? "" : v; }
        String b(String k) { return s(body, k); }
        String last() { List<String> seg = url.pathSegments(); return seg.get(seg.size() - 1); }
        int page() { return Math.max(1, q("pageNum").isEmpty() ? 1 : Integer.parseInt(q("pageNum"))); }
        int size() { return q("pageSize").isEmpty() ? 10 : Integer.parseInt(q("pageSize")); }
        String token() { String t = r.getHeader("Authorization"); return t == null ? "" : t.trim(); }
        /** The caller; no token is "log in first", an unknown one is an invalid token. */
        User user() {
            if (token().isEmpty()) throw new Fail(path.startsWith("/qmmx-roll/") ? 401 : NEED_LOGIN, "需要登录后才能操作");
            User u = st.tokens.get(token());
            if (u == null) throw new Fail(INVALIDATE_TOKEN, "登录已失效，请重新登录");
            return u;
        }
        User optUser() { return st.tokens.get(token()); }
        /** The two signed endpoints: the sign must be the digest the client's sign interceptor makes. */
        void checkSign() {
            if (!b("sign").equals(Json.md5Upper(Json.signString(body)))) throw new Fail(500, "签名校验失败");
        }
    }

    /** An answer: envelope code, message and data, the data encoded where the client decodes it. */
    private static final class A {
        int code = 200;
        String msg = "success";
        JsonElement data;
        boolean enc;
        A(JsonElement data) { this.data = data; }
        A msg(String m) { msg = m; return this; }
        A enc() { enc = true; return this; }
    }

    @Override
    public MockResponse dispatch(RecordedRequest r) {
        if (down) return new MockResponse().setSocketPolicy(okhttp3.mockwebserver.SocketPolicy.DISCONNECT_AFTER_REQUEST);
        HttpUrl url = r.getRequestUrl();
        String path = url.encodedPath();
        if (path.startsWith("/ws/")) return socket(url.pathSegments().get(1));
        if (path.startsWith("/img/")) return image(url.pathSegments().get(1));
        if (path.startsWith("/download/")) return download(url.pathSegments().get(1));
        A a;
        try {
            synchronized (st) {
                st.tick();
                a = route(new Q(r));
            }
        } catch (Fail f) {
            a = new A(null);
            a.code = f.code;
            a.msg = f.getMessage();
        } catch (RuntimeException e) {
            e.printStackTrace();
            a = new A(null);
            a.code = 90000;
            a.msg = "服务器异常";
        }
        return new MockResponse().setHeader("Content-Type", "application/json; charset=utf-8").setBody(Json.envelope(a.code, a.msg, a.data, a.enc));
    }

    private A ok(Object data) { return new A(Json.el(data)); }

    private A done(String msg) { return new A(null).msg(msg); }

    private <T> A page(Q q, List<T> all, Function<T, JsonElement> f) {
        int from = Math.min(all.size(), (q.page() - 1) * q.size());
        List<JsonElement> l = all.subList(from, Math.min(all.size(), from + q.size())).stream().map(f).collect(Collectors.toList());
        return ok(o("list", l, "total", all.size()));
    }

    private A route(Q q) {
        String p = q.path;
        switch (p) {
            // ---- home
            case "/pelnetor/home/getProducts": return page(q, list(st.series.values()), m -> o("caseName", s(m, "name"), "casePic", img(s(m, "id")), "casePrice", money(d(m, "price")), "id", front(m).id));
            case "/pelnetor/home-case/v2/getCybeerGiftRotationList": return ok(drawn(q.q("caseId")).stream().limit(20).map(it -> o("caseName", s(it.box.series, "name"), "giftName", s(it.gift, "name"), "giftPic", img(s(it.gift, "id")), "giftTypeName", typeName(it.gift), "giftType", i(it.gift, "type", 4), "member", member(it.owner))).collect(Collectors.toList())).enc();
            case "/pelnetor/case/getCaseList": return changeBox(q);
            case "/pelnetor/home/page/discount/case": return page(q, list(st.series.values()).stream().filter(m -> d(m, "oldPrice").compareTo(d(m, "price")) > 0).collect(Collectors.toList()), this::caseVo);
            case "/pelnetor/search/function": return ok(o("functions", objects(st.seed, "functions").stream().map(f -> o("content", s(f, "content"), "coverImage", img(s(f, "pic")), "target", s(f, "target"))).collect(Collectors.toList())));
            case "/pelnetor/ad/list": return ads(q.q("page"), q.q("caseId"));
            case "/pelnetor/home/page/new/list": return ok(objects(st.seed, "tabs").stream().map(t -> o("type", i(t, "type", 0), "name", s(t, "name"))).collect(Collectors.toList()));
            case "/hanihani/case/v3/getEnjoymentInTheMiddle": return records(q).enc();
            case "/hanihani/case/v3/giftAttributeValue": return giftDetail(q.q("id")).enc();
            case "/pelnetor/cybeerMember/checkVersion": return ok(o("gemRate", 100, "shippingFee", d(st.seed.getAsJsonObject("shipping"), "fee")));
            case "/qmmx-member/pelnetor/coupon/v2/getCurrentMemberRelations": return chooseCoupons(q);
            case "/pelnetor/search/searchCategory": return ok(ips(objects(st.seed, "ips")));
            case "/pelnetor/search/search/searchResults": return search(q, q.q("searchName"));
            case "/pelnetor/search/searchCaseByCategoryId": return search(q, "");
            case "/pelnetor/search/popularSearchesTag": return ok(o("tag", hotTags()));
            case "/hanihani/activityH5/newSelectActivityH5": return campaign(q);
            case "/hanihani/activityH5/newReceiveActivityH5": return claim(q);
            case "/pelnetor/caseOrder/generateBalancePaymentOrder/": return balance(q);
            case "/hanihani/caseOrder/v3/generateOrder": return buy(q);
            case "/pelnetor/inventory/exchangeGemConfirm": return exchangeQuote(q);
            case "/pelnetor/inventory/v2/exchange": {
                q.checkSign();
                User u = q.user();
                long got = st.exchange(u, st.select(u, strings(q.body, "inventoryIds"), b(q.body, "isAll")));
                return done("分解成功，获得" + got + "嗨币");
            }
            // ---- mine
            case "/qmmx-member/member-address/add": return address(q, null);
            case "/qmmx-member/sso/login": {
                String phone = q.b("telephone");
                Object[] t = st.login(phone, q.b("authCode"));
                return ok(o("token", t[0], "isFirstLogin", t[1])).msg("登录成功");
            }
            case "/qmmx-member/sso/getAuthCode": st.sendCode(q.q("telephone")); return done("验证码已发送");
            case "/qmmx-member/member-address/list": {
                User u = q.user();
                return ok(u.addresses.stream().sorted(Comparator.comparing(x -> !x.isDefault)).map(this::addressBean).collect(Collectors.toList()));
            }
            case "/qmmx-member/member/getBindPhoneAuthCode": {
                User u = q.user();
                if (st.users.values().stream().anyMatch(x -> x != u && q.q("phone").equals(x.phone))) throw new Fail(500, "该手机号已绑定其他账号");
                st.sendCode(q.q("phone"));
                return done("验证码已发送");
            }
            case "/qmmx-member/member/bindPhone": {
                User u = q.user();
                st.checkCode(q.b("phone"), q.b("authCode"));
                u.phone = q.b("phone");
                return done("绑定成功");
            }
            case "/hanihani/member/v2/getMemberDetail": return ok(userDetail(q.user())).enc();
            case "/qmmx-member/member/updateAvatar": return avatar(q);
            case "/qmmx-member/member/updateNickname": {
                User u = q.user();
                String n = q.b("nickname").trim();
                if (n.isEmpty() || n.length() > 15) throw new Fail(500, "昵称需为1-15个字");
                u.nickname = n;
                return done("修改成功");
            }
            case "/qmmx-member/sso/logout/getAuthCode": {
                User u = q.user();
                if (u.phone == null || u.phone.isEmpty()) throw new Fail(500, "请先绑定手机号");
                st.sendCode(u.phone);
                return done("验证码已发送");
            }
            case "/qmmx-member/member/remove": {
                User u = q.user();
                st.checkCode(u.phone, q.b("authCode"));
                st.users.remove(u.id);
                st.tokens.values().removeIf(x -> x == u);
                return done("账号已注销");
            }
            case "/pelnetor/gem/historyList": {
                String type = q.q("historyType");
                return page(q, q.user().coinLog.stream().filter(c -> type.isEmpty() || type.equals(String.valueOf(c.type))).collect(Collectors.toList()),
                    c -> o("balance", c.balance, "changeAmount", String.valueOf(c.amount), "createTime", c.time, "historyType", c.type, "remark", c.remark));
            }
            case "/qmmx-member/pelnetor/coupon/v2/getCoupons": {
                User u = q.user();
                int status = q.q("status").isEmpty() ? 0 : Integer.parseInt(q.q("status"));
                return page(q, u.coupons.stream().filter(c -> c.status(State.now()) == status).collect(Collectors.toList()), c -> couponResponse(c, status));
            }
            case "/qmmx-member/pelnetor/coupon/getCouponInfo": return couponInfo(q);
            case "/pelnetor/cybeerMember/getMemberUnboxing": {
                User u = q.user();
                int status = q.q("status").isEmpty() ? 2 : Integer.parseInt(q.q("status"));
                List<Order> l = st.orders.values().stream().filter(x -> x.user == u && x.status == status).collect(Collectors.toList());
                java.util.Collections.reverse(l);
                return page(q, l, this::unboxing);
            }
            case "/pelnetor/setting/getIsActivities": {
                for (JsonObject c : objects(st.seed, "campaigns")) for (JsonObject m : objects(c, "modules")) for (String id : strings(m, "series")) return ok(o("caseId", front(st.series.get(id)).id));
                return done("暂无活动");
            }
            // ---- roll
            case "/pelnetor/benefits/createRoll": return createRoll(q);
            case "/qmmx-roll/rollHome/getCybeerRollList": {
                User u = q.optUser();
                String key = q.q("oralCommand").trim();
                for (Room r : st.rooms.values()) if (!key.isEmpty() && key.equals(r.command)) { A a = new A(null); a.code = 302; a.msg = r.id; return a; }
                return page(q, rooms(r -> key.isEmpty() || r.name.contains(key)), r -> rollMain(r, u));
            }
            case "/pelnetor/benefits/joinRoll": return join(q);
            case "/qmmx-roll/member/roll/getRollListByMemberId": {
                User u = q.user();
                int rollStatus = "1".equals(q.q("status")) ? 2 : "6".equals(q.q("status")) ? 6 : 1;
                return page(q, rooms(r -> r.owner == u && r.rollStatus == rollStatus), r -> rollMain(r, u));
            }
            case "/qmmx-roll/rollParticipationRecord/getWinningRecord": {
                User u = q.user();
                List<Object[]> won = new ArrayList<>();
                for (Room r : st.rooms.values()) for (Prize x : r.prizes) if (x.winner == u) won.add(new Object[] {r, x});
                return page(q, won, w -> winning((Room) w[0], (Prize) w[1]));
            }
            case "/qmmx-roll/member/roll/getMemberRollRelation": {
                User u = q.user();
                return page(q, rooms(r -> r.members.contains(u)), r -> rollMain(r, u));
            }
            case "/qmmx-roll/rollHouseJoinMember/insertMemberInvite": {
                User u = q.user();
                Room r = room(q.b("rollId"));
                if (r.rollStatus != 1) throw new Fail(500, "房间已开奖");
                r.invited.add(u);
                return ok(r.id + "-" + u.keyId).msg("分享成功，等待好友确认");
            }
            case "/pelnetor/benefits/getInventoryByMemberId": {
                User u = q.user();
                return page(q, stored(u), it -> o("id", it.id, "giftName", s(it.gift, "name"), "giftPic", img(s(it.gift, "id")), "exchangeAmount", i(it.gift, "coins", 0), "isExchange", i(it.gift, "coins", 0) > 0 ? 1 : 0, "isSelect", false));
            }
            // ---- inventory
            case "/pelnetor/backpack/getBackpackList": {
                User u = q.user();
                List<Item> l = st.items.values().stream().filter(x -> x.owner == u && (x.state.equals("box") || x.state.equals("room"))).collect(Collectors.toList());
                java.util.Collections.reverse(l);
                A a = page(q, l, this::inventoryBean);
                a.data.getAsJsonObject().addProperty("total", String.valueOf(l.size()));
                return a;
            }
            case "/pelnetor/backpack/deliveryConfirm": return deliveryQuote(q);
            case "/pelnetor/backpack/hnihniReceive": return deliver(q);
            case "/pelnetor/inventory/checkReceive": {
                User u = q.user();
                Shipment sh = st.shipments.get(q.q("id"));
                if (sh == null || sh.user != u) throw new Fail(500, "发货单不存在");
                return ok(o("status", sh.status, "id", sh.id, "payAmount", sh.quote.pay, "totalAmount", sh.quote.total, "couponAmount", sh.quote.off, "gemAmount", sh.quote.coinYuan(), "targetsType", -1, "targetsUrl", ""));
            }
            case "/pelnetor/inventory/getRecyclingList": {
                User u = q.user();
                List<Item> l = st.items.values().stream().filter(x -> x.owner == u && x.state.equals("sold")).sorted(Comparator.comparingLong(x -> -x.soldTime)).collect(Collectors.toList());
                return page(q, l, it -> o("giftName", s(it.gift, "name"), "giftPic", img(s(it.gift, "id")), "id", it.id, "amount", i(it.gift, "coins", 0)));
            }
            case "/pelnetor/backpack/getShipping": {
                User u = q.user();
                List<Shipment> l = st.shipments.values().stream().filter(x -> x.user == u && x.status == 1).collect(Collectors.toList());
                java.util.Collections.reverse(l);
                return page(q, l, sh -> o("deliveryVos", sh.items.stream().map(this::inventoryBean).collect(Collectors.toList()), "id", sh.id, "status", stage(sh)));
            }
            // ---- app, coupons, ads
            case "/pelnetor/setting/version": {
                JsonObject v = st.seed.getAsJsonObject("version");
                String mine = q.r.getHeader("App-Version");
                if (mine == null || compareVersions(mine, s(v, "newVersion")) >= 0) return done("已是最新版本");
                return ok(o("content", s(v, "content"), "downloadUrl", base + "download/reward-" + s(v, "newVersion") + ".apk", "isForced", b(v, "isForced"), "newVersion", s(v, "newVersion")));
            }
            case "/pelnetor/cybeerMember/getCouponByType": return pack(q);
            case "/pelnetor/commonad/queryChannel": st.adEvents.add(q.body); return ok(s(st.seed, "channel"));
            case "/pelnetor/commonad/behaviorPush": st.adEvents.add(q.body); return done("ok");
            case "/pelnetor/soul/register": case "/pelnetor/soul/active": case "/pelnetor/soul/pay": {
                JsonObject e = o("path", p);
                for (String k : q.url.queryParameterNames()) e.addProperty(k, q.q(k));
                st.adEvents.add(e);
                return done("ok");
            }
            default: break;
        }
        if (p.startsWith("/pelnetor/home/page/new/case/")) {
            int type = Integer.parseInt(q.last());
            return page(q, list(st.series.values()).stream().filter(m -> types(m).contains(type)).collect(Collectors.toList()), this::caseVo);
        }
        if (p.startsWith("/pelnetor/case/v2/detail/")) {
            Box bx = st.box(q.last());
            if (q.q("isRefreshCase").equals("true") && bx.left() == 0) bx = front(bx.series);
            return ok(detail(bx)).enc();
        }
        if (p.startsWith("/pelnetor/caseOrder/checkGift/")) return orderStatus(q);
        if (p.startsWith("/pelnetor/caseOrder/closeOrderById/")) {
            st.close(myOrder(q, q.last()));
            return done("订单已关闭");
        }
        if (p.startsWith("/pelnetor/caseOrder/pelnetor/generateConfirmOrder/")) return quote(q);
        if (p.startsWith("/pelnetor/case/v2/getCaseGiftInfo/")) return typeRates(st.box(q.last()));
        if (p.startsWith("/qmmx-member/member-address/delete/")) {
            User u = q.user();
            if (!u.addresses.removeIf(x -> x.id.equals(q.last()))) throw new Fail(500, "地址不存在");
            if (u.addresses.stream().noneMatch(x -> x.isDefault) && !u.addresses.isEmpty()) u.addresses.get(0).isDefault = true;
            return done("删除成功");
        }
        if (p.startsWith("/qmmx-member/member-address/update/")) return address(q, q.last());
        if (p.startsWith("/pelnetor/caseOrder/generateBalancePaymentOrder/")) return ok(paymentVo(myOrder(q, q.last()), null));
        if (p.startsWith("/pelnetor/benefits/getRollInfo/")) return ok(rollDetail(room(q.last()), q.optUser()));
        if (p.startsWith("/qmmx-roll/rollHomeInfo/getCybeerRollAllPrizePool/")) {
            Room r = room(q.last());
            User u = q.optUser();
            return page(q, r.prizes, x -> prizeOver(r, x, u));
        }
        if (p.startsWith("/pelnetor/inventory/getWuliu/")) return ok(logistics(myShipment(q, q.last())));
        if (p.startsWith("/pelnetor/inventory/getDeliveryDetail/")) return ok(shippingDetail(myShipment(q, q.last())));
        throw new Fail(404, "接口不存在: " + p);
    }

    // ---- catalogue views

    private static <T> List<T> list(java.util.Collection<T> c) { return new ArrayList<>(c); }

    private static List<Integer> types(JsonObject m) {
        List<Integer> l = new ArrayList<>();
        for (JsonElement e : m.getAsJsonArray("types")) l.add(e.getAsInt());
        return l;
    }

    /** The series' first box with stock left (else its first box). */
    private Box front(JsonObject m) {
        List<Box> l = st.boxesOf.get(s(m, "id"));
        return l.stream().filter(x -> x.left() > 0).findFirst().orElse(l.get(0));
    }

    private String img(String name) { return name.isEmpty() ? "" : name.startsWith("http") ? name : base + "img/" + name + ".png"; }

    private JsonObject giftType(JsonObject gift) { return st.giftTypes.get(i(gift, "type", 4)); }

    private String typeName(JsonObject gift) { return s(giftType(gift), "name"); }

    private JsonObject member(User u) { return u == null ? null : o("avatar", img(u.avatar), "nickname", u.nickname); }

    private long preSaleTime(JsonObject gift) { return started + 86400L * i(gift, "preSaleDays", 0); }

    private int preSale(JsonObject gift) { return preSaleTime(gift) > State.now() ? 1 : 0; }

    /** Items drawn from the box's series, newest first (all boxes if the id is unknown). */
    private List<Item> drawn(String boxId) {
        Box bx = st.boxes.get(boxId);
        List<Item> l = st.items.values().stream().filter(x -> x.box != null && (bx == null || x.box.series == bx.series)).collect(Collectors.toList());
        java.util.Collections.reverse(l);
        return l;
    }

    private JsonObject caseVo(JsonObject m) {
        List<Item> l = drawn(front(m).id);
        return o("avatars", l.stream().map(x -> img(x.owner.avatar)).distinct().limit(3).collect(Collectors.toList()), "backgroundImg", img("bg-" + s(m, "id")),
            "casePicWebp", img(s(m, "id")), "caseName", s(m, "name"), "casePic", img(s(m, "id")), "casePrice", money(d(m, "price")), "caseType", i(m, "caseType", 2),
            "id", front(m).id, "modelId", s(m, "id"), "targetUrl", "", "peopleCount", l.stream().map(x -> x.owner).distinct().count(), "type", 1,
            "caseNewPlay", i(m, "newPlay", 1), "oldPrice", money(m.has("oldPrice") ? d(m, "oldPrice") : d(m, "price")), "caseTypeName", s(m, "tag"),
            "tagPicUrl", s(m, "tag").isEmpty() ? "" : img("tag-" + s(m, "id")), "tagType", s(m, "tag").isEmpty() ? 0 : 1);
    }

    private JsonObject caseBean(JsonObject m) {
        return o("caseId", front(m).id, "caseName", s(m, "name"), "casePic", img(s(m, "id")), "casePicWebp", img(s(m, "id")), "casePrice", money(d(m, "price")), "labelUrl", "",
            "productId", front(m).id, "tagType", 1, "caseType", i(m, "caseType", 2), "backgroundImg", img("bg-" + s(m, "id")), "caseTypeName", s(m, "tag"), "tagPicUrl", "");
    }

    private List<JsonObject> ips(List<JsonObject> l) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject ip : l) out.add(o("createTime", "", "id", s(ip, "id"), "name", s(ip, "name"), "picture", img(s(ip, "id")), "sort", String.valueOf(out.size() + 1), "status", "1", "updateTime", ""));
        return out;
    }

    /** A gift line of a box as the client's CaseGiftList. */
    private JsonObject giftRow(Box bx, Slot x) {
        JsonObject g = x.gift;
        return o("caseName", s(bx.series, "name"), "caseType", i(bx.series, "caseType", 2), "fontsColor", s(giftType(g), "color"), "giftCount", x.left, "giftName", s(g, "name"),
            "giftPic", img(s(g, "id")), "giftProbability", bx.probability(x), "giftPrice", d(g, "price"), "giftTotal", x.total, "giftType", i(g, "type", 4), "labelUrl", "",
            "giftTypeName", typeName(g), "id", s(g, "id"), "showPrice", true, "inventoryId", null, "isPreSale", preSale(g), "member", member(x.winner), "typeName", typeName(g), "selected", false);
    }

    /** A won item as the client's CaseGiftList (inventoryId set). */
    private JsonObject itemRow(Item it) {
        JsonObject g = it.gift;
        return o("caseName", it.box == null ? "" : s(it.box.series, "name"), "caseType", it.box == null ? 2 : i(it.box.series, "caseType", 2), "fontsColor", s(giftType(g), "color"),
            "giftCount", 1, "giftName", s(g, "name"), "giftPic", img(s(g, "id")), "giftProbability", new BigDecimal(it.prob), "giftPrice", d(g, "price"), "giftTotal", 1,
            "giftType", i(g, "type", 4), "labelUrl", "", "giftTypeName", typeName(g), "id", s(g, "id"), "showPrice", true, "inventoryId", it.id, "isPreSale", preSale(g),
            "member", null, "typeName", typeName(g), "selected", false);
    }

    /** The box detail (HomeDetailBean), as the detail request answers and the WebSocket pushes. */
    private JsonObject detail(Box bx) {
        JsonObject m = bx.series;
        List<Box> sib = st.boxesOf.get(s(m, "id"));
        Map<Integer, BigDecimal> rate = new LinkedHashMap<>();
        for (Slot x : bx.slots) rate.merge(x.type(), bx.probability(x), BigDecimal::add);
        List<JsonObject> types = new ArrayList<>(), rates = new ArrayList<>();
        for (Map.Entry<Integer, BigDecimal> e : rate.entrySet()) {
            JsonObject t = st.giftTypes.get(e.getKey());
            types.add(o("giftType", e.getKey(), "giftTypeColor", s(t, "color"), "giftTypeName", s(t, "name"), "selected", false));
            rates.add(o("fontsColor", s(t, "color"), "giftType", e.getKey(), "giftTypeName", s(t, "name"), "typeProbability", e.getValue(), "selected", false));
        }
        BigDecimal unit = st.unit(bx), rest = d(m, "price").subtract(unit);
        boolean dep = st.isDeposit(bx);
        JsonObject o = o("caseGiftList", bx.slots.stream().map(x -> giftRow(bx, x)).collect(Collectors.toList()), "caseGiftTypes", types, "caseName", s(m, "name"),
            "casePic", img(s(m, "id")), "headerImg", img("head-" + s(m, "id")), "casePicMp4", "", "casePicPath", img(s(m, "id")), "casePicWebp", img(s(m, "id")),
            "casePrice", d(m, "price"), "cybeerCaseProductTypeProbabilities", rates, "id", bx.id, "nextCaseId", bx.number < sib.size() ? sib.get(bx.number).id : "",
            "prevCaseId", bx.number > 1 ? sib.get(bx.number - 2).id : "", "modelId", s(m, "id"), "gameRules", rules(bx), "isDeposit", dep ? 1 : 0,
            "caseNumber", bx.number, "modelCaseTotal", sib.size(), "caseTotal", bx.total(), "caseCount", bx.left(), "caseNewPlay", i(m, "newPlay", 1));
        String[] names = {"One", "Three", "Five", "Ten"};
        int[] counts = {1, 3, 5, 10};
        for (int k = 0; k < 4; k++) {
            o.addProperty("price" + names[k], money(unit.multiply(new BigDecimal(counts[k]))));
            if (dep && k != 1) o.addProperty("balancePayment" + names[k], money(rest.multiply(new BigDecimal(counts[k]))));
        }
        return o;
    }

    private String rules(Box bx) {
        String r = "1. 每发¥" + money(d(bx.series, "price")) + "，本系列共" + st.boxesOf.get(s(bx.series, "id")).size() + "箱，每箱" + bx.total() + "发；\n2. 赏品按各赏当前概率从剩余库存中抽取，抽出即减库存；";
        if (bx.slots.stream().anyMatch(Slot::special)) r += "\n3. 抽出本箱最后一发者额外获得LAST赏；";
        if (st.isDeposit(bx)) r += "\n3. 先付定金开盒，赏品在尾款付清后进入储物柜；";
        return r;
    }

    private A changeBox(Q q) {
        Box bx = st.box(q.q("id"));
        String gt = q.q("giftType");
        List<Box> l = st.boxesOf.get(s(bx.series, "id")).stream()
            .filter(x -> gt.isEmpty() || gt.equals("-1") || x.slots.stream().anyMatch(y -> String.valueOf(y.type()).equals(gt) && y.left > 0)).collect(Collectors.toList());
        int size = Math.max(1, q.size()), ranges = Math.max(1, (l.size() + size - 1) / size);
        int sel = q.q("rangeIndex").isEmpty() ? 0 : Math.max(0, Math.min(ranges - 1, Integer.parseInt(q.q("rangeIndex"))));
        List<JsonObject> rangeList = new ArrayList<>(), boxes = new ArrayList<>();
        for (int k = 0; k < ranges; k++) rangeList.add(o("startNum", k * size + 1, "endNum", Math.min(l.size(), (k + 1) * size), "isSelected", k == sel));
        for (Box x : l.subList(Math.min(l.size(), sel * size), Math.min(l.size(), (sel + 1) * size))) {
            Map<Integer, int[]> t = new LinkedHashMap<>();
            for (Slot y : x.slots) { int[] c = t.computeIfAbsent(y.type(), k -> new int[2]); c[0] += y.left; c[1] += y.total; }
            boxes.add(o("caseId", x.id, "count", x.left(), "num", x.number, "giftList", t.entrySet().stream().map(e -> o("giftSurplusCount", e.getValue()[0], "giftTotal", e.getValue()[1], "giftType", e.getKey())).collect(Collectors.toList())));
        }
        return ok(o("caseGiftList", boxes, "rangeList", rangeList));
    }

    private A ads(String page, String modelId) {
        List<JsonObject> banners = new ArrayList<>(), popups = new ArrayList<>();
        JsonObject floating = null;
        for (JsonObject a : objects(st.seed, "ads")) {
            if (!s(a, "page").equals(page) || (!s(a, "modelId").isEmpty() && !s(a, "modelId").equals(modelId))) continue;
            JsonObject bean = o("frequency", 3, "id", i(a, "id", 0), "orderNum", banners.size() + popups.size(), "page", i(a, "page", 1), "picUrl", img(s(a, "pic")),
                "picWebpUrl", img(s(a, "pic")), "style", s(a, "style"), "targetUrl", s(a, "target"), "title", s(a, "title"), "updateTime", "",
                "imageUrl", s(a, "target").isEmpty() ? img(s(a, "pic") + "-large") : "");
            if (s(a, "style").equals("banner")) banners.add(bean); else if (s(a, "style").equals("popup")) popups.add(bean); else if (floating == null) floating = bean;
        }
        return ok(o("cybeerAdVO", floating, "cybeerAdVOs", popups, "banners", banners));
    }

    private A records(Q q) {
        Box bx = st.box(q.q("id"));
        String gt = q.q("giftType");
        List<Item> l = drawn(bx.id).stream().filter(x -> x.box == bx && (gt.isEmpty() || gt.equals("-1") || gt.equals(s(x.gift, "type")))).collect(Collectors.toList());
        return page(q, l, it -> o("avatar", img(it.owner.avatar), "avatarBorder", "", "giftName", s(it.gift, "name"), "giftPic", img(s(it.gift, "id")),
            "giftProbability", percent(new BigDecimal(it.prob)), "giftTypeName", typeName(it.gift), "caseType", i(bx.series, "caseType", 2), "giftType", i(it.gift, "type", 4),
            "count", it.order.count, "giftTotal", bx.total(), "giftCount", it.order.items.indexOf(it) + 1, "createTime", it.time, "memberId", it.owner.id,
            "orderRelationId", it.order.id, "nickname", it.owner.nickname, "fontsColor", s(giftType(it.gift), "color")));
    }

    private static String percent(BigDecimal fraction) { return fraction.multiply(State.HUNDRED).setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString() + "%"; }

    private A giftDetail(String id) {
        JsonObject g = st.gifts.get(id);
        if (g == null) throw new Fail(500, "赏品不存在");
        Box where = st.boxes.values().stream().filter(x -> x.slots.stream().anyMatch(y -> y.gift == g && y.left > 0)).findFirst().orElse(null);
        Slot slot = where == null ? null : where.slots.stream().filter(y -> y.gift == g).findFirst().get();
        List<JsonObject> attrs = new ArrayList<>();
        attrs.add(o("key", "参考价", "value", "¥" + money(d(g, "price"))));
        if (g.has("attrs")) for (Map.Entry<String, JsonElement> e : g.getAsJsonObject("attrs").entrySet()) attrs.add(o("key", e.getKey(), "value", e.getValue().getAsString()));
        return ok(o("caseType", where == null ? 2 : i(where.series, "caseType", 2), "cybeerGiftAttributeValueParams", attrs, "giftName", s(g, "name"), "giftTypeName", typeName(g),
            "labelUrl", "", "giftPic", img(id), "giftProbability", slot == null ? "0%" : percent(where.probability(slot)), "giftType", i(g, "type", 4), "id", id,
            "isPreSale", preSale(g), "preSaleIllustrate", preSale(g) == 1 ? "预售赏品，到货后可申请发货" : "", "preSaleTime", preSaleTime(g),
            "subPics", List.of(img(id), img(id + "-2")), "shippingInstructions", null));
    }

    private A typeRates(Box bx) {
        Map<Integer, Object[]> t = new LinkedHashMap<>();
        for (Slot x : bx.slots) {
            Object[] a = t.computeIfAbsent(x.type(), k -> new Object[] {BigDecimal.ZERO, 0, 0});
            a[0] = ((BigDecimal) a[0]).add(bx.probability(x));
            a[1] = (Integer) a[1] + x.left;
            a[2] = (Integer) a[2] + x.total;
        }
        return ok(t.entrySet().stream().map(e -> {
            JsonObject type = st.giftTypes.get(e.getKey());
            return o("avatar", "", "avatarBorder", "", "giftName", s(type, "name"), "giftPic", "", "giftProbability", percent((BigDecimal) e.getValue()[0]),
                "giftTypeName", s(type, "name"), "caseType", i(bx.series, "caseType", 2), "giftType", e.getKey(), "count", 0, "giftTotal", e.getValue()[2],
                "giftCount", e.getValue()[1], "createTime", 0, "memberId", "", "orderRelationId", "", "nickname", null, "fontsColor", s(type, "color"));
        }).collect(Collectors.toList()));
    }

    private A search(Q q, String name) {
        String cat = q.q("categoryId"), type = q.q("type"), sort = q.q("sort");
        List<JsonObject> ips = objects(st.seed, "ips").stream().filter(ip -> name.isEmpty() || s(ip, "name").contains(name)).collect(Collectors.toList());
        Set<String> ipIds = ips.stream().map(ip -> s(ip, "id")).collect(Collectors.toSet());
        List<JsonObject> l = st.series.values().stream()
            .filter(m -> name.isEmpty() || s(m, "name").contains(name) || ipIds.contains(s(m, "ip")))
            .filter(m -> cat.isEmpty() || cat.equals(s(m, "ip")))
            .filter(m -> type.isEmpty() || Integer.parseInt(type) <= 0 || types(m).contains(Integer.parseInt(type))).collect(Collectors.toList());
        if (sort.equals("1")) l.sort(Comparator.comparing(m -> d(m, "price")));
        if (sort.equals("2")) l.sort(Comparator.comparing((JsonObject m) -> d(m, "price")).reversed());
        if (sort.equals("3")) l.sort(Comparator.comparingLong(m -> -drawn(front(m).id).size()));
        return ok(o("cybeerCategoryVos", ips(ips), "searchPopularityAwardVos", page(q, l, this::caseVo).data));
    }

    /** The most drawn series and their IPs first. */
    private List<String> hotTags() {
        Set<String> tags = new LinkedHashSet<>();
        List<JsonObject> l = list(st.series.values());
        l.sort(Comparator.comparingLong(m -> -drawn(front(m).id).size()));
        Map<String, String> ipName = new HashMap<>();
        for (JsonObject ip : objects(st.seed, "ips")) ipName.put(s(ip, "id"), s(ip, "name"));
        for (JsonObject m : l) { tags.add(ipName.get(s(m, "ip"))); if (tags.size() >= 6) break; }
        return new ArrayList<>(tags);
    }

    private JsonObject campaignOf(String id) {
        return objects(st.seed, "campaigns").stream().filter(c -> s(c, "id").equals(id)).findFirst().orElse(null);
    }

    private A campaign(Q q) {
        JsonObject c = campaignOf(q.q("id"));
        if (c == null) throw new Fail(500, "没有活动页面");
        User u = q.optUser();
        List<JsonObject> mods = new ArrayList<>();
        for (JsonObject m : objects(c, "modules")) {
            String pic = img(s(m, "pic"));
            mods.add(o("anouncementId", "", "caseList", strings(m, "series").stream().map(x -> caseBean(st.series.get(x))).collect(Collectors.toList()), "caseType", 0,
                "id", s(m, "id"), "image", pic, "isReceiveSuccess", u != null && u.modules.contains(s(m, "id")), "jumpUrl", s(m, "jumpUrl"), "monodelType", "",
                "picUrl", pic, "pictureUrl", pic, "reservationTime", "", "successImage", img(s(m, "pic").isEmpty() ? "" : s(m, "pic") + "-done"), "targetType", "",
                "type", i(m, "type", 1), "receiveType", m.has("password") ? 4 : 1));
        }
        return ok(o("moduleOne", o("caseType", "", "jumpUrl", s(c, "jumpUrl"), "pictureUrl", img(s(c, "pic"))), "moduleTwo", mods));
    }

    private A claim(Q q) {
        User u = q.user();
        JsonObject c = campaignOf(q.q("id"));
        JsonObject m = c == null ? null : objects(c, "modules").stream().filter(x -> s(x, "id").equals(q.q("modelId")) && x.has("coupon")).findFirst().orElse(null);
        if (m == null) throw new Fail(500, "没有可领取的优惠券");
        if (u.modules.contains(s(m, "id"))) throw new Fail(500, "您已经领取过了");
        if (m.has("password") && !s(m, "password").equals(q.q("password").trim())) throw new Fail(500, "领取密码错误");
        u.modules.add(s(m, "id"));
        return ok(st.grant(u, st.templates.get(s(m, "coupon"))).id).msg("领取成功");
    }

    private A pack(Q q) {
        User u = q.user();
        JsonObject p = objects(st.seed, "packs").stream().filter(x -> s(x, "id").equals(q.q("type"))).findFirst().orElse(null);
        if (p == null) throw new Fail(500, "暂无可领取的优惠券");
        if (!u.packs.add(s(p, "id"))) throw new Fail(500, "您已领取过该礼包");
        List<JsonObject> l = new ArrayList<>();
        for (String t : strings(p, "coupons")) {
            State.Coupon c = st.grant(u, st.templates.get(t));
            JsonObject tpl = c.tpl;
            l.add(o("amount", d(tpl, "amount"), "createTime", String.valueOf(c.start), "cybeerUseType", 0, "endTime", String.valueOf(c.end), "expiredType", 0, "id", c.id,
                "isOver", false, "luckType", 0, "minPoint", d(tpl, "minPoint"), "modelId", 0, "name", s(tpl, "name"), "note", "", "restrictionsType", 0, "routeType", 0,
                "startTime", String.valueOf(c.start), "useScope", scope(tpl), "useType", 0, "isDeposit", 0, "caseId", null, "caseName", "", "discount", tpl.has("discount"),
                "discountLimit", i(tpl, "discount", 0)));
        }
        return ok(o("memberNewMemberGiftResults", l, "status", 1)).msg("领取成功");
    }

    private String scope(JsonObject tpl) {
        if (s(tpl, "scope").equals("ship")) return "发货运费可用";
        List<String> l = strings(tpl, "series");
        return l.isEmpty() ? "全部盲盒可用" : "限" + l.stream().map(x -> s(st.series.get(x), "name")).collect(Collectors.joining("、")) + "可用";
    }

    private String couponType(JsonObject tpl) { return tpl.has("discount") ? "折扣券" : d(tpl, "minPoint").signum() > 0 ? "满减券" : "无门槛券"; }

    // ---- buying

    private JsonObject couponBean(Quote qt) {
        return qt.coupon == null ? null : o("amount", qt.off, "discount", qt.coupon.tpl.has("discount"), "discountLimit", i(qt.coupon.tpl, "discount", 0), "id", qt.coupon.id);
    }

    private List<JsonObject> payWays() {
        return objects(st.seed, "payWays").stream().map(w -> o("accountType", i(w, "accountType", 2), "balance", 0, "icon", img("pay-" + s(w, "code")), "id", s(w, "id"),
            "payRate", 0, "payWayCode", s(w, "code"), "payWayName", s(w, "name"))).collect(Collectors.toList());
    }

    /** What the payment SDK is handed: a JSON object for the mini-program way, an order string otherwise. */
    private String payment(String id, BigDecimal pay, String payWay, String subject) {
        int type = objects(st.seed, "payWays").stream().filter(w -> s(w, "code").equals(payWay)).map(w -> i(w, "accountType", 2)).findFirst().orElse(2);
        return type == 8 ? o("orderId", id, "amount", money(pay), "subject", subject).toString() : "out_trade_no=" + id + "&total_amount=" + money(pay) + "&subject=" + subject;
    }

    private int count(String v) { return v.isEmpty() ? 1 : new BigDecimal(v).intValue(); }

    private A quote(Q q) {
        User u = q.user();
        Box bx = st.box(q.last());
        JsonObject m = bx.series;
        int n = count(q.q("count"));
        Quote qt = st.boxQuote(u, bx, n, q.q("couponId"), !"false".equals(q.q("isCoupon")), "true".equals(q.q("isGem")));
        return ok(o("canGemBalance", u.coins, "canGemProportion", 1, "caseOrigin", 0, "casePrice", d(m, "price"), "caseSellType", 0, "caseType", i(m, "caseType", 2), "count", n,
            "coupon", couponBean(qt), "couponId", qt.coupon == null ? "" : qt.coupon.id,
            "cybeerProductBuyVo", o("appId", "", "giftId", "", "giftName", "", "giftPic", "", "id", bx.id, "productNotes", List.of(s(st.seed, "buyNotes")), "subTitle", "第" + bx.number + "箱",
                "title", s(m, "name"), "voucherNotes", null, "productBuyNotes", s(st.seed, "buyNotes")),
            "deductionsAmount", money(qt.coinYuan()), "deductionsBalance", String.valueOf(qt.coins), "depositPrice", st.isDeposit(bx) ? money(d(m, "deposit")) : "",
            "gemBalance", u.coins, "isGemPay", qt.coins > 0, "isHaveCanUseCoupon", qt.coupon != null, "isHaveCanUseGemBalance", qt.coins > 0, "isUseGem", qt.coins > 0,
            "isUseVoucher", false, "orderMaxGemAmount", qt.maxCoins, "payAmount", money(qt.pay), "payWayList", payWays(), "productName", s(m, "name"),
            "productPic", img(s(m, "id")), "productPrice", st.unit(bx), "productShortName", s(m, "name"), "voucherNum", 0));
    }

    private A buy(Q q) {
        q.checkSign();
        User u = q.user();
        Order o = st.order(u, st.box(q.b("productId")), count(q.b("count")), q.b("couponId"), b(q.body, "isGem"), q.b("payWayCode"));
        return ok(o("payment", o.status == 0 ? payment(o.id, o.quote.pay, o.payWay, s(o.box.series, "name")) : "", "orderId", o.id, "isSuccess", o.status != 0)).msg(o.status == 0 ? "待支付" : "支付成功");
    }

    private Order myOrder(Q q, String id) {
        User u = q.user();
        Order o = st.order(id);
        if (o == null || o.user != u) throw new Fail(500, "订单不存在");
        return o;
    }

    private A orderStatus(Q q) {
        Order o = myOrder(q, q.last());
        JsonObject m = o.box.series;
        Quote qt = o.balance != null && o.status == 2 ? o.balance : o.quote;
        boolean done = o.status == 2 || o.status == 5;
        A a = ok(o("giftList", done ? o.items.stream().map(this::itemRow).collect(Collectors.toList()) : List.of(), "status", o.status,
            "picStyle", o("headPic", img("head-" + s(m, "id")), "longPic", img("long-" + s(m, "id")), "shortPic", img("short-" + s(m, "id")), "appPic", img(s(m, "id"))),
            "caseOrderPaymentVo", o.deposit && o.status == 5 ? paymentVo(o, null) : null, "targetsType", -1, "targetsUrl", "", "couponAmount", qt.off,
            "gemAmount", qt.coinYuan(), "id", o.id, "payAmount", qt.pay, "totalAmount", qt.total));
        return a.msg(o.status == 9 ? "订单已关闭" : done ? "开盒成功" : "等待支付结果");
    }

    /** A deposit order's balance (CaseOrderPaymentVo): price less deposit, less the best usable coupon. */
    private JsonObject paymentVo(Order o, Quote qt) {
        if (o.status != 5) throw new Fail(500, "该订单无待付尾款");
        JsonObject m = o.box.series;
        if (qt == null) qt = st.quote(o.user, m, d(m, "price").subtract(d(m, "deposit")).multiply(new BigDecimal(o.count)), "", true, false);
        return o("balancePayment", money(qt.total), "couponAmount", qt.off, "caseCount", o.count, "payAmount", money(qt.pay), "caseId", o.box.id, "caseName", s(m, "name"),
            "appPic", img(s(m, "id")), "modelId", s(m, "id"), "id", o.id, "coupon", couponBean(qt), "payWayList", payWays(), "giftList", o.items.stream().map(this::itemRow).collect(Collectors.toList()));
    }

    private A balance(Q q) {
        Order o = myOrder(q, q.b("orderId"));
        if (o.status != 5) throw new Fail(500, "该订单无待付尾款");
        JsonObject m = o.box.series;
        o.balance = st.quote(o.user, m, d(m, "price").subtract(d(m, "deposit")).multiply(new BigDecimal(o.count)), q.b("couponId"), false, false);
        o.payWay = q.b("payWayCode");
        if (o.balance.pay.signum() == 0) st.paid(o);
        return ok(o("payment", o.status == 5 ? payment(o.id, o.balance.pay, o.payWay, s(m, "name") + "尾款") : "", "orderId", o.id, "isSuccess", o.status == 2));
    }

    private JsonObject unboxing(Order o) {
        JsonObject m = o.box.series;
        BigDecimal due = o.status == 5 ? d(m, "price").subtract(d(m, "deposit")).multiply(new BigDecimal(o.count)) : BigDecimal.ZERO;
        return o("caseId", o.box.id, "caseName", s(m, "name"), "casePic", img(s(m, "id")), "casePicMp4", "", "casePicWebp", img(s(m, "id")), "casePrice", d(m, "price"),
            "caseType", i(m, "caseType", 2), "count", o.count, "couponAmount", o.quote.off, "sonCouponAmount", o.balance == null ? 0 : o.balance.off, "createTime", o.created,
            "nowTime", State.now(), "endTime", o.created + (o.status == 5 ? 86400 : 900), "gemAmount", o.quote.coinYuan(), "giftInfos", o.items.stream().map(this::itemRow).collect(Collectors.toList()),
            "id", o.id, "memberId", o.user.id, "orderId", o.id, "payAmount", o.quote.pay, "balancePayment", due, "productId", o.box.id, "status", o.status, "voucherNum", 0);
    }

    private A chooseCoupons(Q q) {
        User u = q.user();
        Box bx = q.q("caseId").isEmpty() ? null : st.box(q.q("caseId"));
        int n = count(q.q("count"));
        BigDecimal total = bx == null ? st.shippingFee(n) : st.unit(bx).multiply(new BigDecimal(n));
        JsonObject ser = bx == null ? null : bx.series;
        boolean usable = !"0".equals(q.q("type"));
        List<State.Coupon> l = u.coupons.stream().filter(c -> c.status(State.now()) == 0 && (st.reduction(c, ser, total) != null) == usable).collect(Collectors.toList());
        return page(q, l, c -> {
            BigDecimal off = st.reduction(c, ser, total);
            return o("amount", off != null ? off : d(c.tpl, "amount"), "couponType", couponType(c.tpl), "useScope", scope(c.tpl), "startTime", String.valueOf(c.start),
                "endTime", String.valueOf(c.end), "id", c.id, "name", s(c.tpl, "name"), "useStatus", 1, "routeType", 0, "isDeposit", 0, "caseId", null, "caseName", "",
                "discount", c.tpl.has("discount"), "discountLimit", i(c.tpl, "discount", 0));
        });
    }

    private JsonObject couponResponse(State.Coupon c, int status) {
        JsonObject t = c.tpl;
        return o("amount", d(t, "amount"), "couponId", Integer.parseInt(c.id), "couponType", couponType(t), "createTime", c.start, "cybeerUseType", 0, "deviceType", 2,
            "endTime", c.end, "expiredType", 0, "id", c.id, "note", "", "luckType", 0, "minPoint", d(t, "minPoint"), "modelId", 0, "name", s(t, "name"), "routeType", 0,
            "startTime", c.start, "type", 0, "isDeposit", 0, "caseId", null, "caseName", "", "useScope", scope(t), "useStatus", status, "useType", 0,
            "discount", t.has("discount"), "discountLimit", i(t, "discount", 0));
    }

    private A couponInfo(Q q) {
        User u = q.user();
        State.Coupon c = u.coupons.stream().filter(x -> x.id.equals(q.q("id"))).findFirst().orElseThrow(() -> new Fail(500, "优惠券不存在"));
        JsonObject t = c.tpl;
        List<String> names = strings(t, "series").stream().map(x -> s(st.series.get(x), "name")).collect(Collectors.toList());
        return ok(o("amount", money(d(t, "amount")), "deviceType", "2", "deviceTypeString", "线上", "discount", t.has("discount"), "discountLimit", i(t, "discount", 0),
            "endTime", c.end, "id", c.id, "luckType", 0, "minPoint", d(t, "minPoint").intValue(), "productNames", names.isEmpty() ? null : names, "routeType", "0",
            "startTime", c.start, "useScope", scope(t)));
    }

    // ---- mine

    private JsonObject userDetail(User u) {
        return o("id", u.id, "nickname", u.nickname, "keyId", u.keyId, "avatar", img(u.avatar), "phone", u.phone == null ? "" : u.phone, "integration", 0, "balance", 0,
            "goodCommentCount", 0, "collectCount", 0, "isFirstLogin", u.firstLogin, "isRealNameAuth", false, "isPayPwd", false, "isBindingPhone", u.phone != null && !u.phone.isEmpty(),
            "type", 0, "orderCount", st.orders.values().stream().filter(x -> x.user == u && x.status == 5).count(), "gemBalance", String.valueOf(u.coins),
            "couponCount", u.coupons.stream().filter(c -> c.status(State.now()) == 0).count(), "addressCount", u.addresses.size());
    }

    private JsonObject addressBean(State.Address a) {
        return a == null ? null : o("city", a.city, "detailAddress", a.detail, "phoneNumber", a.phone, "name", a.name, "province", a.province, "region", a.region,
            "returnDefaultStatus", false, "defaultStatus", a.isDefault, "id", a.id);
    }

    private A address(Q q, String id) {
        User u = q.user();
        State.Address a = id == null ? new State.Address() : u.addresses.stream().filter(x -> x.id.equals(id)).findFirst().orElseThrow(() -> new Fail(500, "地址不存在"));
        if (q.b("name").trim().isEmpty() || !q.b("phoneNumber").matches("1\\d{10}") || q.b("detailAddress").trim().isEmpty()) throw new Fail(500, "请填写完整的收货信息");
        a.name = q.b("name").trim();
        a.phone = q.b("phoneNumber");
        a.province = q.b("province");
        a.city = q.b("city");
        a.region = q.b("region");
        a.detail = q.b("detailAddress").trim();
        if (id == null) { a.id = st.nextId(); u.addresses.add(a); }
        if (b(q.body, "defaultStatus") || u.addresses.size() == 1) for (State.Address x : u.addresses) x.isDefault = x == a;
        return done(id == null ? "添加成功" : "修改成功");
    }

    private A avatar(Q q) {
        User u = q.user();
        String type = q.r.getHeader("Content-Type");
        try (MultipartReader mr = new MultipartReader(q.r.getBody().clone(), type.substring(type.indexOf("boundary=") + 9).replace("\"", ""))) {
            for (MultipartReader.Part part; (part = mr.nextPart()) != null; ) {
                String disp = part.headers().get("Content-Disposition");
                if (disp == null || !disp.contains("name=\"file\"")) continue;
                byte[] bytes = part.body().readByteArray();
                if (bytes.length == 0) break;
                u.avatar = "upload-" + st.nextId();
                st.uploads.put(u.avatar, bytes);
                return ok(img(u.avatar)).msg("修改成功");
            }
        } catch (java.io.IOException | RuntimeException e) {
            throw new Fail(500, "头像上传失败");
        }
        throw new Fail(500, "请选择图片");
    }

    // ---- roll rooms

    private Room room(String id) {
        Room r = st.rooms.get(id);
        if (r == null) throw new Fail(500, "房间不存在");
        return r;
    }

    /** Rooms matching, open ones first (by draw time), then drawn ones. */
    private List<Room> rooms(java.util.function.Predicate<Room> f) {
        return st.rooms.values().stream().filter(f).sorted(Comparator.comparing((Room r) -> r.rollStatus).thenComparingLong(r -> r.rollStatus == 1 ? r.open : -r.open)).collect(Collectors.toList());
    }

    private List<Item> stored(User u) { return st.items.values().stream().filter(x -> x.owner == u && x.state.equals("box")).collect(Collectors.toList()); }

    private long cents(JsonObject gift) { return d(gift, "price").multiply(State.HUNDRED).longValue(); }

    private JsonObject rollMain(Room r, User u) {
        List<String> pics = r.prizes.stream().map(x -> img(s(x.gift, "id"))).collect(Collectors.toList());
        JsonObject first = r.prizes.isEmpty() ? new JsonObject() : r.prizes.get(0).gift;
        return o("id", r.id, "prizeId", s(first, "id"), "prizePrice", cents(first), "getPrizeId", null, "memberId", r.owner == null ? "0" : r.owner.id, "notPassReason", "",
            "pic", pics.isEmpty() ? img("room") : pics.get(0), "memberName", r.ownerName, "memberPic", img(r.owner == null ? "official" : r.owner.avatar), "prizePic", img(s(first, "id")),
            "prizeName", s(first, "name"), "rollPic", img("room-" + r.id), "prizeSpData", "", "prizePics", pics, "remainingTime", Math.max(0, r.open - State.now()),
            "rollAllMemberNumber", r.members.size(), "rollAllNumber", r.prizes.size(), "rollAllPrice", r.prizes.stream().mapToLong(x -> cents(x.gift)).sum(), "rollCore", r.core,
            "rollMemberId", r.owner == null ? "0" : r.owner.id, "rollMemberName", r.ownerName, "rollName", r.name, "rollOpenLuckTime", r.open, "createTime", r.created,
            "rollSourceType", r.owner == null ? 2 : 1, "rollStatus", r.rollStatus, "rollType", r.type, "soulPower", soul(r), "status", u != null && r.members.contains(u) ? 0 : 1);
    }

    private int soul(Room r) { return r.members.size() * 10 + r.invited.size() * 5; }

    private JsonObject prizeOver(Room r, Prize x, User u) {
        return o("isJoin", u != null && r.members.contains(u), "memberName", x.winner == null ? null : x.winner.nickname, "memberId", x.winner == null ? "" : x.winner.id,
            "productId", s(x.gift, "id"), "memberPic", x.winner == null ? "" : img(x.winner.avatar), "prizeName", s(x.gift, "name"), "prizePic", img(s(x.gift, "id")),
            "prizeSkuId", s(x.gift, "id"), "prizeSpData", "", "isExchange", i(x.gift, "coins", 0) > 0 ? 1 : 0, "prizeAffiliation", x.item == null ? 0 : 1, "prizePrice", cents(x.gift));
    }

    private JsonObject rollDetail(Room r, User u) {
        boolean joined = u != null && r.members.contains(u);
        int status = r.rollStatus == 2 ? 3 : joined ? 2 : u != null && r.invited.contains(u) ? 4 : 1;
        JsonObject main = rollMain(r, u);
        return o("id", r.id, "inviteCode", u == null ? "" : r.id + "-" + u.keyId, "notPassReason", "", "pic", main.get("pic"), "rollMemberName", r.ownerName, "rollName", r.name,
            "rollRemake", r.remark, "remainingTime", main.get("remainingTime"), "rollOpenLuckTime", r.open, "memberNumber", r.members.size(), "isJoin", joined,
            "memberVoList", r.members.stream().map(this::member).collect(Collectors.toList()), "rollMemberId", main.get("rollMemberId"), "rollCore", r.core,
            "rollSourceType", main.get("rollSourceType"), "rollStatus", r.rollStatus, "rollType", r.type, "soulPower", soul(r), "status", status, "rollAllNumber", r.prizes.size(),
            "rollAllPrice", main.get("rollAllPrice"), "rollPrizeOvers", r.prizes.stream().map(x -> prizeOver(r, x, u)).collect(Collectors.toList()));
    }

    private JsonObject winning(Room r, Prize x) {
        JsonObject o = rollMain(r, x.winner);
        o.addProperty("memberPic", img(x.winner.avatar));
        o.addProperty("prizePic", img(s(x.gift, "id")));
        o.addProperty("prizeName", s(x.gift, "name"));
        o.addProperty("prizePrice", cents(x.gift));
        o.addProperty("createTime", r.open);
        return o;
    }

    private A createRoll(Q q) {
        User u = q.user();
        long open = q.b("rollOpenLuckTime").isEmpty() ? 0 : new BigDecimal(q.b("rollOpenLuckTime")).longValue();
        if (q.b("rollName").trim().isEmpty()) throw new Fail(500, "请输入房间名称");
        if (open <= State.now()) throw new Fail(500, "开奖时间需晚于当前时间");
        List<Item> l = st.select(u, strings(q.body, "ids"), false);
        Room r = new Room();
        r.id = st.nextId();
        r.name = q.b("rollName").trim();
        r.remark = q.b("rollRemake");
        r.command = q.b("oralCommand").trim();
        r.type = r.command.isEmpty() ? 0 : 1;
        r.owner = u;
        r.ownerName = q.b("userNick").trim().isEmpty() ? u.nickname : q.b("userNick").trim();
        r.open = open;
        r.created = State.now();
        for (Item it : l) {
            Prize x = new Prize();
            x.gift = it.gift;
            x.item = it;
            it.state = "room";
            r.prizes.add(x);
        }
        st.rooms.put(r.id, r);
        return ok(r.id).msg("创建成功");
    }

    private A join(Q q) {
        User u = q.user();
        Room r = room(q.b("rollId"));
        if (r.rollStatus != 1) throw new Fail(500, "房间已开奖");
        if (r.members.contains(u)) throw new Fail(500, "您已加入该房间");
        if (r.type == 1 && !r.command.equals(q.b("password").trim())) throw new Fail(500, "口令错误");
        if (r.type == 2 && !r.invited.contains(u)) throw new Fail(500, "分享房间需先分享邀请");
        BigDecimal spent = st.spent(u);
        if (spent.compareTo(new BigDecimal(r.core)) < 0) throw new Fail(4002, "该房间需累计抽赏满" + r.core + "元才能加入，当前" + money(spent) + "元，先去抽赏吧");
        r.members.add(u);
        return ok(r.id).msg("加入成功");
    }

    // ---- inventory

    private JsonObject inventoryBean(Item it) {
        JsonObject g = it.gift;
        return o("id", it.id, "appId", g.has("appId") ? s(g, "appId") : "1", "inventoryId", it.id, "giftPic", img(s(g, "id")), "giftName", s(g, "name"), "giftCount", 1,
            "isLock", it.state.equals("room") ? 1 : 0, "isExchange", i(g, "coins", 0) > 0, "exchangeAmount", i(g, "coins", 0), "giftId", s(g, "id"), "status", 0, "selected", false,
            "isPreSale", preSale(g), "preSaleTime", preSaleTime(g), "itemType", 0);
    }

    private A exchangeQuote(Q q) {
        User u = q.user();
        List<Item> l = st.select(u, strings(q.body, "inventoryIds"), b(q.body, "isAll"));
        return ok(o("exchangeList", l.stream().map(it -> o("exchangeAmount", i(it.gift, "coins", 0), "giftName", s(it.gift, "name"), "giftPic", img(s(it.gift, "id")),
            "inventoryId", it.id, "isExchange", i(it.gift, "coins", 0) > 0)).collect(Collectors.toList()), "count", l.size(), "gemCount", l.stream().mapToLong(it -> i(it.gift, "coins", 0)).sum()));
    }

    private List<Item> shippable(User u, List<String> ids, boolean all) {
        List<Item> l = st.select(u, ids, all);
        for (Item it : l) if (preSale(it.gift) == 1) throw new Fail(5001, s(it.gift, "name") + "为预售赏品，暂未到发货时间");
        return l;
    }

    private State.Address defaultAddress(User u) { return u.addresses.stream().filter(x -> x.isDefault).findFirst().orElse(u.addresses.isEmpty() ? null : u.addresses.get(0)); }

    private A deliveryQuote(Q q) {
        User u = q.user();
        List<Item> l = shippable(u, strings(q.body, "inventoryIds"), b(q.body, "isAll"));
        Quote qt = st.quote(u, null, st.shippingFee(l.size()), q.b("couponId"), b(q.body, "isCoupon"), b(q.body, "isGem"));
        return ok(o("gemBalance", u.coins, "inventoryGiftList", l.stream().map(this::inventoryBean).collect(Collectors.toList()), "payWayList", payWays(),
            "receiveAddress", addressBean(defaultAddress(u)), "totalAmount", qt.total.subtract(qt.off), "shippingFee", qt.total, "deductionsBalance", money(qt.coinYuan()),
            "inventoryIds", l.stream().map(it -> it.id).collect(Collectors.toList()), "isHaveCanUseCoupon", qt.coupon != null, "orderMaxGemAmount", qt.maxCoins, "coupon", couponBean(qt)));
    }

    private A deliver(Q q) {
        User u = q.user();
        List<Item> l = shippable(u, strings(q.body, "inventoryIds"), false);
        String aid = q.b("addressId");
        State.Address a = aid.isEmpty() || aid.equals("0") ? defaultAddress(u) : u.addresses.stream().filter(x -> x.id.equals(aid)).findFirst().orElse(null);
        Shipment sh = st.ship(u, l, a, q.b("couponId"), b(q.body, "isChoseGem"), q.b("payWayCode"));
        return ok(o("payment", sh.status == 0 ? payment(sh.id, sh.quote.pay, sh.payWay, "运费") : "", "orderId", sh.id, "isSuccess", sh.status == 1));
    }

    private Shipment myShipment(Q q, String id) {
        User u = q.user();
        Shipment sh = st.shipments.get(id);
        if (sh == null || sh.user != u || sh.status == 0) throw new Fail(500, "发货单不存在");
        return sh;
    }

    private static final String[] STAGES = {"已发货", "运输中", "派送中", "已签收"};
    private static final long[] AT = {0, 6 * 3600, 86400, 2 * 86400};

    /** How far a paid shipment has got, by the time since it was paid. */
    private int stage(Shipment sh) {
        int k = 0;
        while (k + 1 < AT.length && State.now() - sh.paid >= AT[k + 1]) k++;
        return k + 1;
    }

    private List<JsonObject> logistics(Shipment sh) {
        String city = sh.address.city == null || sh.address.city.isEmpty() ? "目的地" : sh.address.city;
        String[] text = {"【深圳】商家已发货，快递揽收完成", "【深圳】快件运输中，发往" + city, "【" + city + "】快件派送中，派件员正在为您派件", "【" + city + "】已签收，感谢使用"};
        SimpleDateFormat f = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        List<JsonObject> l = new ArrayList<>();
        for (int k = stage(sh) - 1; k >= 0; k--) l.add(o("time", f.format(new Date((sh.paid + AT[k]) * 1000)), "status", text[k]));
        return l;
    }

    private JsonObject shippingDetail(Shipment sh) {
        int stage = stage(sh);
        List<JsonObject> gifts = sh.items.stream().map(this::inventoryBean).collect(Collectors.toList());
        State.Address a = sh.address;
        return o("giftList", gifts, "id", sh.id, "isDone", stage == 4, "receiverCity", a.city, "receiverDetailAddress", a.detail, "receiverName", a.name, "receiverPhone", a.phone,
            "receiverProvince", a.province, "receiverRegion", a.region, "splitList", List.of(o("deliveryCompany", s(st.seed.getAsJsonObject("shipping"), "company"),
                "deliverySn", "SF" + String.format("%010d", Long.parseLong(sh.id)), "giftList", gifts, "id", sh.id, "status", stage, "statusName", STAGES[stage - 1])),
            "status", stage, "statusName", STAGES[stage - 1]);
    }

    private static int compareVersions(String a, String b) {
        String[] x = a.split("\\."), y = b.split("\\.");
        for (int k = 0; k < Math.max(x.length, y.length); k++) {
            int p = k < x.length ? Integer.parseInt(x[k].replaceAll("\\D", "0")) : 0, r = k < y.length ? Integer.parseInt(y[k].replaceAll("\\D", "0")) : 0;
            if (p != r) return Integer.compare(p, r);
        }
        return 0;
    }

    // ---- WebSocket, images, downloads

    /** ws/{caseId},{userId}[,encryption]: after each draw from the box, its watchers get its detail. */
    private MockResponse socket(String spec) {
        String[] parts = spec.split(",");
        String boxId = parts[0];
        boolean enc = spec.endsWith(",encryption");
        return new MockResponse().withWebSocketUpgrade(new WebSocketListener() {
            @Override public void onOpen(WebSocket ws, Response r) {
                synchronized (watchers) { watchers.computeIfAbsent(boxId, k -> new CopyOnWriteArrayList<>()).add(tag(ws, enc)); }
            }
            @Override public void onClosing(WebSocket ws, int code, String reason) { ws.close(1000, null); }
            @Override public void onClosed(WebSocket ws, int code, String reason) { drop(boxId, ws); }
            @Override public void onFailure(WebSocket ws, Throwable t, Response r) { drop(boxId, ws); }
        });
    }

    private final Map<WebSocket, Boolean> encoded = new java.util.concurrent.ConcurrentHashMap<>();

    private WebSocket tag(WebSocket ws, boolean enc) { encoded.put(ws, enc); return ws; }

    private void drop(String boxId, WebSocket ws) {
        encoded.remove(ws);
        synchronized (watchers) { List<WebSocket> l = watchers.get(boxId); if (l != null) l.remove(ws); }
    }

    private void push(Box bx) {
        List<WebSocket> l;
        synchronized (watchers) { l = watchers.get(bx.id); }
        if (l == null || l.isEmpty()) return;
        String json = Json.GSON.toJson(detail(bx));
        for (WebSocket ws : l) ws.send(Boolean.TRUE.equals(encoded.get(ws)) ? Json.encode(json, Json.WS_OFFSET) : json);
    }

    /** A picture: an uploaded avatar, or a plain square in a colour of its own for any other name. */
    private MockResponse image(String file) {
        String name = file.replaceAll("\\.png$", "");
        byte[] bytes;
        synchronized (st) { bytes = st.uploads.get(name); }
        if (bytes == null) synchronized (images) {
            bytes = images.computeIfAbsent(name, n -> {
                BufferedImage im = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
                java.awt.Graphics g = im.getGraphics();
                g.setColor(Color.getHSBColor((n.hashCode() & 0xFFFF) / 65535f, 0.45f, 0.9f));
                g.fillRect(0, 0, 64, 64);
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                try { ImageIO.write(im, "png", out); } catch (java.io.IOException e) { throw new IllegalStateException(e); }
                return out.toByteArray();
            });
        }
        return new MockResponse().setHeader("Content-Type", "image/png").setBody(new Buffer().write(bytes));
    }

    /** The update package the version record names: an archive holding the version's notes. */
    private MockResponse download(String file) {
        JsonObject v = st.seed.getAsJsonObject("version");
        if (!file.equals("reward-" + s(v, "newVersion") + ".apk")) return new MockResponse().setResponseCode(404);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        // The archive has only assets/version.txt and no manifest or code, so Android's package
        // installer cannot install it. A real update download would be an installable APK. It can
        // only show that the link named by the version record answers.
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            zip.putNextEntry(new ZipEntry("assets/version.txt"));
            zip.write((s(v, "newVersion") + "\n" + s(v, "content")).getBytes(java.nio.charset.StandardCharsets.UTF_8));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
        return new MockResponse().setHeader("Content-Type", "application/vnd.android.package-archive").setBody(new Buffer().write(out.toByteArray()));
    }
}
