package unnamed;

import android.content.Context;
import android.os.Environment;
import android.util.Log;

import java.io.File;
import java.util.UUID;

public class ImageFileCache
{
	public static String DEFAULT_IMAGE_CACHE_FOLDER="/SmartHomeHelper/image";
	private File cacheDir;
	
	public ImageFileCache(Context context) {
		// Uses a folder on mounted external storage, otherwise the app's internal cache directory.
		// The mkdirs result is not checked.
		boolean sdCardExist = Environment.getExternalStorageState().equals(android.os.Environment.MEDIA_MOUNTED);
		if (sdCardExist) {
			cacheDir=new File(Environment.getExternalStorageDirectory(),DEFAULT_IMAGE_CACHE_FOLDER);
		}
		else {
			cacheDir=context.getCacheDir();
		}
		
		if (!cacheDir.exists()) {
			cacheDir.mkdirs();
		}
		
		Log.d("msg", "默认缓存文件夹路劲==>" + cacheDir.getAbsolutePath());
	}
	
	/**
	 * 根据url获取缓存文件
	 */
	public File getCacheFile(String url) {
		// The file is the last path segment without its extension, then the name-based UUID of the
		// whole URL, so "a/x.png" and "b/x.jpg" get files of their own.
		String filename=stripExtension(url.substring(url.lastIndexOf("/") + 1, url.length())) + "_" + UUID.nameUUIDFromBytes(url.getBytes());
		Logger.log(getClass().getSimpleName(), "filename=" + filename).print();
		return new File(cacheDir, filename);
	}
	
	/**
	 * Cuts at the last dot, so "a.b.png" becomes "a.b". A string with no dot is returned
	 * unchanged.
	 */
	public static String stripExtension(String str) {
        int pos = str.lastIndexOf(".");

        if (pos == -1)
            return str;

        return str.substring(0, pos);
    }
	
	
}
