/*
 * Gathers share content and turns it into one string with Hashon. The output holds the trimmed
 * text, the url list, the images only when there are any, and attachment as a string nested
 * inside. The other public fields never reach the output.
 */
package cn.sharesdk.framework.b.b;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mob.tools.utils.Hashon;

import java.util.ArrayList;
import java.util.HashMap;

public class ShareRecord {
    public HashMap<String, Object> attachment;
    public String text;
    public String a="";
    public ArrayList<String> urls =new ArrayList<String>();
    public ArrayList<String> images =new ArrayList<String>();
    public ArrayList<String> e =new ArrayList<String>();
    public ArrayList<Bitmap> bitmaps=new ArrayList<Bitmap>();
    
    public ShareRecord() {
	}
    
    
	@Override
	public String toString() {
		HashMap<String, Object> map=new HashMap<String, Object>();
		// Removes every CR and LF from text and writes the result back to the field; a null text
		// leaves text out.
		if(text!=null&&!TextUtils.isEmpty(text.trim())){
			text = text.trim().replaceAll("\r", "");
			text = text.trim().replaceAll("\n", "");
			text = text.trim().replaceAll("\r\n", "");
		}
		// Text that is only whitespace skips the cleanup and is written unchanged, so two spaces
		// stay two spaces. A second toString call gives the same text, because the first call
		// already stored the stripped value.
		map.put("text", text);
	
		
		//增加到一个url中			
		map.put("url", urls);
		
		
		// imgs is omitted when images is empty, but url is always written.
		if(images!=null&&images.size()>0)
		map.put("imgs", images);

		// attch holds attachment already serialized to a string, not a nested map.
		if(attachment!=null)
			map.put("attch", new Hashon().fromHashMap(attachment));
		// The outer map is serialized once, so attch shows up inside it as a plain string value,
		// not as nested keys.
		return new Hashon().fromHashMap(map);
	}
}
