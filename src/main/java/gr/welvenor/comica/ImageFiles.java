/*
 * Builds Files and absolute paths inside a "comica" folder under the public pictures or documents
 * directory. The pictures folder is cached in a static field by whichever method runs first, and
 * each method creates the folder if it is missing. initStorageDir overwrites that cache and falls
 * back to the storage root when no public directory is returned. New paths join a fixed prefix,
 * the current time in milliseconds and a suffix from Unscrambler, so two calls in the same
 * millisecond give the same path.
 */
package gr.welvenor.comica;

import android.os.Build;
import android.os.Environment;

import java.io.File;

import codec.Unscrambler;

public class ImageFiles {

	static private File baseDir;
	static private File docDir;

	static public File getImageFile(String filename) {

		// Resolved once, then reused by later calls, so a later change in storage state is not
		// picked up.
		if(baseDir==null) {
			
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			baseDir = new File(dir, "comica");
		}
		if(!baseDir.exists())
			baseDir.mkdirs();

		File ret = new File(baseDir, filename);

		return ret;

	}

	static public String newImageFilePath() {

		if(baseDir==null) {
			
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			baseDir = new File(dir, "comica");
		}
		if(!baseDir.exists())
			baseDir.mkdirs();

		StringBuilder sb = new StringBuilder();

		sb.append("comica").append(System.currentTimeMillis()).append(Unscrambler.unscramble(""));

		File f = new File(baseDir, sb.toString());

		return f.getAbsolutePath();

	}

	static public String decodeString(Object encoded) {

		String encString = (String)encoded;

		final int outlen = encString.length();
		char[] out = new char[outlen];

		// Walks backward from the last char, XORing with 0x6a and 0x3d in turn, so which key a
		// char gets depends on the string's length. For a 3-char string, chars 2, 1 and 0 get
		// 0x6a, 0x3d and 0x6a.
		int x = outlen-1;

		while (x >= 0)
		{
			out[x] = (char)(encString.charAt(x) ^ 0x6a); --x;

			if (x < 0)
				break;

			out[x] = (char)(encString.charAt(x) ^ 0x3d); --x;
		}
		return new String(out);
	}

	
	
	static public String newDocumentFilePath() {

		// Documents folder has its own cache, so this method never touches baseDir.
		if(docDir==null) {
			
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOCUMENTS);
			docDir = new File(dir, "comica");
		}
		if(!docDir.exists())
			docDir.mkdirs();

		StringBuilder sb = new StringBuilder();

		sb.append("comica").append(System.currentTimeMillis()).append(Unscrambler.unscramble(""));

		File f = new File(docDir, sb.toString());

		return f.getAbsolutePath();

	}

	
	
	
	static public File getDefaultImageFile() {

		if(baseDir==null) {
			
			File dir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
			baseDir = new File(dir, "comica");
		}
		if(!baseDir.exists())
			baseDir.mkdirs();

		return getImageFile(Unscrambler.unscramble(""));
	}


	/**
	 * initializes the directory that holds the local images
	 */
	static public void initStorageDir() {

		File extdir;

		// Below API 8 the storage root itself is used, not a "comica" subfolder.
		if ( Build.VERSION.SDK_INT < Build.VERSION_CODES.FROYO ) {
			extdir = Environment.getExternalStorageDirectory();
		}
		else { // android 2.2+

			extdir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES);
		}

		if (extdir == null)
			baseDir = Environment.getExternalStorageDirectory();
		else
			baseDir = new File(extdir,"comica");

		if(!baseDir.exists())
			baseDir.mkdirs();

	}
}
