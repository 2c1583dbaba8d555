// Stand-in for the app's own server (UrlUtils.baseUri), which can't be had here: an in-memory HTTP/JSON server on a loopback port that the app reaches as an HTTP proxy.
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.ToNumberPolicy;
import com.google.gson.reflect.TypeToken;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.*;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/** Usage: java -cp gson.jar Server.java PORT SEED.json (PORT 0 = any free port). */
public class Server {
    static final String BASE = "http://www.sample-host.example/";
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping()
            .setObjectToNumberStrategy(ToNumberPolicy.LONG_OR_DOUBLE).create();

    /** A record (user, post, comment, ...): a JSON object. */
    static class Row extends LinkedHashMap<String, Object> {
        String s(String k) { Object v = get(k); return v == null ? "" : v instanceof Number n ? String.valueOf(n.longValue()) : v.toString(); }
        Row with(String k, Object v) { put(k, v); return this; }
    }
    static Row row(Object... kv) { Row r = new Row(); for (int i = 0; i < kv.length; i += 2) r.put((String) kv[i], kv[i + 1]); return r; }

    static class Part { String name, filename; byte[] data; }
    static class Req {
        final Map<String, String> p = new HashMap<>();
        final List<Part> files = new ArrayList<>();
        String get(String k) { String v = p.get(k); return v == null ? "" : v.trim(); }
        Part file(String name) { for (Part f : files) if (f.name.equals(name)) return f; return null; }
        Part anyFile() { return files.isEmpty() ? null : files.get(0); }
    }

    // ---- the store ----
    static List<Row> users, communities, tags, complaints, messages, members, posts = new ArrayList<>(), comments = new ArrayList<>(),
            votes = new ArrayList<>(), applications = new ArrayList<>(), checks = new ArrayList<>(), questionnaires = new ArrayList<>();
    static Row version;
    static final Map<String, String> smsCodes = new HashMap<>();          // phone -> code
    static final Map<String, Row> idPhotos = new HashMap<>();             // FACADEID -> {REGISTER_ID, NAME, IDCARD}
    static final Map<String, byte[]> files = new HashMap<>();             // stored file name -> bytes
    static long seq = 1000;
    static final Random RND = new Random();

    static String nextId() { return String.valueOf(++seq); }
    static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }

    static void load(String seedFile) throws IOException {
        Map<String, Object> seed = GSON.fromJson(Files.readString(Paths.get(seedFile)), new TypeToken<Map<String, Object>>() {}.getType());
        users = list(seed, "users"); communities = list(seed, "communities"); tags = list(seed, "tags");
        complaints = list(seed, "complaints"); members = list(seed, "members"); messages = list(seed, "messages");
        version = GSON.fromJson(GSON.toJson(seed.get("version")), Row.class);
    }
    static List<Row> list(Map<String, Object> seed, String key) {
        List<Row> l = seed.get(key) == null ? null : GSON.fromJson(GSON.toJson(seed.get(key)), new TypeToken<List<Row>>() {}.getType());
        return l == null ? new ArrayList<>() : new ArrayList<>(l);
    }

    static Row find(List<Row> l, String k, String v) { for (Row r : l) if (r.s(k).equals(v)) return r; return null; }
    static List<Row> where(List<Row> l, Predicate<Row> p) { return l.stream().filter(p).collect(Collectors.toList()); }
    static Row user(Req q, String k) { return find(users, "REGISTER_ID", q.get(k)); }
    static String userName(String id) {
        Row u = find(users, "REGISTER_ID", id);
        if (u == null) return "";
        String p = u.s("PHONENUMBER");
        return !u.s("NAME").isEmpty() ? u.s("NAME") : p.length() == 11 ? p.substring(0, 3) + "****" + p.substring(7) : p;
    }
    static Row publicUser(Row u) {
        return row("REGISTER_ID", u.s("REGISTER_ID"), "PHONENUMBER", u.s("PHONENUMBER"), "NAME", u.s("NAME"), "IDCARD", u.s("IDCARD"));
    }
    /** currentResult = page number from 1, showCount = page size (default 10). */
    static List<Row> page(Req q, List<Row> l) {
        int p = Math.max(1, num(q.get("currentResult"), 1)), n = Math.max(1, num(q.get("showCount"), 10));
        int from = Math.min(l.size(), (p - 1) * n);
        return new ArrayList<>(l.subList(from, Math.min(l.size(), from + n)));
    }
    static int num(String s, int def) { try { return Integer.parseInt(s.trim()); } catch (Exception e) { return def; } }
    static void message(String toUser, String fromUser, String text) {
        if (toUser.isEmpty() || toUser.equals(fromUser)) return;
        messages.add(row("id", nextId(), "userId", toUser, "content", text, "isRead", 0, "createTime", now()));
    }
    static boolean readablePicture(Part f) {
        try { return f != null && f.data.length > 0 && ImageIO.read(new ByteArrayInputStream(f.data)) != null; } catch (Exception e) { return false; }
    }
    static String keep(Part f) {
        String ext = f.filename != null && f.filename.contains(".") ? f.filename.substring(f.filename.lastIndexOf('.')).replaceAll("[^.A-Za-z0-9]", "") : ".jpg";
        String name = "f" + nextId() + ext;
        files.put(name, f.data);
        return BASE + "files/" + name;
    }

    // ---- the two reply forms ----
    static Row code(String code, String msg, Object data) { return row("code", code, "msg", msg, "data", data); }
    static Row ok(String msg, Object data) { return row("status", 0, "message", msg, "data", data); }
    static Row fail(String msg) { return row("status", 1, "message", msg, "data", null); }

    static final Map<String, Function<Req, Row>> ROUTES = new LinkedHashMap<>();
    static {
        // ---- appregister: code form ----
        ROUTES.put("appregister/check", q -> {
            String phone = q.get("PHONENUMBER");
            if (!phone.matches("1\\d{10}")) return code("101", "请输入正确的手机号", null);
            String c = String.format("%06d", RND.nextInt(1_000_000));
            smsCodes.put(phone, c);
            return code("100", "验证码已发送：" + c, c); // no SMS gateway: the code is shown to the user
        });
        ROUTES.put("appregister/register", q -> {
            String phone = q.get("PHONENUMBER"), err = checkForm(q, false);
            if (err != null) return code("101", err, null);
            Row u = row("REGISTER_ID", nextId(), "PHONENUMBER", phone, "PASSWORD", q.get("PASSWORD"), "NAME", "", "IDCARD", "");
            users.add(u);
            smsCodes.remove(phone);
            return code("100", "注册成功", publicUser(u));
        });
        ROUTES.put("appregister/ForgetPsd", q -> {
            String err = checkForm(q, true);
            if (err != null) return code("101", err, null);
            Row u = find(users, "PHONENUMBER", q.get("PHONENUMBER"));
            u.put("PASSWORD", q.get("PASSWORD"));
            smsCodes.remove(q.get("PHONENUMBER"));
            return code("100", "修改成功", publicUser(u));
        });
        ROUTES.put("appregister/loginApp", q -> {
            Row u = find(users, "PHONENUMBER", q.get("PHONENUMBER"));
            if (u == null) return code("101", "该手机号未注册", null);
            if (!u.s("PASSWORD").equals(q.get("PASSWORD"))) return code("101", "账号或密码错误", null);
            return code("100", "登录成功", publicUser(u));
        });
        ROUTES.put("appregister/countStatus", q -> {
            Row u = user(q, "REGISTER_ID");
            return u == null ? code("101", "用户不存在", null) : code("100", "查询成功", publicUser(u));
        });
        // ---- appinfo ----
        ROUTES.put("appinfo/newVersion", q -> ok("查询成功", version));
        // ---- appauthentic ----
        ROUTES.put("appauthentic/uploadIdOrHumanFace", Server::upload);
        ROUTES.put("appauthentic/uploadIdOrHumanFaceTwo", Server::upload);
        ROUTES.put("appauthentic/save", q -> {
            String name = q.get("NAME"), idcard = q.get("IDCARD"), phone = q.get("PHONENUMBER");
            Part face = q.file("IDENTITYID"), card = q.file("FACADEID");
            if (name.isEmpty() || idcard.isEmpty() || phone.isEmpty()) return code("101", "请填写完整信息", null);
            if (!readablePicture(face) || !readablePicture(card)) return code("101", "认证未通过：照片无法识别", null);
            Row u = find(users, "IDCARD", idcard);
            Row c = row("AUTHENTIC_ID", nextId(), "REGISTER_ID", u == null ? "" : u.s("REGISTER_ID"), "NAME", name, "IDCARD", idcard,
                    "PHONENUMBER", phone, "PROVINCE", "", "CITY", "", "DISTRICT", "", "STATUS", 1, "CREATES", now(),
                    "IDENTITYID", keep(face), "FACADEID", keep(card));
            checks.add(c);
            return code("100", "认证成功", c);
        });
        ROUTES.put("appauthentic/questionnaire", q -> {
            if (q.get("address").isEmpty() || q.get("phone").isEmpty()) return fail("请填写完整信息");
            questionnaires.add(row("id", nextId(), "userId", q.get("userId"), "address", q.get("address"), "phone", q.get("phone"), "createTime", now()));
            return ok("提交成功", null);
        });
        // ---- complaints ----
        ROUTES.put("appComplanint/ComplaintList", q -> {
            List<Row> l = where(complaints, c -> c.s("userId").equals(q.get("userId")));
            l.sort(Comparator.comparing((Row c) -> c.s("createTime")).reversed());
            return ok("查询成功", page(q, l));
        });
        // ---- appuser: tags, files, posts ----
        ROUTES.put("appuser/tagAllList", q -> ok("查询成功",
                where(tags, t -> q.get("tagLevel").isEmpty() || t.s("tagLevel").equals(q.get("tagLevel")))));
        ROUTES.put("appuser/file/save", q -> {
            Part f = q.anyFile();
            if (f == null || f.data.length == 0) return fail("请选择文件");
            return ok("上传成功", row("url", keep(f)));
        });
        ROUTES.put("appuser/add/dynamic", q -> {
            Row u = user(q, "userId");
            if (u == null) return fail("请先登录");
            if (q.get("content").isEmpty() && q.get("imgs").replaceAll("[\\[\\]\\s]", "").isEmpty()) return fail("请输入内容");
            String cid = q.get("communityId");
            Row c = find(communities, "id", cid);
            if (c == null) return fail("请选择圈子");
            if (!joined(u.s("REGISTER_ID"), cid)) return fail("请先加入该圈子");
            List<String> tagNames = new ArrayList<>();
            for (String t : q.get("tagIds").split(",")) { Row tag = find(tags, "id", t.trim()); if (tag != null) tagNames.add(tag.s("tagName")); }
            posts.add(row("id", nextId(), "userId", u.s("REGISTER_ID"), "communityId", cid, "communityName", c.s("name"),
                    "content", q.get("content"), "imgs", q.get("imgs").isEmpty() ? "[]" : q.get("imgs"),
                    "tagIds", q.get("tagIds"), "tagName", String.join(" ", tagNames), "createTime", now()));
            return ok("发布成功", null);
        });
        ROUTES.put("appuser/dynamicList", q -> ok("查询成功", page(q, where(newest(), p ->
                p.s("content").contains(q.get("content")))
                .stream().map(Server::post).collect(Collectors.toList()))));
        ROUTES.put("appuser/dynamicListByUser", q -> ok("查询成功", page(q, where(newest(), p -> p.s("userId").equals(q.get("userId")))
                .stream().map(Server::post).collect(Collectors.toList()))));
        ROUTES.put("appuser/deleteDynamic", q -> {
            Row p = find(posts, "id", q.get("id"));
            if (p == null) return fail("动态不存在");
            if (!p.s("userId").equals(q.get("userId"))) return fail("只能删除自己的动态");
            posts.remove(p);
            Set<String> gone = where(comments, c -> c.s("dynamicId").equals(p.s("id"))).stream().map(c -> c.s("id")).collect(Collectors.toSet());
            comments.removeIf(c -> gone.contains(c.s("id")));
            votes.removeIf(v -> v.s("dynamicId").equals(p.s("id")) || gone.contains(v.s("commentId")));
            return ok("删除成功", null);
        });
        ROUTES.put("appuser/dynamicDetails", q -> {
            Row p = find(posts, "id", q.get("id"));
            if (p == null) return fail("动态不存在");
            Row d = post(p);
            List<Row> top = new ArrayList<>();
            for (Row c : comments) {
                if (!c.s("dynamicId").equals(p.s("id")) || !c.s("pCommentId").isEmpty()) continue;
                List<Row> replies = where(comments, r -> r.s("pCommentId").equals(c.s("id"))).stream().map(Server::comment).collect(Collectors.toList());
                top.add(comment(c).with("comments", replies));
            }
            return ok("查询成功", d.with("comments", top));
        });
        ROUTES.put("appuser/add/comment", q -> {
            Row u = user(q, "userId"), p = find(posts, "id", q.get("dynamicId"));
            if (u == null) return fail("请先登录");
            if (p == null) return fail("动态不存在");
            if (q.get("comment").isEmpty()) return fail("请输入评论内容");
            Row parent = q.get("pCommentId").isEmpty() ? null : find(comments, "id", q.get("pCommentId"));
            if (!q.get("pCommentId").isEmpty() && parent == null) return fail("评论不存在");
            comments.add(row("id", nextId(), "dynamicId", p.s("id"), "userId", u.s("REGISTER_ID"), "comment", q.get("comment"),
                    "pCommentId", parent == null ? "" : parent.s("id"), "createTime", now()));
            String who = userName(u.s("REGISTER_ID"));
            message(p.s("userId"), u.s("REGISTER_ID"), who + " 评论了你的动态：" + q.get("comment"));
            if (parent != null && !parent.s("userId").equals(p.s("userId")))
                message(parent.s("userId"), u.s("REGISTER_ID"), who + " 回复了你的评论：" + q.get("comment"));
            return ok("评论成功", null);
        });
        // type 1 = like (点赞), 2 = dislike (踩); the same vote again takes it back, the other one replaces it.
        ROUTES.put("appuser/add/count", q -> {
            Row u = user(q, "userId");
            if (u == null) return fail("请先登录");
            String type = q.get("type"), did = q.get("dynamicId"), cid = q.get("commentId");
            if (!type.equals("1") && !type.equals("2")) return fail("参数错误");
            Row target = !did.isEmpty() ? find(posts, "id", did) : find(comments, "id", cid);
            if (target == null) return fail(!did.isEmpty() ? "动态不存在" : "评论不存在");
            String key = !did.isEmpty() ? "dynamicId" : "commentId", tid = target.s("id");
            Row old = null;
            for (Row v : votes) if (v.s(key).equals(tid) && v.s("userId").equals(u.s("REGISTER_ID"))) old = v;
            if (old != null) {
                votes.remove(old);
                if (old.s("type").equals(type)) return ok(type.equals("1") ? "已取消点赞" : "已取消踩", null);
            }
            votes.add(row(key, tid, "userId", u.s("REGISTER_ID"), "type", type));
            if (type.equals("1"))
                message(target.s("userId"), u.s("REGISTER_ID"), userName(u.s("REGISTER_ID")) + (key.equals("dynamicId") ? " 赞了你的动态" : " 赞了你的评论"));
            return ok(type.equals("1") ? "点赞成功" : "踩成功", null);
        });
        // ---- appuser: communities ----
        ROUTES.put("appuser/communityList", q -> {
            String uid = q.get("userId"), name = q.get("name");
            List<Row> match = where(communities, c -> c.s("name").contains(name));
            Predicate<Row> joined = c -> joined(uid, c.s("id"));
            List<Row> add = where(match, joined), un = where(match, joined.negate());
            if (!q.get("showCount").isEmpty()) { add = page(q, add); un = page(q, un); }
            return ok("查询成功", row("addList", add.stream().map(Server::community).collect(Collectors.toList()),
                    "unList", un.stream().map(Server::community).collect(Collectors.toList())));
        });
        ROUTES.put("appuser/add/community", q -> {
            String uid = q.get("userId"), cid = q.get("communityId");
            if (find(users, "REGISTER_ID", uid) == null) return fail("请先登录");
            if (find(communities, "id", cid) == null) return fail("圈子不存在");
            if (joined(uid, cid)) return fail("您已加入该圈子");
            members.add(row("userId", uid, "communityId", cid));
            return ok("加入成功", null);
        });
        ROUTES.put("appuser/exit/community", q -> {
            String uid = q.get("userId"), cid = q.get("communityId");
            if (!joined(uid, cid)) return fail("您未加入该圈子");
            members.removeIf(m -> m.s("userId").equals(uid) && m.s("communityId").equals(cid));
            return ok("退出成功", null);
        });
        // May the user apply to manage (open) a community? Not while an application of theirs is pending.
        ROUTES.put("appuser/userOpenCommunity", q -> {
            Row u = user(q, "userId");
            if (u == null) return fail("请先登录");
            if (find(applications, "userId", u.s("REGISTER_ID")) != null) return fail("您的申请正在审核中");
            return ok("可以申请", null);
        });
        ROUTES.put("appuser/community/admin", q -> {
            Row u = user(q, "userId");
            if (u == null) return fail("请先登录");
            if (q.get("name").isEmpty() || find(communities, "id", q.get("communityId")) == null) return fail("请填写完整信息");
            if (find(applications, "userId", u.s("REGISTER_ID")) != null) return fail("您的申请正在审核中");
            applications.add(row("id", nextId(), "userId", u.s("REGISTER_ID"), "name", q.get("name"), "communityId", q.get("communityId"),
                    "imgs", q.get("imgs"), "state", 0, "createTime", now()));
            return ok("申请已提交，请等待审核", null);
        });
        // ---- appuser: messages ----
        ROUTES.put("appuser/messageList", q -> {
            List<Row> l = where(messages, m -> m.s("userId").equals(q.get("userId")));
            Collections.reverse(l);
            return ok("查询成功", page(q, l));
        });
        ROUTES.put("appuser/readMessage", q -> {
            for (Row m : messages) if (m.s("userId").equals(q.get("userId"))) m.put("isRead", 1);
            return ok("已全部标为已读", null);
        });
        ROUTES.put("appuser/deleteMessage", q -> {
            messages.removeIf(m -> m.s("userId").equals(q.get("userId")));
            return ok("已清空消息", null);
        });
    }

    /** register (registered = false) and ForgetPsd (true): PHONENUMBER, PASSWORD, PASSWORD2 (optional), CODE from appregister/check. */
    static String checkForm(Req q, boolean registered) {
        String phone = q.get("PHONENUMBER"), code = q.get("CODE");
        if (!phone.matches("1\\d{10}")) return "请输入正确的手机号";
        if ((find(users, "PHONENUMBER", phone) != null) != registered) return registered ? "该手机号未注册" : "该手机号已注册";
        if (q.get("PASSWORD").isEmpty()) return "请输入密码";
        if (!q.get("PASSWORD2").isEmpty() && !q.get("PASSWORD2").equals(q.get("PASSWORD"))) return "两次输入的密码不一致";
        if (code.isEmpty() || !code.equals(smsCodes.get(phone))) return "验证码错误";
        return null;
    }
    static boolean joined(String uid, String cid) {
        for (Row m : members) if (m.s("userId").equals(uid) && m.s("communityId").equals(cid)) return true;
        return false;
    }
    static Row community(Row c) { return row("id", c.s("id"), "name", c.s("name"), "address", c.s("address")); }
    static List<Row> newest() { List<Row> l = new ArrayList<>(posts); Collections.reverse(l); return l; }
    static int count(String key, String id, String type) { return where(votes, v -> v.s(key).equals(id) && v.s("type").equals(type)).size(); }
    static Row post(Row p) {
        Row r = new Row(); r.putAll(p);
        return r.with("userName", userName(p.s("userId"))).with("praiseCount", count("dynamicId", p.s("id"), "1"))
                .with("dissCount", count("dynamicId", p.s("id"), "2"))
                .with("commentCount", where(comments, c -> c.s("dynamicId").equals(p.s("id"))).size());
    }
    static Row comment(Row c) {
        return row("id", c.s("id"), "userId", c.s("userId"), "userName", userName(c.s("userId")), "comment", c.s("comment"),
                "pCommentId", c.s("pCommentId"), "createTime", c.s("createTime"),
                "praiseCount", count("commentId", c.s("id"), "1"), "dissCount", count("commentId", c.s("id"), "2"));
    }

    static final Pattern CARD_NAME = Pattern.compile("(.+)_(\\d{17}[\\dXx])");

    /** TYPE 1: an ID card (name and number from the file name NAME_NUMBER.jpg, else the user's record for a readable picture); TYPE 2: a face against FACADEID. */
    static Row upload(Req q) {
        Part f = q.file("file") != null ? q.file("file") : q.anyFile();
        Row u = user(q, "REGISTER_ID");
        if (q.get("TYPE").equals("2")) {
            Row card = idPhotos.get(q.get("FACADEID"));
            boolean owner = card != null && (q.get("REGISTER_ID").isEmpty() || card.s("REGISTER_ID").equals(q.get("REGISTER_ID")));
            if (!owner) return code("101", "认证未通过：未找到身份证照片", null);
            if (!readablePicture(f)) return code("101", "认证未通过：照片对比差异大", null);
            checks.add(row("AUTHENTIC_ID", nextId(), "REGISTER_ID", card.s("REGISTER_ID"), "NAME", card.s("NAME"), "IDCARD", card.s("IDCARD"),
                    "FACADEID", q.get("FACADEID"), "STATUS", 1, "CREATES", now()));
            return code("100", "认证成功", row("NAME", card.s("NAME"), "IDCARD", card.s("IDCARD"), "FACADEID", q.get("FACADEID"), "REGISTER_ID", card.s("REGISTER_ID")));
        }
        if (f == null) return code("101", "请上传身份证照片", null);
        String base = f.filename == null ? "" : f.filename.replaceAll("^.*[/\\\\]", "").replaceAll("\\.[^.]*$", "");
        Matcher m = CARD_NAME.matcher(base);
        String name, idcard;
        if (m.matches()) { name = m.group(1); idcard = m.group(2).toUpperCase(); }
        else if (readablePicture(f) && u != null && !u.s("NAME").isEmpty() && !u.s("IDCARD").isEmpty()) { name = u.s("NAME"); idcard = u.s("IDCARD"); }
        else return code("101", "身份证无法识别，请重新拍摄", null);
        String facade = "FACADE" + nextId();
        files.put(facade + ".jpg", f.data);
        idPhotos.put(facade, row("REGISTER_ID", q.get("REGISTER_ID"), "NAME", name, "IDCARD", idcard));
        if (u != null && u.s("NAME").isEmpty()) { u.put("NAME", name); u.put("IDCARD", idcard); }
        return code("100", "识别成功", row("NAME", name, "IDCARD", idcard, "FACADEID", facade, "REGISTER_ID", q.get("REGISTER_ID")));
    }

    // ---- HTTP ----
    public static void main(String[] args) throws Exception {
        load(args.length > 1 ? args[1] : "stubs/server/seed.json");
        HttpServer server = HttpServer.create(new InetSocketAddress("127.0.0.1", args.length > 0 ? Integer.parseInt(args[0]) : 0), 0);
        server.createContext("/", ex -> {
            try { handle(ex); }
            catch (Throwable t) { t.printStackTrace(); reply(ex, 500, "application/json", GSON.toJson(fail("服务器错误：" + t)).getBytes(StandardCharsets.UTF_8)); }
            finally { ex.close(); }
        });
        server.start();
        System.out.println("server listening on " + server.getAddress().getPort());
        System.out.flush();
    }

    static synchronized void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath().replaceAll("^/+", "").replaceAll("/+$", "");
        if (path.startsWith("files/")) {
            byte[] b = files.get(path.substring(6));
            if (b == null) reply(ex, 404, "text/plain", "not found".getBytes());
            else reply(ex, 200, path.endsWith(".png") ? "image/png" : "image/jpeg", b);
            return;
        }
        Function<Req, Row> route = ROUTES.get(path);
        if (route == null) { reply(ex, 404, "application/json", GSON.toJson(fail("没有这个接口：" + path)).getBytes(StandardCharsets.UTF_8)); return; }
        Req q = new Req();
        parseForm(ex.getRequestURI().getRawQuery(), q.p);
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = Optional.ofNullable(ex.getRequestHeaders().getFirst("Content-Type")).orElse("");
        if (type.startsWith("multipart/form-data")) parseMultipart(body, type, q);
        else if (body.length > 0) parseForm(new String(body, StandardCharsets.UTF_8), q.p);
        String json = GSON.toJson(route.apply(q));
        System.err.println(ex.getRequestMethod() + " " + path + " " + q.p + (q.files.isEmpty() ? "" : " files=" + q.files.stream().map(f -> f.name + ":" + f.filename).toList()) + " -> " + (json.length() > 300 ? json.substring(0, 300) + "…" : json));
        reply(ex, 200, "application/json;charset=utf-8", json.getBytes(StandardCharsets.UTF_8));
    }

    static void reply(HttpExchange ex, int status, String type, byte[] b) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, b.length);
        try (OutputStream o = ex.getResponseBody()) { o.write(b); }
    }

    static void parseForm(String s, Map<String, String> into) {
        if (s == null || s.isEmpty()) return;
        for (String kv : s.split("&")) {
            int i = kv.indexOf('=');
            String k = i < 0 ? kv : kv.substring(0, i), v = i < 0 ? "" : kv.substring(i + 1);
            into.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
        }
    }

    /** multipart/form-data: plain fields into q.p, files (with their filename) into q.files. */
    static void parseMultipart(byte[] body, String type, Req q) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return;
        byte[] delim = ("--" + bm.group(1)).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 < body.length && body[start] == '-' && body[start + 1] == '-') break;  // closing delimiter
            start += 2;                                                                          // CRLF after the delimiter
            int next = indexOf(body, delim, start);
            if (next < 0) break;
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(), start);
            if (headEnd < 0 || headEnd > next) break;
            String head = new String(body, start, headEnd - start, StandardCharsets.UTF_8);
            byte[] data = Arrays.copyOfRange(body, headEnd + 4, Math.max(headEnd + 4, next - 2)); // CRLF before the delimiter
            Matcher name = Pattern.compile("(?i)\\bname=\"([^\"]*)\"").matcher(head), fn = Pattern.compile("(?i)filename=\"([^\"]*)\"").matcher(head);
            if (name.find()) {
                if (fn.find()) {
                    Part p = new Part();
                    p.name = name.group(1);
                    p.filename = fn.group(1).contains("%") ? URLDecoder.decode(fn.group(1).replace("+", "%2B"), StandardCharsets.UTF_8) : fn.group(1);
                    p.data = data;
                    q.files.add(p);
                } else q.p.put(name.group(1), new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    static int indexOf(byte[] a, byte[] b, int from) {
        outer:
        for (int i = Math.max(0, from); i <= a.length - b.length; i++) {
            for (int j = 0; j < b.length; j++) if (a[i + j] != b[j]) continue outer;
            return i;
        }
        return -1;
    }
}
