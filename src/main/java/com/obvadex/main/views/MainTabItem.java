/*
 * A bottom-tab item view that inflates its own layout and keeps references to a background view
 * and a title text view. The tab strip drives it through the title and checked-state overrides,
 * and the checked state is shown by swapping the background drawable and the title color together.
 * Icon, message-flag and message-count calls are accepted and do nothing. Only the one-argument
 * constructor inflates the layout and sets both views, and the title and checked-state methods
 * depend on them.
 */
package com.obvadex.main.views;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.obvadex.main.R;

import me.majiajie.pagerbottomtabstrip.item.BaseTabItem;

import org.jetbrains.annotations.NotNull;

public class MainTabItem extends BaseTabItem {
    /**
     * 背景
     */
    public View backgroundView;
    /**
     * 标题
     */
    public TextView titleView;


    public MainTabItem(@NonNull @NotNull Context context) {
        super(context);
        // With attachToRoot true, the layout becomes a child of this item, so the lookups below
        // search inside it.
        View view = LayoutInflater.from(context).inflate(R.layout.main_item_custom_view, this, true);
        backgroundView = view.findViewById(R.id.view_bg);
        titleView = view.findViewById(R.id.title_vt);
    }

    /**
     * 获取item标题
     */
    @Override
    public String getTitle() {
        // The title is read back from the text view and trimmed, so a label of " Home " returns
        // "Home".
        return titleView.getText().toString().trim();
    }

    /**
     * 设置item选中状态
     *
     * @param ifChecked 是否选中
     */
    @Override
    public void setChecked(boolean ifChecked) {
        // Checked pairs the selected shape with orange text, and unchecked pairs the unselected
        // shape with white text, so the background and the text color always change in the same
        // call.
        backgroundView.setBackgroundResource(ifChecked ? R.drawable.main_tab_select_sp : R.drawable.main_tab_unselect_sp);
        String  colorStr = ifChecked ? "#FF9E56" :"#FFFFFF" ;
        titleView.setTextColor(Color.parseColor(colorStr));
    }

    /**
     * 修改item标题
     */
    @Override
    public void setTitle(String title) {
        titleView.setText(title);
    }

    public MainTabItem(@NonNull @NotNull Context context,
            @Nullable @org.jetbrains.annotations.Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void setDefaultDrawable(Drawable defaultDrawable) {

    }

    @Override
    public void setSelectedDrawable(Drawable selectedDrawable) {

    }

    @Override
    public void setHasMessage(boolean hasMessage) {

    }

    @Override
    public void setMessageNumber(int number) {

    }


}
