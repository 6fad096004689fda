package ralmevik.iyhgb.vyhda;

public final class R$id {
    public static final int topbar = atress.com.dseny.R.id.topbar;
    public static final int btn_new_phone = atress.com.dseny.R.id.btn_new_phone;
    public static final int btn_old_phone = atress.com.dseny.R.id.btn_old_phone;
    public static final int sl_waiting_connection = atress.com.dseny.R.id.sl_waiting_connection;
    public static final int ll_waiting_connection = atress.com.dseny.R.id.ll_waiting_connection;
    public static final int tv_waiting_connection = atress.com.dseny.R.id.tv_waiting_connection;
    public static final int iv_waiting_connection = atress.com.dseny.R.id.iv_waiting_connection;
    public static final int start_receive = atress.com.dseny.R.id.start_receive;
    public static final int empty_view = atress.com.dseny.R.id.empty_view;
    public static final int zxing_view = atress.com.dseny.R.id.zxing_view;
    public static final int preview_view = atress.com.dseny.R.id.preview_view;

    private R$id() {
    }
}
