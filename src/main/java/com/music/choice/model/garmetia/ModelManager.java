package com.music.choice.model.garmetia;

import java.util.ArrayList;

import unnamed.CacheEntry;

/**
 * Holds two time-limited caches of channel categories. Readers get StaleDataException instead of
 * expired or missing data.
 */
public class ModelManager {

    public static ModelManager sharedManager;

    private CacheEntry<ArrayList<ChannelCategory>> channelHierarchyCache;
    private CacheEntry<ArrayList<ChannelCategory>> featuredChannelsCache;

    private ModelManager() {
        channelHierarchyCache = new CacheEntry<>();
        featuredChannelsCache = new CacheEntry<>();
    }

    /**
     * getSharedManager - returns the ModelManager singleton.
     * @return the ModelManager singleton.
     */
    public static ModelManager getSharedManager() {
        // The instance is created on the first call and reused afterwards.
        if (sharedManager == null) {
            sharedManager =  new ModelManager();
        }
        return sharedManager;
    }

    /**
     * getChannelHierarchy returns the Channel Hierarchy from the cache if it is still valid. Otherwise, a StaleDataException
     * is thrown.
     * @return the Channel Hierarchy cached data list.
     * @throws ModelManager$StaleDataException if the cache is stale or empty
     */
    public ArrayList<ChannelCategory> getChannelHierarchy() throws ModelManager$StaleDataException {
        // Expiry is timestamp plus timeToLive, compared with currentTimeMillis, so both must be in
        // milliseconds. With timestamp 1000 and timeToLive 500, the data is returned up to and
        // including 1500.
        long expire = channelHierarchyCache.timestamp + channelHierarchyCache.timeToLive;
        if (System.currentTimeMillis() > expire || channelHierarchyCache.data == null)
            throw new ModelManager$StaleDataException("Channel data is stale or null");
        // Returns the cached list itself, so changes made by the caller alter the cache.
        return channelHierarchyCache.data;
    }

    /**
     * setChannelHierarchy updates the channel hierarchy in the cache with new data. The previous data is overwritten.
     * @param rows the channel categories to store into the cache.
     */
    public void setChannelHierarchy(ArrayList<ChannelCategory> rows, long timeToLive) {
        // Replaces the whole entry rather than updating it, so data and expiry always change
        // together.
        channelHierarchyCache = new CacheEntry<>(rows, timeToLive);
    }

    /**
     * getFeaturedChannels returns the featured channels hierarchy from the cache if it is still valid. Otherwise, a StaleDataException
     * is thrown.
     *
     * @return the featured channel cached data list.
     * @throws ModelManager$StaleDataException if the cache is stale or empty
     */
    public ArrayList<ChannelCategory> getFeaturedChannels() throws ModelManager$StaleDataException {
        // The same expiry rule as getChannelHierarchy: stale after timestamp plus timeToLive, or
        // when data is null.
        long expire = featuredChannelsCache.timestamp + featuredChannelsCache.timeToLive;
        if (System.currentTimeMillis() > expire || featuredChannelsCache.data == null)
            throw new ModelManager$StaleDataException("Featured Channel data is stale or null");
        return featuredChannelsCache.data;
    }

    /**
     * setFeaturedChannels updates the featured channels in the cache with new data. The previous data is overwritten.
     * @param rows the channel categories to store into the cache.
     */
    public void setFeaturedChannels(ArrayList<ChannelCategory> rows, long timeToLive) {
        featuredChannelsCache = new CacheEntry<>(rows, timeToLive);
    }



}
