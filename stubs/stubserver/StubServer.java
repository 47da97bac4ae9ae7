// Stand-in for the app's server (the real one can't be had here), for tests and the start command.
// It answers every call the app makes (ApiService's Retrofit calls, the OkGo posts and the update check,
// the captcha image, the update download, uploaded pictures and the web pages the app opens) with the
// envelope {"code","message","data"} the app reads. State is kept in memory only, seeded from
// stubs/stubserver/seed.json; every reply is computed from that state and the request. Built on the
// JDK's com.sun.net.httpserver.HttpServer and Gson only; listens on 127.0.0.1.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.BasicStroke;
import java.awt.Color;
import java.awt.Font;
import java.awt.Graphics2D;
import java.awt.RenderingHints;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.Reader;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

public final class StubServer {

    private static final String DEFAULT_SEED = "stubs/stubserver/seed.json";
    private static final Object NOT_FOUND = new Object();

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Store store;
    private HttpServer server;
    private ExecutorService pool;
    /** Paths whose next request fails with HTTP 500, as a server fault would; only a test's own call sets them. */
    private final Set<String> failNext = ConcurrentHashMap.newKeySet();

    private StubServer(Store store) {
        this.store = store;
    }

    /** Starts on 127.0.0.1:port (0 picks a free port), seeded from stubs/stubserver/seed.json. */
    public static StubServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on 127.0.0.1:port, seeded from the given seed file (null: the default path). */
    public static StubServer start(int port, String seedPath) throws IOException {
        if (System.getProperty("java.awt.headless") == null) {
            System.setProperty("java.awt.headless", "true");
        }
        StubServer s = new StubServer(new Store(loadSeed(seedPath)));
        s.server = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 50);
        s.pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stubserver");
            t.setDaemon(true);
            return t;
        });
        s.server.setExecutor(s.pool);
        s.server.createContext("/", s::handle);
        s.server.start();
        return s;
    }

    private static Store.Seed loadSeed(String seedPath) throws IOException {
        File file = new File(seedPath != null ? seedPath : DEFAULT_SEED);
        InputStream in = file.isFile() ? Files.newInputStream(file.toPath())
                : seedPath == null ? StubServer.class.getResourceAsStream("seed.json") : null;
        if (in == null) {
            throw new IOException("seed file not found: " + file.getAbsolutePath());
        }
        try (Reader reader = new InputStreamReader(in, StandardCharsets.UTF_8)) {
            Store.Seed seed = new Gson().fromJson(reader, Store.Seed.class);
            if (seed == null) {
                throw new IOException("empty seed file: " + file);
            }
            return seed;
        }
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        pool.shutdownNow();
    }

    /** The code drawn on the last captcha image served. */
    public String lastCaptcha() {
        synchronized (store) {
            return store.lastCaptcha;
        }
    }

    /** The last SMS code "sent" to a phone, or null. */
    public String smsCode(String phone) {
        synchronized (store) {
            Store.Sms s = store.sms.get(phone);
            return s == null ? null : s.code;
        }
    }

    /** Makes the next request to the path fail with HTTP 500. */
    public void failNext(String path) {
        failNext.add(path);
    }

    /** Whether the failure set for the path still waits for its request. */
    public boolean failsNext(String path) {
        return failNext.contains(path);
    }

    /** Publishes a new latest versionCode for an app version type ("1" Android), as a new release would. */
    public void setLatestVersion(String versionType, int versionCode) {
        synchronized (store) {
            store.setLatestVersion(versionType, versionCode);
        }
    }

    public static void main(String[] args) throws Exception {
        StubServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println(s.baseUrl());
        Thread.currentThread().join();                 // runs until the process is killed
    }

    // ---------------------------------------------------------------- request handling

    private void handle(HttpExchange ex) throws IOException {
        try {
            Http.Req r = Http.parse(ex);
            if (r.host == null) {
                r.host = "127.0.0.1:" + port();
            }
            if (failNext.remove(r.path)) {
                send(ex, 500, "text/plain", new byte[0]);
                return;
            }
            if (r.path.equals("servlet/validateCodeServlet")) {
                captcha(ex, r);
                return;
            }
            Object data;
            int code = 1;
            String message = "成功";
            synchronized (store) {
                try {
                    data = route(r);
                } catch (Store.Fail f) {
                    data = null;
                    code = f.code;
                    message = f.getMessage();
                }
            }
            if (data == NOT_FOUND) {
                serveFile(ex, r);
                return;
            }
            Map<String, Object> body = new LinkedHashMap<>();
            body.put("code", code);
            body.put("message", message);
            body.put("data", data);
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(body).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            e.printStackTrace();
            String json = "{\"code\":500,\"message\":\"服务器内部错误\",\"data\":null}";
            send(ex, 500, "application/json;charset=UTF-8", json.getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private Object route(Http.Req r) {
        String key = r.method + " " + r.path;
        switch (key) {
            case "GET userSms/get": return store.sendSms(r);
            case "POST o/user/register": return store.register(r);
            case "POST o/user/login": return store.login(r);
            case "POST o/user/retrievePassword": return store.retrievePassword(r);
            case "GET api/app": return store.update(r, r.host);
            case "GET api/h5/path": return Store.map("invitePath", "sharepage/#/share/", "noticePath", "sharepage/#/announcement/");
            case "GET api/share/notice": return store.notice(r.p("id"));
            case "GET api/share/user": return store.shareInfo(r.p("userId"));
            default: break;
        }
        if (!r.path.startsWith("o/")) {
            return NOT_FOUND;
        }
        Store.User u = store.auth(r);
        switch (key) {
            case "GET o/user": return store.userInfo(u);
            case "POST o/user/updatePassword": return store.updatePassword(u, r);
            case "POST o/user/updateQq": return store.updateQq(u, r);
            case "POST o/user/uploadHeadProtrait": return store.uploadHead(u, r);
            case "GET o/userMessage": return store.messages(u, r);
            case "POST o/userMessage/setAlreadyRead": return store.setRead(u, r);
            case "GET o/customerService/wechat": return store.wechat();
            case "GET o/sysNotice": return store.notices(r);
            case "GET o/userNoviceTutorial": return store.tutorials(r);
            case "GET o/dict/list": return store.dict(r);
            case "GET o/taskGoodsCategory": return store.goodsCategories();
            case "GET o/userWallet": return store.wallet(u);
            case "GET o/userWalletDetail": return store.walletDetails(u, r);
            case "GET o/userWithdrawalsRecord/page": return store.withdrawInfo(u, r);
            case "POST o/userWithdrawalsRecord": return store.withdraw(u, r);
            case "GET o/userWithdrawalsRecord": return store.withdrawals(u, r);
            case "GET o/bindInfo": return store.bindInfo(u);
            case "GET o/userBankCard": return store.bankCard(u);
            case "POST o/userBankCard": return store.saveBankCard(u, r);
            case "GET o/userIdentity": return store.identity(u);
            case "POST o/userIdentity": return store.saveIdentity(u, r);
            case "GET o/userOrderSet": return store.orderSetList(u);
            case "POST o/userOrderSet/updateEnable": return store.updateEnable(u, r);
            case "GET o/userOrderSetDetail": return store.orderSetDetail(u, r);
            case "GET o/userOrderSetDetail/accountList": return store.orderSetAccounts(u, r);
            case "POST o/userOrderSetDetail/update": return store.updateOrderSet(u, r);
            case "GET o/task/receive": return store.receive(u);
            case "GET o/userOrder/list": return store.orders(u, r);
            case "GET o/userOrder/detail": return store.orderDetail(u, r);
            case "GET o/userOrder/getExpireDate": return store.expireDate(u, r);
            case "GET o/taskScreenshotCategory/list": return store.screenshotCategories(u, r);
            case "GET o/userOrder/operation": return store.operationPage(u, r);
            case "POST o/userOrder/operation": return store.operate(u, r, false);
            case "POST o/userOrder/comment": return store.operate(u, r, true);
            case "POST o/userOrderScreenshot/uploadImage": return store.upload(r);
            case "POST o/userOrderScreenshot/batchUploadImage": return store.batchUpload(r);
            case "GET o/userOrder/cancelPage": return store.cancelPage(u, r);
            case "POST o/userOrder/cancel": return store.cancel(u, r);
            case "POST o/userAppeal/launch": return store.launchAppeal(u, r);
            case "GET o/userAppeal": return store.appeals(u, r);
            case "GET o/userAppeal/detail": return store.appealDetail(u, r);
            case "POST o/userAppeal/replyContent": return store.replyContent(u, r);
            case "POST o/userAppeal/replyImage": return store.replyImage(u, r);
            case "POST o/userAppeal/requestIntervention": return store.intervene(u, r);
            case "POST o/userAppeal/endAppeal": return store.endAppeal(u, r);
            default: break;
        }
        String platform = store.platformOfPath(r.path.substring(2));   // o/userTaobaoAccount and the others
        if (platform != null) {
            return r.method.equals("GET") ? store.accountList(u, platform, r) : store.saveAccount(u, platform, r);
        }
        return NOT_FOUND;
    }

    private void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** GET servlet/validateCodeServlet: a PNG with a new 4-digit code, tied to the JSESSIONID cookie it sets. */
    private void captcha(HttpExchange ex, Http.Req r) throws IOException {
        List<String> sessions = r.cookies("JSESSIONID");
        String[] sc;
        synchronized (store) {
            sc = store.newCaptcha(sessions.isEmpty() ? null : sessions.get(0));
        }
        System.out.println("[stubserver] captcha " + sc[0] + " = " + sc[1]);
        ex.getResponseHeaders().add("Set-Cookie", "JSESSIONID=" + sc[0] + "; Path=/; HttpOnly");
        ex.getResponseHeaders().set("Cache-Control", "no-store");
        send(ex, 200, "image/png", image(100, 40, new Color(0xF2F2F2), sc[1], true));
    }

    /** Uploaded files, generated pictures under static/, the update package and the web pages. */
    private void serveFile(HttpExchange ex, Http.Req r) throws IOException {
        String path = r.path;
        Store.StoredFile stored;
        synchronized (store) {
            stored = store.files.get(path);
        }
        if (!r.method.equals("GET")) {
            send(ex, 404, "application/json;charset=UTF-8",
                    "{\"code\":404,\"message\":\"not found\",\"data\":null}".getBytes(StandardCharsets.UTF_8));
        } else if (stored != null) {
            send(ex, 200, stored.contentType, stored.data);
        } else if (path.startsWith("static/") && path.matches(".*\\.(png|jpg|jpeg|gif)$")) {
            String name = path.substring(path.lastIndexOf('/') + 1, path.lastIndexOf('.'));
            send(ex, 200, "image/png", image(240, 240, new Color(0x808080 | (name.hashCode() & 0x7F7F7F)), name, false));
        } else if (path.startsWith("download/") && path.endsWith(".apk")) {
            byte[] pkg = ("stand-in update package " + path + "\n").getBytes(StandardCharsets.UTF_8);
            send(ex, 200, "application/vnd.android.package-archive", pkg);
        } else if (path.equals("wap/register.html")) {
            send(ex, 200, "text/html;charset=UTF-8", page("注册协议", "<h3>用户注册协议</h3>"
                    + "<p>1. 注册需使用本人手机号，并填写邀请人的邀请码。</p>"
                    + "<p>2. 接单前须完成实名认证、绑定银行卡并绑定通过审核的购物账号。</p>"
                    + "<p>3. 请按任务要求如实操作、上传截图；超时未操作的订单由系统自动取消。</p>"
                    + "<p>4. 本金在商家返款后进入本金账户，佣金在订单完成后进入佣金账户，均可申请提现。</p>"
                    + "<p id=\"code\"></p><script>var m=/invitationCode=([^&]+)/.exec(location.search);"
                    + "if(m)document.getElementById('code').textContent='邀请码：'+decodeURIComponent(m[1]);</script>"));
        } else if (path.equals("sharepage") || path.equals("sharepage/") || path.equals("sharepage/index.html")) {
            send(ex, 200, "text/html;charset=UTF-8", page("分享", SHARE_PAGE));
        } else if (path.isEmpty()) {
            send(ex, 200, "text/plain;charset=UTF-8", ("stand-in server " + baseUrl() + "\n").getBytes(StandardCharsets.UTF_8));
        } else {
            send(ex, 404, "text/plain;charset=UTF-8", "not found".getBytes(StandardCharsets.UTF_8));
        }
    }

    /** Hash routes: #/announcement/<noticeId> shows a notice, #/share/<userId> the user's invitation code. */
    private static final String SHARE_PAGE = "<div id=\"c\">加载中…</div><script>"
            + "function show(h){document.getElementById('c').innerHTML=h;}"
            + "function esc(s){return String(s==null?'':s).replace(/[&<>\"]/g,function(x){"
            + "return {'&':'&amp;','<':'&lt;','>':'&gt;','\"':'&quot;'}[x];});}"
            + "var p=location.hash.replace(/^#\\/?/,'').split('/');var notice=p[0]=='announcement';"
            + "var x=new XMLHttpRequest();x.open('GET',(notice?'/api/share/notice?id=':'/api/share/user?userId=')"
            + "+encodeURIComponent(p[1]||''));"
            + "x.onload=function(){var r=JSON.parse(x.responseText);if(r.code!=1){show(esc(r.message));return;}var d=r.data;"
            + "if(notice){show('<h3>'+esc(d.noticeTitle)+'</h3><p>'+esc(d.releaseDate)+'</p><div>'+esc(d.noticeContent)+'</div>');}"
            + "else{show('<h3>邀请好友</h3><p>我的邀请码：<b>'+esc(d.invitationCode)+'</b></p>"
            + "<p><a href=\"/wap/register.html?invitationCode='+encodeURIComponent(d.invitationCode)+'\">注册说明</a></p>');}};"
            + "x.onerror=function(){show('网络异常');};x.send();</script>";

    private static byte[] page(String title, String body) {
        return ("<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + title
                + "</title></head><body style=\"font-size:16px;padding:12px\">" + body + "</body></html>")
                .getBytes(StandardCharsets.UTF_8);
    }

    /** Seven-segment patterns of the digits 0-9 (segments a-g), so the captcha needs no system font. */
    private static final String[] SEGMENTS = {"abcdef", "bc", "abdeg", "abcdg", "bcfg", "acdfg", "acdefg", "abc", "abcdefg", "abcdfg"};

    /** A PNG: captcha digits with noise lines, or a plain picture labelled with its name. */
    private static byte[] image(int w, int h, Color background, String text, boolean captcha) throws IOException {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setRenderingHint(RenderingHints.KEY_ANTIALIASING, RenderingHints.VALUE_ANTIALIAS_ON);
        g.setColor(background);
        g.fillRect(0, 0, w, h);
        Random random = new Random(text.hashCode());
        if (captcha) {
            g.setStroke(new BasicStroke(1.2f));
            for (int i = 0; i < 6; i++) {
                g.setColor(new Color(random.nextInt(200), random.nextInt(200), random.nextInt(200)));
                g.drawLine(random.nextInt(w), random.nextInt(h), random.nextInt(w), random.nextInt(h));
            }
            g.setStroke(new BasicStroke(3f, BasicStroke.CAP_ROUND, BasicStroke.JOIN_ROUND));
            for (int i = 0; i < text.length(); i++) {
                Graphics2D c = (Graphics2D) g.create();
                c.setColor(new Color(random.nextInt(120), random.nextInt(120), random.nextInt(120)));
                c.translate(14 + i * 21, 8);
                c.rotate((random.nextDouble() - 0.5) * 0.4, 6, 12);
                int[][] lines = {{0, 0, 12, 0}, {12, 0, 12, 12}, {12, 12, 12, 24}, {0, 24, 12, 24}, {0, 12, 0, 24},
                        {0, 0, 0, 12}, {0, 12, 12, 12}};
                String on = SEGMENTS[text.charAt(i) - '0'];
                for (int k = 0; k < lines.length; k++) {
                    if (on.indexOf('a' + k) >= 0) {
                        c.drawLine(lines[k][0], lines[k][1], lines[k][2], lines[k][3]);
                    }
                }
                c.dispose();
            }
        } else {
            try {                                      // the label is optional: a JVM without fonts still gets the picture
                g.setColor(Color.WHITE);
                g.setFont(new Font(Font.SANS_SERIF, Font.BOLD, 20));
                g.drawString(text, Math.max(4, (w - g.getFontMetrics().stringWidth(text)) / 2), h / 2 + 7);
            } catch (Throwable noFonts) {
                g.drawRect(10, 10, w - 21, h - 21);
            }
        }
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
