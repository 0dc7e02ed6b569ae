/*
 * Screen for sending a complaint or suggestion with up to three screenshots. Tapping an image slot
 * stores that slot's number in index and opens the system image picker. onActivityResult loads the
 * picked image through Glide at 300x300, shows it in that slot and reveals the next slot. It also
 * writes a JPEG copy into the app cache and records it in map under the key "1", "2" or "3". The
 * submit button checks the text fields and that at least one screenshot exists, copies map into
 * files in slot order and passes everything to the view model. The LiveData result decides whether
 * the screen closes.
 */
package com.valrotia.mhtousuimp;

import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.provider.MediaStore;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.ArrayMap;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.request.RequestOptions;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.media.optimize.AppUtils;
import com.media.optimize.Logger2;
import com.gyf.immersionbar.ImmersionBar;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.valrotia.mhtousuimp.databinding.ActivityTouSuBinding;
import com.valrotia.mhtousuimp.viewmodel.TouSuViewModel;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.regex.Pattern;

@Route(path = "/mhtousu/mhtousu_pager")
public class TouSuActivity extends MvvmBaseLiveDataActivity<ActivityTouSuBinding, TouSuViewModel> {
    /**
     * Set by a slot's click just before the picker opens and read in onActivityResult. All three
     * slots use request code 1, so this field alone tells which slot the result fills.
     */
    public int index;
    /**
     * Keyed by slot string. A key is added only after the Glide callback has written the cache
     * file, and it is removed when the slot's close button is tapped.
     */
    public Map<String, File> map = new ArrayMap<>();
    /**
     * Reused list that is rebuilt from map on each submit.
     */
    public List<File> files = new ArrayList<>();

    private void initListener() {
        mDataBinding.ivCut1.setOnClickListener(v -> {
            index = 1;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1);
        });

        // Clearing a slot resets the placeholder image, hides its close button and drops its file.
        // The visibility of the next slot's container is left as it is.
        mDataBinding.ivClose1.setOnClickListener(v -> {
            mDataBinding.ivCut1.setImageResource(R.drawable.mh_cmera_default);
            mDataBinding.ivClose1.setVisibility(View.INVISIBLE);
            map.remove("1");
        });

        mDataBinding.ivCut2.setOnClickListener(v -> {
            index = 2;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1);
        });

        mDataBinding.ivClose2.setOnClickListener(v -> {
            mDataBinding.ivCut2.setImageResource(R.drawable.mh_cmera_default);
            mDataBinding.ivClose2.setVisibility(View.INVISIBLE);
            map.remove("2");
        });

        mDataBinding.ivCut3.setOnClickListener(v -> {
            index = 3;
            Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
            startActivityForResult(intent, 1);
        });
        mDataBinding.ivClose3.setOnClickListener(v -> {
            mDataBinding.ivCut3.setImageResource(R.drawable.mh_cmera_default);
            mDataBinding.ivClose3.setVisibility(View.INVISIBLE);
            map.remove("3");
        });

        mDataBinding.edContent.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Shows the current length against 200; for example, 57 characters gives
                // "57/200字". The listener only displays the count and does not cut the text.
                mDataBinding.tvSize.setText(editable.length() + "/200字");
            }
        });

        // The title bar's right-hand button opens the feedback history screen.
        mDataBinding.titleBar.setSubmitOnClick(v -> {
            startActivity(new Intent(this, TouSuHistoryActivity.class));
        });

        mDataBinding.tvTijiao.setOnClickListener(v -> {
            // All fields are trimmed, so input made only of whitespace counts as empty. The order
            // id is never checked and may be empty.
            String content = mDataBinding.edContent.getText().toString().trim();
            String orderId = mDataBinding.edOrderid.getText().toString().trim();
            String name = mDataBinding.edName.getText().toString().trim();
            String phone = mDataBinding.edPhone.getText().toString().trim();
            // Checks run in order: content, name, then phone or e-mail. The first failure shows a
            // toast and stops the submit.
            if (TextUtils.isEmpty(content)) {
                Logger2.showToast(this, "内容不能为空。");
                return;
            }
            if (TextUtils.isEmpty(name)) {
                Logger2.showToast(this, "姓名不能为空。");
                return;
            }

            if (TextUtils.isEmpty(phone)) {
                Logger2.showToast(this, "电话或邮箱不能为空。");
                return;
            }

            // Optional prefix 0, 86 or 17951, then one of the listed mobile prefixes, then exactly
            // 8 digits. For example, "8613812345678" is 86 + 138 + 12345678.
            String phoneRegex = "^(0|86|17951)?(13[0-9]|15[012356789]|17[678]|18[0-9]|14[57])[0-9]{8}$";
            if (!Pattern.matches(phoneRegex, phone) && !Pattern.matches("\\w+([-+.]\\w+)*@\\w+([-.]\\w+)*\\.\\w+([-.]\\w+)*", phone)) {
                Logger2.showToast(this, "请输入正确格式的手机号或邮箱。");
                return;
            }
            // A picked image counts only after its Glide callback has written the cache file and
            // put it in map.
            if (map.size() == 0) {
                Logger2.showToast(this, "相关截图不能为空。");
                return;
            }

            // Clearing the list stops repeated taps from piling up files. Slots are added in order
            // 1, 2, 3 and empty slots are skipped, so slots 1 and 3 give two files.
            files.clear();
            if (map.get("1") != null) {
                files.add(map.get("1"));
            }

            if (map.get("2") != null) {
                files.add(map.get("2"));
            }

            if (map.get("3") != null) {
                files.add(map.get("3"));
            }
            Logger2.showToast(AppUtils.getApplication(), "提交中，请稍后");
            submitData(content, orderId, name, phone, files);
        });
    }

    private void submitData(String content, String orderId, String name, String phone, List<File> files) {
        // Each submit observes the LiveData that submit returns. Only the exact string "success"
        // closes the screen; any other value shows a failure toast and keeps the form.
        mViewModel.submit(content, orderId, name, phone, files).observe(this, s -> {
            if (s.equals("success")) {
                Logger2.showToast(TouSuActivity.this, "提交成功,请等待反馈！");
                finish();
            } else {
                Logger2.showToast(TouSuActivity.this, "提交失败");
            }
        });
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_tou_su;
    }

    @Override
    public void initView() {
        // Pads the title bar under the status bar, makes both system bars white with dark
        // status-bar icons, and applies this on init().
        ImmersionBar configurator = ImmersionBar.with(this);
        configurator.titleBar(findViewById(R.id.title_bar));
        configurator.statusBarColor(R.color.white);
        configurator.navigationBarColor(R.color.white);
        configurator.fitsSystemWindows(true);
        configurator.statusBarDarkFont(true, 0.2f);
        configurator.init();
        mDataBinding.titleBar.setTitle("投诉与建议");
        mDataBinding.titleBar.setSubmitButtonText("反馈记录 >");
        // Listeners are attached last, after the title bar text is set.
        initListener();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick leaves the slot as it was. The request code is not checked, so any
        // successful result is treated as an image pick.
        if (resultCode == RESULT_OK) {
            try {
                //获取图片的绝对路径
                Uri uri = data.getData();
                // The MediaStore DATA path is used only to name the cache copy, while the image
                // itself is loaded from the uri. A null intent, null cursor or missing column
                // throws and reaches the outer catch.
                String[] filePathColumn = {MediaStore.Images.Media.DATA};
                Cursor cursor = getContentResolver().query(uri, filePathColumn, null, null, null);
                cursor.moveToFirst();
                int columnIndex = cursor.getColumnIndex(filePathColumn[0]);
                String picturePath = cursor.getString(columnIndex);
                cursor.close();
                if (!TextUtils.isEmpty(picturePath)) {
                    // Path is trimmed to start at the primary external storage root when present
                    int start = picturePath.indexOf("/storage/emulated/0");
                    // When the prefix is absent the whole path is kept. Only the part after the
                    // last "/" is used later, so the file name is the same either way.
                    if (start < 0) {
                        start = 0;
                    }
                    // index picks the slot; any other value leaves every slot unchanged.
                    if (index == 1) {
                        String path = picturePath.substring(start);
                        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                        builder.load(uri);
                        // The bitmap is decoded at most 300x300 and delivered to onResourceReady
                        // on a later callback, after onActivityResult has returned.
                        builder.apply(new RequestOptions().override(300, 300))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap thumb, @Nullable Transition<? super Bitmap> transition) {
                                        mDataBinding.ivCut1.setImageBitmap(thumb);
                                        mDataBinding.ivClose1.setVisibility(View.VISIBLE);
                                        // Filling slot 1 reveals the container of slot 2, so slots
                                        // are offered one at a time.
                                        mDataBinding.rlCut2.setVisibility(View.VISIBLE);
                                        try {
                                            // The cache name is the cache directory plus the
                                            // picked file's last path segment; for example,
                                            // ".../cache" + "/IMG_1.jpg".
                                            String name = AppUtils.getApplication().getCacheDir() + path.substring(path.lastIndexOf("/"));
                                            FileOutputStream out = new FileOutputStream(name);
                                            // The 300x300 thumbnail is what gets re-encoded and
                                            // uploaded, not the original image.
                                            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            out.flush();
                                            out.close();
                                            // The file is recorded only after a successful write.
                                            // If the write throws, the slot shows the image but
                                            // has no file, and submit may report missing
                                            // screenshots.
                                            map.put("1", new File(name));
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });

                    } else if (index == 2) {
                        String path = picturePath.substring(start);
                        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                        builder.load(uri);
                        builder.apply(new RequestOptions().override(300, 300))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap thumb, @Nullable Transition<? super Bitmap> transition) {
                                        mDataBinding.ivCut2.setImageBitmap(thumb);
                                        mDataBinding.ivClose2.setVisibility(View.VISIBLE);
                                        // Filling slot 2 reveals the container of slot 3. Slot 3
                                        // has no later slot to reveal.
                                        mDataBinding.rlCut3.setVisibility(View.VISIBLE);
                                        try {
                                            String name = AppUtils.getApplication().getCacheDir() + path.substring(path.lastIndexOf("/"));
                                            FileOutputStream out = new FileOutputStream(name);
                                            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            out.flush();
                                            out.close();
                                            map.put("2", new File(name));
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    } else if (index == 3) {
                        String path = picturePath.substring(start);
                        RequestBuilder<Bitmap> builder = Glide.with(this).asBitmap();
                        builder.load(uri);
                        builder.apply(new RequestOptions().override(300, 300))
                                .into(new CustomTarget<Bitmap>() {
                                    @Override
                                    public void onResourceReady(@NonNull Bitmap thumb, @Nullable Transition<? super Bitmap> transition) {
                                        mDataBinding.ivCut3.setImageBitmap(thumb);
                                        mDataBinding.ivClose3.setVisibility(View.VISIBLE);
                                        try {
                                            String name = AppUtils.getApplication().getCacheDir() + path.substring(path.lastIndexOf("/"));
                                            FileOutputStream out = new FileOutputStream(name);
                                            thumb.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                            out.flush();
                                            out.close();
                                            map.put("3", new File(name));
                                        } catch (Exception e) {
                                            e.getMessage();
                                        }
                                    }

                                    @Override
                                    public void onLoadCleared(@Nullable Drawable placeholder) {
                                    }
                                });
                    }
                }
            } catch (Exception e) {
                // Any failure while resolving or starting the load shows a toast asking the user
                // to pick again.
                e.getMessage();
                Logger2.showToast(this, "图片读取失败，请重新选择。");
            }
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the ImmersionBar state held for this activity.
        ImmersionBar.destroy(this, null);
    }

}
