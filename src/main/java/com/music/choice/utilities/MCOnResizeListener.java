/*
 * Base resize callback whose OnResize does nothing; subclasses may override it to react.
 */
package com.music.choice.utilities;

public class MCOnResizeListener {
	
	public MCOnResizeListener()
	{
		
	}
	public void OnResize(int id,int w,int h,int oldw,int oldh)
	{	
	}
}
