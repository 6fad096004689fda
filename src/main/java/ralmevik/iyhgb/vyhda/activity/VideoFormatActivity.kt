/*
 * Converts a list of passed-in videos, one after another, into the container format chosen in a
 * popup list, using FFmpeg. start places the list in the "paths" extra and init reads it back.
 * Pressing the convert button only shows a video ad. onAdClosed resets currentIndex to 0 and calls
 * launchTransform. That method converts mediaList[currentIndex] inside a coroutine, and its
 * callback increments currentIndex and calls launchTransform again on both success and failure.
 * After the last video the loading indicator is hidden on the UI thread.
 */
package ralmevik.iyhgb.vyhda.activity

import android.content.Context
import android.util.Log
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import atress.com.dseny.R
import com.coder.ffmpeg.call.CommonCallBack
import com.coder.ffmpeg.jni.FFmpegCommand
import com.coder.ffmpeg.utils.FFmpegUtils
import com.qmuiteam.qmui.skin.QMUISkinManager
import com.qmuiteam.qmui.util.QMUIDisplayHelper
import com.qmuiteam.qmui.widget.popup.QMUINormalPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopup
import com.qmuiteam.qmui.widget.popup.QMUIPopups
import com.quexin.pickmedialib.MediaModel
import com.quexin.pickmedialib.MediaStoreHelper
import java.io.File
import java.util.Collections
import kotlinx.android.synthetic.main.activity_video_format.*
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import org.jetbrains.anko.startActivity
import ralmevik.iyhgb.vyhda.App
import ralmevik.iyhgb.vyhda.ad.AdActivity
import app.bootstrap.AppBootstrap

/**
 *
 * Description:视频格式转换
 */
class VideoFormatActivity : AdActivity() {
    var mediaList: ArrayList<MediaModel> = ArrayList()
        private set
    /**
     * The chosen label becomes the output file extension, so picking "MKV" turns "a.mp4" into
     * ".../转换_a.MKV".
     */
    val formats = arrayOf("MP4", "M4V", "MOV", "MKV", "MPEG", "AVI", "FLV")
    /**
     * This is the position of the video now being converted. Every completion or error callback
     * adds one to it.
     */
    private var currentIndex = 0
    /**
     * 弹窗
     */
    private var popup: QMUIPopup? = null

    init {
        AppBootstrap.init()
    }

    companion object {
        /**
         * The list travels under the "paths" key that init reads. A null context makes this do
         * nothing.
         */
        fun start(context: Context?, data: ArrayList<MediaModel>) {
            context?.startActivity<VideoFormatActivity>(
                "paths" to data
            )
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_video_format
    }

    override fun init() {
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        topBar.setTitle("格式转换")
        // The "paths" extra must be present, because a missing extra makes this cast fail.
        mediaList = intent.getParcelableArrayListExtra<MediaModel>("paths") as ArrayList<MediaModel>
        setupViews()
        qib_audionum.text = "已选择${mediaList.size}个视频"
    }

    override fun onAdClosed() {
        super.onAdClosed()
        // Conversion starts only after the ad closes. Posting keeps showLoading and the first
        // launch on the UI thread.
        topBar.post {
            showLoading("转码中")
            currentIndex = 0
            launchTransform()
        }
    }

    private fun setupViews() {
        qib_audionum.setOnClickListener { }
        start_convert.setOnClickListener { showVideoAd() }
        qib_gs.setOnClickListener {
            popup?.show(qib_gs)
        }
        val list = ArrayList<String>()
        Collections.addAll(list, *formats)
        val adapter = ArrayAdapter(activity, R.layout.video_format_simple_list_item, list)
        val listener = AdapterView.OnItemClickListener { _, _, position, _ ->
            qib_gs.text = formats[position]
            popup?.dismiss()
        }
        popup = QMUIPopups.listPopup(
            activity,
            QMUIDisplayHelper.dp2px(activity, 97),
            QMUIDisplayHelper.dp2px(activity, 300),
            adapter,
            listener
        ).apply {
            animStyle(QMUINormalPopup.ANIM_GROW_FROM_CENTER)
            preferredDirection(QMUINormalPopup.DIRECTION_TOP)
            shadow(true)
            radius(QMUIDisplayHelper.dp2px(activity, 15))
            skinManager(QMUISkinManager.defaultInstance(activity))
            onDismiss { }
        }.show(qib_gs)
    }


    /**
     * 转码
     */
    private fun launchTransform() {
        GlobalScope.launch {
            // The output name is built from the save path, the source file's name and the text
            // currently shown in qib_gs, so each video gets a file of its own.
            val targetPath = "${App.getInstance().getSavePath()}/转换_${File(mediaList[currentIndex].path).nameWithoutExtension}.${qib_gs.text}"
            // The next file is not started here. The callback built below starts it, so only one
            // conversion runs at a time.
            FFmpegCommand.runCmd(
                FFmpegUtils.transformVideo(mediaList[currentIndex].path, targetPath),
                buildCallback("视频转码完成", targetPath)
            )
            Log.d("Tag", "targetPath=$targetPath")

        }
    }

    /**
     * build callback
     */
    private fun buildCallback(doneMessage: String, targetPath: String): CommonCallBack {
        return object : CommonCallBack {
            override fun onStart() {
                Log.d("FFmpegCmd", "onStart")
            }

            override fun onProgress(progress: Int, pts: Long) {

            }

            override fun onCancel() {
                Log.d("FFmpegCmd", "Cancel")
            }

            override fun onComplete() {
                Log.d("FFmpegCmd", "onComplete")
                // With 3 videos the index goes 0→1→2→3. On the third completion 3 equals the size,
                // so the final branch runs.
                currentIndex++
                if (currentIndex < mediaList.size) {
                    launchTransform()
                } else {
                    runOnUiThread {
                        // Only the target path of the last conversion is passed to the media
                        // refresh.
                        MediaStoreHelper.update(activity, targetPath)
                        Toast.makeText(activity, "全部转换完成！", Toast.LENGTH_SHORT).show()
                        hideLoading()
                    }
                }
            }

            override fun onError(errorCode: Int, errorMsg: String?) {
                // A failed file is logged and skipped so the remaining videos still convert. If
                // the last video fails, only the loading indicator is hidden and no toast is
                // shown.
                Log.e("FailedFile", mediaList[currentIndex].path)
                currentIndex++
                if (currentIndex < mediaList.size) {
                    launchTransform()
                } else {
                    runOnUiThread { hideLoading() }
                }
            }
        }
    }
}
