// Stand-in for lwkandroid ImagePicker's picker screen: lists the image files in the app's pictures folder
// (getExternalFilesDir(DIRECTORY_PICTURES)), newest first. MULTI lets the user tick up to maxNum (one more
// is unticked with a toast), SINGLE one; "确定" returns them. ONLY_CAMERA (this host has no camera) returns the newest file there at once.
// Nothing chosen, or no file, returns RESULT_CANCELED.
package com.lwkandroid.imagepicker;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Environment;
import android.util.SparseBooleanArray;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lwkandroid.imagepicker.data.ImageBean;
import com.lwkandroid.imagepicker.data.ImagePickType;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

public class ImagePickerActivity extends Activity {
    static final String EXTRA_PICK_TYPE = "imagepicker_pick_type";
    static final String EXTRA_MAX_NUM = "imagepicker_max_num";
    private static final String RESULT_KEY = "ImageBeans";
    private static final List<String> IMAGE_EXTENSIONS = Arrays.asList("jpg", "jpeg", "png", "webp", "gif", "bmp");

    private final List<File> files = new ArrayList<>();
    private ListView listView;
    private TextView countView;
    private int maxNum;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ImagePickType pickType = ImagePickType.valueOf(getIntent().getStringExtra(EXTRA_PICK_TYPE));
        maxNum = pickType == ImagePickType.MULTI ? getIntent().getIntExtra(EXTRA_MAX_NUM, 1) : 1;
        loadFiles();

        if (pickType == ImagePickType.ONLY_CAMERA) {
            List<File> newest = files.isEmpty() ? new ArrayList<>() : files.subList(0, 1);
            finishWith(newest);
            return;
        }

        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        countView = new TextView(this);
        listView = new ListView(this);
        List<String> names = new ArrayList<>();
        for (File file : files) names.add(file.getName());
        boolean multi = pickType == ImagePickType.MULTI;
        listView.setChoiceMode(multi ? ListView.CHOICE_MODE_MULTIPLE : ListView.CHOICE_MODE_SINGLE);
        listView.setAdapter(new ArrayAdapter<>(this, multi ? android.R.layout.simple_list_item_multiple_choice
                : android.R.layout.simple_list_item_single_choice, names));
        listView.setOnItemClickListener((parent, view, position, id) -> {
            if (listView.isItemChecked(position) && checked().size() > maxNum) {
                listView.setItemChecked(position, false);
                Toast.makeText(this, "最多只能选择" + maxNum + "张图片", Toast.LENGTH_SHORT).show();
            }
            showCount();
        });
        Button confirm = new Button(this);
        confirm.setText("确定");
        confirm.setOnClickListener(v -> finishWith(checked()));
        root.addView(countView);
        root.addView(listView, new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f));
        root.addView(confirm);
        setContentView(root);
        showCount();
    }

    private void loadFiles() {
        File dir = getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        File[] all = dir == null ? null : dir.listFiles();
        if (all == null) return;
        for (File file : all) {
            String name = file.getName();
            String extension = name.substring(name.lastIndexOf('.') + 1).toLowerCase(Locale.ROOT);
            if (file.isFile() && IMAGE_EXTENSIONS.contains(extension)) files.add(file);
        }
        files.sort((a, b) -> Long.compare(b.lastModified(), a.lastModified()));
    }

    private List<File> checked() {
        List<File> result = new ArrayList<>();
        SparseBooleanArray positions = listView.getCheckedItemPositions();
        for (int i = 0; i < files.size(); i++) {
            if (positions != null && positions.get(i)) result.add(files.get(i));
        }
        return result;
    }

    private void showCount() {
        countView.setText("已选 " + checked().size() + "/" + maxNum);
    }

    private void finishWith(List<File> chosen) {
        if (chosen.isEmpty()) {
            setResult(RESULT_CANCELED);
        } else {
            ArrayList<ImageBean> beans = new ArrayList<>();
            for (File file : chosen) {
                ImageBean bean = new ImageBean();
                bean.setImagePath(file.getAbsolutePath());
                beans.add(bean);
            }
            setResult(RESULT_OK, new Intent().putParcelableArrayListExtra(RESULT_KEY, beans));
        }
        finish();
    }
}
