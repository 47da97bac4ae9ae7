/*
 * Shows a grid of the device's images and lets the user tick up to a limit before returning them
 * to the caller. onCreate wires the buttons and the adapter. It then either loads images at once
 * or asks for the read permission and loads from onRequestPermissionsResult, where a denial closes
 * the page. loadImages runs the MediaStore query on a worker thread and swaps the result into data
 * on the UI thread. toggle keeps the selected list and each bean's selectedSign in step;
 * PicAdapter reads them to draw the numbers, and updateDone reads them for the counter.
 */
package com.quarolix.zlhApp.util.myPic.aty;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.database.Cursor;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.support.annotation.NonNull;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.quarolix.zlhApp.R;
import com.quarolix.zlhApp.util.ToastUtil;
import com.quarolix.zlhApp.util.myPic.bean.LocalPicBean;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 本地相册选图页。
 * <p>
 * Lists the device's images from MediaStore, newest first, in a grid. Tapping an image ticks it
 * and numbers it in the order picked (up to the "limit" extra); tapping it again unticks it and
 * closes the gap in the numbering. "完成" returns RESULT_OK with the ticked images as an
 * ArrayList&lt;LocalPicBean&gt; under the "list" extra; back returns RESULT_CANCELED.
 */
public class PicAty extends AppCompatActivity {

    /**
     * Extra key read in onCreate; a missing value defaults to 1.
     */
    private static final String EXTRA_LIMIT = "limit";
    /**
     * Request code matched in onRequestPermissionsResult.
     */
    private static final int REQUEST_READ_PERMISSION = 300;
    /**
     * Android 13 起读取图片所需的权限
     */
    private static final String READ_MEDIA_IMAGES = "android.permission.READ_MEDIA_IMAGES";

    private GridView gvPic;
    private TextView tvDone;
    private TextView tvEmpty;

    /**
     * 最多可选张数
     */
    private int limit;
    /**
     * Holds every image in the order MediaStore returned it. The adapter and the click listener
     * index into it by position, so it only changes on the UI thread, together with
     * notifyDataSetChanged.
     */
    private final List<LocalPicBean> data = new ArrayList<>();
    /**
     * 已选图片，按选中先后排列
     */
    private final ArrayList<LocalPicBean> selected = new ArrayList<>();
    private PicAdapter adapter;

    /**
     * @param context 上下文
     * @param limit   最多可选张数
     */
    public static Intent getStartIntent(Context context, int limit) {
        // The picks come back through setResult, so callers start this Intent with
        // startActivityForResult.
        Intent intent = new Intent(context, PicAty.class);
        intent.putExtra(EXTRA_LIMIT, limit);
        return intent;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_pic_aty);
        // With a limit of 0 or less, toggle refuses every tick.
        limit = getIntent().getIntExtra(EXTRA_LIMIT, 1);

        gvPic = (GridView) findViewById(R.id.gv_pic);
        tvDone = (TextView) findViewById(R.id.tv_done);
        tvEmpty = (TextView) findViewById(R.id.tv_empty);

        findViewById(R.id.tv_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });
        tvDone.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Pressing done with nothing ticked only shows a toast and keeps the page open.
                if (selected.isEmpty()) {
                    ToastUtil.show("请选择图片");
                    return;
                }
                Intent result = new Intent();
                // selected is kept in pick order, so the caller receives the images in the order
                // they were ticked.
                result.putParcelableArrayListExtra("list", selected);
                setResult(Activity.RESULT_OK, result);
                finish();
            }
        });

        adapter = new PicAdapter();
        gvPic.setAdapter(adapter);
        gvPic.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // data is the list the grid draws from, so the click position maps to the same
                // image.
                toggle(data.get(position));
            }
        });
        // Shows a count of 0 against the limit before any image is loaded.
        updateDone();

        // If the permission is already granted, images load at once; otherwise loading waits for
        // onRequestPermissionsResult.
        String permission = readPermission();
        if (ContextCompat.checkSelfPermission(this, permission) == PackageManager.PERMISSION_GRANTED) {
            loadImages();
        } else {
            ActivityCompat.requestPermissions(this, new String[]{permission}, REQUEST_READ_PERMISSION);
        }
    }

    private static String readPermission() {
        // Below API 33 the older READ_EXTERNAL_STORAGE permission is requested instead.
        return Build.VERSION.SDK_INT >= 33 ? READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode == REQUEST_READ_PERMISSION) {
            // An empty grantResults, as when the request is interrupted, counts as a denial, which
            // closes the page with RESULT_CANCELED.
            if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                loadImages();
            } else {
                ToastUtil.show("没有读取相册的权限");
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        }
    }

    /**
     * Ticks an unticked image (when the limit allows) or unticks a ticked one, renumbering the
     * images picked after it.
     */
    private void toggle(LocalPicBean bean) {
        // On untick, every rank above the removed one moves down, so the numbers stay 1 to n
        // without gaps, e.g. with ranks 1, 2, 3, removing 2 turns 3 into 2.
        if (bean.isSelected()) {
            int removedSign = bean.getSelectedSign();
            bean.setSelectedSign(0);
            selected.remove(bean);
            for (LocalPicBean b : selected) {
                if (b.getSelectedSign() > removedSign) {
                    b.setSelectedSign(b.getSelectedSign() - 1);
                }
            }
        } else {
            // At the limit, a new tick is refused with a toast and nothing else changes.
            if (selected.size() >= limit) {
                ToastUtil.show("最多只能选择" + limit + "张图片");
                return;
            }
            selected.add(bean);
            // The new rank is the list size after adding, so the n-th ticked image shows n.
            bean.setSelectedSign(selected.size());
        }
        // Redraws every visible cell, because one untick can renumber several images.
        adapter.notifyDataSetChanged();
        updateDone();
    }

    private void updateDone() {
        // The counter reads like 完成(2/9) for two picks with a limit of 9.
        tvDone.setText("完成(" + selected.size() + "/" + limit + ")");
    }

    /**
     * Queries MediaStore off the main thread and shows the result on it.
     */
    private void loadImages() {
        // Nothing stops this thread when the page closes, so the UI step checks isFinishing before
        // touching the views.
        new Thread(new Runnable() {
            @Override
            public void run() {
                final List<LocalPicBean> list = queryImages();
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        // If the Activity was closed while the query ran, the result is dropped.
                        if (isFinishing()) {
                            return;
                        }
                        // data is replaced only on the UI thread, where the adapter reads it.
                        data.clear();
                        data.addAll(list);
                        adapter.notifyDataSetChanged();
                        // The empty hint shows whenever the query returned no rows, including when
                        // it failed.
                        tvEmpty.setVisibility(data.isEmpty() ? View.VISIBLE : View.GONE);
                    }
                });
            }
        }).start();
    }

    /**
     * 查询本机所有图片，按添加时间倒序
     */
    private List<LocalPicBean> queryImages() {
        List<LocalPicBean> list = new ArrayList<>();
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = null;
        try {
            // Reads only the file path column. Rows with SIZE 0 are filtered out in the query, and
            // DATE_ADDED DESC puts the newest images first.
            cursor = getContentResolver().query(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, projection,
                    MediaStore.Images.Media.SIZE + ">0", null, MediaStore.Images.Media.DATE_ADDED + " DESC");
            if (cursor != null) {
                int dataIndex = cursor.getColumnIndexOrThrow(MediaStore.Images.Media.DATA);
                while (cursor.moveToNext()) {
                    String path = cursor.getString(dataIndex);
                    // Rows with a null or empty path are skipped because the grid loads each image
                    // by file path.
                    if (!TextUtils.isEmpty(path)) {
                        list.add(new LocalPicBean(path));
                    }
                }
            }
        } catch (Exception e) {
            // A query failure, such as a SecurityException, keeps whatever rows were read before
            // it.
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                // The cursor is closed on every path, including after an exception.
                cursor.close();
            }
        }
        return list;
    }

    private class PicAdapter extends BaseAdapter {

        @Override
        public int getCount() {
            return data.size();
        }

        @Override
        public Object getItem(int position) {
            return data.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the item id.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            ViewHolder holder;
            // Recycled cells reuse their ViewHolder, so findViewById runs only when a cell is
            // first inflated.
            if (convertView == null) {
                convertView = LayoutInflater.from(PicAty.this).inflate(R.layout.item_local_pic, parent, false);
                holder = new ViewHolder();
                holder.ivPic = (ImageView) convertView.findViewById(R.id.iv_pic);
                holder.tvSign = (TextView) convertView.findViewById(R.id.tv_sign);
                convertView.setTag(holder);
            } else {
                holder = (ViewHolder) convertView.getTag();
            }
            LocalPicBean bean = data.get(position);
            // Glide loads from the file path into the reused ImageView and replaces any earlier
            // request on that view.
            Glide.with(PicAty.this).load(new File(bean.getImgPath())).into(holder.ivPic);
            // Both branches set tvSign's visibility, so a recycled cell does not keep another
            // image's number.
            if (bean.isSelected()) {
                holder.tvSign.setVisibility(View.VISIBLE);
                holder.tvSign.setText(String.valueOf(bean.getSelectedSign()));
            } else {
                holder.tvSign.setVisibility(View.GONE);
            }
            return convertView;
        }
    }

    /**
     * Caches a cell's views in its tag.
     */
    private static class ViewHolder {
        ImageView ivPic;
        TextView tvSign;
    }
}
