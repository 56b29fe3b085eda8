package rewardserver;

import static rewardserver.Json.d;
import static rewardserver.Json.i;
import static rewardserver.Json.objects;
import static rewardserver.Json.s;
import static rewardserver.Json.strings;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.stream.Collectors;

/** The replacement backend's state: the catalogue read from catalogue.json and everything users do. */
public final class State {
    static final BigDecimal HUNDRED = new BigDecimal(100);

    /** A business failure, answered as an envelope with this code. */
    static final class Fail extends RuntimeException {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static final class User {
        String id, keyId, phone, nickname, avatar;
        long coins;
        boolean firstLogin = true;
        final List<Address> addresses = new ArrayList<>();
        final List<Coupon> coupons = new ArrayList<>();
        final List<Coin> coinLog = new ArrayList<>();
        final Set<String> packs = new LinkedHashSet<>(), modules = new LinkedHashSet<>();
    }

    static final class Address {
        String id, name, phone, province, city, region, detail;
        boolean isDefault;
    }

    static final class Coupon {
        String id;
        JsonObject tpl;
        long start, end;
        boolean used;
        int status(long now) { return used ? 1 : end < now ? 2 : 0; }
    }

    static final class Coin {
        long time, amount, balance;
        int type; // 1 income, 2 spend
        String remark;
    }

    /** One gift line of a box: total and remaining stock, and a fixed probability or null (drawn by stock). */
    static final class Slot {
        JsonObject gift;
        int total, left;
        BigDecimal prob;
        User winner;
        int type() { return i(gift, "type", 4); }
        boolean special() { return type() == 0; }
    }

    static final class Box {
        String id;
        JsonObject series;
        int number;
        final List<Slot> slots = new ArrayList<>();
        int total() { return slots.stream().filter(x -> !x.special()).mapToInt(x -> x.total).sum(); }
        int left() { return slots.stream().filter(x -> !x.special()).mapToInt(x -> x.left).sum(); }
        BigDecimal weight(Slot x) { return x.special() || x.left == 0 ? BigDecimal.ZERO : x.prob != null ? x.prob : new BigDecimal(x.left); }
        /** The chance of the next ticket being this slot's gift. */
        BigDecimal probability(Slot x) {
            BigDecimal sum = slots.stream().map(this::weight).reduce(BigDecimal.ZERO, BigDecimal::add);
            return sum.signum() == 0 ? BigDecimal.ZERO : weight(x).divide(sum, 4, RoundingMode.HALF_UP);
        }
    }

    /** A price: count × unit, less a coupon, less coins (100 coins = 1 yuan). */
    static final class Quote {
        BigDecimal total = BigDecimal.ZERO, off = BigDecimal.ZERO, pay = BigDecimal.ZERO;
        long maxCoins, coins;
        Coupon coupon;
        BigDecimal coinYuan() { return new BigDecimal(coins).divide(HUNDRED, 2, RoundingMode.DOWN); }
    }

    static final class Order {
        String id, payWay;
        User user;
        Box box;
        int count, status; // 0 unpaid, 5 deposit paid and balance due, 2 done, 9 closed
        boolean deposit;
        Quote quote, balance;
        long created;
        final List<Item> items = new ArrayList<>();
    }

    static final class Item {
        String id, prob = "0", state = "box"; // box, held, room, ship, sold
        User owner;
        JsonObject gift;
        Box box;
        Order order;
        long time, soldTime;
    }

    static final class Shipment {
        String id, payWay;
        User user;
        Address address;
        Quote quote;
        List<Item> items;
        int status; // 0 unpaid, 1 paid and shipped
        long created, paid;
    }

    static final class Prize {
        JsonObject gift;
        Item item;
        User winner;
    }

    static final class Room {
        String id, name, remark = "", command = "", ownerName = "官方";
        User owner;
        int type, core, rollStatus = 1; // 1 open, 2 drawn
        long open, created;
        final List<Prize> prizes = new ArrayList<>();
        final List<User> members = new ArrayList<>();
        final Set<User> invited = new LinkedHashSet<>();
    }

    final JsonObject seed;
    final Map<String, JsonObject> gifts = new LinkedHashMap<>(), series = new LinkedHashMap<>(), templates = new LinkedHashMap<>();
    final Map<Integer, JsonObject> giftTypes = new LinkedHashMap<>();
    final Map<String, Box> boxes = new LinkedHashMap<>();
    final Map<String, List<Box>> boxesOf = new HashMap<>();
    final Map<String, User> users = new LinkedHashMap<>(), tokens = new HashMap<>();
    final Map<String, String[]> sms = new HashMap<>(); // phone -> {code, epoch seconds}
    final Map<String, Order> orders = new LinkedHashMap<>();
    final Map<String, Item> items = new LinkedHashMap<>();
    final Map<String, Shipment> shipments = new LinkedHashMap<>();
    final Map<String, Room> rooms = new LinkedHashMap<>();
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<JsonObject> adEvents = new ArrayList<>();
    final Random random = new Random();
    /** Watchers of a box, told its new detail after each draw (set by the server). */
    java.util.function.Consumer<Box> onDraw = b -> {};
    private long seq = 1000;

    State(InputStream catalogue) {
        seed = JsonParser.parseReader(new InputStreamReader(catalogue, StandardCharsets.UTF_8)).getAsJsonObject();
        for (JsonObject t : objects(seed, "giftTypes")) giftTypes.put(i(t, "giftType", 0), t);
        for (JsonObject g : objects(seed, "gifts")) gifts.put(s(g, "id"), g);
        for (JsonObject t : objects(seed, "coupons")) templates.put(s(t, "id"), t);
        JsonObject pools = seed.getAsJsonObject("pools");
        for (JsonObject m : objects(seed, "series")) {
            series.put(s(m, "id"), m);
            List<Box> list = new ArrayList<>();
            for (int n = 1; n <= i(m, "boxes", 1); n++) {
                Box b = new Box();
                b.id = s(m, "id") + "-" + n;
                b.series = m;
                b.number = n;
                for (JsonElement e : pools.getAsJsonArray(s(m, "pool"))) {
                    JsonArray a = e.getAsJsonArray();
                    Slot x = new Slot();
                    x.gift = gifts.get(a.get(0).getAsString());
                    x.total = x.left = a.get(1).getAsInt();
                    x.prob = a.size() > 2 ? a.get(2).getAsBigDecimal() : null;
                    b.slots.add(x);
                }
                boxes.put(b.id, b);
                list.add(b);
            }
            boxesOf.put(s(m, "id"), list);
        }
        long now = now();
        for (JsonObject r : objects(seed, "rooms")) {
            Room room = new Room();
            room.id = s(r, "id");
            room.name = s(r, "name");
            room.remark = s(r, "remark");
            room.command = s(r, "command");
            room.type = i(r, "type", 0);
            room.core = i(r, "core", 0);
            room.created = now;
            room.open = now + i(r, "openIn", 3600);
            for (String g : strings(r, "prizes")) {
                Prize p = new Prize();
                p.gift = gifts.get(g);
                room.prizes.add(p);
            }
            rooms.put(room.id, room);
        }
    }

    /** Seconds the clock has been moved on by (RewardServer.passTime, tests only). */
    static long shift;

    static long now() { return System.currentTimeMillis() / 1000 + shift; }

    String nextId() { return String.valueOf(++seq); }

    // ---- users, SMS codes, tokens

    /** SMS is an outside service: the code is logged instead of texted. */
    void sendCode(String phone) {
        if (!phone.matches("1\\d{10}")) throw new Fail(500, "手机号格式不正确");
        String code = String.format("%06d", random.nextInt(1_000_000));
        sms.put(phone, new String[] {code, String.valueOf(now())});
        System.out.println("[sms] " + phone + " code " + code);
    }

    void checkCode(String phone, String code) {
        String[] sent = sms.get(phone);
        if (sent == null || !sent[0].equals(code) || now() - Long.parseLong(sent[1]) > 300) throw new Fail(500, "验证码错误或已过期");
        sms.remove(phone);
    }

    /** Logs a phone in, registering it on first use; returns {token, isFirstLogin}. */
    Object[] login(String phone, String code) {
        checkCode(phone, code);
        User u = users.values().stream().filter(x -> phone.equals(x.phone)).findFirst().orElse(null);
        boolean first = u == null;
        if (first) {
            u = new User();
            u.id = nextId();
            u.keyId = String.valueOf(100000 + users.size() + 1);
            u.phone = phone;
            u.nickname = "用户" + phone.substring(7);
            u.avatar = "avatar-" + u.keyId;
            users.put(u.id, u);
        }
        u.firstLogin = first;
        String token = java.util.UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u);
        return new Object[] {token, first};
    }

    // ---- coupons

    Coupon grant(User u, JsonObject tpl) {
        Coupon c = new Coupon();
        c.id = nextId();
        c.tpl = tpl;
        c.start = now();
        c.end = c.start + 86400L * i(tpl, "days", 30);
        u.coupons.add(c);
        return c;
    }

    /** What the coupon takes off a total, or null when it can't be used there (series null = shipping). */
    BigDecimal reduction(Coupon c, JsonObject ser, BigDecimal total) {
        JsonObject t = c.tpl;
        boolean ship = s(t, "scope").equals("ship");
        if (c.status(now()) != 0 || ship != (ser == null) || total.compareTo(d(t, "minPoint")) < 0) return null;
        if (ser != null && !strings(t, "series").isEmpty() && !strings(t, "series").contains(s(ser, "id"))) return null;
        BigDecimal off = t.has("discount") ? total.multiply(HUNDRED.subtract(d(t, "discount"))).divide(HUNDRED, 2, RoundingMode.DOWN) : d(t, "amount");
        return off.min(total);
    }

    /** Prices count × unit: the given coupon (or, with auto, the best one), then coins if asked. */
    Quote quote(User u, JsonObject ser, BigDecimal total, String couponId, boolean auto, boolean useCoins) {
        Quote q = new Quote();
        q.total = total;
        if (!couponId.isEmpty()) {
            q.coupon = u.coupons.stream().filter(c -> c.id.equals(couponId)).findFirst().orElseThrow(() -> new Fail(500, "优惠券不存在"));
            if (reduction(q.coupon, ser, total) == null) throw new Fail(500, "该优惠券不可用");
        } else if (auto) {
            q.coupon = u.coupons.stream().filter(c -> reduction(c, ser, total) != null)
                .max(Comparator.comparing(c -> reduction(c, ser, total))).orElse(null);
        }
        q.off = q.coupon == null ? BigDecimal.ZERO : reduction(q.coupon, ser, total);
        BigDecimal rest = total.subtract(q.off);
        q.maxCoins = Math.min(u.coins, rest.multiply(HUNDRED).longValue());
        q.coins = useCoins ? q.maxCoins : 0;
        q.pay = rest.subtract(q.coinYuan());
        return q;
    }

    /** Uses a quote's coupon and coins, as a payment completes. */
    void settle(User u, Quote q, String what) {
        if (q.coupon != null) q.coupon.used = true;
        if (q.coins > 0) coins(u, -q.coins, what);
    }

    void coins(User u, long amount, String remark) {
        if (u.coins + amount < 0) throw new Fail(500, "嗨币余额不足");
        u.coins += amount;
        Coin c = new Coin();
        c.time = now();
        c.amount = Math.abs(amount);
        c.type = amount < 0 ? 2 : 1;
        c.balance = u.coins;
        c.remark = remark;
        u.coinLog.add(0, c);
    }

    // ---- boxes, orders, draws

    Box box(String id) {
        Box b = boxes.get(id);
        if (b == null) throw new Fail(500, "盒子不存在");
        return b;
    }

    BigDecimal unit(Box b) { return s(b.series, "deposit").isEmpty() ? d(b.series, "price") : d(b.series, "deposit"); }

    boolean isDeposit(Box b) { return !s(b.series, "deposit").isEmpty(); }

    Quote boxQuote(User u, Box b, int count, String couponId, boolean auto, boolean useCoins) {
        if (count < 1) throw new Fail(500, "购买数量不正确");
        return quote(u, b.series, unit(b).multiply(new BigDecimal(count)), couponId, auto, useCoins);
    }

    /** An order that coins and coupons cover is paid at once; one that needs external payment stays unpaid. */
    Order order(User u, Box b, int count, String couponId, boolean useCoins, String payWay) {
        if (b.left() < count) throw new Fail(500, b.left() == 0 ? "该箱已售罄，请换一箱" : "剩余数量不足");
        Order o = new Order();
        o.id = nextId();
        o.user = u;
        o.box = b;
        o.count = count;
        o.payWay = payWay;
        o.deposit = isDeposit(b);
        o.quote = boxQuote(u, b, count, couponId, false, useCoins);
        o.created = now();
        orders.put(o.id, o);
        if (o.quote.pay.signum() == 0) paid(o);
        return o;
    }

    /**
     * Completes a payment: the deposit or full price of an unpaid order (drawing its gifts), or the
     * balance of a deposit order. The server calls it only for orders coins and coupons cover; a
     * test may call it to stand for an external payment.
     */
    public void paid(Order o) {
        if (o.status == 0) {
            if (o.box.left() < o.count) throw new Fail(500, "剩余数量不足");
            settle(o.user, o.quote, "开盒抵扣");
            o.status = o.deposit ? 5 : 2;
            for (int k = 0; k < o.count; k++) draw(o);
            onDraw.accept(o.box);
        } else if (o.status == 5 && o.balance != null) {
            settle(o.user, o.balance, "尾款抵扣");
            o.status = 2;
            for (Item it : o.items) it.state = "box";
        }
    }

    /** Draws one ticket by the box's probabilities from its remaining stock. */
    void draw(Order o) {
        Box b = o.box;
        BigDecimal sum = b.slots.stream().map(b::weight).reduce(BigDecimal.ZERO, BigDecimal::add);
        BigDecimal r = sum.multiply(BigDecimal.valueOf(random.nextDouble()));
        Slot pick = null;
        for (Slot x : b.slots) {
            if (b.weight(x).signum() == 0) continue;
            pick = x;
            r = r.subtract(b.weight(x));
            if (r.signum() < 0) break;
        }
        String prob = b.probability(pick).toPlainString();
        pick.left--;
        give(o, pick.gift, prob);
        if (b.left() == 0) for (Slot x : b.slots) if (x.special() && x.left > 0) { // the last ticket takes the LAST prize
            x.left--;
            x.winner = o.user;
            give(o, x.gift, "0");
        }
    }

    private void give(Order o, JsonObject gift, String prob) {
        Item it = item(o.user, gift);
        it.box = o.box;
        it.order = o;
        it.prob = prob;
        it.state = o.deposit ? "held" : "box";
        o.items.add(it);
    }

    Item item(User u, JsonObject gift) {
        Item it = new Item();
        it.id = nextId();
        it.owner = u;
        it.gift = gift;
        it.time = now();
        items.put(it.id, it);
        return it;
    }

    /** Closes an unpaid order, or gives up the balance of a deposit order (its gifts go back into the box). */
    void close(Order o) {
        if (o.status == 5) for (Item it : o.items) {
            for (Slot x : o.box.slots) if (x.gift == it.gift && x.left < x.total) { x.left++; if (x.special()) x.winner = null; break; }
            it.state = "gone";
        }
        else if (o.status != 0) throw new Fail(500, "订单状态不可取消");
        o.status = 9;
    }

    // ---- inventory: decomposition and shipping

    /** The items a selection means: with all set, every stored item except the given ones. */
    List<Item> select(User u, List<String> ids, boolean all) {
        List<Item> l = items.values().stream().filter(x -> x.owner == u && x.state.equals("box") && all != ids.contains(x.id)).collect(Collectors.toList());
        if (!all && l.size() != ids.size()) throw new Fail(500, "物品不存在或已处理");
        if (l.isEmpty()) throw new Fail(500, "请选择物品");
        return l;
    }

    long exchange(User u, List<Item> l) {
        long sum = 0;
        for (Item it : l) {
            if (i(it.gift, "coins", 0) <= 0) throw new Fail(500, s(it.gift, "name") + "不可分解");
            sum += i(it.gift, "coins", 0);
        }
        for (Item it : l) { it.state = "sold"; it.soldTime = now(); }
        coins(u, sum, "分解赏品" + l.size() + "件");
        return sum;
    }

    BigDecimal shippingFee(int count) {
        JsonObject sh = seed.getAsJsonObject("shipping");
        return count >= i(sh, "freeFrom", 5) ? BigDecimal.ZERO : d(sh, "fee");
    }

    Shipment ship(User u, List<Item> l, Address a, String couponId, boolean useCoins, String payWay) {
        if (a == null) throw new Fail(500, "请选择收货地址");
        Shipment sh = new Shipment();
        sh.id = nextId();
        sh.user = u;
        sh.items = l;
        sh.address = a;
        sh.payWay = payWay;
        sh.quote = quote(u, null, shippingFee(l.size()), couponId, false, useCoins);
        sh.created = now();
        shipments.put(sh.id, sh);
        if (sh.quote.pay.signum() == 0) paid(sh);
        return sh;
    }

    /** Pays a shipment, sending its items; like paid(Order), the server calls it only when coins and coupons cover it. */
    public void paid(Shipment sh) {
        if (sh.status != 0) return;
        for (Item it : sh.items) if (it.owner != sh.user || !it.state.equals("box")) throw new Fail(500, "物品不存在或已处理");
        for (Item it : sh.items) it.state = "ship";
        settle(sh.user, sh.quote, "运费抵扣");
        sh.status = 1;
        sh.paid = now();
    }

    // ---- roll rooms

    /** Draws every room whose time has come: each prize to a random member, or back to its giver. */
    void tick() {
        for (Room r : rooms.values()) {
            if (r.rollStatus != 1 || r.open > now()) continue;
            for (Prize p : r.prizes) {
                p.winner = r.members.isEmpty() ? null : r.members.get(random.nextInt(r.members.size()));
                User to = p.winner != null ? p.winner : p.item != null ? p.item.owner : null;
                if (p.item != null) { p.item.state = "box"; p.item.owner = to; }
                else if (to != null) item(to, p.gift);
            }
            r.rollStatus = 2;
        }
    }

    /** What a member has paid for boxes so far, the bar of rooms with a core. */
    BigDecimal spent(User u) {
        return orders.values().stream().filter(o -> o.user == u && (o.status == 2 || o.status == 5)).map(o -> o.quote.total).reduce(BigDecimal.ZERO, BigDecimal::add);
    }

    public Order order(String id) { return orders.get(id); }

    public Shipment shipment(String id) { return shipments.get(id); }
}
