/*
 * Stand-in for the mall's servers, which can't be had: the API gateway that app/api/MallApi.kt
 * calls (inside the BaseResponse envelope: code 0 success, msg on failure, 403 when the "token"
 * header is missing or unknown), the H5 host (plain pages), the announcement host and file uploads.
 * It keeps its state in memory, starting from stubs/server/seed.json (or -Dmall.seed=path), and
 * computes each answer from the request and that state. SMS codes are not sent anywhere: they are
 * printed on stdout and readable through smsCode(phone); -Dmall.smsCode=123456 fixes them.
 * Run: java -cp <gson.jar>:<classes> stubs.server.MallServer [port]   (default port 8089)
 */
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Predicate;

/**
 * Every request body is handled inside synchronized (MallServer.class), and the public hooks are
 * static synchronized on the same class. So db, R, the category maps, files and seq are touched by
 * one request or hook at a time. The objects that L, find and T return are the live elements of
 * db, so editing them changes the mall's state directly.
 */
public final class MallServer {
  /**
   * serializeNulls keeps "data": null in failure envelopes. disableHtmlEscaping writes <, >, = and
   * quotes in strings as they are, which matters for the announcement HTML and the deep links in
   * appRedirectValue.
   */
  static final Gson G = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
  /**
   * CENT is the smallest amount settle lets an order charge once the wallet is applied.
   */
  static final BigDecimal ZERO = BigDecimal.ZERO, HUNDRED = new BigDecimal(100), CENT = new BigDecimal("0.01");
  static final Random RND = new Random();
  /**
   * Bytes served for every img/ path and for files/ names that were never uploaded.
   */
  static final byte[] PNG = Base64.getDecoder().decode(
      "iVBORw0KGgoAAAANSUhEUgAAAAEAAAABCAYAAAAfFcSJAAAADUlEQVR42mP8z8BQDwAEhQGAhKmMIQAAAABJRU5ErkJggg==");
  /**
   * Null while stopped; start and stop replace it.
   */
  static HttpServer server;
  /**
   * Prefix of every link the server hands out, and the text put in place of ${BASE} in the seed
   * and in configure.
   */
  static String base;
  /**
   * The whole mall state: seed tables plus the runtime tables load resets.
   */
  static JsonObject db;
  static final Map<String, H> R = new HashMap<>();
  /**
   * parentCat maps a category id to its parent id, with "" for top-level categories; catName maps
   * an id to its display name.
   */
  static final Map<String, String> parentCat = new HashMap<>(), catName = new HashMap<>();
  static final Map<String, byte[]> files = new HashMap<>();
  /**
   * One counter behind coupon, message, user, wallet and order numbers. load resets it to 1000, so
   * the first number issued after a start ends in 1001.
   */
  static long seq;

  /**
   * A handler's result becomes the envelope's data: a JsonElement as it is, anything else through
   * Gson.
   */
  interface H { Object h(C c); }

  /** A failed call: becomes the envelope's code/errCode and msg. */
  static final class Fail extends RuntimeException {
    /**
     * Copied into both code and errCode of the envelope. fail() uses 1 and a missing login uses
     * 403; the HTTP status stays 200 in both cases.
     */
    final int code;
    Fail(int code, String msg) { super(msg); this.code = code; }
  }

  /**
   * Returns rather than throws, so callers write "throw fail(...)" and the compiler sees the
   * branch end.
   */
  static Fail fail(String msg) { return new Fail(1, msg); }

  /** One request: query and body merged for reading, path variable, logged-in user if any. */
  static final class C {
    /**
     * q holds the decoded query parameters as strings. b holds a JSON object body; a JSON array
     * body is stored in b under "list".
     */
    JsonObject q = new JsonObject(), b = new JsonObject();
    String pv = "", tok;
    /**
     * The user behind tok, or null when the header is missing or names no issued token.
     */
    JsonObject user;

    JsonObject u() {
      // Handlers that need a login call this, so an anonymous request ends in a 403 envelope.
      if (user == null) throw new Fail(403, "登录已失效，请重新登录");
      return user;
    }

    /** A parameter from the body, the query, or the body's nested "param" object. */
    JsonElement e(String k) {
      // Lookup order is body, then query, then body.param; a JSON null counts as missing at every
      // step. With body {"a":null} and query a=1, the result is "1".
      JsonElement v = b.get(k);
      if (v == null || v.isJsonNull()) v = q.get(k);
      if ((v == null || v.isJsonNull()) && b.get("param") instanceof JsonObject) v = b.getAsJsonObject("param").get(k);
      return v == null || v.isJsonNull() ? null : v;
    }

    String s(String k) {
      JsonElement v = e(k);
      // Primitives give their string, objects and arrays their JSON text, and a missing key gives
      // "".
      return v == null ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
    }

    String s(String... ks) {
      // The first key with a non-empty value wins; search uses this to accept keyword, keyWord or
      // word.
      for (String k : ks) if (!s(k).isEmpty()) return s(k);
      return "";
    }

    int i(String k, int d) {
      // Parsed through BigDecimal, so "2.0" gives 2 and "2.9" gives 2 (intValue truncates). Empty
      // or unparsable input gives d.
      try { return s(k).isEmpty() ? d : new BigDecimal(s(k)).intValue(); } catch (Exception x) { return d; }
    }

    /**
     * Only the strings "true" and "1" count as true.
     */
    boolean z(String k) { return "true".equals(s(k)) || "1".equals(s(k)); }

    BigDecimal d(String k) {
      // Gives null, not zero, when the value is missing or unparsable, so price filters can tell
      // "no bound" from a bound of 0.
      try { return s(k).isEmpty() ? null : new BigDecimal(s(k)); } catch (Exception x) { return null; }
    }

    /** A list parameter: a JSON array, or a comma separated string. */
    List<String> list(String k) {
      // The result is always a fresh list; search appends the single categoryId to it.
      List<String> r = new ArrayList<>();
      JsonElement v = e(k);
      if (v == null) return r;
      if (v.isJsonArray()) {
        // Array elements that are JSON null are skipped; primitives become their string form.
        for (JsonElement x : v.getAsJsonArray()) if (!x.isJsonNull()) r.add(x.isJsonPrimitive() ? x.getAsString() : x.toString());
      } else for (String x : v.getAsString().split(",")) if (!x.trim().isEmpty()) r.add(x.trim());
      return r;
    }

    List<JsonObject> objs(String k) {
      JsonElement v = e(k);
      // A non-array value gives an empty list, and L drops array elements that are not objects.
      return v != null && v.isJsonArray() ? L(v) : new ArrayList<>();
    }
  }

  // ---------------------------------------------------------------- start / stop

  public static void main(String[] a) throws Exception {
    // Defaults to 8089; start returns the port actually bound.
    int port = start(a.length > 0 ? Integer.parseInt(a[0]) : 8089);
    System.out.println("MallServer listening on http://127.0.0.1:" + port + "/");
  }

  /** Starts on 127.0.0.1:port (0 picks a free port) with fresh seed state; returns the port. */
  public static synchronized int start(int port) throws IOException {
    // Stopping first lets a second start replace the running server and reload seed state from
    // scratch.
    stop();
    server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
    // Read back from the socket because port 0 lets the system choose one.
    port = server.getAddress().getPort();
    // Set before load, because load substitutes base for ${BASE} in the seed text.
    base = "http://127.0.0.1:" + port + "/";
    // A seed failure stops the already-bound server before rethrowing, so no listener is left
    // without state.
    try { load(); } catch (IOException | RuntimeException e) { stop(); throw e; }
    // A single context on "/" sends every path to serve, which does all the dispatching.
    server.createContext("/", MallServer::serve);
    server.start();
    return port;
  }

  public static synchronized void stop() {
    // A delay of 0 stops at once, without waiting for exchanges in progress.
    if (server != null) server.stop(0);
    server = null;
  }

  /** The last SMS code issued to a phone (tests read it as a user reads the message). */
  public static synchronized String smsCode(String phone) {
    // Null when no code is pending. checkSms removes a code once it matches, so after a successful
    // check this gives null again.
    var s = db.getAsJsonObject("sms").getAsJsonObject(phone);
    return s == null ? null : S(s, "code");
  }

  /** The text of the graphic captcha issued under uuid (what its image shows), while unused. */
  public static synchronized String captcha(String uuid) {
    // Captcha texts share the onceTokens table under the "cap:" prefix. useOnce removes the entry,
    // so after use this gives null.
    var t = db.getAsJsonObject("onceTokens").get("cap:" + uuid);
    return t == null ? null : t.getAsString();
  }

  /** Posts (or with "" withdraws) the system announcement, HTML, as the mall's operators do. */
  public static synchronized void announce(String html) { db.addProperty("announcement", html); }

  /** What the mall holds for a user (by phone) under one key, as its back office shows it; null if unset. */
  public static synchronized String userValue(String phone, String key) {
    // Looked up by mobile; gives null both for an unknown phone and for a key that is absent or
    // JSON null.
    var u = userBy("mobile", phone);
    return u == null || !u.has(key) || u.get(key).isJsonNull() ? null : u.get(key).getAsString();
  }

  /** Changes one setting of the mall (greyMode, appVersion, ...) to the given JSON, as its operators do. */
  public static synchronized void configure(String key, String json) { db.add(key, JsonParser.parseString(json.replace("${BASE}", base))); }

  static void load() throws IOException {
    // -Dmall.seed overrides the default seed path, which is relative to the working directory.
    var p = System.getProperty("mall.seed");
    Path f = Paths.get(p != null ? p : "stubs/server/seed.json");
    if (!Files.exists(f)) throw new IOException("seed file " + f.toAbsolutePath() + " not found: run from the project root or set -Dmall.seed");
    // ${BASE} is replaced in the raw text before parsing, so every link in the seed points at this
    // server's own port.
    db = JsonParser.parseString(new String(Files.readAllBytes(f), StandardCharsets.UTF_8).replace("${BASE}", base)).getAsJsonObject();
    // Runtime tables always start empty and replace any seed entries with the same names.
    for (String k : new String[]{"sms", "tokens", "onceTokens", "files"}) db.add(k, new JsonObject());
    for (String k : new String[]{"orders", "refunds"}) db.add(k, A());
    parentCat.clear();
    catName.clear();
    // Fills parentCat and catName from the category tree; search and under depend on these maps.
    walkCats(T("categories"), "");
    files.clear();
    seq = 1000;
    // Routes are rebuilt on each load, alongside the freshly loaded state.
    routes();
  }

  static void walkCats(JsonArray cs, String parent) {
    for (JsonObject c : L(cs)) {
      // Top-level categories get parent "", which is where under stops walking.
      parentCat.put(S(c, "id"), parent);
      catName.put(S(c, "id"), S(c, "name"));
      // Recurses only into categories that have children, to any depth.
      if (c.has("children")) walkCats(c.getAsJsonArray("children"), S(c, "id"));
    }
  }

  // ---------------------------------------------------------------- HTTP

  static void serve(HttpExchange x) throws IOException {
    // Repeated slashes collapse and the leading one is dropped, so "//api//x" becomes "api/x". The
    // path stays raw, and percent escapes are decoded later per part.
    var p = x.getRequestURI().getRawPath().replaceAll("/+", "/").substring(1);
    try {
      // The body is read before the lock is taken, so a slow upload does not hold up other
      // requests.
      byte[] body = readAll(x.getRequestBody());
      // One lock covers dispatch and every handler, so handlers never run concurrently.
      synchronized (MallServer.class) {
        if (p.startsWith("api/")) api(x, p, body);
        else if (p.startsWith("upload/")) {
          // The stored name is everything after "upload/", and a later upload under the same name
          // replaces the bytes. The answer links to the same name under files/.
          var name = p.substring(7);
          files.put(name, body);
          send(x, 200, "application/json", G.toJson(ok(o("url", base + "files/" + name))));
        } else if (p.startsWith("files/") || p.startsWith("img/")) {
          // Both prefixes look up the name after the first slash. img/ is always typed image/png,
          // and a name with nothing stored gets the PNG bytes.
          byte[] f = files.get(p.substring(p.indexOf('/') + 1));
          send(x, 200, f == null || p.startsWith("img/") ? "image/png" : "application/octet-stream", f != null ? f : PNG);
        } else if (p.contains("announcement")) {
          String a = S(db, "announcement");
          // The HTML is URL-encoded with "+" turned into "%20", so spaces arrive the way
          // encodeURIComponent would write them; an empty announcement stays "".
          send(x, 200, "application/json", G.toJson(ok(j(a.isEmpty() ? "" : URLEncoder.encode(a, StandardCharsets.UTF_8).replace("+", "%20")))));
        } else page(x, p);
      }
    } catch (Exception e) {
      // Fail never reaches here because api catches it. Any other exception, including IO errors
      // while sending, becomes an HTTP 500 with a code 500 envelope.
      e.printStackTrace();
      send(x, 500, "application/json", G.toJson(err(500, "服务器错误: " + e)));
    }
  }

  /** The H5 host: every page is a plain page titled by its name (hash routes included). */
  static void page(HttpExchange x, String p) throws IOException {
    // The title is the last path segment without ".html", e.g. "h5/pages/cart.html" gives "cart";
    // the empty path gets the home title. The hash never reaches the server, so the page script
    // shows it in the browser instead.
    var t = p.isEmpty() ? "首页" : p.replaceAll(".*/", "").replace(".html", "");
    var html = "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><meta name=\"viewport\" content=\"width=device-width\">"
        + "<title>" + t + "</title></head><body><h3>" + t + "</h3><p>工品商城 H5 页面（本地替身）：" + p + "</p>"
        + "<script>var h=location.hash;if(h)document.body.insertAdjacentHTML('beforeend','<p>'+h+'</p>');</script></body></html>";
    send(x, 200, "text/html; charset=utf-8", html.getBytes(StandardCharsets.UTF_8));
  }

  static void api(HttpExchange x, String p, byte[] body) throws IOException {
    C c = new C();
    // The raw query is split on "&" and each side is decoded. A pair with no "=", or with "="
    // first, is dropped, and a repeated key keeps its last value.
    var qs = x.getRequestURI().getRawQuery();
    if (qs != null) for (String kv : qs.split("&")) {
      int i = kv.indexOf('=');
      if (i > 0) c.q.addProperty(dec(kv.substring(0, i)), dec(kv.substring(i + 1)));
    }
    // Bodies that are not JSON, or that are JSON primitives, are ignored and leave b empty.
    if (body.length > 0) {
      try {
        JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        if (e.isJsonObject()) c.b = e.getAsJsonObject();
        else if (e.isJsonArray()) c.b.add("list", e);
      } catch (Exception ignored) { }
    }
    // An unknown token leaves user null rather than failing, so public endpoints still work with a
    // stale token.
    c.tok = x.getRequestHeaders().getFirst("token");
    if (c.tok != null && db.getAsJsonObject("tokens").has(c.tok))
      c.user = userBy("userCode", db.getAsJsonObject("tokens").get(c.tok).getAsString());
    // For example "POST api/order/submit"; the same string keys R and appears in the log line.
    var key = x.getRequestMethod() + " " + p;
    H h = R.get(key);
    if (h == null && p.lastIndexOf('/') > 0) {
      h = R.get(x.getRequestMethod() + " " + p.substring(0, p.lastIndexOf('/')) + "/*");
      c.pv = dec(p.substring(p.lastIndexOf('/') + 1));
    }
    JsonObject out;
    int status = 200;
    // An unknown endpoint is the only case that sets a non-200 HTTP status here.
    if (h == null) {
      status = 404;
      out = err(404, "no such endpoint: " + key);
    } else {
      try {
        Object r = h.h(c);
        // A handler that returns null ends up with JSON null as data.
        out = ok(r instanceof JsonElement ? (JsonElement) r : G.toJsonTree(r));
      } catch (Fail f) {
        // The failure code goes into the envelope, but the HTTP status stays 200.
        out = err(f.code, f.getMessage());
      }
    }
    // The log shows the body when there is one, and the parsed query otherwise.
    System.out.println(key + " " + (body.length > 0 ? new String(body, StandardCharsets.UTF_8) : c.q) + " -> " + out.get("code"));
    send(x, status, "application/json; charset=utf-8", G.toJson(out));
  }

  static JsonObject ok(JsonElement data) {
    // Both code and errCode are set, so clients that read either one see success.
    return o("code", 0, "errCode", 0, "succeed", true, "msg", "成功", "data", data);
  }

  static JsonObject err(int code, String msg) {
    // Same shape as ok, with data null and succeed false.
    return o("code", code, "errCode", code, "succeed", false, "msg", msg, "data", null);
  }

  static void send(HttpExchange x, int status, String type, String s) throws IOException {
    send(x, status, type, s.getBytes(StandardCharsets.UTF_8));
  }

  static void send(HttpExchange x, int status, String type, byte[] b) throws IOException {
    x.getResponseHeaders().set("Content-Type", type);
    // A length of -1 tells HttpServer there is no body; passing 0 would mean a chunked body of
    // unknown length.
    x.sendResponseHeaders(status, b.length == 0 ? -1 : b.length);
    try (OutputStream os = x.getResponseBody()) { os.write(b); }
  }

  static byte[] readAll(InputStream in) throws IOException {
    ByteArrayOutputStream o = new ByteArrayOutputStream();
    in.transferTo(o);
    return o.toByteArray();
  }

  /**
   * URLDecoder also turns "+" into a space, as in form encoding.
   */
  static String dec(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

  // ---------------------------------------------------------------- JSON helpers

  /** An object from key/value pairs; a JsonObject in a key's place is merged in. */
  static JsonObject o(Object... kv) {
    // Normally takes key/value pairs. For a merged JsonObject, i-- undoes half of the loop's step
    // of two, so o("a",1, cp(...), "b",2) still reads "b" at the next index. Later keys overwrite
    // earlier ones.
    var r = new JsonObject();
    for (int i = 0; i < kv.length; i += 2)
      if (kv[i] instanceof JsonObject) { ((JsonObject) kv[i--]).entrySet().forEach(e -> r.add(e.getKey(), e.getValue())); }
      else r.add((String) kv[i], j(kv[i + 1]));
    return r;
  }

  /** The named keys of src, as strings ("" when missing). */
  static JsonObject cp(JsonObject src, String keys) {
    var r = new JsonObject();
    // Keys are split on single spaces, and every value is copied as a string, so numbers lose
    // their type and missing keys become "".
    for (String k : keys.split(" ")) r.addProperty(k, S(src, k));
    return r;
  }

  static JsonArray A() { return new JsonArray(); }

  static JsonElement j(Object v) {
    if (v == null) return JsonNull.INSTANCE;
    if (v instanceof JsonElement) return (JsonElement) v;
    // Amounts always become strings with two decimals, e.g. 12.5 gives "12.50".
    if (v instanceof BigDecimal) return new JsonPrimitive(m((BigDecimal) v));
    return G.toJsonTree(v);
  }

  static JsonArray ja(Collection<?> xs) {
    var a = A();
    for (Object x : xs) a.add(j(x));
    return a;
  }

  static List<JsonObject> L(JsonElement a) {
    var r = new ArrayList<JsonObject>();
    // Null or non-array input gives an empty list; non-object elements are skipped. The objects
    // are the same instances as in the array, not copies.
    if (a != null && a.isJsonArray()) for (JsonElement e : a.getAsJsonArray()) if (e.isJsonObject()) r.add(e.getAsJsonObject());
    return r;
  }

  static JsonArray T(String k) {
    // Creates a missing table in db, so later adds persist.
    if (!db.has(k)) db.add(k, A());
    return db.getAsJsonArray(k);
  }

  static JsonArray UA(JsonObject u, String k) {
    // The same as T, for a list kept on a user object (cart, coupons, messages, and so on).
    if (!u.has(k)) u.add(k, A());
    return u.getAsJsonArray(k);
  }

  static String S(JsonObject o, String k) {
    JsonElement v = o == null ? null : o.get(k);
    // Also accepts a null object and gives "", which lets the helpers chain over failed lookups.
    return v == null || v.isJsonNull() ? "" : v.isJsonPrimitive() ? v.getAsString() : v.toString();
  }

  static BigDecimal D(JsonObject o, String k) {
    // A missing or unparsable value counts as zero, so totals and prices never throw.
    try { return S(o, k).isEmpty() ? ZERO : new BigDecimal(S(o, k)); } catch (Exception e) { return ZERO; }
  }

  /**
   * Truncates toward zero, as BigDecimal.intValue does.
   */
  static int I(JsonObject o, String k) { return D(o, k).intValue(); }

  /**
   * Rounds half up, so 2.345 gives "2.35"; a negative amount keeps its minus sign.
   */
  static String m(BigDecimal v) { return v.setScale(2, RoundingMode.HALF_UP).toPlainString(); }

  static JsonObject find(JsonArray a, String k, String v) {
    // Matches by string form, so a seed number 1 and the string "1" compare equal; the first match
    // wins.
    for (JsonObject x : L(a)) if (S(x, k).equals(v)) return x;
    return null;
  }

  static JsonObject need(JsonArray a, String k, String v, String what) {
    var r = find(a, k, v);
    // The message is the given noun followed by the "does not exist" suffix.
    if (r == null) throw fail(what + "不存在");
    return r;
  }

  static boolean remove(JsonArray a, Predicate<JsonObject> p) {
    boolean any = false;
    // The iterator removes in place, because removing by index while iterating would skip
    // elements.
    for (Iterator<JsonElement> it = a.iterator(); it.hasNext(); ) {
      JsonElement e = it.next();
      if (e.isJsonObject() && p.test(e.getAsJsonObject())) { it.remove(); any = true; }
    }
    return any;
  }

  static String now() { return at(System.currentTimeMillis()); }

  /**
   * Formatted in the JVM's default time zone; a new formatter per call because SimpleDateFormat is
   * not thread-safe.
   */
  static String at(long ms) { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(ms)); }

  /**
   * Prefix, then the time to the second, then the next seq value, so two numbers made in the same
   * second still differ.
   */
  static String no(String prefix) { return prefix + new SimpleDateFormat("yyMMddHHmmss").format(new Date()) + (++seq); }

  static String token() { return UUID.randomUUID().toString().replace("-", ""); }

  /** One page of a list: page/pageNum/pageIndex and limit/pageSize from the request. */
  static JsonObject page(List<?> all, C c) {
    // Page comes from page, then pageNum, then pageIndex (default 1, never below 1); the limit
    // from limit, then pageSize (default 15).
    int pg = Math.max(1, c.i("page", c.i("pageNum", c.i("pageIndex", 1))));
    // An explicit "from" overrides the offset derived from page and limit.
    int lim = Math.max(1, c.i("limit", c.i("pageSize", 15))), from = c.i("from", (pg - 1) * lim);
    // Both ends are clamped to the list size, so a page past the end is empty rather than an
    // error. With 23 items, page 2, limit 10: items 10..19, offset 20, totalPages 3.
    List<?> part = all.subList(Math.min(all.size(), from), Math.min(all.size(), from + lim));
    return o("list", ja(part), "total", all.size(), "pageNum", pg, "page", pg, "pageIndex", pg, "offset", from + part.size(),
        "totalPages", (all.size() + lim - 1) / lim);
  }

  // ---------------------------------------------------------------- accounts

  static JsonObject userBy(String k, String v) { return find(T("users"), k, v); }

  static String issueSms(String phone, String purpose) {
    // Only 11 digits beginning with 1 pass, which newUser relies on when it takes the last four
    // digits for the nickname.
    if (!phone.matches("1\\d{10}")) throw fail("请输入正确的手机号");
    // -Dmall.smsCode fixes every code; otherwise it is six random digits with leading zeros, e.g.
    // "004213".
    var code = System.getProperty("mall.smsCode", String.format("%06d", RND.nextInt(1000000)));
    // A new code replaces any earlier one for the phone and expires 300000 ms (five minutes)
    // later.
    db.getAsJsonObject("sms").add(phone, o("code", code, "purpose", purpose, "expires", System.currentTimeMillis() + 300_000));
    System.out.println("SMS to " + phone + ": " + code);
    return code;
  }

  static void checkSms(String phone, String code) {
    var s = db.getAsJsonObject("sms").getAsJsonObject(phone);
    // A missing code and no pending code give the same error, and that check comes before the
    // expiry and mismatch checks.
    if (s == null || code.isEmpty()) throw fail("请先获取验证码");
    if (s.get("expires").getAsLong() < System.currentTimeMillis()) throw fail("验证码已过期");
    if (!S(s, "code").equals(code)) throw fail("验证码错误");
    // Only a correct code is consumed, so each code works once; a wrong attempt leaves it pending
    // until it expires.
    db.getAsJsonObject("sms").remove(phone);
  }

  static String onceToken(String mobile) {
    var t = token();
    // Maps a random token to a mobile number for a later step of a multi-step flow.
    db.getAsJsonObject("onceTokens").addProperty(t, mobile);
    return t;
  }

  static String useOnce(String t) {
    // Removing the token while reading it makes each token single use; a null token is looked up
    // as "" and fails.
    JsonElement m = db.getAsJsonObject("onceTokens").remove(t == null ? "" : t);
    if (m == null) throw fail("操作已失效，请重新验证");
    return m.getAsString();
  }

  static JsonObject newUser(String mobile) {
    // userCode and customerCode take the same seq value, e.g. U1001 and C1001. All balances start
    // at zero and the user is marked as a new customer.
    var u = o("userCode", "U" + (++seq), "mobile", mobile, "password", "", "nickname", "用户" + mobile.substring(7),
        "customerCode", "C" + seq, "authenticatedStatus", "0", "isNewCustomer", 1, "wallet", 0, "gold", 0, "goldCumulative", 0);
    T("users").add(u);
    return u;
  }

  /** First contact with a user: welcome coupon and message. */
  static void welcome(JsonObject u) {
    // The "welcomed" flag makes this run once per user, whether it is reached through login or
    // elsewhere.
    if (u.has("welcomed")) return;
    u.addProperty("welcomed", true);
    // Grants the seed template T01 as a fresh coupon instance.
    grant(u, find(T("couponTemplates"), "templateCode", "T01"));
    // Copies each seed message into the user's inbox as unread.
    for (JsonObject m : L(db.get("messages"))) message(u, S(m, "title"), S(m, "msg"), I(m, "messageType"), "");
    // apply=false only writes the opening gold balance into the gold flow; the balance itself is
    // unchanged.
    gold(u, D(u, "gold"), "账户初始余额", false);
  }

  static JsonObject login(JsonObject u) {
    // welcome runs before the token is issued, so the first login already sees the welcome coupon
    // and messages.
    welcome(u);
    var t = token();
    // Each login adds a token; earlier tokens of the same user keep working.
    db.getAsJsonObject("tokens").addProperty(t, S(u, "userCode"));
    return o("token", t, "isBindMobile", 1, "isBindWechat", u.has("openId") ? 1 : 0, "onceToken", "");
  }

  static JsonObject userInfo(JsonObject u) {
    // Enterprise fields come from the primary account when the user has one, and from the user
    // itself otherwise.
    var pri = primaryOf(u);
    return o("userCode", S(u, "userCode"), "image", base + "img/avatar.png", cp(u, "mobile nickname"),
        "authenticatedStatus", S(pri, "authenticatedStatus"), "userIdentity", u.has("identity") ? "2" : "1",
        "isNewCustomer", I(u, "isNewCustomer"), "isCompletedAuthentication", "1".equals(S(pri, "authenticatedStatus")) ? 1 : 0,
        "customerCode", S(pri, "customerCode"), "currentUserIsPrimary", pri == u, "primaryEnterpriseName", S(pri, "enterpriseName"),
        "primaryEntityCode", S(pri, "entityCode"), "primaryMobile", S(pri, "mobile"), "primaryNickname", S(pri, "nickname"),
        "primaryTaxNumber", S(pri, "taxNumber"), "primaryUserCode", S(pri, "userCode"));
  }

  static JsonObject primaryOf(JsonObject u) {
    // A "primary" code that names no user falls back to the user, so currentUserIsPrimary is then
    // true.
    var p = u.has("primary") ? userBy("userCode", S(u, "primary")) : null;
    return p == null ? u : p;
  }

  static void message(JsonObject u, String title, String msg, int type, String link) {
    // Messages start unread; the batch id draws on the shared seq.
    UA(u, "messages").add(o("batchId", "M" + (++seq), "title", title, "msg", msg, "readStatus", 0, "messageType", type,
        "msgSendTime", now(), "appRedirectValue", link));
  }

  static void gold(JsonObject u, BigDecimal amt, String remark, boolean apply) {
    // A zero amount leaves no flow record at all.
    if (amt.signum() == 0) return;
    // With apply false only the flow record is written. goldCumulative grows only with applied
    // positive amounts: a +5 refund adds 5, a -5 deduction adds nothing.
    if (apply) u.addProperty("gold", D(u, "gold").add(amt));
    if (apply && amt.signum() > 0) u.addProperty("goldCumulative", D(u, "goldCumulative").add(amt));
    // trxAmount gets an explicit "+" for credits, e.g. "+5.00", while debits keep "-5.00".
    UA(u, "goldFlow").add(o("remark", remark, "createTime", now(), "trxAmount", (amt.signum() > 0 ? "+" : "") + m(amt), "mobile", S(u, "mobile")));
  }

  static void wallet(JsonObject u, BigDecimal amt, String remark, String orderNo) {
    if (amt.signum() == 0) return;
    // Unlike gold, the wallet balance always changes.
    u.addProperty("wallet", D(u, "wallet").add(amt));
    // Amount fields use the absolute value while the settlement fields keep the sign: -3 gives
    // orderAmount "3.00" and actualCashbackAmount "-3.00".
    UA(u, "walletRecords").add(o("id", "W" + (++seq), "settlementNo", no("JS"), "actCode", "WALLET", "actName", remark,
        cp(u, "userCode mobile"), "bizOrderNo", orderNo, "orderAmount", amt.abs(),
        "cashbackGoodsAmount", amt.abs(), "shouldSettlementAmount", amt, "actualCashbackAmount", amt, "actualSettlementTime", now(),
        "settlementState", "2", "settlementStateDesc", "已结算", "createTime", now(), "updateTime", now(), "settlementInstructions", remark, "remark", remark));
  }

  // ---------------------------------------------------------------- catalogue

  static JsonObject sku(String code) { return find(T("skus"), "skuCode", code); }

  /**
   * Fails with the product-not-found message instead of returning null.
   */
  static JsonObject needSku(String code) { return need(T("skus"), "skuCode", code, "商品" + code); }

  static JsonObject shop(String code) { return find(T("shops"), "shopCode", code); }

  /**
   * Always points at img/, which answers with the PNG bytes, since nothing is uploaded under those
   * names.
   */
  static String img(JsonObject k) { return base + "img/" + S(k, "skuCode") + ".png"; }

  static List<String> attrValues(JsonObject k) {
    List<String> r = new ArrayList<>();
    // Values in the order of the SKU's attrs object; only the values are kept, not the attribute
    // names.
    for (Map.Entry<String, JsonElement> e : k.getAsJsonObject("attrs").entrySet()) r.add(e.getValue().getAsString());
    return r;
  }

  /** ProductData of a SKU. */
  static JsonObject pd(JsonObject k) {
    var s = shop(S(k, "shopCode"));
    // vipPrice repeats price, and state is 1 only while stock is positive. shopInfo gets no user
    // here, so isCollect is always false in product data.
    return o("allowInvoice", true, "discardPrice", m(D(k, "discardPrice")), "imageUrl", img(k), "price", m(D(k, "price")),
        "selfRun", I(s, "selfRun"), cp(k, "spuCode spuName skuCode skuName"), "vipPrice", m(D(k, "price")), cp(s, "shopCode shopName"),
        "shopInfo", shopInfo(s, null), "salesMinOrderQty", 1, "salesMinIncrement", 1, "skuLabelList", A(),
        "state", I(k, "stock") > 0 ? 1 : 0, "salesUomId", S(k, "uom"), "usableStock", I(k, "stock"),
        "attrCount", k.getAsJsonObject("attrs").size(), "attrList", ja(attrValues(k)), "appRedirectValue",
        "ygp://open/native?params={\"page_url\":\"page_commodity_detail\",\"page_data\":{\"id\":\"" + S(k, "skuCode") + "\"}}");
  }

  static JsonObject shopInfo(JsonObject s, JsonObject u) {
    // isCollect is true only when a user is given and the shop is in that user's favShops;
    // hasLicence follows whether a licence path is set.
    return o("id", S(s, "shopCode"), cp(s, "shopCode shopName"), "shopLogoPath", S(s, "logo"),
        "shopBusinessType", S(s, "shopBusinessType"), "enable", 1, "shopType", S(s, "shopType"),
        "isCollect", u != null && find(UA(u, "favShops"), "shopCode", S(s, "shopCode")) != null, "canShare", true,
        "hasLicence", !S(s, "licence").isEmpty(), "businessLicencePath", S(s, "licence"), "shopTag", S(s, "shopTag"),
        "customerServicePhone", S(s, "phone"));
  }

  static JsonObject storeBean(JsonObject s) {
    var ks = new ArrayList<JsonObject>();
    // At most three SKUs, the first of the shop in seed order; the same list goes out under both
    // field names.
    for (JsonObject k : L(T("skus"))) if (S(k, "shopCode").equals(S(s, "shopCode")) && ks.size() < 3) ks.add(pd(k));
    return o("selfRun", I(s, "selfRun"), "shopCode", S(s, "shopCode"), "shopLogo", S(s, "logo"), cp(s, "shopName shopTag"), "skuResultDtos", ja(ks), "skuResultVOS", ja(ks), "enable", 1);
  }

  static boolean under(String cat, Collection<String> ids) {
    // Walks from the SKU's category up through its parents and stops at "" or an id with no entry.
    // With ids [A] and C→B→A, category C matches.
    for (String c = cat; c != null && !c.isEmpty(); c = parentCat.get(c)) if (ids.contains(c)) return true;
    return false;
  }

  static String brandName(String code) { return S(find(T("brands"), "brandCode", code), "brandNameCn"); }

  /** The search engine: keyword words, category, brand, shop, price, attribute and coupon filters, sort. */
  static List<JsonObject> search(C c, boolean withBrandAttr) {
    // The keyword is trimmed and lowercased; every whitespace-separated word must occur in the
    // SKU's text, so the words are joined with AND.
    var kw = c.s("keyword", "keyWord", "word").trim().toLowerCase();
    List<String> cats = c.list("categoryIds");
    // The single categoryId and shopCategoryCode are added to the categoryIds list, and any one of
    // them is enough to match.
    if (!c.s("categoryId").isEmpty()) cats.add(c.s("categoryId"));
    if (!c.s("shopCategoryCode").isEmpty()) cats.add(c.s("shopCategoryCode"));
    List<String> brands = c.list("brandCodes");
    var shopCode = c.s("shopCode");
    var tpl = couponTemplateOf(c.s("couponCode", "templateCode"));
    // A coupon whose template belongs to a shop narrows the search to that shop, overriding any
    // shopCode in the request.
    if (tpl != null && !S(tpl, "shopCode").isEmpty()) shopCode = S(tpl, "shopCode");
    // Both bounds are inclusive, and a bound that is missing or unparsable does not filter.
    BigDecimal min = c.d("minPrice"), max = c.d("maxPrice");
    List<JsonObject> attrs = c.objs("attrs");
    var r = new ArrayList<JsonObject>();
    for (JsonObject k : L(T("skus"))) {
      // The searchable text joins names, extra words, brand name, category name and code; an
      // unknown category adds the text "null".
      var text = (S(k, "skuName") + " " + S(k, "spuName") + " " + S(k, "words") + " " + brandName(S(k, "brandCode")) + " "
          + catName.get(S(k, "categoryId")) + " " + S(k, "skuCode")).toLowerCase();
      boolean hit = true;
      for (String w : kw.split("\\s+")) if (!w.isEmpty() && !text.contains(w)) hit = false;
      if (!hit || (!cats.isEmpty() && !under(S(k, "categoryId"), cats))) continue;
      if (!shopCode.isEmpty() && !shopCode.equals(S(k, "shopCode"))) continue;
      if ((min != null && D(k, "price").compareTo(min) < 0) || (max != null && D(k, "price").compareTo(max) > 0)) continue;
      // With withBrandAttr false (aggregation), brand and attribute filters are skipped, so the
      // facet lists still offer the other brands and values.
      if (withBrandAttr && !brands.isEmpty() && !brands.contains(S(k, "brandCode"))) continue;
      if (withBrandAttr) for (JsonObject a : attrs) {
        // A SKU without the named attribute reads as "", so it fails any filter that does not ask
        // for "".
        var v = S(k.getAsJsonObject("attrs"), S(a, "attrName"));
        JsonElement want = a.get("attrValue");
        // An array attrValue accepts any listed value, while a plain value must match exactly; a
        // filter without attrValue is ignored.
        if (want != null && !(want.isJsonArray() ? want.getAsJsonArray().contains(new JsonPrimitive(v)) : S(a, "attrValue").equals(v))) hit = false;
      }
      if (hit) r.add(k);
    }
    // Strings without a recognised sort keep seed order. List.sort is stable, so equal prices or
    // sales keep seed order too.
    var sort = c.s("sort", "sortParam").toLowerCase();
    // Each test checks "asc" before "desc"; a value such as "price_desc" does not contain "asc",
    // so it sorts descending.
    Comparator<JsonObject> byPrice = Comparator.comparing(k -> D(k, "price"));
    // the app's sort tabs: "1" sales, "2" price ascending, "3" price descending
    if (sort.contains("asc") || sort.contains("min") || sort.equals("2")) r.sort(byPrice);
    else if (sort.contains("desc") || sort.contains("max") || sort.equals("3")) r.sort(byPrice.reversed());
    else if (sort.contains("sale") || sort.equals("1")) r.sort(Comparator.comparing((JsonObject k) -> I(k, "sales")).reversed());
    return r;
  }

  static JsonObject searchResult(C c) {
    // Filtered SKUs become ProductData before paging, so the page holds the product views.
    List<JsonObject> ks = search(c, true), ps = new ArrayList<>();
    for (JsonObject k : ks) ps.add(pd(k));
    var p = page(ps, c);
    var kw = c.s("keyword");
    // total is the full match count, not the size of the page.
    return o("data", p.get("list"), "list", p.get("list"), "pageNum", p.get("pageNum"), "page", p.get("page"), "total", ks.size(),
        "totalPages", p.get("totalPages"), "keyword", kw, "searchType", 1, "couponDesc", couponDesc(c.s("couponCode", "templateCode")),
        "searchTips", ks.isEmpty() && !kw.isEmpty() ? "没有找到与“" + kw + "”相关的商品" : "", "searchTipsType", ks.isEmpty() ? 1 : 0);
  }

  static JsonObject aggregation(C c) {
    // Facets are built from the keyword, category, shop, price and coupon matches, before brand
    // and attribute filters.
    List<JsonObject> ks = search(c, false);
    Map<String, JsonObject> brands = new LinkedHashMap<>(), cats = new LinkedHashMap<>();
    Map<String, Set<String>> attrs = new LinkedHashMap<>();
    for (JsonObject k : ks) {
      String b = S(k, "brandCode"), cat = S(k, "categoryId");
      // Brands and categories appear in order of first appearance among the matches.
      brands.putIfAbsent(b, o("brandId", b, "brandName", brandName(b), "brandImg", base + "img/" + b + ".png", "isCategory", false));
      cats.putIfAbsent(cat, o("categoryId", cat, "categoryName", catName.get(cat), "catImg", "", "isCategory", true));
      // Attribute values are deduplicated and sorted by the TreeSet, so the chips come out in
      // string order.
      for (Map.Entry<String, JsonElement> e : k.getAsJsonObject("attrs").entrySet())
        attrs.computeIfAbsent(e.getKey(), x -> new TreeSet<>()).add(e.getValue().getAsString());
    }
    var as = A();
    attrs.forEach((n, vs) -> as.add(o("attrCode", n, "attrName", n, "attrValue", ja(vs))));
    // hits and total are sent as strings.
    return o("activityTags", A(), "attrs", as, "brands", ja(brands.values()), "categories", ja(cats.values()),
        "featuredType", 0, "hits", String.valueOf(ks.size()), "total", String.valueOf(ks.size()), "refreshBrand", false);
  }

  /**
   * A three-level tree. Each third level names itself as its backend category and its second level
   * as the parent, and each second level names itself.
   */
  static JsonArray categoryTree() {
    var r = A();
    for (JsonObject one : L(T("categories"))) {
      var seconds = A();
      for (JsonObject two : L(one.get("children"))) {
        var thirds = A();
        for (JsonObject three : L(two.get("children")))
          thirds.add(o("categoryItemThirdFrontendCode", S(three, "id"), "categoryFrontendItemCode", S(three, "id"),
              "categoryFrontendItemName", S(three, "name"), "thirdItemName", S(three, "name"), "iconPath", base + "img/" + S(three, "id") + ".png",
              "categoryBackendIds", ja(List.of(S(three, "id"))), "categoryBackendIdsParent", ja(List.of(S(two, "id"))), "isParent", false));
        seconds.add(o("categoryFrontendItemCode", S(two, "id"), "categoryFrontendItemName", S(two, "name"), "thirdItems", thirds,
            "categoryBackendIds", ja(List.of(S(two, "id"))), "isParent", true, "iconPath", ""));
      }
      r.add(o("categoryFrontendCode", S(one, "id"), "categoryFrontendName", S(one, "name"), "categoryFrontendTemplateCode", "TPL1",
          "iconPath", base + "img/" + S(one, "id") + ".png", "categoryFrontendItems", seconds));
    }
    return r;
  }

  static List<JsonObject> ads(String position) {
    var r = new ArrayList<JsonObject>();
    // Keeps seed order; an unknown position gives an empty list.
    for (JsonObject a : L(T("ads"))) if (S(a, "adsPositionCode").equals(position)) r.add(a);
    return r;
  }

  static List<JsonObject> products(JsonElement codes) {
    var r = new ArrayList<JsonObject>();
    // Codes naming no SKU are skipped silently.
    for (JsonElement e : codes.getAsJsonArray()) { JsonObject k = sku(e.getAsString()); if (k != null) r.add(pd(k)); }
    return r;
  }

  // ---------------------------------------------------------------- coupons

  static JsonObject couponTemplateOf(String code) {
    // An empty code means no coupon filter.
    if (code.isEmpty()) return null;
    var t = find(T("couponTemplates"), "templateCode", code);
    if (t != null) return t;
    // Also accepts a coupon instance code held by any user, and maps it to its template.
    for (JsonObject u : L(T("users"))) { JsonObject i = find(UA(u, "coupons"), "couponCode", code); if (i != null) return find(T("couponTemplates"), "templateCode", S(i, "templateCode")); }
    return null;
  }

  static String couponDesc(String code) {
    var t = couponTemplateOf(code);
    // Empty when no template matches, so search results then show no coupon line.
    return t == null ? "" : "以下商品可使用" + S(t, "templateName") + "优惠券";
  }

  static JsonObject grant(JsonObject u, JsonObject t) {
    long now = System.currentTimeMillis();
    var i = o("couponCode", "CP" + (++seq), "templateCode", S(t, "templateCode"), "receiveTime", now(), "useState", 1,
        "effectiveStartTime", at(now), "effectiveEndTime", at(now + I(t, "days") * 86_400_000L), "endMs", now + I(t, "days") * 86_400_000L);
    UA(u, "coupons").add(i);
    return i;
  }

  static int state(JsonObject i) {
    // Reports an unused coupon (1) past its endMs as expired (3); used (2) and other states pass
    // through unchanged.
    return I(i, "useState") == 1 && i.get("endMs").getAsLong() < System.currentTimeMillis() ? 3 : I(i, "useState");
  }

  /** CouponInfo of a template, or of a user's coupon instance when i is given. */
  static JsonObject couponInfo(JsonObject t, JsonObject i, BigDecimal amount) {
    // Only checked when an amount is given; settle passes null, so its list never marks a coupon
    // unusable.
    boolean unusable = amount != null && amount.compareTo(D(t, "minConsumption")) < 0;
    var r = o("couponTemplateCode", S(t, "templateCode"), cp(t, "templateCode templateName"),
        "parValue", D(t, "parValue").floatValue(), "couponParValue", m(D(t, "parValue")), "minConsumption", D(t, "minConsumption").floatValue(),
        "minAmount", D(t, "minConsumption").floatValue(), "instruction", S(t, "instruction"),
        // the app's rule types: 0 满减 (preferentialAmount), 1 a discount (discount), 2 no threshold (couponParValue)
        "ruleType", t.has("discount") ? 1 : D(t, "minConsumption").signum() == 0 ? 2 : 0,
        "discount", t.has("discount") ? D(t, "discount").floatValue() : 0, "preferentialAmount", D(t, "parValue").stripTrailingZeros().toPlainString(),
        "ruleDescription", "满" + m(D(t, "minConsumption")) + "减" + m(D(t, "parValue")), "noteType", S(t, "shopCode").isEmpty() ? "平台券" : "店铺券",
        "unusable", unusable, "unusableReason", unusable ? "未达到使用门槛" : "", "usableSkuCodes", A(), "termType", "1",
        "timeLimitTip", "领取后" + S(t, "days") + "天内有效", "effectiveDay", S(t, "days"), "buttonStatus", "1", "getFlag", "0", "couponCodeList", A(), "useState", 1);
    // An instance adds its own code and dates, and switches to termType 2, computed useState,
    // getFlag 1 and buttonStatus 2.
    if (i != null) {
      for (String k : new String[]{"couponCode", "receiveTime", "effectiveStartTime", "effectiveEndTime"}) r.add(k, i.get(k));
      r.addProperty("effectiveStartTimeStr", S(i, "effectiveStartTime"));
      r.addProperty("effectiveEndTimeStr", S(i, "effectiveEndTime"));
      r.addProperty("termType", "2");
      r.addProperty("useState", state(i));
      r.addProperty("getFlag", "1");
      r.addProperty("buttonStatus", "2");
    }
    return r;
  }

  /** The user's unused coupons usable on amount per shop (shop "" = whole order). */
  static List<JsonObject> usableCoupons(JsonObject u, Map<String, BigDecimal> byShop) {
    var r = new ArrayList<JsonObject>();
    // A platform coupon is measured against the whole order's goods, and a shop coupon against
    // that shop's goods only.
    var all = byShop.values().stream().reduce(ZERO, BigDecimal::add);
    for (JsonObject i : L(UA(u, "coupons"))) {
      var t = find(T("couponTemplates"), "templateCode", S(i, "templateCode"));
      if (t == null || state(i) != 1) continue;
      var base = S(t, "shopCode").isEmpty() ? all : byShop.getOrDefault(S(t, "shopCode"), ZERO);
      // The base must be positive and reach minConsumption. With goods {S1:80, S2:30}, a platform
      // coupon with minimum 100 passes on 110, while an S2 coupon with minimum 50 fails on 30.
      if (base.signum() > 0 && base.compareTo(D(t, "minConsumption")) >= 0) r.add(i);
    }
    // Sorted by face value, largest first, so settle's automatic choice takes index 0.
    r.sort(Comparator.comparing((JsonObject i) -> D(find(T("couponTemplates"), "templateCode", S(i, "templateCode")), "parValue")).reversed());
    return r;
  }

  /**
   * An instance whose template is gone has face value zero.
   */
  static BigDecimal par(JsonObject i) { return D(find(T("couponTemplates"), "templateCode", S(i, "templateCode")), "parValue"); }

  // ---------------------------------------------------------------- cart and orders

  static JsonObject cartInfo(JsonObject u, JsonObject line, String invalidReason) {
    JsonObject k = sku(S(line, "skuCode")), s = shop(S(k, "shopCode"));
    // subtotal is the unit price times the quantity, e.g. 12.50 × 3 gives "37.50".
    return o("id", S(k, "skuCode"), cp(k, "skuCode skuName spuCode spuName"),
        "num", I(line, "num"), "checked", I(line, "checked"), "imageUrl", img(k), "salesPrice", m(D(k, "price")), "originPrice", m(D(k, "discardPrice")),
        "subtotal", m(D(k, "price").multiply(D(line, "num"))), cp(s, "shopCode shopName"),
        "shopType", I(s, "shopType"), "usableStock", I(k, "stock"), "salesMinOrderQty", "1", "salesMinIncrement", "1", "salesMaxOrderQty", S(k, "stock"),
        "salesUomId", S(k, "uom"), "allowInvoice", true, "invalid", invalidReason != null, "invalidReason", invalidReason == null ? "" : invalidReason,
        "errorMessage", invalidReason == null ? "" : invalidReason, "skuLabelList", A(),
        "whetherCollect", find(UA(u, "favGoods"), "skuCode", S(k, "skuCode")) != null, "skuCodes", A(), "activityId", "", "limitNum", 0);
  }

  static String invalidReason(JsonObject k, JsonObject addr) {
    // Checks run in order: gone, sold out, then delivery region; the first reason found wins.
    if (k == null) return "商品已下架";
    if (I(k, "stock") <= 0) return "商品已售罄";
    // limitProvinces holds province codes as JSON strings, compared with the address's
    // receiverStateCode.
    if (addr != null && T("limitProvinces").contains(new JsonPrimitive(S(addr, "receiverStateCode")))) return "该地区不支持配送";
    return null;
  }

  static JsonObject address(JsonObject u, String id) {
    var as = UA(u, "addresses");
    // An empty id skips the lookup and goes straight to the fallbacks.
    var a = id.isEmpty() ? null : find(as, "id", id);
    // The loop does not stop at the first default, so the last address marked default wins.
    if (a == null) for (JsonObject x : L(as)) if (x.get("receiverDefault").getAsBoolean()) a = x;
    // With no default, the first address is used; a user with no addresses gets null.
    if (a == null && as.size() > 0) a = as.get(0).getAsJsonObject();
    return a;
  }

  static BigDecimal freight(JsonObject shop, BigDecimal goods) {
    // Freight applies only when there are goods and they are below the shop's free threshold. With
    // freeFreight 99 and freight 10: 50 gives 10, 99 gives 0. A missing shop reads both as 0, so
    // no freight.
    return goods.signum() > 0 && goods.compareTo(D(shop, "freeFreight")) < 0 ? D(shop, "freight") : ZERO;
  }

  /** Lines {skuCode,num} of a request: cartItemDTOList, else the checked cart lines. */
  static List<JsonObject> requestedLines(JsonObject u, C c) {
    var r = new ArrayList<JsonObject>();
    // An explicit line list wins. A line without a skuCode falls back to composeSkuCode, which
    // settle checks against the combination codes.
    for (JsonObject x : c.objs("cartItemDTOList")) r.add(o("skuCode", S(x, "skuCode").isEmpty() ? S(x, "composeSkuCode") : S(x, "skuCode"), "num", I(x, "num")));
    // Without an explicit list, the checked cart lines are used as they are kept on the user.
    if (r.isEmpty()) for (JsonObject x : L(UA(u, "cart"))) if (I(x, "checked") == 1) r.add(x);
    return r;
  }

  /** Settlement of lines: per-shop goods, freight, coupon, gold and wallet, as SettlementResultData. */
  static JsonObject settle(JsonObject u, List<JsonObject> lines, String couponCode, boolean autoCoupon, String receiptId, boolean useGold, boolean useWallet) {
    // An empty selection fails before anything is looked up.
    if (lines.isEmpty()) throw fail("请选择要结算的商品");
    var addr = address(u, receiptId);
    Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
    var notSale = A();
    Map<String, BigDecimal> goods = new LinkedHashMap<>();
    var composeVos = A();
    BigDecimal composeAll = ZERO, composeFreight = ZERO;
    for (JsonObject l : lines) {
      var gc = find(T("composes"), "activityCode", S(l, "skuCode"));
      // A line whose code is a combination's activityCode is priced by compose. Its goods and
      // freight are summed separately, so coupons are chosen on regular goods only and no coupon
      // share ever lands on a combination.
      if (gc != null) {
        var vo = compose(gc, I(l, "num"), addr, notSale);
        // A combination that cannot be sold has already added its reason to notSale.
        if (vo == null) continue;
        composeVos.add(vo);
        composeAll = composeAll.add(D(vo, "productTotalPrice"));
        composeFreight = composeFreight.add(D(vo, "freightPrice"));
        continue;
      }
      var k = sku(S(l, "skuCode"));
      var why = invalidReason(k, addr);
      // Stock is checked before quantity, so a line of 5 against stock 3 reads "库存不足".
      if (why == null && I(l, "num") > I(k, "stock")) why = "库存不足";
      if (why == null && I(l, "num") <= 0) why = "数量有误";
      if (why != null) {
        // Unsold lines of a missing SKU still get an entry, with name and image left empty.
        notSale.add(o("skuCode", S(l, "skuCode"), "skuName", S(k, "skuName"), "num", I(l, "num"), "imageUrl", k == null ? "" : img(k),
            "productPrice", m(D(k, "price")), "invalidReason", why));
        continue;
      }
      byShop.computeIfAbsent(S(k, "shopCode"), x -> new ArrayList<>()).add(o("k", k, "num", I(l, "num")));
      // Per-shop goods totals feed coupon eligibility, freight and the coupon spread.
      goods.merge(S(k, "shopCode"), D(k, "price").multiply(D(l, "num")), BigDecimal::add);
    }
    List<JsonObject> usable = usableCoupons(u, goods);
    JsonObject coupon = null;
    if (!couponCode.isEmpty()) {
      for (JsonObject i : usable) if (S(i, "couponCode").equals(couponCode)) coupon = i;
      // A requested coupon must be among the usable ones, otherwise the whole settlement fails.
      if (coupon == null) throw fail("优惠券不可用");
    } else if (autoCoupon && !usable.isEmpty()) coupon = usable.get(0);
    var ct = coupon == null ? null : find(T("couponTemplates"), "templateCode", S(coupon, "templateCode"));
    BigDecimal goodsAll = ZERO, freightAll = ZERO, couponAll = coupon == null ? ZERO : par(coupon);
    Map<String, BigDecimal> share = new HashMap<>();
    // A shop coupon is charged wholly to its shop; a platform coupon is shared out in proportion
    // by spread.
    if (ct != null && !S(ct, "shopCode").isEmpty()) share.put(S(ct, "shopCode"), couponAll);
    else if (ct != null) share = spread(couponAll, goods);
    var vos = A();
    for (Map.Entry<String, List<JsonObject>> e : byShop.entrySet()) {
      var s = shop(e.getKey());
      // Freight is computed per shop on that shop's goods before any coupon.
      BigDecimal g = goods.get(e.getKey()), f = freight(s, g);
      var cd = share.getOrDefault(e.getKey(), ZERO);
      var items = A();
      int n = 0;
      for (JsonObject l : e.getValue()) {
        var k = l.getAsJsonObject("k");
        n += I(l, "num");
        items.add(o(cp(k, "skuCode skuName spuCode spuName"),
            "num", I(l, "num"), "skuNum", I(l, "num"), "productPrice", m(D(k, "price")), "skuPrice", m(D(k, "price")),
            "vipPrice", D(k, "price").floatValue(), "subtotalPrice", m(D(k, "price").multiply(D(l, "num"))), "imageUrl", img(k),
            cp(s, "shopCode shopName"), "brandCode", S(k, "brandCode"), "brandName", brandName(S(k, "brandCode")),
            "categoryCode", S(k, "categoryId"), "salesUomId", S(k, "uom"), "onSale", true, "allowInvoice", true, "selfRun", I(s, "selfRun"),
            "salesMinOrderQty", 1, "salesMinIncrement", 1, "activitySkuVOList", A(), "skuLabelList", A()));
      }
      // The shop's share of the order: its goods plus freight minus its coupon share.
      var pay = g.add(f).subtract(cd);
      vos.add(o(cp(s, "shopCode shopName shopType shopBusinessType"),
          "selfRun", I(s, "selfRun"), "buyItemSkuVOList", items, "preComposeDetailVOS", A(), "productTotalPrice", m(g),
          "vipTotalPrice", m(g), "freightPrice", f.floatValue(), "couponDiscountPrice", cd.floatValue(), "couponList", A(),
          "userPayPrice", pay.floatValue(), "originalUserPayPrice", pay.floatValue(), "allowInvoice", true, "taxedProductCount", n,
          "untaxedProductCount", 0, "buyNum", n, "skuNums", items.size(), "transportType", 1, "collection", 1,
          "freightReminder", f.signum() > 0 ? "满" + m(D(s, "freeFreight")) + "元免运费" : null, "ucCustomerAddressDTO", addr,
          "preOrderFreightVOS", ja(List.of(o("freightPrice", m(f), "freightTemplateCode", "FT" + S(s, "shopCode"), cp(s, "shopCode shopName"), "preOrderFreightDetailVOList", A())))));
      goodsAll = goodsAll.add(g);
      freightAll = freightAll.add(f);
    }
    goodsAll = goodsAll.add(composeAll);
    freightAll = freightAll.add(composeFreight);
    // Never below zero, even when the coupon exceeds goods plus freight.
    var afterCoupon = goodsAll.add(freightAll).subtract(couponAll).max(ZERO);
    // Gold covers at most a tenth of the goods (rounded down), the gold balance and what is left
    // after the coupon. Goods 123.45, gold 5, remainder 130 give 12.34 capped to 5.
    var goldCap = goodsAll.divide(BigDecimal.TEN, 2, RoundingMode.DOWN).min(D(u, "gold")).min(afterCoupon);
    // goldCap is reported even when gold is not used, so the checkout can offer it.
    var goldUse = useGold ? goldCap : ZERO;
    // The checkout charges at least 0.01 (SettlementAdapter, SettlementActivity.refreshTotalPay): the wallet leaves that cent.
    var walletCap = D(u, "wallet").min(afterCoupon.subtract(goldUse).subtract(CENT)).max(ZERO);
    // The app reads maxRedPacket as the rate of goods less coupon the wallet may pay (SettlementResultData.curWalletCount).
    var walletRate = goodsAll.subtract(couponAll).signum() > 0 ? walletCap.divide(goodsAll.subtract(couponAll), 10, RoundingMode.HALF_UP) : ZERO;
    var walletUse = useWallet ? walletCap : ZERO;
    // Gold and wallet come off only when the request asked for them.
    var pay = afterCoupon.subtract(goldUse).subtract(walletUse);
    var coupons = A();
    for (JsonObject i : usable) {
      // What the coupon takes off this order: the checkout's coupon sheet shows it and the app subtracts it from userPayPrice.
      var ci = couponInfo(find(T("couponTemplates"), "templateCode", S(i, "templateCode")), i, null);
      ci.addProperty("totalPreferentialAmount", par(i).floatValue());
      coupons.add(ci);
    }
    // userPayPrice is pay with the coupon added back, so after the app takes the coupon off it
    // shows pay. expectRebateTotalGold is 1% of goods rounded down: 123.45 gives 1.23.
    return o("preOrderVOList", vos, "preOrderComposeGoodsVOS", composeVos, "ucCustomerAddressDTO", addr, "notSaleSkuList", notSale,
        "productTotalPrice", goodsAll.floatValue(), "freightPrice", freightAll.floatValue(), "couponPrice", couponAll.floatValue(),
        "couponInstanceCode", coupon == null ? "" : S(coupon, "couponCode"), "newCouponList", coupons, "hadUsableCoupon", !usable.isEmpty(),
        "usableCouponNum", usable.size(), "couponDescription", ct == null ? "" : S(ct, "templateName"),
        "accountAvailableGold", D(u, "gold").floatValue(), "currentAvailableGold", goldCap.floatValue(), "goldDeduction", goldCap.floatValue(),
        "hasUsableGold", goldCap.signum() > 0, "balance", D(u, "wallet").floatValue(), "maxRedPacket", walletRate.doubleValue(),
        "redPacketPrice", walletUse.floatValue(), "hadUsableWallet", walletCap.signum() > 0, "originalUserPayPrice", afterCoupon.floatValue(),
        "userPayPrice", pay.add(couponAll).floatValue(), "expectRebateTotalGold", goodsAll.divide(HUNDRED, 2, RoundingMode.DOWN).floatValue(),
        "expectRebateTotalRedPacket", 0, "rebateDirections", S(db, "goldInstructions"), "isAllowCreditPay", false, "isAllowReplacePay", true,
        "errorMessage", notSale.size() > 0 ? "部分商品无法购买" : null);
  }

  /** A platform coupon's amount spread over goods (by shop, or by order) in proportion, the last taking what is left. */
  static Map<String, BigDecimal> spread(BigDecimal couponAll, Map<String, BigDecimal> goods) {
    Map<String, BigDecimal> share = new HashMap<>();
    // sum is the total the shares are taken from; left tracks how much of the coupon is still
    // unassigned.
    BigDecimal left = couponAll, sum = goods.values().stream().reduce(ZERO, BigDecimal::add);
    List<String> shops = new ArrayList<>(goods.keySet());
    for (int i = 0; i < shops.size(); i++) {
      // Earlier shops get their proportional share rounded down, and the last takes the rest, so
      // the shares always add up to the coupon exactly. Coupon 10 over {A:60, B:40, C:20} gives
      // 5.00, 3.33 and 1.67.
      var part = i == shops.size() - 1 ? left : couponAll.multiply(goods.get(shops.get(i))).divide(sum, 2, RoundingMode.DOWN);
      share.put(shops.get(i), part);
      left = left.subtract(part);
    }
    return share;
  }

  /**
   * A combination (seed.json's composes) bought [num] times: its goods x num at the activity price, as one
   * PreOrderVO of preOrderComposeGoodsVOS (null, with the reason in notSale, when it can't be sold).
   */
  static JsonObject compose(JsonObject gc, int num, JsonObject addr, JsonArray notSale) {
    var items = A();
    JsonObject s = null;
    for (JsonObject x : L(gc.get("goods"))) {
      var k = sku(S(x, "skuCode"));
      // Each good's quantity is its per-combination count times the number of combinations bought.
      int n = I(x, "num") * num;
      var why = invalidReason(k, addr);
      // The first good that fails puts the combination's code, name and activity price into
      // notSale, and the whole combination is dropped.
      if (why == null && n > I(k, "stock")) why = "库存不足";
      if (why == null && num <= 0) why = "数量有误";
      if (why != null) {
        notSale.add(o("skuCode", S(gc, "activityCode"), "skuName", S(gc, "activityName"), "num", num, "imageUrl", k == null ? "" : img(k),
            "productPrice", m(D(gc, "activityPrice")), "invalidReason", why));
        return null;
      }
      // The shop ends up as the last good's shop, and freight is computed against it.
      s = shop(S(k, "shopCode"));
      items.add(o(cp(k, "skuCode skuName spuCode spuName"), "num", n, "skuNum", n, "productPrice", m(D(k, "price")), "skuPrice", m(D(k, "price")),
          "vipPrice", D(k, "price").floatValue(), "subtotalPrice", m(D(k, "price").multiply(BigDecimal.valueOf(n))), "imageUrl", img(k),
          cp(s, "shopCode shopName"), "brandCode", S(k, "brandCode"), "brandName", brandName(S(k, "brandCode")), "salesUomId", S(k, "uom"),
          "onSale", true, "allowInvoice", true, "salesMinOrderQty", 1, "salesMinIncrement", 1, "activitySkuVOList", A(), "skuLabelList", A()));
    }
    // Charged at the activity price times the number bought, not at the sum of the goods' own
    // prices.
    var g = D(gc, "activityPrice").multiply(BigDecimal.valueOf(num));
    var f = freight(s, g);
    var pay = g.add(f);
    return o(cp(s, "shopCode shopName shopType shopBusinessType"), "selfRun", I(s, "selfRun"), "composeCode", S(gc, "activityCode"),
        "activityName", S(gc, "activityName"), "activityPrice", m(D(gc, "activityPrice")), "skuNums", num, "buyNum", num,
        "buyItemSkuVOList", items, "preComposeDetailVOS", items, "productTotalPrice", m(g), "vipTotalPrice", m(g), "freightPrice", f.floatValue(),
        "couponDiscountPrice", 0, "couponList", A(), "userPayPrice", pay.floatValue(), "originalUserPayPrice", pay.floatValue(),
        "allowInvoice", true, "taxedProductCount", items.size(), "untaxedProductCount", 0, "transportType", 1, "collection", 1,
        "ucCustomerAddressDTO", addr, "preOrderFreightVOS", A());
  }

  // The app's order statuses: 1 unpaid (pay, cancel, countdown), 13 shipped and to be received (OrderInfoBinding offers
  // confirm receipt at 13 only), 5 completed, 7 cancelled. The list tabs ask by customerStatus: 4 is the 待收货 tab.
  static final String[] STATUS = {"", "待付款", "", "待发货", "", "已完成", "", "已取消", "", "", "", "", "", "待收货"};
  /**
   * Paid orders go straight to this shipped status; both refund flags in orderView test for it.
   */
  static final int RECEIVE = 13;

  /** The customerStatus (list tab, Mine count) an order falls under: the shipped status 13 under the 待收货 tab 4. */
  static int tab(JsonObject x) { return I(x, "status") == RECEIVE ? 4 : I(x, "status"); }

  static List<JsonObject> orders(JsonObject u) {
    // Newest first, since orders are appended at the end of the table.
    var r = new ArrayList<JsonObject>();
    for (JsonObject x : L(T("orders"))) if (S(x, "userCode").equals(S(u, "userCode"))) r.add(x);
    Collections.reverse(r);
    return r;
  }

  static JsonObject order(JsonObject u, String no) {
    // Accepts either the order number or the id, and fails rather than returning null.
    for (JsonObject x : orders(u)) if (S(x, "orderNo").equals(no) || S(x, "id").equals(no)) return x;
    throw fail("订单不存在");
  }

  static List<JsonObject> ordersOf(JsonObject u, String no) {
    var r = new ArrayList<JsonObject>();
    // Also matches mainOrderNo, which gives every sub-order of one checkout; never returns an
    // empty list.
    for (JsonObject x : orders(u)) if (S(x, "orderNo").equals(no) || S(x, "mainOrderNo").equals(no) || S(x, "id").equals(no)) r.add(x);
    if (r.isEmpty()) throw fail("订单不存在");
    return r;
  }

  /** The other orders of [me]'s checkout that hold the same coupon (a platform coupon spread over them at submit). */
  static List<JsonObject> sharingCoupon(JsonObject u, JsonObject me) {
    var r = new ArrayList<JsonObject>();
    // Compared by identity, so the order itself is left out; an order without a coupon gives an
    // empty list.
    if (!S(me, "couponCode").isEmpty())
      for (JsonObject x : ordersOf(u, S(me, "mainOrderNo"))) if (x != me && S(x, "couponCode").equals(S(me, "couponCode"))) r.add(x);
    return r;
  }

  static void setStatus(JsonObject x, int st) {
    x.addProperty("status", st);
    // STATUS is indexed by the status, so a value outside 0..13 throws.
    x.addProperty("statusDesc", STATUS[st]);
    // Only unpaid orders keep a countdown, and status 1 needs deadlineMs on the order.
    x.addProperty("millisecAllowToPay", st == 1 ? Math.max(0, x.get("deadlineMs").getAsLong() - System.currentTimeMillis()) : 0);
  }

  /** OrderInfo / OrderDetailInfo view of a kept order (the kept order holds both field sets). */
  static JsonObject orderView(JsonObject x) {
    var r = x.deepCopy();
    // An unpaid order past its deadline is cancelled here as it is read: stock, coupon, gold and
    // wallet come back, and the view is copied again afterwards.
    if (I(x, "status") == 1 && x.get("deadlineMs").getAsLong() < System.currentTimeMillis()) { cancel(x, "超时未支付"); r = x.deepCopy(); }
    // The countdown is recomputed at each read instead of using the value stored by setStatus.
    r.addProperty("millisecAllowToPay", I(x, "status") == 1 ? x.get("deadlineMs").getAsLong() - System.currentTimeMillis() : 0);
    // As the detail's refund form picks lines (OrderDetailViewModel.startRefund): "仅退款" takes lines not or partly shipped
    // with onlyRefundNum left, "退货退款" lines shipped, partly shipped or signed with returnRefundNum left.
    boolean refund = false, ret = false;
    for (JsonObject d : L(x.get("orderDetailVOS"))) {
      int ds = I(d, "deliveryStatus"), ss = I(d, "signStatus");
      refund |= (ds == 0 || ds == 1) && I(d, "onlyRefundNum") > 0;
      ret |= (ss == 1 || ss == 2 || ds == 1 || ds == 2) && I(d, "returnRefundNum") > 0;
    }
    // Refund only is offered for status 13 or 3, and only when some line still has onlyRefundNum.
    r.addProperty("canRefund", (I(x, "status") == RECEIVE || I(x, "status") == 3) && refund);
    // Return and refund is offered for status 13 or 5 under the shipping and sign conditions
    // above.
    r.addProperty("canReturnRefund", (I(x, "status") == RECEIVE || I(x, "status") == 5) && ret);
    // The same array as the kept order's details, not a copy.
    r.add("localOrderDetailVos", x.get("orderDetailVOS"));
    return r;
  }

  static void cancel(JsonObject x, String reason) {
    var u = userBy("userCode", S(x, "userCode"));
    for (JsonObject d : L(x.get("orderDetailVOS"))) {
      var k = sku(S(d, "skuCode"));
      // Each line's quantity goes back to stock, and cancelNum records the whole quantity.
      if (k != null) k.addProperty("stock", I(k, "stock") + I(d, "num"));
      d.addProperty("cancelNum", I(d, "num"));
    }
    var cp = find(UA(u, "coupons"), "couponCode", S(x, "couponCode"));
    // The coupon is freed only if it was marked used and no other order holding it is still
    // active, so a coupon shared by sibling orders comes back when the last of them is cancelled.
    if (cp != null && I(cp, "useState") == 2 && L(T("orders")).stream().noneMatch(o -> S(o, "couponCode").equals(S(cp, "couponCode")) && o != x && I(o, "status") != 7))
      cp.addProperty("useState", 1);
    // The order's gold deduction and wallet amount are credited back through the flow records.
    gold(u, D(x, "goldDeduction"), "订单取消退回 " + S(x, "orderNo"), true);
    wallet(u, D(x, "redPacketAmount"), "订单取消退回", S(x, "orderNo"));
    x.addProperty("cancelReason", reason);
    x.addProperty("finishTime", now());
    // Status is set last, after the refunds, so setStatus records the cancelled state.
    setStatus(x, 7);
  }

  static void paid(JsonObject x, int payManner) {
    // Only an unpaid order can be paid; a second payment or one after cancellation fails.
    if (I(x, "status") != 1) throw fail("订单状态已变更");
    x.addProperty("payTime", now());
    x.addProperty("payManner", payManner);
    x.addProperty("transactionNo", no("TX"));
    // Goes straight to shipped: every line is marked fully delivered and gets one courier record.
    setStatus(x, RECEIVE);
    for (JsonObject d : L(x.get("orderDetailVOS"))) { d.addProperty("deliveryNum", I(d, "num")); d.addProperty("unDeliveryNum", 0); d.addProperty("deliveryStatus", 2); d.addProperty("deliveryStatusDesc", "已发货"); }
    x.add("orderLogisticsVOS", ja(List.of(o("logisticsCompanyCode", "SF", "logisticsCompanyName", "顺丰速运", "logisticsNo", "SF" + (++seq),
        "sendTime", now(), "action", "1", "actionDesc", "已揽收", "logisticsTrackDetail", "快件已揽收", "packageDes", "包裹1",
        "imageUrls", A(), "orderLogisticsDetailVOS", A(), "customerMobile", S(x, "customerMobile")))));
    x.addProperty("lastestLogisticsDesc", "快件已揽收");
    x.addProperty("lastestLogisticsSendTime", now());
    // The user is told of the shipment with message type 2.
    message(userBy("userCode", S(x, "userCode")), "订单已发货", "您的订单" + S(x, "orderNo") + "已发货", 2, "");
  }

  static JsonObject payResult(JsonObject u, List<JsonObject> xs) {
    var amt = ZERO;
    // The amount due is summed over all the given sub-orders.
    for (JsonObject x : xs) amt = amt.add(D(x, "shouldAmount"));
    var x0 = xs.get(0);
    // "0" (unpaid) only while every sub-order is still unpaid; one paid or cancelled order makes
    // it "1".
    var st = xs.stream().allMatch(x -> I(x, "status") == 1) ? "0" : "1";
    var acc = db.getAsJsonObject("receiptAccount");
    // Numbers, times and the transaction come from the first order only; ordersOf never gives an
    // empty list.
    return o("shouldAmount", m(amt), "payStatus", st, "payStatusDesc", "0".equals(st) ? "待支付" : "已支付", "paymentDeadline", S(x0, "paymentDeadline"),
        "reqsn", S(x0, "mainOrderNo"), "trxid", S(x0, "transactionNo"), "chnltrxid", S(x0, "transactionNo"), "fintime", S(x0, "payTime"),
        "creditPay", false, "errorMessage", "", "payinfo", S(x0, "mainOrderNo"), "payAddress", base + "h5/pay.html?orderNo=" + S(x0, "mainOrderNo"),
        "paymentAccount", S(acc, "receiptAccount"), "paymentAccountName", S(acc, "receiptAccountName"), "paymentAccountBranchName", S(acc, "receiptAccountBranchName"),
        "payParams", o("shouldAmount", m(amt), "sonOrderNo", S(x0, "orderNo")),
        "customerPaymentRecord", o(cp(acc, "receiptAccount receiptAccountName receiptAccountBranchName bankName accountProvince accountCity"), "state", 1, "paymentType", "1", "mainBody", S(acc, "receiptAccountName")),
        "paymentRecordResponse", o("bizOrderNo", S(x0, "mainOrderNo"), "customerName", S(u, "nickname"), "userCode", S(u, "userCode"),
            cp(acc, "receiptAccount receiptAccountName receiptAccountBranchName bankName"), "paymentTime", S(x0, "payTime")));
  }

  static JsonObject refundView(JsonObject r) {
    var v = r.deepCopy();
    // The status indexes the description table, so statuses 0..7 are valid, e.g. 7 for refunded.
    v.addProperty("statusDesc", new String[]{"", "待审核", "", "待寄回", "", "待商家收货", "已撤销", "已退款"}[I(r, "status")]);
    return v;
  }

  // ---------------------------------------------------------------- routes

  static void on(String key, H h) { R.put(key, h); }

  static void routes() {
    // Cleared first so that only the routes registered below exist. Registration runs in this
    // order, and a later registration under the same key replaces an earlier one.
    R.clear();
    Routes.accounts();
    Routes.catalogue();
    Routes.trade();
    Routes.mine();
  }
}
