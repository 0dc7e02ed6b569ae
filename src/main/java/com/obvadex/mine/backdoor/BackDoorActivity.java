/*
 * Diagnostic screen that fills text views in initView with the suuid, the stored user id, the
 * package name, channel, version name and version code, plus a fixed environment label.
 * Long-pressing the suuid or user-id row copies the text shown in that row to the system clipboard
 * through onClickCopy and shows a short toast.
 */
package com.obvadex.mine.backdoor;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.os.Bundle;
import android.widget.Toast;

import com.media.optimize.AppUtils;
import com.media.optimize.SpUtils;
import com.obvadex.base.activity.MvvmBaseLiveDataActivity;
import com.obvadex.base.viewmodel.BaseLiveDataViewModel;
import com.obvadex.mine.R;
import com.obvadex.mine.databinding.MineActivityBackDoorBinding;

public class BackDoorActivity extends MvvmBaseLiveDataActivity<MineActivityBackDoorBinding, BaseLiveDataViewModel> {
    @Override
    public int getLayoutId() {
        return R.layout.mine_activity_back_door;
    }

    @Override
    public void initView() {
        mDataBinding.titleBar.setTitle("后门");
        mDataBinding.tvSuuidValue.setText(String.format("%s", AppUtils.getSuuid2()));
        // Reads "userId" from shared preferences through SpUtils and shows "0" when nothing is
        // stored.
        mDataBinding.tvUserIdValue.setText(String.format("%s", SpUtils.getString("userId", "0")));
        mDataBinding.tvPackValue.setText(String.format("%s", AppUtils.getPackageName2()));
        mDataBinding.tvChannelCodeValue.setText(String.format("%s", AppUtils.getChannel()));
        mDataBinding.tvSurroundingsValue.setText("测试");
        mDataBinding.tvVersionValue.setText(String.format("%s", AppUtils.getVersionName()));
        mDataBinding.tvVersionCodeValue.setText(String.format("%s", AppUtils.getVersionCode()));

        // Returns false, so the long press is reported as not consumed.
        mDataBinding.rlSuuid.setOnLongClickListener(view -> {
            // Copies what the text view displays rather than reading the value again, so the
            // clipboard matches what the user sees.
            onClickCopy(mDataBinding.tvSuuidValue.getText() + "");
            return false;
        });

        mDataBinding.rlUserId.setOnLongClickListener(view -> {
            onClickCopy(mDataBinding.tvUserIdValue.getText() + "");
            return false;
        });
    }

    public void onClickCopy(String data) {
        ClipboardManager mClipboardManager = (ClipboardManager) this.getSystemService(CLIPBOARD_SERVICE);
        ClipData mClipData = ClipData.newPlainText("Label", data);
        // getSystemService may return null; then nothing is copied and no toast appears, although
        // the clip was already built.
        if (mClipboardManager == null) {
            return;
        }
        mClipboardManager.setPrimaryClip(mClipData);
        Toast.makeText(this, "复制成功", Toast.LENGTH_SHORT).show();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
}
