// Stand-in for the app's API server, used by tests and runs: JDK HttpServer + Gson, state in memory seeded from seed.json.
package apistub;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.YearMonth;
import java.time.format.DateTimeFormatter;
import java.util.*;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

import static java.nio.charset.StandardCharsets.ISO_8859_1;
import static java.nio.charset.StandardCharsets.UTF_8;

/**
 * Answers every path the app calls, whatever the host (the app reaches it as its HTTP proxy).
 * A refused request answers recode != 0 with errmsg. Test-only calls: {@link #creditCoins},
 * {@link #smsCode}, {@link #feedback} and GET /stub/smscode?mobile=...
 */
public class ApiServer {

	static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
	static final String IMG_HOST = "http://img.service.example";
	static final Pattern IMAGE = Pattern.compile("\\.(png|jpe?g|gif)$", Pattern.CASE_INSENSITIVE);
	static final Map<Integer, String> SUBJECTS = Map.of(1, "数学", 2, "物理", 3, "化学", 5, "数学", 6, "物理", 7, "化学",
			8, "文科数学", 9, "理科数学", 10, "化学", 11, "英语");

	// ---- state ----
	static class Seed { List<User> users; List<Unit> units; List<Point> points; List<Rec> records; List<Q> wrong;
		List<Work> homework; List<Report> reports; List<Msg> messages; List<Bill> bills; List<Order> orders; }
	static class User { String uid, username, password, mobile = "", nickname = "", email = "", headurl, qq, weibo, weixin,
		phase, grade, areaname, school; Integer type, gender, area; Long provice, city, county; long coin; int diamond;
		List<String> place = new ArrayList<>(), children = new ArrayList<>(), feedback = new ArrayList<>(); Set<Integer> unlocked = new HashSet<>();
		Map<String, String> books = new HashMap<>(); }
	static class Unit { int unitid, subjectid; String phase, unitname; }
	static class Point { int pointid, unitid, price, grade; double freq; String name; }
	static class Rec { String uid, at, date; int pointid, level, ago; }
	static class Opt { long id; String text; int right; }
	static class Q { long id; String uid, text, answer = "", analysis = "", comments = "", explain = ""; int pointid, qtype,
		spenttime, score = -1, pick = -1; List<Opt> options = new ArrayList<>(); }
	static class Work { long id; String uid, name, teacher, piyue, date; int subjectid, ago; boolean xin; double classrate; List<Q> questions; }
	static class Report { long id; String uid, name, date; int subjectid, score, type, reportType, ago; }
	static class Msg { String uid, sender, remark, headurl; }
	static class Bill { String uid, note, content, at, time; int income, expenses, type, ago; }
	static class Order { String uid, no, at, paytime, validitytime = ""; int merchandiseid, count, paystatus, ago; double money; }

	static class Refuse extends RuntimeException {
		final int code;
		Refuse(int code, String msg) { super(msg); this.code = code; }
	}
	static class Req {
		final Map<String, String> p = new HashMap<>();
		final Map<String, byte[]> files = new LinkedHashMap<>();
		String s(String k) { return p.get(k); }
		String need(String k) { String v = p.get(k); if (v == null || v.trim().isEmpty()) throw no(1, "缺少参数 " + k); return v.trim(); }
		int i(String k) { try { return Integer.parseInt(p.get(k).trim()); } catch (RuntimeException e) { return 0; } }
	}
	interface Route { Object run(Req q) throws Exception; }

	final Seed st;
	final Map<String, User> users = new LinkedHashMap<>();
	final Map<String, String> sessions = new HashMap<>(), verified = new HashMap<>(), codes = new HashMap<>();
	final Map<String, byte[]> uploads = new HashMap<>();
	final Set<String> pending = new HashSet<>();
	final Map<String, Route> routes = new HashMap<>();
	final Random rnd = new Random();
	HttpServer server;

	/**
	 * The seed holds no dates, only day counts (ago). Start-up turns each into a date relative to
	 * today, so a record with ago 3 always reads as three days back. Option ids missing from the
	 * seed become q.id * 10 + position + 1; for example, question 42's second option gets id 422.
	 * pick then sets the answer to the chosen option's id.
	 */
	ApiServer() throws IOException {
		InputStream in = ApiServer.class.getResourceAsStream("seed.json");
		if (in == null) in = Files.newInputStream(Path.of("stubs/server/apistub/seed.json"));
		try (InputStreamReader r = new InputStreamReader(in, UTF_8)) { st = GSON.fromJson(r, Seed.class); }
		for (User u : st.users) users.put(u.uid, u);
		for (Rec r : st.records) r.date = day(r.ago);
		for (Work w : st.homework) w.date = day(w.ago);
		for (Report r : st.reports) r.date = day(r.ago);
		for (Bill b : st.bills) b.time = day(b.ago) + " " + b.at;
		for (Order o : st.orders) o.paytime = day(o.ago) + " " + o.at;
		List<Q> all = new ArrayList<>(st.wrong);
		st.homework.forEach(w -> all.addAll(w.questions));
		for (Q q : all) {
			for (int i = 0; i < q.options.size(); i++) if (q.options.get(i).id == 0) q.options.get(i).id = q.id * 10 + i + 1;
			if (q.pick >= 0) q.answer = String.valueOf(q.options.get(q.pick).id);
		}
		routes();
	}

	public static ApiServer start(int port) throws IOException {
		ApiServer a = new ApiServer();
		// Binds only to 127.0.0.1. The app reaches it through the HTTP proxy settings printed by
		// main, so requests for any host land here.
		a.server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
		a.server.createContext("/", a::handle);
		a.server.start();
		return a;
	}

	public int port() { return server.getAddress().getPort(); }

	public void stop() { server.stop(0); }

	/** Test-only: credits coins to an account (no HTTP path for it). */
	public synchronized void creditCoins(String username, int coins) {
		User u = byName(username);
		if (u == null) throw new IllegalArgumentException("no user " + username);
		u.coin += coins;
		addBill(u, "金币充值", "充值" + coins + "金币", coins, 0);
	}

	/** Test-only: the last SMS code sent to a mobile number (the phone's inbox), or null. */
	public synchronized String smsCode(String mobile) { return codes.get(mobile); }

	/** Test-only: the feedback an account has sent, oldest first. */
	public synchronized List<String> feedback(String username) { return new ArrayList<>(byName(username).feedback); }

	public static void main(String[] args) throws IOException {
		ApiServer a = start(args.length > 0 ? Integer.parseInt(args[0]) : 8089);
		System.out.println("API server stand-in on 127.0.0.1:" + a.port()
				+ " (run the app with -Dhttp.proxyHost=127.0.0.1 -Dhttp.proxyPort=" + a.port() + ")");
	}

	// ---- HTTP ----
	synchronized void handle(HttpExchange x) throws IOException {
		String path = x.getRequestURI().getPath(), type = "application/json;charset=utf-8";
		int status = 200;
		byte[] out;
		try {
			Req q = parse(x);
			Route r = routes.get(path);
			if (r != null) out = GSON.toJson(r.run(q)).getBytes(UTF_8);
			else if (IMAGE.matcher(path).find()) {
				out = uploads.get(path);
				type = out != null ? "image/jpeg" : "image/png";
				if (out == null) out = png(path);
			} else if (path.startsWith("/report/")) {
				// Report pages are a bare HTML page. The score appears only if some parent bound
				// to the child has a paid order whose validitytime is today or later; otherwise a
				// notice to pay is shown.
				out = reportPage(q).getBytes(UTF_8);
				type = "text/html;charset=utf-8";
			} else {
				status = 404;
				out = GSON.toJson(m("recode", 404, "errmsg", "no such path " + path)).getBytes(UTF_8);
			}
		} catch (Refuse e) {
			out = GSON.toJson(m("recode", e.code, "errmsg", e.getMessage())).getBytes(UTF_8);
		} catch (Exception e) {
			e.printStackTrace();
			status = 500;
			out = GSON.toJson(m("recode", 500, "errmsg", String.valueOf(e))).getBytes(UTF_8);
		}
		x.getResponseHeaders().set("Content-Type", type);
		x.sendResponseHeaders(status, out.length);
		x.getResponseBody().write(out);
		x.close();
	}

	static Req parse(HttpExchange x) throws IOException {
		Req q = new Req();
		form(x.getRequestURI().getRawQuery(), q.p);
		byte[] body = x.getRequestBody().readAllBytes();
		String ct = String.valueOf(x.getRequestHeaders().getFirst("Content-Type"));
		if (ct.startsWith("multipart/form-data")) {
			String boundary = ct.replaceAll(".*boundary=\"?([^\";]+).*", "$1");
			for (String part : new String(body, ISO_8859_1).split(Pattern.quote("--" + boundary))) {
				int h = part.indexOf("\r\n\r\n");
				Matcher n = Pattern.compile("[; ]name=\"([^\"]*)\"").matcher(part);
				if (h < 0 || !n.find() || n.start() > h) continue;
				String data = part.substring(h + 4);
				byte[] bytes = (data.endsWith("\r\n") ? data.substring(0, data.length() - 2) : data).getBytes(ISO_8859_1);
				if (part.substring(0, h).contains("filename=")) q.files.put(n.group(1), bytes);
				else q.p.put(n.group(1), new String(bytes, UTF_8));
			}
		} else if (body.length > 0) form(new String(body, UTF_8), q.p);
		return q;
	}

	static void form(String s, Map<String, String> into) {
		if (s == null) return;
		for (String kv : s.split("&")) {
			int e = kv.indexOf('=');
			if (!kv.isEmpty()) into.put(URLDecoder.decode(e < 0 ? kv : kv.substring(0, e), UTF_8),
					e < 0 ? "" : URLDecoder.decode(kv.substring(e + 1), UTF_8));
		}
	}

	static byte[] png(String path) throws IOException {
		int w = 96, color = path.hashCode() | 0xFF404040;
		BufferedImage img = new BufferedImage(w, w, BufferedImage.TYPE_INT_RGB);
		for (int y = 0; y < w; y++)
			for (int x = 0; x < w; x++)
				img.setRGB(x, y, (x - w / 2) * (x - w / 2) + (y - w / 2) * (y - w / 2) < 40 * 40 ? color : 0xFFFFFF);
		ByteArrayOutputStream o = new ByteArrayOutputStream();
		ImageIO.write(img, "png", o);
		return o.toByteArray();
	}

	// ---- helpers ----
	static Refuse no(int code, String msg) { return new Refuse(code, msg); }

	static Map<String, Object> m(Object... kv) {
		Map<String, Object> m = new LinkedHashMap<>();
		for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
		return m;
	}

	static Map<String, Object> ok(Object... kv) {
		Map<String, Object> m = m("recode", 0, "errmsg", "成功");
		m.putAll(m(kv));
		return m;
	}

	static String day(int ago) { return LocalDate.now().minusDays(ago).toString(); }

	static String now() { return LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss")); }

	static LocalDate date(String ymd) {
		try {
			String[] p = ymd.trim().split("-");
			return LocalDate.of(Integer.parseInt(p[0]), Integer.parseInt(p[1]), p.length > 2 ? Integer.parseInt(p[2]) : 1);
		} catch (RuntimeException e) {
			throw no(1, "日期格式错误");
		}
	}

	static <T> List<T> where(Collection<T> c, Predicate<T> f) { return c.stream().filter(f).collect(Collectors.toList()); }

	static String shown(User u) { return u.nickname == null || u.nickname.isEmpty() ? u.username : u.nickname; }

	static String or(String s) { return s == null ? "" : s; }

	User byName(String n) {
		return n == null ? null : users.values().stream()
				.filter(u -> n.equals(u.username) || n.equals(u.mobile)).findFirst().orElse(null);
	}

	/** The session's user; uid must be that user or one of its children. */
	User who(Req q) {
		User u = users.get(sessions.get(q.s("sid")));
		if (u == null || !(u.uid.equals(q.s("uid")) || u.children.contains(q.s("uid"))))
			throw no(2, "登录已失效，请重新登录");
		return u;
	}

	/** As who(), refusing a session from SMSecode whose code is not yet checked. */
	User me(Req q) {
		if (pending.contains(q.s("sid"))) throw no(2, "请先输入验证码");
		return who(q);
	}

	User kid(User me, String id) {
		if (id == null || !me.children.contains(id)) throw no(3, "没有绑定该学生");
		return users.get(id);
	}

	String session(User u) {
		String sid = UUID.randomUUID().toString().replace("-", "");
		sessions.put(sid, u.uid);
		return sid;
	}

	String nextUid(String prefix) {
		int max = users.keySet().stream().filter(k -> k.startsWith(prefix)).mapToInt(Integer::parseInt).max().orElse(0);
		return String.valueOf(max + 1);
	}

	/**
	 * The code is only stored in codes, and no SMS is sent. Tests read it through smsCode or GET
	 * /stub/smscode, and a second request for the same number replaces the first code.
	 */
	void sendCode(String mobile) { codes.put(mobile, String.format("%04d", rnd.nextInt(10000))); }

	void addBill(User u, String note, String content, int income, int expenses) {
		Bill b = new Bill();
		b.uid = u.uid; b.note = note; b.content = content; b.income = income; b.expenses = expenses; b.time = now();
		st.bills.add(b);
	}

	/** Primary pupils' math is subject 5; the home screen asks for it as 1. */
	static int subj(User c, int v) {
		return v == 1 && ("6".equals(c.phase) || "7".equals(c.phase)) ? 5 : v;
	}

	Unit unit(int id) { return st.units.stream().filter(u -> u.unitid == id).findFirst().orElse(null); }

	Point point(int id) {
		return st.points.stream().filter(p -> p.pointid == id).findFirst().orElseThrow(() -> no(1, "没有该知识点"));
	}

	List<Unit> units(User c, int subject) { return where(st.units, u -> u.subjectid == subject && u.phase.equals(c.phase)); }

	List<Point> points(User c, int subject, int unitid) {
		Set<Integer> ids = units(c, subject).stream().filter(u -> unitid == 0 || u.unitid == unitid)
				.map(u -> u.unitid).collect(Collectors.toSet());
		return where(st.points, p -> ids.contains(p.unitid));
	}

	/** The child's records on these points, oldest first. */
	List<Rec> recs(User c, List<Point> pts) {
		Set<Integer> ids = pts.stream().map(p -> p.pointid).collect(Collectors.toSet());
		List<Rec> r = where(st.records, x -> x.uid.equals(c.uid) && ids.contains(x.pointid));
		r.sort(Comparator.comparing((Rec x) -> x.date).thenComparing(x -> x.at));
		return r;
	}

	int isbuy(User c, Point p) { return p.price == 0 || c.unlocked.contains(p.pointid) ? 1 : 0; }

	boolean paid(User parent) {
		String today = day(0);
		return st.orders.stream().anyMatch(o -> o.uid.equals(parent.uid) && o.paystatus == 1 && o.validitytime.compareTo(today) >= 0);
	}

	Work work(User c, Req q) {
		return st.homework.stream().filter(w -> w.uid.equals(c.uid) && String.valueOf(w.id).equals(q.s("paperhomeworkid")))
				.findFirst().orElseThrow(() -> no(1, "没有该作业"));
	}

	static String istrue(Q q) {
		if (q.qtype == 3 || q.qtype == 4) return q.score >= 10 ? "1" : q.score <= 0 ? "0" : "2";
		return q.options.stream().anyMatch(o -> o.right == 1 && q.answer.equals(String.valueOf(o.id))) ? "1" : "0";
	}

	static double rate(long part, long all) { return all == 0 ? 0 : Math.round(part * 100.0 / all) / 100.0; }

	static double pct(long part, long all) { return all == 0 ? 0 : Math.round(part * 1000.0 / all) / 10.0; }

	static List<Map<String, Object>> opts(Q q, String textKey, String rightKey) {
		return q.options.stream().map(o -> m("id", o.id, textKey, o.text, rightKey, o.right)).collect(Collectors.toList());
	}

	// ---- shapes of the beans ----
	Map<String, Object> account(User u) { return m("balance", u.coin, "coin", u.coin, "diamond", u.diamond); }

	/**
	 * Several fields are fixed here for every account: password 1, csfirstlogin and newscheme 0,
	 * needinfo and needupdate "0", and an empty announcement list. A bind flag is 1 when that
	 * openid is unset.
	 */
	Map<String, Object> login(User u, String sid) {
		return ok("sessionid", sid, "uid", u.uid, "userinfo", m("uid", u.uid, "name", u.username, "nickname", u.nickname,
				"headurl", u.headurl != null ? u.headurl
				: IMG_HOST + "/Public/images/Headurl/" + (Integer.valueOf(1).equals(u.type) ? "IMGstudent.png" : "IMGparent.png"),
				"gender", u.gender, "mobile", u.mobile, "email", u.email, "type", u.type, "provice", u.provice, "city", u.city,
				"county", u.county, "account", account(u), "password", 1, "qqbobinding", u.qq == null ? 1 : 0,
				"Weibobinding", u.weibo == null ? 1 : 0, "weixinbinding", u.weixin == null ? 1 : 0, "phase", u.phase),
				"newmessage", where(st.messages, x -> x.uid.equals(u.uid)).size(), "csfirstlogin", 0, "needinfo", "0",
				"needupdate", "0", "newscheme", 0, "announcement", List.of());
	}

	Map<String, Object> childItem(User c) {
		String week = day(7);
		long studied = where(st.records, r -> r.uid.equals(c.uid) && r.date.compareTo(week) > 0).stream().map(r -> r.pointid).distinct().count();
		long fresh = where(st.homework, w -> w.uid.equals(c.uid) && "0".equals(w.piyue)).size();
		List<String> tips = List.of(studied > 0 ? "最近7天学习了" + studied + "个知识点" : "最近7天还没有学习记录",
				fresh > 0 ? "有" + fresh + "份新作业待完成" : "暂无待完成的作业");
		return m("uid", c.uid, "name", shown(c), "headurl", c.headurl, "phase", c.phase,
				"grade", c.grade == null ? 0 : Integer.parseInt(c.grade), "area", c.area == null ? 0 : c.area, "tips", tips,
				"countpoint", where(st.records, r -> r.uid.equals(c.uid)).stream().map(r -> r.pointid).distinct().count());
	}

	static Map<String, Object> childBean(User c) {
		return m("id", c.uid, "username", c.username, "nikename", shown(c), "area", or(c.areaname), "type", c.type,
				"province", c.place.size() > 0 ? c.place.get(0) : "", "city", c.place.size() > 1 ? c.place.get(1) : "",
				"county", c.place.size() > 2 ? c.place.get(2) : "", "grade", c.grade, "phase", c.phase, "headurl", c.headurl);
	}

	Map<String, Object> qmap(Q q, String... keys) {
		Map<String, Object> all = m("id", q.id, "qtype", q.qtype, "text", q.text, "analysis", q.analysis, "comments", q.comments,
				"explain", q.explain, "spenttime", q.spenttime, "answer", q.answer, "subjectiveitemscores", q.score);
		all.keySet().retainAll(List.of(keys));
		return all;
	}

	Map<String, Object> workItem(Work w) {
		long right = w.questions.stream().filter(x -> "1".equals(istrue(x))).count();
		LocalDate d = LocalDate.parse(w.date);
		return m("id", w.id, "name", w.name, "teachername", w.teacher, "allnum", w.questions.size(), "piyue", w.piyue, "xin", w.xin,
				"correctrate", "0".equals(w.piyue) ? 0 : rate(right, w.questions.size()),
				"complantime", d.getMonthValue() + "月/星期" + "一二三四五六日".charAt(d.getDayOfWeek().getValue() - 1) + "/" + d.getDayOfMonth());
	}

	String reportPage(Req q) {
		Report r = st.reports.stream().filter(x -> String.valueOf(x.id).equals(q.s("id"))).findFirst().orElse(null);
		String body = "<p>没有该报告</p>";
		if (r != null) {
			User c = users.get(r.uid);
			User parent = users.values().stream().filter(u -> u.children.contains(r.uid)).findFirst().orElse(null);
			body = "<h3>" + shown(c) + " · " + r.name + "</h3><p>" + r.date + "</p>" + (parent != null && paid(parent)
					? "<p>得分：" + r.score + "分</p>" : "<p>尚未缴费，缴费后可查看完整学情报告。</p>");
		}
		return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"></head><body>" + body + "</body></html>";
	}

	// ---- endpoints ----
	void on(String path, Route r) { routes.put(path, r); }

	void routes() {
		String A = "/detector/api/";
		on("/stub/smscode", q -> {
			String c = codes.get(q.need("mobile"));
			if (c == null) throw no(1, "没有发往该号码的验证码");
			return ok("mobile", q.s("mobile"), "validatecode", c);
		});

		// accounts
		on(A + "submit/login", q -> {
			User u = byName(q.need("username"));
			if (u == null || !u.password.equals(q.s("password"))) throw no(1, "用户名或密码错误");
			return login(u, session(u));
		});
		for (String kind : List.of("QQ", "Weibo", "Weixin"))
			on("/detector/" + kind + "Login", q -> {
				String openid = q.need("openid");
				// The access token must be present, but it is never checked with the provider. Any
				// openid that matches a bound account logs in.
				q.need("access_token");
				User u = users.values().stream().filter(x -> openid.equals(kind.equals("QQ") ? x.qq : kind.equals("Weibo") ? x.weibo : x.weixin))
						.findFirst().orElseThrow(() -> no(1, "该账号尚未绑定有谱账号，请先用用户名登录后绑定"));
				return login(u, session(u));
			});
		on(A + "submit/register", q -> {
			String name = q.need("username"), pwd = q.need("password");
			if (byName(name) != null) throw no(1, "该用户名已被注册");
			User u = new User();
			u.uid = nextUid("1"); u.username = name; u.password = pwd; u.type = q.i("type");
			users.put(u.uid, u);
			return ok("sessionid", session(u), "uid", u.uid);
		});
		on(A + "submit/setusertype", q -> {
			User u = me(q);
			if (q.i("type") != 1 && q.i("type") != 2) throw no(1, "身份类型不正确");
			u.type = q.i("type");
			return ok();
		});
		on(A + "submit/sendvalidatecode", q -> {
			User u = me(q);
			String mobile = q.need("mobile");
			if (!mobile.matches("1[3-9]\\d{9}")) throw no(1, "手机号格式错误");
			User other = byName(mobile);
			if (other != null && other != u) throw no(1, "该手机号已被其他账号绑定");
			sendCode(mobile);
			return ok();
		});
		// The new session stays in pending until validatecode accepts the code for that mobile,
		// and me() refuses it until then. validatecode itself calls only who(), so it still works
		// on a pending session.
		on(A + "submit/SMSecode", q -> {
			User u = users.values().stream().filter(x -> q.need("mobile").equals(x.mobile)).findFirst()
					.orElseThrow(() -> no(1, "该手机号未绑定任何账号"));
			sendCode(u.mobile);
			String sid = session(u);
			pending.add(sid);
			return ok("sessionid", sid, "uid", u.uid);
		});
		on(A + "submit/validatecode", q -> {
			who(q);
			String mobile = q.need("mobile");
			if (!q.need("validatecode").equals(codes.get(mobile))) throw no(1, "验证码错误");
			codes.remove(mobile);
			pending.remove(q.s("sid"));
			verified.put(q.s("sid"), mobile);
			return ok();
		});
		on(A + "submit/p/updateuserinfo", q -> {
			User u = me(q);
			String mobile = q.s("mobile");
			if (mobile != null && !mobile.isEmpty() && !mobile.equals(u.mobile)) {
				if (!mobile.equals(verified.get(q.s("sid")))) throw no(1, "请先验证手机号");
				u.mobile = mobile;
			}
			if (q.s("gender") != null && q.s("gender").matches("[01]")) u.gender = q.i("gender");
			if (q.s("email") != null) u.email = q.s("email");
			if (q.s("county") != null && q.s("county").matches("\\d+")) {
				u.provice = Long.valueOf(q.need("province"));
				u.city = Long.valueOf(q.need("city"));
				u.county = Long.valueOf(q.s("county"));
			}
			return login(u, q.s("sid"));
		});
		on(A + "submit/modifypassword", q -> {
			User u = me(q);
			String mobile = q.need("mobile");
			if (!mobile.equals(u.mobile) || !mobile.equals(verified.get(q.s("sid")))) throw no(1, "请先验证手机号");
			if (!q.need("password").matches("[a-zA-Z0-9]{6,16}")) throw no(1, "密码格式错误");
			u.password = q.s("password");
			verified.remove(q.s("sid"));
			return ok();
		});
		on(A + "submit/updatenickname", q -> {
			User u = me(q);
			String hex = q.need("username");
			byte[] b = new byte[hex.length() / 2];
			for (int i = 0; i < b.length; i++) b[i] = (byte) Integer.parseInt(hex.substring(2 * i, 2 * i + 2), 16);
			String nick = new String(b, UTF_8).trim();
			if (nick.isEmpty()) throw no(1, "昵称不能为空");
			u.nickname = nick;
			return ok();
		});
		on("/detector/loveMath/submit/headimage", q -> {
			User u = me(q);
			if (q.files.isEmpty()) throw no(1, "没有收到图片");
			byte[] img = q.files.values().iterator().next();
			if (img.length > 2 << 20) throw no(2, "图片过大");
			String path = "/Uploads/head/" + u.uid + "_" + System.currentTimeMillis() + ".jpg";
			uploads.put(path, img);
			u.headurl = IMG_HOST + path;
			return ok("headurl", u.headurl);
		});
		for (String kind : List.of("QQ", "Weibo"))
			on(A + "submit/" + kind + "binding", q -> {
				User u = me(q);
				String openid = q.need("openid");
				q.need("access_token");
				if (users.values().stream().anyMatch(x -> x != u && openid.equals(kind.equals("QQ") ? x.qq : x.weibo)))
					throw no(1, "该" + kind + "账号已绑定其他有谱账号");
				if (kind.equals("QQ")) u.qq = openid; else u.weibo = openid;
				return ok("headurl", u.headurl);
			});

		// children
		on(A + "view/p/getchildlist", q -> {
			User u = me(q);
			return ok("total", u.children.size(), "children", u.children.stream().map(id -> childItem(users.get(id))).collect(Collectors.toList()));
		});
		on(A + "view/p/getchildinfo", q -> {
			User c = kid(me(q), q.s("child"));
			Map<String, Object> info = m("uid", c.uid, "name", c.username, "nickname", c.nickname, "headurl", c.headurl, "gender", c.gender,
					"provincename", c.place.size() > 0 ? c.place.get(0) : "", "cityname", c.place.size() > 1 ? c.place.get(1) : "",
					"countyname", c.place.size() > 2 ? c.place.get(2) : "", "schoolname", or(c.school), "area", or(c.areaname),
					"phase", c.phase, "grade", or(c.grade), "mobile", or(c.mobile), "email", or(c.email));
			for (String k : List.of("math", "mas1", "mas2", "phy", "chm", "chmnew", "en")) info.put(k, m("name", c.books.getOrDefault(k, "未设置")));
			return ok("userinfo", info);
		});
		on(A + "submit/p/dissolvechild", q -> {
			User u = me(q);
			u.children.remove(kid(u, q.s("child")).uid);
			return ok();
		});
		// A call with content and no key is taken as feedback. It is appended to the parent's
		// feedback list, which the test-only feedback() returns.
		on(A + "view/p/searchchildren", q -> {
			User u = me(q);
			if (q.s("key") == null && q.s("content") != null) {
				u.feedback.add(q.s("content"));
				return ok("errmsg", "反馈已收到");
			}
			String key = q.need("key");
			User c = users.values().stream().filter(x -> Integer.valueOf(1).equals(x.type)
					&& (key.equals(x.username) || key.equals(x.uid) || key.equals(x.mobile))).findFirst().orElseThrow(() -> no(1, "没有找到该学生"));
			if (u.children.contains(c.uid)) throw no(1, "已经绑定该学生");
			return ok("child", childBean(c));
		});
		on(A + "submit/p/bindchild", q -> {
			User u = me(q);
			User c = users.get(q.need("child"));
			if (c == null || !Integer.valueOf(1).equals(c.type)) throw no(1, "没有该学生");
			if (u.children.contains(c.uid)) throw no(1, "已经绑定该学生");
			u.children.add(c.uid);
			return ok();
		});
		on(A + "submit/p/createStudent", q -> {
			User u = me(q);
			String name = q.need("child"), pwd = q.need("password");
			if (byName(name) != null) throw no(1, "该用户名已被注册");
			User c = new User();
			c.uid = nextUid("2"); c.username = name; c.password = pwd; c.type = 1;
			users.put(c.uid, c);
			u.children.add(c.uid);
			return ok("username", name, "password", pwd);
		});

		// study
		on(A + "view/s/getstudentanalysis", q -> {
			User c = kid(me(q), q.s("uid"));
			int s = subj(c, q.i("subjectid"));
			List<Point> pts = points(c, s, q.i("unitid"));
			List<Rec> recs = recs(c, pts);
			List<Map<String, Object>> periods = new ArrayList<>();
			double[] last = new double[3];
			for (YearMonth ym : recs.stream().map(r -> YearMonth.from(LocalDate.parse(r.date))).distinct().collect(Collectors.toList())) {
				Map<Integer, Integer> level = new HashMap<>();
				recs.stream().filter(r -> !YearMonth.from(LocalDate.parse(r.date)).isAfter(ym)).forEach(r -> level.put(r.pointid, r.level));
				int n = pts.size();
				last = new double[]{pct(level.size(), n), pct(level.values().stream().filter(l -> l >= 3).count(), level.size()),
						pct(level.values().stream().mapToInt(l -> l).sum(), 4L * n)};
				periods.add(m("recordtime", ym.getMonthValue() + "月", "completeRate", last[0], "masterRate", last[1], "gradeRate", last[2]));
			}
			return ok("completerate", Math.round(last[0]) + "%", "masterrate", Math.round(last[1]) + "%", "graderate", Math.round(last[2]) + "%",
					"resutlist", periods, "unitlist", units(c, s).stream().map(u -> m("unitid", u.unitid, "unitname", u.unitname)).collect(Collectors.toList()));
		});
		on(A + "view/s/getstudyrecodre", q -> {
			User c = kid(me(q), q.s("uid"));
			List<Rec> recs = recs(c, points(c, subj(c, q.i("subjectid")), 0));
			if (q.s("datetime") != null && !q.s("datetime").isEmpty()) {
				String d = date(q.s("datetime")).toString();
				recs = where(recs, r -> r.date.equals(d));
			}
			Map<String, Map<Integer, Rec>> byDay = new TreeMap<>(Comparator.reverseOrder());
			recs.forEach(r -> byDay.computeIfAbsent(r.date, k -> new LinkedHashMap<>()).put(r.pointid, r));
			List<Map<String, Object>> days = new ArrayList<>();
			byDay.forEach((d, pts) -> days.add(m("createtime", d, "pointnum", pts.size(), "pointlist", pts.values().stream()
					.map(r -> m("pointid", r.pointid, "pointname", point(r.pointid).name, "pointlevel", r.level)).collect(Collectors.toList()))));
			return ok("resultmap", days);
		});
		on(A + "view/s/getstudymonthrecodre", q -> {
			User c = kid(me(q), q.s("uid"));
			YearMonth ym = YearMonth.from(date(q.need("datetime")));
			return ok("resultmap", recs(c, points(c, subj(c, q.i("subjectid")), 0)).stream().map(r -> LocalDate.parse(r.date))
					.filter(d -> YearMonth.from(d).equals(ym)).map(d -> String.valueOf(d.getDayOfMonth())).distinct().collect(Collectors.toList()));
		});
		on(A + "view/s/getpointhistory", q -> {
			User c = kid(me(q), q.s("uid"));
			Point p = point(q.i("pointid"));
			List<Rec> recs = recs(c, List.of(p));
			Collections.reverse(recs);
			return ok("id", p.pointid, "pointid", p.pointid, "name", p.name, "pointname", p.name, "subunitid", p.unitid,
					"subject", unit(p.unitid).subjectid, "pointlevel", recs.isEmpty() ? 0 : recs.get(0).level, "ponitgrade", p.grade,
					"frequency", p.freq, "isbuy", isbuy(c, p), "price", p.price, "pointnum", recs.size(),
					"resultmap", recs.stream().map(r -> m("num", r.level, "compeltetime", r.date, "hour", r.at)).collect(Collectors.toList()));
		});
		on(A + "view/s/v4/getponithistory", q -> {
			User c = kid(me(q), q.s("uid"));
			Point p = point(q.i("pointid"));
			if (isbuy(c, p) == 0) throw no(3, "该知识点尚未解锁");
			List<Q> wrong = where(st.wrong, x -> x.uid.equals(c.uid) && x.pointid == p.pointid);
			if (wrong.isEmpty()) return ok("total", 0);
			if (q.i("index") < 0 || q.i("index") >= wrong.size()) throw no(1, "没有更多错题了");
			Q x = wrong.get(q.i("index"));
			Map<String, Object> question = qmap(x, "text", "analysis", "comments", "explain", "spenttime", "qtype", "answer", "subjectiveitemscores");
			question.put("answers", opts(x, "answer", "isrightanswer"));
			return ok("total", wrong.size(), "question", question);
		});
		on(A + "submit/v4/unlockpoint", q -> {
			User u = me(q);
			User c = kid(u, q.s("stuid"));
			Point p = point(q.i("pointid"));
			if (isbuy(c, p) == 1) throw no(1, "该知识点已解锁");
			if (u.coin < p.price) throw no(4, "金币不足");
			u.coin -= p.price;
			c.unlocked.add(p.pointid);
			addBill(u, "解锁知识点", shown(c) + "：「" + p.name + "」", 0, p.price);
			return ok("account", account(u));
		});
		on(A + "view/p/dbpinfos", q -> {
			User c = kid(me(q), q.s("child"));
			int s = subj(c, q.i("subjectid"));
			return ok("areaid", c.area, "areaname", or(c.areaname), "subjectid", s, "subjectname", SUBJECTS.getOrDefault(s, ""),
					"rule", points(c, s, 0).stream().map(p -> m("pointname", p.name, "probability", p.freq)).collect(Collectors.toList()));
		});

		// reports and homework
		on(A + "view/v4/hasLearningReportMonthAndPayStatus", q -> {
			User u = me(q);
			User c = kid(u, q.s("uid"));
			int s = subj(c, q.i("subjectId"));
			return ok("ispay", paid(u) ? 1 : 0, "months", st.reports.stream().filter(r -> r.uid.equals(c.uid) && r.subjectid == s)
					.map(r -> r.date.substring(0, 7)).distinct().sorted().collect(Collectors.toList()));
		});
		on(A + "view/v4/filterLearningReport", q -> {
			User c = kid(me(q), q.s("studentId"));
			int s = subj(c, q.i("subjectId")), type = q.i("type"), size = q.s("pageSize") == null ? 20 : q.i("pageSize");
			String month = or(q.s("month"));
			return ok("list", st.reports.stream().filter(r -> r.uid.equals(c.uid) && r.subjectid == s && r.date.startsWith(month)
					&& (type == 3 || type == 0 || r.type == type)).sorted(Comparator.comparing((Report r) -> r.date).reversed())
					.skip((long) q.i("currentPage") * size).limit(size)
					.map(r -> m("id", r.id, "name", r.name, "score", r.score, "createTime", r.date, "type", r.type, "reportType", r.reportType))
					.collect(Collectors.toList()));
		});
		on(A + "view/buyreporthistory", q -> {
			User u = me(q);
			String today = day(0);
			List<Order> mine = where(st.orders, o -> o.uid.equals(u.uid));
			return ok("ispay", paid(u) ? 1 : 0, "validtime", mine.stream().filter(o -> o.paystatus == 1).map(o -> o.validitytime).max(String::compareTo).orElse(""),
					"orderlist", mine.stream().map(o -> m("money", o.money, "paystatus", o.paystatus, "paytime", o.paytime,
							"validitytime", o.validitytime, "isvalid", o.paystatus == 1 && o.validitytime.compareTo(today) >= 0 ? 1 : 0)).collect(Collectors.toList()));
		});
		on(A + "view/s/appgetpaperhomework", q -> {
			User c = kid(me(q), q.s("uid"));
			int s = subj(c, q.i("subjectid"));
			List<Work> ws = where(st.homework, w -> w.uid.equals(c.uid) && w.subjectid == s);
			ws.sort(Comparator.comparing((Work w) -> w.date).reversed());
			return ok("resultlist0", ws.stream().filter(w -> "0".equals(w.piyue)).map(this::workItem).collect(Collectors.toList()),
					"resultlist1", ws.stream().filter(w -> !"0".equals(w.piyue)).map(this::workItem).collect(Collectors.toList()));
		});
		on(A + "view/s/appgetpaperhomeworkinfo", q -> {
			Work w = work(kid(me(q), q.s("uid")), q);
			List<Map<String, Object>> list = new ArrayList<>();
			for (Q x : w.questions) {
				Map<String, Object> item = qmap(x, "id", "qtype", "text", "explain", "spenttime");
				item.put("num", list.size() + 1);
				item.put("answers", opts(x, "answertext", "rightanswer"));
				list.add(item);
			}
			return ok("resultlist", list);
		});
		on(A + "view/s/appgetoverpaperhomeworkinfo", q -> {
			Work w = work(kid(me(q), q.s("uid")), q);
			if (!"2".equals(w.piyue)) throw no(1, "该作业尚未批阅");
			List<Map<String, Object>> list = new ArrayList<>();
			for (Q x : w.questions) list.add(m("num", list.size() + 1, "type", x.qtype, "istrue", istrue(x), "questionid", String.valueOf(x.id)));
			long right = list.stream().filter(x -> "1".equals(x.get("istrue"))).count();
			return ok("allnum", list.size(), "trueanswernum", right, "truerate", String.format("%.2f", rate(right, list.size())),
					"classrate", String.format("%.2f", w.classrate), "resultlist", list);
		});
		on(A + "view/s/appgetquestionanalysis", q -> {
			Work w = work(kid(me(q), q.s("uid")), q);
			if (!"2".equals(w.piyue)) throw no(1, "该作业尚未批阅");
			return ok("resultlist", w.questions.stream().filter(x -> (q.s("qustionid") == null || q.s("qustionid").equals(String.valueOf(x.id)))
					&& !("true".equals(q.s("error")) && "1".equals(istrue(x)))).map(x -> {
						Map<String, Object> item = qmap(x, "id", "qtype", "text", "analysis", "comments", "explain", "answer", "subjectiveitemscores");
						item.put("answers", opts(x, "answertext", "rightanswer"));
						return item;
					}).collect(Collectors.toList()));
		});

		// account
		on(A + "view/p/getmessages", q -> {
			User u = me(q);
			return ok("messages", where(st.messages, x -> x.uid.equals(u.uid)).stream()
					.map(x -> m("sender", x.sender, "remark", x.remark, "headurl", x.headurl)).collect(Collectors.toList()));
		});
		on(A + "view/p/getaccounthistory", q -> {
			User u = me(q);
			List<Bill> mine = where(st.bills, b -> b.uid.equals(u.uid));
			Collections.reverse(mine); // newest first, also within one second
			return ok("result", mine.stream().sorted(Comparator.comparing((Bill b) -> b.time).reversed())
					.map(b -> m("note", b.note, "content", b.content, "income", b.income, "expenses", b.expenses, "type", b.type, "time", b.time))
					.collect(Collectors.toList()));
		});
		// The order is saved with paystatus 0, and no route here ever sets it to 1, so only seeded
		// orders count for paid(). The prepay id and nonce are random, and the sign is an
		// uppercase MD5 of those fields with no merchant key, so it cannot complete a real WeChat
		// payment.
		on(A + "submit/p/unifiedorder", q -> {
			User u = me(q);
			Order o = new Order();
			o.uid = u.uid; o.merchandiseid = q.i("merchandiseid"); o.count = Math.max(1, q.i("count")); o.paytime = now();
			o.money = Double.parseDouble(q.need("money")) * o.count + Double.parseDouble(q.s("postage") == null ? "0" : q.s("postage"));
			if (o.money <= 0) throw no(1, "订单金额不正确");
			o.no = "YP" + System.currentTimeMillis() + rnd.nextInt(10);
			st.orders.add(o);
			String nonce = Long.toHexString(rnd.nextLong()), prepay = "wx" + Long.toHexString(rnd.nextLong()), ts = String.valueOf(System.currentTimeMillis() / 1000);
			String signed = "noncestr=" + nonce + "&package=Sign=WXPay&partnerid=1900000109&prepayid=" + prepay + "&timestamp=" + ts;
			StringBuilder sign = new StringBuilder();
			for (byte b : MessageDigest.getInstance("MD5").digest(signed.getBytes(UTF_8))) sign.append(String.format("%02X", b));
			return ok("partnerid", "1900000109", "prepayid", prepay, "noncestr", nonce, "timestamp", ts, "package", "Sign=WXPay",
					"sign", sign.toString(), "out_trade_no", o.no);
		});
	}
}
