/*
 * This stub lacks the SDK's getInitializationState.
 */
package com.google.android.gms.ads.initialization;

/**
 * Stand-in for Google Mobile Ads' adapter status, which no registry serves.
 */
public interface AdapterStatus {

    String getDescription();

    int getLatency();
}
