/*
 * Gson model holding the total count from a summary block.
 */
package com.music.choice.model.facebook;

import com.google.gson.annotations.SerializedName;

public class Summary {

	@SerializedName("total_count")
	private int totalCount;
	
	public int getTotal_count(){
		return totalCount;
	}
	
}
