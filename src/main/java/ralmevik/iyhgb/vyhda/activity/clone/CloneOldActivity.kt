/*
 * Lets the user pick up to 50 images, videos or audio files, then get an address from
 * CloneScanActivity, then passes both to CloneTransmissionActivity. Each button launches
 * pickLauncher with request code 1, 2 or 3. A successful pick stores that code in mode, replaces
 * selectedItems and launches scanLauncher. If the scan returns RESULT_OK with a non-empty
 * "ipAddress", the transmission screen starts with mode, the selection and the address, and this
 * screen finishes. mode and selectedItems carry state between the two launchers. On start, the
 * hotspot state is checked.
 */
package ralmevik.iyhgb.vyhda.activity.clone

import android.app.Activity
import android.content.Intent
import android.net.wifi.WifiManager
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.RequiresApi
import atress.com.dseny.R
import com.qmuiteam.qmui.widget.dialog.QMUIDialog
import com.quexin.pickmedialib.MediaModel
import com.quexin.pickmedialib.PickerMediaContract
import com.quexin.pickmedialib.MediaPickerParameter
import kotlinx.android.synthetic.main.activity_clone_old.*
import ralmevik.iyhgb.vyhda.ad.AdActivity

/**
 *
 * Description:旧版换机（发送端）
 */
class CloneOldActivity : AdActivity() {
    private lateinit var wifiManager: WifiManager
    override fun getLayoutId(): Int {
        return R.layout.activity_clone_old
    }

    private fun checkHotspot() {
        // The hotspot state is read by reflection. If the runtime class does not declare this
        // method, getDeclaredMethod throws.
        val method = wifiManager.javaClass.getDeclaredMethod("isWifiApEnabled")
        method.isAccessible = true
        val enabled = method.invoke(wifiManager) as Boolean
        // When the hotspot is off, a dialog asks the user to stay on the same network. The picking
        // flow is not blocked.
        if (enabled) {
            println("isApOpen")
        } else {
            println("isApClose")
            val builder = QMUIDialog.MessageDialogBuilder(this)
            builder.setMessage("请在同一网络下传输数据")
            builder.addAction("确认") { qmuiDialog, _ -> qmuiDialog.dismiss() }
            builder.show()
        }
    }

    private var pickLauncher: ActivityResultLauncher<MediaPickerParameter>? = null
    private var scanLauncher: ActivityResultLauncher<Intent>? = null
    /**
     * This holds 1 for images, 2 for video and 3 for audio, copied from the request code of the
     * last successful pick.
     */
    private var mode = 1
    private val selectedItems = ArrayList<MediaModel>()

    @RequiresApi(23)
    override fun init() {
        topBar.setTitle("选择数据")
        topBar.addLeftBackImageButton().setOnClickListener { finish() }
        // The pick callback refers to scanLauncher, which is assigned further down. This works
        // because the callback only runs after a pick, by which time both launchers are set.
        pickLauncher = registerForActivityResult(PickerMediaContract()) { result ->
            if (result.isPicked()) {
                // Unknown request codes, and cancelled picks, leave mode and selectedItems
                // unchanged.
                when (result.getRequestCode()) {
                    1 -> {
                        mode = 1
                        selectedItems.clear()
                        selectedItems.addAll(result.getResultData())
                        scanLauncher?.launch(Intent(this, CloneScanActivity::class.java))
                    }

                    2 -> {
                        mode = 2
                        selectedItems.clear()
                        selectedItems.addAll(result.getResultData())
                        scanLauncher?.launch(Intent(this, CloneScanActivity::class.java))
                    }

                    3 -> {
                        mode = 3
                        selectedItems.clear()
                        selectedItems.addAll(result.getResultData())
                        scanLauncher?.launch(Intent(this, CloneScanActivity::class.java))
                    }

                    else -> {}
                }
            }
        }
        scanLauncher =
            registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
                if (result.resultCode == Activity.RESULT_OK && result.data != null) {
                    val ipAddress = result.data!!.getStringExtra("ipAddress")
                    if (!ipAddress.isNullOrEmpty()) {
                        CloneTransmissionActivity.start(
                            this,
                            mode,
                            selectedItems,
                            ipAddress
                        )
                        finish()
                    }
                }
            }
        // Each button caps the selection at 50 and tags it with its mode number.
        btn_image.setOnClickListener {
            pickLauncher?.launch(MediaPickerParameter().apply {
                picture()
                max(50)
                requestCode(1)
            })
        }
        btn_video.setOnClickListener {
            pickLauncher?.launch(MediaPickerParameter().apply {
                video()
                max(50)
                requestCode(2)
            })
        }
        btn_audio.setOnClickListener {
            pickLauncher?.launch(MediaPickerParameter().apply {
                audio()
                max(50)
                requestCode(3)
            })
        }
        // wifiManager is lateinit, so it must be assigned before checkHotspot reads it.
        wifiManager = getSystemService(WifiManager::class.java)
        checkHotspot()
    }
}
