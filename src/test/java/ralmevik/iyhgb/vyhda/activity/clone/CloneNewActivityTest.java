/*
 * Tests the receiving side of the phone clone feature over real loopback sockets. Before each test
 * the receiver screen starts with storage and camera permissions granted and its receive button
 * tapped, so its loop is listening. The teardown closes the screens and resets the shared transfer
 * state. One test drives the sender through a file pick and a scanned address and compares the
 * saved bytes. One checks that the network receiver is unregistered, and one writes a contacts
 * message straight to the socket.
 */
package ralmevik.iyhgb.vyhda.activity.clone;

import android.Manifest;
import android.app.Activity;
import android.content.ContentValues;
import android.content.Intent;
import android.net.Uri;
import android.provider.ContactsContract;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.bootstrap.TransferManager;

import atress.com.dseny.R;
import atress.com.dseny.Screens;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowContentResolver;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.OutputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import ralmevik.iyhgb.vyhda.App;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/**
 * Phone-to-phone transfer over this machine's loopback: the receiver's loop listens on port 9999.
 */
@RunWith(RobolectricTestRunner.class)
public class CloneNewActivityTest {
    /**
     * Both sides run in this process, so the loopback address stands in for the other phone.
     */
    private static final String LOOPBACK = "127.0.0.1";
    /**
     * Set in the setup; log() reads its waiting-connection text, where the receiver writes its
     * progress lines.
     */
    private CloneNewActivity receiver;

    @Before
    public void startReceiving() {
        // Granted before the screen starts, so its permission checks pass.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.CAMERA);
        receiver = Screens.start(CloneNewActivity.class);
        Screens.click(receiver, R.id.start_receive);
    }

    @After
    public void closeScreens() {
        Screens.closeAll();
        // Resets the shared transfer state so later tests do not see a receive in progress.
        TransferManager.state = 0;
    }

    private String log() {
        return ((TextView) receiver.findViewById(R.id.tv_waiting_connection)).getText().toString();
    }

    @Test
    public void pickedFileIsSentToTheScannedAddressAndArrivesWhole() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "photo.jpg");
        byte[] bytes = new byte[5000];
        for (int i = 0; i < bytes.length; i++) {
            // Each byte is i*7 cut to 8 bits, for example 37*7 = 259, which becomes 3. The pattern
            // keeps changing, so a shifted or shortened copy would not compare equal.
            bytes[i] = (byte) (i * 7);
        }
        Files.write(file.toPath(), bytes);

        CloneOldActivity sender = Screens.start(CloneOldActivity.class);
        Screens.click(sender, R.id.btn_image);
        ShadowActivity.IntentForResult pick = shadowOf(sender).getNextStartedActivityForResult();
        // Answers the image pick with the file's URI; the sender then asks for a scan.
        shadowOf(sender).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(file)));
        ShadowActivity.IntentForResult scan = shadowOf(sender).getNextStartedActivityForResult();
        CloneScanActivity scanner = Screens.start(CloneScanActivity.class, scan.intent);
        assertEquals(View.VISIBLE, scanner.findViewById(R.id.zxing_view).getVisibility());
        // A text that is not an address shows a toast and leaves the scanner open, while the
        // loopback address finishes it with a result.
        CloneScanActivity.deliverScanResult(scanner, "不是地址");
        assertEquals("未识别的设备！", ShadowToast.getTextOfLatestToast());
        assertFalse(scanner.isFinishing());
        CloneScanActivity.deliverScanResult(scanner, LOOPBACK);
        assertTrue(scanner.isFinishing());
        // Copies the scanner's result back to the sender, which then opens the transfer screen.
        shadowOf(sender).receiveResult(scan.intent, shadowOf(scanner).getResultCode(), shadowOf(scanner).getResultIntent());
        CloneTransmissionActivity transmission = Screens.next(sender, CloneTransmissionActivity.class);

        // The receiver's and the sender's threads post their last results to the screens after they end.
        Screens.waitFor(() -> log().contains("接收完成~"));
        // The received file lands in the app's save path under its original name with every byte
        // intact.
        assertArrayEquals(bytes, Files.readAllBytes(new File(App.getInstance().getSavePath(), "photo.jpg").toPath()));
        assertTrue(log(), log().contains("正在接收：photo.jpg") && log().contains("接收成功：photo.jpg"));
        RecyclerView files = transmission.findViewById(R.id.rv);
        // The sender's row may update after the receiver's log is done, so it gets its own wait.
        Screens.waitFor(() -> "发送成功".contentEquals(((TextView) files.getChildAt(0).findViewById(R.id.tv_state)).getText()));
    }

    @Test
    public void leavingUnregistersTheNetworkReceiverOnceWaitingBeganTwice() {
        // Taps receive a second time before leaving; afterwards no receiver for connectivity
        // changes may remain registered.
        Screens.click(receiver, R.id.start_receive);
        Screens.closeAll();
        assertTrue(shadowOf(RuntimeEnvironment.getApplication()).getReceiversForIntent(new Intent("android.net.conn.CONNECTIVITY_CHANGE")).isEmpty());
    }

    @Test
    public void contactsMessageIsStoredAsContacts() throws Exception {
        // Writes the message by hand: a 联系人 header line, then one JSON line mapping a name to its
        // number entries. Closing the socket ends the message.
        try (Socket socket = new Socket(LOOPBACK, 9999)) {
            OutputStream out = socket.getOutputStream();
            out.write("联系人\n{\"张三\":[{\"type\":\"13800000000\"}]}\n".getBytes(StandardCharsets.UTF_8));
        }
        Screens.waitFor(() -> log().contains("接收完成~"));
        boolean name = false;
        boolean phone = false;
        // Scans every insert the shadow resolver recorded, because the name and the number may be
        // stored in separate rows.
        for (ShadowContentResolver.InsertStatement insert : shadowOf(App.getInstance().getContentResolver()).getInsertStatements()) {
            ContentValues values = insert.getContentValues();
            name |= "张三".equals(values.getAsString(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME));
            phone |= "13800000000".equals(values.getAsString(ContactsContract.CommonDataKinds.Phone.NUMBER));
        }
        assertTrue(name && phone);
        assertTrue(log(), log().contains("正在存储联系人：张三"));
    }
}
