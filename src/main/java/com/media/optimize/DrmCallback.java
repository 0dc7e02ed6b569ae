package com.media.optimize;

import android.annotation.TargetApi;

import com.google.android.exoplayer.drm.ExoMediaDrm;

import java.util.UUID;

/**
 * Executes key and provisioning requests for DRM protected content.
 */
@TargetApi(18)
public interface DrmCallback {
  /**
   * Executes a provisioning request.
   *
   * @param uuid The {@link UUID} of the content protection scheme for which provisioning is
   *     required.
   * @param request The request parameters.
   * @return The response data.
   * @throws Exception If an error occurred executing the request.
   */
  byte[] executeProvisionRequest(UUID uuid, ExoMediaDrm.ProvisionRequest request) throws Exception;

  /**
   * Executes a key request.
   *
   * @param uuid The {@link UUID} of the content protection scheme for which the license is being
   *     provided.
   * @param request The request parameters.
   * @return The response data.
   * @throws Exception If an error occurred executing the request.
   */
  byte[] executeKeyRequest(UUID uuid, ExoMediaDrm.KeyRequest request) throws Exception;
}
