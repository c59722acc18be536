/*
 * Holds process-wide static locator configuration: a host-supplied data provider, host-supplied
 * settings, and a fixed config provider that reads those settings. Both setters only replace the
 * static references, so the config provider sees new settings on its next call without being
 * registered again. When no settings have been set, the config provider answers with built-in
 * defaults instead of failing.
 */
package com.amap.location.networklocator.config;

import com.amap.location.locator.LocationCallback;

/**
 * locator config
 */
public class LocatorConfig {
    private static LocatorDataProvider dataProvider = null;

    private static LocatorSettings settings = null;

    public static LocatorDataProvider getDataProvider() {
        return dataProvider;
    }

    public static LocatorSettings getSettings() { return settings; }

    public static LocationCallback getConfigProvider() {
        return configProvider;
    }

    /**
     * Created once at class load. Its methods read the static settings field on every call, so it
     * need not be replaced when setSettings is called.
     */
    private static LocationCallback configProvider = new DefaultConfigProvider();

    public static void setDataProvider(LocatorDataProvider provider) {
        dataProvider = provider;
    }

    public static void setSettings(LocatorSettings locatorSettings) { settings = locatorSettings; }

    /**
     * Each method forwards to the current settings, or returns a fixed default while settings is
     * null. For example, getMaxWifis gives 8, getConfidenceRatio gives 0.95 and
     * getMaxDistanceMeters gives 1000 until settings are supplied.
     */
    private static class DefaultConfigProvider implements LocationCallback {

        @Override
        public boolean isEnabled() {
            // Null settings count as enabled, while cache, filter and GNSS filter default to off.
            return settings == null || settings.isEnabled();
        }

        @Override
        public long getDurationMillis() {
            return settings == null ? 0 : settings.getDurationMillis();
        }

        @Override
        public boolean isCacheEnabled() {
            return settings != null && settings.isCacheEnabled();
        }

        @Override
        public int getMaxCells() { return settings == null ? 6 : settings.getMaxCells(); }

        @Override
        public int getMaxWifis() { return settings == null ? 8 : settings.getMaxWifis(); }

        @Override
        public int getMinCells() {
            return settings == null ? 10 : settings.getMinCells();
        }

        @Override
        public int getMinWifis() { return settings == null ? 5 : settings.getMinWifis(); }

        @Override
        public int getMaxHistorySize() {
            return settings == null ? 100 : settings.getMaxHistorySize();
        }

        @Override
        public boolean isFilterEnabled() {
            return settings == null ? false : settings.isFilterEnabled();
        }

        @Override
        public float getConfidenceRatio() {
            return settings == null ? 0.95f : settings.getConfidenceRatio();
        }

        @Override
        public int getMaxHistoryCount() {
            return settings == null ? 100 : settings.getMaxHistoryCount();
        }

        @Override
        public float getMaxDistanceMeters() {
            return settings == null ? 1000f : settings.getMaxDistanceMeters();
        }

        @Override
        public int getHistoryTtlSeconds() {
            return settings == null ? 60 : settings.getHistoryTtlSeconds();
        }

        @Override
        public int getHistoryWindowSize() {
            return settings == null ? 16 : settings.getHistoryWindowSize();
        }

        @Override
        public boolean isGnssFilterEnabled() {
            return settings == null ? false : settings.isGnssFilterEnabled();
        }
    }
}
