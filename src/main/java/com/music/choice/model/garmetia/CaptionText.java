/*
 * Holds the optional color attribute and text body of a font element. It is package-private, so
 * callers reach it only through Caption's getters and setter.
 */
package com.music.choice.model.garmetia;

import org.simpleframework.xml.Attribute;
import org.simpleframework.xml.Root;
import org.simpleframework.xml.Text;

@Root(name = "font", strict=false)
class CaptionText {

	@Attribute(required = false)
	private String color;
	
	@Text(required=false)
	private String text;
	
	String getText() {
		return text;
	}
	
	void setText(String text) {
		this.text = text;
	}
	
	String getColor() {
		return color;
	}
	
}
