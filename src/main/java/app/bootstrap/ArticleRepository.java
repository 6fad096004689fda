/*
 * Parses data.json once into a cached Data object, then hands out copies of its film categories
 * and article list. Whichever getter runs first triggers the load through AssetJson with
 * App.getInstance(), so App.onCreate must already have run.
 */
package app.bootstrap;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import ralmevik.iyhgb.vyhda.App;
import ralmevik.iyhgb.vyhda.entity.DataModel;

/**
 * 影片和文章，读自 assets 里的 data.json
 */
public class ArticleRepository {
    private static Data data;

    private static class Data {
        Map<String, List<DataModel>> films;
        List<DataModel> articles;
    }

    /**
     * Synchronized so that concurrent first calls parse the file only once; later calls return the
     * cached object.
     */
    private static synchronized Data data() {
        if (data == null) {
            data = AssetJson.read(App.getInstance(), "data.json", Data.class);
        }
        return data;
    }

    /**
     * 一类影片，如 犯罪、动作；没有这一类时为空
     */
    public static List<DataModel> getListByType(String type) {
        List<DataModel> films = data().films.get(type);
        // Returns a fresh copy, so callers can change the list without touching the cache; an
        // unknown type yields an empty list.
        return films == null ? new ArrayList<>() : new ArrayList<>(films);
    }

    public static List<DataModel> getArticles() {
        return new ArrayList<>(data().articles);
    }
}
