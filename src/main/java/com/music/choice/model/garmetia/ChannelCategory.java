/*
 * Groups channels under a cluster name, filled by Gson from the "Cluster" and "Channels" keys or
 * built through the constructor and setters.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class ChannelCategory {

    @SerializedName("Cluster")
    private String cluster;

    @SerializedName("Channels")
    protected ArrayList<Channel> channels;

    public ChannelCategory(String cluster){
        this.cluster = cluster;
    }

    public String getName(){
        return this.cluster;
    }
    public void setName(String cluster){
        this.cluster = cluster;
    }

    public ArrayList<Channel> getChannels() {
        return this.channels;
    }

    public void setChannels(ArrayList<Channel> channels){
        this.channels = channels;
    }

    /**
     * channels must be set first. The constructor leaves it null, and a null list throws
     * NullPointerException here.
     */
    public int getChannelCount(){
        return channels.size();
    }
}
