/*
 * Has only getters; Gson fills the fields by their JSON key names.
 */
package ralmevik.iyhgb.vyhda.entity;

/**
 * 识图服务的一条结果
 */
public class RecognitionResultItem {
    private String keyword;
    private String root;
    /**
     * Named to match the reply's baike_info key; it is null when the reply has no such object.
     */
    private BaikeInfo baike_info;

    public String getKeyword() {
        return keyword;
    }

    public String getRoot() {
        return root;
    }

    public BaikeInfo getBaike_info() {
        return baike_info;
    }

    public static class BaikeInfo {
        private String description;

        public String getDescription() {
            return description;
        }
    }
}
