package cn.sharesdk.framework.b.b;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.mob.tools.utils.Hashon;

import java.util.ArrayList;
import java.util.HashMap;

public class f$a {
    public HashMap<String, Object> g;
    public String b;
    public String a="";
    public ArrayList<String> c =new ArrayList<String>();
    public ArrayList<String> d =new ArrayList<String>();
    public ArrayList<String> e =new ArrayList<String>();
    public ArrayList<Bitmap> f=new ArrayList<Bitmap>();
    
    public f$a() {
	}
    
    
	@Override
	public String toString() {
		HashMap<String, Object> map=new HashMap<String, Object>();
		// Removes every CR and LF from b and writes the result back to the field itself; a null b
		// leaves text out.
		if(b!=null&&!TextUtils.isEmpty(b.trim())){
			b = b.trim().replaceAll("\r", "");
			b = b.trim().replaceAll("\n", "");
			b = b.trim().replaceAll("\r\n", "");
		}
		map.put("text", b);
	
		
		//增加到一个url中			
		map.put("url", c);
		
		
		// imgs is omitted when d is empty, but url is always written.
		if(d!=null&&d.size()>0)
		map.put("imgs", d);

		// attch holds g already serialized to a string, not a nested map.
		if(g!=null)
			map.put("attch", new Hashon().fromHashMap(g));
		return new Hashon().fromHashMap(map);
	}
}
