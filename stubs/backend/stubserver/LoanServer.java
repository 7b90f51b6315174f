// Stand-in for the app's backend, which can't be had here: a small HTTP server on 127.0.0.1 that
// answers the 58 LoanApi endpoints ({code,msg,data} envelope) from the state kept in LoanState,
// and serves the pages and files its answers point at (/pages/*.html, /files/*).
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonParser;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;
import javax.imageio.ImageIO;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;
import static stubserver.LoanState.m;
import static stubserver.LoanState.str;

public class LoanServer {
    static final String API = "/app/form/";
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    interface Route { Object answer(Call c) throws IOException; }

    record Part(String filename, String contentType, byte[] data) {
        String text() { return new String(data, UTF_8); }
    }

    /** One request as the routes see it. */
    class Call {
        String method, path, tail, token, base, contentType; Map<String, String> query = new HashMap<>(); byte[] body;

        LoanState.User user() { return state.user(token); }
        String q(String key) { String v = query.get(key); return v == null || v.isEmpty() ? null : v; }
        int qi(String key) { return Integer.parseInt(query.getOrDefault(key, "0").trim()); }

        Map<String, Object> json() {
            Map<String, Object> map = body.length == 0 ? null : GSON.fromJson(new String(body, UTF_8), new TypeToken<Map<String, Object>>() {}.getType());
            if (map == null) throw LoanState.fail("请求参数有误");
            return map;
        }

        Map<String, Part> parts() {
            Matcher b = Pattern.compile("boundary=\"?([^\";]+)").matcher(contentType == null ? "" : contentType);
            if (!b.find()) throw LoanState.fail("请使用表单上传文件");
            Map<String, Part> parts = new LinkedHashMap<>();
            for (String chunk : new String(body, ISO_8859_1).split(Pattern.quote("--" + b.group(1)))) {
                int split = chunk.indexOf("\r\n\r\n");
                if (split < 0) continue;
                String head = new String(chunk.substring(0, split).getBytes(ISO_8859_1), UTF_8), content = chunk.substring(split + 4);
                if (content.endsWith("\r\n")) content = content.substring(0, content.length() - 2);
                Matcher type = Pattern.compile("(?i)content-type:\\s*([^\\s;]+)").matcher(head);
                parts.put(attr(head, "name"), new Part(attr(head, "filename"), type.find() ? type.group(1) : null, content.getBytes(ISO_8859_1)));
            }
            return parts;
        }

        String store(Part p, boolean image) {
            if (p == null || p.data.length == 0) throw LoanState.fail("请选择要上传的文件");
            String ext = p.filename != null && p.filename.contains(".") ? p.filename.substring(p.filename.lastIndexOf('.')).toLowerCase() : "";
            if (image) {
                byte[] d = p.data;
                boolean jpeg = d.length > 3 && (d[0] & 0xff) == 0xff && (d[1] & 0xff) == 0xd8;
                boolean png = d.length > 8 && (d[0] & 0xff) == 0x89 && d[1] == 'P' && d[2] == 'N' && d[3] == 'G';
                boolean webp = d.length > 12 && new String(d, 0, 4, ISO_8859_1).equals("RIFF") && new String(d, 8, 4, ISO_8859_1).equals("WEBP");
                if (!jpeg && !png && !webp) throw LoanState.fail("图片格式不正确，请重新上传");
                ext = jpeg ? ".jpg" : png ? ".png" : ".webp";
                p = new Part(p.filename, "image/" + ext.substring(1).replace("jpg", "jpeg"), d);
            }
            String name = "f" + (uploads.size() + 1) + ext.replaceAll("[^.a-z0-9]", "");
            uploads.put(name, p);
            return base + "files/up/" + name;
        }
    }

    static String attr(String head, String key) {
        Matcher m = Pattern.compile("[; ]" + key + "=\"([^\"]*)\"").matcher(head);
        return m.find() ? m.group(1) : null;
    }

    final LoanState state = new LoanState();
    final Map<String, Part> uploads = new HashMap<>();
    final Map<String, Route> routes = new LinkedHashMap<>();
    private final HttpServer http;
    private final ExecutorService workers = Executors.newCachedThreadPool(r -> { Thread t = new Thread(r, "stub-backend"); t.setDaemon(true); return t; });

    private LoanServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.setExecutor(workers);
        http.createContext("/", this::serve);
        routes();
    }

    public static LoanServer start(int port) {
        try {
            LoanServer s = new LoanServer(port);
            s.http.start();
            return s;
        } catch (IOException e) {
            throw new IllegalStateException("stand-in backend could not bind 127.0.0.1:" + port, e);
        }
    }

    public int port() { return http.getAddress().getPort(); }
    public String baseUrl() { return "http://127.0.0.1:" + port() + "/"; }
    public void stop() { http.stop(0); workers.shutdownNow(); }

    /** The SMS outbox: the last code "sent" to a phone (used or not), or null. */
    public String lastCode(String phone) { synchronized (state) { return state.lastCode(phone); } }

    /** The click reports received so far (ads-click, popup-click, popup-click/record). */
    public List<Map<String, Object>> clicks() { synchronized (state) { return List.copyOf(state.clicks); } }

    /** The feedback received so far (add-feedback): userId, problem, pics, time. */
    public List<Map<String, Object>> feedbacks() { synchronized (state) { return List.copyOf(state.feedbacks); } }

    public static void main(String[] args) {
        LoanServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("Stand-in backend listening on " + s.baseUrl() + "  (run the app with -Dloan.api.base=" + s.baseUrl() + ")");
    }

    // ---------------------------------------------------------------- routes
    void get(String path, Route r) { routes.put("GET " + API + path, r); }
    void post(String path, Route r) { routes.put("POST " + API + path, r); }

    static Map<String, String> device(Map<String, Object> b) {
        Map<String, String> d = new HashMap<>();
        for (String k : List.of("udid", "phoneType", "channelSign")) d.put(k, str(b.get(k)));
        return d;
    }

    private void routes() {
        // account
        post("get-code", c -> { state.sendCode(str(c.json().get("phone"))); return null; });
        post("login-user", c -> {
            Map<String, Object> b = c.json();
            String phone = LoanState.phoneOf(str(b.get("phone")));
            state.checkCode(phone, str(b.get("code")));
            return state.login(phone, device(b));
        });
        post("oneKeyLogin", c -> { Map<String, Object> b = c.json(); return state.oneKeyLogin(str(b.get("token")), device(b)); });
        get("getLoginUser", c -> state.loginBean(c.user(), c.token));
        get("outLogin", c -> { c.user(); state.logout(c.token); return null; });
        get("logoff", c -> state.logoff(c.user(), c.qi("option")));
        get("getUserAuth", c -> state.userAuth(c.user()));
        // materials
        post("user-material/save-base-info", c -> { state.saveBase(c.user(), c.json()); return "ok"; });
        post("user-material/save-concat-info", c -> { state.saveContacts(c.user(), c.json()); return "ok"; });
        post("user-material/save-supplemental-info", c -> { state.saveSupplement(c.user(), c.json()); return "ok"; });
        get("user-material/get-supplemental-ext-info", c -> state.extFields(c.user()));
        post("user-material/save-supplemental-ext-info", c -> {
            LoanState.User u = c.user();
            List<Map<String, Object>> items = GSON.fromJson(new String(c.body, UTF_8), new TypeToken<List<Map<String, Object>>>() {}.getType());
            state.saveExt(u, items == null ? List.of() : items);
            return "ok";
        });
        get("user-material/get-id-card", c -> state.idCard(c.user()));
        post("common/id-card-img-check", c -> {
            LoanState.User u = c.user();
            Map<String, Part> parts = c.parts();
            boolean front = parts.get("isFront") != null && parts.get("isFront").text().trim().equals("1");
            String url = c.store(parts.get("imgFile"), true);
            state.idCardImage(u, front, url);
            return m("fileUrl", url);
        });
        post("user-material/id-card-upload", c -> {
            Map<String, Object> b = c.json();
            return state.ocr(c.user(), str(b.get("idCardFrontUrl")), str(b.get("idCardBackUrl")));
        });
        post("file/upload/screenshot", c -> { LoanState.User u = c.user(); return state.screenshot(u, c.store(c.parts().get("image"), true)); });
        post("user-material/auth-person", c -> state.face(c.user(), str(c.json().get("sdkToken"))));
        post("file/upload", c -> { c.user(); return c.store(c.parts().get("file"), false); });
        post("common/add-feedback", c -> state.feedback(c.user(), c.json()));
        // credit, products, records
        routes.put("POST " + API + "product-operate/credit-apply/v3/", c -> state.applyCredit(c.user(), Integer.parseInt(c.tail)));
        post("product-operate/credit-apply", c -> { state.applyCredit(c.user(), 0); return "ok"; });
        post("product-operate/credit-apply/v2", c -> state.applyCredit(c.user(), 0));
        routes.put("GET " + API + "product-operate/credit-result-query/", c -> state.creditResult(c.user(), c.tail));
        get("product-operate/product-home-info", c -> state.homeInfo(c.user()));
        get("product-operate/getDisplayChannel", c -> state.channels(c.user()));
        get("product-operate/advent-period-check", c -> state.adventCheck(c.user()));
        get("product-operate/loan-market", c -> state.market(c.user()));
        post("product-operate/loan-market/apply", c -> state.marketApply(c.user(), str(c.json().get("productId"))));
        get("product-operate/apply-record-list", c -> state.records(c.user(), c.qi("state")));
        get("product-operate/third-link-query", c -> state.thirdLink(c.user(), c.query));
        // cards and loans
        get("product-operate/bank-card-list", c -> { c.user(); return LoanState.banks(); });
        get("product-operate/binding-card-list", c -> state.bindingCards(c.user()));
        post("product-operate/apply-bind-card", c -> state.applyBindCard(c.user(), c.json()));
        post("product-operate/bind-card-confirm", c -> state.confirmBindCard(c.user(), c.json()));
        get("product-operate/agreement-query", c -> {
            LoanState.User u = c.user();
            String loanId = c.q("userProductLoanId");
            String product = loanId == null ? null : state.offer(u, loanId).product.name();
            return LoanState.agreements(c.qi("agreementType") == 1 ? "bind" : "loan", product);
        });
        routes.put("GET " + API + "product-operate/loan-data-query/", c -> state.loanData(c.user(), c.tail));
        post("product-operate/loan-trial", c -> state.loanTrial(c.user(), c.json()));
        post("product-operate/loan-apply", c -> state.applyLoan(c.user(), c.json()));
        post("product-operate/loan-sms-verify", c -> state.verifyLoan(c.user(), c.json()));
        routes.put("GET " + API + "product-operate/loan-result/", c -> state.loanResult(c.user(), c.tail));
        // repayment
        get("product-operate/repayment-list", c -> state.repaymentList(c.user()));
        get("product-operate/repayment-settle-list", c -> state.settleList(c.user()));
        get("product-operate/repayment-plan-query", c -> state.planList(c.user(), c.q("userProductRepayId")));
        get("product-operate/repayment-info-query", c -> state.repaymentInfo(c.user(), c.q("userProductRepayPlanId")));
        post("product-operate/repayment-trial", c -> state.repayTrial(c.user(), c.json()));
        post("product-operate/repayment-apply", c -> state.applyRepay(c.user(), c.json()));
        post("product-operate/verify-repayment-sms", c -> { state.verifyRepay(c.user(), c.json()); return null; });
        post("product-operate/repayment-result-query", c -> state.repayResult(c.user(), c.q("userProductRepayPlanId")));
        get("product-operate/get-repay-list", c -> state.consumeList(c.user(), c.q("userProductCreditId"), c.q("repayStatus")));
        // click reports (a user is recorded when one is logged in)
        post("buried-point/popup-click", c -> { state.click(optionalUser(c), "popup-click", null); return null; });
        post("buried-point/popup-click/record", c -> { state.click(optionalUser(c), "popup-click/record", c.json()); return null; });
        post("buried-point/ads-click", c -> { state.click(optionalUser(c), "ads-click", c.json()); return null; });
        // public data
        get("getAgreementList", c -> {
            String id = c.q("productId");
            String product = LoanState.PRODUCTS.stream().filter(p -> p.id().equals(id)).map(LoanState.Product::name).findFirst().orElse(null);
            return LoanState.agreements(String.valueOf(c.qi("type")), product);
        });
        get("common/get-system-config", c -> config(c.q("configKey")));
        get("common/get-last-version", c -> {
            if (c.qi("deviceType") != 2) throw LoanState.fail("暂无该设备类型的版本");
            return m("versionNum", System.getProperty("stub.version", "1.0.0"), "versionDesc", "1. 优化使用体验\n2. 修复已知问题",
                    "fileUrl", "{base}files/app.apk", "forceUpdate", Integer.getInteger("stub.version.force", 0),
                    "deviceType", 2, "updateTime", LoanState.time(LoanState.now()));
        });
        get("common/region-list", c -> state.regions());
        get("common/geo-region", c -> state.geoRegion(String.valueOf(c.q("geoCode"))));
        get("common/list-ads", c -> ads(c.qi("type")));
    }

    LoanState.User optionalUser(Call c) {
        try { return c.user(); } catch (LoanState.Fail e) { return null; }
    }

    static String config(String key) {
        return switch (String.valueOf(key)) {
            case "credit_report_query" -> "{base}pages/credit-report.html";
            case "loan_repay_guide_url" -> "{base}pages/loan-guide.html";
            case "prevent_fraud_guide_url" -> "{base}pages/fraud-guide.html";
            case "service_phone" -> System.getProperty("stub.service.phone", "400-000-0000");
            case "append_apply_records" -> "1";
            default -> "";
        };
    }

    static List<Object> ads(int type) {
        if (type == 2) return List.of(
                ad("ad21", "在线客服", "service", "工作日 9:00-18:00", "{base}pages/service-human.html"),
                ad("ad22", "常见问题", "faq", "借款、还款常见问题解答", ""));
        return List.of(ad("ad11", "借还款指南", "loan-guide", "", ""), ad("ad12", "防诈骗指南", "fraud-guide", "", ""),
                ad("ad13", "信用报告", "credit-report", "", ""), ad("ad14", "常见问题", "faq", "", ""));
    }

    static Map<String, Object> ad(String id, String name, String page, String desc, String spare) {
        return m("id", id, "name", name, "link", "{base}pages/" + page + ".html", "icon", "{base}files/icon/" + id + ".png",
                "description", desc, "spareServiceUrl", spare);
    }

    // ---------------------------------------------------------------- transport
    private void serve(HttpExchange ex) {
        try (ex) {
            Call c = new Call();
            c.method = ex.getRequestMethod();
            c.path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            c.base = host == null ? baseUrl() : "http://" + host + "/";
            c.token = ex.getRequestHeaders().getFirst("Authorization");
            c.contentType = ex.getRequestHeaders().getFirst("Content-Type");
            String raw = ex.getRequestURI().getRawQuery();
            if (raw != null) for (String kv : raw.split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) c.query.put(URLDecoder.decode(kv.substring(0, eq), UTF_8), URLDecoder.decode(kv.substring(eq + 1), UTF_8));
            }
            c.body = ex.getRequestBody().readAllBytes();
            if (c.path.startsWith(API)) api(ex, c);
            else if (c.path.startsWith("/pages/") && c.path.endsWith(".html")) page(ex, c);
            else if (c.path.startsWith("/files/")) file(ex, c);
            else send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void api(HttpExchange ex, Call c) throws IOException {
        Route route = routes.get(c.method + " " + c.path);
        if (route == null) for (Map.Entry<String, Route> e : routes.entrySet()) {
            if (e.getKey().endsWith("/") && (c.method + " " + c.path).startsWith(e.getKey()) && !c.path.endsWith("/")) {
                route = e.getValue();
                c.tail = c.path.substring(e.getKey().length() - c.method.length() - 1);
                if (!c.tail.contains("/")) break;
                route = null;
            }
        }
        Map<String, Object> envelope;
        int status = 200;
        if (route == null) {
            boolean other = routes.keySet().stream().anyMatch(k -> k.endsWith(" " + c.path));
            status = other ? 405 : 404;
            envelope = m("code", status, "msg", other ? "请求方法不支持" : "接口不存在");
        } else {
            try {
                Object data;
                synchronized (state) { data = route.answer(c); }
                envelope = m("code", 200, "msg", "success", "data", data);
            } catch (LoanState.Fail f) {
                envelope = m("code", f.code, "msg", f.getMessage());
            } catch (RuntimeException e) {
                System.err.println("[stub] " + c.method + " " + c.path + ": " + e);
                envelope = m("code", 400, "msg", "请求参数有误");
            }
        }
        String json = GSON.toJson(envelope).replace("{base}", c.base);
        send(ex, status, "application/json; charset=utf-8", json.getBytes(UTF_8));
    }

    static final Map<String, String> PAGES = Map.ofEntries(
            Map.entry("credit-report", "信用报告"), Map.entry("loan-guide", "借还款指南"), Map.entry("fraud-guide", "防诈骗指南"),
            Map.entry("service", "在线客服"), Map.entry("service-human", "人工客服"), Map.entry("faq", "常见问题"),
            Map.entry("withdraw", "提现"), Map.entry("download", "下载APP"), Map.entry("repay", "还款"),
            Map.entry("reborrow", "再借一笔"), Map.entry("product", "产品申请"));

    private void page(HttpExchange ex, Call c) throws IOException {
        String name = c.path.substring(7, c.path.length() - 5), title = PAGES.get(name);
        if (title == null) { send(ex, 404, "text/plain", "not found".getBytes(UTF_8)); return; }
        String product = c.q("productId") == null ? "" : "（产品 " + c.q("productId").replaceAll("[^a-zA-Z0-9]", "") + "）";
        String body = name.equals("download")
                ? "<p>请下载合作方APP完成提现" + product + "。</p><p><a href=\"/files/app.apk\">下载APP</a></p>"
                : "<p>" + title + product + "：本页由演示服务提供。</p>";
        send(ex, 200, "text/html; charset=utf-8", LoanState.html(title, body).getBytes(UTF_8));
    }

    private void file(HttpExchange ex, Call c) throws IOException {
        String name = c.path.substring(7);
        if (name.equals("sample.pdf")) send(ex, 200, "application/pdf", pdf());
        else if (name.equals("app.apk")) send(ex, 200, "application/vnd.android.package-archive", apk());
        else if (name.startsWith("icon/") && name.endsWith(".png")) send(ex, 200, "image/png", icon(name));
        else {
            Part p;
            synchronized (state) { p = name.startsWith("up/") ? uploads.get(name.substring(3)) : null; }
            if (p == null) send(ex, 404, "text/plain", "not found".getBytes(UTF_8));
            else send(ex, 200, p.contentType == null ? "application/octet-stream" : p.contentType, p.data);
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        ex.getResponseBody().write(body);
    }

    /** A one-page PDF with a valid cross-reference table. */
    static byte[] pdf() {
        String text = "BT /F1 18 Tf 72 720 Td (Sample agreement) Tj ET";
        String[] objs = {"<< /Type /Catalog /Pages 2 0 R >>", "<< /Type /Pages /Kids [3 0 R] /Count 1 >>",
                "<< /Type /Page /Parent 2 0 R /MediaBox [0 0 612 792] /Contents 4 0 R /Resources << /Font << /F1 5 0 R >> >> >>",
                "<< /Length " + text.length() + " >>\nstream\n" + text + "\nendstream",
                "<< /Type /Font /Subtype /Type1 /BaseFont /Helvetica >>"};
        StringBuilder sb = new StringBuilder("%PDF-1.4\n");
        StringBuilder xref = new StringBuilder("xref\n0 " + (objs.length + 1) + "\n0000000000 65535 f \n");
        for (int i = 0; i < objs.length; i++) {
            xref.append(String.format("%010d 00000 n \n", sb.length()));
            sb.append(i + 1).append(" 0 obj\n").append(objs[i]).append("\nendobj\n");
        }
        int start = sb.length();
        sb.append(xref).append("trailer\n<< /Size ").append(objs.length + 1).append(" /Root 1 0 R >>\nstartxref\n").append(start).append("\n%%EOF\n");
        return sb.toString().getBytes(ISO_8859_1);
    }

    /** An APK-shaped zip (manifest + dex entries); enough for the download and open-file steps. */
    static byte[] apk() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try (ZipOutputStream zip = new ZipOutputStream(out)) {
            for (String entry : List.of("AndroidManifest.xml", "classes.dex", "META-INF/MANIFEST.MF")) {
                zip.putNextEntry(new ZipEntry(entry));
                zip.write(("stand-in " + entry + "\n").getBytes(UTF_8));
                zip.closeEntry();
            }
        }
        return out.toByteArray();
    }

    /** A plain coloured square, its colour taken from the name. */
    static byte[] icon(String name) throws IOException {
        BufferedImage img = new BufferedImage(96, 96, BufferedImage.TYPE_INT_ARGB);
        Graphics2D g = img.createGraphics();
        g.setColor(Color.getHSBColor((name.hashCode() & 0xff) / 255f, 0.6f, 0.9f));
        g.fillRoundRect(0, 0, 96, 96, 24, 24);
        g.dispose();
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }
}
