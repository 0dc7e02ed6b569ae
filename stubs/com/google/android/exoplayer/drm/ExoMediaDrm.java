package com.google.android.exoplayer.drm;

/**
 * Stand-in for ExoPlayer r1's DRM wrapper (that ExoPlayer version is not served): only the two
 * request types that a DRM callback is handed.
 */
public interface ExoMediaDrm {

    /** A provisioning request to send to the provisioning server. */
    interface ProvisionRequest {
    }

    /** A license key request to send to the license server. */
    interface KeyRequest {
    }
}
