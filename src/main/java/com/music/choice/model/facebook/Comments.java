/*
 * Gson model of a comment list: the comment entries, a summary holding the total, and paging links
 * for further pages.
 */
package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

import java.util.ArrayList;

public class Comments {

	@SerializedName("data")
	private ArrayList<CommentsData> data;
	
	@SerializedName("summary")
	private Summary summary;
	
	@SerializedName("paging")
	private Paging paging;
	
	public Summary getSummary(){
		return summary;
	}
	
	public ArrayList<CommentsData> getData(){
		return data;
	}

	public Paging getPaging() {
		return paging;
	}
	
}
