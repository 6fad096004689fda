package electronic.photo.album;

public final class R$layout {
    public static final int activityAlbumPhoto = atress.com.dseny.R.layout.activity_album_photo;
    public static final int emptyView = atress.com.dseny.R.layout.empty_view;

    private R$layout() {
    }
}
