package rewardserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

/** JSON helpers of the replacement server: object building, the envelope, the response encoding and the request signature. */
final class Json {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    /** The client's DecryptDataUtils takes this offset off every UTF-16 unit of an encoded HTTP data string (98343878 mod 65536)... */
    static final int HTTP_OFFSET = 39878;
    /** ...and this one off every unit of an encoded WebSocket frame. */
    static final int WS_OFFSET = 187;

    private Json() {}

    /** An object from key/value pairs. */
    static JsonObject o(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) o.add((String) kv[i], el(kv[i + 1]));
        return o;
    }

    static JsonElement el(Object v) {
        if (v == null) return JsonNull.INSTANCE;
        if (v instanceof JsonElement) return (JsonElement) v;
        if (v instanceof String) return new JsonPrimitive((String) v);
        if (v instanceof BigDecimal) return new JsonPrimitive(new BigDecimal(((BigDecimal) v).stripTrailingZeros().toPlainString()));
        if (v instanceof Number) return new JsonPrimitive((Number) v);
        if (v instanceof Boolean) return new JsonPrimitive((Boolean) v);
        if (v instanceof Collection) {
            JsonArray a = new JsonArray();
            for (Object x : (Collection<?>) v) a.add(el(x));
            return a;
        }
        throw new IllegalArgumentException(v.getClass().getName());
    }

    /** A money amount as the decimal text the client formats ("19.9", "20"). */
    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).stripTrailingZeros().toPlainString();
    }

    static String s(JsonObject o, String k) {
        JsonElement e = o == null ? null : o.get(k);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static int i(JsonObject o, String k, int def) {
        String s = s(o, k);
        return s.isEmpty() ? def : new BigDecimal(s).intValue();
    }

    static BigDecimal d(JsonObject o, String k) {
        String s = s(o, k);
        return s.isEmpty() ? BigDecimal.ZERO : new BigDecimal(s);
    }

    static boolean b(JsonObject o, String k) {
        return "true".equals(s(o, k));
    }

    static List<String> strings(JsonObject o, String k) {
        List<String> l = new ArrayList<>();
        JsonElement e = o == null ? null : o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsString());
        return l;
    }

    static List<JsonObject> objects(JsonObject o, String k) {
        List<JsonObject> l = new ArrayList<>();
        JsonElement e = o.get(k);
        if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) l.add(x.getAsJsonObject());
        return l;
    }

    /** The envelope {code, message, data}; with encode set, data travels as an encoded JSON string. */
    static String envelope(int code, String message, JsonElement data, boolean encode) {
        if (encode && data != null && !data.isJsonNull()) data = new JsonPrimitive(encode(GSON.toJson(data), HTTP_OFFSET));
        return escapeSurrogates(GSON.toJson(o("code", code, "message", message, "data", data)));
    }

    /** The encoding DecryptDataUtils reverses: every UTF-16 unit moved up by the offset. */
    static String encode(String json, int offset) {
        StringBuilder b = new StringBuilder(json.length());
        for (int k = 0; k < json.length(); k++) b.append((char) ((json.charAt(k) + offset) & 0xFFFF));
        return b.toString();
    }

    /** Encoded units may fall among the surrogates; written as \\u escapes they survive UTF-8. */
    static String escapeSurrogates(String json) {
        StringBuilder b = new StringBuilder(json.length());
        for (int k = 0; k < json.length(); k++) {
            char c = json.charAt(k);
            if (Character.isSurrogate(c)) b.append(String.format("\\u%04x", (int) c)); else b.append(c);
        }
        return b.toString();
    }

    /**
     * The string the client's sign interceptor digests: the body's keys in natural order except
     * sign, params and inventoryIds, "" written as null, 1.0 as 1, then the key.
     */
    static String signString(JsonObject body) {
        Map<String, JsonElement> sorted = new TreeMap<>();
        for (Map.Entry<String, JsonElement> e : body.entrySet()) sorted.put(e.getKey(), e.getValue());
        StringBuilder b = new StringBuilder();
        for (Map.Entry<String, JsonElement> e : sorted.entrySet()) {
            String k = e.getKey();
            if (k.equals("sign") || k.equals("params") || k.equals("inventoryIds")) continue;
            JsonElement v = e.getValue();
            String t;
            if (v.isJsonPrimitive() && v.getAsJsonPrimitive().isNumber()) t = number(v.getAsString());
            else if (v.isJsonPrimitive() && v.getAsString().isEmpty()) t = "null";
            else t = text(v);
            b.append(k).append('=').append(t).append('&');
        }
        return b.append("key=YOUR_SIGN_KEY").toString();
    }

    /** Whole numbers as sent; others as the client's Double.toString().subZeroAndDot() writes them. */
    private static String number(String n) {
        if (n.matches("-?\\d+")) return n;
        String t = Double.toString(Double.parseDouble(n));
        return t.indexOf('.') > 0 ? t.replaceAll("0+?$", "").replaceAll("[.]$", "") : t;
    }

    /** How Kotlin's toString writes a value Gson read into a Map. */
    private static String text(JsonElement v) {
        if (v.isJsonNull()) return "null";
        if (v.isJsonPrimitive()) return v.getAsJsonPrimitive().isNumber() ? String.valueOf(v.getAsDouble()) : v.getAsString();
        List<String> parts = new ArrayList<>();
        if (v.isJsonArray()) {
            for (JsonElement x : v.getAsJsonArray()) parts.add(text(x));
            return "[" + String.join(", ", parts) + "]";
        }
        for (Map.Entry<String, JsonElement> e : v.getAsJsonObject().entrySet()) parts.add(e.getKey() + "=" + text(e.getValue()));
        return "{" + String.join(", ", parts) + "}";
    }

    static String md5Upper(String s) {
        try {
            StringBuilder b = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(s.getBytes(StandardCharsets.UTF_8))) b.append(String.format("%02X", x));
            return b.toString();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
