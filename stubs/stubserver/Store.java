// Part of the stand-in server (see StubServer.java): the in-memory state, seeded from seed.json, and
// what each call does to it. Every method here runs under the server's lock on this object.
package stubserver;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

final class Store {

    /** A refused call: the app shows message; code 2 makes it ask for a new login. */
    static final class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    // ---------------------------------------------------------------- state (seed.json has the same shape)

    static final class User {
        String id, phone, password, userNo, invitationCode, inviterId = "", qq = "", levelCode = "1",
                pointAmount = "0", headPortraitUrl = "", principalAmount = "0", commissionAmount = "0", createDate;
        Bank bankCard;
        Identity identity;
    }
    static final class Bank {
        String name, bankCardNo, bankName, bankBranchName, province, city, area;
    }
    static final class Identity {
        String name, identityCode, identityHoldImageUrl, identityFrontImageUrl, identityBackImageUrl, auditState = "3";
        long since = System.currentTimeMillis();
    }
    /** A shopping platform: its text fields and image files beyond the common ones, and its level dictionary. */
    static final class Platform {
        String key, name, icon, levelField, levelDict;
        List<String> text = new ArrayList<>(), files = new ArrayList<>();
    }
    static final class Account {
        String id, userId, platform, auditState = "3", remarks = "", createDate;
        int dailyLimit = 5;
        Map<String, String> fields = new LinkedHashMap<>();
        long since = System.currentTimeMillis();
    }
    /** Order-taking settings of one user on one platform. */
    static final class OrderSet {
        String id, userId, platform, enable = "0", bindAccountId = "", orderAmount = "15000", taskType = "0";
    }
    static final class Category {
        String categoryName;
        int count;
    }
    /** A task in the pool; taskType "1" browse (three steps), "2" paid in advance (five steps). */
    static final class Task {
        String id, platform, taskType, typeCode = "0", taskTypeName, shopName, iconImageUrl = "", goodsImageUrl = "",
                principalAmount = "0", commissionAmount = "0", goodsNum = "1", norm = "", searchMode = "1",
                searchKeyword = "", qrCodeImageUrl = "", commentMode = "1", commentContent = "", videoUrl = "",
                appointedOperationDate = "";
        int expireTime = 60, quantity = 10, commentShots;
        List<String> commentImages = new ArrayList<>();
        List<Category> screenshots = new ArrayList<>();
        Map<String, Object> commodity = new LinkedHashMap<>(), search = new LinkedHashMap<>(),
                additionalRequirement = new LinkedHashMap<>();
    }
    static final class Shot {
        String id, imageUrl;
    }
    static final class Order {
        String id, orderNo, userId, accountId, taskId, orderFlag = "2", acceptDate, expireDate, updateDate,
                refundsAmount = "", thirdOrderNo = "", advanceSaleOperationState = "0", refundOperationState = "0",
                commentState = "0", cancelReason = "", appealState = "0";
        Integer acceptedMinutesAgo;
        List<Shot> shots = new ArrayList<>();
        long since = System.currentTimeMillis();
    }
    static final class Entry {
        String createDate, userType, userTypeName, userNo, content = "", imageUrl = "";
    }
    /** appealType "1": a seller's appeal against the user, "2": the user's own. state "0" open, "1" service involved, "2" ended. */
    static final class Appeal {
        String id, userId, appealType, orderId, complaintType, appealContent = "", imgUrl1 = "", imgUrl2 = "",
                state = "0", interventionFlag = "0", createDate, launcherNo, launcherTypeName;
        List<Entry> entries = new ArrayList<>();
    }
    /** One line of a wallet account: accountType 1 principal, 2 commission, 5 points; flowingType 1 in, 2 out. */
    static final class Flow {
        String userId, accountType, flowingType, amount, remark, historyBalance, createDate;
    }
    static final class Withdrawal {
        String id, userId, accountType, amount, realAmount, withdrawalsFlag = "0", createDate;
        long since = System.currentTimeMillis();
    }
    static final class Message {
        String id, userId, title, content, createDate, readState = "0";
    }
    static final class Notice {
        String id, noticeTitle, releaseDate, noticeContent;
    }
    static final class Tutorial {
        String sort, title, content, targetUserType = "";
    }
    static final class Dict {
        String label, value;
    }
    static final class GoodsCategory {
        String id, categoryName;
    }
    static final class Update {
        String versionType = "1", path;
        int versionCode;
    }
    static final class Config {
        int dailyCancelMax = 3, smsValidMinutes = 10, backOfficeDelaySeconds = 60;
        String cancelDeduction = "1.00", withdrawFee = "2.00", feeFreeAmount = "200", commissionMinWithdraw = "100",
                wechatQr = "static/wechat_qr.png";
    }
    static final class Seed {
        List<User> users = new ArrayList<>();
        List<Platform> platforms = new ArrayList<>();
        List<Account> accounts = new ArrayList<>();
        List<OrderSet> orderSets = new ArrayList<>();
        List<Task> tasks = new ArrayList<>();
        List<Order> orders = new ArrayList<>();
        List<Appeal> appeals = new ArrayList<>();
        List<Flow> walletDetails = new ArrayList<>();
        List<Withdrawal> withdrawals = new ArrayList<>();
        List<Message> messages = new ArrayList<>();
        List<Notice> notices = new ArrayList<>();
        List<Tutorial> tutorials = new ArrayList<>();
        Map<String, List<Dict>> dicts = new LinkedHashMap<>();
        List<GoodsCategory> goodsCategories = new ArrayList<>();
        List<Update> updates = new ArrayList<>();
        Config config = new Config();
    }

    static final class Sms {
        String code;
        long time;
    }

    static final class StoredFile {
        String contentType;
        byte[] data;
    }

    private final Seed d;
    private long nextId = 1000;
    private final Random random = new Random();
    final Map<String, String> tokens = new HashMap<>();            // token -> userId
    final Map<String, String> captchas = new HashMap<>();          // session id -> code
    final Map<String, Sms> sms = new HashMap<>();                  // phone -> last code
    final Map<String, StoredFile> files = new HashMap<>();         // relative path -> uploaded bytes
    String lastCaptcha;

    Store(Seed seed) {
        this.d = seed;
        String now = now();
        for (Order o : d.orders) {                 // seeded orders may give their age instead of dates
            if (o.acceptDate == null) {
                long at = System.currentTimeMillis() - 60000L * (o.acceptedMinutesAgo == null ? 0 : o.acceptedMinutesAgo);
                o.acceptDate = fmt(at);
                o.expireDate = fmt(at + 60000L * task(o.taskId).expireTime);
            }
            if (o.updateDate == null) {
                o.updateDate = o.acceptDate;
            }
        }
        for (User u : d.users) {
            if (u.createDate == null) {
                u.createDate = now;
            }
        }
    }

    // ---------------------------------------------------------------- small helpers

    static Fail fail(String message) {
        return new Fail(0, message);
    }

    private static void require(boolean ok, String message) {
        if (!ok) {
            throw fail(message);
        }
    }

    private static <T> T find(List<T> list, Predicate<T> test) {
        for (T x : list) {
            if (test.test(x)) {
                return x;
            }
        }
        return null;
    }

    private String id() {
        return String.valueOf(++nextId);
    }

    static String fmt(long millis) {
        return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date(millis));
    }

    static String now() {
        return fmt(System.currentTimeMillis());
    }

    private static String today() {
        return now().substring(0, 10);
    }

    private static long millis(String date) {
        try {
            return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(date).getTime();
        } catch (Exception e) {
            return 0;
        }
    }

    private static String nz(String s) {
        return s == null ? "" : s;
    }

    private static BigDecimal dec(String s) {
        try {
            return new BigDecimal(s.trim());
        } catch (RuntimeException e) {
            return null;
        }
    }

    static String money(BigDecimal v) {
        return v.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    private static int intOr(String s, int dflt) {
        try {
            return Integer.parseInt(s.trim());
        } catch (RuntimeException e) {
            return dflt;
        }
    }

    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i + 1 < kv.length; i += 2) {
            m.put((String) kv[i], kv[i + 1]);
        }
        return m;
    }

    /** pageNo counts from 1; 0 or less is the first page too. */
    private static Map<String, Object> page(List<?> all, Http.Req r) {
        int size = Math.max(1, intOr(r.p("pageSize"), 10));
        int no = Math.max(1, intOr(r.p("pageNo"), 1));
        int from = Math.min(all.size(), (no - 1) * size);
        List<Object> rows = new ArrayList<Object>(all.subList(from, Math.min(all.size(), from + size)));
        return map("list", rows, "count", all.size(), "pageNo", no, "pageSize", size);
    }

    String saveFile(Http.Part part) {
        String name = nz(part.filename).toLowerCase();
        String ext = name.matches(".*\\.(png|jpg|jpeg|gif|webp|mp4)$") ? name.substring(name.lastIndexOf('.')) : ".jpg";
        String path = "userfiles/upload/" + today().replace("-", "") + "/" + id() + ext;
        StoredFile f = new StoredFile();
        String type = nz(part.contentType);
        f.contentType = type.startsWith("image/") || type.startsWith("video/") ? type
                : ext.equals(".png") ? "image/png" : ext.equals(".mp4") ? "video/mp4" : "image/jpeg";
        f.data = part.data;
        files.put(path, f);
        return path;
    }

    private String requireFile(Http.Req r, String field, String message) {
        require(r.file(field) != null, message);
        return saveFile(r.file(field));
    }

    private String label(String dict, String value) {
        Dict x = find(d.dicts.containsKey(dict) ? d.dicts.get(dict) : new ArrayList<Dict>(), v -> v.value.equals(value));
        return x == null ? null : x.label;
    }

    private User user(String id) {
        return find(d.users, u -> u.id.equals(id));
    }

    private User userByPhone(String phone) {
        return find(d.users, u -> u.phone.equals(phone));
    }

    private Platform platform(String key) {
        return find(d.platforms, p -> p.key.equals(key));
    }

    private Task task(String id) {
        return find(d.tasks, t -> t.id.equals(id));
    }

    private Account account(String id) {
        return find(d.accounts, a -> a.id.equals(id));
    }

    private void message(String userId, String title, String content) {
        Message m = new Message();
        m.id = id();
        m.userId = userId;
        m.title = title;
        m.content = content;
        m.createDate = now();
        d.messages.add(m);
    }

    /** Moves an amount into (or, negative, out of) one wallet account and writes its detail line. */
    private void credit(User u, String accountType, BigDecimal amount, String remark) {
        Flow f = new Flow();
        if ("5".equals(accountType)) {
            u.pointAmount = dec(u.pointAmount).add(amount).stripTrailingZeros().toPlainString();
            f.amount = amount.abs().stripTrailingZeros().toPlainString();
            f.historyBalance = u.pointAmount;
        } else if ("1".equals(accountType)) {
            f.historyBalance = u.principalAmount = money(dec(u.principalAmount).add(amount));
        } else {
            f.historyBalance = u.commissionAmount = money(dec(u.commissionAmount).add(amount));
        }
        f.amount = f.amount != null ? f.amount : money(amount.abs());
        f.userId = u.id;
        f.accountType = accountType;
        f.flowingType = amount.signum() >= 0 ? "1" : "2";
        f.remark = remark;
        f.createDate = now();
        d.walletDetails.add(f);
    }

    // ---------------------------------------------------------------- session, captcha, SMS

    /** The user of a call under o/: headers token and userId (or the same names as parameters) must match a login. */
    User auth(Http.Req r) {
        List<String> tokenValues = new ArrayList<>(r.header("token"));
        List<String> userIds = new ArrayList<>(r.header("userId"));
        if (tokenValues.isEmpty() && r.has("token")) {
            tokenValues.add(r.p("token"));
        }
        if (userIds.isEmpty() && r.has("userId")) {
            userIds.add(r.p("userId"));
        }
        for (String t : tokenValues) {
            String uid = tokens.get(t.trim());
            if (uid != null && userIds.contains(uid) && user(uid) != null) {
                return user(uid);
            }
        }
        throw new Fail(2, "登录已失效，请重新登录");
    }

    /** A new 4-digit code for a session (a new session when sessionId is null); returns {sessionId, code}. */
    String[] newCaptcha(String sessionId) {
        String sid = sessionId != null && sessionId.matches("[0-9a-f]{32}") ? sessionId
                : UUID.randomUUID().toString().replace("-", "");
        String code = String.format("%04d", random.nextInt(10000));
        captchas.put(sid, code);
        lastCaptcha = code;
        return new String[]{sid, code};
    }

    private String checkCaptcha(Http.Req r) {
        String code = r.p("validateCode");
        require(!code.isEmpty(), "请输入图形验证码");
        for (String sid : r.cookies("JSESSIONID")) {
            if (code.equalsIgnoreCase(captchas.get(sid))) {
                return sid;
            }
        }
        throw fail("图形验证码错误");
    }

    private void checkSms(String phone, String code) {
        Sms s = sms.get(phone);
        require(!code.isEmpty(), "请输入短信验证码");
        require(s != null && s.code.equals(code), "短信验证码错误");
        require(System.currentTimeMillis() - s.time <= d.config.smsValidMinutes * 60000L, "短信验证码已过期");
    }

    private static void checkPhone(String phone) {
        if (!phone.matches("1\\d{10}")) {
            throw fail("请输入正确的手机号");
        }
    }

    private static void checkPassword(String password) {
        if (password.length() < 6 || password.length() > 20) {
            throw fail("请设置6-20位密码");
        }
    }

    /** GET userSms/get?phone&validateCode: checks the image code and records a 6-digit code (no gateway). */
    String sendSms(Http.Req r) {
        String phone = r.p("phone");
        checkPhone(phone);
        checkCaptcha(r);
        Sms s = new Sms();
        s.code = String.format("%06d", random.nextInt(1000000));
        s.time = System.currentTimeMillis();
        sms.put(phone, s);
        System.out.println("[stubserver] sms " + phone + " = " + s.code);
        return null;
    }

    String register(Http.Req r) {
        String phone = r.p("loginName");
        checkPhone(phone);
        String sid = checkCaptcha(r);
        checkSms(phone, r.p("smsCode"));
        require(userByPhone(phone) == null, "该手机号已注册");
        String password = r.params.containsKey("password") ? r.params.get("password") : "";
        checkPassword(password);
        String code = r.p("invitationCode");
        require(!code.isEmpty(), "请填写邀请码");
        User inviter = find(d.users, x -> code.equalsIgnoreCase(x.invitationCode));
        require(inviter != null, "邀请码不存在");
        User u = new User();
        u.id = id();
        u.phone = phone;
        u.password = password;
        int no = 100000;
        for (User x : d.users) {
            no = Math.max(no, intOr(x.userNo, 0));
        }
        u.userNo = String.valueOf(no + 1);
        u.invitationCode = u.userNo;
        u.inviterId = inviter.id;
        u.pointAmount = "100";
        u.principalAmount = "0.00";
        u.commissionAmount = "0.00";
        u.createDate = now();
        d.users.add(u);
        sms.remove(phone);
        captchas.remove(sid);
        message(u.id, "欢迎加入", "注册成功，完成实名认证并绑定购物账号后即可接单。");
        return "注册成功";
    }

    Map<String, Object> login(Http.Req r) {
        User u = userByPhone(r.p("loginName"));
        String password = r.params.containsKey("password") ? r.params.get("password") : "";
        if (u == null || !u.password.equals(password)) {        // the app sends the password as typed
            throw fail("账号或密码错误");
        }
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.id);
        return map("userId", u.id, "token", token);
    }

    private void logoutEverywhere(User u) {
        tokens.values().removeAll(Collections.singleton(u.id));
    }

    String retrievePassword(Http.Req r) {
        String phone = r.p("loginName");
        checkPhone(phone);
        String sid = checkCaptcha(r);
        User u = userByPhone(phone);
        require(u != null, "该手机号未注册");
        checkSms(phone, r.p("smsCode"));
        String password = r.params.containsKey("password") ? r.params.get("password") : "";
        checkPassword(password);
        u.password = password;
        sms.remove(phone);
        captchas.remove(sid);
        logoutEverywhere(u);
        return "密码已重置";
    }

    // ---------------------------------------------------------------- user

    Map<String, Object> userInfo(User u) {
        return map("id", u.id, "phone", u.phone, "userNo", u.userNo, "headPortraitUrl", nz(u.headPortraitUrl),
                "pointAmount", u.pointAmount, "qq", nz(u.qq), "levelCode", u.levelCode, "invitationCode", u.invitationCode);
    }

    String updatePassword(User u, Http.Req r) {
        String password = r.params.containsKey("password") ? r.params.get("password") : "";
        require(u.password.equals(r.params.get("oldPassword")), "旧密码错误");
        checkPassword(password);
        u.password = password;
        logoutEverywhere(u);
        return "密码修改成功，请重新登录";
    }

    String updateQq(User u, Http.Req r) {
        require(r.p("qq").matches("\\d{5,12}"), "请输入正确的QQ号");
        u.qq = r.p("qq");
        return "修改成功";
    }

    String uploadHead(User u, Http.Req r) {
        u.headPortraitUrl = requireFile(r, "file", "请选择头像图片");
        return u.headPortraitUrl;
    }

    Map<String, Object> messages(User u, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.messages.size() - 1; i >= 0; i--) {
            Message m = d.messages.get(i);
            if (m.userId.equals(u.id) && (r.p("readState").isEmpty() || r.p("readState").equals(m.readState))) {
                rows.add(map("id", m.id, "title", m.title, "createDate", m.createDate, "content", m.content,
                        "readState", m.readState));
            }
        }
        return page(rows, r);
    }

    String setRead(User u, Http.Req r) {
        Message m = find(d.messages, x -> x.id.equals(r.p("id")) && x.userId.equals(u.id));
        require(m != null, "消息不存在");
        m.readState = "1";
        return "已读";
    }

    String wechat() {
        return d.config.wechatQr;
    }

    Map<String, Object> update(Http.Req r, String host) {
        String type = r.p("versionType").isEmpty() ? "1" : r.p("versionType");
        Update x = find(d.updates, v -> v.versionType.equals(type));
        require(x != null, "暂无版本信息");
        String path = x.path.startsWith("http") ? x.path : "http://" + host + "/" + x.path;
        return map("comparisonSize", x.versionCode, "directInstallDownloadPath", path, "versionType", type);
    }

    /** The release of that type now has this versionCode (a type not yet released gets its first entry). */
    void setLatestVersion(String versionType, int versionCode) {
        Update x = find(d.updates, v -> v.versionType.equals(versionType));
        if (x == null) {
            x = new Update();
            x.versionType = versionType;
            x.path = "download/app-release.apk";
            d.updates.add(x);
        }
        x.versionCode = versionCode;
    }

    // ---------------------------------------------------------------- notices, tutorials, dictionaries

    Map<String, Object> notices(Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.notices.size() - 1; i >= 0; i--) {
            rows.add(notice(d.notices.get(i)));
        }
        return page(rows, r);
    }

    private static Map<String, Object> notice(Notice n) {
        return map("id", n.id, "noticeTitle", n.noticeTitle, "releaseDate", n.releaseDate, "noticeContent", n.noticeContent);
    }

    Map<String, Object> notice(String id) {
        Notice n = find(d.notices, x -> x.id.equals(id));
        require(n != null, "公告不存在");
        return notice(n);
    }

    Map<String, Object> shareInfo(String userId) {
        require(!userId.isEmpty(), "登录后可查看邀请码");
        User u = user(userId);
        require(u != null, "用户不存在");
        return map("userNo", u.userNo, "invitationCode", u.invitationCode);
    }

    Map<String, Object> tutorials(Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (Tutorial t : d.tutorials) {
            if (r.p("targetUserType").isEmpty() || r.p("targetUserType").equals(t.targetUserType)) {
                rows.add(map("sort", t.sort, "title", t.title, "content", t.content));
            }
        }
        return page(rows, r);
    }

    List<Map<String, Object>> dict(Http.Req r) {
        List<Map<String, Object>> rows = new ArrayList<>();
        List<Dict> list = d.dicts.get(r.p("type"));
        if (list != null) {
            for (Dict x : list) {
                rows.add(map("label", x.label, "value", x.value));
            }
        }
        return rows;
    }

    List<Map<String, Object>> goodsCategories() {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (GoodsCategory c : d.goodsCategories) {
            rows.add(map("id", c.id, "categoryName", c.categoryName));
        }
        return rows;
    }

    // ---------------------------------------------------------------- wallet

    Map<String, Object> wallet(User u) {
        return map("principalAmount", money(dec(u.principalAmount)), "commissionAmount", money(dec(u.commissionAmount)),
                "pointAmount", u.pointAmount);
    }

    Map<String, Object> walletDetails(User u, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.walletDetails.size() - 1; i >= 0; i--) {
            Flow f = d.walletDetails.get(i);
            if (f.userId.equals(u.id) && f.accountType.equals(r.p("accountType"))) {
                rows.add(map("flowingType", f.flowingType, "amount", f.amount, "remark", f.remark,
                        "historyBalance", f.historyBalance, "createDate", f.createDate, "accountType", f.accountType));
            }
        }
        return page(rows, r);
    }

    private BigDecimal fee(String accountType, BigDecimal amount) {
        return "1".equals(accountType) && amount.compareTo(dec(d.config.feeFreeAmount)) < 0
                ? dec(d.config.withdrawFee) : BigDecimal.ZERO;
    }

    Map<String, Object> withdrawInfo(User u, Http.Req r) {
        String type = r.p("accountType");
        require(type.equals("1") || type.equals("2"), "账户类型错误");
        Bank b = u.bankCard;
        String no = b == null ? "" : b.bankCardNo;
        return map("bankName", b == null ? "" : b.bankName,
                "bankCardNo", no.length() > 4 ? "**** " + no.substring(no.length() - 4) : no,
                "fee", type.equals("1") ? money(dec(d.config.withdrawFee)) : "0.00",
                "balance", money(dec(type.equals("1") ? u.principalAmount : u.commissionAmount)));
    }

    String withdraw(User u, Http.Req r) {
        String type = r.p("accountType");
        require(type.equals("1") || type.equals("2"), "账户类型错误");
        BigDecimal amount = dec(r.p("amount"));
        require(amount != null && amount.signum() > 0 && amount.scale() <= 2, "请输入正确的提现金额");
        String password = r.params.containsKey("password") ? r.params.get("password") : "";
        require(u.password.equals(password), "登录密码错误");
        require(u.bankCard != null, "请先绑定银行卡");
        if (type.equals("2")) {
            require(amount.compareTo(dec(d.config.commissionMinWithdraw)) >= 0,
                    "佣金提现金额" + d.config.commissionMinWithdraw + "元起");
        }
        BigDecimal balance = dec(type.equals("1") ? u.principalAmount : u.commissionAmount);
        require(balance.compareTo(amount) >= 0, "可提现余额不足");
        BigDecimal real = amount.subtract(fee(type, amount));
        require(real.signum() > 0, "提现金额不足以支付手续费");
        credit(u, type, amount.negate(), "提现");
        Withdrawal w = new Withdrawal();
        w.id = id();
        w.userId = u.id;
        w.accountType = type;
        w.amount = money(amount);
        w.realAmount = money(real);
        w.createDate = now();
        d.withdrawals.add(w);
        return "提现申请已提交";
    }

    Map<String, Object> withdrawals(User u, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.withdrawals.size() - 1; i >= 0; i--) {
            Withdrawal w = d.withdrawals.get(i);
            if (!w.userId.equals(u.id)) {
                continue;
            }
            if (w.withdrawalsFlag.equals("0") && due(w.since)) {           // the platform pays out by itself
                w.withdrawalsFlag = "2";
                message(u.id, "提现已到账", "您申请的" + w.amount + "元提现已处理，实际到账" + w.realAmount + "元。");
            }
            if ((r.p("withdrawalsFlag").isEmpty() || r.p("withdrawalsFlag").equals(w.withdrawalsFlag))
                    && (r.p("accountType").isEmpty() || r.p("accountType").equals(w.accountType))) {
                String flagName = new String[]{"待处理", "处理中", "已处理", "已拒绝"}[intOr(w.withdrawalsFlag, 0) & 3];
                rows.add(map("id", w.id, "accountType", w.accountType,
                        "accountTypeName", w.accountType.equals("1") ? "本金" : "佣金", "amount", w.amount,
                        "realAmount", w.realAmount, "withdrawalsFlag", w.withdrawalsFlag,
                        "withdrawalsFlagName", flagName, "createDate", w.createDate));
            }
        }
        return page(rows, r);
    }

    // ---------------------------------------------------------------- bank card, identity

    Map<String, Object> bankCard(User u) {
        Bank b = u.bankCard;
        require(b != null, "未绑定银行卡");
        return map("name", b.name, "bankCardNo", b.bankCardNo, "bankName", b.bankName,
                "bankBranchName", nz(b.bankBranchName), "province", nz(b.province), "city", nz(b.city), "area", nz(b.area));
    }

    String saveBankCard(User u, Http.Req r) {
        require(!r.p("name").isEmpty(), "请输入持卡人姓名");
        require(r.p("bankCardNo").replace(" ", "").matches("\\d{12,19}"), "请输入正确的银行卡号");
        require(!r.p("bankName").isEmpty(), "请选择开户银行");
        Bank b = new Bank();
        b.name = r.p("name");
        b.bankCardNo = r.p("bankCardNo").replace(" ", "");
        b.bankName = r.p("bankName");
        b.bankBranchName = r.p("bankBranchName");
        b.province = r.p("province");
        b.city = r.p("city");
        b.area = r.p("area");
        u.bankCard = b;
        return "绑定成功";
    }

    /**
     * Reviews and payouts the back office does by itself, and the merchant's steps: a record moves on once
     * the config's backOfficeDelaySeconds have passed since it entered its state.
     */
    private boolean due(long since) {
        return System.currentTimeMillis() - since >= d.config.backOfficeDelaySeconds * 1000L;
    }

    private void audit(Identity i) {
        if (i != null && "3".equals(i.auditState) && due(i.since)) {
            i.auditState = "4";
        }
    }

    Map<String, Object> identity(User u) {
        Identity i = u.identity;
        if (i == null) {
            return null;
        }
        audit(i);
        return map("name", i.name, "identityCode", i.identityCode, "audtiState", i.auditState,
                "auditState", i.auditState, "identityHoldImageUrl", nz(i.identityHoldImageUrl),
                "identityFrontImageUrl", nz(i.identityFrontImageUrl), "identityBackImageUrl", nz(i.identityBackImageUrl));
    }

    String saveIdentity(User u, Http.Req r) {
        Identity old = u.identity;
        audit(old);
        require(old == null || !"4".equals(old.auditState), "身份信息已认证，不能修改");
        require(!r.p("name").isEmpty(), "请输入真实姓名");
        require(r.p("identityCode").matches("\\d{17}[\\dXx]"), "请输入正确的身份证号");
        Identity i = new Identity();
        i.name = r.p("name");
        i.identityCode = r.p("identityCode").toUpperCase();
        i.identityHoldImageUrl = r.file("identityHoldImageFile") != null ? saveFile(r.file("identityHoldImageFile"))
                : old == null ? null : old.identityHoldImageUrl;
        i.identityFrontImageUrl = r.file("identityFrontImageFile") != null ? saveFile(r.file("identityFrontImageFile"))
                : old == null ? null : old.identityFrontImageUrl;
        i.identityBackImageUrl = r.file("identityBackImageFile") != null ? saveFile(r.file("identityBackImageFile"))
                : old == null ? null : old.identityBackImageUrl;
        require(i.identityHoldImageUrl != null, "请上传手持身份证照片");
        require(i.identityFrontImageUrl != null, "请上传身份证正面照片");
        require(i.identityBackImageUrl != null, "请上传身份证反面照片");
        i.auditState = "3";
        i.since = System.currentTimeMillis();
        u.identity = i;
        return "提交成功，等待审核";
    }

    // ---------------------------------------------------------------- shopping accounts

    private static final String[] COMMON = {"nickName", "sex", "age", "name", "phone", "province", "city", "area", "address"};

    /** Path segment of a platform's account calls, e.g. taobao -> userTaobaoAccount. */
    String platformOfPath(String segment) {
        for (Platform p : d.platforms) {
            if (segment.equals("user" + Character.toUpperCase(p.key.charAt(0)) + p.key.substring(1) + "Account")) {
                return p.key;
            }
        }
        return null;
    }

    private void audit(Account a) {
        if ("3".equals(a.auditState) && due(a.since)) {
            a.auditState = "4";
        }
    }

    private List<Account> accounts(User u, String platform) {
        List<Account> out = new ArrayList<>();
        for (Account a : d.accounts) {
            if (a.userId.equals(u.id) && a.platform.equals(platform)) {
                audit(a);
                out.add(a);
            }
        }
        return out;
    }

    private int todayCount(Account a) {
        int n = 0;
        for (Order o : d.orders) {
            if (o.accountId.equals(a.id) && o.acceptDate.startsWith(today())) {
                n++;
            }
        }
        return n;
    }

    private Map<String, Object> accountRow(Account a) {
        Platform p = platform(a.platform);
        String state = a.auditState;
        Map<String, Object> m = map("id", a.id, "auditState", state,
                "auditStateName", state.equals("4") ? "审核通过" : state.equals("2") ? "审核未通过" : "待审核",
                "remarks", nz(a.remarks));
        for (String k : COMMON) {
            m.put(k, nz(a.fields.get(k)));
        }
        for (String k : p.text) {
            m.put(k, nz(a.fields.get(k)));
        }
        for (String k : p.files) {
            String url = k.replace("ImageFile", "ImageUrl");
            m.put(url, nz(a.fields.get(url)));
        }
        if (p.levelField != null) {                                     // taobao: reputation_level, JD: level
            String value = nz(a.fields.get(p.levelField));
            m.put(p.levelField, value);
            m.put("reputation_level", value);
            m.put("levelName", nz(label(p.levelDict, value)));
        }
        if (m.containsKey("goodsCategory")) {                           // ids are stored, names are shown
            List<String> names = new ArrayList<>();
            for (String cid : nz(a.fields.get("goodsCategory")).split(",")) {
                for (GoodsCategory c : d.goodsCategories) {
                    if (c.id.equals(cid.trim())) {
                        names.add(c.categoryName);
                    }
                }
            }
            m.put("goodsCategoryId", nz(a.fields.get("goodsCategory")));
            m.put("goodsCategory", join(names));
        }
        int done = todayCount(a);
        m.put("todayAlreadyDone", String.valueOf(done));
        m.put("todayCanDone", String.valueOf(a.dailyLimit));
        m.put("todayCanDone1", String.valueOf(state.equals("4") ? Math.max(0, a.dailyLimit - done) : 0));
        return m;
    }

    private static String join(List<String> parts) {
        StringBuilder sb = new StringBuilder();
        for (String s : parts) {
            sb.append(sb.length() > 0 ? "," : "").append(s);
        }
        return sb.toString();
    }

    Map<String, Object> accountList(User u, String platform, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        int canDo = 0;
        for (Account a : accounts(u, platform)) {
            Map<String, Object> row = accountRow(a);
            canDo += Integer.parseInt((String) row.get("todayCanDone1"));
            rows.add(row);
        }
        Map<String, Object> m = page(rows, r);
        m.put("todayCanDone", String.valueOf(canDo));
        return m;
    }

    /** Multipart add/edit of a shopping account; an id edits one of the user's own, which goes back to review. */
    String saveAccount(User u, String platform, Http.Req r) {
        Platform p = platform(platform);
        Account a;
        if (!r.p("id").isEmpty()) {
            a = account(r.p("id"));
            require(a != null && a.userId.equals(u.id) && a.platform.equals(platform), "账号不存在");
        } else {
            a = new Account();
            a.userId = u.id;
            a.platform = platform;
        }
        require(!r.p("nickName").isEmpty(), "请输入账号昵称");
        require(!r.p("name").isEmpty(), "请输入收货人");
        require(r.p("phone").matches("1\\d{10}"), "请输入正确的收货电话");
        Account mine = a;
        require(find(d.accounts, x -> x != mine && x.platform.equals(platform)
                && r.p("nickName").equals(x.fields.get("nickName"))) == null, "该账号已被绑定");
        Map<String, String> fields = new LinkedHashMap<>(a.fields);
        for (String k : COMMON) {
            fields.put(k, r.p(k));
        }
        for (String k : p.text) {
            if (r.has(k)) {
                fields.put(k, r.p(k));
            }
        }
        if (p.levelField != null && (r.has(p.levelField) || r.has("reputationLevel"))) {
            fields.put(p.levelField, r.has(p.levelField) ? r.p(p.levelField) : r.p("reputationLevel"));
        }
        if (p.levelDict != null && p.levelField != null) {
            require(label(p.levelDict, nz(fields.get(p.levelField))) != null, "请选择等级");
        }
        for (String k : p.files) {
            String url = k.replace("ImageFile", "ImageUrl");
            if (r.file(k) != null) {
                fields.put(url, saveFile(r.file(k)));
            }
            require(!nz(fields.get(url)).isEmpty(), "请上传全部截图");
        }
        a.fields = fields;
        a.auditState = "3";
        a.remarks = "";
        a.since = System.currentTimeMillis();
        if (a.id == null) {
            a.id = id();
            a.createDate = now();
            d.accounts.add(a);
        }
        return "提交成功，等待审核";
    }

    Map<String, Object> bindInfo(User u) {
        audit(u.identity);
        Map<String, Object> m = map("identityBind", u.identity == null ? "0" : u.identity.auditState,
                "bankCardBind", u.bankCard == null ? "0" : "1", "qqBind", nz(u.qq).isEmpty() ? "0" : "1");
        for (Platform p : d.platforms) {
            String state = "0";
            for (Account a : accounts(u, p.key)) {
                String s = a.auditState;
                if (s.equals("4") || (s.equals("3") && !state.equals("4")) || (s.equals("2") && state.equals("0"))) {
                    state = s;
                }
            }
            m.put(p.key + "Bind", state);
        }
        return m;
    }

    // ---------------------------------------------------------------- order settings, taking orders

    private List<Account> passed(User u, String platform) {
        List<Account> out = new ArrayList<>();
        for (Account a : accounts(u, platform)) {
            if (a.auditState.equals("4")) {
                out.add(a);
            }
        }
        return out;
    }

    /** One setting per platform on which the user has a passed account. */
    private List<OrderSet> orderSets(User u) {
        List<OrderSet> out = new ArrayList<>();
        for (Platform p : d.platforms) {
            List<Account> ok = passed(u, p.key);
            if (ok.isEmpty()) {
                continue;
            }
            OrderSet set = find(d.orderSets, s -> s.userId.equals(u.id) && s.platform.equals(p.key));
            if (set == null) {
                set = new OrderSet();
                set.id = id();
                set.userId = u.id;
                set.platform = p.key;
                d.orderSets.add(set);
            }
            String bound = set.bindAccountId;
            if (find(ok, a -> a.id.equals(bound)) == null) {
                set.bindAccountId = ok.get(0).id;
            }
            out.add(set);
        }
        return out;
    }

    private OrderSet orderSet(User u, String id) {
        OrderSet s = find(orderSets(u), x -> x.id.equals(id));
        require(s != null, "接单设置不存在");
        return s;
    }

    List<Map<String, Object>> orderSetList(User u) {
        List<Map<String, Object>> rows = new ArrayList<>();
        for (OrderSet s : orderSets(u)) {
            Account a = account(s.bindAccountId);
            int done = todayCount(a);
            rows.add(map("id", s.id, "nickName", platform(s.platform).name + " · " + nz(a.fields.get("nickName")),
                    "platform", s.platform, "enable", s.enable,
                    "todayCanDone", String.valueOf(Math.max(0, a.dailyLimit - done)),
                    "todayAlreadyDone", String.valueOf(done), "imageUrl", nz(platform(s.platform).icon)));
        }
        return rows;
    }

    String updateEnable(User u, Http.Req r) {
        OrderSet s = orderSet(u, r.p("id"));
        require(r.p("enable").equals("0") || r.p("enable").equals("1"), "参数错误");
        s.enable = r.p("enable");
        return s.enable.equals("1") ? "已开启接单" : "已关闭接单";
    }

    Map<String, Object> orderSetDetail(User u, Http.Req r) {
        OrderSet s = orderSet(u, r.p("orderSetId"));
        return map("id", s.id, "bindAccountId", s.bindAccountId, "orderAmount", s.orderAmount, "taskType", s.taskType);
    }

    List<Map<String, Object>> orderSetAccounts(User u, Http.Req r) {
        OrderSet s = orderSet(u, r.p("orderSetId"));
        List<Map<String, Object>> rows = new ArrayList<>();
        for (Account a : passed(u, s.platform)) {
            rows.add(map("accountId", a.id, "nickName", nz(a.fields.get("nickName")),
                    "checked", a.id.equals(s.bindAccountId)));
        }
        return rows;
    }

    String updateOrderSet(User u, Http.Req r) {
        OrderSet s = orderSet(u, r.p("orderSetId"));
        require(Arrays.asList("0", "1", "2").contains(r.p("taskType")), "请设置接单类型");
        int amount = intOr(r.p("orderAmount"), 0);
        require(amount > 0 && amount <= 15000, "请设置接单金额");
        require(find(passed(u, s.platform), a -> a.id.equals(r.p("bindAccountId"))) != null, "请设置接单账户");
        s.taskType = r.p("taskType");
        s.orderAmount = String.valueOf(amount);
        s.bindAccountId = r.p("bindAccountId");
        return "保存成功";
    }

    /** GET o/task/receive: a new order in state 2 from the pool, for an enabled setting, within its limits. */
    Map<String, Object> receive(User u) {
        List<OrderSet> enabled = new ArrayList<>();
        for (OrderSet s : orderSets(u)) {
            if (s.enable.equals("1")) {
                enabled.add(s);
            }
        }
        require(!enabled.isEmpty(), "请先绑定购物账号并开启接单");
        boolean roomLeft = false;
        for (OrderSet s : enabled) {
            Account a = account(s.bindAccountId);
            if (todayCount(a) >= a.dailyLimit) {
                continue;
            }
            roomLeft = true;
            for (Task t : d.tasks) {
                if (!t.platform.equals(s.platform) || t.quantity <= 0
                        || !(s.taskType.equals("0") || s.taskType.equals(t.taskType))
                        || dec(t.principalAmount).compareTo(new BigDecimal(s.orderAmount)) > 0 || taken(a, t)) {
                    continue;
                }
                Order o = new Order();
                o.id = id();
                o.orderNo = "D" + now().replaceAll("\\D", "") + o.id;
                o.userId = u.id;
                o.accountId = a.id;
                o.taskId = t.id;
                o.acceptDate = now();
                o.updateDate = o.acceptDate;
                o.expireDate = fmt(System.currentTimeMillis() + 60000L * t.expireTime);
                o.since = System.currentTimeMillis();
                d.orders.add(o);
                t.quantity--;
                return map("id", o.id, "orderNo", o.orderNo, "taskType", t.taskType, "taskTypeName", t.taskTypeName,
                        "principalAmount", t.principalAmount, "commissionAmount", t.commissionAmount,
                        "expireTime", String.valueOf(t.expireTime));
            }
        }
        throw fail(roomLeft ? "暂无符合接单条件的任务，请稍后再试" : "今日接单数量已达上限");
    }

    private boolean taken(Account a, Task t) {
        return find(d.orders, o -> o.accountId.equals(a.id) && o.taskId.equals(t.id) && !o.orderFlag.equals("7")) != null;
    }

    // ---------------------------------------------------------------- orders

    private static String flagName(Order o, Task t) {
        switch (o.orderFlag) {
            case "2": return "待操作";
            case "3": return t.taskType.equals("1") ? "待审核" : "待返款";
            case "4": return "待评价";
            case "5": return "已评价";
            case "6": return "已完成";
            default: return "已取消";
        }
    }

    private Order ownOrder(User u, String id) {
        Order o = find(d.orders, x -> x.id.equals(id) && x.userId.equals(u.id));
        require(o != null, "订单不存在");
        advance(o);
        return o;
    }

    private void moveTo(Order o, String flag) {
        o.orderFlag = flag;
        o.updateDate = now();
        o.since = System.currentTimeMillis();
    }

    /** What the seller and the platform do by themselves, one step at a time, when an order is read once the delay has passed. */
    private void advance(Order o) {
        Task t = task(o.taskId);
        User u = user(o.userId);
        if (o.orderFlag.equals("2") && o.advanceSaleOperationState.equals("0") && o.refundOperationState.equals("0")
                && System.currentTimeMillis() > millis(o.expireDate)) {
            o.cancelReason = "超时未操作，系统自动取消";
            moveTo(o, "7");
            t.quantity++;
            return;
        }
        if (!due(o.since)) {
            return;
        }
        if (o.orderFlag.equals("3")) {
            if (t.typeCode.equals("0") || t.typeCode.equals("1")) {     // browse / refund tasks end here
                complete(o, t, u);
            } else {                                                    // seller pays the principal back and ships
                credit(u, "1", dec(t.principalAmount), "订单" + o.orderNo + "本金返还");
                o.commentState = "1";
                moveTo(o, "4");
                message(u.id, "订单待评价", "订单" + o.orderNo + "商家已返款并发货，请收货后按要求评价。");
            }
        } else if (o.orderFlag.equals("5")) {
            complete(o, t, u);
        }
    }

    private void complete(Order o, Task t, User u) {
        moveTo(o, "6");
        credit(u, "2", dec(t.commissionAmount), "订单" + o.orderNo + "佣金");
        credit(u, "5", BigDecimal.ONE, "完成订单" + o.orderNo);
        message(u.id, "订单已完成", "订单" + o.orderNo + "已完成，佣金" + t.commissionAmount + "金已到账。");
    }

    /** Ids of the screenshot slots of category c (0-based), e.g. 102-1-1 ... 102-1-3. */
    private static List<String> catIds(Task t, int c) {
        List<String> ids = new ArrayList<>();
        for (int s = 1; s <= t.screenshots.get(c).count; s++) {
            ids.add(t.id + "-" + (c + 1) + "-" + s);
        }
        return ids;
    }

    private static List<String> slotIds(Task t, boolean lastCategory) {
        List<String> ids = new ArrayList<>();
        for (int c = 0; c < (lastCategory ? t.screenshots.size() : t.screenshots.size() - 1); c++) {
            ids.addAll(catIds(t, c));
        }
        return ids;
    }

    private List<String> commentIds(Task t) {
        List<String> ids = new ArrayList<>();
        for (int s = 1; s <= t.commentShots; s++) {
            ids.add(t.id + "-pj-" + s);
        }
        return ids;
    }

    private static String shot(Order o, String id) {
        Shot s = find(o.shots, x -> x.id.equals(id));
        return s == null ? "" : s.imageUrl;
    }

    private List<String> shots(Order o, List<String> ids) {
        List<String> out = new ArrayList<>();
        for (String id : ids) {
            if (!shot(o, id).isEmpty()) {
                out.add(shot(o, id));
            }
        }
        return out;
    }

    Map<String, Object> orders(User u, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.orders.size() - 1; i >= 0; i--) {
            Order o = d.orders.get(i);
            if (!o.userId.equals(u.id)) {
                continue;
            }
            advance(o);
            Task t = task(o.taskId);
            if ((r.p("id").isEmpty() || r.p("id").equals(o.id))
                    && (r.p("orderNo").isEmpty() || o.orderNo.contains(r.p("orderNo")))
                    && (r.p("orderFlag").isEmpty() || r.p("orderFlag").equals(o.orderFlag))
                    && (r.p("taskType").isEmpty() || r.p("taskType").equals(t.taskType))) {
                rows.add(map("id", o.id, "orderNo", o.orderNo, "orderFlag", o.orderFlag, "orderFlagName", flagName(o, t),
                        "nickName", t.shopName, "taskType", t.taskType, "taskTypeName", t.taskTypeName,
                        "principalAmount", t.principalAmount, "commissionAmount", t.commissionAmount,
                        "iconImageUrl", t.iconImageUrl, "goodsImageUrl", t.goodsImageUrl,
                        "cancelReason", o.cancelReason, "updateDate", o.updateDate, "acceptDate", o.acceptDate));
            }
        }
        rows.sort((x, y) -> ((String) ((Map<?, ?>) y).get("acceptDate")).compareTo((String) ((Map<?, ?>) x).get("acceptDate")));
        Map<String, Object> m = page(rows, r);
        m.put("orderFlag", r.p("orderFlag"));
        return m;
    }

    private Map<String, Object> userOrder(Order o, Task t) {
        Account a = account(o.accountId);
        List<Map<String, Object>> commentSlots = new ArrayList<>();
        for (String id : commentIds(t)) {
            commentSlots.add(map("id", id, "img", shot(o, id)));
        }
        List<String> commentShots = shots(o, commentIds(t));
        Map<String, Object> m = map("id", o.id, "orderNo", o.orderNo, "orderFlag", o.orderFlag,
                "orderFlagName", flagName(o, t), "principalAmount", t.principalAmount,
                "commissionAmount", t.commissionAmount, "accountId", o.accountId,
                "accountNickName", a == null ? "" : nz(a.fields.get("nickName")), "nickName", t.shopName,
                "taskId", t.id, "taskType", t.taskType, "taskTypeName", t.taskTypeName, "typeCode", t.typeCode,
                "acceptDate", o.acceptDate, "createDate", o.acceptDate, "updateDate", o.updateDate,
                "expireDate", o.expireDate, "appealState", o.appealState,
                "advanceSaleOperationState", o.advanceSaleOperationState, "refundOperationState", o.refundOperationState,
                "goodsImageUrl", t.goodsImageUrl, "iconImageUrl", t.iconImageUrl, "goodsNum", t.goodsNum, "norm", t.norm,
                "stepNumber", t.taskType.equals("1") ? 3 : 5, "refundsAmount", o.refundsAmount,
                "thirdOrderNo", o.thirdOrderNo, "userUploadCommentImageUrl", commentShots.isEmpty() ? "" : commentShots.get(0),
                "remarks", "", "sellerId", "", "userId", o.userId, "cancelReason", o.cancelReason,
                "searchMode", t.searchMode, "searchKeyword", t.searchKeyword, "qrCodeImageUrl", t.qrCodeImageUrl,
                "commentState", o.commentState, "commentContent", t.commentContent, "videoUrl", t.videoUrl,
                "taskScreenshotCategoryDetailList", commentSlots);
        for (int i = 1; i <= 5; i++) {
            m.put("commentImageUrl" + i, i <= t.commentImages.size() ? t.commentImages.get(i - 1) : "");
        }
        return m;
    }

    Map<String, Object> orderDetail(User u, Http.Req r) {
        Order o = ownOrder(u, r.p("id"));
        Task t = task(o.taskId);
        Account a = account(o.accountId);
        List<Object> payment = new ArrayList<>();
        for (int c = 0; c < t.screenshots.size(); c++) {
            payment.add(map("title", t.screenshots.get(c).categoryName, "imageUrlList", shots(o, catIds(t, c))));
        }
        List<Object> comment = new ArrayList<>();
        if (!shots(o, commentIds(t)).isEmpty()) {
            comment.add(map("title", "评价截图", "imageUrlList", shots(o, commentIds(t))));
        }
        boolean three = t.taskType.equals("1");
        Map<String, Object> steps = map(
                "acceptTask", map("step", 1, "acceptDate", o.acceptDate,
                        "nickName", a == null ? "" : nz(a.fields.get("nickName")),
                        "principalAmount", t.principalAmount, "goodsNum", t.goodsNum),
                "paymentOrder", map("step", 2, "screenshotList", payment),
                "sellerRefunds", map("step", 3, "thirdOrderNo", o.thirdOrderNo),
                "takeDeliveryOfGoodsComment", map("step", 4, "commentScreenshotList", comment),
                "taskComplete", map("step", three ? 3 : 5, "commissionAmount", t.commissionAmount));
        return map("userOrder", userOrder(o, t), "stepList", steps);
    }

    String expireDate(User u, Http.Req r) {
        return ownOrder(u, r.p("id")).expireDate;
    }

    List<Map<String, Object>> screenshotCategories(User u, Http.Req r) {
        Order o = ownOrder(u, r.p("orderId"));
        Task t = task(o.taskId);
        List<Map<String, Object>> rows = new ArrayList<>();
        for (int c = 0; c < t.screenshots.size(); c++) {
            List<Map<String, Object>> slots = new ArrayList<>();
            for (String id : catIds(t, c)) {
                slots.add(map("id", id, "img", shot(o, id)));
            }
            rows.add(map("categoryName", t.screenshots.get(c).categoryName, "screenshotCategoryDetailList", slots));
        }
        return rows;
    }

    private static Map<String, Object> filled(Map<String, Object> given, String... keys) {
        Map<String, Object> m = new LinkedHashMap<>(given);
        for (String k : keys) {
            if (m.get(k) == null) {
                m.put(k, "");
            }
        }
        return m;
    }

    Map<String, Object> operationPage(User u, Http.Req r) {
        Order o = ownOrder(u, r.p("id"));
        Task t = task(o.taskId);
        Map<String, Object> search = filled(t.search, "sortWay", "minPrice", "maxPrice", "commodityLocation",
                "orderRemark", "activityEntrance");
        if (!(search.get("activityImageList") instanceof List)) {
            search.put("activityImageList", new ArrayList<String>());
        }
        return map("typeCode", t.typeCode, "commentMode", t.commentMode,
                "appointedOperationDate", t.appointedOperationDate, "userOrder", userOrder(o, t),
                "commodity", filled(t.commodity, "commodityName", "imgUrl", "showPrice", "storeName", "vagueStoreName",
                        "transactionPeopleNum"),
                "search", search,
                "additionalRequirement", filled(t.additionalRequirement, "remarks", "imageUrl1", "imageUrl2", "imageUrl3"));
    }

    private static final Pattern SHOT = Pattern.compile("userOrderScreenshotList\\[(\\d+)]\\.(screenshotCategoryDetailId|imageUrl)");

    /** POST o/userOrder/operation (state 2) and o/userOrder/comment (state 4): stores the screenshots and moves the order on. */
    String operate(User u, Http.Req r, boolean comment) {
        Order o = ownOrder(u, r.p("id"));
        Task t = task(o.taskId);
        if (comment) {
            require(o.orderFlag.equals("4") && o.commentState.equals("1"), "订单当前不能评价");
        } else {
            require(!o.orderFlag.equals("7") || !o.cancelReason.startsWith("超时"), "订单已超时取消");
            require(o.orderFlag.equals("2"), "订单当前不能操作");
        }
        Map<String, String[]> sent = new LinkedHashMap<>();
        for (Map.Entry<String, String> e : r.params.entrySet()) {
            Matcher m = SHOT.matcher(e.getKey());
            if (m.matches()) {
                String[] pair = sent.get(m.group(1));
                if (pair == null) {
                    sent.put(m.group(1), pair = new String[2]);
                }
                pair[m.group(2).equals("imageUrl") ? 1 : 0] = e.getValue().trim();
            }
        }
        List<String> allowed = new ArrayList<>(slotIds(t, true));
        allowed.addAll(commentIds(t));
        for (String[] pair : sent.values()) {
            if (pair[1] == null || pair[1].isEmpty()) {
                continue;
            }
            require(pair[0] != null && allowed.contains(pair[0]), "截图类别错误");
            require(files.containsKey(pair[1]) || shot(o, pair[0]).equals(pair[1]), "截图无效，请重新上传");
            o.shots.removeIf(x -> x.id.equals(pair[0]));
            Shot s = new Shot();
            s.id = pair[0];
            s.imageUrl = pair[1];
            o.shots.add(s);
        }
        String refunds = r.p("refundsAmount");
        String third = r.p("thirdOrderNo");
        if (comment) {
            if (t.typeCode.equals("2")) {
                requireOrderInfo(o, refunds, third);
            }
            requireShots(o, commentIds(t), "请将评价图片补齐");
            o.commentState = "2";
            moveTo(o, "5");
            return "评价已提交";
        }
        if (t.typeCode.equals("1") && o.refundOperationState.equals("0")) {
            requireOrderInfo(o, refunds, third);
            requireShots(o, slotIds(t, true), "请将截图补齐");
            o.refundOperationState = "1";
            o.since = System.currentTimeMillis();
            return "退款信息已提交，请上传评价截图";
        }
        if (t.typeCode.equals("2") && o.advanceSaleOperationState.equals("0")) {
            requireShots(o, slotIds(t, false), "请将截图补齐");
            o.advanceSaleOperationState = "1";
            o.since = System.currentTimeMillis();
            return "预售定金已提交，请在指定日期付尾款";
        }
        if (t.typeCode.equals("1")) {
            requireShots(o, commentIds(t), "请将评价图片补齐");
        } else {
            if (!t.typeCode.equals("0")) {
                requireOrderInfo(o, refunds, third);
            }
            requireShots(o, slotIds(t, true), "请将截图补齐");
        }
        moveTo(o, "3");
        return "操作成功";
    }

    private void requireOrderInfo(Order o, String refunds, String third) {
        BigDecimal amount = dec(refunds);
        require(amount != null && amount.signum() >= 0, "请输入返款金额");
        require(!third.isEmpty(), "请输入订单编号");
        o.refundsAmount = money(amount);
        o.thirdOrderNo = third;
    }

    private void requireShots(Order o, List<String> ids, String message) {
        for (String id : ids) {
            require(!shot(o, id).isEmpty(), message);
        }
    }

    private int todayCancels(User u) {
        int n = 0;
        for (Order o : d.orders) {
            if (o.userId.equals(u.id) && o.orderFlag.equals("7") && !o.cancelReason.startsWith("超时")
                    && o.updateDate.startsWith(today())) {
                n++;
            }
        }
        return n;
    }

    Map<String, Object> cancelPage(User u, Http.Req r) {
        ownOrder(u, r.p("id"));
        return map("todayCancelTaskCount", String.valueOf(todayCancels(u)),
                "dailyCancelTaskMaxCount", String.valueOf(d.config.dailyCancelMax),
                "cancelTaskDeductionAmount", d.config.cancelDeduction);
    }

    String cancel(User u, Http.Req r) {
        Order o = ownOrder(u, r.p("id"));
        require(o.orderFlag.equals("2"), o.orderFlag.equals("7") ? "订单已取消" : "订单当前不能取消");
        require(!r.p("orderCancelReasonFlag").isEmpty(), "请选择取消原因");
        String reason = label("order_cancel_reason_flag", r.p("orderCancelReasonFlag"));
        require(reason != null, "取消原因不存在");
        if (todayCancels(u) >= d.config.dailyCancelMax) {
            BigDecimal cut = dec(d.config.cancelDeduction).min(dec(u.commissionAmount).max(BigDecimal.ZERO));
            if (cut.signum() > 0) {
                credit(u, "2", cut.negate(), "超次取消订单" + o.orderNo + "扣除");
            }
        }
        o.cancelReason = reason;
        moveTo(o, "7");
        task(o.taskId).quantity++;
        return "订单取消成功";
    }

    String upload(Http.Req r) {
        return requireFile(r, "imageFile", "请选择图片");
    }

    List<String> batchUpload(Http.Req r) {
        List<String> paths = new ArrayList<>();
        for (int i = 0; r.file("imageFiles[" + i + "]") != null; i++) {
            paths.add(saveFile(r.file("imageFiles[" + i + "]")));
        }
        require(!paths.isEmpty(), "请选择图片");
        return paths;
    }

    // ---------------------------------------------------------------- appeals

    private static final String[] APPEAL_STATES = {"申诉中", "客服介入中", "已完结"};

    private Appeal ownAppeal(User u, String id) {
        Appeal a = find(d.appeals, x -> x.id.equals(id) && x.userId.equals(u.id));
        require(a != null, "申诉不存在");
        return a;
    }

    private Entry entry(String userType, String userNo, String content, String imageUrl) {
        Entry e = new Entry();
        e.createDate = now();
        e.userType = userType;
        e.userTypeName = userType.equals("1") ? "刷手" : userType.equals("2") ? "商家" : "客服";
        e.userNo = userNo;
        e.content = content;
        e.imageUrl = imageUrl;
        return e;
    }

    String launchAppeal(User u, Http.Req r) {
        Order o = find(d.orders, x -> x.orderNo.equals(r.p("orderNo")) && x.userId.equals(u.id));
        require(o != null, "订单不存在");
        require(find(d.appeals, a -> a.orderId.equals(o.id) && !a.state.equals("2")) == null, "该订单已有申诉在处理中");
        require(label("complaint_type", r.p("complaintType")) != null, "请选择申诉类型");
        require(!r.p("appealContent").isEmpty(), "请输入申诉内容");
        Appeal a = new Appeal();
        a.id = id();
        a.userId = u.id;
        a.appealType = "2";
        a.orderId = o.id;
        a.complaintType = r.p("complaintType");
        a.appealContent = r.p("appealContent");
        a.imgUrl1 = r.file("imgFile1") == null ? "" : saveFile(r.file("imgFile1"));
        a.imgUrl2 = r.file("imgFile2") == null ? "" : saveFile(r.file("imgFile2"));
        a.createDate = now();
        a.launcherNo = u.userNo;
        a.launcherTypeName = "刷手";
        a.entries.add(entry("1", u.userNo, a.appealContent, ""));
        for (String img : new String[]{a.imgUrl1, a.imgUrl2}) {
            if (!img.isEmpty()) {
                a.entries.add(entry("1", u.userNo, "", img));
            }
        }
        d.appeals.add(a);
        o.appealState = "1";
        return "申诉成功";
    }

    Map<String, Object> appeals(User u, Http.Req r) {
        List<Object> rows = new ArrayList<>();
        for (int i = d.appeals.size() - 1; i >= 0; i--) {
            Appeal a = d.appeals.get(i);
            if (a.userId.equals(u.id) && (r.p("appealType").isEmpty() || r.p("appealType").equals(a.appealType))) {
                Task t = task(orderOf(a).taskId);
                rows.add(map("id", a.id, "appealType", a.appealType, "iconImageUrl", t.iconImageUrl,
                        "goodsImageUrl", t.goodsImageUrl, "orderNo", orderOf(a).orderNo,
                        "complaintTypeName", nz(label("complaint_type", a.complaintType)),
                        "appealStateName", APPEAL_STATES[intOr(a.state, 0) % 3], "state", a.state,
                        "createDate", a.createDate, "commissionAmount", t.commissionAmount));
            }
        }
        return page(rows, r);
    }

    private Order orderOf(Appeal a) {
        return find(d.orders, o -> o.id.equals(a.orderId));
    }

    Map<String, Object> appealDetail(User u, Http.Req r) {
        Appeal a = ownAppeal(u, r.p("id"));
        Order o = orderOf(a);
        Task t = task(o.taskId);
        List<Object> list = new ArrayList<>();
        for (Entry e : a.entries) {
            list.add(map("createDate", e.createDate, "userType", e.userType, "userTypeName", e.userTypeName,
                    "userNo", nz(e.userNo), "content", nz(e.content), "imageUrl", nz(e.imageUrl)));
        }
        Map<String, Object> appeal = map("id", a.id, "orderNo", o.orderNo, "imgUrl1", a.imgUrl1, "imgUrl2", a.imgUrl2,
                "nickName", t.shopName, "iconImageUrl", t.iconImageUrl, "goodsImageUrl", t.goodsImageUrl,
                "userNo", a.launcherNo, "appealContent", a.appealContent,
                "complaintType", a.complaintType, "complaintTypeName", nz(label("complaint_type", a.complaintType)),
                "userTypeName", a.launcherTypeName, "state", a.state, "appealStateName", APPEAL_STATES[intOr(a.state, 0) % 3],
                "createDate", a.createDate, "interventionFlag", a.interventionFlag, "appealType", a.appealType);
        return map("appeal", appeal, "appealDetailList", list);
    }

    private Appeal openAppeal(User u, Http.Req r) {
        Appeal a = ownAppeal(u, r.p("appealId"));
        require(!a.state.equals("2"), "申诉已完结");
        return a;
    }

    String replyContent(User u, Http.Req r) {
        Appeal a = openAppeal(u, r);
        require(!r.p("content").isEmpty(), "请输入回复内容");
        a.entries.add(entry("1", u.userNo, r.p("content"), ""));
        return "回复成功";
    }

    String replyImage(User u, Http.Req r) {
        Appeal a = openAppeal(u, r);
        a.entries.add(entry("1", u.userNo, "", requireFile(r, "imageFile", "请选择图片")));
        return "回复成功";
    }

    String intervene(User u, Http.Req r) {
        Appeal a = openAppeal(u, r);
        require(a.interventionFlag.equals("0"), "已申请客服介入，请耐心等待");
        a.interventionFlag = "1";
        a.state = "1";
        a.entries.add(entry("3", "客服", "客服已介入，将在1-2个工作日内核实处理，请耐心等待。", ""));
        return "已申请客服介入";
    }

    String endAppeal(User u, Http.Req r) {
        Appeal a = openAppeal(u, r);
        require(a.appealType.equals("2"), "只能结束自己发起的申诉");
        a.state = "2";
        orderOf(a).appealState = "0";
        a.entries.add(entry("1", u.userNo, "申诉已结束", ""));
        return "申诉已完结";
    }
}
