/*
 * Answers HTTP GETs on localhost by handing the path and the query parameters to route. route
 * serves four fixed JSON files by exact path. Otherwise it maps /site/... to HTML pages for site
 * "a" and /api/... to JSON for site "b", both built from Library. Anything else gets a plain-text
 * 404.
 */
package stubserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import fi.iki.elonen.NanoHTTPD;

/**
 * Stand-in for the app's server and for the book sites its sample sources read (the code's
 * `*.example` hosts, which the app's "serverUrl" setting points here). Serves the config, hot
 * words, update and hidden-books files under /qd/, and the books of {@link Library} as an HTML
 * site under /site/ and a JSON api under /api/, in the form of src/main/assets/bookSources.json.
 * Start: {@code java stubserver.StubServer [port]} (port 8765 by default).
 */
public final class StubServer extends NanoHTTPD {
    static final int DEFAULT_PORT = 8765;
    private static final Gson GSON = new Gson();

    public StubServer(int port) {
        super("localhost", port);
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : DEFAULT_PORT;
        StubServer server = new StubServer(port);
        server.start(SOCKET_READ_TIMEOUT, false);
        System.out.println("stub server on http://localhost:" + port);
        try {
            Thread.currentThread().join();
        } catch (InterruptedException e) {
            server.stop();
        }
    }

    @Override
    public Response serve(IHTTPSession session) {
        Map<String, String> query = new HashMap<>();
        // Only the first value of a repeated parameter is kept, and a parameter that has no value
        // becomes an empty string.
        session.getParameters().forEach((k, v) -> query.put(k, v.isEmpty() ? "" : v.get(0)));
        Reply reply = route(session.getUri(), query);
        return newFixedLengthResponse(Response.Status.lookup(reply.status), reply.type, reply.body);
    }

    /** What the server answers to a GET of {@code path} with the {@code query} parameters. */
    public static Reply route(String path, Map<String, String> query) {
        String[] parts = path.replaceAll("^/+|/+$", "").split("/");
        switch (path) {
            case "/qd/res/Config.json":
                return json(Files.config());
            case "/qd/res/Hot_Search.json":
                return json(Files.hotWords());
            case "/qd/update/Update.json":
                return json(Files.update());
            case "/qd/res/Book_Hidden.json":
                return json(Files.hidden());
            default:
                break;
        }
        if (parts.length >= 2 && (parts[0].equals("site") || parts[0].equals("api"))) {
            boolean html = parts[0].equals("site");
            String site = html ? "a" : "b";
            if (parts[1].equals("search") || parts[1].equals("explore")) {
                String key = query.getOrDefault("key", "");
                String kind = query.getOrDefault("kind", "all");
                int page = parseInt(query.getOrDefault("page", "1"), 1);
                List<Library.Book> found = new ArrayList<>();
                for (Library.Book book : Library.BOOKS) {
                    boolean match = parts[1].equals("search")
                            ? !key.isEmpty() && (book.name.contains(key) || book.author.contains(key))
                            : kind.equals("all") || kind.equals(book.kindKey);
                    // Only page 1 has results, so any later page gives an empty list. A search
                    // with an empty key matches nothing. The hidden book 5 is listed like any
                    // other book of site "b".
                    if (book.on(site) && match && page == 1) found.add(book);
                }
                return html ? html(Pages.list(found)) : json(Api.list(found));
            }
            if (parts[1].equals("book") && parts.length >= 3) {
                Library.Book book = Library.find(parseInt(parts[2], 0));
                if (book == null || !book.on(site)) return NOT_FOUND;
                if (parts.length == 3) return html ? html(Pages.info(book)) : json(Api.info(book));
                if (parts[3].equals("toc")) return html ? html(Pages.toc(book)) : json(Api.toc(book));
                // A chapter segment that is not a number parses to -1 and gives 404, as does an
                // index past the last chapter; for a three-chapter book only 0 to 2 are served.
                int index = parseInt(parts[3], -1);
                if (index < 0 || index >= book.chapters.size()) return NOT_FOUND;
                return html ? html(Pages.chapter(book, index)) : json(Api.chapter(book, index));
            }
        }
        return NOT_FOUND;
    }

    /** A status, a content type and a body. */
    public static final class Reply {
        public final int status;
        public final String type;
        public final String body;

        Reply(int status, String type, String body) {
            this.status = status;
            this.type = type;
            this.body = body;
        }
    }

    private static final Reply NOT_FOUND = new Reply(404, MIME_PLAINTEXT, "Not Found");

    private static int parseInt(String s, int fallback) {
        try {
            return Integer.parseInt(s);
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    private static Reply json(Object body) {
        return new Reply(200, "application/json; charset=utf-8", GSON.toJson(body));
    }

    private static Reply html(String body) {
        return new Reply(200, "text/html; charset=utf-8", body);
    }

    /** The app server's files. */
    static final class Files {
        static JsonObject config() {
            JsonObject c = new JsonObject();
            c.addProperty("backRefreshTime", "30");
            c.addProperty("insertRefreshTime", "60");
            c.addProperty("drainageOpen", false);
            c.addProperty("smsOpen", false);
            c.addProperty("sms1", "qbk");
            c.addProperty("url", "");
            c.addProperty("drainageTimes", 0);
            c.addProperty("drainageVersion", 0);
            JsonObject ad = new JsonObject();
            for (String k : new String[]{"open", "bookPageOpen", "bookBannerOpen", "guideOpen", "firstOpen", "bookInsertOpen", "bookInsertPageOpen"}) {
                ad.addProperty(k, true);
            }
            ad.addProperty("bookInsertTimes", 3);
            c.add("adConfig", ad);
            JsonObject click = new JsonObject();
            click.addProperty("guideAllClick", 1);
            click.addProperty("guideClick", 1);
            click.addProperty("guideCenter", 50);
            click.addProperty("guideWith", 60);
            click.addProperty("guideCenterTop", 40);
            click.addProperty("guideCenterBottom", 60);
            c.add("adClick", click);
            JsonObject p = new JsonObject();
            for (String place : new String[]{"Guide", "Page", "SmallPage", "Banner", "Insert"}) {
                for (String net : new String[]{"smo", "bd", "ks", "csj"}) {
                    p.addProperty(net + place + "Probability", 20);
                }
            }
            p.addProperty("ownGuideProbability", 0);
            p.addProperty("ad1GuideProbability", 20);
            p.addProperty("ownPageProbability", 0);
            p.addProperty("ad1InsertProbability", 20);
            c.add("adProbability", p);
            JsonObject own = new JsonObject();
            own.addProperty("guideImageUrl", "");
            own.addProperty("guideJumpUrl", "");
            own.addProperty("pageImageUrl", "");
            own.addProperty("pageJumpUrl", "");
            own.addProperty("pageTitle", "");
            own.addProperty("pageDesc", "");
            c.add("ownProbability", own);
            return c;
        }

        static JsonObject hotWords() {
            JsonObject o = new JsonObject();
            JsonArray words = new JsonArray();
            for (Library.Book book : Library.BOOKS) {
                // Book 5 is left out of the hot words by its id; it is the same book the hidden
                // file names.
                if (book.id != 5) words.add(book.name);
            }
            words.add("林知远");
            words.add("苏晚");
            o.add("hotWords", words);
            return o;
        }

        static JsonObject update() {
            JsonObject o = new JsonObject();
            o.addProperty("lastVersion", "1");
            o.addProperty("url", "/qd/update/qbk.apk");
            o.addProperty("content", "修复了一些问题。");
            return o;
        }

        static JsonArray hidden() {
            JsonArray list = new JsonArray();
            JsonObject o = new JsonObject();
            o.addProperty("name", "隐去之书");
            o.addProperty("author", "佚名");
            list.add(o);
            return list;
        }
    }

    /** Site "a": HTML pages read by CSS selectors. */
    static final class Pages {
        static String page(String title, String body) {
            return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body>" + body + "</body></html>";
        }

        static String list(List<Library.Book> books) {
            StringBuilder sb = new StringBuilder("<div class=\"list\">");
            for (Library.Book b : books) {
                sb.append("<div class=\"book\"><a class=\"name\" href=\"/site/book/").append(b.id).append("\">").append(b.name)
                        .append("</a><span class=\"author\">").append(b.author).append("</span><span class=\"kind\">").append(b.kind)
                        .append("</span><p class=\"intro\">").append(b.intro).append("</p><span class=\"last\">")
                        .append(b.chapters.get(b.chapters.size() - 1)[0]).append("</span></div>");
            }
            return page("书目", sb.append("</div>").toString());
        }

        static String info(Library.Book b) {
            return page(b.name, "<h1 class=\"name\">" + b.name + "</h1><p class=\"author\">" + b.author + "</p><p class=\"kind\">"
                    + b.kind + "</p><div class=\"intro\">" + b.intro + "</div><a class=\"toc\" href=\"/site/book/" + b.id + "/toc\">目录</a>");
        }

        static String toc(Library.Book b) {
            StringBuilder sb = new StringBuilder("<ul id=\"toc\">");
            for (int i = 0; i < b.chapters.size(); i++) {
                sb.append("<li><a href=\"/site/book/").append(b.id).append('/').append(i).append("\">").append(b.chapters.get(i)[0]).append("</a></li>");
            }
            return page(b.name, sb.append("</ul>").toString());
        }

        static String chapter(Library.Book b, int i) {
            StringBuilder sb = new StringBuilder("<h2>").append(b.chapters.get(i)[0]).append("</h2><div id=\"content\">");
            for (String line : b.chapters.get(i)[1].split("\n")) {
                sb.append("<p>").append(line).append("</p>");
            }
            return page(b.name, sb.append("</div>").toString());
        }
    }

    /** Site "b": a JSON api read by $.paths. */
    static final class Api {
        static JsonObject book(Library.Book b) {
            JsonObject o = new JsonObject();
            o.addProperty("name", b.name);
            o.addProperty("author", b.author);
            o.addProperty("kind", b.kind);
            o.addProperty("intro", b.intro);
            o.addProperty("last", b.chapters.get(b.chapters.size() - 1)[0]);
            o.addProperty("url", "/api/book/" + b.id);
            o.addProperty("toc", "/api/book/" + b.id + "/toc");
            return o;
        }

        static JsonObject list(List<Library.Book> books) {
            JsonArray list = new JsonArray();
            for (Library.Book b : books) list.add(book(b));
            JsonObject o = new JsonObject();
            o.add("books", list);
            return o;
        }

        static JsonObject info(Library.Book b) {
            JsonObject o = new JsonObject();
            o.add("book", book(b));
            return o;
        }

        static JsonObject toc(Library.Book b) {
            JsonArray list = new JsonArray();
            for (int i = 0; i < b.chapters.size(); i++) {
                JsonObject c = new JsonObject();
                c.addProperty("title", b.chapters.get(i)[0]);
                c.addProperty("url", "/api/book/" + b.id + "/" + i);
                list.add(c);
            }
            JsonObject o = new JsonObject();
            o.add("chapters", list);
            return o;
        }

        static JsonObject chapter(Library.Book b, int i) {
            JsonObject o = new JsonObject();
            o.addProperty("title", b.chapters.get(i)[0]);
            o.addProperty("content", b.chapters.get(i)[1]);
            return o;
        }
    }
}
