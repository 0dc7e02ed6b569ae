package com.valrotia.mhtousuimp;

import static com.obvadex.backend.Waits.await;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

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
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;

@RunWith(RobolectricTestRunner.class)
public class FeedbackTest {
    private BackendServer backend;

    @Before
    public void setUp() throws Exception {
        backend = new BackendServer(0);
        System.setProperty(HttpClientConfig.BACKEND_PROPERTY, backend.baseUrl());
        Waits.routeFromThisApplication();
    }

    @After
    public void tearDown() {
        System.clearProperty(HttpClientConfig.BACKEND_PROPERTY);
        backend.stop();
    }

    static String texts(View view) {
        if (view instanceof TextView) {
            return ((TextView) view).getText() + "|";
        }
        StringBuilder all = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            all.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return all.toString();
    }

    static File screenshot() throws Exception {
        File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "shot.jpg");
        try (FileOutputStream out = new FileOutputStream(file)) {
            Bitmap.createBitmap(20, 20, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, out);
        }
        return file;
    }

    static void fill(ActivityTouSuBinding form, String content, String name, String phone) {
        form.edContent.setText(content);
        form.edName.setText(name);
        form.edPhone.setText(phone);
    }

    @Test
    public void feedbackGoesInThroughTheFormAndShowsInHistoryAndDetail() throws Exception {
        TouSuActivity form = Robolectric.buildActivity(TouSuActivity.class).setup().get();
        fill(form.mDataBinding, "视频卡住了", "张三", "13812345678");
        assertEquals("5/200字", form.mDataBinding.tvSize.getText().toString());
        form.map.put("1", screenshot());
        form.mDataBinding.tvTijiao.performClick();
        assertNotNull(await(() -> form.isFinishing() ? true : null));
        assertEquals("提交成功,请等待反馈！", ShadowToast.getTextOfLatestToast());
        assertEquals("视频卡住了", backend.guest.feedback.get(0).get("content").getAsString());
        String img = backend.guest.feedback.get(0).getAsJsonArray("imgs").get(0).getAsString();
        assertEquals(screenshot().length(), backend.uploads.get(img.substring(backend.baseUrl().length())).length);

        // the title bar's "反馈记录 >" opens the history; its row opens the detail
        ((ViewGroup) form.mDataBinding.titleBar).getChildAt(2).performClick();
        Intent toHistory = shadowOf(form).getNextStartedActivity();
        TouSuHistoryActivity history = Robolectric.buildActivity(TouSuHistoryActivity.class, toHistory).setup().get();
        View row = await(() -> history.mDataBinding.rv.getChildAt(0));
        assertTrue(texts(row).contains("处理中"));
        row.performClick();
        Intent toDetail = await(() -> shadowOf(history).getNextStartedActivity());
        assertEquals(TouSuResultActivity.class.getName(), toDetail.getComponent().getClassName());
        TouSuResultActivity detail = Robolectric.buildActivity(TouSuResultActivity.class, toDetail).setup().get();
        detail.mDataBinding.executePendingBindings();
        String shown = texts(detail.mDataBinding.getRoot());
        assertTrue(shown, shown.contains("视频卡住了") && shown.contains("处理中"));
        // one image: the second and third slots stay hidden
        assertEquals(View.VISIBLE, detail.mDataBinding.iv1.getVisibility());
        assertEquals(View.INVISIBLE, detail.mDataBinding.iv2.getVisibility());
    }

    @Test
    public void formChecksEachFieldAndTheScreenshot() throws Exception {
        TouSuActivity form = Robolectric.buildActivity(TouSuActivity.class).setup().get();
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
        form.map.put("1", screenshot());
        form.mDataBinding.ivClose1.performClick();
        form.mDataBinding.tvTijiao.performClick();
        assertEquals("相关截图不能为空。", ShadowToast.getTextOfLatestToast());
        assertFalse(form.isFinishing());
        assertTrue(backend.requests.isEmpty());
    }
}
