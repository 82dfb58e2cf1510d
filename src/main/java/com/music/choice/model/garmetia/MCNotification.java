/*
 * Pairs a product string and a type string, built through the constructor or by Gson, with the
 * fields mapped to the "Product" and "Type" keys.
 */
package com.music.choice.model.garmetia;

import com.google.gson.annotations.SerializedName;

public class MCNotification {

	@SerializedName("Product")
	private String product;
	
	@SerializedName("Type")
	private String type;
	
	public MCNotification(String product, String type) {
		this.product = product;
		this.type = type;
	}

	public String getProduct() {
		return product;
	}

	public String getType() {
		return type;
	}

}
