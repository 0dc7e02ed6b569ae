/*
 * Holds the update offer in public fields that JSON parsing can fill directly, plus getter and
 * setter pairs for data binding. Each setter stores its value and then notifies that property, so
 * the update dialog's bound views refresh.
 */
package com.obvadex.common.contract;

import androidx.databinding.Bindable;

/**
 * An app update offered by the server: where the APK is, what changed, whether it is forced
 * (force_upgrade 1), and the download progress the update dialog shows.
 */
public class ApplyUpdataBean extends BaseCustomViewModel {
    public String apk_url;
    public String upgrade_info;
    public int force_upgrade;
    /**
     * Download percent, from 0 to 100, as the dialog's progress bar shows it.
     */
    public int progress;

    @Bindable
    public String getApk_url() {
        return apk_url;
    }

    public void setApk_url(String apk_url) {
        this.apk_url = apk_url;
        // The argument is this property's generated BR id. Writing the public apk_url field
        // directly skips this notification.
        notifyPropertyChanged(14);
    }

    @Bindable
    public String getUpgrade_info() {
        return upgrade_info;
    }

    public void setUpgrade_info(String upgrade_info) {
        this.upgrade_info = upgrade_info;
        notifyPropertyChanged(72);
    }

    @Bindable
    public int getForce_upgrade() {
        return force_upgrade;
    }

    public void setForce_upgrade(int force_upgrade) {
        this.force_upgrade = force_upgrade;
        notifyPropertyChanged(32);
    }

    @Bindable
    public int getProgress() {
        return progress;
    }

    public void setProgress(int progress) {
        this.progress = progress;
        notifyPropertyChanged(55);
    }
}
