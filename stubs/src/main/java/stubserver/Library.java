package stubserver;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * The books the stand-in server serves: a few short tales written for it. Site "a" (HTML pages)
 * carries books 1 to 3, site "b" (a JSON api) books 2 to 5; book 5 is on the server's hidden list.
 */
final class Library {
    static final class Book {
        final int id;
        final String name, author, kind, kindKey, intro;
        final String[] sites;
        final List<String[]> chapters = new ArrayList<>();

        Book(int id, String name, String author, String kind, String kindKey, String intro, String... sites) {
            this.id = id;
            this.name = name;
            this.author = author;
            this.kind = kind;
            this.kindKey = kindKey;
            this.intro = intro;
            this.sites = sites;
        }

        Book chapter(String title, String... paragraphs) {
            chapters.add(new String[]{title, String.join("\n", paragraphs)});
            return this;
        }

        boolean on(String site) {
            return Arrays.asList(sites).contains(site);
        }
    }

    static final List<Book> BOOKS = Arrays.asList(
            new Book(1, "山海旧梦", "林知远", "玄幻", "xuanhuan", "少年在山门外捡到一枚会说话的铜钱，从此踏上寻找旧梦的路。", "a")
                    .chapter("第一章 铜钱", "山门外的石阶上落满了松针。", "阿远弯腰拾起一枚铜钱，铜钱忽然开口：“你终于来了。”")
                    .chapter("第二章 山雾", "雾从谷底升起，把来路一寸寸吞没。", "铜钱说，只要一直往上走，雾就追不上他。")
                    .chapter("第三章 旧梦", "山顶的小亭里，有人煮好了一壶茶。", "那人抬起头，正是阿远梦里见过无数次的脸。"),
            new Book(2, "雨巷书店", "苏晚", "都市", "dushi", "一家只在下雨天开门的书店，和一位总来避雨的客人。", "a", "b")
                    .chapter("第一章 开门", "雨点敲在青瓦上，书店的木门吱呀一声开了。", "店主把一盏旧灯挂在门边，等第一位客人。")
                    .chapter("第二章 避雨", "穿灰大衣的人抖落伞上的水，说只是进来躲一会儿。", "他在诗集那一排站了整整一个下午。")
                    .chapter("第三章 晴天", "雨停了，书店照例关门。", "门缝里却多了一张字条：明天，我还来。"),
            new Book(3, "星河渡口", "陈北", "科幻", "kehuan", "最后一班飞船离港前，渡口的守夜人收到一封来自未来的信。", "a", "b")
                    .chapter("第一章 守夜", "渡口的灯塔每隔七秒亮一次。", "老周在值班日志上写下：今夜无事。")
                    .chapter("第二章 来信", "信封上的邮戳日期是四十年以后。", "信里只有一句话：别让她上那班船。")
                    .chapter("第三章 启航", "汽笛响了三声，人群涌向登船口。", "老周握紧那封信，朝人群里那抹红色挤了过去。"),
            new Book(4, "竹林剑影", "沈青崖", "武侠", "wuxia", "竹林深处的剑客，十年只练一招。", "b")
                    .chapter("第一章 一招", "风过竹林，竹叶沙沙作响。", "他拔剑，收剑，只用了一息。")
                    .chapter("第二章 来客", "有人踏着竹梢而来，要与他比剑。", "他说：我只会一招，你若接得住，我便认输。")
                    .chapter("第三章 认输", "剑光一闪，来客手中的剑落了地。", "他却收剑入鞘，说：是我输了，我的手慢了半分。"),
            new Book(5, "隐去之书", "佚名", "其他", "qita", "这本书在服务器的隐藏名单上，搜索时不应出现。", "b")
                    .chapter("第一章", "你不该看到这一页。"));

    static Book find(int id) {
        for (Book book : BOOKS) {
            if (book.id == id) return book;
        }
        return null;
    }

    private Library() {
    }
}
