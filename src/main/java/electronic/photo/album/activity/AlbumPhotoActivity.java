/*
 * Shows the pictures stored for one folder in a three-column grid and lets the user add more with
 * a media picker. The folder name arrives as the "title" intent extra; init sets up the top bar,
 * grid, adapter, picker launcher and preview click handler, then loads the LitePal PictureModel
 * rows with that folder name. Picked items are saved as new rows tagged with the folder and the
 * list is reloaded, and onResume reloads again so the grid follows the database.
 */
package electronic.photo.album.activity;

import android.view.View;

import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import atress.com.dseny.R;

import cc.shinichi.library.ImagePreview;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.qmuiteam.qmui.util.QMUIDisplayHelper;
import com.qmuiteam.qmui.widget.QMUITopBarLayout;
import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaPickerParameter;
import com.quexin.pickmedialib.MediaPickerResult;
import com.quexin.pickmedialib.PickerMediaContract;

import electronic.photo.album.ad.ModuleAdActivity;
import electronic.photo.album.adapter.AlbumPictureAdapter;
import electronic.photo.album.base.BaseActivity;
import electronic.photo.album.model.PictureModel;

import java.util.HashMap;
import java.util.List;

import org.litepal.LitePal;

import ralmevik.iyhgb.vyhda.decoration.GridSpaceItemDecoration;

/**
 * 都是根据照片所在的文件夹不同，来存放其照片列表
 */
public final class AlbumPhotoActivity extends ModuleAdActivity {
    private AlbumPictureAdapter pictureAdapter;
    private String folderName;
    /**
     * Null until the first loadPictures call, then replaced wholesale by each query.
     */
    private List<PictureModel> pictureList;
    /**
     * Registered inside init, which runs from onCreate, before the activity starts as
     * registerForActivityResult requires.
     */
    private ActivityResultLauncher<MediaPickerParameter> pickLauncher;

    /**
     * Maps view ids to views already looked up; filled lazily by findCachedViewById.
     */
    private HashMap viewCache;

    private void loadPictures() {
        // Returns every PictureModel whose folderName equals this folder, and the adapter takes
        // that list as its new data.
        pictureList = LitePal.where("folderName=?", folderName).find(PictureModel.class);
        pictureAdapter.setNewInstance(pictureList);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_album_photo;
    }

    @Override
    protected void init() {
        // The same value is used as the top bar title and as the folder key for queries and saved
        // rows.
        folderName = getIntent().getStringExtra("title");//根据文件夹名将照片放到对应的文件夹
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).setTitle(folderName);
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addRightImageButton(R.mipmap.ic_add, R.id.top_bar_right).setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                ActivityResultLauncher<MediaPickerParameter> launcher = AlbumPhotoActivity.this.pickLauncher;
                MediaPickerParameter params = new MediaPickerParameter();
                params.picture();
                params.max(20);
                params.requestCode(1);

                // The picked items come back in the callback registered further down, not here.
                launcher.launch(params);
            }
        });
        ((QMUITopBarLayout) findCachedViewById(R.id.top_bar)).addLeftBackImageButton().setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View view) {
                finish();
            }
        });

        RecyclerView recyclerView = (RecyclerView) findCachedViewById(R.id.rv);
        // The three columns here match the span count given to GridSpaceItemDecoration on the next
        // line.
        recyclerView.setLayoutManager(new GridLayoutManager(mContext, 3));
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(3, QMUIDisplayHelper.dp2px(mContext, 10), QMUIDisplayHelper.dp2px(mContext, 10)));
        pictureAdapter = new AlbumPictureAdapter();
        recyclerView.setAdapter(pictureAdapter);

        // pictureList is still null at this point; the real data is set by loadPictures at the end
        // of init.
        this.pictureAdapter.setNewInstance(pictureList);
        this.pickLauncher = this.registerForActivityResult(new PickerMediaContract(), new ActivityResultCallback<MediaPickerResult>() {
            @Override
            public final void onActivityResult(MediaPickerResult result) {
                // Nothing is saved unless result.isPicked() is true.
                if (result.isPicked()) {
                    for (MediaModel data : result.getResultData()) {
                        PictureModel model = new PictureModel();
                        model.setFolderName(AlbumPhotoActivity.this.folderName);
                        model.setPicPath(data.getPath());
                        // Each picked item is stored as its own row tagged with this folder before
                        // the grid is reloaded.
                        model.save();
                    }

                    // One reload after all saves, rather than one per item.
                    AlbumPhotoActivity.this.loadPictures();
                }

            }
        });
        this.pictureAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public final void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
                ImagePreview preview = ImagePreview.Companion.getInstance();
                BaseActivity activity = AlbumPhotoActivity.this.mActivity;
                preview.setContext(activity);
                // Looks the model up by adapter position, so it reflects the list from the latest
                // load.
                PictureModel pictureModel = pictureAdapter.getItem(position);
                String picPath = pictureModel.getPicPath();
                preview.setImage(picPath);
                preview.setShowDownButton(true);
                preview.setShowCloseButton(false);
                preview.start();
            }
        });

        // The empty layout appears whenever the loaded list has no rows.
        this.pictureAdapter.setEmptyView(R.layout.empty_view);
        loadPictures();
    }

    /**
     * Caches findViewById per id; a null result is stored too, but get then returns null, so that
     * id is looked up again on the next call.
     */
    public View findCachedViewById(int i) {
        if (viewCache == null) {
            viewCache = new HashMap();
        }
        View view = (View) viewCache.get(i);
        if (view == null) {
            view = findViewById(i);
            viewCache.put(i, view);
        }
        return view;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Runs on every return to the screen, so the first show queries twice: once at the end of
        // init and once here.
        loadPictures();
    }
}
