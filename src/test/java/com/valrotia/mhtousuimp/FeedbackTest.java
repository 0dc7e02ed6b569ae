/*
 * End-to-end Robolectric tests of the feedback form, its history list and its detail screen, run
 * against a local BackendServer. setUp points the app at the server before any activity is built;
 * tearDown clears that setting and stops the server. MediaProvider answers as the media store
 * under MediaStore.AUTHORITY. pick drives the whole gallery round trip (slot tap, ACTION_PICK,
 * result) and returns the form's cached copy of the image. The asynchronous steps are polled with
 * await, whose conditions are written as "cond ? true : null", so a null result means "not yet".
 */
package com.valrotia.mhtousuimp;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.ContentProvider;
import android.content.ContentUris;
import android.content.ContentValues;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.MediaStore;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.media.optimize.AppUtils;
import com.media.optimize.HttpClientConfig;
import com.obvadex.backend.BackendServer;
import com.obvadex.backend.Waits;
import com.valrotia.mhtousuimp.databinding.ActivityTouSuBinding;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class FeedbackTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        // Passes port 0 to the server; the URL the app is given comes from baseUrl() and not from
        // a fixed port.
        backend = new BackendServer(0);
        // The app's requests follow this system property. tearDown clears it so a later test
        // cannot inherit a stopped server's URL.
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        Waits.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    /**
     * Joins, depth first, the text of every TextView under the view, each followed by "|". A group
     * holding TextViews "A" and "B" gives "A|B|". TextView subclasses such as Button and EditText
     * count too.
     */
    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        // The instanceof check sits in the loop condition, so a view that is neither a TextView
        // nor a ViewGroup contributes an empty string.
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    /** The media provider as the gallery leaves a picked image in it: its row names the file, its content the JPEG. */
    public static class MediaProvider extends ContentProvider {
        /**
         * These fields are static because Robolectric creates the provider instance itself. pick
         * sets image before any query or openFile reaches it.
         */
        static File image;
        /** A provider that names no file (no DATA column), as some galleries' are. */
        static boolean withoutPath;

        @Override
        public boolean onCreate() {
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
            // Every query returns exactly one row, whatever the uri, projection or selection. The
            // row holds either a DATA path or, when withoutPath is set, only an _ID.
            MatrixCursor row = new MatrixCursor(new String[]{withoutPath ? MediaStore.Images.Media._ID : MediaStore.Images.Media.DATA});
            // The path is made up except for its file name; the bytes come from openFile. pick
            // expects the form's cached copy to carry this same name. The _ID of 1 matches the id
            // pick appends to the picked URI.
            row.addRow(new Object[]{withoutPath ? (Object) 1L : "/storage/emulated/0/DCIM/Camera/" + image.getName()});
            return row;
        }

        @Override
        public ParcelFileDescriptor openFile(Uri uri, String mode) throws FileNotFoundException {
            // Ignores the uri and the mode and always opens the one image read-only.
            return ParcelFileDescriptor.open(image, ParcelFileDescriptor.MODE_READ_ONLY);
        }

        @Override
        public String getType(Uri uri) {
            return "image/jpeg";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            // Writes are not supported: insert returns no URI, and delete and update below report
            // zero rows.
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }
    }

    /** Taps a screenshot slot and answers its ACTION_PICK with a gallery image; returns the form's cached copy. */
    static File pick(TouSuActivity form, View slot) throws Exception {
        // Writes a real 20x20 JPEG at quality 90 so the form has bytes to decode, cache and
        // upload.
        MediaProvider.image = new File(form.getFilesDir(), "IMG_1.jpg");
        try (FileOutputStream out = new FileOutputStream(MediaProvider.image)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        Robolectric.setupContentProvider(MediaProvider.class, MediaStore.AUTHORITY);
        slot.performClick();
        Intent request = shadowOf(form).getNextStartedActivity();
        assertEquals(Intent.ACTION_PICK, request.getAction());
        // The picked URI is EXTERNAL_CONTENT_URI with id 1 appended.
        Uri picked = ContentUris.withAppendedId(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, 1);
        // Delivers the pick to the form's result handler with RESULT_OK and the picked URI as the
        // data.
        shadowOf(form).receiveResult(request, Activity.RESULT_OK, new Intent().setData(picked));
        // the app's cache (AppUtils keeps the first test's application)
        return new File(AppUtils.getApplication().getCacheDir(), MediaProvider.image.getName());
    }

    static void fill(ActivityTouSuBinding form, String content, String name, String phone) {
        // Sets all three fields on every call, so a reused form keeps nothing from the previous
        // case.
        form.edContent.setText(content);
        form.edName.setText(name);
        form.edPhone.setText(phone);
    }

    @Test
    public void feedbackGoesInThroughTheFormAndShowsInHistoryAndDetail() throws Exception {
        TouSuActivity form = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        fill(form.mDataBinding, "视频卡住了", "张三", "13812345678");
        // The counter follows the content's length: "视频卡住了" has 5 characters, out of 200.
        assertEquals("5/200字", form.mDataBinding.tvSize.getText().toString());
        File cached = pick(form, form.mDataBinding.ivCut1);
        // the slot shows the picture, its cached JPEG is written and the next slot opens
        assertNotNull(await(() -> form.mDataBinding.rlCut2.getVisibility() == View.VISIBLE ? true : null));
        assertTrue(cached.length() > 0);
        assertTrue(form.mDataBinding.ivCut1.getDrawable() instanceof BitmapDrawable);
        assertEquals(View.VISIBLE, form.mDataBinding.ivClose1.getVisibility());
        // Submitting uploads the image and posts the feedback asynchronously; the form finishes
        // only after success, which is why the next step awaits isFinishing.
        form.mDataBinding.tvTijiao.performClick();
        assertNotNull(await(() -> form.isFinishing() ? true : null));
        assertEquals("提交成功,请等待反馈！", ShadowToast.getTextOfLatestToast());
        assertEquals("视频卡住了", backend.guest.feedback.get(0).get("content").getAsString());
        // Each imgs entry is a full URL on the backend. Stripping baseUrl leaves the key under
        // which uploads stored the bytes. Equal lengths show that the cached JPEG is the file that
        // was uploaded.
        String img = backend.guest.feedback.get(0).getAsJsonArray("imgs").get(0).getAsString();
        assertEquals(cached.length(), backend.uploads.get(img.substring(backend.baseUrl().length())).length);

        // the title bar's "反馈记录 >" opens the history; its row opens the detail
        ((ViewGroup) form.mDataBinding.titleBar).getChildAt(2).performClick();
        // The history activity is built from the intent the form actually started, so any extras
        // in it reach the history.
        Intent toHistory = shadowOf(form).getNextStartedActivity();
        TouSuHistoryActivity history = Robolectric.buildActivity(TouSuHistoryActivity.class, toHistory).setup().get();
        // The rows arrive asynchronously; getChildAt returns null until the list has laid out its
        // first row.
        View row = await(() -> history.mDataBinding.rv.getChildAt(0));
        // A freshly submitted item shows the status "处理中".
        assertTrue(texts(row).contains("处理中"));
        row.performClick();
        // The row click may start the detail asynchronously, so the started activity is polled
        // rather than read once.
        Intent toDetail = await(() -> shadowOf(history).getNextStartedActivity());
        assertEquals(TouSuResultActivity.class.getName(), toDetail.getComponent().getClassName());
        TouSuResultActivity detail = Robolectric.buildActivity(TouSuResultActivity.class, toDetail).setup().get();
        // Forces the bound values onto the views before their texts are collected.
        detail.mDataBinding.executePendingBindings();
        String shown = texts(detail.mDataBinding.getRoot());
        assertTrue(shown, shown.contains("视频卡住了") && shown.contains("处理中"));
        // one image, loaded from its upload: the second and third slots stay hidden
        assertNotNull(await(() -> detail.mDataBinding.iv1.getDrawable()));
        assertEquals(View.VISIBLE, detail.mDataBinding.iv1.getVisibility());
        // An unused slot is INVISIBLE, not GONE, so a GONE state would fail here.
        assertEquals(View.INVISIBLE, detail.mDataBinding.iv2.getVisibility());
    }

    @Test
    public void formChecksEachFieldAndTheScreenshot() throws Exception {
        TouSuActivity form = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        // In each case, every field before the broken one is valid, so the toast names the first
        // failed check. A single space counts as empty content. "1234" is rejected as a phone,
        // while the email passes, so the last case reaches the screenshot check because nothing
        // has been picked yet.
        String[][] cases = {
                {" ", "张三", "13812345678", "内容不能为空。"},
                {"内容", "", "13812345678", "姓名不能为空。"},
                {"内容", "张三", "", "电话或邮箱不能为空。"},
                {"内容", "张三", "1234", "请输入正确格式的手机号或邮箱。"},
                {"内容", "张三", "a.b@mail.example.com", "相关截图不能为空。"},
        };
        for (String[] c : cases) {
            fill(form.mDataBinding, c[0], c[1], c[2]);
            form.mDataBinding.tvTijiao.performClick();
            assertEquals(c[3], ShadowToast.getTextOfLatestToast());
        }
        // a cleared slot no longer counts
        pick(form, form.mDataBinding.ivCut1);
        assertNotNull(await(() -> form.mDataBinding.ivClose1.getVisibility() == View.VISIBLE ? true : null));
        form.mDataBinding.ivClose1.performClick();
        form.mDataBinding.tvTijiao.performClick();
        assertEquals("相关截图不能为空。", ShadowToast.getTextOfLatestToast());
        // an image from a provider that names no file: the form says so and the slot stays empty
        MediaProvider.withoutPath = true;
        // The flag is reset in finally so that later tests get the DATA column even if the pick
        // fails.
        try {
            pick(form, form.mDataBinding.ivCut1);
        } finally {
            MediaProvider.withoutPath = false;
        }
        // With only an _ID column there is no path to read, and the form reports the read failure
        // instead of filling the slot.
        assertEquals("图片读取失败，请重新选择。", ShadowToast.getTextOfLatestToast());
        assertNotEquals(View.VISIBLE, form.mDataBinding.ivClose1.getVisibility());
        assertFalse(form.isFinishing());
        // No request of any kind reached the backend during the rejected submissions.
        assertTrue(backend.requests.isEmpty());
    }
}
