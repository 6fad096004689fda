/*
 * LitePal record for one album photo; picPath is the value that AlbumPictureAdapter hands to Glide
 * for display.
 */
package electronic.photo.album.model;

import org.litepal.crud.LitePalSupport;

/**
 * 相册里的一张照片：所在文件夹和路径
 */
public class PictureModel extends LitePalSupport {
    private String folderName;
    private String picPath;

    public void setFolderName(String folderName) {
        this.folderName = folderName;
    }

    public String getPicPath() {
        return picPath;
    }

    public void setPicPath(String picPath) {
        this.picPath = picPath;
    }
}
