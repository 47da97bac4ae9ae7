package com.quarolix.zlhApp.util;

import android.Manifest;
import android.app.AppOpsManager;
import android.content.ContentResolver;
import android.content.Context;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.os.Process;
import android.provider.ContactsContract;
import android.support.v4.app.ActivityCompat;

import com.common.lib.util.systemutil.Log;
import com.quarolix.zlhApp.entity.PhoneDto;

import java.util.ArrayList;
import java.util.List;

/**
 * Reads all phone numbers from the device contacts.
 */
public class PhoneUtil {
    private Uri phoneUri = ContactsContract.CommonDataKinds.Phone.CONTENT_URI;
    private Context context;

    public static final String NAME = "display_name";
    /**
     * These match the column names of Phone.DISPLAY_NAME and Phone.NUMBER. getColumnIndex depends
     * on them being in the projection.
     */
    public static final String NUM = "data1";

    public PhoneUtil(Context context) {
        this.context = context;
    }

    /**
     * Returns null, not an empty list, when the resolver or the cursor is unavailable. Callers
     * must tell null apart from an empty list. There is one entry per phone row, so a contact with
     * two numbers appears twice.
     */
    public List<PhoneDto> getPhone() {
        List<PhoneDto> beanList = new ArrayList<>();
        if (context.getContentResolver() == null) {
            havaReadContacts(context);
            return null;
        }
        ContentResolver cr = context.getContentResolver();
        if (cr == null) {
            havaReadContacts(context);
            return null;
        }
        String[] projection = new String[]{
                ContactsContract.CommonDataKinds.Phone.NUMBER,
                ContactsContract.CommonDataKinds.Phone.DISPLAY_NAME,
        };
        Cursor myCall = cr.query(phoneUri, projection, null, null, null);
        if (myCall == null) {
            havaReadContacts(context);
            return null;
        }
        while (myCall.moveToNext()) {
            beanList.add(new PhoneDto(myCall.getString(myCall.getColumnIndex(NAME)),
                    myCall.getString(myCall.getColumnIndex(NUM))));
        }
        myCall.close();
        return beanList;
    }

    /**
     * True only when the check below reports access.
     */
    public static boolean havaReadContacts(Context context) {
        boolean granted = ActivityCompat.checkSelfPermission(context,
                Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        boolean isReadContacts = false;
        // From API 23 the app-op mode is read as well as the permission state. Only MODE_ALLOWED
        // with the permission granted gives true, and every other mode, including ones not
        // listed, gives false.
        if (Build.VERSION.SDK_INT >= 23) {
            AppOpsManager mAppOpsManager = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            int result = mAppOpsManager.checkOp("android:read_contacts", Process.myUid(), context.getPackageName());
            Log.d("infoaaa", "checkOp:" + result);
            switch (result) {
                case AppOpsManager.MODE_ALLOWED:
                    Log.d("infoaaa", "AppOpsManager.MODE_ALLOWED" + " ：有权限");
                    /*权限打开*/
                    isReadContacts = granted;
                    break;
                case AppOpsManager.MODE_IGNORED:
                    Log.d("infoaaa", "AppOpsManager.MODE_IGNORED" + "：被禁止了");
                    /*权限禁止*/
                    break;
                case AppOpsManager.MODE_ERRORED:
                    Log.d("infoaaa", "AppOpsManager.MODE_ERRORED" + "：出错了");
                    /*权限禁止*/
                    break;
                case AppOpsManager.MODE_DEFAULT:
                    Log.d("infoaaa", "AppOpsManager.MODE_DEFAULT");
                    /*需要弹出系统的授权提示框*/
                    break;
                case 4:
                    Log.d("infoaaa", "AppOpsManager.OTHER" + "：权限需要询问");
                    /*需要弹出系统的授权提示框*/
                    break;
            }
        } else {
            // Below API 23 only the manifest permission is checked.
            isReadContacts = ActivityCompat.checkSelfPermission(context,
                    Manifest.permission.READ_CONTACTS) == PackageManager.PERMISSION_GRANTED;
        }
        return isReadContacts;
    }

}
