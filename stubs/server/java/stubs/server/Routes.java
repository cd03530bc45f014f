/*
 * The endpoints of the stand-in mall server (see MallServer): one handler per path of
 * app/api/MallApi.kt that the app calls, each working on MallServer's kept state.
 */
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;

import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.nio.charset.StandardCharsets;
import java.util.*;

import javax.imageio.ImageIO;

import static stubs.server.MallServer.*;

/**
 * Registers the mall's request handlers, grouped by area into accounts, catalogue, trade and mine,
 * so each of these four methods must run once for its paths to be answered. Each handler reads and
 * changes a shared JsonObject store of users, SKUs, orders, refunds and coupons, and fails a
 * request by throwing the result of fail. In the account flows, an SMS code or captcha check is
 * exchanged for a one-time token that a later step consumes. In the trade flow, settle prices the
 * cart; submit then splits the checkout into one order per shop under one main number, takes off
 * stock, gold and wallet, and leaves the orders unpaid until api/pay/notify or a zero amount marks
 * them paid.
 */
final class Routes {
  private Routes() { }

  /** A handler that answers no data. */
  static H v(java.util.function.Consumer<C> f) { return c -> { f.accept(c); return null; }; }

  // ================================================================ B. account and identity
  static void accounts() {
    on("POST api/uc/god/login/sendSMSCode", v(c -> { issueSms(c.s("phone", "mobile"), c.s("purpose")); }));
    on("POST api/uc/god/captcha/sms/send/v2", v(c -> {
      if (!c.s("captchaOnceToken").isEmpty()) useOnce(c.s("captchaOnceToken"));
      issueSms(c.s("phone", "mobile"), c.s("purpose"));
    }));
    on("POST api/sys/god/graphicCaptcha/tencent/checkTicket", c -> {
      if (c.s("ticket").isEmpty() || !"0".equals(c.s("ret").isEmpty() ? "0" : c.s("ret"))) throw fail("人机验证未通过");
      return o("onceToken", onceToken("captcha"));
    });
    on("GET api/sys/god/v2/graphicCaptcha/get", c -> {
      int n = Math.max(4, c.i("gaptchaNum", 4)), w = Math.max(60, c.i("width", 120)), h = Math.max(20, c.i("height", 40));
      StringBuilder text = new StringBuilder();
      for (int i = 0; i < n; i++) text.append("ABCDEFGHJKMNPQRSTUVWXY3456789".charAt(RND.nextInt(29)));
      var uuid = token();
      db.getAsJsonObject("onceTokens").addProperty("cap:" + uuid, text.toString());
      System.out.println("graphic captcha " + uuid + ": " + text);
      return o("uuid", uuid, "base64Str", captchaImage(text.toString(), w, h));
    });
    on("GET api/sys/god/graphicCaptcha/check", c -> {
      JsonElement t = db.getAsJsonObject("onceTokens").remove("cap:" + c.s("uuid"));
      return t != null && t.getAsString().equalsIgnoreCase(c.s("captcha"));
    });
    on("POST api/uc/god/distributor/app/login/useAccountOrPhone", c -> {
      var acc = c.s("accountOrMobile", "account", "mobile");
      var u = userBy("mobile", acc);
      if (u == null) u = userBy("userCode", acc);
      if (u == null) throw fail("账号不存在");
      if (S(u, "password").isEmpty() || !S(u, "password").equals(c.s("password"))) throw fail("账号或密码错误");
      return login(u);
    });
    on("POST api/uc/god/distributor/app/login/userWithMobile", c -> {
      var mobile = c.s("loginMobile", "mobile");
      checkSms(mobile, c.s("verifyCode"));
      var u = userBy("mobile", mobile);
      return login(u != null ? u : newUser(mobile));
    });
    on("POST api/uc/god/distributor/app/login/oauth2", c -> {
      if (c.s("authCode").isEmpty()) throw fail("授权失败");
      var openId = "wx_" + c.s("authCode");
      var u = userBy("openId", openId);
      if (u != null) return login(u);
      return o("token", "", "isBindMobile", 0, "isBindWechat", 0, "onceToken", onceToken("oauth:" + openId));
    });
    on("POST api/uc/god/register/distributor/by-oauth2", c -> {
      var who = useOnce(c.s("onceToken"));
      if (!who.startsWith("oauth:")) throw fail("授权已失效");
      var mobile = c.s("loginMobile", "mobile");
      checkSms(mobile, c.s("verifyCode"));
      var u = userBy("mobile", mobile);
      if (u == null) u = newUser(mobile);
      if (u.has("openId") && !S(u, "openId").equals(who.substring(6))) return o("token", "", "isBindMobile", 1, "isBindWechat", 1, "onceToken", "");
      u.addProperty("openId", who.substring(6));
      var r = login(u);
      r.addProperty("isBindMobile", 0);   // 0: the number was bound now, the app logs in with the token
      return r;
    });
    on("GET api/uc/god/login/verify/phone", c -> {
      var u = userBy("mobile", c.s("accountOrPhone"));
      return o("isRegistered", u != null, "isBandedWechat", u != null && u.has("openId"));
    });
    on("POST api/uc/god/login/verifyPhone", c -> {
      var mobile = c.s("mobile", "phone");
      if (userBy("mobile", mobile) == null) throw fail("该手机号未注册");
      checkSms(mobile, c.s("verifyCode"));
      return o("onceToken", onceToken(mobile));
    });
    on("POST api/uc/god/login/retrievePassWord", c -> {
      var mobile = useOnce(c.s("onceToken"));
      if (!c.s("mobile").isEmpty() && !mobile.equals(c.s("mobile"))) throw fail("手机号不一致");
      if (c.s("password").length() < 6) throw fail("密码至少6位");
      userBy("mobile", mobile).addProperty("password", c.s("password"));
      return "密码已重置";
    });
    on("POST api/uc/god/register/distributor/getRegisterCertificate", c -> {
      var mobile = c.s("mobile", "phone", "loginMobile");
      if (userBy("mobile", mobile) != null) throw fail("该手机号已注册，请直接登录");
      checkSms(mobile, c.s("verifyCode", "smsCode"));
      return o("onceToken", onceToken(mobile));
    });
    on("GET api/uc/god/enterprise/approval/invitationCodeVerification", c -> {
      if (userBy("userCode", c.s("invitationCode")) == null) throw fail("邀请码无效");
      return true;
    });
    on("POST api/uc/god/enterprise/approval/bizLicenseOCR", c -> {
      var cnt = counter(c);
      if (I(cnt, "used") >= 3) throw fail("今日自动识别次数已用完");
      cnt.addProperty("used", I(cnt, "used") + 1);
      JsonObject e = null;
      for (JsonObject x : L(T("enterprises"))) if (c.s("imgUrl").contains(S(x, "licence"))) e = x;
      if (e == null) throw fail("未能识别营业执照，请上传清晰的照片");
      return o("bizOcrVO", o(cp(e, "taxNumber enterpriseName")), "ocrOnceToken", onceToken("ocr:" + S(e, "taxNumber")));
    });
    on("GET api/uc/god/enterprise/approval/getAutomaticCheckCount", c -> o("residueDegree", 3 - I(counter(c), "used"), "total", 3));
    on("POST api/uc/god/enterprise/approval/checkEnterpriseReal", c -> {
      var e = find(T("enterprises"), "taxNumber", c.s("taxNumber"));
      if (e == null || !S(e, "enterpriseName").equals(c.s("enterpriseName"))) throw fail("企业名称与税号不一致");
      return "企业信息核验通过";
    });
    on("POST api/uc/god/enterprise/approval/distributionSubmit", c -> {
      var u = c.user;
      if (u == null) {
        var mobile = useOnce(c.s("onceToken"));
        if (!c.s("mobile").isEmpty() && !mobile.equals(c.s("mobile"))) throw fail("手机号不一致");
        if (c.s("password").length() < 6) throw fail("密码至少6位");
        u = userBy("mobile", mobile) != null ? userBy("mobile", mobile) : newUser(mobile);
        u.addProperty("password", c.s("password"));
        if (!c.s("inviteCode").isEmpty()) u.addProperty("inviter", c.s("inviteCode"));
        welcome(u);
      }
      if (c.s("enterpriseName").isEmpty() || c.s("taxNumber").isEmpty()) throw fail("请填写企业名称和税号");
      var e = find(T("enterprises"), "taxNumber", c.s("taxNumber"));
      boolean okAuto = e != null && S(e, "enterpriseName").equals(c.s("enterpriseName"));
      u.addProperty("enterpriseName", c.s("enterpriseName"));
      u.addProperty("taxNumber", c.s("taxNumber"));
      u.addProperty("authenticatedStatus", okAuto ? "1" : "2");
      var ap = o("approvalResult", okAuto ? 1 : 0, "approvalOpinion", okAuto ? "认证通过" : "资料已提交，等待人工审核",
          "taxNumber", c.s("taxNumber"), "enterpriseName", c.s("enterpriseName"), "businessLicensePhotos", ja(c.list("businessLicensePhoto")));
      u.add("approval", ap);
      return ap;
    });
    on("GET api/uc/king/gcy/approval/currentUser", c -> {
      var p = primaryOf(c.u());
      return p.has("approval") ? p.get("approval") : o("approvalResult", "1".equals(S(p, "authenticatedStatus")) ? 1 : -1,
          "approvalOpinion", "", cp(p, "taxNumber enterpriseName"), "businessLicensePhotos", A());
    });
    on("GET api/uc/king/ucuser/getUserAuthenticationInfo", c -> userInfo(c.u()));
    on("GET api/uc/king/distribution/userInfo/getCustomerInfoV2", c -> {
      JsonObject u = c.u(), p = primaryOf(u);
      return o("customerCode", S(p, "customerCode"), "customerName", S(p, "enterpriseName").isEmpty() ? S(u, "nickname") : S(p, "enterpriseName"),
          "customerType", "1", "customerPhoneNo", S(u, "mobile"), "enterpriseName", S(p, "enterpriseName"), "mallCustomerId", S(p, "customerCode"),
          "memberGlobalId", S(p, "userCode"), "taxNumber", S(p, "taxNumber"), "userType", p == u ? 1 : 2, "businessLicensePhotoList", A());
    });
    on("GET api/uc/god/token/updateCurrentTokenExpires", c -> { c.u(); return true; });
    on("POST api/uc/king/distribution/userInfo/updateNickname", v(c -> {
      var n = c.s("nickname", "nickName").trim();
      if (n.isEmpty() || n.length() > 20) throw fail("昵称需为1-20个字符");
      c.u().addProperty("nickname", n);
    }));
    H once = c -> { checkSms(c.s("mobile", "phone"), c.s("verifyCode", "smsCode")); return o("onceToken", onceToken(c.s("mobile", "phone"))); };
    on("POST api/uc/god/sms/consumeSmsCodeToOnceToken", once);
    on("POST api/uc/god/sms/checkSmsCodeToOnceToken", once);
    on("POST api/uc/god/distribution/updateMobileByOldMobile", v(c -> {
      var u = userBy("mobile", useOnce(c.s("oldMobileOnceToken")));
      var nm = c.s("newMobile");
      if (u == null) throw fail("原手机号未注册");
      if (userBy("mobile", nm) != null) throw fail("新手机号已被绑定");
      checkSms(nm, c.s("newMobileCaptcha"));
      u.addProperty("mobile", nm);
    }));
    on("POST api/uc/god/bindClientId", v(c -> { (c.user != null ? c.user : db).addProperty("clientId", c.s("clientId")); }));
    // By the client id the request carries: a logout sends it after the token is cleared.
    on("POST api/uc/king/unBindClientId", v(c -> {
      for (JsonObject u : L(T("users"))) if (c.s("clientId").equals(S(u, "clientId"))) u.remove("clientId");
      if (c.s("clientId").equals(S(db, "clientId"))) db.remove("clientId");
    }));
    on("POST api/uc/god/distribution/device/trust/add", v(c -> {
      var u = c.u();
      if (c.s("deviceId").isEmpty()) throw fail("设备标识为空");
      var d = find(UA(u, "devices"), "deviceId", c.s("deviceId"));
      if (d == null) UA(u, "devices").add(d = o("id", (int) ++seq, "deviceId", c.s("deviceId"), "startLoginTime", now(), "userCode", S(u, "userCode"), "active", 1));
      d.addProperty("deviceModel", c.s("deviceModel"));
      d.addProperty("deviceName", c.s("deviceName"));
      d.addProperty("nickname", S(u, "nickname"));
      d.addProperty("lastLoginTime", now());
    }));
    on("GET api/uc/king/distribution/device/trust/list", c -> {
      var subs = A();
      for (JsonObject s : subAccounts(c.u())) subs.addAll(UA(s, "devices"));
      return o("myselfList", UA(c.u(), "devices"), "subAccountList", subs);
    });
    on("POST api/uc/king/distribution/device/trust/delete", v(c -> {
      boolean gone = remove(UA(c.u(), "devices"), d -> S(d, "deviceId").equals(c.s("deviceId")));
      for (JsonObject s : subAccounts(c.u())) gone |= remove(UA(s, "devices"), d -> S(d, "deviceId").equals(c.s("deviceId")));
      if (!gone) throw fail("设备不存在");
    }));
    on("GET api/uc/king/distribution/device/protect/query", c -> c.u().has("protect") && c.u().get("protect").getAsBoolean());
    on("GET api/uc/king/distribution/device/protect/enable", v(c -> { c.u().addProperty("protect", true); }));
    on("GET api/uc/king/distribution/device/protect/close", v(c -> { c.u().addProperty("protect", false); }));
    on("GET api/uc/king/distribution/account/manage/getList", c -> {
      JsonObject u = c.u(), p = primaryOf(u);
      var subs = A();
      for (JsonObject s : subAccounts(p)) subs.add(account(s, p));
      return o("currentUserIsPrimaryAccount", p == u, cp(p, "enterpriseName entityCode"),
          "primaryAccount", account(p, p), "subAccounts", subs);
    });
    on("GET api/uc/king/distribution/account/manage/sendBoundSubAccountSmsCode", v(c -> { c.u(); issueSms(c.s("mobile"), "bind"); }));
    on("GET api/uc/king/distribution/account/manage/checkAllowBoundSubAccount", c -> {
      var s = userBy("mobile", c.s("mobile"));
      return s == null || (!s.has("primary") && subAccounts(s).isEmpty() && s != c.u());
    });
    on("POST api/uc/king/distribution/account/manage/boundSubAccount", v(c -> {
      var p = c.u();
      if (p.has("primary")) throw fail("子账号不能绑定子账号");
      var mobile = c.s("mobile");
      checkSms(mobile, c.s("mobileSmsCode", "smsCode", "verifyCode"));
      var s = userBy("mobile", mobile);
      if (s == null) s = newUser(mobile);
      if (s == p || s.has("primary") || !subAccounts(s).isEmpty()) throw fail("该手机号不可绑定");
      s.addProperty("primary", S(p, "userCode"));
      if (!c.s("nickname").isEmpty()) s.addProperty("nickname", c.s("nickname"));
    }));
    on("POST api/uc/king/distribution/account/manage/unBoundSubAccount", v(c -> {
      JsonObject p = c.u(), s = userBy("userCode", c.s("subUserCode"));
      if (s == null || !S(s, "primary").equals(S(p, "userCode"))) throw fail("子账号不存在");
      checkSms(S(p, "mobile"), c.s("mobileSmsCode"));
      s.remove("primary");
    }));
    on("GET api/crm/useridentity/getCurrentUserIdentity", c -> {
      var u = c.u();
      return u.has("identity") ? u.get("identity") : o("storeName", "", "images", A(), "status", 0, "userIdentity", 1);
    });
    on("POST api/crm/useridentity/save", c -> {
      if (c.s("storeName").isEmpty()) throw fail("请填写门店名称");
      var id = o("storeName", c.s("storeName"), "images", ja(c.list("images")), "status", 1, "userIdentity", 2, "updateTime", now(),
          "applyStatus", 0);
      c.u().add("identity", id);
      return id;
    });
    on("POST api/uc/ucfeedback/save", c -> {
      var content = c.s("content", "feedbackContent", "description");
      if (content.isEmpty()) throw fail("请填写反馈内容");
      var id = "FB" + (++seq);
      UA(c.u(), "feedback").add(o("id", id, "content", content, "images", ja(c.list("images")), "createTime", now()));
      return id;
    });
    H up = c -> {
      if (c.s("filename").isEmpty()) throw fail("文件名为空");
      var name = c.s("categoryCode") + "/" + token().substring(0, 12) + "-" + c.s("filename").replaceAll("[^\\w.\\-]", "_");
      return o("uploadToken", token(), "filename", c.s("filename"), "newFilename", name, "fullname", base + "files/" + name, "url", base + "upload/" + name);
    };
    on("GET api/sys/file/filesystem/getUploadToken", up);
    on("GET api/sys/file/filesystem/getSafeUploadToken", up);
  }

  static JsonObject counter(C c) {
    var cs = db.has("ocrCount") ? db.getAsJsonObject("ocrCount") : new JsonObject();
    db.add("ocrCount", cs);
    var k = c.user != null ? S(c.user, "userCode") : c.s("bizCode", "mobile");
    if (!cs.has(k)) cs.add(k, o("used", 0));
    return cs.getAsJsonObject(k);
  }

  static List<JsonObject> subAccounts(JsonObject p) {
    var r = new ArrayList<JsonObject>();
    for (JsonObject s : L(T("users"))) if (S(s, "primary").equals(S(p, "userCode"))) r.add(s);
    return r;
  }

  static JsonObject account(JsonObject u, JsonObject p) {
    return o(cp(u, "userCode mobile nickname"), "email", "",
        "entityCode", S(p, "entityCode"), "entityName", S(p, "enterpriseName"));
  }

  static String captchaImage(String text, int w, int h) {
    try {
      System.setProperty("java.awt.headless", "true");
      BufferedImage im = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
      Graphics2D g = im.createGraphics();
      g.setColor(Color.WHITE);
      g.fillRect(0, 0, w, h);
      g.setColor(Color.DARK_GRAY);
      g.setFont(new Font(Font.MONOSPACED, Font.BOLD, h * 2 / 3));
      g.drawString(text, 4, h * 3 / 4);
      g.dispose();
      ByteArrayOutputStream bo = new ByteArrayOutputStream();
      ImageIO.write(im, "png", bo);
      return Base64.getEncoder().encodeToString(bo.toByteArray());
    } catch (Throwable t) {
      return Base64.getEncoder().encodeToString(PNG);
    }
  }

  // ================================================================ A/C/D/E. start-up, browse, search, product
  static void catalogue() {
    on("GET api/ocs/app/version", c -> db.get("appVersion"));
    on("GET api/oms/dict/getEnum", c -> {
      JsonElement es = db.getAsJsonObject("dicts").get(c.s("enum"));
      return es == null ? A() : ja(List.of(o("dictType", c.s("enum"), "dictName", c.s("enum"), "enums", es)));
    });
    on("POST api/sys/dict/v2/getMultipleData", c -> {
      List<String> names = c.list("queryName");
      var r = A();
      for (JsonObject p : L(db.get("privacy"))) if (names.isEmpty() || names.contains(S(p, "queryName"))) r.add(p);
      return r;
    });
    on("GET api/ocs/god/applet/greySetting", c -> db.get("greyMode"));
    on("GET api/ocs/adsMall/query", c -> ja(ads(c.s("positionCode"))));
    on("POST api/ocs/god/adsMall/shopAds/query", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject a : ads("SHOP")) if (S(a, "shopCode").equals(c.s("shopCode"))) r.add(a);
      return ja(r);
    });
    on("GET api/ocs/mall/index/getOrderFinishedAd", c -> {
      var a = ads("1004").isEmpty() ? null : ads("1004").get(0);
      return a == null ? null : o("pictureUrl", S(a, "pictureUrl"), "appJumpLink", S(a, "appRedirectValue"), "appletJumpLink", "");
    });
    on("GET api/ocs/god/applet/head", c -> db.get("home"));
    on("GET api/ocs/god/applet/hotZone", c -> db.get("hotZones"));
    on("GET api/ocs/god/applet/goodsRecommendManage", c -> {
      var r = A();
      for (JsonObject l : L(db.get("recommendLayers"))) {
        var comps = A();
        int w = 0;
        for (JsonElement e : l.getAsJsonArray("skus")) {
          var k = sku(e.getAsString());
          if (k != null) comps.add(o("id", ++w, "image", img(k), "title", S(k, "skuName"), "redirectValue", S(k, "skuCode"), "redirectType", 1,
              "attrValue", m(D(k, "price")), "description", S(k, "spuName"), "weight", w, "active", 1, "status", 1, "state", 1));
        }
        var v = l.deepCopy();
        v.remove("skus");
        v.add("componentList", comps);
        r.add(v);
      }
      return r;
    });
    on("GET api/ocs/god/applet/goodsRecommend", c -> {
      var l = find(db.getAsJsonArray("recommendLayers"), "layerCode", c.s("layerCode"));
      if (l == null) l = db.getAsJsonArray("recommendLayers").get(0).getAsJsonObject();
      List<JsonObject> ps = products(l.get("skus"));
      int off = c.i("offset", 0), n = c.i("pageSize", c.i("limit", 10));
      var page = ja(ps.subList(Math.min(off, ps.size()), Math.min(ps.size(), off + n)));
      return o("list", page, "skuList", page, "total", ps.size(), "offset", off + n, "pageNum", off / Math.max(1, n) + 1);
    });
    on("POST api/recommender/recommend/god/getRecommendSku", c -> {
      Set<String> have = new HashSet<>(c.list("skuCodeList"));
      have.addAll(c.list("skuCodes"));
      Set<String> spus = new HashSet<>(c.list("spuCodeList")), cats = new HashSet<>();
      for (JsonObject k : L(T("skus"))) if (have.contains(S(k, "skuCode")) || spus.contains(S(k, "spuCode"))) cats.add(parentCat.get(S(k, "categoryId")));
      var r = new ArrayList<JsonObject>();
      for (JsonObject k : L(T("skus"))) if (!have.contains(S(k, "skuCode")) && !spus.contains(S(k, "spuCode")) && I(k, "stock") > 0) r.add(k);
      r.sort(Comparator.comparing((JsonObject k) -> cats.contains(parentCat.get(S(k, "categoryId"))) ? 0 : 1).thenComparing(k -> -I(k, "sales")));
      var out = A();
      for (JsonObject k : r) out.add(pd(k));
      return out;
    });
    on("POST api/dap/god/skupage/recAgg", c -> {
      var me = sku(c.s("skuCode"));
      List<JsonObject> rec = new ArrayList<>(), acc = new ArrayList<>(), hot = new ArrayList<>();
      for (JsonObject k : L(T("skus"))) {
        if (me == null || S(k, "spuCode").equals(S(me, "spuCode"))) continue;
        if (parentCat.get(S(k, "categoryId")).equals(parentCat.get(S(me, "categoryId")))) rec.add(pd(k));
        else if (S(k, "shopCode").equals(S(me, "shopCode"))) hot.add(pd(k));
        else acc.add(pd(k));
      }
      return o("rec", ja(rec), "accessories", ja(acc), "shopHotSale", ja(hot));
    });
    on("GET api/category/god/frontpage/getAllCategory/v1", c -> categoryTree());
    on("POST api/search/distribution/app/searchByCategoryOne", c -> {
      var one = find(T("categories"), "id", c.s("categoryOneCode", "categoryId"));
      if (one == null) throw fail("分类不存在");
      var r = A();
      for (JsonObject two : L(one.get("children"))) {
        var ps = new ArrayList<JsonObject>();
        for (JsonObject k : L(T("skus"))) if (under(S(k, "categoryId"), List.of(S(two, "id")))) ps.add(pd(k));
        r.add(o("categoryId", S(two, "id"), "categoryCode", S(two, "id"), "categoryName", S(two, "name"), "skuResultVOS", ja(ps), "skuResultDtos", ja(ps)));
      }
      return r;
    });
    on("POST api/category/mall/categoryBackendIds", c -> {
      var code = c.s("categoryFrontendItemCode");
      if (!catName.containsKey(code)) throw fail("分类不存在");
      List<String> ids = new ArrayList<>();
      for (String id : catName.keySet()) if (under(id, List.of(code)) && !parentCat.containsValue(id)) ids.add(id);
      var top = code;
      while (!parentCat.get(top).isEmpty()) top = parentCat.get(top);
      return o("categoryBackendIds", ja(ids), "categoryFrontendItemCode", code, "categoryFrontendItemName", catName.get(code), "categoryFrontendTemplateCode", "TPL1", "top", top);
    });
    on("GET api/ocs/god/brandSeparation/getGoodBrand", c -> {
      var r = new JsonObject();
      List<JsonObject> bs = L(T("brands"));
      bs.sort(Comparator.comparing(b -> S(b, "firstLetter")));
      for (JsonObject b : bs) {
        if (!r.has(S(b, "firstLetter"))) r.add(S(b, "firstLetter"), A());
        r.getAsJsonArray(S(b, "firstLetter")).add(brand(b));
      }
      return r;
    });
    on("GET api/ocs/god/brandSeparation/getRecommendBrand", c -> {
      var r = A();
      for (JsonObject b : L(T("brands"))) if (b.get("recommend").getAsBoolean()) r.add(brand(b));
      return r;
    });
    on("POST api/search/distribution/app/search", MallServer::searchResult);
    on("POST api/mcs/coupon/distribution/app/search", MallServer::searchResult);
    on("POST api/ocs/god/freight/distribution/search", c -> searchResult(freightShop(c)));
    on("POST api/search/distribution/app/getAggregation", MallServer::aggregation);
    on("POST api/mcs/coupon/distribution/app/getAggregation", MallServer::aggregation);
    on("POST api/ocs/god/freight/distribution/getAggregation", c -> aggregation(freightShop(c)));
    on("GET api/search/guide/suggest/getSuggestWord/v2", c -> {
      var w = c.s("word").trim().toLowerCase();
      Set<String> r = new LinkedHashSet<>();
      if (!w.isEmpty()) {
        for (JsonElement h : db.getAsJsonArray("hotWords")) if (h.getAsString().contains(w)) r.add(h.getAsString());
        for (JsonObject k : L(T("skus"))) {
          if (S(k, "spuName").toLowerCase().contains(w)) r.add(S(k, "spuName"));
          for (String x : S(k, "words").split(" ")) if (x.contains(w)) r.add(x);
        }
      }
      return ja(new ArrayList<>(r).subList(0, Math.min(10, r.size())));
    });
    on("POST api/search/common/getTrySearchWords", c -> {
      List<String> r = new ArrayList<>();
      for (JsonElement h : db.getAsJsonArray("hotWords")) if (!h.getAsString().equals(c.s("keyword"))) r.add(h.getAsString());
      return ja(r);
    });
    on("POST api/ocs/god/silenceHotSearchUser/silenceHotSearchUserShow", c -> {
      JsonArray hot = A(), silence = A();
      int w = 0;
      for (JsonElement h : db.getAsJsonArray("hotWords")) {
        var x = o("id", "HW" + (++w), "searchWord", h.getAsString(), "showWord", h.getAsString(), "searchCode", "HW" + w, "jumpType", 0,
            "weight", String.valueOf(w), "searchSubjectType", c.s("searchSubjectType"), "onSaleState", "1");
        hot.add(x);
        if (w == 1) silence.add(x);
      }
      return o("hotSearchResponseList", hot, "silenceSearchResponseList", silence);
    });
    on("GET api/ocs/god/searchListUser/getPageList", c -> ranking(c.s("listCode")));
    on("POST api/ocs/god/searchListUser/searchListSlideShow", c -> ranking(c.s("listCode")));
    on("POST api/ocs/god/searchListUser/searchListPageContentShow", c -> {
      for (JsonObject p : L(ranking(c.s("listCode")).get("pageList")))
        if (c.s("pageCode").isEmpty() || S(p, "pageCode").equals(c.s("pageCode"))) return page(L(p.get("contentList")), c);
      throw fail("榜单不存在");
    });
    on("POST api/search/shop/search/v2", c -> {
      var kw = c.s("keyword").toLowerCase();
      var r = new ArrayList<JsonObject>();
      for (JsonObject s : L(T("shops"))) {
        boolean hit = S(s, "shopName").toLowerCase().contains(kw);
        for (JsonObject k : L(T("skus"))) if (S(k, "shopCode").equals(S(s, "shopCode")) && (S(k, "skuName") + S(k, "words")).toLowerCase().contains(kw)) hit = true;
        if (hit) r.add(storeBean(s));
      }
      return page(r, c);
    });
    on("POST api/shop/findShopInfo/v2", c -> shopInfo(need(T("shops"), "shopCode", c.s("shopCode"), "店铺"), c.user));
    on("GET api/shop/findLicence", c -> {
      var s = need(T("shops"), "shopCode", c.s("shopCode"), "店铺");
      return o("licencePath", S(s, "licence"), "licenceRemark", S(s, "shopName") + " 营业执照");
    });
    on("GET api/category/mall/shopFrontend/listShopCategories", c -> {
      Map<String, JsonObject> tops = new LinkedHashMap<>();
      for (JsonObject k : L(T("skus"))) {
        if (!S(k, "shopCode").equals(c.s("shopCode"))) continue;
        String leaf = S(k, "categoryId"), mid = parentCat.get(leaf);
        var t = tops.computeIfAbsent(mid, x -> o("shopCategoryCode", x, "shopCategoryName", catName.get(x), "parentCategoryCode", "", "children", A()));
        if (find(t.getAsJsonArray("children"), "shopCategoryCode", leaf) == null)
          t.getAsJsonArray("children").add(o("shopCategoryCode", leaf, "shopCategoryName", catName.get(leaf), "parentCategoryCode", mid, "children", A()));
      }
      return ja(tops.values());
    });
    on("GET api/mcs/god/queryShopActivityLabels", c -> {
      var r = A();
      for (JsonObject t : L(T("couponTemplates"))) if (S(t, "shopCode").equals(c.s("shopCode")))
        r.add(o("activityCode", S(t, "templateCode"), "labelName", S(t, "templateName"), "shopCategoryCode", S(t, "templateCode"), "shopCategoryName", S(t, "templateName")));
      return r;
    });
    on("GET api/shop/mall/shopGroup/list", c -> T("shopGroups"));
    on("POST api/shop/mall/shop/page", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject s : L(T("shops")))
        if ((c.s("shopGroupCode").isEmpty() || S(s, "shopGroupCode").equals(c.s("shopGroupCode"))) && S(s, "shopName").contains(c.s("keyword")))
          r.add(storeBean(s));
      return page(r, c);
    });
    on("GET api/pms/mall/sku/skuDetail", c -> {
      JsonObject k = needSku(c.s("skuCode")), s = shop(S(k, "shopCode"));
      List<JsonObject> attrs = skuAttrs(k);
      var imgs = ja(List.of(o("path", img(k), "imageWidth", 750, "imageHeight", 750)));
      int n = 0;
      for (JsonObject x : L(T("skus"))) if (S(x, "spuCode").equals(S(k, "spuCode"))) n++;
      return o(cp(k, "skuCode skuName spuCode"), "price", m(D(k, "price")), "vipPrice", m(D(k, "price")),
          "discardPrice", m(D(k, "discardPrice")), "allowInvoice", true, "isSpotGood", I(k, "stock") > 0, "saleCount", I(k, "sales"),
          "salesUomId", S(k, "uom"), "skuBrief", S(k, "spuName") + " " + String.join(" ", attrValues(k)), cp(s, "shopCode shopName"), "shopLogoPath", S(s, "logo"), "skuModelCodeInfo", S(k, "skuCode"), "attrList", ja(attrs),
          "mainImageVOList", imgs, "detailImageVOList", imgs, "skuCount", n, "usableStock", I(k, "stock"), "isCashBack", false,
          "freeShippingList", ja(List.of("满" + m(D(s, "freeFreight")) + "元包邮")), "maxProvincePrice", m(D(k, "price")),
          "flashSaleActivityLabelList", A(), "skuLabelList", A(), "skuActivityList", A(),
          "skuDetailActivityList", A(), "skuDetailThemeList", A());
    });
    on("GET api/pms/mall/sku/skuAttr", c -> ja(skuAttrs(needSku(c.s("skuCode")))));
    on("GET api/pms/mall/spu/spuSpecChoice", c -> {
      var me = needSku(c.s("skuCode"));
      Map<String, Set<String>> names = new LinkedHashMap<>();
      var specs = A();
      for (JsonObject k : L(T("skus"))) {
        if (!S(k, "spuCode").equals(S(me, "spuCode"))) continue;
        var av = A();
        for (Map.Entry<String, JsonElement> e : k.getAsJsonObject("attrs").entrySet()) {
          names.computeIfAbsent(e.getKey(), x -> new LinkedHashSet<>()).add(e.getValue().getAsString());
          av.add(o("skuCode", S(k, "skuCode"), "attrCode", e.getKey(), "attrName", e.getKey(), "attrValue", e.getValue()));
        }
        specs.add(o("skuCode", S(k, "skuCode"), "imageUrl", img(k), "price", m(D(k, "price")), "discardPrice", m(D(k, "discardPrice")),
            "salesUomId", S(k, "uom"), "salesMinIncrement", 1, "salesMinOrderQty", 1, "usableStock", I(k, "stock"),
            "stockTag", I(k, "stock") > 0 ? "有货" : "无货", "allowInvoice", true, "isFlashSale", false, "skuAttrVOList", av,
            "attr", String.join(" ", attrValues(k)), "skuLabelList", A(), "maxSalesNum", I(k, "stock"), "limitNumber", 0));
      }
      JsonArray attrList = A(), pos = A();
      int y = 0;
      for (Map.Entry<String, Set<String>> e : names.entrySet()) {
        attrList.add(o("attrCode", e.getKey(), "attrName", e.getKey(), "attrValue", ja(e.getValue())));
        var row = A();
        int xx = 0;
        for (String v : e.getValue()) row.add(o("positionX", xx++, "positionY", y, "name", v, "parentCode", e.getKey(), "parentName", e.getKey(),
            "isEnable", true, "isSelected", S(me.getAsJsonObject("attrs"), e.getKey()).equals(v)));
        pos.add(row);
        y++;
      }
      return o("attrList", attrList, "skuSpecList", specs, "attrPosition", pos);
    });
    on("GET api/pms/mall/spu/spuSpecInfo/v2", c -> {
      var ks = new ArrayList<JsonObject>();
      for (JsonObject k : L(T("skus"))) if (S(k, "spuCode").equals(c.s("spuCode"))) ks.add(k);
      if (ks.isEmpty()) throw fail("商品不存在");
      BigDecimal lo = ks.stream().map(k -> D(k, "price")).min(BigDecimal::compareTo).get(), hi = ks.stream().map(k -> D(k, "price")).max(BigDecimal::compareTo).get();
      var infos = A();
      int i = 0;
      for (JsonObject k : ks) infos.add(o("skuCode", S(k, "skuCode"), "name", S(k, "skuName"), "spec", String.join(" ", attrValues(k)),
          "specValue", String.join(" ", attrValues(k)), "sort", i++, "finalShowPrice", m(D(k, "price")), "realPrice", m(D(k, "price")),
          "salesMinOrderQty", "1", "salesMinIncrement", "1", "minIncrement", 1, "salesUomId", S(k, "uom"), "saleMaximum", S(k, "stock"),
          "stockTag", I(k, "stock") > 0 ? "有货" : "无货", "imageUrl", img(k), "spuImg", img(k), "allowInvoice", true, "ladderPriceList", A(),
          "openLadder", false, "ladderStatus", 0, "isCashBack", false, "skuLabelList", A(), "isFlashSale", false, "userIdentity", 1));
      var k0 = ks.get(0);
      return o("spuCode", c.s("spuCode"), "spuName", S(k0, "spuName"), "imageUrl", img(k0), "priceMin", m(lo), "priceMax", m(hi), "vipPriceMin", m(lo),
          "vipPriceMax", m(hi), "count", ks.size(), "stockTag", ks.stream().anyMatch(k -> I(k, "stock") > 0) ? "有货" : "无货",
          "freeShippingList", A(), "skuSpecInfoVOList", infos, "userIdentity", 1);
    });
    on("POST api/ocs/god/mall/layout/goodslayoutconfig/getByShopCode", c -> {
      var s = need(T("shops"), "shopCode", c.s("shopCode"), "店铺");
      var top = ja(List.of(o("path", base + "img/top-" + S(s, "shopCode") + ".png", "imageWidth", 750, "imageHeight", 200, "appRedirectValue", null)));
      return o("goodsDetailTopLayoutList", top, "goodsDetailBottomLayoutList", A());
    });
    on("POST api/ocs/god/goodsDetail/getLimitAreaAndFreightRule", c -> {
      JsonObject k = c.s("skuCode").isEmpty() ? find(T("skus"), "spuCode", c.s("spuCode")) : sku(c.s("skuCode"));
      if (k == null) throw fail("商品不存在");
      var s = shop(S(k, "shopCode"));
      var a = c.user != null && !c.s("receiptId").isEmpty() ? address(c.user, c.s("receiptId")) : null;
      var prov = a != null ? S(a, "receiverStateCode") : c.s("provinceCode");
      return o("provinceCode", prov, "cityCode", a != null ? S(a, "receiverCityCode") : c.s("cityCode"),
          "districtCode", a != null ? S(a, "receiverDistrictCode") : c.s("districtCode"), "provinceName", areaName(prov),
          "cityName", areaName(a != null ? S(a, "receiverCityCode") : c.s("cityCode")), "districtName", areaName(a != null ? S(a, "receiverDistrictCode") : c.s("districtCode")),
          "isLimitSale", T("limitProvinces").contains(new JsonPrimitive(prov)), "receiptId", a == null ? "" : S(a, "id"),
          "deliveryTimesContent", I(k, "stock") > 0 ? "现货，预计2天内发货" : "暂时无货",
          "freightRuleContent", "店铺满" + m(D(s, "freeFreight")) + "元免运费，不满收取" + m(D(s, "freight")) + "元");
    });
    on("GET api/area/listArea", c -> {
      var p = c.s("parentCode").isEmpty() ? "0" : c.s("parentCode");
      var r = A();
      for (JsonObject a : L(T("areas"))) if (S(a, "parentCode").equals(p)) r.add(o(cp(a, "code name nameAlpha")));
      return r;
    });
    on("POST api/mcs/king/mall/goodsCompose/activity/list", c -> {
      var r = A();
      for (JsonObject g : L(T("composes"))) {
        if (L(g.get("goods")).stream().noneMatch(x -> S(x, "skuCode").equals(c.s("skuCode")))) continue;
        BigDecimal total = BigDecimal.ZERO;
        int n = 0, i = 0;
        var infos = A();
        for (JsonObject x : L(g.get("goods"))) {
          var k = needSku(S(x, "skuCode"));
          total = total.add(D(k, "price").multiply(BigDecimal.valueOf(I(x, "num"))));
          n += I(x, "num");
          infos.add(o(cp(k, "skuCode skuName"), "imageUrl", img(k), "salesUomID", S(k, "uom"), "goodsNumber", I(x, "num"), "sort", i++,
              "goodsPrice", m(D(k, "price")), "platformUndertakeNumber", "0", "shopUndertakeNumber", "0", "skuLabelList", A()));
        }
        r.add(o(cp(g, "activityCode activityName sellingPoint"), "startTime", now(), "endTime", at(System.currentTimeMillis() + 30 * 86_400_000L),
            "weight", 1, "expenseDepartmentCode", "", "expenseDepartmentName", "", "businessTypeCode", 1, "activityBusinessType", 1,
            "maxBuyNums", I(g, "maxBuyNums"), "num", 1, "activityPrice", m(D(g, "activityPrice")), "skuTotalPrice", m(total), "skuNums", String.valueOf(n), "goodsInfos", infos));
      }
      return r;
    });
    on("GET api/ocs/machinery/getCategory1", c -> {
      var r = A();
      for (JsonObject m : L(db.get("machinery"))) r.add(o(cp(m, "id categoryName")));
      return r;
    });
    on("GET api/ocs/machinery/getByCategory1Id", c -> {
      var r = A();
      var m = need(db.getAsJsonArray("machinery"), "id", c.s("category1Id"), "分类");
      for (JsonObject s : L(m.get("subs"))) r.add(o(cp(s, "categoryId categoryName"), "spuVOS", ja(products(s.get("skus")))));
      return r;
    });
    on("GET api/ocs/machinery/getAllSpuByCategoryId", c -> {
      for (JsonObject m : L(db.get("machinery"))) for (JsonObject s : L(m.get("subs")))
        if (S(s, "categoryId").equals(c.s("categoryId"))) return ja(products(s.get("skus")));
      return A();
    });
    on("POST api/ocs/qrcode/generateQrcode", c -> {
      var scene = "SC" + (++seq);
      var q = c.b.deepCopy();
      q.addProperty("scene", scene);
      q.addProperty("imgPath", base + "img/qr-" + scene + ".png");
      if (!db.has("scenes")) db.add("scenes", new JsonObject());
      db.getAsJsonObject("scenes").add(scene, q);
      return o("scene", scene, "imageUrl", base + "img/qr-" + scene + ".png");
    });
    // flag 1: a link code, the app opens appUrl; flag 0: a business code (shop/coupon/invitation) read from businessParams.
    on("GET api/ocs/qrcode/decoding", c -> {
      var q = db.has("scenes") ? db.getAsJsonObject("scenes").getAsJsonObject(c.s("scene")) : null;
      if (q == null) throw fail("二维码已失效");
      return o("scene", c.s("scene"), cp(q, "appUrl wxUrl businessParams"),
          "businessType", I(q, "businessType"), "codeType", I(q, "codeType"), "executeType", I(q, "executeType"), "flag", S(q, "appUrl").isEmpty() ? 0 : 1, "imgPath", S(q, "imgPath"));
    });
    on("GET api/ocs/merchantEnter/coupon/queryCouponInfo", c -> {
      var inviter = userBy("mobile", c.s("invitePhone"));
      if (inviter == null) throw fail("邀请人不存在");
      return o("message", "入驻即领" + S(find(T("couponTemplates"), "templateCode", "T03"), "templateName"), "picUrl", base + "img/enter-coupon.png",
          "receiveStatus", c.user != null && c.user.has("enterPkg") ? 1 : 0);
    });
    on("GET api/ocs/merchantEnter/coupon/queryCouponPic", c -> base + "img/enter-coupon.png");
    on("GET api/ocs/merchantEnter/coupon/receiveCouponPkg", c -> {
      var u = c.u();
      if (userBy("mobile", c.s("invitePhone")) == null) throw fail("邀请人不存在");
      if (u.has("enterPkg")) return o("code", 1, "message", "您已领取过该券包", "showToast", true);
      u.addProperty("enterPkg", c.s("invitePhone"));
      grant(u, find(T("couponTemplates"), "templateCode", "T03"));
      return o("code", 0, "message", "领取成功", "showToast", true);
    });
    on("POST api/ocs/sevenCoupon/obtainSevenCoupon", c -> {
      var u = c.u();
      if (u.has("sevenCoupon")) return o("code", "1", "message", "您已领取过", "picUrl", null, "appJumpLink", null);
      u.addProperty("sevenCoupon", now());
      grant(u, find(T("couponTemplates"), "templateCode", "T01"));
      return o("code", "0", "message", "领取成功", "picUrl", base + "img/seven.png", "appJumpLink", "ygp://open/native?params={\"page_url\":\"page_mine_coupon\"}");
    });
    on("GET api/ocs/merchantEnter/popMerchantEnterPosterManagement/getPosterInfo", c -> o("posterBackground", base + "img/poster.png", "posterTitle", "商家入驻"));
    on("POST api/ocs/king/mall/privacyno/bindAxn", c -> {
      var s = need(T("shops"), "shopCode", c.s("shopCode"), "店铺");
      c.u();
      return "170" + String.format("%08d", Math.abs((S(s, "phone") + S(c.user, "mobile")).hashCode()) % 100_000_000);
    });
    on("GET api/sys/generalAccurateOCR", c -> {
      var url = c.s("imgUrl");
      byte[] f = url.contains("files/") ? files.get(url.substring(url.indexOf("files/") + 6).replaceAll("\\?.*", "")) : null;
      var r = A();
      if (f != null) {
        var text = new String(f, StandardCharsets.UTF_8);
        if (!text.contains("\uFFFD")) for (String line : text.split("\\R")) if (!line.isBlank()) r.add(o("detectedText", line.trim()));
      }
      return o("textDetections", r);
    });
  }

  static JsonObject brand(JsonObject b) {
    return o("brandCode", S(b, "brandCode"), "brandLogo", base + "img/" + S(b, "brandCode") + ".png", cp(b, "brandNameWithEnglish brandNameCn firstLetter"));
  }

  static List<JsonObject> skuAttrs(JsonObject k) {
    var r = new ArrayList<JsonObject>();
    int i = 0;
    r.add(o("id", ++i, "spuCode", S(k, "spuCode"), "attrCode", "brand", "attrName", "品牌", "attrValue", brandName(S(k, "brandCode")), "sort", i, "active", 1));
    for (Map.Entry<String, JsonElement> e : k.getAsJsonObject("attrs").entrySet())
      r.add(o("id", ++i, "spuCode", S(k, "spuCode"), "attrCode", e.getKey(), "attrName", e.getKey(), "attrValue", e.getValue(), "sort", i, "active", 1, "freeAttr", false));
    return r;
  }

  static String areaName(String code) { return S(find(T("areas"), "code", code), "name"); }

  static C freightShop(C c) {
    var t = c.s("freightTemplateCode");
    if (t.startsWith("FT")) c.b.addProperty("shopCode", t.substring(2));
    return c;
  }

  /** Ranking lists, computed from sales per top category. */
  static JsonObject ranking(String requested) {
    var listCode = requested.isEmpty() ? "HOT" : requested;
    var pages = A();
    int w = 0;
    for (JsonObject top : L(T("categories"))) {
      var ks = new ArrayList<JsonObject>();
      for (JsonObject k : L(T("skus"))) if (under(S(k, "categoryId"), List.of(S(top, "id")))) ks.add(k);
      ks.sort(Comparator.comparing((JsonObject k) -> I(k, "sales")).reversed());
      var cs = A();
      int r = 0;
      for (JsonObject k : ks) cs.add(o("contentCode", S(k, "skuCode"), "id", S(k, "skuCode"), "image", img(k), "icon", "", "jumpType", 1,
          "listCode", listCode, "pageCode", S(top, "id"), "showWord", S(k, "skuName"), "searchWord", S(k, "spuName"), "weight", String.valueOf(++r),
          "remark", "已售" + I(k, "sales"), "appRedirectValue", S(pd(k), "appRedirectValue"), "redirectType", "1", "redirectvarue", S(k, "skuCode")));
      pages.add(o("id", S(top, "id"), "pageCode", S(top, "id"), "pageTitle", S(top, "name") + "热销榜", "listCode", listCode, "status", "1",
          "booleanStatus", true, "weight", String.valueOf(++w), "contentList", cs, "remark", ""));
    }
    return o("id", listCode, "listCode", listCode, "listName", "热销榜", "listImage", base + "img/rank.png",
        "pageList", pages, "pageType", "1", "businessType", "1", "onSaleState", "1", "weight", "1", "remark", "");
  }

  // ================================================================ F/G. cart, checkout, payment, orders, after-sale
  static void trade() {
    on("POST api/oms/mall/gcy/cart", c -> {
      var u = c.u();
      List<JsonObject> items = c.objs("cartItemDTOList");
      if (items.isEmpty()) throw fail("请选择商品");
      for (JsonObject it : items) {
        var k = needSku(S(it, "skuCode"));
        var line = find(UA(u, "cart"), "skuCode", S(k, "skuCode"));
        int n = I(it, "num") + (line == null ? 0 : I(line, "num"));
        if (I(it, "num") <= 0) continue;
        if (I(k, "stock") <= 0) throw fail(S(k, "skuName") + " 已售罄");
        if (n > I(k, "stock")) throw fail(S(k, "skuName") + " 库存不足，最多可购买" + I(k, "stock"));
        if (line == null) UA(u, "cart").add(line = o("skuCode", S(k, "skuCode"), "num", 0, "checked", 1, "addTime", now()));
        line.addProperty("num", n);
        line.addProperty("checked", 1);
      }
      return o("toastMsg", null);
    });
    on("POST api/oms/mall/gcy/cart/getCartSkuCountV2", c -> String.valueOf(c.user == null ? 0 : UA(c.user, "cart").size()));
    on("POST api/oms/mall/gcy/cart/list", c -> {
      JsonObject u = c.u(), addr = address(u, c.s("receiptId"));
      Map<String, JsonArray> byShop = new LinkedHashMap<>();
      Map<String, BigDecimal> checkedAmt = new HashMap<>();
      var invalid = A();
      for (JsonObject l : L(UA(u, "cart"))) {
        var k = sku(S(l, "skuCode"));
        var why = invalidReason(k, addr);
        if (why != null) { if (k != null) invalid.add(cartInfo(u, l, why)); continue; }
        byShop.computeIfAbsent(S(k, "shopCode"), x -> A()).add(cartInfo(u, l, null));
        if (I(l, "checked") == 1) checkedAmt.merge(S(k, "shopCode"), D(k, "price").multiply(D(l, "num")), BigDecimal::add);
      }
      var valid = A();
      for (Map.Entry<String, JsonArray> e : byShop.entrySet()) {
        var s = shop(e.getKey());
        BigDecimal amt = checkedAmt.getOrDefault(e.getKey(), BigDecimal.ZERO), lack = D(s, "freeFreight").subtract(amt);
        boolean all = L(e.getValue()).stream().allMatch(x -> I(x, "checked") == 1);
        valid.add(o(cp(s, "shopCode shopName shopType shopBusinessType"),
            "checked", all, "invalid", false, "cartSkuList", e.getValue(), "freightTemplateCode", "FT" + S(s, "shopCode"), "canMakeUp", lack.signum() > 0,
            "freightReminder", amt.signum() > 0 && lack.signum() > 0 ? "再买" + m(lack) + "元免运费" : null,
            "description", "满" + m(D(s, "freeFreight")) + "元免运费"));
      }
      return o("validCartList", valid, "invalidCartSkuList", invalid, "cartSkuCount", UA(u, "cart").size(), "freightCartVOS", A());
    });
    on("PUT api/oms/mall/gcy/cart", v(c -> {
      var u = c.u();
      List<String> codes = c.list("skuCodes");
      int checked = c.z("checked") ? 1 : 0;
      for (JsonObject l : L(UA(u, "cart"))) if (codes.isEmpty() || codes.contains(S(l, "skuCode"))) l.addProperty("checked", checked);
    }));
    on("PUT api/oms/mall/gcy/cart/*", v(c -> {
      var line = find(UA(c.u(), "cart"), "skuCode", c.pv);
      if (line == null) throw fail("购物车中没有该商品");
      var k = needSku(c.pv);
      if (c.e("num") != null) {
        int n = c.i("num", 1);
        if (n < 1) throw fail("数量至少为1");
        if (n > I(k, "stock")) throw fail("库存不足，最多可购买" + I(k, "stock"));
        line.addProperty("num", n);
      }
      if (c.e("checked") != null) line.addProperty("checked", c.z("checked") ? 1 : 0);
    }));
    on("DELETE api/oms/mall/gcy/cart", v(c -> {
      List<String> codes = c.list("skuCodes");
      if (codes.isEmpty()) throw fail("请选择要删除的商品");
      remove(UA(c.u(), "cart"), l -> codes.contains(S(l, "skuCode")));
    }));
    H sums = c -> {
      var u = c.u();
      var t = couponTemplateOf(c.s("couponCode"));
      var shopCode = t != null ? S(t, "shopCode") : c.s("freightTemplateCode").replaceFirst("^FT", "");
      var amt = BigDecimal.ZERO;
      float n = 0;
      for (JsonObject l : L(UA(u, "cart"))) {
        var k = sku(S(l, "skuCode"));
        if (k == null || I(l, "checked") != 1 || (!shopCode.isEmpty() && !shopCode.equals(S(k, "shopCode")))) continue;
        amt = amt.add(D(k, "price").multiply(D(l, "num")));
        n += I(l, "num");
      }
      var need = t != null ? D(t, "minConsumption") : D(shop(shopCode), "freeFreight");
      var msg = amt.compareTo(need) >= 0 ? (t != null ? "已满足使用条件" : "已免运费") : "还差" + m(need.subtract(amt)) + "元" + (t != null ? "可用券" : "免运费");
      return o("cartSkuCount", n, "cartSkuTotalAmount", m(amt), "couponMessage", msg, "freightCartSkuCount", n, "freightSkuTotalAmount", m(amt), "freightMessage", msg);
    };
    on("POST api/oms/mall/gcy/cart/getCartSkuCoupon", sums);
    on("POST api/oms/mall/gcy/cart/getCartSkuFreight", sums);
    on("POST api/oms/mall/gcy/cart/judge", c -> {
      var u = c.u();
      List<JsonObject> lines = c.objs("cartSku");
      if (lines.isEmpty() && !c.s("orderNo").isEmpty())
        for (JsonObject d : L(order(u, c.s("orderNo")).get("orderDetailVOS"))) lines.add(o("skuCode", S(d, "skuCode"), "num", I(d, "num")));
      JsonArray on = A(), off = A();
      for (JsonObject l : lines) {
        var k = sku(S(l, "skuCode"));
        (k != null && I(k, "stock") >= Math.max(1, I(l, "num")) ? on : off).add(o(cp(l, "skuCode num")));
      }
      return o("onSale", on, "notSale", off);
    });
    on("POST api/oms/mall/gcy/order/pre", c -> {
      var u = c.u();
      return settle(u, requestedLines(u, c), c.s("couponInstanceCode"), c.e("couponInstanceCode") == null, c.s("receiptId"), c.z("isUseGold"), c.z("isRedPacket"));
    });
    on("POST api/oms/mall/gcy/order/activity/verifyActivityChangeBeforeOrder", c -> {
      List<JsonObject> ls = requestedLinesOrEmpty(c.u(), c);
      for (JsonObject shop : c.objs("orderShopRequestList")) ls.addAll(lines(shop));
      List<String> why = new ArrayList<>();
      for (JsonObject l : ls) {
        var k = sku(S(l, "skuCode"));
        if (k == null || I(k, "stock") < I(l, "num")) why.add((k == null ? S(l, "skuCode") : S(k, "skuName")) + " 库存不足");
      }
      return o("isChange", !why.isEmpty(), "changeType", why.isEmpty() ? 0 : 1, "toastMsg", String.join("；", why));
    });
    on("POST api/oms/mall/gcy/order/activity/verifyActivityChangeAfterOrder", c -> {
      List<JsonObject> xs = ordersOf(c.u(), c.s("orderNo"));
      boolean closed = xs.stream().anyMatch(x -> I(x, "status") != 1);
      return o("isChange", closed, "changeType", closed ? 2 : 0, "toastMsg", closed ? "订单状态已变更" : "");
    });
    on("POST api/oms/mall/gcy/order/submit", Routes::submit);
    on("POST api/oms/payment/orderPay", c -> {
      var u = c.u();
      List<JsonObject> xs = ordersOf(u, c.s("orderNo"));
      for (JsonObject x : xs) if (I(x, "status") == 1 && x.get("deadlineMs").getAsLong() < System.currentTimeMillis()) cancel(x, "超时未支付");
      int pm = c.i("payManner", 1);
      xs.removeIf(x -> I(x, "status") != 1);
      if (xs.isEmpty()) throw fail("订单已支付或已关闭");
      if ("bank_remittance".equals(c.s("payManner"))) return remit(u, xs, c);
      // The cashier mini program takes the money; its notice (api/pay/notify) marks the orders paid.
      var id = "PAY" + (++seq);
      if (!db.has("payments")) db.add("payments", new JsonObject());
      var nos = A();
      for (JsonObject x : xs) nos.add(S(x, "orderNo"));
      db.getAsJsonObject("payments").add(id, o("orderNos", nos, "userCode", S(u, "userCode"), "payManner", pm));
      var r = payResult(u, xs);
      r.addProperty("payinfo", G.toJson(o("miniuser", "gh_mall_cashier", "minipath", "pages/cashier/index?payId=" + id,
          "appScheme", "mro", "payId", id, "notifyUrl", base + "api/pay/notify?payId=" + id)));
      return r;
    });
    // The payment platform's notice after the cashier: result "paid" pays the orders, any other
    // marks the attempt failed.
    on("POST api/pay/notify", c -> {
      JsonElement p = db.has("payments") ? db.getAsJsonObject("payments").get(c.s("payId")) : null;
      if (p == null) throw fail("支付单不存在");
      var u = userBy("userCode", S(p.getAsJsonObject(), "userCode"));
      for (JsonElement n : p.getAsJsonObject().getAsJsonArray("orderNos"))
        for (JsonObject x : ordersOf(u, n.getAsString()))
          if ("paid".equals(c.s("result"))) paid(x, I(p.getAsJsonObject(), "payManner")); else x.addProperty("payFailed", true);
      return o("payId", c.s("payId"), "result", c.s("result"));
    });
    on("GET api/pay/king/pay/async/result/v2", c -> {
      JsonElement t = db.has("tasks") ? db.getAsJsonObject("tasks").get(c.s("taskId")) : null;
      if (t == null) throw fail("任务不存在");
      return o("taskId", c.s("taskId"), "done", true, "result", t.getAsString());
    });
    on("GET api/oms/payment/orderPayInformation", c -> payResult(c.u(), ordersOf(c.u(), c.s("orderNo"))));
    on("GET api/oms/order/mall/payInfo", c -> {
      var u = c.u();
      List<JsonObject> xs = ordersOf(u, c.s("orderNo"));
      BigDecimal pay = BigDecimal.ZERO, cp = BigDecimal.ZERO, fr = BigDecimal.ZERO;
      var ds = A();
      for (JsonObject x : xs) {
        pay = pay.add(D(x, "shouldAmount"));
        cp = cp.add(D(x, "couponAmount"));
        fr = fr.add(D(x, "freightPrice"));
        for (JsonObject d : L(x.get("orderDetailVOS"))) ds.add(o("modelCode", S(d, "skuCode"), "num", I(d, "num"), cp(d, "skuImg skuName"), "skuTotalPrice", D(d, "skuTotalAmount").floatValue(), "skuUnitPrice", D(d, "skuUnitPrice").floatValue()));
      }
      var x0 = xs.get(0);
      long left = Math.max(0, x0.get("deadlineMs").getAsLong() - System.currentTimeMillis());
      return o("orderNo", c.s("orderNo"), "orderStatus", I(x0, "status"), "status", I(x0, "status"), "payStatus", I(x0, "status") != 1 ? 1 : x0.has("payFailed") ? 3 : 0,
          "payPrice", pay.doubleValue(), "couponPrice", cp.doubleValue(), "freightPrice", fr.doubleValue(), "createTime", S(x0, "placeTime"),
          "paymentDeadline", S(x0, "paymentDeadline"), "paymentCountDown", String.valueOf(I(x0, "status") == 1 ? left : 0), "payDetailVOList", ds,
          "userCode", S(u, "userCode"), "userNickname", S(u, "nickname"), "userImage", base + "img/avatar.png");
    });
    on("GET api/mcs/activity/accumulate/attachGift", c -> {
      var r = A();
      for (JsonObject x : ordersOf(c.u(), c.s("orderNo")))
        if (I(x, "status") >= 4 && I(x, "status") != 7 && x.get("rebateTotalGold").getAsFloat() > 0)
          r.add(o("prizeName", "下单返金币", "coinCount", m(D(x, "rebateTotalGold")), "num", "1", "prizeCode", "GOLD", "prizeImage", base + "img/gold.png",
              "prizeSubType", 1, "orientedBusinessType", 1));
      return r;
    });
    on("POST api/oms/mall/order/gcyPage", c -> {
      int st = c.i("customerStatus", 0);
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : orders(c.u())) if (!x.has("hidden") && (st == 0 || tab(orderView(x)) == st)) r.add(orderView(x));
      return page(r, c);
    });
    on("POST api/oms/mall/order/gcySearchOrder", c -> {
      var kw = c.s("keyWord", "keyword");
      int st = c.i("customerStatus", 0);
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : orders(c.u())) {
        boolean hit = S(x, "orderNo").contains(kw) || S(x, "shopName").contains(kw);
        for (JsonObject d : L(x.get("orderDetailVOS"))) hit |= S(d, "skuName").contains(kw) || S(d, "skuCode").equals(kw);
        if (hit && !x.has("hidden") && (st == 0 || tab(x) == st)) r.add(orderView(x));
      }
      return page(r, c);
    });
    on("GET api/oms/mall/order/gcyDetailPage", c -> orderView(order(c.u(), c.s("orderNo"))));
    on("POST api/oms/mall/order/cancel", v(c -> {
      for (JsonObject x : ordersOf(c.u(), c.s("orderNo"))) {
        if (I(x, "status") != 1) throw fail("当前订单状态不可取消");
        // The checkout's other unpaid orders sharing its platform coupon: spread over again as at submit or, below its
        // threshold, without it (cancel then gives the coupon back).
        var t = couponTemplateOf(S(x, "couponCode"));
        List<JsonObject> open = new ArrayList<>();
        Map<String, BigDecimal> goods = new LinkedHashMap<>();
        if (t != null) for (JsonObject o : sharingCoupon(c.u(), x)) if (I(o, "status") == 1) {
          open.add(o);
          goods.put(S(o, "orderNo"), D(o, "skuAmount"));
        }
        var share = goods.values().stream().reduce(BigDecimal.ZERO, BigDecimal::add).compareTo(D(t, "minConsumption")) >= 0 ? spread(D(t, "parValue"), goods) : new HashMap<String, BigDecimal>();
        for (JsonObject o : open) {
          var cd = share.getOrDefault(S(o, "orderNo"), BigDecimal.ZERO);
          o.addProperty("shouldAmount", m(D(o, "shouldAmount").add(D(o, "couponAmount")).subtract(cd)));
          o.addProperty("allowInvoiceAmount", S(o, "shouldAmount"));
          o.addProperty("couponAmount", m(cd));
          if (cd.signum() == 0) o.addProperty("couponCode", "");
        }
        cancel(x, c.s("reason").isEmpty() ? "用户取消" : c.s("reason"));
      }
    }));
    on("GET api/oms/mall/order/receive", v(c -> {
      JsonObject u = c.u(), x = order(u, c.s("orderId", "orderNo"));
      if (I(x, "status") != RECEIVE) throw fail("当前订单状态不可确认收货");
      setStatus(x, 5);
      x.addProperty("finishTime", now());
      x.addProperty("allFinished", true);
      for (JsonObject d : L(x.get("orderDetailVOS"))) d.addProperty("signStatus", 1);
      gold(u, D(x, "rebateTotalGold"), "订单完成返金币 " + S(x, "orderNo"), true);
      for (JsonObject d : L(x.get("orderDetailVOS"))) bought(u, S(d, "skuCode"), I(d, "num"));
    }));
    on("GET api/oms/mall/order/updateOrderNotVisible", v(c -> {
      var x = order(c.u(), c.s("orderNo"));
      if (I(x, "status") != 5 && I(x, "status") != 7) throw fail("仅已完成或已取消的订单可删除");
      x.addProperty("hidden", true);
    }));
    on("GET api/oms/mall/order/count", c -> {
      int[] n = new int[8];
      int all = 0, after = 0;
      for (JsonObject x : orders(c.u())) if (!x.has("hidden")) { n[tab(orderView(x))]++; all++; }
      for (JsonObject r : L(T("refunds"))) if (S(r, "userCode").equals(S(c.u(), "userCode")) && !refundEnded(r)) after++;
      return o("waitPayCount", n[1], "waitDeliveryCount", n[3], "waitReceiveCount", n[4], "waitCompletedCount", n[5], "waitGroupingCount", 0,
          "afterSaleCount", after, "allCount", all);
    });
    on("GET api/oms/mall/gcy/order/customerOrderStatistics", c -> {
      Calendar cal = Calendar.getInstance();
      var cur = String.format("%tY-%<tm", cal);
      cal.add(Calendar.MONTH, -1);
      var last = String.format("%tY-%<tm", cal);
      BigDecimal a = BigDecimal.ZERO, b = BigDecimal.ZERO;
      for (JsonObject x : orders(c.u())) {
        if (I(x, "status") < 4 || I(x, "status") == 7) continue;
        if (S(x, "payTime").startsWith(cur)) a = a.add(D(x, "shouldAmount"));
        if (S(x, "payTime").startsWith(last)) b = b.add(D(x, "shouldAmount"));
      }
      return o("currentMonthOrderAmount", a, "lastMonthOrderAmount", b);
    });
    on("GET api/oms/mall/gcy/order/getShareDiscountOrder", c -> {
      // The other orders of the checkout whose platform coupon was spread over them (the same coupon), still open.
      var share = A();
      for (JsonObject x : sharingCoupon(c.u(), order(c.u(), c.s("orderNo")))) if (I(x, "status") != 7)
        share.add(o(cp(x, "id orderNo shopCode shopName"),
            "orderDetailNum", x.getAsJsonArray("orderDetailVOS").size(), "shouldAmount", S(x, "shouldAmount")));
      return o("shareCouponList", share, "shareFreightList", A(), "compostGoodsList", A());
    });
    on("POST api/oms/refund/mall/calculate", c -> {
      var x = order(c.u(), c.s("orderNo"));
      // The form prices only the lines it lists: none chosen (all at 0) is nothing to refund.
      BigDecimal[] r = c.objs("key").isEmpty() ? new BigDecimal[]{BigDecimal.ZERO, BigDecimal.ZERO} : refundAmount(x, refundLines(x, c));
      return o("refund", m(r[0]), "maxRefund", m(r[0]), "couponRefund", m(r[1]), "freightRefund", "0.00");
    });
    on("POST api/oms/refund/mall/onlyRefund", c -> applyRefund(c, 1));
    on("POST api/oms/refund/mall/returnRefund", c -> applyRefund(c, 2));
    on("POST api/oms/refund/mall/page", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : L(T("refunds"))) if (S(x, "userCode").equals(S(c.u(), "userCode"))) r.add(0, refundView(x));
      return page(r, c);
    });
    on("GET api/oms/refund/mall/gcyDetail", c -> o("list", ja(List.of(refundView(refund(c)))), "total", 1));
    on("GET api/oms/refund/mall/closeRefund", v(c -> {
      var r = refund(c);
      if (refundEnded(r)) throw fail("售后单已结束");
      r.addProperty("status", 6);
      r.addProperty("cancelTime", now());
      // A revoked request gives its goods back to what the order can still refund or return.
      var x = order(userBy("userCode", S(r, "userCode")), S(r, "orderNo"));
      for (JsonObject l : L(r.get("refundDetailVoList")))
        for (JsonObject d : L(x.get("orderDetailVOS")))
          if (S(d, "id").equals(S(l, "orderDetailNo"))) {
            d.addProperty("onlyRefundNum", I(d, "onlyRefundNum") + I(l, "applyNum"));
            d.addProperty("returnRefundNum", I(d, "returnRefundNum") + I(l, "applyNum"));
          }
    }));
    on("GET api/oms/refund/mall/fillLogistics", v(c -> {
      var r = refund(c);
      // The app offers the return's waybill at status 3 (to send back) and 5 (sent, the shop has not received it: the waybill can be changed).
      if (I(r, "status") != 3 && I(r, "status") != 5) throw fail("当前售后单无需填写物流");
      if (c.s("logisticsNo").isEmpty()) throw fail("请填写物流单号");
      r.addProperty("logisticsName", c.s("logisticsName"));
      r.addProperty("logisticsNo", c.s("logisticsNo"));
      r.addProperty("logisticsCode", c.s("carrierCode"));
      r.addProperty("status", 5);
    }));
    on("GET api/oms/refund/mall/fillLogisticsAddress", v(c -> {
      JsonObject r = refund(c), a = address(c.u(), c.s("receiptId"));
      if (a == null) throw fail("地址不存在");
      r.addProperty("sendAddressId", S(a, "id"));
      r.addProperty("customerAddress", S(a, "receiverState") + S(a, "receiverCity") + S(a, "receiverDistrict") + S(a, "receiverAddress"));
    }));
    on("POST api/tms/tpl/order/refund/update", v(c -> {
      var r = refund(c);
      for (String k : new String[]{"sender", "senderMobile", "senderProvince", "senderCity", "senderDistrict", "senderAddress"}) r.addProperty(k, c.s(k));
    }));
    on("POST api/oms/payment/getRefundAmount", c -> {
      List<JsonObject> xs = ordersOf(c.u(), c.s("orderNo"));
      BigDecimal amt = BigDecimal.ZERO, g = BigDecimal.ZERO;
      var ds = A();
      for (JsonObject x : xs) {
        boolean paid = I(x, "status") >= 3 && !S(x, "payTime").isEmpty();
        if (paid) { amt = amt.add(D(x, "shouldAmount")); g = g.add(D(x, "goldDeduction")); }
        for (JsonObject d : L(x.get("orderDetailVOS"))) ds.add(o("orderDetailId", S(d, "id"), "amount", S(d, "shouldAmount"), "shouldAmount", S(d, "shouldAmount"),
            "transactionNo", S(x, "transactionNo"), "transactionTime", S(x, "payTime"), "payStatus", paid ? 1 : 0));
      }
      return o("orderNo", c.s("orderNo"), "payStatus", amt.signum() > 0 ? 1 : 0, "returnAmount", m(amt), "returnGold", m(g), "orderDetailPayStatusDTOS", ds);
    });
    H trace = c -> {
      var no = c.s("outWaybillNo");
      JsonObject x = null;
      for (JsonObject o : L(T("orders"))) for (JsonObject l : L(o.get("orderLogisticsVOS"))) if (S(l, "logisticsNo").equals(no)) x = l;
      for (JsonObject u : L(T("users"))) for (JsonObject i : L(UA(u, "invoices"))) if (S(i, "expressNumber").equals(no)) x = o("sendTime", S(i, "invoiceDate"));
      if (x == null) throw fail("暂无物流信息");
      var traces = ja(List.of(o("acceptTime", S(x, "sendTime"), "acceptStation", "快件已揽收", "action", 1, "actionDesc", "已揽收", "location", "上海", "state", 1, "stateDesc", "已揽收")));
      return o("action", 1, "carrierCode", c.s("carrierCode"), "carrierName", "顺丰速运", "outWaybillNo", no, "state", 1, "traces", traces,
          "senderLongitude", 121.47, "senderLatitude", 31.23, "receiverLongitude", 121.54, "receiverLatitude", 31.22, "estimatedArrivalTime", at(System.currentTimeMillis() + 86_400_000L),
          "nodeCoordinates", ja(List.of(o("longitude", 121.47, "latitude", 31.23, "location", "上海"))));
    };
    on("POST api/tms2/king/waybill/trace/query", trace);
    on("POST api/tms2/king/logistics/map/get", trace);
    on("POST api/pay/king/customermerchantbankcard/checkCustomerMerCard", c -> {
      var u = c.u();
      var card = c.s("bankCard", "bankCardNo");
      if (!c.s("orderNo").isEmpty()) ordersOf(u, c.s("orderNo"));
      if (!card.isEmpty() && !card.matches("\\d{12,19}")) throw fail("银行卡号格式有误");
      if (!card.isEmpty() && find(UA(u, "bankCards"), "bankCard", card) == null) {
        var bank = find(T("banks"), "bankCode", c.s("bankCode"));
        UA(u, "bankCards").add(o("id", "BC" + (++seq), "bankCard", card, "bankCardAccountName", c.s("bankCardAccountName", "accountName", "username"),
            "bankCode", c.s("bankCode"), "bankName", bank == null ? c.s("bankName") : S(bank, "bankName"), "bankCardType", "1", "enableStatus", "1", "active", 1,
            cp(u, "userCode customerCode"), "memberGlobalId", S(u, "userCode"), "createTime", now()));
      }
      return o("taskId", task("银行卡校验通过"));
    });
    on("GET api/pay/king/customermerchantbankcard/pageByUserCode", c -> page(L(UA(c.u(), "bankCards")), c));
    on("GET api/pay/king/pay/bankcode/page", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject b : L(T("banks"))) if (S(b, "bankName").contains(c.s("bankName"))) r.add(o(cp(b, "bankCode bankName"), "id", S(b, "bankCode"), "status", "1"));
      return page(r, c);
    });
  }

  static List<JsonObject> lines(JsonObject shopReq) {
    var r = new ArrayList<JsonObject>();
    List<JsonObject> src = L(shopReq.get("orderSkuRequestList"));
    if (src.isEmpty()) src = L(shopReq.get("buyItemSkuVOList"));
    for (JsonObject x : src) r.add(o("skuCode", S(x, "skuCode").isEmpty() ? S(x, "composeSkuCode") : S(x, "skuCode"), "num", I(x, "num") > 0 ? I(x, "num") : I(x, "skuNum"), "remark", S(shopReq, "buyerRemark")));
    return r;
  }

  static List<JsonObject> requestedLinesOrEmpty(JsonObject u, C c) {
    return c.objs("cartItemDTOList").isEmpty() ? new ArrayList<>() : requestedLines(u, c);
  }

  /** order/submit: one order per shop under one main order number. */
  static Object submit(C c) {
    var u = c.u();
    List<JsonObject> all = new ArrayList<>();
    Map<String, String> remarks = new HashMap<>();
    for (JsonObject shop : c.objs("orderShopRequestList")) for (JsonObject l : lines(shop)) { all.add(l); remarks.put(S(l, "skuCode"), S(l, "remark")); }
    if (all.isEmpty()) all = requestedLines(u, c);
    var st = settle(u, all, c.s("couponInstanceCode"), false, c.s("receiptId"), c.z("isUseGold"), c.z("isRedPacket"));
    if (st.getAsJsonArray("notSaleSkuList").size() > 0) throw fail("部分商品无法购买：" + S(st.getAsJsonArray("notSaleSkuList").get(0).getAsJsonObject(), "invalidReason"));
    var addr = st.get("ucCustomerAddressDTO").isJsonObject() ? st.getAsJsonObject("ucCustomerAddressDTO") : null;
    if (addr == null) throw fail("请先添加收货地址");
    var main = no("M");
    // goldDeduction is what gold would take off (the checkout shows it); it is spent only when the order uses gold.
    BigDecimal gold = c.z("isUseGold") ? D(st, "goldDeduction") : BigDecimal.ZERO, wallet = D(st, "redPacketPrice"), payAll = D(st, "userPayPrice").subtract(D(st, "couponPrice"));
    var before = D(st, "originalUserPayPrice");
    long deadline = System.currentTimeMillis() + 30 * 60_000L;
    var made = new ArrayList<JsonObject>();
    List<JsonObject> vos = L(st.get("preOrderVOList"));
    vos.addAll(L(st.get("preOrderComposeGoodsVOS")));
    BigDecimal goldLeft = gold, walletLeft = wallet;
    for (JsonObject vo : vos) {
      var orderNo = no("O");
      var shopPay = BigDecimal.valueOf(vo.get("userPayPrice").getAsFloat()).setScale(2, RoundingMode.HALF_UP);
      var share = before.signum() == 0 ? BigDecimal.ZERO : shopPay.divide(before, 6, RoundingMode.HALF_UP);
      boolean last = vo == vos.get(vos.size() - 1);
      BigDecimal g = last ? goldLeft : gold.multiply(share).setScale(2, RoundingMode.DOWN), w = last ? walletLeft : wallet.multiply(share).setScale(2, RoundingMode.DOWN);
      goldLeft = goldLeft.subtract(g);
      walletLeft = walletLeft.subtract(w);
      var should = shopPay.subtract(g).subtract(w).max(BigDecimal.ZERO);
      var ds = A();
      for (JsonObject it : L(vo.get("buyItemSkuVOList"))) {
        var k = sku(S(it, "skuCode"));
        k.addProperty("stock", I(k, "stock") - I(it, "num"));
        k.addProperty("sales", I(k, "sales") + I(it, "num"));
        ds.add(o("id", "D" + (++seq), "orderNo", orderNo, cp(k, "skuCode spuCode skuName"),
            "buyNum", I(it, "num"), "num", I(it, "num"), "cancelNum", 0, "deliveryNum", 0, "unDeliveryNum", I(it, "num"), "skuUnitPrice", m(D(k, "price")),
            "deliveryStatus", 0, "deliveryStatusDesc", "待发货", "skuTotalAmount", S(it, "subtotalPrice"), "shouldAmount", S(it, "subtotalPrice"),
            "skuImg", img(k), "itemPcs", S(k, "uom"), "skuAttrVal", String.join(" ", attrValues(k)), "signStatus", 0,
            "onlyRefundNum", I(it, "num"), "returnRefundNum", I(it, "num"), "refundPrice", "0.00", "allowInvoice", 1));
      }
      var x = o("id", "OID" + (++seq), "userCode", S(u, "userCode"), "orderNo", orderNo, "mainOrderNo", main, cp(vo, "shopCode shopName"), "shopType", I(vo, "shopType"), "skuAmount", S(vo, "productTotalPrice"), "freightPrice", m(D(vo, "freightPrice")),
          "couponAmount", m(D(vo, "couponDiscountPrice")), "couponCode", D(vo, "couponDiscountPrice").signum() > 0 ? S(st, "couponInstanceCode") : "",
          "goldDeduction", m(g), "redPacketAmount", m(w), "shouldAmount", m(should), "buyerRemark", remarks.getOrDefault(
              S(L(vo.get("buyItemSkuVOList")).get(0), "skuCode"), c.s("buyerRemark")), "placeTime", now(), "payTime", "", "finishTime", "",
          "paymentDeadline", at(deadline), "deadlineMs", deadline, "customerName", S(u, "nickname"), "customerMobile", S(u, "mobile"),
          "orderAddress", o("consigneeName", S(addr, "receiverName"), "consigneeMobile", S(addr, "receiverMobile"),
              "address", S(addr, "receiverState") + S(addr, "receiverCity") + S(addr, "receiverDistrict") + S(addr, "receiverAddress")),
          "orderDetailVOS", ds, "orderLogisticsVOS", A(), "skuNum", ds.size(), "payManner", c.i("payManner", 0),
          "orderType", 1, "orderDeliveryType", 1, "invoiceStatus", 0, "invoiceStatusDesc", "未开票", "allowInvoiceAmount", m(should),
          "invoiceAmount", "0.00", "refundPrice", "0.00", "rebateTotalGold", D(vo, "productTotalPrice").divide(HUNDRED, 2, RoundingMode.DOWN).floatValue(),
          "rebateTotalRedPacket", 0, "rebateDirections", S(db, "goldInstructions"), "isNeedInsteadDelivery", false, "allFinished", false,
          "lastestLogisticsDesc", "", "lastestLogisticsSendTime", "");
      setStatus(x, 1);
      T("orders").add(x);
      made.add(x);
    }
    var cp = find(UA(u, "coupons"), "couponCode", S(st, "couponInstanceCode"));
    if (cp != null) cp.addProperty("useState", 2);
    gold(u, gold.negate(), "下单抵扣 " + main, true);
    wallet(u, wallet.negate(), "下单抵扣", main);
    Set<String> bought = new HashSet<>();
    for (JsonObject l : all) bought.add(S(l, "skuCode"));
    remove(UA(u, "cart"), l -> bought.contains(S(l, "skuCode")));
    boolean needPay = payAll.signum() > 0;
    if (!needPay) for (JsonObject x : made) paid(x, 0);
    return o("isNeedPay", needPay ? 1 : 0, "orderId", S(made.get(0), "id"), "orderNo", made.size() == 1 ? S(made.get(0), "orderNo") : main,
        "payinfo", m(payAll), "mainOrderNo", main);
  }

  /**
   * orderPay by corporate bank transfer: the company pays from a card it has had checked
   * (customermerchantbankcard/checkCustomerMerCard) into the mall's remittance account, with the
   * trade number as the transfer's remark. The orders stay unpaid, awaiting the transfer's
   * confirmation, until their deadline; the reply carries payee (customerPaymentRecord) and payer.
   */
  static JsonObject remit(JsonObject u, List<JsonObject> xs, C c) {
    var card = c.s("bankCard");
    if (!card.matches("\\d{12,19}") || c.s("bankCardAccountName").isEmpty()) throw fail("请填写付款账户");
    if (find(UA(u, "bankCards"), "bankCard", card) == null) throw fail("付款账户未通过校验");
    if (c.s("paymentAccountBranchName").isEmpty()) throw fail("请选择付款开户行");
    var acc = db.getAsJsonObject("remittanceAccount");
    var tradeNo = S(xs.get(0), "mainOrderNo");
    var rec = o("id", "PR" + (++seq), "bizOrderNo", tradeNo, "customerCode", S(u, "customerCode"), "customerName", c.s("bankCardAccountName"),
        "userCode", S(u, "userCode"), "remark", tradeNo, "paymentAccount", card, "paymentAccountName", c.s("bankCardAccountName"),
        "paymentAccountBranchCode", c.s("paymentAccountBranchCode"), "paymentAccountBranchName", c.s("paymentAccountBranchName"),
        cp(acc, "receiptAccountCode receiptAccount receiptAccountName receiptAccountShortName receiptAccountBranchCode receiptAccountBranchName bankName accountProvince accountCity"),
        "paymentTime", "", "createTime", now());
    for (JsonObject x : xs) {
      x.add("remittance", rec);
      x.addProperty("payManner", 24);
    }
    var r = payResult(u, xs);
    r.add("paymentRecordResponse", rec);
    r.add("customerPaymentRecord", o(cp(acc, "receiptAccount receiptAccountName receiptAccountBranchName bankCode bankName accountProvince accountCity"),
        "account", card, "paymentType", "bank_remittance", "state", 0, "mainBody", S(acc, "receiptAccountName"), "createTime", S(rec, "createTime")));
    r.add("paymentAccount", rec.get("paymentAccount"));
    r.add("paymentAccountName", rec.get("paymentAccountName"));
    r.add("paymentAccountBranchName", rec.get("paymentAccountBranchName"));
    r.addProperty("payStatusDesc", "等待转账确认");
    r.addProperty("payinfo", "");
    return r;
  }

  /** Records a finished async task (payment, card check) and returns its id. */
  static String task(String msg) {
    var id = "TASK" + (++seq);
    if (!db.has("tasks")) db.add("tasks", new JsonObject());
    db.getAsJsonObject("tasks").addProperty(id, G.toJson(o("code", 0, "errCode", 0, "msg", msg, "succeed", true, "failed", false)));
    return id;
  }

  static void bought(JsonObject u, String skuCode, int n) {
    var b = find(UA(u, "bought"), "skuCode", skuCode);
    if (b == null) UA(u, "bought").add(b = o("skuCode", skuCode, "times", 0, "num", 0));
    b.addProperty("times", I(b, "times") + 1);
    b.addProperty("num", I(b, "num") + n);
    b.addProperty("time", now());
  }

  /** Requested refund lines {detail, n}: refundDetail / key lists of {orderDetailId, applyNum}, else all lines. */
  static List<Object[]> refundLines(JsonObject x, C c) {
    List<JsonObject> req = c.objs("refundDetail");
    if (req.isEmpty()) req = c.objs("key");
    List<Object[]> r = new ArrayList<>();
    for (JsonObject d : L(x.get("orderDetailVOS"))) {
      int n = req.isEmpty() ? I(d, "num") : 0;
      for (JsonObject q : req) if (S(q, "orderDetailId").equals(S(d, "id")) || S(q, "orderDetailId").equals(S(d, "skuCode"))) n = I(q, "applyNum");
      if (n > 0) r.add(new Object[]{d, n});
    }
    if (r.isEmpty()) throw fail("请选择退款商品");
    return r;
  }

  /** [refund, coupon share] of refund lines: paid amount in proportion to goods. */
  static BigDecimal[] refundAmount(JsonObject x, List<Object[]> ls) {
    BigDecimal goods = D(x, "skuAmount"), paid = D(x, "shouldAmount").add(D(x, "goldDeduction")).add(D(x, "redPacketAmount")).subtract(D(x, "freightPrice"));
    var part = BigDecimal.ZERO;
    for (Object[] l : ls) {
      var d = (JsonObject) l[0];
      if ((int) l[1] > I(d, "onlyRefundNum")) throw fail(S(d, "skuName") + " 可退数量不足");
      part = part.add(D(d, "skuUnitPrice").multiply(BigDecimal.valueOf((int) l[1])));
    }
    var ratio = goods.signum() == 0 ? BigDecimal.ZERO : part.divide(goods, 6, RoundingMode.HALF_UP);
    return new BigDecimal[]{paid.multiply(ratio).setScale(2, RoundingMode.DOWN).max(BigDecimal.ZERO), D(x, "couponAmount").multiply(ratio).setScale(2, RoundingMode.DOWN)};
  }

  static Object applyRefund(C c, int type) {
    JsonObject u = c.u(), x = order(u, c.s("orderNo"));
    if (I(x, "status") != RECEIVE && I(x, "status") != 5 && I(x, "status") != 3) throw fail("当前订单状态不可申请售后");
    if (c.s("reason").isEmpty()) throw fail("请选择退款原因");
    List<Object[]> ls = refundLines(x, c);
    BigDecimal[] amt = refundAmount(x, ls);
    var ds = A();
    var no = no("R");
    for (Object[] l : ls) {
      var d = (JsonObject) l[0];
      int n = (int) l[1];
      d.addProperty("onlyRefundNum", I(d, "onlyRefundNum") - n);
      d.addProperty("returnRefundNum", I(d, "returnRefundNum") - n);
      ds.add(o("refundNo", no, "orderNo", S(x, "orderNo"), "orderDetailNo", S(d, "id"), cp(d, "skuCode skuName skuImg"), "applyNum", n, "refundNum", n, "buyNum", I(d, "num"), "num", I(d, "num"), "skuUnitPrice", S(d, "skuUnitPrice"),
          "skuRefundPrice", m(D(d, "skuUnitPrice").multiply(BigDecimal.valueOf(n))), cp(d, "skuAttrVal itemPcs"),
          "createTime", now(), "onlyRefundNum", I(d, "onlyRefundNum"), "returnRefundNum", I(d, "returnRefundNum")));
    }
    var s = shop(S(x, "shopCode"));
    var r = o("refundNo", no, "userCode", S(u, "userCode"), "orderNo", S(x, "orderNo"), "refundType", type, "refundTypeDesc", type == 1 ? "仅退款" : "退货退款",
        "status", 3, "reason", c.s("reason"), "refundMemo", c.s("refundMemo"), "refundImg", c.s("refundImg"), "applyPrice", m(amt[0]),
        "refundPrice", m(amt[0]), "shouldRefundPrice", m(amt[0]), "showRefundPrice", m(amt[0]), "couponPrice", m(amt[1]), "freightPrice", "0.00",
        "goodsTotalPrice", S(x, "skuAmount"), "orderShouldAmount", S(x, "shouldAmount"), "refundDetailVoList", ds, "createTime", now(),
        "orderCreateTime", S(x, "placeTime"), cp(x, "shopCode shopName"), "customerName", S(u, "nickname"),
        "customerMobile", S(u, "mobile"), "warehouseName", S(s, "shopName") + "退货仓", "warehouseConsignee", "售后部", "warehousePhone", S(s, "phone"),
        "warehouseDTO", o("name", S(s, "shopName") + "退货仓", "consignee", "售后部", "consigneeMobile", S(s, "phone"), "province", "上海市", "city", "上海市",
            "district", "浦东新区", "address", "示例路88号"), "negotiateHistory", ja(List.of(o("id", "N" + (++seq), "msg", "买家发起了" + (type == 1 ? "仅退款" : "退货退款") + "申请",
            "createTime", now(), "operatorName", S(u, "nickname"), "type", 1))), "overTime", at(System.currentTimeMillis() + 7 * 86_400_000L));
    T("refunds").add(r);
    if (type == 1) finishRefund(r);
    return null;
  }

  /** The shop agrees and pays back: money to the wallet share first, gold back, status 7. */
  static void finishRefund(JsonObject r) {
    var u = userBy("userCode", S(r, "userCode"));
    var x = order(u, S(r, "orderNo"));
    var amt = D(r, "refundPrice");
    x.addProperty("refundPrice", m(D(x, "refundPrice").add(amt)));
    x.addProperty("allowInvoiceAmount", m(D(x, "allowInvoiceAmount").subtract(amt).max(BigDecimal.ZERO)));
    var ratio = D(x, "shouldAmount").add(D(x, "goldDeduction")).add(D(x, "redPacketAmount"));
    if (ratio.signum() > 0) {
      gold(u, D(x, "goldDeduction").multiply(amt).divide(ratio, 2, RoundingMode.DOWN), "售后退回 " + S(r, "refundNo"), true);
      wallet(u, D(x, "redPacketAmount").multiply(amt).divide(ratio, 2, RoundingMode.DOWN), "售后退回", S(r, "orderNo"));
    }
    r.addProperty("status", 7);
    r.addProperty("auditTime", now());
    message(u, "退款成功", "售后单" + S(r, "refundNo") + "已退款" + m(amt) + "元", 2, "");
  }

  /** Refund statuses as the app reads them: 1 to audit, 3 to send back, 5 sent back, 7 refunded; 4, 6, 8, 9 closed (6 revoked). */
  static boolean refundEnded(JsonObject r) {
    int s = I(r, "status");
    return s == 4 || s >= 6;
  }

  static JsonObject refund(C c) {
    var r = find(T("refunds"), "refundNo", c.s("refundNo"));
    if (r == null || !S(r, "userCode").equals(S(c.u(), "userCode"))) throw fail("售后单不存在");
    return r;
  }

  // ================================================================ H/I/J. invoices, money, rewards, mine
  static void mine() {
    // ---- addresses
    on("GET api/crm/king/gcy/customeraddress/getCurrentList", c -> UA(c.u(), "addresses"));
    on("GET api/crm/king/gcy/customeraddress/get", c -> need(UA(c.u(), "addresses"), "id", c.s("id"), "地址"));
    H save = c -> {
      var u = c.u();
      var a = c.s("id").isEmpty() ? null : need(UA(u, "addresses"), "id", c.s("id"), "地址");
      if (c.s("receiverName").isEmpty() || !c.s("receiverMobile").matches("1\\d{10}")) throw fail("请填写收货人和正确的手机号");
      if (c.s("receiverAddress").isEmpty() || c.s("receiverStateCode").isEmpty()) throw fail("请填写完整地址");
      if (a == null) UA(u, "addresses").add(a = o("id", "A" + (++seq), "customerCode", S(u, "customerCode"), "type", 1));
      for (String k : new String[]{"receiverName", "receiverMobile", "receiverTel", "receiverEmail", "receiverZip", "receiverCountry", "receiverState",
          "receiverStateCode", "receiverCity", "receiverCityCode", "receiverDistrict", "receiverDistrictCode", "receiverStreet", "receiverStreetCode",
          "receiverAddress", "region", "receiverIdNo", "antsAddressId"}) a.addProperty(k, c.s(k));
      for (String k : new String[]{"receiverState", "receiverCity", "receiverDistrict"})
        if (S(a, k).isEmpty()) a.addProperty(k, areaName(S(a, k + "Code")));
      boolean def = c.z("receiverDefault") || UA(u, "addresses").size() == 1;
      if (def) for (JsonObject x : L(UA(u, "addresses"))) x.addProperty("receiverDefault", x == a);
      else if (!a.has("receiverDefault")) a.addProperty("receiverDefault", false);
      return null;
    };
    on("POST api/crm/king/gcy/customeraddress/save", save);
    on("POST api/crm/king/gcy/customeraddress/put", save);
    on("GET api/crm/king/gcy/customeraddress/delete", v(c -> {
      var u = c.u();
      if (!remove(UA(u, "addresses"), a -> S(a, "id").equals(c.s("id")))) throw fail("地址不存在");
      if (UA(u, "addresses").size() > 0 && L(UA(u, "addresses")).stream().noneMatch(a -> a.get("receiverDefault").getAsBoolean()))
        UA(u, "addresses").get(0).getAsJsonObject().addProperty("receiverDefault", true);
    }));
    on("GET api/crm/king/gcy/customeraddress/setDefault", v(c -> {
      need(UA(c.u(), "addresses"), "id", c.s("id"), "地址");
      for (JsonObject a : L(UA(c.u(), "addresses"))) a.addProperty("receiverDefault", S(a, "id").equals(c.s("id")));
    }));
    on("GET api/mcs/prizeSendAddress/get", c -> c.u().has("prizeAddress") ? c.u().get("prizeAddress") : null);
    on("POST api/mcs/prizeSendAddress/saveAndUpdate", v(c -> {
      if (c.s("consigneeName").isEmpty() || !c.s("phone").matches("1\\d{10}") || c.s("sendAddress").isEmpty()) throw fail("请填写完整的收件信息");
      var a = o("id", c.s("id").isEmpty() ? "PA" + (++seq) : c.s("id"));
      for (String k : new String[]{"consigneeName", "phone", "sendAddress", "receiverState", "receiverCity", "receiverDistrict", "receiverStreet"}) a.addProperty(k, c.s(k));
      c.u().add("prizeAddress", a);
      for (JsonObject p : L(UA(c.u(), "prizes"))) if (I(p, "prizeType") == 2 && I(p, "status") == 1) { p.addProperty("prizeAddress", c.s("sendAddress")); p.addProperty("status", 2); p.addProperty("statusDescription", "待发货"); }
    }));
    // ---- favourites and browse history
    on("POST api/udc/favorites/collect/goods/saveCollectGoods", v(c -> {
      for (String k : c.list("skuCodes")) {
        needSku(k);
        if (find(UA(c.u(), "favGoods"), "skuCode", k) == null) UA(c.u(), "favGoods").add(o("skuCode", k, "time", now()));
      }
    }));
    on("POST api/udc/favorites/collect/goods/deleteCollectGoods", v(c -> {
      List<String> ks = c.list("skuCodes");
      if (c.z("isAllSelect")) UA(c.u(), "favGoods").asList().clear();
      else remove(UA(c.u(), "favGoods"), f -> ks.contains(S(f, "skuCode")));
    }));
    on("POST api/udc/favorites/collect/goods/pageCollectGoods", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject f : L(UA(c.u(), "favGoods"))) { JsonObject k = sku(S(f, "skuCode")); if (k != null) r.add(0, pd(k)); }
      var p = page(r, c);
      p.addProperty("searchType", 0);
      p.addProperty("keyword", "");
      return p;
    });
    on("GET api/udc/favorites/collect/goods/queryCollectGoodsTotal", c -> UA(c.u(), "favGoods").size());
    on("POST api/udc/favorites/collect/goods/querySkusWhetherCollect", c -> {
      var r = A();
      for (String k : c.list("skuCodes")) r.add(o("skuCode", k, "whetherCollect", c.user != null && find(UA(c.user, "favGoods"), "skuCode", k) != null));
      return r;
    });
    on("POST api/udc/favorites/collect/goods/queryWhetherCollectGoods", c -> c.user != null && find(UA(c.user, "favGoods"), "skuCode", one(c, "skuCode")) != null);
    on("POST api/udc/favorites/collect/shop/saveCollectShop", v(c -> {
      var code = one(c, "shopCode");
      need(T("shops"), "shopCode", code, "店铺");
      if (find(UA(c.u(), "favShops"), "shopCode", code) == null) UA(c.u(), "favShops").add(o("shopCode", code, "time", now()));
    }));
    on("POST api/udc/favorites/collect/shop/deleteCollectShop", v(c -> {
      List<String> ks = c.list("shopCodes");
      if (!c.s("shopCode").isEmpty()) ks.add(c.s("shopCode"));
      if (c.z("isAllSelect")) UA(c.u(), "favShops").asList().clear();
      else remove(UA(c.u(), "favShops"), f -> ks.contains(S(f, "shopCode")));
    }));
    on("POST api/udc/favorites/collect/shop/pageCollectShop", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject f : L(UA(c.u(), "favShops"))) { JsonObject s = shop(S(f, "shopCode")); if (s != null) r.add(0, storeBean(s)); }
      return page(r, c);
    });
    on("GET api/udc/favorites/collect/shop/queryCollectShopTotal", c -> UA(c.u(), "favShops").size());
    on("POST api/udc/favorites/collect/shop/queryWhetherCollectShop", c -> c.user != null && find(UA(c.user, "favShops"), "shopCode", one(c, "shopCode")) != null);
    on("POST api/udc/browse/record/saveBrowseRecord", v(c -> {
      var k = c.s("skuCode");
      needSku(k);
      remove(UA(c.u(), "browse"), b -> S(b, "skuCode").equals(k));
      UA(c.u(), "browse").add(o("skuCode", k, "time", now()));
    }));
    on("POST api/udc/browse/record/deleteBrowseRecord", v(c -> {
      List<String> ks = c.list("skuCodes");
      if (c.z("isAllSelect") || ks.isEmpty()) UA(c.u(), "browse").asList().clear();
      else remove(UA(c.u(), "browse"), b -> ks.contains(S(b, "skuCode")));
    }));
    on("GET api/udc/browse/record/queryBrowseGoodsTotal", c -> UA(c.u(), "browse").size());
    on("POST api/udc/browse/record/pageBrowsingGoods", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject b : L(UA(c.u(), "browse"))) {
        var k = sku(S(b, "skuCode"));
        if (k == null) continue;
        var p = pd(k);
        p.addProperty("dateValue", S(b, "time").substring(0, 10));
        p.addProperty("timeShow", S(b, "time").substring(5, 10));
        r.add(0, p);
      }
      return page(r, c);
    });
    on("POST api/udc/boughtRecord/listByType", c -> {
      List<String> brands = c.list("brandCodes");
      List<JsonObject> bs = L(UA(c.u(), "bought"));
      bs.sort(Comparator.comparing((JsonObject b) -> c.i("queryType", 1) == 2 ? I(b, "times") : 0).reversed().thenComparing(b -> S(b, "time"), Comparator.reverseOrder()));
      var r = new ArrayList<JsonObject>();
      for (JsonObject b : bs) {
        var k = sku(S(b, "skuCode"));
        if (k == null || (!brands.isEmpty() && !brands.contains(S(k, "brandCode")))) continue;
        var p = pd(k);
        p.addProperty("buyTimes", I(b, "times"));
        r.add(p);
      }
      var p = page(r, c);
      return o("data", p.get("list"), "total", r.size(), "pageNum", p.get("pageNum"), "page", p.get("page"), "totalPages", p.get("totalPages"), "keyword", "", "searchTips", "", "searchTipsType", 0);
    });
    on("POST api/udc/boughtRecord/listBrands", c -> {
      Map<String, JsonObject> r = new LinkedHashMap<>();
      for (JsonObject b : L(UA(c.u(), "bought"))) {
        var k = sku(S(b, "skuCode"));
        if (k != null) r.putIfAbsent(S(k, "brandCode"), o("brandCode", S(k, "brandCode"), "brandName", brandName(S(k, "brandCode"))));
      }
      return o("data", ja(r.values()), "total", r.size());
    });
    // ---- messages
    on("POST api/dap/king/distribution/message/page", c -> {
      var r = new ArrayList<JsonObject>();
      int type = c.i("messageType", 0);
      for (JsonObject m : L(UA(c.u(), "messages"))) if (type == 0 || I(m, "messageType") == type) r.add(0, m);
      return page(r, c);
    });
    on("GET api/dap/god/distribution/message/countUnread", c -> c.user == null ? 0 : (int) L(UA(c.user, "messages")).stream().filter(m -> I(m, "readStatus") == 0).count());
    on("GET api/dap/king/distribution/message/signLook", v(c -> { need(UA(c.u(), "messages"), "batchId", c.s("batchId"), "消息").addProperty("readStatus", 1); }));
    on("POST api/dap/king/distribution/message/signAllLook", v(c -> {
      int type = c.i("messageType", 0);
      for (JsonObject m : L(UA(c.u(), "messages"))) if (type == 0 || I(m, "messageType") == type) m.addProperty("readStatus", 1);
    }));
    on("POST api/dap/king/distribution/message/messageTips", c -> {
      long n = L(UA(c.u(), "messages")).stream().filter(m -> I(m, "readStatus") == 0).count();
      return n == 0 ? "" : "您有" + n + "条未读消息";
    });
    // ---- coupons
    on("GET api/mcs/coupon/listByState", c -> {
      int st = c.i("useState", 1);
      var r = new ArrayList<JsonObject>();
      for (JsonObject i : L(UA(c.u(), "coupons"))) if (state(i) == st) r.add(0, couponInfo(find(T("couponTemplates"), "templateCode", S(i, "templateCode")), i, null));
      var p = page(r, c);
      return o("list", p.get("list"), "total", r.size(), "page", p.get("page"), "useStatus", st, "couponDescription", S(db, "couponDescription"));
    });
    on("GET api/mcs/coupon/getUsableCouponNum", c -> (int) L(UA(c.u(), "coupons")).stream().filter(i -> state(i) == 1).count());
    on("GET api/mcs/coupon/productDetail/productDetailCoupon", c -> {
      var k = needSku(c.s("skuCode"));
      JsonArray got = A(), free = A(), values = A();
      for (JsonObject t : L(T("couponTemplates"))) {
        if (!S(t, "shopCode").isEmpty() && !S(t, "shopCode").equals(S(k, "shopCode"))) continue;
        JsonObject mine = null;
        if (c.user != null) for (JsonObject i : L(UA(c.user, "coupons"))) if (S(i, "templateCode").equals(S(t, "templateCode")) && state(i) == 1) mine = i;
        values.add("满" + m(D(t, "minConsumption")) + "减" + m(D(t, "parValue")));
        (mine != null ? got : free).add(couponInfo(t, mine, null));
      }
      return o("couponValues", values, "receiveList", got, "unReceiveList", free);
    });
    on("POST api/mcs/coupon/productDetail/productDetailReceiveCoupon", v(c -> {
      var t = need(T("couponTemplates"), "templateCode", c.s("couponTemplateCode", "templateCode"), "优惠券");
      receive(c.u(), t);
    }));
    on("GET api/mcs/couponCenterUser/couponCenterMessageShow", c -> o("activityCode", "CC1", "activityName", "领券中心", "subActivityCode", "CC1-1",
        "startTime", now(), "endTime", at(System.currentTimeMillis() + 30 * 86_400_000L), "pageType", 1, "imageList", A(),
        "pageList", ja(List.of(o("id", "P1", "pageCode", "ALL", "pageTitle", "全部", "status", 1, "weight", 1, "activityCode", "CC1")))));
    on("POST api/mcs/couponCenterUser/pageCouponListShow", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject t : L(T("couponTemplates"))) if (t.get("center").getAsBoolean()) {
        var info = couponInfo(t, null, null);
        boolean has = c.user != null && L(UA(c.user, "coupons")).stream().anyMatch(i -> S(i, "templateCode").equals(S(t, "templateCode")));
        info.addProperty("buttonStatus", has ? "1" : "0");
        info.addProperty("getFlag", has ? "1" : "0");
        r.add(info);
      }
      var p = page(r, c);
      return o("list", p.get("list"), "total", r.size(), "page", p.get("page"), "pageCode", c.s("pageCode"));
    });
    on("POST api/mcs/couponCenterUser/receiveCoupon", c -> {
      var t = need(T("couponTemplates"), "templateCode", c.s("templateCode"), "优惠券");
      var i = receive(c.u(), t);
      return o("couponInstanceCodeList", ja(List.of(S(i, "couponCode"))), "resultStatus", 1, "activityStatus", true, "buttonStatus", 1,
          "resultPrompt", "领取成功", "templateCode", S(t, "templateCode"));
    });
    // ---- wallet
    on("GET api/pay/pay/mall/userAccount/balance", c -> o("balance", m(D(c.u(), "wallet"))));
    on("GET api/pay/pay/mall/userAccount/account/config", c -> o("accountBalanceDesc", S(db, "balanceDesc")));
    on("GET api/pay/pay/mall/userAccount/withdrawal/config", c -> o("minBalance", m(D(db, "withdrawMin"))));
    on("GET api/fms/fms/mall/userAccount/summary", c -> {
      var u = c.u();
      boolean goldAct = c.s("actType").toUpperCase().contains("GOLD");
      int n = 0;
      var in = BigDecimal.ZERO;
      for (JsonObject r : L(UA(u, goldAct ? "goldFlow" : "walletRecords"))) {
        var v = new BigDecimal(S(r, goldAct ? "trxAmount" : "actualCashbackAmount").replace("+", ""));
        if (v.signum() > 0) { n++; in = in.add(v); }
      }
      return o("cumulativeCount", n, "cumulativeIncome", m(in));
    });
    on("GET api/fms/fms/mall/userAccount/settlementRecord/page", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : L(UA(c.u(), "walletRecords"))) r.add(0, x);
      return page(r, c);
    });
    on("GET api/fms/fms/mall/userAccount/settlementRecord/detail", c -> need(UA(c.u(), "walletRecords"), "id", c.s("id"), "结算记录"));
    on("GET api/pay/pay/mall/userAccount/withdrawal/page", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : L(UA(c.u(), "withdrawals"))) r.add(0, x);
      return page(r, c);
    });
    on("GET api/pay/pay/mall/userAccount/withdrawal/*", c -> need(UA(c.u(), "withdrawals"), "id", c.pv, "提现记录"));
    on("GET api/pay/pay/mall/userAccount/withdrawal/lastBankCardInfo", c -> {
      var w = UA(c.u(), "withdrawals");
      if (w.size() == 0) return null;
      var x = w.get(w.size() - 1).getAsJsonObject();
      return o(cp(x, "id userCode idCard username bankCardNo bankCardMobile bankName"));
    });
    on("POST api/pay/pay/mall/userAccount/withdrawal", v(c -> {
      var u = c.u();
      var amt = c.d("amount") == null ? D(u, "wallet") : c.d("amount");
      if (amt.compareTo(D(db, "withdrawMin")) < 0) throw fail("提现金额不能低于" + m(D(db, "withdrawMin")) + "元");
      if (amt.compareTo(D(u, "wallet")) > 0) throw fail("余额不足");
      if (!c.s("bankCardNo").matches("\\d{12,19}") || c.s("username").isEmpty() || c.s("idCard").length() < 15) throw fail("请填写完整的提现信息");
      wallet(u, amt.negate(), "提现", "");
      var w = o("id", "WD" + (++seq), "withdrawalNo", no("TX"), "accountCode", S(u, "userCode"), cp(u, "userCode mobile"),
          "amount", m(amt), "withdrawalState", "1", "withdrawalStateDesc", "处理中", "remark", "", "acceptTime", now(), "finishTime", "", "createTime", now(), "updateTime", now());
      for (String k : new String[]{"idCard", "username", "bankCardNo", "bankCardMobile", "bankName"}) w.addProperty(k, c.s(k));
      UA(u, "withdrawals").add(w);
    }));
    // ---- gold
    on("GET api/fund/king/virtualAsset/account/balance", c -> o("availableAmount", m(D(c.u(), "gold")), "cumulativeAmount", m(D(c.u(), "goldCumulative")),
        "freezeAmount", "0.00", "unrecordedAmount", m(L(T("orders")).stream().filter(x -> S(x, "userCode").equals(S(c.user, "userCode")) && I(x, "status") == RECEIVE)
            .map(x -> D(x, "rebateTotalGold")).reduce(BigDecimal.ZERO, BigDecimal::add))));
    on("POST api/fund/king/virtualAsset/flow/page", c -> {
      var r = new ArrayList<JsonObject>();
      var p = c.b.has("param") ? c.b.getAsJsonObject("param") : c.b;
      var type = S(p, "recordType");
      for (JsonObject x : L(UA(c.u(), "goldFlow"))) {
        boolean in = !S(x, "trxAmount").startsWith("-");
        if (type.contains("income") ? in : type.contains("exp") ? !in : true) r.add(0, x);
      }
      return page(r, c);
    });
    on("GET api/mcs/activity/goldGoodsRules/getGoldInstructions", c -> o("content", S(db, "goldInstructions")));
    on("GET api/mcs/activity/goldGoodsRules/getUseInstructions", c -> o("content", S(db, "goldUseInstructions")));
    // ---- point cards and prizes
    on("POST api/mcs/pointcard/count", c -> {
      int[] n = new int[4];
      for (JsonObject p : pointCards(c.u())) n[I(p, "status")]++;
      return o("unUsedSize", n[1], "usedSize", n[2], "expiredSize", n[3]);
    });
    on("POST api/mcs/pointcard/userPage", c -> {
      // the app's tabs send pointCardType 0 未使用, 1 已使用, 2 已失效: the cards' status 1, 2, 3
      int st = c.i("pointCardType", c.i("status", 1) - 1) + 1;
      var r = new ArrayList<JsonObject>();
      for (JsonObject p : pointCards(c.u())) if (I(p, "status") == st) r.add(p);
      return page(r, c);
    });
    on("GET api/mcs/pointcard/getPointCardExplain", c -> S(db, "pointCardExplain"));
    on("POST api/mcs/pointcard/getTargetActivityJumpUrl", c -> {
      JsonObject p = null;
      for (JsonObject x : pointCards(c.u())) if (S(x, "targetActivityCode").equals(c.s("targetActivityCode")) || S(x, "instanceCode").equals(c.s("instanceCode"))) p = x;
      if (p == null) throw fail("活动不存在");
      return o("appLink", "ygp://open/webview?params={\"link\":\"" + base + "h5/activity.html?code=" + S(p, "targetActivityCode") + "\"}", "appletLink", "");
    });
    on("POST api/mcs/prize/userPage", c -> {
      var r = new ArrayList<JsonObject>();
      int st = c.i("status", 4);
      for (JsonObject p : prizes(c.u())) if (st == 4 || I(p, "status") == st) r.add(p);
      return page(r, c);
    });
    on("POST api/mcs/prize/getSourceActivity", c -> o("appLink", "ygp://open/webview?params={\"link\":\"" + base + "h5/activity.html?code=" + c.s("sourceActivityCode") + "\"}", "appletLink", ""));
    on("GET api/mcs/mall/promotion/activity/default", c -> o("id", "INVITE-" + S(c.u(), "userCode")));
    // ---- invoice titles (the fms invoiceAddress paths keep invoice titles)
    on("POST api/fms/fms/invoiceAddress/getInAddressPage", c -> {
      var p = page(L(UA(c.u(), "invoiceTitles")), c);
      return o("list", p.get("list"), "total", p.get("total"), "pageIndex", p.get("pageIndex"));
    });
    on("POST api/fms/fms/invoiceAddress/getAddressInfo", c -> {
      for (JsonObject t : L(UA(c.u(), "invoiceTitles")))
        if (c.s("id").isEmpty() ? I(t, "defaultAddress") == 1 : S(t, "id").equals(c.s("id"))) return t;
      return null;
    });
    H title = c -> {
      var u = c.u();
      var t = c.s("id").isEmpty() ? null : need(UA(u, "invoiceTitles"), "id", c.s("id"), "发票抬头");
      if (c.s("invoiceTitle").isEmpty()) throw fail("请填写发票抬头");
      if (c.i("invoiceAddressType", 1) == 1 && c.s("taxNumber").isEmpty()) throw fail("企业抬头需填写税号");
      if (t == null) UA(u, "invoiceTitles").add(t = o("id", "IT" + (++seq), "mallUserId", S(u, "userCode"), "customerCode", S(u, "customerCode"), "invoiceInfoCode", "IT" + seq));
      for (String k : new String[]{"invoiceTitle", "taxNumber", "bankName", "bankAccount", "companyAddress", "companyMobile", "email", "invoiceType"}) t.addProperty(k, c.s(k));
      t.addProperty("invoiceAddressType", c.i("invoiceAddressType", 1));
      t.addProperty("invoiceTypeDesc", "2".equals(c.s("invoiceType")) ? "增值税专用发票" : "增值税普通发票");
      t.addProperty("isNeedFix", false);
      boolean def = c.i("defaultAddress", 0) == 1 || UA(u, "invoiceTitles").size() == 1;
      for (JsonObject x : L(UA(u, "invoiceTitles"))) if (def) x.addProperty("defaultAddress", x == t ? 1 : 0);
      if (!t.has("defaultAddress")) t.addProperty("defaultAddress", 0);
      return null;
    };
    on("POST api/fms/fms/invoiceAddress/addInvoiceAddress", title);
    on("POST api/fms/fms/invoiceAddress/modifyInvoiceAddress", title);
    on("POST api/fms/fms/invoiceAddress/deleteInvoiceAddress", v(c -> {
      if (!remove(UA(c.u(), "invoiceTitles"), t -> S(t, "id").equals(c.s("id")))) throw fail("发票抬头不存在");
    }));
    on("POST api/sys/enterpriseInfo/pageSearchBaseEnterpriseInfo", c -> {
      var r = new ArrayList<JsonObject>();
      for (JsonObject e : L(T("enterprises"))) if (!c.s("keyWord").isEmpty() && (S(e, "enterpriseName").contains(c.s("keyWord")) || S(e, "taxNumber").contains(c.s("keyWord"))))
        r.add(o(cp(e, "enterpriseName taxNumber legalRepresentative")));
      return o("list", page(r, c).get("list"), "total", r.size());
    });
    on("POST api/sys/enterpriseInfo/searchEnterpriseDetailInfo", c -> {
      for (JsonObject e : L(T("enterprises"))) if (S(e, "enterpriseName").equals(c.s("keyWord")) || S(e, "taxNumber").equals(c.s("keyWord")))
        return o(cp(e, "enterpriseName taxNumber legalRepresentative address tel bank bankAccount"));
      throw fail("未查询到企业信息");
    });
    // ---- invoice requests
    on("POST api/oms/mall/order/generateGcyInvoicePage", c -> {
      List<String> sts = c.list("invoiceStatuses");
      var r = new ArrayList<JsonObject>();
      for (JsonObject x : orders(c.u()))
        if ((I(x, "status") == RECEIVE || I(x, "status") == 5) && (sts.isEmpty() || sts.contains(S(x, "invoiceStatus")))) r.add(orderView(x));
      var p = page(r, c);
      return o("list", p.get("list"), "total", r.size(), "pageIndex", p.get("pageIndex"), "status", c.i("status", 0));
    });
    on("POST api/shop/mall/invoice/application/batchInvoice", v(c -> {
      var u = c.u();
      var t = find(UA(u, "invoiceTitles"), "invoiceInfoCode", c.s("invoiceInfoCode"));
      var head = c.s("buyerName").isEmpty() ? S(t, "invoiceTitle") : c.s("buyerName");
      if (head.isEmpty()) throw fail("请选择发票抬头");
      int type = c.i("invoiceType", 2);
      if (type == 1 && c.s("addressee").isEmpty()) throw fail("请选择收票地址");
      if (type != 1 && !c.s("email").contains("@")) throw fail("请填写正确的邮箱");
      Map<String, List<JsonObject>> byShop = new LinkedHashMap<>();
      for (JsonObject d : c.objs("orderDetailList")) {
        var x = order(u, S(d, "orderNo"));
        if (I(x, "invoiceStatus") != 0 || I(x, "status") != RECEIVE && I(x, "status") != 5) throw fail("订单" + S(x, "orderNo") + "不可开票");
        byShop.computeIfAbsent(S(x, "shopCode"), k -> new ArrayList<>()).add(x);
      }
      if (byShop.isEmpty()) throw fail("请选择要开票的订单");
      for (List<JsonObject> xs : byShop.values()) {
        var amt = BigDecimal.ZERO;
        var infos = A();
        for (JsonObject x : xs) {
          amt = amt.add(D(x, "allowInvoiceAmount"));
          infos.add(o("orderNo", S(x, "orderNo"), "orderInvoicePrice", D(x, "allowInvoiceAmount").floatValue()));
        }
        var code = no("INV");
        var inv = o("id", code, "invoiceApplicationCode", code, "invoiceAmount", amt.floatValue(), "orderInfoList", infos, "buyerName", head,
            "invoiceHead", head, "taxNumber", c.s("buyerTaxNum"), "bankName", c.s("buyerBank"), "bankAccount", c.s("buyerAccount"),
            "companyAddress", c.s("buyerAddress"), "companyMobile", c.s("buyerTel"), "invoiceHeadType", c.s("buyerTaxNum").isEmpty() ? 2 : 1,
            "invoiceHeadTypeStr", c.s("buyerTaxNum").isEmpty() ? "个人" : "企业", "invoiceType", type, "invoiceTypeStr", type == 1 ? "纸质发票" : "电子发票",
            cp(c.b, "email invoiceRemark receiveProvince receiveCity receiveDistrict receiveStreet address addressee addresseeTel"),
            "applicationDate", now(), "createTime", now(), "updateTime", now(), "active", 1, "shopCode", S(xs.get(0), "shopCode"));
        UA(u, "invoices").add(inv);
        issueInvoice(u, inv);
      }
    }));
    on("POST api/shop/mall/invoice/application/page", c -> {
      int st = c.i("invoiceStatus", c.i("status", 0));
      var r = new ArrayList<JsonObject>();
      for (JsonObject i : L(UA(c.u(), "invoices"))) if (st == 0 || I(i, "invoiceStatus") == st) r.add(0, i);
      var p = page(r, c);
      return o("list", p.get("list"), "total", r.size(), "pageIndex", p.get("pageIndex"));
    });
    on("GET api/shop/mall/invoice/application/detail", c -> need(UA(c.u(), "invoices"), "invoiceApplicationCode", c.s("invoiceApplicationCode"), "开票申请"));
    on("POST api/sys/king/file/filesystem/getPrivateDownloadUrlsByMoreCategoryCode", c -> {
      var r = A();
      for (JsonObject q : c.objs("list")) {
        var urls = A();
        List<String> names = listOf(q.get("fileNames"));
        names.addAll(listOf(q.get("fileName")));
        names.addAll(listOf(q.get("urls")));
        for (String n : names) urls.add(base + "files/" + n + "?expire=" + c.i("expireTime", 3600));
        r.add(o("categoryCode", S(q, "categoryCode"), "urls", urls, "expireTime", c.i("expireTime", 3600)));
      }
      return r;
    });
    // ---- bank/credit: order statistics for Mine and upload handled elsewhere
  }

  /** A single code sent as k, or as the first of the list ks. */
  static String one(C c, String k) {
    List<String> l = c.list(k + "s");
    return c.s(k).isEmpty() && !l.isEmpty() ? l.get(0) : c.s(k);
  }

  static List<String> listOf(JsonElement e) {
    List<String> r = new ArrayList<>();
    if (e != null && e.isJsonArray()) for (JsonElement x : e.getAsJsonArray()) r.add(x.getAsString());
    else if (e != null && e.isJsonPrimitive()) r.add(e.getAsString());
    return r;
  }

  /**
   * The stand-in's invoicing: an invoice is issued at once as a text file and sent out, an electronic one to its mailbox, a
   * paper one by express. The app reads invoiceStatus 2 as 待寄出, 3 as 已寄出 (MakeOutInvoiceAdapter, OwnerObserverDispatcher).
   */
  static void issueInvoice(JsonObject u, JsonObject inv) {
    var name = "invoice/" + S(inv, "invoiceApplicationCode") + ".pdf";
    files.put(name, ("发票 " + S(inv, "invoiceApplicationCode") + "\n抬头: " + S(inv, "invoiceHead") + "\n金额: " + S(inv, "invoiceAmount")).getBytes(StandardCharsets.UTF_8));
    inv.addProperty("invoiceStatus", 3);
    inv.addProperty("invoiceStatusStr", "已寄出");
    inv.addProperty("invoiceDate", now());
    inv.add("invoiceImageList", ja(List.of(name)));
    inv.add("invoicePrivateUrl", ja(List.of(name)));
    if (I(inv, "invoiceType") == 1) {
      inv.addProperty("expressCompany", "顺丰速运");
      inv.addProperty("expressCompanyCode", "SF");
      inv.addProperty("expressNumber", "SF" + (++seq));
    }
    for (JsonObject o : L(inv.get("orderInfoList"))) {
      var x = order(u, S(o, "orderNo"));
      x.addProperty("invoiceStatus", 1);
      x.addProperty("invoiceStatusDesc", "已开票");
      x.addProperty("invoiceAmount", S(x, "allowInvoiceAmount"));
    }
    message(u, "发票已开具", "开票申请" + S(inv, "invoiceApplicationCode") + "已开具", 3, "");
  }

  static JsonObject receive(JsonObject u, JsonObject t) {
    for (JsonObject i : L(UA(u, "coupons"))) if (S(i, "templateCode").equals(S(t, "templateCode")) && state(i) == 1) throw fail("您已领取过该优惠券");
    return grant(u, t);
  }

  /** Point cards: one per completed order of 500 yuan or more, from the seed templates. */
  static List<JsonObject> pointCards(JsonObject u) {
    var cs = UA(u, "pointCards");
    var t = db.getAsJsonArray("pointCardTemplates").get(0).getAsJsonObject();
    for (JsonObject x : orders(u))
      if (I(x, "status") == 5 && D(x, "shouldAmount").compareTo(new BigDecimal(500)) >= 0 && find(cs, "orderNo", S(x, "orderNo")) == null)
        cs.add(o("instanceCode", "PC" + (++seq), "orderNo", S(x, "orderNo"), "pointCardName", S(t, "pointCardName"), "amount", m(D(t, "amount")),
            "image", base + "img/pointcard.png", "status", 1, "targetActivityCode", "ACT1", "targetActivityName", "采购节", "validEndTime",
            at(System.currentTimeMillis() + 90 * 86_400_000L), "createTime", now()));
    return L(cs);
  }

  /** Prizes: one per completed order, from the seed templates. */
  static List<JsonObject> prizes(JsonObject u) {
    var ps = UA(u, "prizes");
    var t = db.getAsJsonArray("prizeTemplates").get(0).getAsJsonObject();
    for (JsonObject x : orders(u))
      if (I(x, "status") == 5 && find(ps, "orderNo", S(x, "orderNo")) == null) {
        boolean addr = u.has("prizeAddress");
        ps.add(o("instanceCode", "PZ" + (++seq), "orderNo", S(x, "orderNo"), "prizeName", S(t, "prizeName"), "prizeType", I(t, "prizeType"),
            "prizeImage", base + "img/prize.png", "status", addr ? 2 : 1, "statusDescription", addr ? "待发货" : "待填写地址",
            "sourceActivityCode", "ACT1", "sourceActivityName", "下单有礼", "sourceActivityType", 1, "winningTime", now(),
            "validStartTime", now(), "validEndTime", at(System.currentTimeMillis() + 30 * 86_400_000L),
            "prizeAddress", addr ? S(u.getAsJsonObject("prizeAddress"), "sendAddress") : ""));
      }
    return L(ps);
  }
}
