/*
 * Moves files and contacts between two devices over plain TCP sockets, with all state held in
 * static fields. A sender fills pendingFiles and sets remoteHost, then calls sendFiles. For each
 * file it opens one connection carrying only the file name, then a second carrying the raw bytes,
 * and at the end a connection carrying an end marker. Each call to receive handles one such
 * message: it reads the first line and, for an ordinary name, accepts the next connection and
 * streams it into the save folder. Progress and log lines go out through EventBus, while state,
 * log and progressMap record the outcome.
 */
package app.bootstrap;

import android.content.ContentUris;
import android.content.ContentValues;
import android.net.Uri;
import android.os.SystemClock;
import android.provider.ContactsContract;
import android.text.TextUtils;

import clock.clone.each.task.model.TaskKey;
import clock.clone.each.task.model.TaskProgress;
import clock.clone.each.task.model.TaskStatus;
import clock.clone.each.task.model.TaskToken;
import clock.clone.each.task.model.TransferProgress;

import com.quexin.pickmedialib.MediaModel;
import com.quexin.pickmedialib.MediaStoreHelper;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import org.greenrobot.eventbus.EventBus;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.ServerSocket;
import java.net.Socket;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import ralmevik.iyhgb.vyhda.App;

public class TransferManager {
    /**
     * Created by the first receive call and then reused, so later calls accept on the same port.
     */
    public static ServerSocket serverSocket;
    public static boolean running;
    public static int defaultState = 1;
    /**
     * Host that every sendFiles connection goes to; it is set to an empty string when a send ends,
     * whether it succeeded or failed.
     */
    public static String remoteHost;
    /**
     * Files to send, in order; an index here is the key in progressMap and the index posted in
     * each TaskProgress event. Cleared when a send ends.
     */
    public static ArrayList<MediaModel> pendingFiles = new ArrayList<>();
    // key：pendingFiles索引；value：progress
    public static Map<Integer, TransferProgress> progressMap = new HashMap<>();
    /**
     * When true, the end of a send shows a message through App; receiveNotify does the same for
     * receive.
     */
    public static boolean sendNotify = false;
    public static boolean receiveNotify = false;
    private static final SimpleDateFormat timeFormat = new SimpleDateFormat("HH:mm:ss", Locale.CHINA);
    //1：正在接收，2：接收完成，3：接收失败
    public static int state = 0;
    /**
     * Running text of all receive tips, each of which is also posted as a TaskToken.
     */
    public static StringBuffer log = new StringBuffer();

    /**
     * Blocks in accept until a sender connects. The first line picks the case: the end marker sets
     * state 2; the contacts marker followed by a JSON line saves those contacts; anything else is
     * a file name whose bytes arrive on the next connection. Any exception sets state 3 and logs a
     * failure.
     */
    public static void receive() {
        Socket socket;
        try {
            if (serverSocket == null) {
                // Tries ports 9999 down to 9001 and keeps the first one that binds. If none binds,
                // serverSocket stays null and the accept below throws into the failure branch.
                for (int i = 9999; i > 9000; i -= 1) {
                    try {
                        serverSocket = new ServerSocket(i);
                        break;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            socket = serverSocket.accept();

            InputStream is = socket.getInputStream();
            InputStreamReader isr = new InputStreamReader(is);
            BufferedReader br = new BufferedReader(isr);

            // readLine returns null if the sender closed without sending a line; fileName.equals
            // then throws and the call ends in the failure branch.
            String fileName = br.readLine();
            String contactsJsonStr = "";
            if (fileName.equals("联系人")) {
                // Peeks one character: read tells whether anything follows the marker line, and
                // reset puts that character back so readLine returns the whole JSON line. With
                // nothing after the marker, contactsJsonStr stays empty and the message goes to
                // the last branch as a file name.
                br.mark(1);
                if (br.read() != -1) {
                    br.reset();
                    contactsJsonStr = br.readLine();
                }

            }

            // The header connection is closed first, because a file's bytes come over a separate
            // connection that the second accept takes.
            br.close();
            isr.close();
            is.close();
            socket.close();

            if (fileName.equals("发送完成~")) {
                state = 2;
                String tip = "[" + timeFormat.format(new Date()) + "] 接收完成~";
                log.append(tip);
                EventBus.getDefault().post(new TaskToken(tip));
                if (receiveNotify) {
                    App.getInstance().showMessage("接收完成~");
                }
            } else if (fileName.equals("联系人") && !TextUtils.isEmpty(contactsJsonStr)) {
                state = 1;
                System.out.println("接收到联系人：" + contactsJsonStr);
                String tip = "[" + timeFormat.format(new Date()) + "] 正在接收联系人" + "\n";
                log.append(tip);
                EventBus.getDefault().post(new TaskToken(tip));
                // The JSON maps each contact name to its list of TaskKey entries; a name whose
                // list is null or empty is logged nowhere and not saved.
                HashMap<String, ArrayList<TaskKey>> contacts = new Gson().fromJson(contactsJsonStr, new TypeToken<HashMap<String, ArrayList<TaskKey>>>() {
                }.getType());
                for (String key : contacts.keySet()) {
                    ArrayList<TaskKey> phones = contacts.get(key);
                    if (phones != null && phones.size() > 0) {
                        tip = "[" + timeFormat.format(new Date()) + "] 正在存储联系人：" + key + "\n";
                        log.append(tip);
                        EventBus.getDefault().post(new TaskToken(tip));
                        saveContacts(key, phones);
                    }
                }
                state = 2;
                tip = "[" + timeFormat.format(new Date()) + "] 接收完成~";
                log.append(tip);
                EventBus.getDefault().post(new TaskToken(tip));
                if (receiveNotify) {
                    App.getInstance().showMessage("接收完成~");
                }
            } else {
                state = 1;
                String tip = "[" + timeFormat.format(new Date()) + "] 正在接收：" + fileName + "\n";
                log.append(tip);
                EventBus.getDefault().post(new TaskToken(tip));
                // Second accept of this call. The sender opens a new connection for the bytes
                // right after closing the name connection. The data ends when the sender closes
                // its side, at which point read returns -1.
                socket = serverSocket.accept();

                is = socket.getInputStream();
                // 只保留文件名，防止路径穿越
                String newFileName = App.getInstance().getSavePath() + "/" + new File(fileName).getName();

                // The false flag makes the stream overwrite, so an earlier file of the same name
                // in the save folder is replaced.
                FileOutputStream fos = new FileOutputStream(newFileName, false);
                int len = 0;
                byte[] bs = new byte[1024];
                while ((len = is.read(bs)) != -1) {
                    fos.write(bs, 0, len);
                }

                fos.close();
                is.close();
                socket.close();
                tip = "[" + timeFormat.format(new Date()) + "] 接收成功：" + fileName + "\n";
                log.append(tip);
                EventBus.getDefault().post(new TaskToken(tip));
                MediaStoreHelper.update(App.getInstance(), newFileName);
            }
        } catch (Exception e) {
            e.printStackTrace();
            state = 3;
            String tip = "[" + timeFormat.format(new Date()) + "] 接收失败！";
            log.append(tip);
            EventBus.getDefault().post(new TaskToken(tip));
            System.out.println("FAIL");
            if (receiveNotify) {
                App.getInstance().showMessage("接收失败！");
            }
        }
    }

    /**
     * Sends each pending file in order, then the end marker, always to port 9999 on remoteHost. A
     * missing file is marked FAIL and skipped without stopping the loop. Any exception stops the
     * whole send, posts a FAIL TaskProgress, and clears the same state that a successful send
     * clears.
     */
    public static void sendFiles() {
        try {
            for (int i = 0; i < pendingFiles.size(); i += 1) {
                MediaModel media = pendingFiles.get(i);
                File file = new File(media.getPath());
                if (file.exists()) {
                    EventBus.getDefault().post(new TaskProgress(i));
                    // 先发送文件名
                    Socket socket = new Socket(remoteHost, 9999);
                    OutputStream os = socket.getOutputStream();
                    OutputStreamWriter osw = new OutputStreamWriter(os);
                    BufferedWriter bw = new BufferedWriter(osw);

                    // No newline is written; the receiver's readLine still returns the name
                    // because closing this connection ends the stream.
                    bw.write("" + media.getName());

                    bw.close();
                    osw.close();
                    os.close();
                    socket.close();

                    // A fresh connection for the file bytes, which the receiver takes with its
                    // second accept.
                    socket = new Socket(remoteHost, 9999);
                    os = socket.getOutputStream();
                    FileInputStream fis = new FileInputStream(media.getPath());

                    byte[] bs = new byte[1024];
                    int len = 0, progress = 0;
                    while ((len = fis.read(bs, 0, bs.length)) != -1) {
                        os.write(bs, 0, len);
                        progress += len;
                        // progress is the running byte total, so a 3000-byte file reports 1024,
                        // 2048 and then 3000.
                        progressMap.put(i, new TransferProgress(i, TaskStatus.PROGRESS, progress));
                        EventBus.getDefault().post(new TaskProgress(i));
                    }

                    os.close();
                    fis.close();
                    socket.close();
                    progressMap.put(i, new TransferProgress(i, TaskStatus.SUCCESS));
                    EventBus.getDefault().post(new TaskProgress(i, TaskStatus.SUCCESS));
                    System.out.println("SUCCESS");
                    // Gives the receiver time to finish this file and get back to accept before
                    // the next name connection arrives.
                    SystemClock.sleep(500);
                } else {
                    progressMap.put(i, new TransferProgress(i, TaskStatus.FAIL));
                    EventBus.getDefault().post(new TaskProgress(i, TaskStatus.FAIL));
                }
            }
            // 通知对方发送结束
            Socket socket = new Socket(remoteHost, 9999);
            OutputStream os = socket.getOutputStream();
            OutputStreamWriter osw = new OutputStreamWriter(os);
            BufferedWriter bw = new BufferedWriter(osw);

            bw.write("发送完成~");

            bw.close();
            osw.close();
            os.close();
            socket.close();
            EventBus.getDefault().post(new TaskProgress(TaskStatus.SUCCESS));
            // Resets the shared send state so the next send starts from an empty list and map.
            pendingFiles.clear();
            progressMap.clear();
            remoteHost = "";
            if (sendNotify) {
                App.getInstance().showMessage("发送完成~");
            }
        } catch (Exception e) {
            e.printStackTrace();
            EventBus.getDefault().post(new TaskProgress(TaskStatus.FAIL));
            pendingFiles.clear();
            progressMap.clear();
            remoteHost = "";
            if (sendNotify) {
                App.getInstance().showMessage("发送失败！");
            }
        }
    }

    /**
     * Inserts a raw contact with empty values to obtain its id, then one name row and one phone
     * row per TaskKey, all linked by that id. The value of each TaskKey's getType is stored as the
     * phone number.
     */
    private static void saveContacts(String name, ArrayList<TaskKey> phones) {
        ContentValues values = new ContentValues();
        Uri rawContactUri = App.getInstance().getContentResolver().insert(ContactsContract.RawContacts.CONTENT_URI, values);
        // parseId reads the trailing id of the returned row uri; a null uri makes it throw, which
        // receive catches as a failure.
        long rawContactId = ContentUris.parseId(rawContactUri);
        // 向联系人中添加数据
        values.clear();
        values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
        values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.StructuredName.CONTENT_ITEM_TYPE);
        values.put(ContactsContract.CommonDataKinds.StructuredName.GIVEN_NAME, name);
        // 向raw_contact_id属性对应的联系人的name字段添加数据
        Uri uri = ContactsContract.Data.CONTENT_URI;
        App.getInstance().getContentResolver().insert(uri, values);
        // values is cleared between inserts so that columns of one row do not carry into the next.
        values.clear();
        //添加phone
        for (TaskKey phone : phones) {
            values.put(ContactsContract.Data.RAW_CONTACT_ID, rawContactId);
            values.put(ContactsContract.Data.MIMETYPE, ContactsContract.CommonDataKinds.Phone.CONTENT_ITEM_TYPE);
            values.put(ContactsContract.CommonDataKinds.Phone.NUMBER, phone.getType());
            //向raw_contact_id属性对应的联系人的Phones表中添加数据
            App.getInstance().getContentResolver().insert(uri, values);
            values.clear();
        }
    }
}
