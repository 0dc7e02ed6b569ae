package com.obvadex.login.ui;

import android.app.Activity;

/**
 * 手机号登录页，登录选择页的“手机号登录”打开它
 */
public class MobileActivity extends Activity {
}
