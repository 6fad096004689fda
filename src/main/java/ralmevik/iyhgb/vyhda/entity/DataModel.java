/*
 * A plain film record; being Serializable lets it be stored in an Intent or a Bundle.
 */
package ralmevik.iyhgb.vyhda.entity;

import java.io.Serializable;

/**
 * 一部影片：图片、片名和简介
 */
public class DataModel implements Serializable {
    public String img;
    public String title;
    public String des;
}
