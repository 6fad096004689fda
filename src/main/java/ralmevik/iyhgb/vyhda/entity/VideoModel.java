/*
 * A plain holder for an image reference and a title.
 */
package ralmevik.iyhgb.vyhda.entity;

public class VideoModel {
    public String img;
    public String title;
}
