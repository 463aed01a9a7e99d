/*
 * Gives activities a shared base class that builds progress dialogs and sets up the process-wide
 * Universal Image Loader singleton. The resource-id dialog overload looks up its text through the
 * context and hands off to the string overload. Subclasses call initImageLoaderIfNeeded before
 * loading images, and only the first call in a process applies the configuration below.
 */
package com.xinlan.imageeditlibrary;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.nostra13.universalimageloader.cache.disc.impl.UnlimitedDiskCache;
import com.nostra13.universalimageloader.cache.disc.naming.HashCodeFileNameGenerator;
import com.nostra13.universalimageloader.cache.memory.impl.LruMemoryCache;
import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.nostra13.universalimageloader.core.assist.QueueProcessingType;
import com.nostra13.universalimageloader.core.decode.BaseImageDecoder;
import com.nostra13.universalimageloader.core.download.BaseImageDownloader;
import com.nostra13.universalimageloader.utils.StorageUtils;

import java.io.File;

public class BaseActivity extends AppCompatActivity {
    public static Dialog showProgressDialog(Context context, int strId, boolean isCancel) {
        return showProgressDialog(context, context.getString(strId), isCancel);
    }

    /**
     * Returns the dialog without showing it, so the caller must call show() and later dismiss it.
     * When isCancel is false, the back key cannot cancel it.
     */
    public static Dialog showProgressDialog(Context context, String msg, boolean isCancel) {
        ProgressDialog dialog = new ProgressDialog(context);
        dialog.setCancelable(isCancel);
        dialog.setMessage(msg);
        return dialog;
    }

    private void initImageLoader() {
        File cacheDir = StorageUtils.getCacheDirectory(this);
        int maxMemory = (int) Runtime.getRuntime().maxMemory();

        // The LRU memory cache gets a fifth of the maximum heap, in bytes. For example, a 256 MB
        // heap gives 268435456 / 5 = 53687091 bytes.
        int memoryCacheSize = maxMemory / 5;
        DisplayImageOptions.Builder builder = new DisplayImageOptions.Builder();
        builder.cacheInMemory(true);
        builder.cacheOnDisk(true);
        DisplayImageOptions options = builder.build();

        ImageLoaderConfiguration.Builder configBuilder = new ImageLoaderConfiguration.Builder(
                this);
        // Images are bounded to 480 by 800 pixels when kept in memory. The same bound applies,
        // with a null processor, when they are written to the disk cache.
        configBuilder.memoryCacheExtraOptions(480, 800);
        //此处设置了使用默认的options
        configBuilder.defaultDisplayImageOptions(options);
        configBuilder.diskCacheExtraOptions(480, 800, null);
        configBuilder.threadPoolSize(3);
        // Loader threads run at priority 3, which is below Thread.NORM_PRIORITY of 5.
        configBuilder.threadPriority(3);
        configBuilder.tasksProcessingOrder(QueueProcessingType.FIFO);
        // Keeps only one decoded size per image URI in the memory cache.
        configBuilder.denyCacheImageMultipleSizesInMemory();
        configBuilder.memoryCache(new LruMemoryCache(memoryCacheSize));
        configBuilder.diskCache(new UnlimitedDiskCache(cacheDir));
        configBuilder.diskCacheFileNameGenerator(new HashCodeFileNameGenerator());
        final BaseImageDownloader downloader = new BaseImageDownloader(
                this);
        configBuilder.imageDownloader(downloader);
        configBuilder.imageDecoder(new BaseImageDecoder(false));
        configBuilder.defaultDisplayImageOptions(DisplayImageOptions.createSimple());
        ImageLoaderConfiguration config = configBuilder.build();
        ImageLoader.getInstance().init(config);
    }

    protected void initImageLoaderIfNeeded() {
        // The loader is one instance for the whole process, so this check stops a later activity
        // from rebuilding it with a second configuration.
        if (!ImageLoader.getInstance().isInited())
            initImageLoader();
    }
}
