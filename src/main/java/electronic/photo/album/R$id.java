package electronic.photo.album;

public final class R$id {
    public static final int topBar = atress.com.dseny.R.id.top_bar;
    public static final int addPicture = atress.com.dseny.R.id.top_bar_right;
    public static final int rv = atress.com.dseny.R.id.rv;

    private R$id() {
    }
}
