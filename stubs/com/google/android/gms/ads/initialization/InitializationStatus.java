package com.google.android.gms.ads.initialization;

import java.util.Map;

/**
 * Stand-in for Google Mobile Ads' initialisation status, which no registry serves.
 */
public interface InitializationStatus {

    Map<String, AdapterStatus> getAdapterStatusMap();
}
