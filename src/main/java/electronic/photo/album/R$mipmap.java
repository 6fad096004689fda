package electronic.photo.album;

public final class R$mipmap {
    public static final int addPicture = atress.com.dseny.R.mipmap.ic_add;

    private R$mipmap() {
    }
}
